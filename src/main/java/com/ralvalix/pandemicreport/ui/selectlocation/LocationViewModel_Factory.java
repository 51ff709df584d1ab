/*
 * Supplies LocationViewModel instances built from the Application and a UserRepository. Both
 * providers are stored at construction, resolved on each get() and handed to newInstance, which
 * calls the view model constructor.
 */
package com.ralvalix.pandemicreport.ui.selectlocation;

import android.app.Application;

import com.ralvalix.pandemicreport.core.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call returns a new LocationViewModel; the application is resolved before the user
   * repository.
   */
  @Override
  public LocationViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * Usable without the factory when both dependencies are already available.
   */
  public static LocationViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new LocationViewModel(application, userRepository);
  }
}
