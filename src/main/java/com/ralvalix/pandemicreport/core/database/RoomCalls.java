package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class RoomCalls {
  private RoomCalls() {
  }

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
    return CoroutinesRoom.execute(__db, true, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<T> _result = new ArrayList<T>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(_converter.apply(_cursor));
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

  static <T> Object querySingle(final RoomDatabase __db, final RoomSQLiteQuery _statement,
      final Function<Cursor, T> _converter, final Continuation<? super T> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<T>() {
      @Override
      public T call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final T _result = _cursor.moveToFirst() ? _converter.apply(_cursor) : null;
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
}
