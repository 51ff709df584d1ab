/*
 * Supplies UserRepository objects. create stores a UserDao provider and an ApiService provider,
 * get resolves both and builds a new repository on every call, and newInstance builds one from
 * objects the caller already has.
 */
package com.ralvalix.pandemicreport.core.repositories;

import com.ralvalix.pandemicreport.core.database.UserDao;
import com.ralvalix.pandemicreport.core.request.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The DAO comes first here, the reverse of the other repository factories, so arguments must be
   * passed in this order.
   */
  public UserRepository_Factory(
      Provider<UserDao> userDaoProvider, Provider<ApiService> apiServiceProvider) {
    this.userDaoProvider = userDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(userDaoProvider.get(), apiServiceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserDao> userDaoProvider, Provider<ApiService> apiServiceProvider) {
    return new UserRepository_Factory(userDaoProvider, apiServiceProvider);
  }

  public static UserRepository newInstance(UserDao userDao, ApiService apiService) {
    return new UserRepository(userDao, apiService);
  }
}
