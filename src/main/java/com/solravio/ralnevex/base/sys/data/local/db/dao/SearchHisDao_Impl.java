/*
 * Builds one insertion adapter and one reusable DELETE statement in the constructor, and the
 * methods share them afterwards. Every method first asserts it is not inside a suspending
 * transaction. Writes run in a transaction that is ended in finally, so a throw rolls them back.
 * Reads take a pooled query, turn each cursor row into a new SearchHisTable and release the cursor
 * and the query in finally.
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

import com.solravio.ralnevex.base.sys.data.local.db.table.SearchHisTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SearchHisDao over search_his, the AI search history.
 */
public final class SearchHisDao_Impl implements SearchHisDao {
  public final RoomDatabase __db;

  /**
   * Binds an entity's recordId and text to the INSERT OR REPLACE statement; every saveSearchText
   * call reuses it.
   */
  public final EntityInsertionAdapter<SearchHisTable> __insertionAdapterOfSearchHisTable;

  /**
   * A compiled DELETE reused by every clearAll call; each acquire must be matched by a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SearchHisDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHisTable = new EntityInsertionAdapter<SearchHisTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_his` (`id`,`text`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SearchHisTable entity) {
        // bindLong and bindString take no null, so null fields are bound as SQL NULL.
        if (entity.recordId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.recordId);
        }
        if (entity.text == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.text);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_his";
        return _query;
      }
    };
  }

  @Override
  public void saveSearchText(final SearchHisTable searchHisTable) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction, the insert would be rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHisTable.insert(searchHisTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHisTable> queryAll() {
    final String _sql = "SELECT * FROM search_his ORDER BY id DESC";
    // The second argument is the count of bound arguments, here 0; the pooled query goes back
    // through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<SearchHisTable> _result = new ArrayList<SearchHisTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHisTable _item = new SearchHisTable();
        // Each row becomes a fresh SearchHisTable, and a NULL column maps to a null field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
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
  public List<SearchHisTable> queryByText(final String text) {
    final String _sql = "SELECT * FROM search_his WHERE text = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null text binds NULL, and "text = NULL" is never true in SQL, so a null argument always
    // returns an empty list.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<SearchHisTable> _result = new ArrayList<SearchHisTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHisTable _item = new SearchHisTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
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
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Neither column (Integer id, String text) needs a type converter.
    return Collections.emptyList();
  }
}
