/*
 * Saves and looks up login records in gaga_login_info on a Room database. insert binds all nine
 * LoginInfoTable fields into an INSERT OR REPLACE inside its own transaction. findByUserId binds
 * one user id, reads at most one row and maps it column by column into a new LoginInfoTable, or
 * returns null when nothing matches. Null fields are written as SQL NULL and read back as null.
 * Both methods assert that they are not inside a suspending transaction before touching the
 * database.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solravio.ralnevex.base.sys.data.local.db.table.LoginInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LoginInfoDao over gaga_login_info; every call runs on the calling thread.
 */
public final class LoginInfoDao_Impl implements LoginInfoDao {
  /**
   * The database that both methods and the insertion adapter use.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  public final EntityInsertionAdapter<LoginInfoTable> __insertionAdapterOfLoginInfoTable;

  public LoginInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfoTable = new EntityInsertionAdapter<LoginInfoTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order sets the bind indexes below: id is 1, user_id is 7 and updated_at is 9.
        return "INSERT OR REPLACE INTO `gaga_login_info` (`id`,`account`,`password`,`third_id`,`third_type`,`token`,`user_id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LoginInfoTable entity) {
        // id is a boxed Long; a null id is bound as NULL instead of being unboxed.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.account == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.account);
        }
        // Each string field follows the same null check, so an absent value becomes SQL NULL
        // rather than an empty string.
        if (entity.password == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.password);
        }
        if (entity.thirdId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.thirdId);
        }
        if (entity.thirdType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.thirdType);
        }
        if (entity.token == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.token);
        }
        if (entity.userId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.userId);
        }
        // Both timestamps are boxed and bound as NULL when missing, never as 0.
        if (entity.createdAt == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.createdAt);
        }
        if (entity.updatedAt == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.updatedAt);
        }
      }
    };
  }

  @Override
  public void insert(final LoginInfoTable loginInfo) {
    // Fails fast if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginInfoTable.insert(loginInfo);
      // Commits only if the adapter returned normally; otherwise endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoginInfoTable findByUserId(final String userId) {
    final String _sql = "SELECT * FROM gaga_login_info WHERE user_id = ? LIMIT 1";
    // Takes a pooled query sized for the one user_id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and "user_id = NULL" matches no row, so the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All nine indexes are resolved by name up front; a missing column throws instead of
      // silently reading another one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfThirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "third_id");
      final int _cursorIndexOfThirdType = CursorUtil.getColumnIndexOrThrow(_cursor, "third_type");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final LoginInfoTable _result;
      // moveToFirst is false only when no row matched; LIMIT 1 means at most one row is ever
      // mapped.
      if (_cursor.moveToFirst()) {
        _result = new LoginInfoTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _result.account = null;
        } else {
          _result.account = _cursor.getString(_cursorIndexOfAccount);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfThirdId)) {
          _result.thirdId = null;
        } else {
          _result.thirdId = _cursor.getString(_cursorIndexOfThirdId);
        }
        if (_cursor.isNull(_cursorIndexOfThirdType)) {
          _result.thirdType = null;
        } else {
          _result.thirdType = _cursor.getString(_cursorIndexOfThirdType);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updatedAt = null;
        } else {
          _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
      } else {
        // Callers get null, not an empty object, when no login is stored for that user.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on every path, including a mapping
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because all columns map to String or Long.
    return Collections.emptyList();
  }
}
