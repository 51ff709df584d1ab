/*
 * Maps Country objects to and from the countries table, following the same pattern as the city
 * DAO. It has insert-or-replace, delete-by-id and update-by-id adapters, one private __bind and a
 * by-name cursor converter. A country has only id and name before the shared report block, so its
 * placeholder indices are two lower than a city's. Besides the lookups by id, it can filter by the
 * zoom column and find a row by name pattern. Every call passes the continuation and the work to
 * RoomCalls and returns that call's result.
 */
package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvalix.pandemicreport.core.model.Country;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __deletionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // There are 52 placeholders: id and name, then the 50 report columns. An existing id is
        // replaced rather than rejected.
        return "INSERT OR REPLACE INTO `countries` (`id`,`name`,`lat`,`lon`,`top`,`right`,`bottom`,`left`,`totalPopulation`,`populationDensity`,`landArea`,`type`,`activeCases`,`criticalCases`,`totalCases`,`totalCasesPercentage`,`totalCases1mPop`,`newCases`,`totalDeaths`,`newDeaths`,`totalRecovered`,`totalTests`,`totalTests1mPop`,`totalFluSymptoms`,`totalUsersNoCovid`,`totalUsersUnconfirmed`,`totalUsersRecovered`,`totalUsersFever`,`totalUsersCough`,`totalUsersDifficultyBreathing`,`lastModified`,`zoom`,`riskId`,`trendActiveCases`,`trendCriticalCases`,`trendTotalCases`,`trendTotalCases1mPop`,`trendNewCases`,`trendTotalDeaths`,`trendNewDeaths`,`trendTotalRecovered`,`trendTotalTests`,`trendTotalTests1mPop`,`trendTotalFluSymptoms`,`trendTotalUsersNoCovid`,`trendTotalUsersUnconfirmed`,`trendTotalUsersRecovered`,`trendTotalUsersFever`,`trendTotalUsersCough`,`trendTotalUsersDifficultyBreathing`,`pandemicRadius`,`fluRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed Country decides which row is deleted.
        return "DELETE FROM `countries` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint failure. A Country whose id has no row
        // changes nothing.
        return "UPDATE OR ABORT `countries` SET `id` = ?,`name` = ?,`lat` = ?,`lon` = ?,`top` = ?,`right` = ?,`bottom` = ?,`left` = ?,`totalPopulation` = ?,`populationDensity` = ?,`landArea` = ?,`type` = ?,`activeCases` = ?,`criticalCases` = ?,`totalCases` = ?,`totalCasesPercentage` = ?,`totalCases1mPop` = ?,`newCases` = ?,`totalDeaths` = ?,`newDeaths` = ?,`totalRecovered` = ?,`totalTests` = ?,`totalTests1mPop` = ?,`totalFluSymptoms` = ?,`totalUsersNoCovid` = ?,`totalUsersUnconfirmed` = ?,`totalUsersRecovered` = ?,`totalUsersFever` = ?,`totalUsersCough` = ?,`totalUsersDifficultyBreathing` = ?,`lastModified` = ?,`zoom` = ?,`riskId` = ?,`trendActiveCases` = ?,`trendCriticalCases` = ?,`trendTotalCases` = ?,`trendTotalCases1mPop` = ?,`trendNewCases` = ?,`trendTotalDeaths` = ?,`trendNewDeaths` = ?,`trendTotalRecovered` = ?,`trendTotalTests` = ?,`trendTotalTests1mPop` = ?,`trendTotalFluSymptoms` = ?,`trendTotalUsersNoCovid` = ?,`trendTotalUsersUnconfirmed` = ?,`trendTotalUsersRecovered` = ?,`trendTotalUsersFever` = ?,`trendTotalUsersCough` = ?,`trendTotalUsersDifficultyBreathing` = ?,`pandemicRadius` = ?,`fluRadius` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        __bind(stmt, value);
        // The WHERE id placeholder index is 2 country columns + 50 report columns + 1 = 53.
        stmt.bindLong(53, value.getId());
      }
    };
  }

  /**
   * Writes id at 1 and name at 2, then hands off to the report helper starting at 3. The helper
   * ends at 52, in the INSERT list order.
   */
  private void __bind(SupportSQLiteStatement stmt, Country value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    EntityReportColumns.bind(stmt, 3, value);
  }

  /**
   * Builds one Country from the current row by column name. Each query using it must select every
   * countries column.
   */
  private Country __entityCursorConverter_comRalvalixPandemicreportCoreModelCountry(Cursor cursor) {
    final Country _entity = new Country();
    _entity.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    EntityReportColumns.read(cursor, _entity);
    return _entity;
  }

  @Override
  public Object insert(final Country t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __insertionAdapterOfCountry.insert(t), continuation);
  }

  @Override
  public Object insertArray(final ArrayList<Country> ts, final Continuation<? super Unit> continuation) {
    // The list is inserted by one adapter call that runs the statement once per element. Duplicate
    // ids in the list leave the last one stored.
    return RoomCalls.write(__db, () -> __insertionAdapterOfCountry.insert(ts), continuation);
  }

  @Override
  public Object update(final Country t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __updateAdapterOfCountry.handle(t), continuation);
  }

  @Override
  public Object updateArray(final ArrayList<Country> ts, final Continuation<? super Unit> continuation) {
    // handleMultiple applies the id-matched update to each element of the list.
    return RoomCalls.write(__db, () -> __updateAdapterOfCountry.handleMultiple(ts), continuation);
  }

  @Override
  public Object delete(final Country t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfCountry.handle(t), continuation);
  }

  @Override
  public Object deleteArray(final ArrayList<Country> ts, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfCountry.handleMultiple(ts), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Country>> continuation) {
    final String _sql = "SELECT * FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCountry, continuation);
  }

  @Override
  public Object getAllByIds(final List<Integer> ids,
      final Continuation<? super List<Country>> continuation) {
    // Same IN-list helper as the city query, but with an empty suffix after the list.
    final RoomSQLiteQuery _statement = RoomCalls.acquireIn("SELECT * FROM countries WHERE id IN ", ids, "");
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCountry, continuation);
  }

  @Override
  public Object getAllFromZoom(final double zoom, final Continuation<? super List<Country>> continuation) {
    // The zoom column holds the value read into showFromZoom. Only rows whose value is at or below
    // the given zoom are returned. Example: for zoom 5, rows with 3 and 5 match and a row with 6
    // does not.
    final String _sql = "SELECT * FROM countries WHERE zoom <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindDouble(1, zoom);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCountry, continuation);
  }

  @Override
  public Object getById(final int id, final Continuation<? super Country> continuation) {
    final String _sql = "SELECT * FROM countries WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Looks up the primary key, so at most one row comes back.
    return RoomCalls.querySingle(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCountry, continuation);
  }

  @Override
  public Object getWorld(final Continuation<? super Country> continuation) {
    // Matches any name containing World anywhere. SQLite's default LIKE ignores case for ASCII
    // letters, so world or WORLD also match.
    final String _sql = "SELECT * FROM countries WHERE name like '%World%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomCalls.querySingle(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelCountry, continuation);
  }
}
