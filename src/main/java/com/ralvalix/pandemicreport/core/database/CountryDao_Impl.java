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

import com.ralvalix.pandemicreport.core.model.Country;
import com.ralvalix.pandemicreport.core.typeConverters.DateTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __deletionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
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
        return "UPDATE OR ABORT `countries` SET `id` = ?,`name` = ?,`lat` = ?,`lon` = ?,`top` = ?,`right` = ?,`bottom` = ?,`left` = ?,`totalPopulation` = ?,`populationDensity` = ?,`landArea` = ?,`type` = ?,`activeCases` = ?,`criticalCases` = ?,`totalCases` = ?,`totalCasesPercentage` = ?,`totalCases1mPop` = ?,`newCases` = ?,`totalDeaths` = ?,`newDeaths` = ?,`totalRecovered` = ?,`totalTests` = ?,`totalTests1mPop` = ?,`totalFluSymptoms` = ?,`totalUsersNoCovid` = ?,`totalUsersUnconfirmed` = ?,`totalUsersRecovered` = ?,`totalUsersFever` = ?,`totalUsersCough` = ?,`totalUsersDifficultyBreathing` = ?,`lastModified` = ?,`zoom` = ?,`riskId` = ?,`trendActiveCases` = ?,`trendCriticalCases` = ?,`trendTotalCases` = ?,`trendTotalCases1mPop` = ?,`trendNewCases` = ?,`trendTotalDeaths` = ?,`trendNewDeaths` = ?,`trendTotalRecovered` = ?,`trendTotalTests` = ?,`trendTotalTests1mPop` = ?,`trendTotalFluSymptoms` = ?,`trendTotalUsersNoCovid` = ?,`trendTotalUsersUnconfirmed` = ?,`trendTotalUsersRecovered` = ?,`trendTotalUsersFever` = ?,`trendTotalUsersCough` = ?,`trendTotalUsersDifficultyBreathing` = ?,`pandemicRadius` = ?,`fluRadius` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        __bind(stmt, value);
        stmt.bindLong(53, value.getId());
      }
    };
  }

  private void __bind(SupportSQLiteStatement stmt, Country value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindDouble(3, value.getLat());
    stmt.bindDouble(4, value.getLon());
    stmt.bindDouble(5, value.getTop());
    stmt.bindDouble(6, value.getRight());
    stmt.bindDouble(7, value.getBottom());
    stmt.bindDouble(8, value.getLeft());
    stmt.bindLong(9, value.getTotalPopulation());
    if (value.getPopulationDensity() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindDouble(10, value.getPopulationDensity());
    }
    if (value.getLandArea() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindDouble(11, value.getLandArea());
    }
    stmt.bindLong(12, value.getType());
    if (value.getActiveCases() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getActiveCases());
    }
    if (value.getCriticalCases() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getCriticalCases());
    }
    if (value.getTotalCases() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getTotalCases());
    }
    if (value.getTotalCasesPercentage() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindDouble(16, value.getTotalCasesPercentage());
    }
    if (value.getTotalCases1mPop() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindDouble(17, value.getTotalCases1mPop());
    }
    if (value.getNewCases() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, value.getNewCases());
    }
    if (value.getTotalDeaths() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.getTotalDeaths());
    }
    if (value.getNewDeaths() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getNewDeaths());
    }
    if (value.getTotalRecovered() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.getTotalRecovered());
    }
    if (value.getTotalTests() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.getTotalTests());
    }
    if (value.getTotalTests1mPop() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindLong(23, value.getTotalTests1mPop());
    }
    if (value.getTotalFluSymptoms() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, value.getTotalFluSymptoms());
    }
    if (value.getTotalUsersNoCovid() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindLong(25, value.getTotalUsersNoCovid());
    }
    if (value.getTotalUsersUnconfirmed() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindLong(26, value.getTotalUsersUnconfirmed());
    }
    if (value.getTotalUsersRecovered() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.getTotalUsersRecovered());
    }
    if (value.getTotalUsersFever() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindLong(28, value.getTotalUsersFever());
    }
    if (value.getTotalUsersCough() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindLong(29, value.getTotalUsersCough());
    }
    if (value.getTotalUsersDifficultyBreathing() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindLong(30, value.getTotalUsersDifficultyBreathing());
    }
    stmt.bindLong(31, __dateTypeConverter.toUnixTimeStamp(value.getLastModified()));
    stmt.bindDouble(32, value.getShowFromZoom());
    stmt.bindLong(33, value.getRiskId());
    if (value.getTrendActiveCases() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindLong(34, value.getTrendActiveCases());
    }
    if (value.getTrendCriticalCases() == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindLong(35, value.getTrendCriticalCases());
    }
    if (value.getTrendTotalCases() == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindLong(36, value.getTrendTotalCases());
    }
    if (value.getTrendTotalCases1mPop() == null) {
      stmt.bindNull(37);
    } else {
      stmt.bindDouble(37, value.getTrendTotalCases1mPop());
    }
    if (value.getTrendNewCases() == null) {
      stmt.bindNull(38);
    } else {
      stmt.bindLong(38, value.getTrendNewCases());
    }
    if (value.getTrendTotalDeaths() == null) {
      stmt.bindNull(39);
    } else {
      stmt.bindLong(39, value.getTrendTotalDeaths());
    }
    if (value.getTrendNewDeaths() == null) {
      stmt.bindNull(40);
    } else {
      stmt.bindLong(40, value.getTrendNewDeaths());
    }
    if (value.getTrendTotalRecovered() == null) {
      stmt.bindNull(41);
    } else {
      stmt.bindLong(41, value.getTrendTotalRecovered());
    }
    if (value.getTrendTotalTests() == null) {
      stmt.bindNull(42);
    } else {
      stmt.bindLong(42, value.getTrendTotalTests());
    }
    if (value.getTrendTotalTests1mPop() == null) {
      stmt.bindNull(43);
    } else {
      stmt.bindLong(43, value.getTrendTotalTests1mPop());
    }
    if (value.getTrendTotalFluSymptoms() == null) {
      stmt.bindNull(44);
    } else {
      stmt.bindLong(44, value.getTrendTotalFluSymptoms());
    }
    if (value.getTrendTotalUsersNoCovid() == null) {
      stmt.bindNull(45);
    } else {
      stmt.bindLong(45, value.getTrendTotalUsersNoCovid());
    }
    if (value.getTrendTotalUsersUnconfirmed() == null) {
      stmt.bindNull(46);
    } else {
      stmt.bindLong(46, value.getTrendTotalUsersUnconfirmed());
    }
    if (value.getTrendTotalUsersRecovered() == null) {
      stmt.bindNull(47);
    } else {
      stmt.bindLong(47, value.getTrendTotalUsersRecovered());
    }
    if (value.getTrendTotalUsersFever() == null) {
      stmt.bindNull(48);
    } else {
      stmt.bindLong(48, value.getTrendTotalUsersFever());
    }
    if (value.getTrendTotalUsersCough() == null) {
      stmt.bindNull(49);
    } else {
      stmt.bindLong(49, value.getTrendTotalUsersCough());
    }
    if (value.getTrendTotalUsersDifficultyBreathing() == null) {
      stmt.bindNull(50);
    } else {
      stmt.bindLong(50, value.getTrendTotalUsersDifficultyBreathing());
    }
    stmt.bindDouble(51, value.getPandemicRadius());
    stmt.bindDouble(52, value.getFluRadius());
  }

  private Country __entityCursorConverter_comRalvalixPandemicreportCoreModelCountry(Cursor cursor) {
    final Country _entity = new Country();
    _entity.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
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
      final Continuation<? super List<Country>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comRalvalixPandemicreportCoreModelCountry(_cursor));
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
      final Continuation<? super Country> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Country _result = _cursor.moveToFirst() ? __entityCursorConverter_comRalvalixPandemicreportCoreModelCountry(_cursor) : null;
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
  public Object insert(final Country t, final Continuation<? super Unit> continuation) {
    return __write(() -> __insertionAdapterOfCountry.insert(t), continuation);
  }

  @Override
  public Object insertArray(final ArrayList<Country> ts, final Continuation<? super Unit> continuation) {
    return __write(() -> __insertionAdapterOfCountry.insert(ts), continuation);
  }

  @Override
  public Object update(final Country t, final Continuation<? super Unit> continuation) {
    return __write(() -> __updateAdapterOfCountry.handle(t), continuation);
  }

  @Override
  public Object updateArray(final ArrayList<Country> ts, final Continuation<? super Unit> continuation) {
    return __write(() -> __updateAdapterOfCountry.handleMultiple(ts), continuation);
  }

  @Override
  public Object delete(final Country t, final Continuation<? super Unit> continuation) {
    return __write(() -> __deletionAdapterOfCountry.handle(t), continuation);
  }

  @Override
  public Object deleteArray(final ArrayList<Country> ts, final Continuation<? super Unit> continuation) {
    return __write(() -> __deletionAdapterOfCountry.handleMultiple(ts), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Country>> continuation) {
    final String _sql = "SELECT * FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getAllByIds(final List<Integer> ids,
      final Continuation<? super List<Country>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM countries WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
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

  @Override
  public Object getAllFromZoom(final double zoom, final Continuation<? super List<Country>> continuation) {
    final String _sql = "SELECT * FROM countries WHERE zoom <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindDouble(1, zoom);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getById(final int id, final Continuation<? super Country> continuation) {
    final String _sql = "SELECT * FROM countries WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __querySingle(_statement, continuation);
  }

  @Override
  public Object getWorld(final Continuation<? super Country> continuation) {
    final String _sql = "SELECT * FROM countries WHERE name like '%World%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __querySingle(_statement, continuation);
  }
}
