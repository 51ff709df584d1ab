/*
 * Application entry point that builds the Dagger object graph and counts how many activities are
 * currently started. Lifecycle callbacks raise the count when an activity starts and lower it when
 * one stops. isAppOpen reports whether at least one activity is started.
 */
package com.ralvalix.pandemicreport.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ralvalix.pandemicreport.ui.di.component.DaggerApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class MyApplication : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Builds the component with this application bound as an instance, which dagger.android
        // then uses to inject this class and everything beneath it.
        return DaggerApplicationComponent.builder().application(this).build()
    }

    companion object {
        /**
         * Volatile lets isAppOpen see the latest count from any thread.
         */
        @Volatile
        private var startedActivities = 0

        fun isAppOpen(): Boolean = startedActivities > 0
    }
}
