/*
 * Supplies SettingsRepository objects from an ApiService provider and a QuestionDao provider.
 * create wraps the providers, and each get call resolves both and builds a new repository.
 * newInstance skips providers and takes the objects themselves.
 */
package com.ralvalix.pandemicreport.core.repositories;

import com.ralvalix.pandemicreport.core.database.QuestionDao;
import com.ralvalix.pandemicreport.core.request.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  public SettingsRepository_Factory(
      Provider<ApiService> apiServiceProvider, Provider<QuestionDao> questionDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public SettingsRepository get() {
    // The ApiService is fetched before the QuestionDao, matching the constructor's parameter
    // order.
    return new SettingsRepository(apiServiceProvider.get(), questionDaoProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<QuestionDao> questionDaoProvider) {
    return new SettingsRepository_Factory(apiServiceProvider, questionDaoProvider);
  }

  public static SettingsRepository newInstance(
      ApiService apiService, QuestionDao questionDao) {
    // Nothing is looked up here; the caller supplies both finished arguments.
    return new SettingsRepository(apiService, questionDao);
  }
}
