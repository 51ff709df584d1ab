/*
 * Builds ReportRepository instances for Dagger from four providers: an ApiService and the country,
 * city and state DAOs. The injector keeps a factory made by create and calls get whenever it needs
 * a repository. newInstance builds one straight from objects the caller already holds and touches
 * no providers.
 */
package com.ralvalix.pandemicreport.core.repositories;

import com.ralvalix.pandemicreport.core.database.CityDao;
import com.ralvalix.pandemicreport.core.database.CountryDao;
import com.ralvalix.pandemicreport.core.database.StateDao;
import com.ralvalix.pandemicreport.core.request.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  public ReportRepository_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<StateDao> stateDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
  }

  @Override
  public ReportRepository get() {
    // Every call builds a new ReportRepository and asks each provider for a value in constructor
    // argument order. Whether those values are shared depends on the providers passed in.
    return new ReportRepository(
        apiServiceProvider.get(),
        countryDaoProvider.get(),
        cityDaoProvider.get(),
        stateDaoProvider.get());
  }

  public static ReportRepository_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<StateDao> stateDaoProvider) {
    return new ReportRepository_Factory(
        apiServiceProvider, countryDaoProvider, cityDaoProvider, stateDaoProvider);
  }

  public static ReportRepository newInstance(
      ApiService apiService, CountryDao countryDao, CityDao cityDao, StateDao stateDao) {
    return new ReportRepository(apiService, countryDao, cityDao, stateDao);
  }
}
