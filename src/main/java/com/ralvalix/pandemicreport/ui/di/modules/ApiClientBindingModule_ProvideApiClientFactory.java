/*
 * Supplies an ApiClient built from the Application. get() fetches the Application from its
 * provider on each call and passes it, with the stored module, to the static provideApiClient,
 * which calls the module's own provideApiClient and rejects a null result. The static create and
 * provideApiClient let other code reuse this path without holding a factory reference.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import android.app.Application;

import com.ralvalix.pandemicreport.core.request.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientBindingModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final ApiClientBindingModule module;

  private final Provider<Application> applicationProvider;

  public ApiClientBindingModule_ProvideApiClientFactory(ApiClientBindingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiClient get() {
    // No client is cached here: unless applicationProvider or an outer wrapper caches, each get()
    // asks the module for a fresh client.
    return provideApiClient(module, applicationProvider.get());
  }

  public static ApiClientBindingModule_ProvideApiClientFactory create(ApiClientBindingModule module,
      Provider<Application> applicationProvider) {
    return new ApiClientBindingModule_ProvideApiClientFactory(module, applicationProvider);
  }

  public static ApiClient provideApiClient(ApiClientBindingModule instance,
      Application application) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing client fails during injection rather than at its first use.
    return Preconditions.checkNotNull(instance.provideApiClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
