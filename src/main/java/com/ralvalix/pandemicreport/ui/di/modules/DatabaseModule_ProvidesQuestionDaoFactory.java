/*
 * Supplies a QuestionDao from an AppDatabase. get() first resolves the database through
 * appDatabaseProvider, then passes it to the static providesQuestionDao, which invokes the
 * module's providesQuestionDao and rejects null. This factory shares the same AppDatabase provider
 * dependency as the other DAO factories in this package.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.core.database.AppDatabase;
import com.ralvalix.pandemicreport.core.database.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesQuestionDaoFactory implements Factory<QuestionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesQuestionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestionDao get() {
    // Any laziness or sharing of the database comes from appDatabaseProvider, since this factory
    // keeps no result of its own.
    return providesQuestionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesQuestionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao providesQuestionDao(DatabaseModule instance, AppDatabase appDatabase) {
    // If the module gives back null, this raises a NullPointerException with the message shown
    // instead of returning it.
    return Preconditions.checkNotNull(instance.providesQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
