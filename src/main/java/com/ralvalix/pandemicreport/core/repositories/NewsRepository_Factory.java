/*
 * Dagger factory that builds a NewsRepository from the ApiService its provider supplies. Each
 * get() asks the provider again and constructs a new repository, so every call yields a separate
 * instance.
 */
package com.ralvalix.pandemicreport.core.repositories;

import com.ralvalix.pandemicreport.core.request.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NewsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NewsRepository_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository from an ApiService that has already been resolved, with no provider
   * involved.
   */
  public static NewsRepository newInstance(ApiService apiService) {
    return new NewsRepository(apiService);
  }
}
