/*
 * Implements the AI user DAO over ai_user_info with prepared statements on one RoomDatabase.
 * Single and bulk inserts share one replace-on-conflict adapter, updates use a second adapter
 * keyed by id, and the two deletes reuse prepared statements built in the constructor. Every write
 * runs in its own transaction. Every read closes its cursor and releases its query in finally, all
 * on the calling thread.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solravio.ralnevex.base.sys.data.local.db.table.AiUserInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AiUserInfoDao over ai_user_info.
 */
public final class AiUserInfoDao_Impl implements AiUserInfoDao {
  /**
   * Shared by the adapters, the prepared deletes and the queries below.
   */
  public final RoomDatabase __db;

  /**
   * Used by both saveAiUserInfo and insertAll, so a single row and a list get the same INSERT OR
   * REPLACE.
   */
  public final EntityInsertionAdapter<AiUserInfoTable> __insertionAdapterOfAiUserInfoTable;

  public final EntityDeletionOrUpdateAdapter<AiUserInfoTable> __updateAdapterOfAiUserInfoTable;

  /**
   * SharedSQLiteStatement reuses one compiled statement across calls whenever it is free.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  public AiUserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Both adapters are built once in the constructor and reused for every call on this DAO.
    this.__insertionAdapterOfAiUserInfoTable = new EntityInsertionAdapter<AiUserInfoTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that collides with an existing one on a unique key is deleted and replaced by this
        // one.
        return "INSERT OR REPLACE INTO `ai_user_info` (`id`,`userId`,`userName`,`headImg`,`introduce`,`fire`,`config`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AiUserInfoTable entity) {
        // There are seven placeholders in column order, 1-based; each nullable field binds NULL
        // when unset.
        if (entity.recordId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.recordId);
        }
        // userId is a number field here, bound with bindLong.
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.userId);
        }
        if (entity.userName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.userName);
        }
        if (entity.headImg == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.headImg);
        }
        if (entity.introduce == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.introduce);
        }
        if (entity.fire == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.fire);
        }
        if (entity.config == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.config);
        }
      }
    };
    // Updates find the row by id only, so recordId must be set to change an existing row.
    this.__updateAdapterOfAiUserInfoTable = new EntityDeletionOrUpdateAdapter<AiUserInfoTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eighth placeholder repeats recordId to pick the row; a null recordId matches nothing
        // and the update reports 0.
        return "UPDATE OR REPLACE `ai_user_info` SET `id` = ?,`userId` = ?,`userName` = ?,`headImg` = ?,`introduce` = ?,`fire` = ?,`config` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AiUserInfoTable entity) {
        if (entity.recordId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.recordId);
        }
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.userId);
        }
        if (entity.userName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.userName);
        }
        if (entity.headImg == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.headImg);
        }
        if (entity.introduce == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.introduce);
        }
        if (entity.fire == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.fire);
        }
        if (entity.config == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.config);
        }
        if (entity.recordId == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.recordId);
        }
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The userId is bound at each call, so this one statement serves every id.
        final String _query = "DELETE FROM ai_user_info WHERE userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row in ai_user_info is removed.
        final String _query = "DELETE FROM ai_user_info";
        return _query;
      }
    };
  }

  @Override
  public void saveAiUserInfo(final AiUserInfoTable aiUserInfoTable) {
    // This rejects a blocking call made from a coroutine context tied to a suspending Room
    // transaction it is not part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction makes the insert all-or-nothing; endTransaction commits only if
      // setTransactionSuccessful ran.
      __insertionAdapterOfAiUserInfoTable.insert(aiUserInfoTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAiUserInfo(final AiUserInfoTable update) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 1 when a row has this id and 0 when none does.
      _total += __updateAdapterOfAiUserInfoTable.handle(update);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AiUserInfoTable queryAiUser(final String userId) {
    final String _sql = "SELECT * FROM ai_user_info WHERE  userId = ? ";
    // There is one bind slot. A null userId binds NULL, and userId = NULL never matches, so the
    // result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name up front; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfFire = CursorUtil.getColumnIndexOrThrow(_cursor, "fire");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final AiUserInfoTable _result;
      // Only the first row is mapped. If several rows share this userId, the rest are ignored;
      // with no rows the result is null.
      if (_cursor.moveToFirst()) {
        _result = new AiUserInfoTable();
        // isNull is checked first so that NULL columns stay null rather than reading as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.recordId = null;
        } else {
          _result.recordId = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.userName = null;
        } else {
          _result.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfHeadImg)) {
          _result.headImg = null;
        } else {
          _result.headImg = _cursor.getString(_cursorIndexOfHeadImg);
        }
        if (_cursor.isNull(_cursorIndexOfIntroduce)) {
          _result.introduce = null;
        } else {
          _result.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        }
        if (_cursor.isNull(_cursorIndexOfFire)) {
          _result.fire = null;
        } else {
          _result.fire = _cursor.getString(_cursorIndexOfFire);
        }
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _result.config = null;
        } else {
          _result.config = _cursor.getString(_cursorIndexOfConfig);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AiUserInfoTable> queryAllAIInfo() {
    final String _sql = "SELECT * FROM ai_user_info";
    // There are no arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfFire = CursorUtil.getColumnIndexOrThrow(_cursor, "fire");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      // The list is sized from getCount; an empty table returns an empty list, never null.
      final List<AiUserInfoTable> _result = new ArrayList<AiUserInfoTable>(_cursor.getCount());
      // A new entity is filled for each row, the same way as in queryAiUser. There is no ORDER BY,
      // so row order is whatever SQLite returns.
      while (_cursor.moveToNext()) {
        final AiUserInfoTable _item = new AiUserInfoTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfHeadImg)) {
          _item.headImg = null;
        } else {
          _item.headImg = _cursor.getString(_cursorIndexOfHeadImg);
        }
        if (_cursor.isNull(_cursorIndexOfIntroduce)) {
          _item.introduce = null;
        } else {
          _item.introduce = _cursor.getString(_cursorIndexOfIntroduce);
        }
        if (_cursor.isNull(_cursorIndexOfFire)) {
          _item.fire = null;
        } else {
          _item.fire = _cursor.getString(_cursorIndexOfFire);
        }
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _item.config = null;
        } else {
          _item.config = _cursor.getString(_cursorIndexOfConfig);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and bound before the transaction starts; the outer
    // finally gives it back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, and this method discards it.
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
  public void deleteAllUser() {
    __db.assertNotSuspendingTransaction();
    // Same pattern without binding: acquire, delete inside a transaction, then release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<AiUserInfoTable> aiInfoTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row fails none are kept; an empty
      // list commits nothing.
      __insertionAdapterOfAiUserInfoTable.insert(aiInfoTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
