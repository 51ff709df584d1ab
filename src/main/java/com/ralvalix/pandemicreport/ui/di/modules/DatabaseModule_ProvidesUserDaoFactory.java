/*
 * Supplies a UserDao derived from an AppDatabase. get() obtains the database from
 * appDatabaseProvider and passes it with the stored module to the static providesUserDao, which
 * calls the module's providesUserDao and turns a null result into an exception. Construction only
 * stores its two references and performs no work.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.core.database.AppDatabase;
import com.ralvalix.pandemicreport.core.database.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesUserDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // Each call resolves the database and the DAO again, because this factory holds no cached
    // UserDao.
    return providesUserDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesUserDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesUserDaoFactory(module, appDatabaseProvider);
  }

  public static UserDao providesUserDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNull makes a null UserDao fail immediately with this message.
    return Preconditions.checkNotNull(instance.providesUserDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
