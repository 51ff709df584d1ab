/*
 * A Room database over the user, country, state, city and question tables, shared as one instance
 * per process. getAppDatabase reads the volatile field first and checks it again inside a lock, so
 * concurrent first calls build only one database. destroyInstance only clears the field, so the
 * next call builds a new instance. When a version 1 database is dropped and rebuilt, the callback
 * sets the "last_updated" preference to zero.
 */
package com.ralvalix.pandemicreport.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralvalix.pandemicreport.core.model.City
import com.ralvalix.pandemicreport.core.model.Country
import com.ralvalix.pandemicreport.core.model.Question
import com.ralvalix.pandemicreport.core.model.State
import com.ralvalix.pandemicreport.core.model.User
import com.ralvalix.pandemicreport.core.utils.SharedPrefUtils

/**
 * Changing any listed entity's columns needs a version bump. A database of version 1 is made
 * anew, and the map data is then downloaded again in full.
 */
@Database(entities = [
    User::class,
    Country::class,
    State::class,
    City::class,
    Question::class]
        , version = 2)
abstract class AppDatabase: RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun countryDao(): CountryDao
    abstract fun stateDao(): StateDao
    abstract fun cityDao(): CityDao
    abstract fun questionDao(): QuestionDao


    companion object {

        @Volatile private var instance: AppDatabase? = null

        fun getAppDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second database.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
        fun destroyInstance() {
            instance = null
        }


        /**
         * Only the application context reaches Room, so the cached instance never holds the
         * caller's activity.
         */
        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext,
                        AppDatabase::class.java, "AppDatabase.db")
                        .fallbackToDestructiveMigrationFrom(1)
                        .addCallback(object : Callback() {
                            override fun onDestructiveMigration(db: SupportSQLiteDatabase) =
                                SharedPrefUtils.getInstance(context).putLong("last_updated", 0)
                        })
                        .build()
    }
}
