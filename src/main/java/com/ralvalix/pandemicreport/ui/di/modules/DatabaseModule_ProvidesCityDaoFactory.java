/*
 * Supplies a CityDao taken from an AppDatabase. get() asks appDatabaseProvider for the database
 * and then calls the static providesCityDao, which forwards to the module's providesCityDao and
 * rejects null. Whether every CityDao comes from the same database instance depends on how the
 * AppDatabase provider is scoped.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.core.database.AppDatabase;
import com.ralvalix.pandemicreport.core.database.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesCityDaoFactory implements Factory<CityDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesCityDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CityDao get() {
    // The database is fetched before the module is called, so a failure while building the
    // database surfaces here as well.
    return providesCityDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesCityDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesCityDaoFactory(module, appDatabaseProvider);
  }

  public static CityDao providesCityDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCityDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
