package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvalix.pandemicreport.core.model.State;
import com.ralvalix.pandemicreport.core.typeConverters.DateTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateDao_Impl implements StateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<State> __insertionAdapterOfState;

  private final EntityDeletionOrUpdateAdapter<State> __deletionAdapterOfState;

  private final EntityDeletionOrUpdateAdapter<State> __updateAdapterOfState;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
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
    this.__updateAdapterOfState = new EntityDeletionOrUpdateAdapter<State>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `states` SET `id` = ?,`name` = ?,`countryId` = ?,`lat` = ?,`lon` = ?,`top` = ?,`right` = ?,`bottom` = ?,`left` = ?,`totalPopulation` = ?,`populationDensity` = ?,`landArea` = ?,`type` = ?,`activeCases` = ?,`criticalCases` = ?,`totalCases` = ?,`totalCasesPercentage` = ?,`totalCases1mPop` = ?,`newCases` = ?,`totalDeaths` = ?,`newDeaths` = ?,`totalRecovered` = ?,`totalTests` = ?,`totalTests1mPop` = ?,`totalFluSymptoms` = ?,`totalUsersNoCovid` = ?,`totalUsersUnconfirmed` = ?,`totalUsersRecovered` = ?,`totalUsersFever` = ?,`totalUsersCough` = ?,`totalUsersDifficultyBreathing` = ?,`lastModified` = ?,`zoom` = ?,`riskId` = ?,`trendActiveCases` = ?,`trendCriticalCases` = ?,`trendTotalCases` = ?,`trendTotalCases1mPop` = ?,`trendNewCases` = ?,`trendTotalDeaths` = ?,`trendNewDeaths` = ?,`trendTotalRecovered` = ?,`trendTotalTests` = ?,`trendTotalTests1mPop` = ?,`trendTotalFluSymptoms` = ?,`trendTotalUsersNoCovid` = ?,`trendTotalUsersUnconfirmed` = ?,`trendTotalUsersRecovered` = ?,`trendTotalUsersFever` = ?,`trendTotalUsersCough` = ?,`trendTotalUsersDifficultyBreathing` = ?,`pandemicRadius` = ?,`fluRadius` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, State value) {
        __bind(stmt, value);
        stmt.bindLong(54, value.getId());
      }
    };
  }

  private void __bind(SupportSQLiteStatement stmt, State value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getCountryId());
    stmt.bindDouble(4, value.getLat());
    stmt.bindDouble(5, value.getLon());
    stmt.bindDouble(6, value.getTop());
    stmt.bindDouble(7, value.getRight());
    stmt.bindDouble(8, value.getBottom());
    stmt.bindDouble(9, value.getLeft());
    stmt.bindLong(10, value.getTotalPopulation());
    if (value.getPopulationDensity() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindDouble(11, value.getPopulationDensity());
    }
    if (value.getLandArea() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindDouble(12, value.getLandArea());
    }
    stmt.bindLong(13, value.getType());
    if (value.getActiveCases() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getActiveCases());
    }
    if (value.getCriticalCases() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getCriticalCases());
    }
    if (value.getTotalCases() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getTotalCases());
    }
    if (value.getTotalCasesPercentage() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindDouble(17, value.getTotalCasesPercentage());
    }
    if (value.getTotalCases1mPop() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindDouble(18, value.getTotalCases1mPop());
    }
    if (value.getNewCases() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.getNewCases());
    }
    if (value.getTotalDeaths() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getTotalDeaths());
    }
    if (value.getNewDeaths() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.getNewDeaths());
    }
    if (value.getTotalRecovered() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.getTotalRecovered());
    }
    if (value.getTotalTests() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindLong(23, value.getTotalTests());
    }
    if (value.getTotalTests1mPop() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, value.getTotalTests1mPop());
    }
    if (value.getTotalFluSymptoms() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindLong(25, value.getTotalFluSymptoms());
    }
    if (value.getTotalUsersNoCovid() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindLong(26, value.getTotalUsersNoCovid());
    }
    if (value.getTotalUsersUnconfirmed() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.getTotalUsersUnconfirmed());
    }
    if (value.getTotalUsersRecovered() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindLong(28, value.getTotalUsersRecovered());
    }
    if (value.getTotalUsersFever() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindLong(29, value.getTotalUsersFever());
    }
    if (value.getTotalUsersCough() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindLong(30, value.getTotalUsersCough());
    }
    if (value.getTotalUsersDifficultyBreathing() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindLong(31, value.getTotalUsersDifficultyBreathing());
    }
    stmt.bindLong(32, __dateTypeConverter.toUnixTimeStamp(value.getLastModified()));
    stmt.bindDouble(33, value.getShowFromZoom());
    stmt.bindLong(34, value.getRiskId());
    if (value.getTrendActiveCases() == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindLong(35, value.getTrendActiveCases());
    }
    if (value.getTrendCriticalCases() == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindLong(36, value.getTrendCriticalCases());
    }
    if (value.getTrendTotalCases() == null) {
      stmt.bindNull(37);
    } else {
      stmt.bindLong(37, value.getTrendTotalCases());
    }
    if (value.getTrendTotalCases1mPop() == null) {
      stmt.bindNull(38);
    } else {
      stmt.bindDouble(38, value.getTrendTotalCases1mPop());
    }
    if (value.getTrendNewCases() == null) {
      stmt.bindNull(39);
    } else {
      stmt.bindLong(39, value.getTrendNewCases());
    }
    if (value.getTrendTotalDeaths() == null) {
      stmt.bindNull(40);
    } else {
      stmt.bindLong(40, value.getTrendTotalDeaths());
    }
    if (value.getTrendNewDeaths() == null) {
      stmt.bindNull(41);
    } else {
      stmt.bindLong(41, value.getTrendNewDeaths());
    }
    if (value.getTrendTotalRecovered() == null) {
      stmt.bindNull(42);
    } else {
      stmt.bindLong(42, value.getTrendTotalRecovered());
    }
    if (value.getTrendTotalTests() == null) {
      stmt.bindNull(43);
    } else {
      stmt.bindLong(43, value.getTrendTotalTests());
    }
    if (value.getTrendTotalTests1mPop() == null) {
      stmt.bindNull(44);
    } else {
      stmt.bindLong(44, value.getTrendTotalTests1mPop());
    }
    if (value.getTrendTotalFluSymptoms() == null) {
      stmt.bindNull(45);
    } else {
      stmt.bindLong(45, value.getTrendTotalFluSymptoms());
    }
    if (value.getTrendTotalUsersNoCovid() == null) {
      stmt.bindNull(46);
    } else {
      stmt.bindLong(46, value.getTrendTotalUsersNoCovid());
    }
    if (value.getTrendTotalUsersUnconfirmed() == null) {
      stmt.bindNull(47);
    } else {
      stmt.bindLong(47, value.getTrendTotalUsersUnconfirmed());
    }
    if (value.getTrendTotalUsersRecovered() == null) {
      stmt.bindNull(48);
    } else {
      stmt.bindLong(48, value.getTrendTotalUsersRecovered());
    }
    if (value.getTrendTotalUsersFever() == null) {
      stmt.bindNull(49);
    } else {
      stmt.bindLong(49, value.getTrendTotalUsersFever());
    }
    if (value.getTrendTotalUsersCough() == null) {
      stmt.bindNull(50);
    } else {
      stmt.bindLong(50, value.getTrendTotalUsersCough());
    }
    if (value.getTrendTotalUsersDifficultyBreathing() == null) {
      stmt.bindNull(51);
    } else {
      stmt.bindLong(51, value.getTrendTotalUsersDifficultyBreathing());
    }
    stmt.bindDouble(52, value.getPandemicRadius());
    stmt.bindDouble(53, value.getFluRadius());
  }

  private State __entityCursorConverter_comRalvalixPandemicreportCoreModelState(Cursor cursor) {
    final State _entity = new State();
    _entity.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    _entity.setCountryId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "countryId")));
    _entity.setLat(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lat")));
    _entity.setLon(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lon")));
    _entity.setTop(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "top")));
    _entity.setRight(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "right")));
    _entity.setBottom(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "bottom")));
    _entity.setLeft(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "left")));
    _entity.setTotalPopulation(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "totalPopulation")));
    final int _cursorIndexOfPopulationDensity = CursorUtil.getColumnIndexOrThrow(cursor, "populationDensity");
    _entity.setPopulationDensity(cursor.isNull(_cursorIndexOfPopulationDensity) ? null : cursor.getDouble(_cursorIndexOfPopulationDensity));
    final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(cursor, "landArea");
    _entity.setLandArea(cursor.isNull(_cursorIndexOfLandArea) ? null : cursor.getDouble(_cursorIndexOfLandArea));
    _entity.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
    final int _cursorIndexOfActiveCases = CursorUtil.getColumnIndexOrThrow(cursor, "activeCases");
    _entity.setActiveCases(cursor.isNull(_cursorIndexOfActiveCases) ? null : cursor.getLong(_cursorIndexOfActiveCases));
    final int _cursorIndexOfCriticalCases = CursorUtil.getColumnIndexOrThrow(cursor, "criticalCases");
    _entity.setCriticalCases(cursor.isNull(_cursorIndexOfCriticalCases) ? null : cursor.getLong(_cursorIndexOfCriticalCases));
    final int _cursorIndexOfTotalCases = CursorUtil.getColumnIndexOrThrow(cursor, "totalCases");
    _entity.setTotalCases(cursor.isNull(_cursorIndexOfTotalCases) ? null : cursor.getLong(_cursorIndexOfTotalCases));
    final int _cursorIndexOfTotalCasesPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "totalCasesPercentage");
    _entity.setTotalCasesPercentage(cursor.isNull(_cursorIndexOfTotalCasesPercentage) ? null : cursor.getDouble(_cursorIndexOfTotalCasesPercentage));
    final int _cursorIndexOfTotalCases1mPop = CursorUtil.getColumnIndexOrThrow(cursor, "totalCases1mPop");
    _entity.setTotalCases1mPop(cursor.isNull(_cursorIndexOfTotalCases1mPop) ? null : cursor.getDouble(_cursorIndexOfTotalCases1mPop));
    final int _cursorIndexOfNewCases = CursorUtil.getColumnIndexOrThrow(cursor, "newCases");
    _entity.setNewCases(cursor.isNull(_cursorIndexOfNewCases) ? null : cursor.getLong(_cursorIndexOfNewCases));
    final int _cursorIndexOfTotalDeaths = CursorUtil.getColumnIndexOrThrow(cursor, "totalDeaths");
    _entity.setTotalDeaths(cursor.isNull(_cursorIndexOfTotalDeaths) ? null : cursor.getLong(_cursorIndexOfTotalDeaths));
    final int _cursorIndexOfNewDeaths = CursorUtil.getColumnIndexOrThrow(cursor, "newDeaths");
    _entity.setNewDeaths(cursor.isNull(_cursorIndexOfNewDeaths) ? null : cursor.getLong(_cursorIndexOfNewDeaths));
    final int _cursorIndexOfTotalRecovered = CursorUtil.getColumnIndexOrThrow(cursor, "totalRecovered");
    _entity.setTotalRecovered(cursor.isNull(_cursorIndexOfTotalRecovered) ? null : cursor.getLong(_cursorIndexOfTotalRecovered));
    final int _cursorIndexOfTotalTests = CursorUtil.getColumnIndexOrThrow(cursor, "totalTests");
    _entity.setTotalTests(cursor.isNull(_cursorIndexOfTotalTests) ? null : cursor.getLong(_cursorIndexOfTotalTests));
    final int _cursorIndexOfTotalTests1mPop = CursorUtil.getColumnIndexOrThrow(cursor, "totalTests1mPop");
    _entity.setTotalTests1mPop(cursor.isNull(_cursorIndexOfTotalTests1mPop) ? null : cursor.getLong(_cursorIndexOfTotalTests1mPop));
    final int _cursorIndexOfTotalFluSymptoms = CursorUtil.getColumnIndexOrThrow(cursor, "totalFluSymptoms");
    _entity.setTotalFluSymptoms(cursor.isNull(_cursorIndexOfTotalFluSymptoms) ? null : cursor.getLong(_cursorIndexOfTotalFluSymptoms));
    final int _cursorIndexOfTotalUsersNoCovid = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsersNoCovid");
    _entity.setTotalUsersNoCovid(cursor.isNull(_cursorIndexOfTotalUsersNoCovid) ? null : cursor.getLong(_cursorIndexOfTotalUsersNoCovid));
    final int _cursorIndexOfTotalUsersUnconfirmed = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsersUnconfirmed");
    _entity.setTotalUsersUnconfirmed(cursor.isNull(_cursorIndexOfTotalUsersUnconfirmed) ? null : cursor.getLong(_cursorIndexOfTotalUsersUnconfirmed));
    final int _cursorIndexOfTotalUsersRecovered = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsersRecovered");
    _entity.setTotalUsersRecovered(cursor.isNull(_cursorIndexOfTotalUsersRecovered) ? null : cursor.getLong(_cursorIndexOfTotalUsersRecovered));
    final int _cursorIndexOfTotalUsersFever = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsersFever");
    _entity.setTotalUsersFever(cursor.isNull(_cursorIndexOfTotalUsersFever) ? null : cursor.getLong(_cursorIndexOfTotalUsersFever));
    final int _cursorIndexOfTotalUsersCough = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsersCough");
    _entity.setTotalUsersCough(cursor.isNull(_cursorIndexOfTotalUsersCough) ? null : cursor.getLong(_cursorIndexOfTotalUsersCough));
    final int _cursorIndexOfTotalUsersDifficultyBreathing = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsersDifficultyBreathing");
    _entity.setTotalUsersDifficultyBreathing(cursor.isNull(_cursorIndexOfTotalUsersDifficultyBreathing) ? null : cursor.getLong(_cursorIndexOfTotalUsersDifficultyBreathing));
    _entity.setLastModified(__dateTypeConverter.toDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastModified"))));
    _entity.setShowFromZoom(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "zoom")));
    _entity.setRiskId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "riskId")));
    final int _cursorIndexOfTrendActiveCases = CursorUtil.getColumnIndexOrThrow(cursor, "trendActiveCases");
    _entity.setTrendActiveCases(cursor.isNull(_cursorIndexOfTrendActiveCases) ? null : cursor.getLong(_cursorIndexOfTrendActiveCases));
    final int _cursorIndexOfTrendCriticalCases = CursorUtil.getColumnIndexOrThrow(cursor, "trendCriticalCases");
    _entity.setTrendCriticalCases(cursor.isNull(_cursorIndexOfTrendCriticalCases) ? null : cursor.getLong(_cursorIndexOfTrendCriticalCases));
    final int _cursorIndexOfTrendTotalCases = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalCases");
    _entity.setTrendTotalCases(cursor.isNull(_cursorIndexOfTrendTotalCases) ? null : cursor.getLong(_cursorIndexOfTrendTotalCases));
    final int _cursorIndexOfTrendTotalCases1mPop = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalCases1mPop");
    _entity.setTrendTotalCases1mPop(cursor.isNull(_cursorIndexOfTrendTotalCases1mPop) ? null : cursor.getDouble(_cursorIndexOfTrendTotalCases1mPop));
    final int _cursorIndexOfTrendNewCases = CursorUtil.getColumnIndexOrThrow(cursor, "trendNewCases");
    _entity.setTrendNewCases(cursor.isNull(_cursorIndexOfTrendNewCases) ? null : cursor.getLong(_cursorIndexOfTrendNewCases));
    final int _cursorIndexOfTrendTotalDeaths = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalDeaths");
    _entity.setTrendTotalDeaths(cursor.isNull(_cursorIndexOfTrendTotalDeaths) ? null : cursor.getLong(_cursorIndexOfTrendTotalDeaths));
    final int _cursorIndexOfTrendNewDeaths = CursorUtil.getColumnIndexOrThrow(cursor, "trendNewDeaths");
    _entity.setTrendNewDeaths(cursor.isNull(_cursorIndexOfTrendNewDeaths) ? null : cursor.getLong(_cursorIndexOfTrendNewDeaths));
    final int _cursorIndexOfTrendTotalRecovered = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalRecovered");
    _entity.setTrendTotalRecovered(cursor.isNull(_cursorIndexOfTrendTotalRecovered) ? null : cursor.getLong(_cursorIndexOfTrendTotalRecovered));
    final int _cursorIndexOfTrendTotalTests = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalTests");
    _entity.setTrendTotalTests(cursor.isNull(_cursorIndexOfTrendTotalTests) ? null : cursor.getLong(_cursorIndexOfTrendTotalTests));
    final int _cursorIndexOfTrendTotalTests1mPop = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalTests1mPop");
    _entity.setTrendTotalTests1mPop(cursor.isNull(_cursorIndexOfTrendTotalTests1mPop) ? null : cursor.getLong(_cursorIndexOfTrendTotalTests1mPop));
    final int _cursorIndexOfTrendTotalFluSymptoms = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalFluSymptoms");
    _entity.setTrendTotalFluSymptoms(cursor.isNull(_cursorIndexOfTrendTotalFluSymptoms) ? null : cursor.getLong(_cursorIndexOfTrendTotalFluSymptoms));
    final int _cursorIndexOfTrendTotalUsersNoCovid = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalUsersNoCovid");
    _entity.setTrendTotalUsersNoCovid(cursor.isNull(_cursorIndexOfTrendTotalUsersNoCovid) ? null : cursor.getLong(_cursorIndexOfTrendTotalUsersNoCovid));
    final int _cursorIndexOfTrendTotalUsersUnconfirmed = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalUsersUnconfirmed");
    _entity.setTrendTotalUsersUnconfirmed(cursor.isNull(_cursorIndexOfTrendTotalUsersUnconfirmed) ? null : cursor.getLong(_cursorIndexOfTrendTotalUsersUnconfirmed));
    final int _cursorIndexOfTrendTotalUsersRecovered = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalUsersRecovered");
    _entity.setTrendTotalUsersRecovered(cursor.isNull(_cursorIndexOfTrendTotalUsersRecovered) ? null : cursor.getLong(_cursorIndexOfTrendTotalUsersRecovered));
    final int _cursorIndexOfTrendTotalUsersFever = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalUsersFever");
    _entity.setTrendTotalUsersFever(cursor.isNull(_cursorIndexOfTrendTotalUsersFever) ? null : cursor.getLong(_cursorIndexOfTrendTotalUsersFever));
    final int _cursorIndexOfTrendTotalUsersCough = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalUsersCough");
    _entity.setTrendTotalUsersCough(cursor.isNull(_cursorIndexOfTrendTotalUsersCough) ? null : cursor.getLong(_cursorIndexOfTrendTotalUsersCough));
    final int _cursorIndexOfTrendTotalUsersDifficultyBreathing = CursorUtil.getColumnIndexOrThrow(cursor, "trendTotalUsersDifficultyBreathing");
    _entity.setTrendTotalUsersDifficultyBreathing(cursor.isNull(_cursorIndexOfTrendTotalUsersDifficultyBreathing) ? null : cursor.getLong(_cursorIndexOfTrendTotalUsersDifficultyBreathing));
    _entity.setPandemicRadius(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "pandemicRadius")));
    _entity.setFluRadius(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "fluRadius")));
    return _entity;
  }

  private Object __write(final Runnable _body, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          _body.run();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  private Object __queryList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<State>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<State>>() {
      @Override
      public List<State> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<State> _result = new ArrayList<State>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comRalvalixPandemicreportCoreModelState(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  private Object __querySingle(final RoomSQLiteQuery _statement,
      final Continuation<? super State> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<State>() {
      @Override
      public State call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final State _result = _cursor.moveToFirst() ? __entityCursorConverter_comRalvalixPandemicreportCoreModelState(_cursor) : null;
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final State t, final Continuation<? super Unit> continuation) {
    return __write(() -> __insertionAdapterOfState.insert(t), continuation);
  }

  @Override
  public Object insertArray(final ArrayList<State> ts, final Continuation<? super Unit> continuation) {
    return __write(() -> __insertionAdapterOfState.insert(ts), continuation);
  }

  @Override
  public Object update(final State t, final Continuation<? super Unit> continuation) {
    return __write(() -> __updateAdapterOfState.handle(t), continuation);
  }

  @Override
  public Object updateArray(final ArrayList<State> ts, final Continuation<? super Unit> continuation) {
    return __write(() -> __updateAdapterOfState.handleMultiple(ts), continuation);
  }

  @Override
  public Object delete(final State t, final Continuation<? super Unit> continuation) {
    return __write(() -> __deletionAdapterOfState.handle(t), continuation);
  }

  @Override
  public Object deleteArray(final ArrayList<State> ts, final Continuation<? super Unit> continuation) {
    return __write(() -> __deletionAdapterOfState.handleMultiple(ts), continuation);
  }

  @Override
  public Object getAllIn(final double top, final double right, final double bottom, final double left, final double zoom, final Continuation<? super List<State>> continuation) {
    final String _sql = "SELECT * FROM states WHERE zoom <= ? AND lat < ? AND lat > ? AND lon < ? AND lon > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindDouble(1, zoom);
    _statement.bindDouble(2, top);
    _statement.bindDouble(3, bottom);
    _statement.bindDouble(4, right);
    _statement.bindDouble(5, left);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getAllInOld(final double top, final double right, final double bottom, final double left, final Continuation<? super List<State>> continuation) {
    final String _sql = "SELECT * FROM states WHERE bottom < ? AND bottom > ? AND right < ? AND right > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindDouble(1, top);
    _statement.bindDouble(2, bottom);
    _statement.bindDouble(3, right);
    _statement.bindDouble(4, left);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getAllWithCenterIn(final double top, final double right, final double bottom, final double left, final Continuation<? super List<State>> continuation) {
    final String _sql = "SELECT * FROM states WHERE top < ? AND (left + right)/2 > ? AND bottom > ? AND (left + right)/2 < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindDouble(1, top);
    _statement.bindDouble(2, right);
    _statement.bindDouble(3, bottom);
    _statement.bindDouble(4, left);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<State>> continuation) {
    final String _sql = "SELECT * FROM states";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getById(final int id, final Continuation<? super State> continuation) {
    final String _sql = "SELECT * FROM states WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __querySingle(_statement, continuation);
  }

  @Override
  public Object getStatesForCountry(final int id, final Continuation<? super List<State>> continuation) {
    final String _sql = "SELECT * FROM states WHERE countryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getStatesWithCountryIdIn(final List<Integer> ids,
      final Continuation<? super List<State>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM states WHERE countryId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __queryList(_statement, continuation);
  }
}
