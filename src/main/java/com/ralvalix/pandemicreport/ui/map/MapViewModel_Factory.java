/*
 * Produces MapViewModel instances wired to the Application, a UserRepository and a
 * ReportRepository. The three providers are stored once, resolved on each get() call and passed to
 * newInstance, which can also be called directly with already resolved objects.
 */
package com.ralvalix.pandemicreport.ui.map;

import android.app.Application;

import com.ralvalix.pandemicreport.core.repositories.ReportRepository;
import com.ralvalix.pandemicreport.core.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public MapViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  /**
   * Every call returns a fresh MapViewModel; the factory caches nothing.
   */
  @Override
  public MapViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), reportRepositoryProvider.get());
  }

  /**
   * Same as the constructor, taking the three providers in the same order.
   */
  public static MapViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new MapViewModel_Factory(applicationProvider, userRepositoryProvider, reportRepositoryProvider);
  }

  /**
   * Passes the arguments to the MapViewModel constructor unchanged and in order.
   */
  public static MapViewModel newInstance(Application application,
      UserRepository userRepository, ReportRepository reportRepository) {
    return new MapViewModel(application, userRepository, reportRepository);
  }
}
