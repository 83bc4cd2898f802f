/*
 * Implements UserRelationDao with Room for the gaga_user_relation table. The constructor builds
 * two adapters once, each pairing an SQL string with a bind method that copies entity fields into
 * numbered placeholders. insertAll and update each run an adapter inside their own transaction.
 * findByUserId binds a pooled query and maps at most one row back into a UserRelationTable.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solravio.ralnevex.base.sys.data.local.db.table.UserRelationTable;

import java.util.Collections;
import java.util.List;

public final class UserRelationDao_Impl implements UserRelationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserRelationTable> __insertionAdapterOfUserRelationTable;

  public final EntityDeletionOrUpdateAdapter<UserRelationTable> __updateAdapterOfUserRelationTable;

  public UserRelationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes and rewrites a row whose (user_id, other_user_id) key already
    // exists, so insertAll acts as an upsert.
    this.__insertionAdapterOfUserRelationTable = new EntityInsertionAdapter<UserRelationTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gaga_user_relation` (`user_id`,`other_user_id`,`user_relation`,`created_at`) VALUES (?,?,?,?)";
      }

      // Placeholders follow the column list: 1 user_id, 2 other_user_id, 3 user_relation (a
      // primitive int, so never bound as null), 4 created_at.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final UserRelationTable value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.otherUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.otherUserId);
        }
        stmt.bindLong(3, value.userRelation);
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdAt);
        }
      }
    };
    // The WHERE clause finds the row by its own key, so only user_relation and created_at really
    // change; if no row has that key, nothing is written.
    this.__updateAdapterOfUserRelationTable = new EntityDeletionOrUpdateAdapter<UserRelationTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `gaga_user_relation` SET `user_id` = ?,`other_user_id` = ?,`user_relation` = ?,`created_at` = ? WHERE `user_id` = ? AND `other_user_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final UserRelationTable value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.otherUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.otherUserId);
        }
        stmt.bindLong(3, value.userRelation);
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdAt);
        }
        // Placeholders 5 and 6 repeat the key for the WHERE clause; a null key binds NULL, and
        // user_id = NULL is never true in SQL, so no row matches.
        if (value.userId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userId);
        }
        if (value.otherUserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.otherUserId);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<UserRelationTable> tableList) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRelationTable.insert(tableList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserRelationTable relationTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so updating a pair that
      // is not stored fails silently.
      __updateAdapterOfUserRelationTable.handle(relationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up an ordered pair, so a row stored as ("a","b") is not found by ("b","a"); no match, or
   * a null argument (NULL never equals anything), returns null.
   */
  @Override
  public UserRelationTable findByUserId(final String userId, final String otherUserId) {
    final String _sql = "SELECT * FROM gaga_user_relation WHERE user_id = ? AND other_user_id = ? LIMIT 1";
    // The pooled statement is sized for 2 arguments and is handed back in the finally block; it
    // must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before any row is read, so the order of SELECT *
      // does not matter; a missing column throws.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_user_id");
      final int _cursorIndexOfUserRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_relation");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final UserRelationTable _result;
      // moveToFirst is false on an empty result, which is how a missing pair becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new UserRelationTable();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
          _result.otherUserId = null;
        } else {
          _result.otherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
        }
        _result.userRelation = _cursor.getInt(_cursorIndexOfUserRelation);
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column is a String or an int, which Room maps without type
   * converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
