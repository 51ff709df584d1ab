/*
 * Builds the concrete Room database. The open helper creates, drops and opens five tables, and the
 * invalidation tracker watches those same tables. Each DAO getter hands out one lazily built DAO
 * per database instance. Table and column names here must agree with the SQL in the DAOs and with
 * the column order in EntityReportColumns. Callers reach data only through the DAO getters.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.ralvalix.pandemicreport.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, created on the first call to userDao(). It is volatile so that a thread reading it
   * outside the lock sees a fully built instance.
   */
  private volatile UserDao _userDao;

  /**
   * Country DAO cache with the same lazy, volatile handling as _userDao; the state, city and
   * question fields below follow the same pattern.
   */
  private volatile CountryDao _countryDao;

  private volatile StateDao _stateDao;

  private volatile CityDao _cityDao;

  private volatile QuestionDao _questionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 goes to the delegate. The same hash string is passed twice after it as the
    // identity values Room stores with the database and checks when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when the file is first created. IF NOT EXISTS lets each statement succeed even if the
      // table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Symptom and condition flags are INTEGER NOT NULL. Only countryId, cityId, stateId and
        // the two free-text fields may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `uniqueId` TEXT NOT NULL, `authToken` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `gdprAccepted` INTEGER NOT NULL, `loggedIn` INTEGER NOT NULL, `healthUpdate` INTEGER NOT NULL, `locationEntity` TEXT NOT NULL, `countryId` INTEGER, `cityId` INTEGER, `stateId` INTEGER, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `pregnant` INTEGER NOT NULL, `covidStatus` INTEGER NOT NULL, `hasFluSymptoms` INTEGER NOT NULL, `cough` INTEGER NOT NULL, `fever` INTEGER NOT NULL, `runnyNose` INTEGER NOT NULL, `nasalCongestion` INTEGER NOT NULL, `soreThroat` INTEGER NOT NULL, `difficultyBreathing` INTEGER NOT NULL, `tiredness` INTEGER NOT NULL, `achesPains` INTEGER NOT NULL, `diarrhea` INTEGER NOT NULL, `otherFluSymptoms` TEXT, `recovered` INTEGER NOT NULL, `noSymptomsEver` INTEGER NOT NULL, `highBloodPressure` INTEGER NOT NULL, `heartProblems` INTEGER NOT NULL, `diabetes` INTEGER NOT NULL, `otherMedicalProblems` TEXT, PRIMARY KEY(`id`))");
        // countries, states and cities share the same block of report columns, from lat through
        // fluRadius. EntityReportColumns binds and reads that block, so a column added here must
        // be added to all three tables and to that class, in matching order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `top` REAL NOT NULL, `right` REAL NOT NULL, `bottom` REAL NOT NULL, `left` REAL NOT NULL, `totalPopulation` INTEGER NOT NULL, `populationDensity` REAL, `landArea` REAL, `type` INTEGER NOT NULL, `activeCases` INTEGER, `criticalCases` INTEGER, `totalCases` INTEGER, `totalCasesPercentage` REAL, `totalCases1mPop` REAL, `newCases` INTEGER, `totalDeaths` INTEGER, `newDeaths` INTEGER, `totalRecovered` INTEGER, `totalTests` INTEGER, `totalTests1mPop` INTEGER, `totalFluSymptoms` INTEGER, `totalUsersNoCovid` INTEGER, `totalUsersUnconfirmed` INTEGER, `totalUsersRecovered` INTEGER, `totalUsersFever` INTEGER, `totalUsersCough` INTEGER, `totalUsersDifficultyBreathing` INTEGER, `lastModified` INTEGER NOT NULL, `zoom` REAL NOT NULL, `riskId` INTEGER NOT NULL, `trendActiveCases` INTEGER, `trendCriticalCases` INTEGER, `trendTotalCases` INTEGER, `trendTotalCases1mPop` REAL, `trendNewCases` INTEGER, `trendTotalDeaths` INTEGER, `trendNewDeaths` INTEGER, `trendTotalRecovered` INTEGER, `trendTotalTests` INTEGER, `trendTotalTests1mPop` INTEGER, `trendTotalFluSymptoms` INTEGER, `trendTotalUsersNoCovid` INTEGER, `trendTotalUsersUnconfirmed` INTEGER, `trendTotalUsersRecovered` INTEGER, `trendTotalUsersFever` INTEGER, `trendTotalUsersCough` INTEGER, `trendTotalUsersDifficultyBreathing` INTEGER, `pandemicRadius` REAL NOT NULL, `fluRadius` REAL NOT NULL, PRIMARY KEY(`id`))");
        // states puts a NOT NULL countryId right after name, while cities puts it before name. The
        // DAO column lists, not the table order, decide the binding positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `top` REAL NOT NULL, `right` REAL NOT NULL, `bottom` REAL NOT NULL, `left` REAL NOT NULL, `totalPopulation` INTEGER NOT NULL, `populationDensity` REAL, `landArea` REAL, `type` INTEGER NOT NULL, `activeCases` INTEGER, `criticalCases` INTEGER, `totalCases` INTEGER, `totalCasesPercentage` REAL, `totalCases1mPop` REAL, `newCases` INTEGER, `totalDeaths` INTEGER, `newDeaths` INTEGER, `totalRecovered` INTEGER, `totalTests` INTEGER, `totalTests1mPop` INTEGER, `totalFluSymptoms` INTEGER, `totalUsersNoCovid` INTEGER, `totalUsersUnconfirmed` INTEGER, `totalUsersRecovered` INTEGER, `totalUsersFever` INTEGER, `totalUsersCough` INTEGER, `totalUsersDifficultyBreathing` INTEGER, `lastModified` INTEGER NOT NULL, `zoom` REAL NOT NULL, `riskId` INTEGER NOT NULL, `trendActiveCases` INTEGER, `trendCriticalCases` INTEGER, `trendTotalCases` INTEGER, `trendTotalCases1mPop` REAL, `trendNewCases` INTEGER, `trendTotalDeaths` INTEGER, `trendNewDeaths` INTEGER, `trendTotalRecovered` INTEGER, `trendTotalTests` INTEGER, `trendTotalTests1mPop` INTEGER, `trendTotalFluSymptoms` INTEGER, `trendTotalUsersNoCovid` INTEGER, `trendTotalUsersUnconfirmed` INTEGER, `trendTotalUsersRecovered` INTEGER, `trendTotalUsersFever` INTEGER, `trendTotalUsersCough` INTEGER, `trendTotalUsersDifficultyBreathing` INTEGER, `pandemicRadius` REAL NOT NULL, `fluRadius` REAL NOT NULL, PRIMARY KEY(`id`))");
        // In cities, stateId is nullable, so a city need not belong to a state; countryId is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `stateId` INTEGER, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `top` REAL NOT NULL, `right` REAL NOT NULL, `bottom` REAL NOT NULL, `left` REAL NOT NULL, `totalPopulation` INTEGER NOT NULL, `populationDensity` REAL, `landArea` REAL, `type` INTEGER NOT NULL, `activeCases` INTEGER, `criticalCases` INTEGER, `totalCases` INTEGER, `totalCasesPercentage` REAL, `totalCases1mPop` REAL, `newCases` INTEGER, `totalDeaths` INTEGER, `newDeaths` INTEGER, `totalRecovered` INTEGER, `totalTests` INTEGER, `totalTests1mPop` INTEGER, `totalFluSymptoms` INTEGER, `totalUsersNoCovid` INTEGER, `totalUsersUnconfirmed` INTEGER, `totalUsersRecovered` INTEGER, `totalUsersFever` INTEGER, `totalUsersCough` INTEGER, `totalUsersDifficultyBreathing` INTEGER, `lastModified` INTEGER NOT NULL, `zoom` REAL NOT NULL, `riskId` INTEGER NOT NULL, `trendActiveCases` INTEGER, `trendCriticalCases` INTEGER, `trendTotalCases` INTEGER, `trendTotalCases1mPop` REAL, `trendNewCases` INTEGER, `trendTotalDeaths` INTEGER, `trendNewDeaths` INTEGER, `trendTotalRecovered` INTEGER, `trendTotalTests` INTEGER, `trendTotalTests1mPop` INTEGER, `trendTotalFluSymptoms` INTEGER, `trendTotalUsersNoCovid` INTEGER, `trendTotalUsersUnconfirmed` INTEGER, `trendTotalUsersRecovered` INTEGER, `trendTotalUsersFever` INTEGER, `trendTotalUsersCough` INTEGER, `trendTotalUsersDifficultyBreathing` INTEGER, `pandemicRadius` REAL NOT NULL, `fluRadius` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`id`))");
      }

      // Used when Room falls back to a destructive migration. Every table is dropped, then each
      // registered callback is told through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `states`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `questions`");
        // mCallbacks can be null, so it is checked before iterating. The size is read once, before
        // the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards to the registered callbacks,
      // in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open handle in mDatabase and starts the invalidation tracker before the user
      // callbacks run. Code in those callbacks therefore already sees a usable database and change
      // tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "567efa73f9a2b14f4d1088163aaca8d5", "567efa73f9a2b14f4d1088163aaca8d5");
    // The helper configuration carries only the context, the file name and the callback above. The
    // factory taken from the configuration decides which SQLite helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly these five table names. Observers get change notifications only
   * for tables in this list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User", "countries", "states", "cities", "questions");
  }

  /**
   * Deletes all rows from every table but keeps the schema. assertNotMainThread rejects calls made
   * on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database here may first create or migrate the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and no table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `states`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `questions`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction and commits only if it was marked
      // successful. It then forces a full WAL checkpoint, closing the returned cursor, so the
      // deletions reach the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is therefore skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unsynchronized read serves the common case, and the second
   * null check inside the lock stops two threads from each building a UserDao_Impl.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  /**
   * Uses the same pattern as the getters above. All five getters lock on the database object
   * itself, so concurrent first calls to different getters also wait on each other.
   */
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }
}
