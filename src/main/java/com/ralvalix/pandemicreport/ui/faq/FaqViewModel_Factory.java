/*
 * Builds FaqViewModel instances from an Application and a SettingsRepository supplied through
 * providers; the injection framework holds one factory and calls get() whenever it needs a view
 * model.
 */
package com.ralvalix.pandemicreport.ui.faq;

import android.app.Application;

import com.ralvalix.pandemicreport.core.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public FaqViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call asks both providers for a value and constructs a new FaqViewModel, so two calls
   * yield two distinct view models.
   */
  @Override
  public FaqViewModel get() {
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FaqViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  /**
   * A direct path that skips the providers, for callers that already hold both dependencies.
   */
  public static FaqViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new FaqViewModel(application, settingsRepository);
  }
}
