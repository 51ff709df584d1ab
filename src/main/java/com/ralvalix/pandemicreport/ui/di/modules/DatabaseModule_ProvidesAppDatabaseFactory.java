/*
 * Supplies the AppDatabase that the DAO factories in this package read through their AppDatabase
 * providers. get() takes a Context from contextProvider and passes it with the stored module to
 * the static providesAppDatabase, which calls the module's providesAppDatabase and throws if that
 * returns null.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import android.content.Context;

import com.ralvalix.pandemicreport.core.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is memoised here, so each call reaches the module again unless the provider wrapping
    // this factory caches the result.
    return providesAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesAppDatabase(DatabaseModule instance, Context context) {
    // checkNotNull turns a null database into a NullPointerException with this message at the
    // point of injection.
    return Preconditions.checkNotNull(instance.providesAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
