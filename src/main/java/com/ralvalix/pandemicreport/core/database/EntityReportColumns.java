/*
 * Writes and reads the 50 report columns shared by the countries, states and cities tables, so
 * each DAO handles them identically. bind fills 50 consecutive statement parameters from a
 * caller-given index, in a fixed order: lat, lon, the four bounds, population and area, type, case
 * and user totals, lastModified, zoom, riskId, trend values and the two radii. read copies the
 * same columns by name from the cursor's current row into an EntityReport. The caller's SQL column
 * list must follow this order after its own leading columns. Both methods share one
 * DateTypeConverter for lastModified.
 */
package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvalix.pandemicreport.core.model.EntityReport;
import com.ralvalix.pandemicreport.core.typeConverters.DateTypeConverter;

/**
 * Package-private helper with only static members, used by the DAO implementations in this
 * package.
 */
final class EntityReportColumns {
  /**
   * One converter instance serves every bind and every read. It turns lastModified into the
   * INTEGER stored in the table and back again.
   */
  private static final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * The private constructor keeps this static-only class from being instantiated.
   */
  private EntityReportColumns() {
  }

  /**
   * firstIndex is the parameter slot for lat, and the last slot written is firstIndex + 49. A
   * country binds id and name first, so it passes 3 and the report fills 3 to 52. A city passes 5
   * and ends at 54. An UPDATE then binds its WHERE id one slot past that.
   */
  static void bind(SupportSQLiteStatement stmt, int firstIndex, EntityReport value) {
    // Position, bounding box and population come from primitive getters and are bound directly,
    // with no null check.
    stmt.bindDouble(firstIndex, value.getLat());
    stmt.bindDouble(firstIndex + 1, value.getLon());
    stmt.bindDouble(firstIndex + 2, value.getTop());
    stmt.bindDouble(firstIndex + 3, value.getRight());
    stmt.bindDouble(firstIndex + 4, value.getBottom());
    stmt.bindDouble(firstIndex + 5, value.getLeft());
    stmt.bindLong(firstIndex + 6, value.getTotalPopulation());
    // Nullable boxed values are checked first, because unboxing a null Double or Long would throw.
    // A null is written as SQL NULL.
    if (value.getPopulationDensity() == null) {
      stmt.bindNull(firstIndex + 7);
    } else {
      stmt.bindDouble(firstIndex + 7, value.getPopulationDensity());
    }
    if (value.getLandArea() == null) {
      stmt.bindNull(firstIndex + 8);
    } else {
      stmt.bindDouble(firstIndex + 8, value.getLandArea());
    }
    // type is written as a long but read back with getInt, so its value must fit in an int.
    stmt.bindLong(firstIndex + 9, value.getType());
    // Offsets +10 to +27 hold the case and user totals. Each is nullable and becomes SQL NULL when
    // its getter returns null.
    if (value.getActiveCases() == null) {
      stmt.bindNull(firstIndex + 10);
    } else {
      stmt.bindLong(firstIndex + 10, value.getActiveCases());
    }
    if (value.getCriticalCases() == null) {
      stmt.bindNull(firstIndex + 11);
    } else {
      stmt.bindLong(firstIndex + 11, value.getCriticalCases());
    }
    if (value.getTotalCases() == null) {
      stmt.bindNull(firstIndex + 12);
    } else {
      stmt.bindLong(firstIndex + 12, value.getTotalCases());
    }
    // The percentage and the per-million case figure are bound as doubles to match their REAL
    // columns.
    if (value.getTotalCasesPercentage() == null) {
      stmt.bindNull(firstIndex + 13);
    } else {
      stmt.bindDouble(firstIndex + 13, value.getTotalCasesPercentage());
    }
    if (value.getTotalCases1mPop() == null) {
      stmt.bindNull(firstIndex + 14);
    } else {
      stmt.bindDouble(firstIndex + 14, value.getTotalCases1mPop());
    }
    if (value.getNewCases() == null) {
      stmt.bindNull(firstIndex + 15);
    } else {
      stmt.bindLong(firstIndex + 15, value.getNewCases());
    }
    if (value.getTotalDeaths() == null) {
      stmt.bindNull(firstIndex + 16);
    } else {
      stmt.bindLong(firstIndex + 16, value.getTotalDeaths());
    }
    if (value.getNewDeaths() == null) {
      stmt.bindNull(firstIndex + 17);
    } else {
      stmt.bindLong(firstIndex + 17, value.getNewDeaths());
    }
    if (value.getTotalRecovered() == null) {
      stmt.bindNull(firstIndex + 18);
    } else {
      stmt.bindLong(firstIndex + 18, value.getTotalRecovered());
    }
    if (value.getTotalTests() == null) {
      stmt.bindNull(firstIndex + 19);
    } else {
      stmt.bindLong(firstIndex + 19, value.getTotalTests());
    }
    // totalTests1mPop is an integer and uses bindLong, matching its INTEGER column, unlike the
    // REAL totalCases1mPop.
    if (value.getTotalTests1mPop() == null) {
      stmt.bindNull(firstIndex + 20);
    } else {
      stmt.bindLong(firstIndex + 20, value.getTotalTests1mPop());
    }
    if (value.getTotalFluSymptoms() == null) {
      stmt.bindNull(firstIndex + 21);
    } else {
      stmt.bindLong(firstIndex + 21, value.getTotalFluSymptoms());
    }
    if (value.getTotalUsersNoCovid() == null) {
      stmt.bindNull(firstIndex + 22);
    } else {
      stmt.bindLong(firstIndex + 22, value.getTotalUsersNoCovid());
    }
    if (value.getTotalUsersUnconfirmed() == null) {
      stmt.bindNull(firstIndex + 23);
    } else {
      stmt.bindLong(firstIndex + 23, value.getTotalUsersUnconfirmed());
    }
    if (value.getTotalUsersRecovered() == null) {
      stmt.bindNull(firstIndex + 24);
    } else {
      stmt.bindLong(firstIndex + 24, value.getTotalUsersRecovered());
    }
    if (value.getTotalUsersFever() == null) {
      stmt.bindNull(firstIndex + 25);
    } else {
      stmt.bindLong(firstIndex + 25, value.getTotalUsersFever());
    }
    if (value.getTotalUsersCough() == null) {
      stmt.bindNull(firstIndex + 26);
    } else {
      stmt.bindLong(firstIndex + 26, value.getTotalUsersCough());
    }
    if (value.getTotalUsersDifficultyBreathing() == null) {
      stmt.bindNull(firstIndex + 27);
    } else {
      stmt.bindLong(firstIndex + 27, value.getTotalUsersDifficultyBreathing());
    }
    // The date goes through the converter to a long and is bound with bindLong, so this NOT NULL
    // slot always gets a number.
    stmt.bindLong(firstIndex + 28, __dateTypeConverter.toUnixTimeStamp(value.getLastModified()));
    // showFromZoom is stored in the column named zoom. read maps it back the same way, and
    // CountryDao.getAllFromZoom filters on this column.
    stmt.bindDouble(firstIndex + 29, value.getShowFromZoom());
    // riskId is primitive and is bound without a null check.
    stmt.bindLong(firstIndex + 30, value.getRiskId());
    // Offsets +31 to +47 hold the trend values in the same order as the totals at +10 to +27.
    // totalCasesPercentage has no trend counterpart, which is why there are 17 trend slots against
    // 18 totals. All of them are nullable.
    if (value.getTrendActiveCases() == null) {
      stmt.bindNull(firstIndex + 31);
    } else {
      stmt.bindLong(firstIndex + 31, value.getTrendActiveCases());
    }
    if (value.getTrendCriticalCases() == null) {
      stmt.bindNull(firstIndex + 32);
    } else {
      stmt.bindLong(firstIndex + 32, value.getTrendCriticalCases());
    }
    if (value.getTrendTotalCases() == null) {
      stmt.bindNull(firstIndex + 33);
    } else {
      stmt.bindLong(firstIndex + 33, value.getTrendTotalCases());
    }
    // The case trend per million is a double for its REAL column, while the test trend per million
    // at +40 is bound as a long.
    if (value.getTrendTotalCases1mPop() == null) {
      stmt.bindNull(firstIndex + 34);
    } else {
      stmt.bindDouble(firstIndex + 34, value.getTrendTotalCases1mPop());
    }
    if (value.getTrendNewCases() == null) {
      stmt.bindNull(firstIndex + 35);
    } else {
      stmt.bindLong(firstIndex + 35, value.getTrendNewCases());
    }
    if (value.getTrendTotalDeaths() == null) {
      stmt.bindNull(firstIndex + 36);
    } else {
      stmt.bindLong(firstIndex + 36, value.getTrendTotalDeaths());
    }
    if (value.getTrendNewDeaths() == null) {
      stmt.bindNull(firstIndex + 37);
    } else {
      stmt.bindLong(firstIndex + 37, value.getTrendNewDeaths());
    }
    if (value.getTrendTotalRecovered() == null) {
      stmt.bindNull(firstIndex + 38);
    } else {
      stmt.bindLong(firstIndex + 38, value.getTrendTotalRecovered());
    }
    if (value.getTrendTotalTests() == null) {
      stmt.bindNull(firstIndex + 39);
    } else {
      stmt.bindLong(firstIndex + 39, value.getTrendTotalTests());
    }
    if (value.getTrendTotalTests1mPop() == null) {
      stmt.bindNull(firstIndex + 40);
    } else {
      stmt.bindLong(firstIndex + 40, value.getTrendTotalTests1mPop());
    }
    if (value.getTrendTotalFluSymptoms() == null) {
      stmt.bindNull(firstIndex + 41);
    } else {
      stmt.bindLong(firstIndex + 41, value.getTrendTotalFluSymptoms());
    }
    if (value.getTrendTotalUsersNoCovid() == null) {
      stmt.bindNull(firstIndex + 42);
    } else {
      stmt.bindLong(firstIndex + 42, value.getTrendTotalUsersNoCovid());
    }
    if (value.getTrendTotalUsersUnconfirmed() == null) {
      stmt.bindNull(firstIndex + 43);
    } else {
      stmt.bindLong(firstIndex + 43, value.getTrendTotalUsersUnconfirmed());
    }
    if (value.getTrendTotalUsersRecovered() == null) {
      stmt.bindNull(firstIndex + 44);
    } else {
      stmt.bindLong(firstIndex + 44, value.getTrendTotalUsersRecovered());
    }
    if (value.getTrendTotalUsersFever() == null) {
      stmt.bindNull(firstIndex + 45);
    } else {
      stmt.bindLong(firstIndex + 45, value.getTrendTotalUsersFever());
    }
    if (value.getTrendTotalUsersCough() == null) {
      stmt.bindNull(firstIndex + 46);
    } else {
      stmt.bindLong(firstIndex + 46, value.getTrendTotalUsersCough());
    }
    if (value.getTrendTotalUsersDifficultyBreathing() == null) {
      stmt.bindNull(firstIndex + 47);
    } else {
      stmt.bindLong(firstIndex + 47, value.getTrendTotalUsersDifficultyBreathing());
    }
    // The two radii close the block at +48 and +49. Both are primitive and declared NOT NULL in
    // the schema.
    stmt.bindDouble(firstIndex + 48, value.getPandemicRadius());
    stmt.bindDouble(firstIndex + 49, value.getFluRadius());
  }

  /**
   * Reads only the current row; the caller must already have positioned the cursor. Columns are
   * found by name, so the SELECT order does not matter, but each of the 50 names must be present
   * or getColumnIndexOrThrow throws.
   */
  static void read(Cursor cursor, EntityReport _entity) {
    // Columns declared NOT NULL are read straight into their setters, with no isNull check.
    _entity.setLat(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lat")));
    _entity.setLon(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lon")));
    _entity.setTop(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "top")));
    _entity.setRight(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "right")));
    _entity.setBottom(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "bottom")));
    _entity.setLeft(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "left")));
    // totalPopulation is read as a long, matching the bindLong used by bind.
    _entity.setTotalPopulation(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "totalPopulation")));
    // For each nullable column the index is held in a local, so isNull and the getter use the same
    // index. A stored NULL stays null instead of turning into a number.
    final int _cursorIndexOfPopulationDensity = CursorUtil.getColumnIndexOrThrow(cursor, "populationDensity");
    _entity.setPopulationDensity(cursor.isNull(_cursorIndexOfPopulationDensity) ? null : cursor.getDouble(_cursorIndexOfPopulationDensity));
    final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(cursor, "landArea");
    _entity.setLandArea(cursor.isNull(_cursorIndexOfLandArea) ? null : cursor.getDouble(_cursorIndexOfLandArea));
    _entity.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
    // Totals are read with the getter that matches how bind wrote them: getDouble for the
    // percentage and the per-million cases, getLong for the rest.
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
    // The stored long goes back through the same converter instance that bind used.
    _entity.setLastModified(__dateTypeConverter.toDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastModified"))));
    // The zoom column fills showFromZoom, reversing the mapping in bind.
    _entity.setShowFromZoom(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "zoom")));
    _entity.setRiskId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "riskId")));
    // Trend columns use the same null handling. Only trendTotalCases1mPop is read with getDouble.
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
    // The radii are read last and without a null check, matching how bind writes them.
    _entity.setPandemicRadius(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "pandemicRadius")));
    _entity.setFluRadius(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "fluRadius")));
  }
}
