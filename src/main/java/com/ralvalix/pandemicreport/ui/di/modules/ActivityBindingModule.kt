/*
 * Exposes the application as both Application and Context, and gives MainActivity its own
 * subcomponent that installs the fragment bindings.
 */
package com.ralvalix.pandemicreport.ui.di.modules

import android.app.Application
import android.content.Context
import com.ralvalix.pandemicreport.ui.MyApplication
import com.ralvalix.pandemicreport.ui.main.MainActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    @Binds
    abstract fun bindApplication(application: MyApplication): Application

    /**
     * This binding satisfies the Context parameter in DatabaseModule.
     */
    @Binds
    abstract fun bindContext(application: MyApplication): Context

    @ContributesAndroidInjector(modules = [FragmentBindingModule::class])
    abstract fun bindMainActivity(): MainActivity
}
