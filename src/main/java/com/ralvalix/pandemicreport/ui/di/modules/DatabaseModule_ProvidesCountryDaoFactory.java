/*
 * Supplies a CountryDao read from an AppDatabase. On each get(), appDatabaseProvider yields the
 * database, and the static providesCountryDao hands it to the module's providesCountryDao, failing
 * fast on a null return. The static create and providesCountryDao allow wiring or calling this
 * step without using get().
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.core.database.AppDatabase;
import com.ralvalix.pandemicreport.core.database.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesCountryDaoFactory implements Factory<CountryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesCountryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CountryDao get() {
    // Nothing is cached: every call asks the database provider again and asks the module for a DAO
    // again.
    return providesCountryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesCountryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesCountryDaoFactory(module, appDatabaseProvider);
  }

  public static CountryDao providesCountryDao(DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNull throws with this message if the module returns null, so a consumer never
    // receives a null CountryDao.
    return Preconditions.checkNotNull(instance.providesCountryDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
