/*
 * Stores and loads State rows in the states table through Room, using insert, update and delete
 * adapters that are built once in the constructor. Write methods wrap one adapter call in a lambda
 * that RoomCalls.write runs inside a transaction. Each read binds its own parameters into a
 * RoomSQLiteQuery and passes it to RoomCalls.queryList or querySingle along with the cursor
 * converter. __bind fills id, name and countryId and leaves placeholders 4 to 53 to
 * EntityReportColumns. The converter reads the same three columns by name and hands the rest of
 * the row to EntityReportColumns.read.
 */
package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvalix.pandemicreport.core.model.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateDao_Impl implements StateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<State> __insertionAdapterOfState;

  private final EntityDeletionOrUpdateAdapter<State> __deletionAdapterOfState;

  private final EntityDeletionOrUpdateAdapter<State> __updateAdapterOfState;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE overwrites a row that conflicts on a key or unique constraint instead of failing.
    // The 53 listed columns and the 53 placeholders must stay in the order in which __bind and
    // EntityReportColumns.bind fill them.
    this.__insertionAdapterOfState = new EntityInsertionAdapter<State>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `states` (`id`,`name`,`countryId`,`lat`,`lon`,`top`,`right`,`bottom`,`left`,`totalPopulation`,`populationDensity`,`landArea`,`type`,`activeCases`,`criticalCases`,`totalCases`,`totalCasesPercentage`,`totalCases1mPop`,`newCases`,`totalDeaths`,`newDeaths`,`totalRecovered`,`totalTests`,`totalTests1mPop`,`totalFluSymptoms`,`totalUsersNoCovid`,`totalUsersUnconfirmed`,`totalUsersRecovered`,`totalUsersFever`,`totalUsersCough`,`totalUsersDifficultyBreathing`,`lastModified`,`zoom`,`riskId`,`trendActiveCases`,`trendCriticalCases`,`trendTotalCases`,`trendTotalCases1mPop`,`trendNewCases`,`trendTotalDeaths`,`trendNewDeaths`,`trendTotalRecovered`,`trendTotalTests`,`trendTotalTests1mPop`,`trendTotalFluSymptoms`,`trendTotalUsersNoCovid`,`trendTotalUsersUnconfirmed`,`trendTotalUsersRecovered`,`trendTotalUsersFever`,`trendTotalUsersCough`,`trendTotalUsersDifficultyBreathing`,`pandemicRadius`,`fluRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, State value) {
        __bind(stmt, value);
      }
    };
    // Rows are matched on id alone, so only getId of the passed State matters.
    this.__deletionAdapterOfState = new EntityDeletionOrUpdateAdapter<State>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `states` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, State value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes a constraint conflict fail the statement. The SET list reuses the insert's 53
    // columns in the same order, so __bind fits both statements.
    this.__updateAdapterOfState = new EntityDeletionOrUpdateAdapter<State>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `states` SET `id` = ?,`name` = ?,`countryId` = ?,`lat` = ?,`lon` = ?,`top` = ?,`right` = ?,`bottom` = ?,`left` = ?,`totalPopulation` = ?,`populationDensity` = ?,`landArea` = ?,`type` = ?,`activeCases` = ?,`criticalCases` = ?,`totalCases` = ?,`totalCasesPercentage` = ?,`totalCases1mPop` = ?,`newCases` = ?,`totalDeaths` = ?,`newDeaths` = ?,`totalRecovered` = ?,`totalTests` = ?,`totalTests1mPop` = ?,`totalFluSymptoms` = ?,`totalUsersNoCovid` = ?,`totalUsersUnconfirmed` = ?,`totalUsersRecovered` = ?,`totalUsersFever` = ?,`totalUsersCough` = ?,`totalUsersDifficultyBreathing` = ?,`lastModified` = ?,`zoom` = ?,`riskId` = ?,`trendActiveCases` = ?,`trendCriticalCases` = ?,`trendTotalCases` = ?,`trendTotalCases1mPop` = ?,`trendNewCases` = ?,`trendTotalDeaths` = ?,`trendNewDeaths` = ?,`trendTotalRecovered` = ?,`trendTotalTests` = ?,`trendTotalTests1mPop` = ?,`trendTotalFluSymptoms` = ?,`trendTotalUsersNoCovid` = ?,`trendTotalUsersUnconfirmed` = ?,`trendTotalUsersRecovered` = ?,`trendTotalUsersFever` = ?,`trendTotalUsersCough` = ?,`trendTotalUsersDifficultyBreathing` = ?,`pandemicRadius` = ?,`fluRadius` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, State value) {
        __bind(stmt, value);
        // Placeholder 54 is the WHERE id, which comes after the 53 SET values. If the column list
        // grows, this index must move with it.
        stmt.bindLong(54, value.getId());
      }
    };
  }

  /**
   * Binds only placeholders 1 to 3 and passes 4 as the starting index to EntityReportColumns.bind,
   * which covers the remaining columns. A null name is stored as SQL NULL.
   */
  private void __bind(SupportSQLiteStatement stmt, State value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getCountryId());
    EntityReportColumns.bind(stmt, 4, value);
  }

  /**
   * Columns are looked up by name, so a query missing id, name or countryId throws. The remaining
   * fields are set by EntityReportColumns.read from the same cursor row.
   */
  private State __entityCursorConverter_comRalvalixPandemicreportCoreModelState(Cursor cursor) {
    final State _entity = new State();
    _entity.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    _entity.setCountryId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "countryId")));
    EntityReportColumns.read(cursor, _entity);
    return _entity;
  }

  @Override
  public Object insert(final State t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __insertionAdapterOfState.insert(t), continuation);
  }

  @Override
  public Object insertArray(final ArrayList<State> ts, final Continuation<? super Unit> continuation) {
    // The list goes in as one transaction, so a failure on any element rolls back the elements
    // already inserted.
    return RoomCalls.write(__db, () -> __insertionAdapterOfState.insert(ts), continuation);
  }

  @Override
  public Object update(final State t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __updateAdapterOfState.handle(t), continuation);
  }

  @Override
  public Object updateArray(final ArrayList<State> ts, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __updateAdapterOfState.handleMultiple(ts), continuation);
  }

  @Override
  public Object delete(final State t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfState.handle(t), continuation);
  }

  @Override
  public Object deleteArray(final ArrayList<State> ts, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfState.handleMultiple(ts), continuation);
  }

  @Override
  public Object getAllIn(final double top, final double right, final double bottom, final double left, final double zoom, final Continuation<? super List<State>> continuation) {
    // Keeps states whose stored zoom is at most the given zoom and whose lat and lon lie strictly
    // inside the box. For example, top 10, bottom 0, right 20, left 5 and zoom 6 match zoom <= 6,
    // 0 < lat < 10 and 5 < lon < 20, and a point exactly on an edge is left out.
    final String _sql = "SELECT * FROM states WHERE zoom <= ? AND lat < ? AND lat > ? AND lon < ? AND lon > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // The bind order follows the placeholder order in the SQL, not the parameter order: zoom, top,
    // bottom, right, left.
    _statement.bindDouble(1, zoom);
    _statement.bindDouble(2, top);
    _statement.bindDouble(3, bottom);
    _statement.bindDouble(4, right);
    _statement.bindDouble(5, left);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelState, continuation);
  }

  @Override
  public Object getAllInOld(final double top, final double right, final double bottom, final double left, final Continuation<? super List<State>> continuation) {
    // Tests the row's bottom and right columns instead of lat and lon: bottom must lie strictly
    // between the given bottom and top, and right strictly between the given left and right.
    final String _sql = "SELECT * FROM states WHERE bottom < ? AND bottom > ? AND right < ? AND right > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindDouble(1, top);
    _statement.bindDouble(2, bottom);
    _statement.bindDouble(3, right);
    _statement.bindDouble(4, left);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelState, continuation);
  }

  @Override
  public Object getAllWithCenterIn(final double top, final double right, final double bottom, final double left, final Continuation<? super List<State>> continuation) {
    // The horizontal test uses the midpoint of the row's left and right. For example, left 0 and
    // right 10 give 5, which must lie strictly between the given left and right. Vertically, the
    // row's top must be below the given top and its bottom above the given bottom.
    final String _sql = "SELECT * FROM states WHERE top < ? AND (left + right)/2 < ? AND bottom > ? AND (left + right)/2 > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindDouble(1, top);
    _statement.bindDouble(2, right);
    _statement.bindDouble(3, bottom);
    _statement.bindDouble(4, left);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelState, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<State>> continuation) {
    final String _sql = "SELECT * FROM states";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelState, continuation);
  }

  @Override
  public Object getById(final int id, final Continuation<? super State> continuation) {
    // Returns null through querySingle when no row has this id.
    final String _sql = "SELECT * FROM states WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RoomCalls.querySingle(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelState, continuation);
  }

  @Override
  public Object getStatesForCountry(final int id, final Continuation<? super List<State>> continuation) {
    // Returns an empty list when no state has this countryId.
    final String _sql = "SELECT * FROM states WHERE countryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelState, continuation);
  }

  @Override
  public Object getStatesWithCountryIdIn(final List<Integer> ids,
      final Continuation<? super List<State>> continuation) {
    // The IN list gets one placeholder per element of ids, built and bound by RoomCalls.acquireIn.
    // An empty list gives IN () with nothing bound.
    final RoomSQLiteQuery _statement = RoomCalls.acquireIn("SELECT * FROM states WHERE countryId IN ", ids, " ");
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelState, continuation);
  }
}
