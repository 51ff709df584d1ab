/*
 * Maps one SQLite table, User, to User objects and back using the Room persistence library; the
 * class is built once around a RoomDatabase and keeps prepared statements and adapters for the
 * life of the object. Writes bind each User field to a numbered SQL parameter, and reads turn
 * cursor columns back into a new User. Date and location fields go through two converter objects,
 * and booleans become 0 or 1. Suspending methods hand their work to Room's coroutine executor,
 * while plain methods block the calling thread. Many queries key on the loggedIn column rather
 * than the id, so at most one logged-in row is assumed but never enforced here.
 */
package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvalix.pandemicreport.core.model.LocationEntity;
import com.ralvalix.pandemicreport.core.model.User;
import com.ralvalix.pandemicreport.core.typeConverters.DateTypeConverter;
import com.ralvalix.pandemicreport.core.typeConverters.LocationEntityTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method opens its own transaction or one-shot query against the shared database handle. Only
 * setToken, updateCountryAndCity and the three adapters reuse compiled statements between calls,
 * through the fields set up in the constructor.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database handle passed in at construction; every adapter, shared statement and query in this
   * class runs against it, and it owns the transactions opened below.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and binds one User into it per row; used by both
   * insert and insertArray.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * One converter instance is shared by all the write binders and read mappers, so a Date written
   * through toUnixTimeStamp is read back through toDate on the same object.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Serialises the LocationEntity to a single text column on write and parses it back on read; the
   * stored form is whatever this converter produces.
   */
  private final LocationEntityTypeConverter __locationEntityTypeConverter = new LocationEntityTypeConverter();

  /**
   * Deletes by id only, so the other fields of the User passed in play no part in choosing the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Rewrites every column of the row whose id matches, including id itself, which is bound twice
   * (once in SET and once in WHERE).
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Reusable statement that clears the loggedIn flag on every row that has it set.
   */
  private final SharedSQLiteStatement __preparedStmtOfLogOutUser;

  /**
   * Reusable statement that writes one token into every logged-in row; the token is bound fresh on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetToken;

  /**
   * Reusable statement that writes countryId and cityId into the table with no row filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCountryAndCity;

  /**
   * Builds every adapter and shared statement up front; none of them compiles SQL yet, since Room
   * compiles a statement the first time it is acquired.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter numbers in bind below must follow the column order in createQuery exactly; adding
    // a column means adding a placeholder and shifting every later index by one.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and the new one inserted,
        // so inserting a User whose id already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `User` (`id`,`deviceType`,`uniqueId`,`authToken`,`lat`,`lon`,`gdprAccepted`,`loggedIn`,`healthUpdate`,`locationEntity`,`countryId`,`cityId`,`stateId`,`age`,`gender`,`pregnant`,`covidStatus`,`hasFluSymptoms`,`cough`,`fever`,`runnyNose`,`nasalCongestion`,`soreThroat`,`difficultyBreathing`,`tiredness`,`achesPains`,`diarrhea`,`otherFluSymptoms`,`recovered`,`noSymptomsEver`,`highBloodPressure`,`heartProblems`,`diabetes`,`otherMedicalProblems`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Parameter 1 is id; a primitive int, so it is always bound, and a zero id is written as 0
        // rather than NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceType());
        // Strings that may be null need bindNull, because binding a null through bindString is not
        // allowed; uniqueId and authToken both take this path.
        if (value.getUniqueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthToken());
        }
        // Latitude and longitude are stored as REAL; they are primitives, so an unset position is
        // written as whatever value the getters return, never NULL.
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // The converter result is a primitive long, so this column is always bound as a number;
        // whatever toUnixTimeStamp returns for a missing date is what lands in the table.
        final long _tmp = __dateTypeConverter.toUnixTimeStamp(value.getGdprAccepted());
        stmt.bindLong(7, _tmp);
        // SQLite has no boolean type: true is written as 1 and false as 0, and the logged-in
        // queries below match on exactly 1.
        final int _tmp_1 = value.getLoggedIn() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Same conversion as gdprAccepted above, for the healthUpdate date in column 9.
        final long _tmp_2 = __dateTypeConverter.toUnixTimeStamp(value.getHealthUpdate());
        stmt.bindLong(9, _tmp_2);
        // The location is turned into text first, and only a null result from the converter leads
        // to a NULL column; an empty string is stored as is.
        final String _tmp_3 = __locationEntityTypeConverter.locationToString(value.getLocationEntity());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // countryId, cityId and stateId are nullable Integers; null becomes SQL NULL, and for
        // example a countryId of 34 is bound as the long 34 at index 11.
        if (value.getCountryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCountryId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCityId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStateId());
        }
        // Columns 14 to 27 are plain ints bound with bindLong, one per getter, in the same order
        // as the column list.
        stmt.bindLong(14, value.getAge());
        stmt.bindLong(15, value.getGender());
        stmt.bindLong(16, value.getPregnant());
        stmt.bindLong(17, value.getCovidStatus());
        stmt.bindLong(18, value.getHasFluSymptoms());
        stmt.bindLong(19, value.getCough());
        stmt.bindLong(20, value.getFever());
        stmt.bindLong(21, value.getRunnyNose());
        stmt.bindLong(22, value.getNasalCongestion());
        stmt.bindLong(23, value.getSoreThroat());
        stmt.bindLong(24, value.getDifficultyBreathing());
        stmt.bindLong(25, value.getTiredness());
        stmt.bindLong(26, value.getAchesPains());
        stmt.bindLong(27, value.getDiarrhea());
        // Free-text symptom notes may be absent, so they get the same null check as the other
        // strings.
        if (value.getOtherFluSymptoms() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOtherFluSymptoms());
        }
        // Columns 29 to 33 are plain ints like the symptom block above; only column 34 below needs
        // a null check.
        stmt.bindLong(29, value.getRecovered());
        stmt.bindLong(30, value.getNoSymptomsEver());
        stmt.bindLong(31, value.getHighBloodPressure());
        stmt.bindLong(32, value.getHeartProblems());
        stmt.bindLong(33, value.getDiabetes());
        // Last column of the insert; the statement has 34 placeholders, and index 34 must be the
        // final bind.
        if (value.getOtherMedicalProblems() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOtherMedicalProblems());
        }
      }
    };
    // Room's delete adapter runs this statement once per User and ignores everything but the id.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A User whose id matches no row deletes nothing, and the statement does not fail.
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Only the key is bound; if the User object's id was never set, the delete targets id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT stops on a constraint violation and rolls back this statement's changes, so
    // a failing update leaves the row as it was and throws.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 34 follow the insert's column order, and parameter 35 is the WHERE id;
        // changing the id field of an object therefore cannot move a row, because the WHERE uses
        // that same new id.
        return "UPDATE OR ABORT `User` SET `id` = ?,`deviceType` = ?,`uniqueId` = ?,`authToken` = ?,`lat` = ?,`lon` = ?,`gdprAccepted` = ?,`loggedIn` = ?,`healthUpdate` = ?,`locationEntity` = ?,`countryId` = ?,`cityId` = ?,`stateId` = ?,`age` = ?,`gender` = ?,`pregnant` = ?,`covidStatus` = ?,`hasFluSymptoms` = ?,`cough` = ?,`fever` = ?,`runnyNose` = ?,`nasalCongestion` = ?,`soreThroat` = ?,`difficultyBreathing` = ?,`tiredness` = ?,`achesPains` = ?,`diarrhea` = ?,`otherFluSymptoms` = ?,`recovered` = ?,`noSymptomsEver` = ?,`highBloodPressure` = ?,`heartProblems` = ?,`diabetes` = ?,`otherMedicalProblems` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Bindings 1 to 34 repeat the insert binder one for one; keep the two in step when the
        // columns change.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceType());
        if (value.getUniqueId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthToken());
        }
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // Dates again pass through the shared converter, so insert and update store the same
        // numeric form.
        final long _tmp = __dateTypeConverter.toUnixTimeStamp(value.getGdprAccepted());
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getLoggedIn() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final long _tmp_2 = __dateTypeConverter.toUnixTimeStamp(value.getHealthUpdate());
        stmt.bindLong(9, _tmp_2);
        // Location text for the update is produced the same way as for the insert, so a round trip
        // through either path reads back alike.
        final String _tmp_3 = __locationEntityTypeConverter.locationToString(value.getLocationEntity());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // A null Integer clears the stored value to NULL on update; it does not keep the old one.
        if (value.getCountryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCountryId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCityId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStateId());
        }
        // Numeric health fields are overwritten with the object's current values, so a partly
        // filled User replaces stored values with its defaults.
        stmt.bindLong(14, value.getAge());
        stmt.bindLong(15, value.getGender());
        stmt.bindLong(16, value.getPregnant());
        stmt.bindLong(17, value.getCovidStatus());
        stmt.bindLong(18, value.getHasFluSymptoms());
        stmt.bindLong(19, value.getCough());
        stmt.bindLong(20, value.getFever());
        stmt.bindLong(21, value.getRunnyNose());
        stmt.bindLong(22, value.getNasalCongestion());
        stmt.bindLong(23, value.getSoreThroat());
        stmt.bindLong(24, value.getDifficultyBreathing());
        stmt.bindLong(25, value.getTiredness());
        stmt.bindLong(26, value.getAchesPains());
        stmt.bindLong(27, value.getDiarrhea());
        if (value.getOtherFluSymptoms() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOtherFluSymptoms());
        }
        stmt.bindLong(29, value.getRecovered());
        stmt.bindLong(30, value.getNoSymptomsEver());
        stmt.bindLong(31, value.getHighBloodPressure());
        stmt.bindLong(32, value.getHeartProblems());
        stmt.bindLong(33, value.getDiabetes());
        // The last SET column gets its null check here, just before the WHERE parameter.
        if (value.getOtherMedicalProblems() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOtherMedicalProblems());
        }
        // Index 35 is the WHERE id parameter; it reuses getId, so a User with id 5 updates only
        // the row whose id is 5, or none if absent.
        stmt.bindLong(35, value.getId());
      }
    };
    // Shared statements are compiled once and handed out by acquire; release returns them so the
    // next call can reuse the compiled form.
    this.__preparedStmtOfLogOutUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so nothing is bound before it runs; every row with loggedIn 1 is
        // changed, not only one.
        final String _query = "UPDATE User SET loggedIn = 0 WHERE loggedIn = 1";
        return _query;
      }
    };
    // The single placeholder is the new token; the filter matches every row with loggedIn 1, so
    // zero or several rows can change.
    this.__preparedStmtOfSetToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When no row is logged in, the statement changes nothing and reports no error.
        final String _query = "UPDATE User SET authToken = ? WHERE loggedIn = 1";
        return _query;
      }
    };
    // Unlike setToken, this statement has no WHERE clause and writes to every row in the table.
    this.__preparedStmtOfUpdateCountryAndCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lower-case "user" names the same table as "User", since SQLite matches table names
        // without regard to case; stateId is left unchanged.
        final String _query = "UPDATE user SET countryId = ?, cityId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends the caller and returns through the continuation; the Object return is how a Kotlin
   * suspend function looks from Java.
   */
  @Override
  public Object insert(final User user, Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the callable inside its transaction dispatcher, so the
    // blocking SQLite work leaves the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: only if setTransactionSuccessful runs before endTransaction
        // is the write committed, so any exception in between rolls it back.
        __db.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE built in the constructor for this one User.
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, even on failure, so the transaction is never left open on the shared
          // connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All users go in under one transaction, so either the whole list is stored or, if any row
   * throws, none of it is.
   */
  @Override
  public Object insertArray(final ArrayList<User> users,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per element; an empty list commits an empty
          // transaction and changes nothing.
          __insertionAdapterOfUser.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row whose id equals user.getId(); the adapter reports a row count, but it is
   * discarded here.
   */
  @Override
  public Object delete(final User user, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE once with this user's id bound.
          __deletionAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Each user is deleted by id inside the same transaction; duplicate ids simply find nothing on
   * the second pass.
   */
  @Override
  public Object deleteArray(final ArrayList<User> users,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the DELETE for each element in list order.
          __deletionAdapterOfUser.handleMultiple(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites every column of the matching row; a user with no stored row changes nothing and
   * raises no error.
   */
  @Override
  public Object update(final User user, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An ABORT on a constraint violation throws here, skipping setTransactionSuccessful so
          // the finally block rolls back.
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the whole list in one transaction, so a constraint failure on any element rolls back
   * the earlier ones too.
   */
  @Override
  public Object updateArray(final ArrayList<User> users,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is bound and run in turn; later elements with the same id win, since
          // their values are written last.
          __updateAdapterOfUser.handleMultiple(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and resolves to the number of rows whose loggedIn flag went from 1 to 0; for example
   * two logged-in rows give 2, and none gives 0.
   */
  @Override
  public Object logOutUser(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction opens, and released in the finally below so the compiled
        // statement goes back for reuse even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfLogOutUser.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the SQLite change count, which becomes the suspend result
          // after autoboxing.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction; releasing earlier would let another caller take the
          // statement while this one still used it.
          __preparedStmtOfLogOutUser.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking call: runs on the caller's thread and returns once the token is committed to all
   * logged-in rows.
   */
  @Override
  public void setToken(final String token) {
    // Room throws here if a blocking DAO call is made while a suspending transaction is active on
    // another thread, which would otherwise wait on that transaction.
    __db.assertNotSuspendingTransaction();
    // The acquired statement is the shared one, so it must be bound fully on every call; any
    // earlier binding is overwritten below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetToken.acquire();
    int _argIndex = 1;
    // A null token is stored as SQL NULL, clearing the stored value on every logged-in row.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    // The update runs inside its own transaction, which nests inside one the caller may already
    // hold.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse whether or not the update succeeded.
      __preparedStmtOfSetToken.release(_stmt);
    }
  }

  /**
   * Blocking call that writes the two ids into every row; for example (3, 12) sets countryId 3 and
   * cityId 12 on all users.
   */
  @Override
  public void updateCountryAndCity(final int countryId, final int cityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCountryAndCity.acquire();
    // Parameter 1 is countryId and 2 is cityId, in the order they appear in the SQL; swapping the
    // binds would swap the stored values.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, countryId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cityId);
    // The write commits only if executeUpdateDelete returns without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back after the transaction ends, matching the pattern used by
      // setToken.
      __preparedStmtOfUpdateCountryAndCity.release(_stmt);
    }
  }

  /**
   * Blocking read of one user by primary key; returns null when no row has that id.
   */
  @Override
  public User getUserById(final int id) {
    // Star selects every column, and the index lookups below find each by name, so the column
    // order of the table does not matter.
    final String _sql = "SELECT * FROM User WHERE id= ?";
    // Takes a pooled query object with room for one argument; it must be released after the cursor
    // is closed, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For getUserById(7) the query runs as id = 7; the id is bound as a long, so no quoting is
    // involved.
    _statement.bindLong(_argIndex, id);
    // Same rule as in setToken: a blocking read is refused from outside the thread of an active
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; it reads from the database while
    // this method holds it open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before any row is read; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfGdprAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprAccepted");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
      final int _cursorIndexOfHealthUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "healthUpdate");
      final int _cursorIndexOfLocationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntity");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfCovidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "covidStatus");
      final int _cursorIndexOfHasFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFluSymptoms");
      final int _cursorIndexOfCough = CursorUtil.getColumnIndexOrThrow(_cursor, "cough");
      final int _cursorIndexOfFever = CursorUtil.getColumnIndexOrThrow(_cursor, "fever");
      final int _cursorIndexOfRunnyNose = CursorUtil.getColumnIndexOrThrow(_cursor, "runnyNose");
      final int _cursorIndexOfNasalCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCongestion");
      final int _cursorIndexOfSoreThroat = CursorUtil.getColumnIndexOrThrow(_cursor, "soreThroat");
      final int _cursorIndexOfDifficultyBreathing = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyBreathing");
      final int _cursorIndexOfTiredness = CursorUtil.getColumnIndexOrThrow(_cursor, "tiredness");
      final int _cursorIndexOfAchesPains = CursorUtil.getColumnIndexOrThrow(_cursor, "achesPains");
      final int _cursorIndexOfDiarrhea = CursorUtil.getColumnIndexOrThrow(_cursor, "diarrhea");
      final int _cursorIndexOfOtherFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFluSymptoms");
      final int _cursorIndexOfRecovered = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered");
      final int _cursorIndexOfNoSymptomsEver = CursorUtil.getColumnIndexOrThrow(_cursor, "noSymptomsEver");
      final int _cursorIndexOfHighBloodPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highBloodPressure");
      final int _cursorIndexOfHeartProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "heartProblems");
      final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
      final int _cursorIndexOfOtherMedicalProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMedicalProblems");
      final User _result;
      // moveToFirst is false for an empty result, which is what yields null; id is the key, so at
      // most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpId;
        // getInt on a NULL column returns 0, so primitive fields never come back as null even if
        // the stored value is NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpUniqueId;
        // getString returns null for a NULL column, so a user saved with no uniqueId reads back
        // with null.
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpAuthToken;
        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuthToken(_tmpAuthToken);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final long _tmp;
        // Read as a long and passed to the same converter that wrote it, so the Date returned
        // matches what toUnixTimeStamp stored.
        _tmp = _cursor.getLong(_cursorIndexOfGdprAccepted);
        final Date _tmpGdprAccepted;
        _tmpGdprAccepted = __dateTypeConverter.toDate(_tmp);
        _result.setGdprAccepted(_tmpGdprAccepted);
        final boolean _tmpLoggedIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
        // Any nonzero value counts as logged in when read, even though writes only ever store 0 or
        // 1.
        _tmpLoggedIn = _tmp_1 != 0;
        _result.setLoggedIn(_tmpLoggedIn);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfHealthUpdate);
        final Date _tmpHealthUpdate;
        _tmpHealthUpdate = __dateTypeConverter.toDate(_tmp_2);
        _result.setHealthUpdate(_tmpHealthUpdate);
        final LocationEntity _tmpLocationEntity;
        final String _tmp_3;
        // Stored location text is handed straight to the converter, including a null string from a
        // NULL column.
        _tmp_3 = _cursor.getString(_cursorIndexOfLocationEntity);
        _tmpLocationEntity = __locationEntityTypeConverter.stringToLocation(_tmp_3);
        _result.setLocationEntity(_tmpLocationEntity);
        final Integer _tmpCountryId;
        // Nullable ids check isNull first, because getInt would turn NULL into 0 and lose the
        // difference between no country and country 0.
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final Integer _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        }
        _result.setStateId(_tmpStateId);
        final int _tmpAge;
        // Columns 14 onward are read as plain ints, the mirror of the bindLong calls in the insert
        // binder.
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpPregnant;
        _tmpPregnant = _cursor.getInt(_cursorIndexOfPregnant);
        _result.setPregnant(_tmpPregnant);
        final int _tmpCovidStatus;
        _tmpCovidStatus = _cursor.getInt(_cursorIndexOfCovidStatus);
        _result.setCovidStatus(_tmpCovidStatus);
        final int _tmpHasFluSymptoms;
        _tmpHasFluSymptoms = _cursor.getInt(_cursorIndexOfHasFluSymptoms);
        _result.setHasFluSymptoms(_tmpHasFluSymptoms);
        final int _tmpCough;
        _tmpCough = _cursor.getInt(_cursorIndexOfCough);
        _result.setCough(_tmpCough);
        final int _tmpFever;
        _tmpFever = _cursor.getInt(_cursorIndexOfFever);
        _result.setFever(_tmpFever);
        final int _tmpRunnyNose;
        _tmpRunnyNose = _cursor.getInt(_cursorIndexOfRunnyNose);
        _result.setRunnyNose(_tmpRunnyNose);
        final int _tmpNasalCongestion;
        _tmpNasalCongestion = _cursor.getInt(_cursorIndexOfNasalCongestion);
        _result.setNasalCongestion(_tmpNasalCongestion);
        final int _tmpSoreThroat;
        _tmpSoreThroat = _cursor.getInt(_cursorIndexOfSoreThroat);
        _result.setSoreThroat(_tmpSoreThroat);
        final int _tmpDifficultyBreathing;
        _tmpDifficultyBreathing = _cursor.getInt(_cursorIndexOfDifficultyBreathing);
        _result.setDifficultyBreathing(_tmpDifficultyBreathing);
        final int _tmpTiredness;
        _tmpTiredness = _cursor.getInt(_cursorIndexOfTiredness);
        _result.setTiredness(_tmpTiredness);
        final int _tmpAchesPains;
        _tmpAchesPains = _cursor.getInt(_cursorIndexOfAchesPains);
        _result.setAchesPains(_tmpAchesPains);
        final int _tmpDiarrhea;
        _tmpDiarrhea = _cursor.getInt(_cursorIndexOfDiarrhea);
        _result.setDiarrhea(_tmpDiarrhea);
        final String _tmpOtherFluSymptoms;
        // Free-text fields come back exactly as stored, null included.
        _tmpOtherFluSymptoms = _cursor.getString(_cursorIndexOfOtherFluSymptoms);
        _result.setOtherFluSymptoms(_tmpOtherFluSymptoms);
        final int _tmpRecovered;
        _tmpRecovered = _cursor.getInt(_cursorIndexOfRecovered);
        _result.setRecovered(_tmpRecovered);
        final int _tmpNoSymptomsEver;
        _tmpNoSymptomsEver = _cursor.getInt(_cursorIndexOfNoSymptomsEver);
        _result.setNoSymptomsEver(_tmpNoSymptomsEver);
        final int _tmpHighBloodPressure;
        _tmpHighBloodPressure = _cursor.getInt(_cursorIndexOfHighBloodPressure);
        _result.setHighBloodPressure(_tmpHighBloodPressure);
        final int _tmpHeartProblems;
        _tmpHeartProblems = _cursor.getInt(_cursorIndexOfHeartProblems);
        _result.setHeartProblems(_tmpHeartProblems);
        final int _tmpDiabetes;
        _tmpDiabetes = _cursor.getInt(_cursorIndexOfDiabetes);
        _result.setDiabetes(_tmpDiabetes);
        final String _tmpOtherMedicalProblems;
        _tmpOtherMedicalProblems = _cursor.getString(_cursorIndexOfOtherMedicalProblems);
        _result.setOtherMedicalProblems(_tmpOtherMedicalProblems);
      } else {
        // No row for the id; the caller gets null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both always run, so a
      // failure while mapping does not leak either.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that reruns the query whenever the User table changes while an observer is
   * active, delivering the new row or null.
   */
  @Override
  public LiveData<User> getLiveUserById(final int id) {
    // Same SQL as getUserById; the difference is only in how and when it runs.
    final String _sql = "SELECT * FROM User WHERE id= ?";
    // The query object is bound once here and kept for the life of the LiveData, so every rerun
    // uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table name array tells the invalidation tracker which writes should trigger a rerun;
    // false means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Runs on Room's background executor each time the LiveData is refreshed, not on the
        // thread that called getLiveUserById.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfGdprAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprAccepted");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
          final int _cursorIndexOfHealthUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "healthUpdate");
          final int _cursorIndexOfLocationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntity");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
          final int _cursorIndexOfCovidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "covidStatus");
          final int _cursorIndexOfHasFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFluSymptoms");
          final int _cursorIndexOfCough = CursorUtil.getColumnIndexOrThrow(_cursor, "cough");
          final int _cursorIndexOfFever = CursorUtil.getColumnIndexOrThrow(_cursor, "fever");
          final int _cursorIndexOfRunnyNose = CursorUtil.getColumnIndexOrThrow(_cursor, "runnyNose");
          final int _cursorIndexOfNasalCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCongestion");
          final int _cursorIndexOfSoreThroat = CursorUtil.getColumnIndexOrThrow(_cursor, "soreThroat");
          final int _cursorIndexOfDifficultyBreathing = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyBreathing");
          final int _cursorIndexOfTiredness = CursorUtil.getColumnIndexOrThrow(_cursor, "tiredness");
          final int _cursorIndexOfAchesPains = CursorUtil.getColumnIndexOrThrow(_cursor, "achesPains");
          final int _cursorIndexOfDiarrhea = CursorUtil.getColumnIndexOrThrow(_cursor, "diarrhea");
          final int _cursorIndexOfOtherFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFluSymptoms");
          final int _cursorIndexOfRecovered = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered");
          final int _cursorIndexOfNoSymptomsEver = CursorUtil.getColumnIndexOrThrow(_cursor, "noSymptomsEver");
          final int _cursorIndexOfHighBloodPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highBloodPressure");
          final int _cursorIndexOfHeartProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "heartProblems");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfOtherMedicalProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMedicalProblems");
          final User _result;
          // Empty result gives null to observers, for example after the user with this id is
          // deleted.
          if(_cursor.moveToFirst()) {
            _result = new User();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _result.setDeviceType(_tmpDeviceType);
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpAuthToken;
            _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            _result.setAuthToken(_tmpAuthToken);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _result.setLon(_tmpLon);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfGdprAccepted);
            final Date _tmpGdprAccepted;
            _tmpGdprAccepted = __dateTypeConverter.toDate(_tmp);
            _result.setGdprAccepted(_tmpGdprAccepted);
            final boolean _tmpLoggedIn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp_1 != 0;
            _result.setLoggedIn(_tmpLoggedIn);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfHealthUpdate);
            final Date _tmpHealthUpdate;
            _tmpHealthUpdate = __dateTypeConverter.toDate(_tmp_2);
            _result.setHealthUpdate(_tmpHealthUpdate);
            final LocationEntity _tmpLocationEntity;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationEntity);
            _tmpLocationEntity = __locationEntityTypeConverter.stringToLocation(_tmp_3);
            _result.setLocationEntity(_tmpLocationEntity);
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _result.setCityId(_tmpCityId);
            final Integer _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            }
            _result.setStateId(_tmpStateId);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _result.setAge(_tmpAge);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final int _tmpPregnant;
            _tmpPregnant = _cursor.getInt(_cursorIndexOfPregnant);
            _result.setPregnant(_tmpPregnant);
            final int _tmpCovidStatus;
            _tmpCovidStatus = _cursor.getInt(_cursorIndexOfCovidStatus);
            _result.setCovidStatus(_tmpCovidStatus);
            final int _tmpHasFluSymptoms;
            _tmpHasFluSymptoms = _cursor.getInt(_cursorIndexOfHasFluSymptoms);
            _result.setHasFluSymptoms(_tmpHasFluSymptoms);
            final int _tmpCough;
            _tmpCough = _cursor.getInt(_cursorIndexOfCough);
            _result.setCough(_tmpCough);
            final int _tmpFever;
            _tmpFever = _cursor.getInt(_cursorIndexOfFever);
            _result.setFever(_tmpFever);
            final int _tmpRunnyNose;
            _tmpRunnyNose = _cursor.getInt(_cursorIndexOfRunnyNose);
            _result.setRunnyNose(_tmpRunnyNose);
            final int _tmpNasalCongestion;
            _tmpNasalCongestion = _cursor.getInt(_cursorIndexOfNasalCongestion);
            _result.setNasalCongestion(_tmpNasalCongestion);
            final int _tmpSoreThroat;
            _tmpSoreThroat = _cursor.getInt(_cursorIndexOfSoreThroat);
            _result.setSoreThroat(_tmpSoreThroat);
            final int _tmpDifficultyBreathing;
            _tmpDifficultyBreathing = _cursor.getInt(_cursorIndexOfDifficultyBreathing);
            _result.setDifficultyBreathing(_tmpDifficultyBreathing);
            final int _tmpTiredness;
            _tmpTiredness = _cursor.getInt(_cursorIndexOfTiredness);
            _result.setTiredness(_tmpTiredness);
            final int _tmpAchesPains;
            _tmpAchesPains = _cursor.getInt(_cursorIndexOfAchesPains);
            _result.setAchesPains(_tmpAchesPains);
            final int _tmpDiarrhea;
            _tmpDiarrhea = _cursor.getInt(_cursorIndexOfDiarrhea);
            _result.setDiarrhea(_tmpDiarrhea);
            final String _tmpOtherFluSymptoms;
            _tmpOtherFluSymptoms = _cursor.getString(_cursorIndexOfOtherFluSymptoms);
            _result.setOtherFluSymptoms(_tmpOtherFluSymptoms);
            final int _tmpRecovered;
            _tmpRecovered = _cursor.getInt(_cursorIndexOfRecovered);
            _result.setRecovered(_tmpRecovered);
            final int _tmpNoSymptomsEver;
            _tmpNoSymptomsEver = _cursor.getInt(_cursorIndexOfNoSymptomsEver);
            _result.setNoSymptomsEver(_tmpNoSymptomsEver);
            final int _tmpHighBloodPressure;
            _tmpHighBloodPressure = _cursor.getInt(_cursorIndexOfHighBloodPressure);
            _result.setHighBloodPressure(_tmpHighBloodPressure);
            final int _tmpHeartProblems;
            _tmpHeartProblems = _cursor.getInt(_cursorIndexOfHeartProblems);
            _result.setHeartProblems(_tmpHeartProblems);
            final int _tmpDiabetes;
            _tmpDiabetes = _cursor.getInt(_cursorIndexOfDiabetes);
            _result.setDiabetes(_tmpDiabetes);
            final String _tmpOtherMedicalProblems;
            _tmpOtherMedicalProblems = _cursor.getString(_cursorIndexOfOtherMedicalProblems);
            _result.setOtherMedicalProblems(_tmpOtherMedicalProblems);
          } else {
            // Observers receive null when the row is absent; they are still notified on later
            // changes to the table.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must survive, because the same
          // callable runs again on the next table change.
          _cursor.close();
        }
      }

      // The pooled query is returned to the pool only when the callable is garbage collected,
      // since it cannot be released while the LiveData may still rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending read of the user whose loggedIn flag is 1, resolving to null when nobody is logged
   * in.
   */
  @Override
  public Object getLoggedInUser(Continuation<? super User> continuation) {
    // With no ORDER BY, if several rows have loggedIn 1 the one returned is whichever SQLite
    // yields first.
    final String _sql = "SELECT * FROM User WHERE loggedIn = 1";
    // Zero arguments: the filter value is written into the SQL itself, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run in a transaction, so Room uses its ordinary query executor
    // rather than the transaction one.
    return CoroutinesRoom.execute(__db, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The cursor is opened inside the callable, on the executor's thread, not at the time
        // getLoggedInUser is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfGdprAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprAccepted");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
          final int _cursorIndexOfHealthUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "healthUpdate");
          final int _cursorIndexOfLocationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntity");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
          final int _cursorIndexOfCovidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "covidStatus");
          final int _cursorIndexOfHasFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFluSymptoms");
          final int _cursorIndexOfCough = CursorUtil.getColumnIndexOrThrow(_cursor, "cough");
          final int _cursorIndexOfFever = CursorUtil.getColumnIndexOrThrow(_cursor, "fever");
          final int _cursorIndexOfRunnyNose = CursorUtil.getColumnIndexOrThrow(_cursor, "runnyNose");
          final int _cursorIndexOfNasalCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCongestion");
          final int _cursorIndexOfSoreThroat = CursorUtil.getColumnIndexOrThrow(_cursor, "soreThroat");
          final int _cursorIndexOfDifficultyBreathing = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyBreathing");
          final int _cursorIndexOfTiredness = CursorUtil.getColumnIndexOrThrow(_cursor, "tiredness");
          final int _cursorIndexOfAchesPains = CursorUtil.getColumnIndexOrThrow(_cursor, "achesPains");
          final int _cursorIndexOfDiarrhea = CursorUtil.getColumnIndexOrThrow(_cursor, "diarrhea");
          final int _cursorIndexOfOtherFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFluSymptoms");
          final int _cursorIndexOfRecovered = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered");
          final int _cursorIndexOfNoSymptomsEver = CursorUtil.getColumnIndexOrThrow(_cursor, "noSymptomsEver");
          final int _cursorIndexOfHighBloodPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highBloodPressure");
          final int _cursorIndexOfHeartProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "heartProblems");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfOtherMedicalProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMedicalProblems");
          final User _result;
          // Only the first matching row is mapped; any further logged-in rows are left unread.
          if(_cursor.moveToFirst()) {
            _result = new User();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            _result.setDeviceType(_tmpDeviceType);
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            _result.setUniqueId(_tmpUniqueId);
            final String _tmpAuthToken;
            _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            _result.setAuthToken(_tmpAuthToken);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _result.setLon(_tmpLon);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfGdprAccepted);
            final Date _tmpGdprAccepted;
            _tmpGdprAccepted = __dateTypeConverter.toDate(_tmp);
            _result.setGdprAccepted(_tmpGdprAccepted);
            final boolean _tmpLoggedIn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp_1 != 0;
            _result.setLoggedIn(_tmpLoggedIn);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfHealthUpdate);
            final Date _tmpHealthUpdate;
            _tmpHealthUpdate = __dateTypeConverter.toDate(_tmp_2);
            _result.setHealthUpdate(_tmpHealthUpdate);
            final LocationEntity _tmpLocationEntity;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationEntity);
            _tmpLocationEntity = __locationEntityTypeConverter.stringToLocation(_tmp_3);
            _result.setLocationEntity(_tmpLocationEntity);
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _result.setCityId(_tmpCityId);
            final Integer _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            }
            _result.setStateId(_tmpStateId);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _result.setAge(_tmpAge);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final int _tmpPregnant;
            _tmpPregnant = _cursor.getInt(_cursorIndexOfPregnant);
            _result.setPregnant(_tmpPregnant);
            final int _tmpCovidStatus;
            _tmpCovidStatus = _cursor.getInt(_cursorIndexOfCovidStatus);
            _result.setCovidStatus(_tmpCovidStatus);
            final int _tmpHasFluSymptoms;
            _tmpHasFluSymptoms = _cursor.getInt(_cursorIndexOfHasFluSymptoms);
            _result.setHasFluSymptoms(_tmpHasFluSymptoms);
            final int _tmpCough;
            _tmpCough = _cursor.getInt(_cursorIndexOfCough);
            _result.setCough(_tmpCough);
            final int _tmpFever;
            _tmpFever = _cursor.getInt(_cursorIndexOfFever);
            _result.setFever(_tmpFever);
            final int _tmpRunnyNose;
            _tmpRunnyNose = _cursor.getInt(_cursorIndexOfRunnyNose);
            _result.setRunnyNose(_tmpRunnyNose);
            final int _tmpNasalCongestion;
            _tmpNasalCongestion = _cursor.getInt(_cursorIndexOfNasalCongestion);
            _result.setNasalCongestion(_tmpNasalCongestion);
            final int _tmpSoreThroat;
            _tmpSoreThroat = _cursor.getInt(_cursorIndexOfSoreThroat);
            _result.setSoreThroat(_tmpSoreThroat);
            final int _tmpDifficultyBreathing;
            _tmpDifficultyBreathing = _cursor.getInt(_cursorIndexOfDifficultyBreathing);
            _result.setDifficultyBreathing(_tmpDifficultyBreathing);
            final int _tmpTiredness;
            _tmpTiredness = _cursor.getInt(_cursorIndexOfTiredness);
            _result.setTiredness(_tmpTiredness);
            final int _tmpAchesPains;
            _tmpAchesPains = _cursor.getInt(_cursorIndexOfAchesPains);
            _result.setAchesPains(_tmpAchesPains);
            final int _tmpDiarrhea;
            _tmpDiarrhea = _cursor.getInt(_cursorIndexOfDiarrhea);
            _result.setDiarrhea(_tmpDiarrhea);
            final String _tmpOtherFluSymptoms;
            _tmpOtherFluSymptoms = _cursor.getString(_cursorIndexOfOtherFluSymptoms);
            _result.setOtherFluSymptoms(_tmpOtherFluSymptoms);
            final int _tmpRecovered;
            _tmpRecovered = _cursor.getInt(_cursorIndexOfRecovered);
            _result.setRecovered(_tmpRecovered);
            final int _tmpNoSymptomsEver;
            _tmpNoSymptomsEver = _cursor.getInt(_cursorIndexOfNoSymptomsEver);
            _result.setNoSymptomsEver(_tmpNoSymptomsEver);
            final int _tmpHighBloodPressure;
            _tmpHighBloodPressure = _cursor.getInt(_cursorIndexOfHighBloodPressure);
            _result.setHighBloodPressure(_tmpHighBloodPressure);
            final int _tmpHeartProblems;
            _tmpHeartProblems = _cursor.getInt(_cursorIndexOfHeartProblems);
            _result.setHeartProblems(_tmpHeartProblems);
            final int _tmpDiabetes;
            _tmpDiabetes = _cursor.getInt(_cursorIndexOfDiabetes);
            _result.setDiabetes(_tmpDiabetes);
            final String _tmpOtherMedicalProblems;
            _tmpOtherMedicalProblems = _cursor.getString(_cursorIndexOfOtherMedicalProblems);
            _result.setOtherMedicalProblems(_tmpOtherMedicalProblems);
          } else {
            // No row with loggedIn 1 resolves the suspend call to null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released inside the callable because it is used once; after this
          // it must not be touched.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking version of getLoggedInUser; it runs on the calling thread and returns straight away
   * rather than suspending.
   */
  @Override
  public User getLoggedInUserImmediately() {
    final String _sql = "SELECT * FROM User WHERE loggedIn = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking read from outside the thread of an active suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfGdprAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprAccepted");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
      final int _cursorIndexOfHealthUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "healthUpdate");
      final int _cursorIndexOfLocationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntity");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfCovidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "covidStatus");
      final int _cursorIndexOfHasFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFluSymptoms");
      final int _cursorIndexOfCough = CursorUtil.getColumnIndexOrThrow(_cursor, "cough");
      final int _cursorIndexOfFever = CursorUtil.getColumnIndexOrThrow(_cursor, "fever");
      final int _cursorIndexOfRunnyNose = CursorUtil.getColumnIndexOrThrow(_cursor, "runnyNose");
      final int _cursorIndexOfNasalCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCongestion");
      final int _cursorIndexOfSoreThroat = CursorUtil.getColumnIndexOrThrow(_cursor, "soreThroat");
      final int _cursorIndexOfDifficultyBreathing = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyBreathing");
      final int _cursorIndexOfTiredness = CursorUtil.getColumnIndexOrThrow(_cursor, "tiredness");
      final int _cursorIndexOfAchesPains = CursorUtil.getColumnIndexOrThrow(_cursor, "achesPains");
      final int _cursorIndexOfDiarrhea = CursorUtil.getColumnIndexOrThrow(_cursor, "diarrhea");
      final int _cursorIndexOfOtherFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFluSymptoms");
      final int _cursorIndexOfRecovered = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered");
      final int _cursorIndexOfNoSymptomsEver = CursorUtil.getColumnIndexOrThrow(_cursor, "noSymptomsEver");
      final int _cursorIndexOfHighBloodPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highBloodPressure");
      final int _cursorIndexOfHeartProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "heartProblems");
      final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
      final int _cursorIndexOfOtherMedicalProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMedicalProblems");
      final User _result;
      // Same first-row rule as the suspending version: several logged-in rows still return just
      // one.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpAuthToken;
        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuthToken(_tmpAuthToken);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfGdprAccepted);
        final Date _tmpGdprAccepted;
        _tmpGdprAccepted = __dateTypeConverter.toDate(_tmp);
        _result.setGdprAccepted(_tmpGdprAccepted);
        final boolean _tmpLoggedIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
        _tmpLoggedIn = _tmp_1 != 0;
        _result.setLoggedIn(_tmpLoggedIn);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfHealthUpdate);
        final Date _tmpHealthUpdate;
        _tmpHealthUpdate = __dateTypeConverter.toDate(_tmp_2);
        _result.setHealthUpdate(_tmpHealthUpdate);
        final LocationEntity _tmpLocationEntity;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocationEntity);
        _tmpLocationEntity = __locationEntityTypeConverter.stringToLocation(_tmp_3);
        _result.setLocationEntity(_tmpLocationEntity);
        final Integer _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        }
        _result.setCountryId(_tmpCountryId);
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final Integer _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        }
        _result.setStateId(_tmpStateId);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpPregnant;
        _tmpPregnant = _cursor.getInt(_cursorIndexOfPregnant);
        _result.setPregnant(_tmpPregnant);
        final int _tmpCovidStatus;
        _tmpCovidStatus = _cursor.getInt(_cursorIndexOfCovidStatus);
        _result.setCovidStatus(_tmpCovidStatus);
        final int _tmpHasFluSymptoms;
        _tmpHasFluSymptoms = _cursor.getInt(_cursorIndexOfHasFluSymptoms);
        _result.setHasFluSymptoms(_tmpHasFluSymptoms);
        final int _tmpCough;
        _tmpCough = _cursor.getInt(_cursorIndexOfCough);
        _result.setCough(_tmpCough);
        final int _tmpFever;
        _tmpFever = _cursor.getInt(_cursorIndexOfFever);
        _result.setFever(_tmpFever);
        final int _tmpRunnyNose;
        _tmpRunnyNose = _cursor.getInt(_cursorIndexOfRunnyNose);
        _result.setRunnyNose(_tmpRunnyNose);
        final int _tmpNasalCongestion;
        _tmpNasalCongestion = _cursor.getInt(_cursorIndexOfNasalCongestion);
        _result.setNasalCongestion(_tmpNasalCongestion);
        final int _tmpSoreThroat;
        _tmpSoreThroat = _cursor.getInt(_cursorIndexOfSoreThroat);
        _result.setSoreThroat(_tmpSoreThroat);
        final int _tmpDifficultyBreathing;
        _tmpDifficultyBreathing = _cursor.getInt(_cursorIndexOfDifficultyBreathing);
        _result.setDifficultyBreathing(_tmpDifficultyBreathing);
        final int _tmpTiredness;
        _tmpTiredness = _cursor.getInt(_cursorIndexOfTiredness);
        _result.setTiredness(_tmpTiredness);
        final int _tmpAchesPains;
        _tmpAchesPains = _cursor.getInt(_cursorIndexOfAchesPains);
        _result.setAchesPains(_tmpAchesPains);
        final int _tmpDiarrhea;
        _tmpDiarrhea = _cursor.getInt(_cursorIndexOfDiarrhea);
        _result.setDiarrhea(_tmpDiarrhea);
        final String _tmpOtherFluSymptoms;
        _tmpOtherFluSymptoms = _cursor.getString(_cursorIndexOfOtherFluSymptoms);
        _result.setOtherFluSymptoms(_tmpOtherFluSymptoms);
        final int _tmpRecovered;
        _tmpRecovered = _cursor.getInt(_cursorIndexOfRecovered);
        _result.setRecovered(_tmpRecovered);
        final int _tmpNoSymptomsEver;
        _tmpNoSymptomsEver = _cursor.getInt(_cursorIndexOfNoSymptomsEver);
        _result.setNoSymptomsEver(_tmpNoSymptomsEver);
        final int _tmpHighBloodPressure;
        _tmpHighBloodPressure = _cursor.getInt(_cursorIndexOfHighBloodPressure);
        _result.setHighBloodPressure(_tmpHighBloodPressure);
        final int _tmpHeartProblems;
        _tmpHeartProblems = _cursor.getInt(_cursorIndexOfHeartProblems);
        _result.setHeartProblems(_tmpHeartProblems);
        final int _tmpDiabetes;
        _tmpDiabetes = _cursor.getInt(_cursorIndexOfDiabetes);
        _result.setDiabetes(_tmpDiabetes);
        final String _tmpOtherMedicalProblems;
        _tmpOtherMedicalProblems = _cursor.getString(_cursorIndexOfOtherMedicalProblems);
        _result.setOtherMedicalProblems(_tmpOtherMedicalProblems);
      } else {
        // The result is null when no row is flagged as logged in.
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed even if a converter throws while mapping the row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every row, returned as a new list; an empty table gives an empty list, not
   * null.
   */
  @Override
  public List<User> getAllUsers() {
    final String _sql = "SELECT * FROM User";
    // No WHERE and no ORDER BY, so list order is whatever order SQLite returns the rows in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfGdprAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprAccepted");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
      final int _cursorIndexOfHealthUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "healthUpdate");
      final int _cursorIndexOfLocationEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntity");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPregnant = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnant");
      final int _cursorIndexOfCovidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "covidStatus");
      final int _cursorIndexOfHasFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFluSymptoms");
      final int _cursorIndexOfCough = CursorUtil.getColumnIndexOrThrow(_cursor, "cough");
      final int _cursorIndexOfFever = CursorUtil.getColumnIndexOrThrow(_cursor, "fever");
      final int _cursorIndexOfRunnyNose = CursorUtil.getColumnIndexOrThrow(_cursor, "runnyNose");
      final int _cursorIndexOfNasalCongestion = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCongestion");
      final int _cursorIndexOfSoreThroat = CursorUtil.getColumnIndexOrThrow(_cursor, "soreThroat");
      final int _cursorIndexOfDifficultyBreathing = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyBreathing");
      final int _cursorIndexOfTiredness = CursorUtil.getColumnIndexOrThrow(_cursor, "tiredness");
      final int _cursorIndexOfAchesPains = CursorUtil.getColumnIndexOrThrow(_cursor, "achesPains");
      final int _cursorIndexOfDiarrhea = CursorUtil.getColumnIndexOrThrow(_cursor, "diarrhea");
      final int _cursorIndexOfOtherFluSymptoms = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFluSymptoms");
      final int _cursorIndexOfRecovered = CursorUtil.getColumnIndexOrThrow(_cursor, "recovered");
      final int _cursorIndexOfNoSymptomsEver = CursorUtil.getColumnIndexOrThrow(_cursor, "noSymptomsEver");
      final int _cursorIndexOfHighBloodPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "highBloodPressure");
      final int _cursorIndexOfHeartProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "heartProblems");
      final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
      final int _cursorIndexOfOtherMedicalProblems = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMedicalProblems");
      // getCount sizes the list up front; with three rows the list starts with room for three.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and skips
      // straight out on an empty cursor.
      while(_cursor.moveToNext()) {
        final User _item;
        // A fresh User is built per row, so list items share no state with one another.
        _item = new User();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpAuthToken;
        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        _item.setAuthToken(_tmpAuthToken);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfGdprAccepted);
        final Date _tmpGdprAccepted;
        _tmpGdprAccepted = __dateTypeConverter.toDate(_tmp);
        _item.setGdprAccepted(_tmpGdprAccepted);
        final boolean _tmpLoggedIn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
        _tmpLoggedIn = _tmp_1 != 0;
        _item.setLoggedIn(_tmpLoggedIn);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfHealthUpdate);
        final Date _tmpHealthUpdate;
        _tmpHealthUpdate = __dateTypeConverter.toDate(_tmp_2);
        _item.setHealthUpdate(_tmpHealthUpdate);
        final LocationEntity _tmpLocationEntity;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocationEntity);
        _tmpLocationEntity = __locationEntityTypeConverter.stringToLocation(_tmp_3);
        _item.setLocationEntity(_tmpLocationEntity);
        final Integer _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _item.setCityId(_tmpCityId);
        final Integer _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        }
        _item.setStateId(_tmpStateId);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpPregnant;
        _tmpPregnant = _cursor.getInt(_cursorIndexOfPregnant);
        _item.setPregnant(_tmpPregnant);
        final int _tmpCovidStatus;
        _tmpCovidStatus = _cursor.getInt(_cursorIndexOfCovidStatus);
        _item.setCovidStatus(_tmpCovidStatus);
        final int _tmpHasFluSymptoms;
        _tmpHasFluSymptoms = _cursor.getInt(_cursorIndexOfHasFluSymptoms);
        _item.setHasFluSymptoms(_tmpHasFluSymptoms);
        final int _tmpCough;
        _tmpCough = _cursor.getInt(_cursorIndexOfCough);
        _item.setCough(_tmpCough);
        final int _tmpFever;
        _tmpFever = _cursor.getInt(_cursorIndexOfFever);
        _item.setFever(_tmpFever);
        final int _tmpRunnyNose;
        _tmpRunnyNose = _cursor.getInt(_cursorIndexOfRunnyNose);
        _item.setRunnyNose(_tmpRunnyNose);
        final int _tmpNasalCongestion;
        _tmpNasalCongestion = _cursor.getInt(_cursorIndexOfNasalCongestion);
        _item.setNasalCongestion(_tmpNasalCongestion);
        final int _tmpSoreThroat;
        _tmpSoreThroat = _cursor.getInt(_cursorIndexOfSoreThroat);
        _item.setSoreThroat(_tmpSoreThroat);
        final int _tmpDifficultyBreathing;
        _tmpDifficultyBreathing = _cursor.getInt(_cursorIndexOfDifficultyBreathing);
        _item.setDifficultyBreathing(_tmpDifficultyBreathing);
        final int _tmpTiredness;
        _tmpTiredness = _cursor.getInt(_cursorIndexOfTiredness);
        _item.setTiredness(_tmpTiredness);
        final int _tmpAchesPains;
        _tmpAchesPains = _cursor.getInt(_cursorIndexOfAchesPains);
        _item.setAchesPains(_tmpAchesPains);
        final int _tmpDiarrhea;
        _tmpDiarrhea = _cursor.getInt(_cursorIndexOfDiarrhea);
        _item.setDiarrhea(_tmpDiarrhea);
        final String _tmpOtherFluSymptoms;
        _tmpOtherFluSymptoms = _cursor.getString(_cursorIndexOfOtherFluSymptoms);
        _item.setOtherFluSymptoms(_tmpOtherFluSymptoms);
        final int _tmpRecovered;
        _tmpRecovered = _cursor.getInt(_cursorIndexOfRecovered);
        _item.setRecovered(_tmpRecovered);
        final int _tmpNoSymptomsEver;
        _tmpNoSymptomsEver = _cursor.getInt(_cursorIndexOfNoSymptomsEver);
        _item.setNoSymptomsEver(_tmpNoSymptomsEver);
        final int _tmpHighBloodPressure;
        _tmpHighBloodPressure = _cursor.getInt(_cursorIndexOfHighBloodPressure);
        _item.setHighBloodPressure(_tmpHighBloodPressure);
        final int _tmpHeartProblems;
        _tmpHeartProblems = _cursor.getInt(_cursorIndexOfHeartProblems);
        _item.setHeartProblems(_tmpHeartProblems);
        final int _tmpDiabetes;
        _tmpDiabetes = _cursor.getInt(_cursorIndexOfDiabetes);
        _item.setDiabetes(_tmpDiabetes);
        final String _tmpOtherMedicalProblems;
        _tmpOtherMedicalProblems = _cursor.getString(_cursorIndexOfOtherMedicalProblems);
        _item.setOtherMedicalProblems(_tmpOtherMedicalProblems);
        // Items are appended in cursor order, so position 0 holds the first row SQLite returned.
        _result.add(_item);
      }
      // Returned after the loop finishes but before finally closes the cursor; the list holds
      // plain objects, so closing the cursor does not affect them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking count of all rows, stored users of any login state included.
   */
  @Override
  public long getUserCount() {
    // COUNT(*) always yields exactly one row, so the value is read from column 0 of that row.
    final String _sql = "SELECT COUNT(*) FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // For a table with four rows this reads 4; an empty table reads 0 from the same row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Reached only if the cursor has no row at all, which COUNT(*) does not produce, so 0 is a
        // fallback.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the authToken from a logged-in row; null both when no one is logged in and
   * when that row stores NULL, so the two cases look the same to callers.
   */
  @Override
  public String getTokenForLoggedIn() {
    // Selects one column only, so index 0 is authToken; with several logged-in rows the token of
    // the first row returned is used.
    final String _sql = "SELECT authToken FROM User WHERE loggedIn = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // getString maps a NULL token to null, matching the bindNull path used by setToken.
        _result = _cursor.getString(0);
      } else {
        // No logged-in row: the result is null, the same value as a cleared token.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes first and the pooled query is then released, on every path out of the
      // method.
      _cursor.close();
      _statement.release();
    }
  }
}
