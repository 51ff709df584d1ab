/*
 * Supplies an ApiService from an ApiClient. get() pulls a client from apiClientProvider and hands
 * it, with the stored module, to the static provideApiService, which calls the module's
 * provideApiService. The client provider may itself depend on the Application, so asking for a
 * service can pull in the whole chain. A null service is turned into an exception immediately.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.core.request.ApiClient;
import com.ralvalix.pandemicreport.core.request.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientBindingModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiClientBindingModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ApiClientBindingModule_ProvideApiServiceFactory(ApiClientBindingModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiService get() {
    // Each call asks the provider for a client, so whether services share one client depends on
    // how that provider is scoped.
    return provideApiService(module, apiClientProvider.get());
  }

  public static ApiClientBindingModule_ProvideApiServiceFactory create(
      ApiClientBindingModule module, Provider<ApiClient> apiClientProvider) {
    return new ApiClientBindingModule_ProvideApiServiceFactory(module, apiClientProvider);
  }

  public static ApiService provideApiService(ApiClientBindingModule instance, ApiClient apiClient) {
    // A null from the module raises a NullPointerException carrying this message, instead of
    // injecting null into a consumer.
    return Preconditions.checkNotNull(instance.provideApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
