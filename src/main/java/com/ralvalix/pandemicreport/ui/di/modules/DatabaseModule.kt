/*
 * Provides one AppDatabase per component and hands out its user, country, state, city and question
 * DAOs as singletons.
 */
package com.ralvalix.pandemicreport.ui.di.modules

import android.content.Context
import com.ralvalix.pandemicreport.core.database.AppDatabase
import com.ralvalix.pandemicreport.core.database.CityDao
import com.ralvalix.pandemicreport.core.database.CountryDao
import com.ralvalix.pandemicreport.core.database.QuestionDao
import com.ralvalix.pandemicreport.core.database.StateDao
import com.ralvalix.pandemicreport.core.database.UserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun providesAppDatabase(context: Context): AppDatabase = AppDatabase.getAppDatabase(context)

    @Provides
    @Singleton
    fun providesUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userDao()

    @Provides
    @Singleton
    fun providesCountryDao(appDatabase: AppDatabase): CountryDao = appDatabase.countryDao()

    @Provides
    @Singleton
    fun providesStateDao(appDatabase: AppDatabase): StateDao = appDatabase.stateDao()

    @Provides
    @Singleton
    fun providesCityDao(appDatabase: AppDatabase): CityDao = appDatabase.cityDao()

    @Provides
    @Singleton
    fun providesQuestionDao(appDatabase: AppDatabase): QuestionDao = appDatabase.questionDao()
}
