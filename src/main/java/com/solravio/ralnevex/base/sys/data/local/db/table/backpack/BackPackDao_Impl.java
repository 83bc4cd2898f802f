/*
 * Implements BackPackDao on a Room database for table gaga_back_pack. Every write opens a
 * transaction, runs its statement or adapter, marks success and ends the transaction in finally,
 * so an exception leaves it rolled back. Insert and delete-by-entity go through adapters, while
 * deleteById and clear borrow shared prepared statements and release them afterwards. queryAll
 * maps each cursor row into a fresh BackPackTable. Methods that assert it must not be called from
 * inside a suspending transaction.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table.backpack;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackPackDao_Impl implements BackPackDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BackPackTable> __insertionAdapterOfBackPackTable;

  public final EntityDeletionOrUpdateAdapter<BackPackTable> __deletionAdapterOfBackPackTable;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  // Adapters and shared statements are created once per instance and reused by every call on it.
  public BackPackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackPackTable = new EntityInsertionAdapter<BackPackTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a second row with an existing primary key throws a constraint error, which
        // rolls back the enclosing transaction.
        return "INSERT OR ABORT INTO `gaga_back_pack` (`id`,`originId`,`goodType`,`goodDetail`,`expiredTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final BackPackTable value) {
        // Placeholders 1 to 5 follow the column order in the INSERT text; each null property binds
        // NULL instead of a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOriginId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginId());
        }
        if (value.getGoodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodType());
        }
        if (value.getGoodDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodDetail());
        }
        if (value.getExpiredTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExpiredTime());
        }
      }
    };
    this.__deletionAdapterOfBackPackTable = new EntityDeletionOrUpdateAdapter<BackPackTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id only, so the other fields of the passed object play no part.
        return "DELETE FROM `gaga_back_pack` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final BackPackTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gaga_back_pack WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gaga_back_pack";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BackPackTable model) {
    // Throws if called from inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackPackTable.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BackPackTable> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any row in the list fails, none of the list is kept.
      __insertionAdapterOfBackPackTable.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setInstanceData(final List<BackPackTable> users) {
    // Runs the interface's default implementation inside one transaction so whatever DAO calls it
    // makes commit together or not at all; unlike the other methods it makes no
    // suspending-transaction check.
    __db.beginTransaction();
    try {
      BackPackDao.DefaultImpls.setInstanceData(BackPackDao_Impl.this, users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletelists(final List<BackPackTable> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity by its id; an empty list deletes nothing.
      __deletionAdapterOfBackPackTable.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true in SQL, nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The outer finally returns the statement to the shared pool even if the transaction throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<BackPackTable> queryAll() {
    final String _sql = "SELECT * FROM gaga_back_pack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once before the loop; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
      final int _cursorIndexOfGoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodType");
      final int _cursorIndexOfGoodDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "goodDetail");
      final int _cursorIndexOfExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredTime");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<BackPackTable> _result = new ArrayList<BackPackTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackPackTable _item;
        _item = new BackPackTable();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpOriginId;
        if (_cursor.isNull(_cursorIndexOfOriginId)) {
          _tmpOriginId = null;
        } else {
          _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
        }
        _item.setOriginId(_tmpOriginId);
        final String _tmpGoodType;
        if (_cursor.isNull(_cursorIndexOfGoodType)) {
          _tmpGoodType = null;
        } else {
          _tmpGoodType = _cursor.getString(_cursorIndexOfGoodType);
        }
        _item.setGoodType(_tmpGoodType);
        final String _tmpGoodDetail;
        if (_cursor.isNull(_cursorIndexOfGoodDetail)) {
          _tmpGoodDetail = null;
        } else {
          _tmpGoodDetail = _cursor.getString(_cursorIndexOfGoodDetail);
        }
        _item.setGoodDetail(_tmpGoodDetail);
        // Expiry is read as a boxed Long so a NULL column stays null rather than becoming 0.
        final Long _tmpExpiredTime;
        if (_cursor.isNull(_cursorIndexOfExpiredTime)) {
          _tmpExpiredTime = null;
        } else {
          _tmpExpiredTime = _cursor.getLong(_cursorIndexOfExpiredTime);
        }
        _item.setExpiredTime(_tmpExpiredTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are both released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed since every column is a plain string or long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
