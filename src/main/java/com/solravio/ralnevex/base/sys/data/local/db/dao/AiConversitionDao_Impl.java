/*
 * Implements the conversation DAO by binding entity fields to prepared SQL and reading cursors
 * back into new entity objects. Writes go through two adapters built in the constructor and run
 * inside a transaction on the shared RoomDatabase. Reads acquire a pooled query, map every row,
 * then close the cursor and release the query in finally. All calls block the calling thread.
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

import com.solravio.ralnevex.base.sys.data.local.db.table.AiConversationTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AiConversitionDao over ai_conversation, one row per AI chat partner.
 */
public final class AiConversitionDao_Impl implements AiConversitionDao {
  /**
   * This is the database that all adapters and queries run against; the constructor ties both
   * adapters to it.
   */
  public final RoomDatabase __db;

  /**
   * Built once, this adapter compiles its INSERT when first needed and reuses it for each
   * saveConversation.
   */
  public final EntityInsertionAdapter<AiConversationTable> __insertionAdapterOfAiConversationTable;

  public final EntityDeletionOrUpdateAdapter<AiConversationTable> __updateAdapterOfAiConversationTable;

  public AiConversitionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiConversationTable = new EntityInsertionAdapter<AiConversationTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique key makes SQLite
        // delete the old row and insert this one, so saving twice with the same id leaves one row.
        return "INSERT OR REPLACE INTO `ai_conversation` (`id`,`userId`,`chatImId`,`userName`,`headImg`,`time`,`msgcontent`,`msgType`,`msgDirection`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AiConversationTable entity) {
        // Placeholders are 1-based and follow the column list above; a null recordId binds NULL
        // for id.
        if (entity.recordId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.recordId);
        }
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        if (entity.chatImId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.chatImId);
        }
        if (entity.userName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.userName);
        }
        if (entity.headImg == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.headImg);
        }
        if (entity.time == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.time);
        }
        if (entity.msgcontent == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.msgcontent);
        }
        // msgType and msgDirection are primitives, so they are bound without a null check.
        statement.bindLong(8, entity.msgType);
        statement.bindLong(9, entity.msgDirection);
      }
    };
    this.__updateAdapterOfAiConversationTable = new EntityDeletionOrUpdateAdapter<AiConversationTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first nine placeholders set the columns; the tenth, bound from recordId again, picks
        // the row to change.
        return "UPDATE OR REPLACE `ai_conversation` SET `id` = ?,`userId` = ?,`chatImId` = ?,`userName` = ?,`headImg` = ?,`time` = ?,`msgcontent` = ?,`msgType` = ?,`msgDirection` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AiConversationTable entity) {
        if (entity.recordId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.recordId);
        }
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        if (entity.chatImId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.chatImId);
        }
        if (entity.userName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.userName);
        }
        if (entity.headImg == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.headImg);
        }
        if (entity.time == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.time);
        }
        if (entity.msgcontent == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.msgcontent);
        }
        statement.bindLong(8, entity.msgType);
        statement.bindLong(9, entity.msgDirection);
        // With a null recordId the WHERE becomes id = NULL, which matches no row in SQL, so the
        // update changes nothing and returns 0.
        if (entity.recordId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.recordId);
        }
      }
    };
  }

  @Override
  public void saveConversation(final AiConversationTable aiConversationTable) {
    // This is Room's guard against running a blocking call from a coroutine context left over from
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Running the insert inside a transaction means a failure rolls it back; endTransaction in
      // finally commits only after setTransactionSuccessful was reached.
      __insertionAdapterOfAiConversationTable.insert(aiConversationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateConversation(final AiConversationTable aiConversationTable) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 1 when a row with this id exists, 0
      // otherwise.
      _total += __updateAdapterOfAiConversationTable.handle(aiConversationTable);
      __db.setTransactionSuccessful();
      // The count is returned from inside try. finally still ends the transaction, which commits
      // because it was marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AiConversationTable> queryConversation() {
    final String _sql = "SELECT * FROM ai_conversation ORDER BY time DESC";
    // The query takes no arguments, so the pooled statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once before the loop. A missing column throws
      // IllegalArgumentException, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChatImId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatImId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgcontent");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msgDirection");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<AiConversationTable> _result = new ArrayList<AiConversationTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A new entity is made for each row, so callers may keep or change items independently.
        final AiConversationTable _item = new AiConversationTable();
        // Nullable columns are checked with isNull first, because getLong on a NULL would give 0
        // instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfChatImId)) {
          _item.chatImId = null;
        } else {
          _item.chatImId = _cursor.getString(_cursorIndexOfChatImId);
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
        // time stays null for NULL columns. In the DESC order SQLite puts these rows last, because
        // it sorts NULL as the smallest value.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfMsgcontent)) {
          _item.msgcontent = null;
        } else {
          _item.msgcontent = _cursor.getString(_cursorIndexOfMsgcontent);
        }
        _item.msgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.msgDirection = _cursor.getInt(_cursorIndexOfMsgDirection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AiConversationTable> queryConversation(final String userId) {
    final String _sql = "SELECT * FROM ai_conversation WHERE userId = ?";
    // There is one bind slot for userId. A null userId binds NULL, and userId = NULL matches no
    // row, so the result is empty.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChatImId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatImId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgcontent");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msgDirection");
      final List<AiConversationTable> _result = new ArrayList<AiConversationTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AiConversationTable _item = new AiConversationTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfChatImId)) {
          _item.chatImId = null;
        } else {
          _item.chatImId = _cursor.getString(_cursorIndexOfChatImId);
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
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfMsgcontent)) {
          _item.msgcontent = null;
        } else {
          _item.msgcontent = _cursor.getString(_cursorIndexOfMsgcontent);
        }
        _item.msgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.msgDirection = _cursor.getInt(_cursorIndexOfMsgDirection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
