/*
 * Implements the interpreter record store on a Room database. It can insert a whole record,
 * replace only one record's target voice by uid, delete all records of one user, and read one
 * user's records ordered by created_at. The three writes use statements built once in the
 * constructor and each runs in its own transaction on the calling thread. The read takes a pooled
 * query, walks a cursor and maps each column into a new InterpreterTable. Null fields are bound as
 * SQL NULL and read back as null, so empty values round-trip unchanged.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solravio.ralnevex.base.sys.data.local.db.table.InterpreterTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of InterpreterDao over gaga_user_interpreter, the translator's records.
 */
public final class InterpreterDao_Impl implements InterpreterDao {
  /**
   * The database that every statement and transaction in this class runs against, shared by all
   * four methods.
   */
  public final RoomDatabase __db;

  /**
   * Writes all nine InterpreterTable fields in one INSERT OR REPLACE, so a row that clashes with
   * an existing key replaces the old row instead of failing.
   */
  public final EntityInsertionAdapter<InterpreterTable> __insertionAdapterOfInterpreterTable;

  /**
   * One reusable statement for update; every acquire must be paired with a release so later calls
   * can use it again.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable statement for deleteByUserId, with the same acquire/release rule as the update
   * statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  /**
   * Builds the insert adapter and both shared statements once per DAO instance, all bound to the
   * same database.
   */
  public InterpreterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterpreterTable = new EntityInsertionAdapter<InterpreterTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder indexes used in bind below: uid is 1 and
        // created_at is 9.
        return "INSERT OR REPLACE INTO `gaga_user_interpreter` (`uid`,`user_id`,`source_voice`,`source_text`,`source_lang`,`target_lang`,`target_text`,`target_voice`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final InterpreterTable entity) {
        // Each field is null-checked because bindString and bindLong need a value; a null field is
        // stored as SQL NULL instead.
        if (entity.uid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.uid);
        }
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        if (entity.sourceVoice == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.sourceVoice);
        }
        if (entity.sourceText == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.sourceText);
        }
        if (entity.sourceLang == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.sourceLang);
        }
        if (entity.targetLang == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.targetLang);
        }
        if (entity.targetText == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.targetText);
        }
        if (entity.targetVoice == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.targetVoice);
        }
        // createdAt is a boxed Long that is unboxed only in the else branch, so a missing
        // timestamp is stored as NULL rather than 0.
        if (entity.createdAt == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.createdAt);
        }
      }
    };
    // The placeholders are target_voice first and uid second, the reverse of update's Java
    // parameter order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE gaga_user_interpreter SET target_voice = ? WHERE uid = ?";
        return _query;
      }
    };
    // Its single placeholder is user_id, which deleteByUserId fills from its only argument.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gaga_user_interpreter WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InterpreterTable interpreterTable) {
    // Fails fast if called from inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterpreterTable.insert(interpreterTable);
      // The success mark must come before endTransaction for the insert to commit; if the adapter
      // throws, endTransaction runs without it and rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String uid, final String targetVoice) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be handed back in the outer finally below, whatever happens in
    // between.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Index 1 is target_voice according to the SQL, even though uid is the first Java parameter.
    int _argIndex = 1;
    if (targetVoice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetVoice);
    }
    _argIndex = 2;
    // A null uid binds NULL, and "uid = NULL" is never true in SQL, so no row is changed.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so an unknown uid silently updates zero rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even when the transaction throws, so the shared statement is always returned for
      // reuse.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, which matches no user_id, so nothing is deleted.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes every row of that user in one transaction, so either all of them go or, on
        // failure, none do.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<InterpreterTable> loadAll(final String userId) {
    final String _sql = "SELECT * FROM gaga_user_interpreter WHERE user_id = ? ORDER BY created_at";
    // Takes a pooled query sized for one bound argument; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong slot.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSourceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "source_voice");
      final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
      final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "source_lang");
      final int _cursorIndexOfTargetLang = CursorUtil.getColumnIndexOrThrow(_cursor, "target_lang");
      final int _cursorIndexOfTargetText = CursorUtil.getColumnIndexOrThrow(_cursor, "target_text");
      final int _cursorIndexOfTargetVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "target_voice");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // Sized from the row count; a user with no records gets an empty list, not null.
      final List<InterpreterTable> _result = new ArrayList<InterpreterTable>(_cursor.getCount());
      // Starting before the first row, each row is visited once, in created_at order.
      while (_cursor.moveToNext()) {
        final InterpreterTable _item = new InterpreterTable();
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getString(_cursorIndexOfUid);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfSourceVoice)) {
          _item.sourceVoice = null;
        } else {
          _item.sourceVoice = _cursor.getString(_cursorIndexOfSourceVoice);
        }
        if (_cursor.isNull(_cursorIndexOfSourceText)) {
          _item.sourceText = null;
        } else {
          _item.sourceText = _cursor.getString(_cursorIndexOfSourceText);
        }
        if (_cursor.isNull(_cursorIndexOfSourceLang)) {
          _item.sourceLang = null;
        } else {
          _item.sourceLang = _cursor.getString(_cursorIndexOfSourceLang);
        }
        if (_cursor.isNull(_cursorIndexOfTargetLang)) {
          _item.targetLang = null;
        } else {
          _item.targetLang = _cursor.getString(_cursorIndexOfTargetLang);
        }
        if (_cursor.isNull(_cursorIndexOfTargetText)) {
          _item.targetText = null;
        } else {
          _item.targetText = _cursor.getString(_cursorIndexOfTargetText);
        }
        if (_cursor.isNull(_cursorIndexOfTargetVoice)) {
          _item.targetVoice = null;
        } else {
          _item.targetVoice = _cursor.getString(_cursorIndexOfTargetVoice);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          // getLong is called only for a non-null column, because it would turn NULL into 0.
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including an exception thrown while mapping a row, so the cursor never
      // leaks and the query is returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a plain String or Long.
    return Collections.emptyList();
  }
}
