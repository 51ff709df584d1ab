/*
 * Creates HealthReportViewModel objects from three providers: the Application, a UserRepository
 * and a ReportRepository. create() wraps the providers in a factory, get() resolves them and
 * newInstance() runs the constructor. A caller either goes through the factory or passes ready
 * objects to newInstance directly.
 */
package com.ralvalix.pandemicreport.ui.healthreport;

import android.app.Application;

import com.ralvalix.pandemicreport.core.repositories.ReportRepository;
import com.ralvalix.pandemicreport.core.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthReportViewModel_Factory implements Factory<HealthReportViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public HealthReportViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  /**
   * Providers are read in the constructor's parameter order (application, user repository, then
   * report repository), and each call produces a new view model.
   */
  @Override
  public HealthReportViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), reportRepositoryProvider.get());
  }

  public static HealthReportViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new HealthReportViewModel_Factory(applicationProvider, userRepositoryProvider, reportRepositoryProvider);
  }

  /**
   * No provider lookup happens here; the arguments go straight to the constructor.
   */
  public static HealthReportViewModel newInstance(Application application,
      UserRepository userRepository, ReportRepository reportRepository) {
    return new HealthReportViewModel(application, userRepository, reportRepository);
  }
}
