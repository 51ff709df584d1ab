/*
 * Creates CountryViewModel instances that need only the Application, held as a single provider
 * that get() resolves before calling newInstance.
 */
package com.ralvalix.pandemicreport.ui.notificationcenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  private final Provider<Application> applicationProvider;

  public CountryViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so each call produces a separate CountryViewModel.
   */
  @Override
  public CountryViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CountryViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CountryViewModel_Factory(applicationProvider);
  }

  /**
   * A direct construction path for a caller that already holds the Application.
   */
  public static CountryViewModel newInstance(Application application) {
    return new CountryViewModel(application);
  }
}
