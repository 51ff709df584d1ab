/*
 * Root Dagger component with singleton scope. It combines support-library Android injection with
 * the activity, API client and database modules, and injects MyApplication.
 */
package com.ralvalix.pandemicreport.ui.di.component

import com.ralvalix.pandemicreport.ui.MyApplication
import com.ralvalix.pandemicreport.ui.di.modules.ActivityBindingModule
import com.ralvalix.pandemicreport.ui.di.modules.ApiClientBindingModule
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBindingModule::class,
        ApiClientBindingModule::class,
        DatabaseModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<MyApplication> {

    /**
     * The builder takes the MyApplication instance. ActivityBindingModule rebinds it as
     * Application and as Context for the other modules.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: MyApplication): Builder

        fun build(): ApplicationComponent
    }
}
