/*
 * Runs the database work of the DAO classes as suspending calls through CoroutinesRoom.execute,
 * each inside an explicit transaction that commits only if the work returns normally. write takes
 * a body that returns nothing. queryList and querySingle both go through the private query method,
 * which runs a prepared statement, turns its cursor into a result, and then closes the cursor and
 * releases the statement even if reading fails. acquireIn builds and binds a statement with one IN
 * placeholder per id, ready to pass to those query methods.
 */
package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class RoomCalls {
  private RoomCalls() {
  }

  /**
   * The Object returned follows the Kotlin suspend convention: it is either the result or a marker
   * that the call has suspended and will resume the continuation later. If _body throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back everything the body wrote.
   */
  static Object write(final RoomDatabase __db, final Runnable _body,
      final Continuation<? super Unit> continuation) {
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

  static <T> Object queryList(final RoomDatabase __db, final RoomSQLiteQuery _statement,
      final Function<Cursor, T> _converter, final Continuation<? super List<T>> continuation) {
    return query(__db, _statement, _cursor -> {
      // The list is presized with the cursor's row count. With no rows the loop never runs, and an
      // empty list is returned rather than null.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_converter.apply(_cursor));
      }
      return _result;
    }, continuation);
  }

  static <T> Object querySingle(final RoomDatabase __db, final RoomSQLiteQuery _statement,
      final Function<Cursor, T> _converter, final Continuation<? super T> continuation) {
    // Only the first row is converted and any later rows are ignored. With no rows the result is
    // null.
    return query(__db, _statement, _cursor -> _cursor.moveToFirst() ? _converter.apply(_cursor) : null, continuation);
  }

  /** The statement "{@code _sqlBefore} (?,?,...){@code _sqlAfter}" with one parameter for each id. */
  static RoomSQLiteQuery acquireIn(final String _sqlBefore, final List<Integer> ids, final String _sqlAfter) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sqlBefore);
    _stringBuilder.append("(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(_sqlAfter);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // Placeholders are numbered from 1 in list order. For example, ids [3, 7] with the states
    // prefix and a trailing space give IN (?,?) , with 3 bound to 1 and 7 bound to 2. A null id is
    // bound as SQL NULL, and an empty list gives () with nothing bound.
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return _statement;
  }

  private static <R> Object query(final RoomDatabase __db, final RoomSQLiteQuery _statement,
      final Function<Cursor, R> _read, final Continuation<? super R> continuation) {
    // Whatever _statement is passed in gets released here after the read, so the caller must not
    // use it again.
    return CoroutinesRoom.execute(__db, true, new Callable<R>() {
      @Override
      public R call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final R _result = _read.apply(_cursor);
            // The transaction is marked successful only after _read has finished going through the
            // cursor, so an exception from the converter rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before endTransaction runs, both on
            // success and when reading throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
