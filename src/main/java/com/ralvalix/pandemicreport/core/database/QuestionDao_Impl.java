/*
 * Stores and loads Question rows in the questions table through Room, using insert, update and
 * delete adapters and a delete-all statement that are all built once in the constructor against
 * the given database. Each write method puts a single adapter call, or the delete-all statement,
 * inside a lambda and passes it to RoomCalls.write, which runs it as a suspending call inside a
 * transaction. getAll sends its query through RoomCalls.queryList together with the cursor
 * converter. Insert and update both fill their first three placeholders through __bind, so the
 * column order in both SQL strings must match the indices that __bind uses.
 */
package com.ralvalix.pandemicreport.core.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvalix.pandemicreport.core.model.Question;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuestionDao_Impl implements QuestionDao {
  /**
   * Every adapter and statement below is created against this database, and RoomCalls opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  private final EntityDeletionOrUpdateAdapter<Question> __deletionAdapterOfQuestion;

  private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means that if the new row conflicts on a key or unique constraint, the old row is
    // overwritten and the insert does not fail.
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `questions` (`id`,`question`,`answer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        __bind(stmt, value);
      }
    };
    // Rows are matched on id alone, so only getId of the passed Question matters, and an id with
    // no row deletes nothing.
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `questions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes a constraint conflict fail the statement. The WHERE id is placeholder 4,
    // after the three SET values from __bind, so each Question updates the row that holds its own
    // id, and nothing changes if no row has that id.
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `questions` SET `id` = ?,`question` = ?,`answer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        __bind(stmt, value);
        stmt.bindLong(4, value.getId());
      }
    };
    // One compiled statement that every deleteAll call shares by taking it with acquire and
    // handing it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM questions";
        return _query;
      }
    };
  }

  /**
   * Binds id, question and answer to placeholders 1 to 3. A null string is bound as SQL NULL
   * instead of being passed to bindString.
   */
  private void __bind(SupportSQLiteStatement stmt, Question value) {
    stmt.bindLong(1, value.getId());
    if (value.getQuestion() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getQuestion());
    }
    if (value.getAnswer() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAnswer());
    }
  }

  /**
   * Columns are looked up by name, so a result that lacks id, question or answer throws. A NULL
   * text column becomes a null field.
   */
  private Question __entityCursorConverter_comRalvalixPandemicreportCoreModelQuestion(Cursor cursor) {
    final Question _entity = new Question();
    _entity.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setQuestion(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "question")));
    _entity.setAnswer(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "answer")));
    return _entity;
  }

  @Override
  public Object insert(final Question t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __insertionAdapterOfQuestion.insert(t), continuation);
  }

  @Override
  public Object insertArray(final ArrayList<Question> ts, final Continuation<? super Unit> continuation) {
    // The whole list is inserted inside one transaction, so a failure partway through rolls back
    // the rows already written.
    return RoomCalls.write(__db, () -> __insertionAdapterOfQuestion.insert(ts), continuation);
  }

  @Override
  public Object update(final Question t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __updateAdapterOfQuestion.handle(t), continuation);
  }

  @Override
  public Object updateArray(final ArrayList<Question> ts, final Continuation<? super Unit> continuation) {
    // handleMultiple runs the update once for each element, and all of those runs share the one
    // transaction.
    return RoomCalls.write(__db, () -> __updateAdapterOfQuestion.handleMultiple(ts), continuation);
  }

  @Override
  public Object delete(final Question t, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfQuestion.handle(t), continuation);
  }

  @Override
  public Object deleteArray(final ArrayList<Question> ts, final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> __deletionAdapterOfQuestion.handleMultiple(ts), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Question>> continuation) {
    final String _sql = "SELECT * FROM questions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // An empty table yields an empty list. RoomCalls releases the statement after reading it, so
    // each call acquires a new one.
    return RoomCalls.queryList(__db, _statement, this::__entityCursorConverter_comRalvalixPandemicreportCoreModelQuestion, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return RoomCalls.write(__db, () -> {
      // release sits in finally so the shared statement is handed back even when the delete
      // throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      try {
        _stmt.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, continuation);
  }
}
