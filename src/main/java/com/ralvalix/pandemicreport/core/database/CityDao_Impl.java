/*
 * Maps City objects to and from the cities table. Three statement adapters handle
 * insert-or-replace, delete by id and update by id. Insert and update bind through one private
 * __bind, which writes the four city-specific columns and hands the rest to EntityReportColumns.
 * Every read query selects all columns and turns each row into a City with the cursor converter.
 * Each public method takes a Kotlin continuation, passes its work to RoomCalls, and returns what
 * that call returns.
 */
package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvalix.pandemicreport.core.model.City;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CityDao_Impl implements CityDao {
  /**
   * Database that every adapter and query runs against; it is also passed to RoomCalls on each
   * call.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  private final EntityDeletionOrUpdateAdapter<City> __deletionAdapterOfCity;

  private final EntityDeletionOrUpdateAdapter<City> __updateAdapterOfCity;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a City whose id already exists replaces the old row instead of
        // failing. __bind fills the 54 placeholders in the column order listed here.
        return "INSERT OR REPLACE INTO `cities` (`id`,`countryId`,`stateId`,`name`,`lat`,`lon`,`top`,`right`,`bottom`,`left`,`totalPopulation`,`populationDensity`,`landArea`,`type`,`activeCases`,`criticalCases`,`totalCases`,`totalCasesPercentage`,`totalCases1mPop`,`newCases`,`totalDeaths`,`newDeaths`,`totalRecovered`,`totalTests`,`totalTests1mPop`,`totalFluSymptoms`,`totalUsersNoCovid`,`totalUsersUnconfirmed`,`totalUsersRecovered`,`totalUsersFever`,`totalUsersCough`,`totalUsersDifficultyBreathing`,`lastModified`,`zoom`,`riskId`,`trendActiveCases`,`trendCriticalCases`,`trendTotalCases`,`trendTotalCases1mPop`,`trendNewCases`,`trendTotalDeaths`,`trendNewDeaths`,`trendTotalRecovered`,`trendTotalTests`,`trendTotalTests1mPop`,`trendTotalFluSymptoms`,`trendTotalUsersNoCovid`,`trendTotalUsersUnconfirmed`,`trendTotalUsersRecovered`,`trendTotalUsersFever`,`trendTotalUsersCough`,`trendTotalUsersDifficultyBreathing`,`pandemicRadius`,`fluRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfCity = new EntityDeletionOrUpdateAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id only; the other fields of the passed City are ignored.
        return "DELETE FROM `cities` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCity = new EntityDeletionOrUpdateAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement. An id with no matching row
        // updates nothing.
        return "UPDATE OR ABORT `cities` SET `id` = ?,`countryId` = ?,`stateId` = ?,`name` = ?,`lat` = ?,`lon` = ?,`top` = ?,`right` = ?,`bottom` = ?,`left` = ?,`totalPopulation` = ?,`populationDensity` = ?,`landArea` = ?,`type` = ?,`activeCases` = ?,`criticalCases` = ?,`totalCases` = ?,`totalCasesPercentage` = ?,`totalCases1mPop` = ?,`newCases` = ?,`totalDeaths` = ?,`newDeaths` = ?,`totalRecovered` = ?,`totalTests` = ?,`totalTests1mPop` = ?,`totalFluSymptoms` = ?,`totalUsersNoCovid` = ?,`totalUsersUnconfirmed` = ?,`totalUsersRecovered` = ?,`totalUsersFever` = ?,`totalUsersCough` = ?,`totalUsersDifficultyBreathing` = ?,`lastModified` = ?,`zoom` = ?,`riskId` = ?,`trendActiveCases` = ?,`trendCriticalCases` = ?,`trendTotalCases` = ?,`trendTotalCases1mPop` = ?,`trendNewCases` = ?,`trendTotalDeaths` = ?,`trendNewDeaths` = ?,`trendTotalRecovered` = ?,`trendTotalTests` = ?,`trendTotalTests1mPop` = ?,`trendTotalFluSymptoms` = ?,`trendTotalUsersNoCovid` = ?,`trendTotalUsersUnconfirmed` = ?,`trendTotalUsersRecovered` = ?,`trendTotalUsersFever` = ?,`trendTotalUsersCough` = ?,`trendTotalUsersDifficultyBreathing` = ?,`pandemicRadius` = ?,`fluRadius` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        __bind(stmt, value);
        // The WHERE id placeholder comes after the 54 SET values: 4 city columns plus 50 report
        // columns, so its index is 4 + 50 + 1 = 55.
        stmt.bindLong(55, value.getId());
      }
    };
  }

  /**
   * Fills placeholders 1 to 54 in the order of the INSERT and UPDATE column lists: id, countryId,
   * stateId and name, then the report columns.
   */
  private void __bind(SupportSQLiteStatement stmt, City value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getCountryId());
    // stateId is a boxed, nullable value. A null is written as SQL NULL instead of being unboxed,
    // which would throw.
    if (value.getStateId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getStateId());
    }
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
    // Index 5 is the first report column (lat), and EntityReportColumns fills 5 through 54.
    EntityReportColumns.bind(stmt, 5, value);
  }

  /**
   * Builds one City from the cursor's current row. Columns are found by name, so every query using
   * this converter must return all cities columns or the lookup throws.
   */
  private City __entityCursorConverter_comRalvalixPandemicreportCoreModelCity(Cursor cursor) {
    final City _entity = new City();
    _entity.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setCountryId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "countryId")));
    final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(cursor, "stateId");
    // A NULL stateId stays null instead of being read as a number.
    _entity.setStateId(cursor.isNull(_cursorIndexOfStateId) ? null : cursor.getInt(_cursorIndexOfStateId));
    _entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    EntityReportColumns.read(cursor, _entity);
    return _entity;
  }

  @Override
  public Object insert(final City t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __insertionAdapterOfCity.insert(t), continuation);
  }

  /**
   * The whole list goes to one adapter call, which binds and runs the insert statement once for
   * each element.
   */
  @Override
  public Object insertArray(final ArrayList<City> ts, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __insertionAdapterOfCity.insert(ts), continuation);
  }

  @Override
  public Object update(final City t, final Continuation<? super Unit> continuation) {
    // The update adapter finds the row by the City's id and overwrites every column.
    return RoomCalls.write(__db, () -> __updateAdapterOfCity.handle(t), continuation);
  }

  @Override
  public Object updateArray(final ArrayList<City> ts, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __updateAdapterOfCity.handleMultiple(ts), continuation);
  }

  @Override
  public Object delete(final City t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfCity.handle(t), continuation);
  }

  @Override
  public Object deleteArray(final ArrayList<City> ts, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfCity.handleMultiple(ts), continuation);
  }

  /**
   * Binds top, bottom, right and left in that order. It matches cities whose bottom edge lies
   * strictly between the given bottom and top, and whose right edge lies strictly between the
   * given left and right. Example with top 10, bottom 0, right 20, left 5: a city with bottom 3
   * and right 12 matches, but one with right 25 does not.
   */
  @Override
  public Object getAllIn(final double top, final double right, final double bottom, final double left, final Continuation<? super List<City>> continuation) {
    final String _sql = "SELECT * FROM cities WHERE bottom < ? AND bottom > ? AND right < ? AND right > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindDouble(1, top);
    _statement.bindDouble(2, bottom);
    _statement.bindDouble(3, right);
    _statement.bindDouble(4, left);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCity, continuation);
  }

  /**
   * Bound like getAllIn, but the horizontal test is on the city's left edge, which must be greater
   * than the given right and less than the given left. Rows can match only when the left passed in
   * is larger than the right. For example, right 5 and left 20 accept a left edge of 12.
   */
  @Override
  public Object getAllInOld(final double top, final double right, final double bottom, final double left, final Continuation<? super List<City>> continuation) {
    final String _sql = "SELECT * FROM cities WHERE bottom < ? AND bottom > ? AND left > ? AND left < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindDouble(1, top);
    _statement.bindDouble(2, bottom);
    _statement.bindDouble(3, right);
    _statement.bindDouble(4, left);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCity, continuation);
  }

  @Override
  public Object getAllWithCenterIn(final double top, final double right, final double bottom, final double left, final Continuation<? super List<City>> continuation) {
    // Binds top, right, bottom and left in that order. The city's top must be below the given top
    // and its bottom above the given bottom, and its horizontal centre must lie strictly between
    // left and right. Example with bounds 0 to 10 on both axes: a city with top 8, bottom 2, left
    // 2 and right 6 has centre 4 and matches. A city with top 12 fails even if its centre is
    // inside.
    final String _sql = "SELECT * FROM cities WHERE top < ? AND (left + right)/2 < ? AND bottom > ? AND (left + right)/2 > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindDouble(1, top);
    _statement.bindDouble(2, right);
    _statement.bindDouble(3, bottom);
    _statement.bindDouble(4, left);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCity, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<City>> continuation) {
    final String _sql = "SELECT * FROM cities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCity, continuation);
  }

  @Override
  public Object getById(final int id, final Continuation<? super City> continuation) {
    final String _sql = "SELECT * FROM cities WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // id is the primary key, so at most one row can match; querySingle is used for that reason.
    return RoomCalls.querySingle(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCity, continuation);
  }

  @Override
  public Object getCitiesForCountry(final int id, final Continuation<? super List<City>> continuation) {
    // Returns every city of the given country, whether or not it has a stateId.
    final String _sql = "SELECT * FROM cities WHERE countryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCity, continuation);
  }

  @Override
  public Object getCitiesWithCountryIdIn(final List<Integer> ids,
      final Continuation<? super List<City>> continuation) {
    // RoomCalls.acquireIn builds the IN query from ids, with a single space after the list. The
    // statement goes straight to queryList with the same converter.
    final RoomSQLiteQuery _statement = RoomCalls.acquireIn("SELECT * FROM cities WHERE countryId IN ", ids, " ");
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCity, continuation);
  }
}
