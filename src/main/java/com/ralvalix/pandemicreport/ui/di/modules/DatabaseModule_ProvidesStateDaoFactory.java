/*
 * Supplies a StateDao obtained from an AppDatabase. Each get() requests the database from
 * appDatabaseProvider and routes it through the static providesStateDao to the module's
 * providesStateDao, throwing if the result is null. Other code can also call the static method
 * directly with a module and database.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.core.database.AppDatabase;
import com.ralvalix.pandemicreport.core.database.StateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesStateDaoFactory implements Factory<StateDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesStateDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public StateDao get() {
    // The database provider is consulted on every call, so reusing one database depends on that
    // provider's scoping.
    return providesStateDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesStateDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesStateDaoFactory(module, appDatabaseProvider);
  }

  public static StateDao providesStateDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Null from the module is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesStateDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
