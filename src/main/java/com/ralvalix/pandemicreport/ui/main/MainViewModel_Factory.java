/*
 * Assembles MainViewModel from four dependencies, each held as a provider: the Application plus
 * the user, settings and report repositories. The factory keeps its providers in final fields set
 * once by the constructor or by create(). get() turns them into concrete values only when a view
 * model is requested and delegates construction to the static newInstance.
 */
package com.ralvalix.pandemicreport.ui.main;

import android.app.Application;

import com.ralvalix.pandemicreport.core.repositories.ReportRepository;
import com.ralvalix.pandemicreport.core.repositories.SettingsRepository;
import com.ralvalix.pandemicreport.core.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  /**
   * Each call resolves all four providers in order and builds a new MainViewModel; whether
   * repositories are shared between view models depends on what each provider returns.
   */
  @Override
  public MainViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), reportRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, userRepositoryProvider, settingsRepositoryProvider, reportRepositoryProvider);
  }

  /**
   * Argument order must match the MainViewModel constructor: application, user, settings, report.
   */
  public static MainViewModel newInstance(Application application,
      UserRepository userRepository, SettingsRepository settingsRepository,
      ReportRepository reportRepository) {
    return new MainViewModel(application, userRepository, settingsRepository, reportRepository);
  }
}
