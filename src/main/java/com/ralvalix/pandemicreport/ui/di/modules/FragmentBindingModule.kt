/*
 * Declares an injector subcomponent for each of the nine fragments under MainActivity's
 * subcomponent, so each of these fragments can have dagger.android fill its @Inject fields.
 */
package com.ralvalix.pandemicreport.ui.di.modules

import com.ralvalix.pandemicreport.ui.faq.FaqFragment
import com.ralvalix.pandemicreport.ui.gdpr.GdprFragment
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportFragment
import com.ralvalix.pandemicreport.ui.map.DetailedReportFragment
import com.ralvalix.pandemicreport.ui.map.MapFragment
import com.ralvalix.pandemicreport.ui.news.NewsFragment
import com.ralvalix.pandemicreport.ui.notificationcenter.NotificationCenterFragment
import com.ralvalix.pandemicreport.ui.notificationcenter.SelectCountryFragment
import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBindingModule {

    /**
     * A DaggerFragment injects itself on attach, so a fragment not listed here fails there because
     * no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun mapFragment(): MapFragment

    @ContributesAndroidInjector
    abstract fun newsFragment(): NewsFragment

    @ContributesAndroidInjector
    abstract fun gdprFragment(): GdprFragment

    @ContributesAndroidInjector
    abstract fun healthReportFragment(): HealthReportFragment

    @ContributesAndroidInjector
    abstract fun selectLocationFragment(): SelectLocationFragment

    @ContributesAndroidInjector
    abstract fun detailedReportFragment(): DetailedReportFragment

    @ContributesAndroidInjector
    abstract fun faqFragment(): FaqFragment

    @ContributesAndroidInjector
    abstract fun notificationCenterFragment(): NotificationCenterFragment

    /**
     * These subcomponents are children of MainActivity's subcomponent, so the fragments can also
     * receive anything bound in the application component.
     */
    @ContributesAndroidInjector
    abstract fun selectCountryFragment(): SelectCountryFragment
}
