/*
 * Keeps failed network requests in gaga_network_error on a Room database and lets callers store,
 * update and list them. insert and update each bind all ten NetWorkErrorTable fields and run
 * inside their own transaction; update finds its row by id. loadAll returns every record, while
 * getUntreatedRequestRecords keeps only the records with a NULL response_body and a try_num below
 * 3, oldest first. Both reads map cursor rows to new NetWorkErrorTable objects in the same way, so
 * a column added to the entity must be handled in both bind methods and both mappings.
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

import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of NetworkErrorDao over gaga_network_error, the store of failed requests
 * that UploadNetWorkErrorWorker replays.
 */
public final class NetworkErrorDao_Impl implements NetworkErrorDao {
  /**
   * The database shared by the two adapters and both queries.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole record with INSERT OR REPLACE, so a row that clashes on a key replaces the
   * stored one.
   */
  public final EntityInsertionAdapter<NetWorkErrorTable> __insertionAdapterOfNetWorkErrorTable;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<NetWorkErrorTable> __updateAdapterOfNetWorkErrorTable;

  public NetworkErrorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetWorkErrorTable = new EntityInsertionAdapter<NetWorkErrorTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten placeholders in column order: id is 1, response_body is 7 and updated_at is 10.
        return "INSERT OR REPLACE INTO `gaga_network_error` (`id`,`unique_key`,`request_url`,`request_method`,`request_header`,`request_body`,`response_body`,`try_num`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final NetWorkErrorTable entity) {
        // A null id is bound as NULL rather than being unboxed.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.uniqueKey == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.uniqueKey);
        }
        if (entity.requestUrl == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.requestUrl);
        }
        if (entity.requestMethod == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.requestMethod);
        }
        if (entity.requestHeader == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.requestHeader);
        }
        if (entity.requestBody == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.requestBody);
        }
        // responseBody stays NULL until a response is stored; getUntreatedRequestRecords relies on
        // that NULL to pick the record.
        if (entity.responseBody == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.responseBody);
        }
        // The try count and both timestamps are bound directly, with no null branch, unlike the
        // string columns above.
        statement.bindLong(8, entity.tryNum);
        statement.bindLong(9, entity.createdAt);
        statement.bindLong(10, entity.updatedAt);
      }
    };
    this.__updateAdapterOfNetWorkErrorTable = new EntityDeletionOrUpdateAdapter<NetWorkErrorTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list also rewrites id itself, and with OR REPLACE any other row that the new
        // values clash with on a unique key is removed so the update can go through.
        return "UPDATE OR REPLACE `gaga_network_error` SET `id` = ?,`unique_key` = ?,`request_url` = ?,`request_method` = ?,`request_header` = ?,`request_body` = ?,`response_body` = ?,`try_num` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final NetWorkErrorTable entity) {
        // Indexes 1 to 10 fill the SET list in the same order as the insert binding.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.uniqueKey == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.uniqueKey);
        }
        if (entity.requestUrl == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.requestUrl);
        }
        if (entity.requestMethod == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.requestMethod);
        }
        if (entity.requestHeader == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.requestHeader);
        }
        if (entity.requestBody == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.requestBody);
        }
        if (entity.responseBody == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.responseBody);
        }
        // As in the insert binding, these three values are bound with no null branch.
        statement.bindLong(8, entity.tryNum);
        statement.bindLong(9, entity.createdAt);
        statement.bindLong(10, entity.updatedAt);
        // Index 11 binds id again for the WHERE clause; a null id binds NULL and matches no row,
        // so nothing is updated.
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.id);
        }
      }
    };
  }

  @Override
  public void insert(final NetWorkErrorTable netWorkErrorTable) {
    // Fails fast if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetWorkErrorTable.insert(netWorkErrorTable);
      // Committed only when the adapter returns normally; an exception leads endTransaction to
      // roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NetWorkErrorTable netWorkErrorTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; its row count is not returned to the caller,
      // so an id that matches nothing goes unnoticed.
      __updateAdapterOfNetWorkErrorTable.handle(netWorkErrorTable);
      // Marks success only after handle returns; an exception skips this and endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NetWorkErrorTable> loadAll() {
    final String _sql = "SELECT * FROM gaga_network_error";
    // A pooled query with zero bound arguments, since this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name before the loop; a missing column throws rather than reading
      // a wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
      final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "request_url");
      final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "request_method");
      final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "request_header");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfTryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "try_num");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<NetWorkErrorTable> _result = new ArrayList<NetWorkErrorTable>(_cursor.getCount());
      // Rows come back in no specified order, since this SELECT has no ORDER BY.
      while (_cursor.moveToNext()) {
        final NetWorkErrorTable _item = new NetWorkErrorTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
          _item.uniqueKey = null;
        } else {
          _item.uniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        }
        if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
          _item.requestUrl = null;
        } else {
          _item.requestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
          _item.requestMethod = null;
        } else {
          _item.requestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
        }
        if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
          _item.requestHeader = null;
        } else {
          _item.requestHeader = _cursor.getString(_cursorIndexOfRequestHeader);
        }
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _item.requestBody = null;
        } else {
          _item.requestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        if (_cursor.isNull(_cursorIndexOfResponseBody)) {
          _item.responseBody = null;
        } else {
          _item.responseBody = _cursor.getString(_cursorIndexOfResponseBody);
        }
        // These three columns are read without an isNull check, so a NULL stored in them would
        // come back as 0.
        _item.tryNum = _cursor.getInt(_cursorIndexOfTryNum);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      // The caller owns the returned list; the cursor behind it is closed in the finally below.
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the query is returned to its pool even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Records still without a response and tried fewer than three times, oldest first.
  @Override
  public List<NetWorkErrorTable> getUntreatedRequestRecords() {
    // IS NULL is used because "= NULL" would match nothing. For example, a record with try_num 2
    // and no response is returned, but after update stores a responseBody or raises tryNum to 3 it
    // drops out of the next result.
    final String _sql = "SELECT * FROM gaga_network_error WHERE response_body IS NULL AND try_num < 3 ORDER BY created_at";
    // No arguments to bind, because the thresholds are written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-to-index lookup as loadAll; the two mappings must stay in step with the
      // entity's columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
      final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "request_url");
      final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "request_method");
      final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "request_header");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfTryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "try_num");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sized from the row count; an empty list means nothing is left to replay.
      final List<NetWorkErrorTable> _result = new ArrayList<NetWorkErrorTable>(_cursor.getCount());
      // Rows are visited once each, oldest created_at first, so older failures are handled before
      // newer ones.
      while (_cursor.moveToNext()) {
        final NetWorkErrorTable _item = new NetWorkErrorTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
          _item.uniqueKey = null;
        } else {
          _item.uniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        }
        if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
          _item.requestUrl = null;
        } else {
          _item.requestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
          _item.requestMethod = null;
        } else {
          _item.requestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
        }
        if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
          _item.requestHeader = null;
        } else {
          _item.requestHeader = _cursor.getString(_cursorIndexOfRequestHeader);
        }
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _item.requestBody = null;
        } else {
          _item.requestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        if (_cursor.isNull(_cursorIndexOfResponseBody)) {
          _item.responseBody = null;
        } else {
          _item.responseBody = _cursor.getString(_cursorIndexOfResponseBody);
        }
        // As in loadAll, a NULL in any of these three columns would be read as 0.
        _item.tryNum = _cursor.getInt(_cursorIndexOfTryNum);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released on every path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to String, Long or int.
    return Collections.emptyList();
  }
}
