/*
 * Stores and reads chat messages in the Room table ai_msg_des, implementing AiMessageDao with
 * Room's adapter and shared-statement classes. Inserts and full-row updates go through two entity
 * adapters, while translation updates and deletes use three precompiled statements that are
 * acquired, bound, run and released. Every write method first asserts it is not inside a
 * suspending transaction and then runs its statement inside its own transaction on the shared
 * database. Reads run as a coroutine through CoroutinesRoom and map cursor rows back into
 * AiMessageTable objects. The bind indices 1 to 12 in both adapters must stay in the same order as
 * the column lists in their SQL strings.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solravio.ralnevex.base.sys.data.local.db.table.AiMessageTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AiMessageDao_Impl implements AiMessageDao {
  // Shared by every adapter and statement below; all transactions begin and end on this instance.
  public final RoomDatabase database;

  // Because of OR REPLACE, an insert whose key collides with an existing row replaces that row
  // instead of failing.
  public final EntityInsertionAdapter<AiMessageTable> insertAdapter;

  // Writes every column of a row found by its id; handle returns how many rows changed.
  public final EntityDeletionOrUpdateAdapter<AiMessageTable> updateAdapter;

  // Shared statements are compiled once and reused, so each acquire must be paired with a release.
  public final SharedSQLiteStatement updateTransStatement;

  public final SharedSQLiteStatement deleteByUserIdStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  public AiMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<AiMessageTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder positions 1 to 12 follow this column order, and the bind calls below use the
        // same numbers.
        return "INSERT OR REPLACE INTO `ai_msg_des` (`id`,`myId`,`userId`,`chatImId`,`userName`,`headImg`,`time`,`msgcontent`,`msgType`,`msgDirection`,`msgid`,`transContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final AiMessageTable entity) {
        // Nullable fields bind SQL NULL instead of calling a typed bind, so a null id is stored as
        // NULL rather than failing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getMyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMyId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getChatImId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChatImId());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getHeadImg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHeadImg());
        }
        if (entity.getTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTime());
        }
        if (entity.getMsgcontent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMsgcontent());
        }
        // These two values are bound without a null check, so they are always written as numbers.
        statement.bindLong(9, entity.getMsgType());
        statement.bindLong(10, entity.getMsgDirection());
        if (entity.getMsgid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMsgid());
        }
        if (entity.getTransContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTransContent());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AiMessageTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 13th placeholder is the id in the WHERE clause; since SET id uses the same value,
        // the row keeps its id.
        return "UPDATE OR REPLACE `ai_msg_des` SET `id` = ?,`myId` = ?,`userId` = ?,`chatImId` = ?,`userName` = ?,`headImg` = ?,`time` = ?,`msgcontent` = ?,`msgType` = ?,`msgDirection` = ?,`msgid` = ?,`transContent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final AiMessageTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getMyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMyId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getChatImId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChatImId());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getHeadImg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHeadImg());
        }
        if (entity.getTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTime());
        }
        if (entity.getMsgcontent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMsgcontent());
        }
        statement.bindLong(9, entity.getMsgType());
        statement.bindLong(10, entity.getMsgDirection());
        if (entity.getMsgid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMsgid());
        }
        if (entity.getTransContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTransContent());
        }
        // When id is null this binds NULL, and WHERE id = NULL is never true in SQL, so no row
        // changes and the method reports 0.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
    this.updateTransStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches by msgid rather than by id, so every row sharing that msgid gets the new
        // translation; a null msgId binds NULL and matches nothing.
        final String _query = "UPDATE ai_msg_des SET transContent =?  WHERE msgid =?";
        return _query;
      }
    };
    this.deleteByUserIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes all messages for one userId; a null userId binds NULL and deletes nothing.
        final String _query = "DELETE FROM ai_msg_des WHERE userId =?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ai_msg_des WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void saveAiMessage(final AiMessageTable aiMessageTable) {
    // Room's check that this blocking call is not made from inside a coroutine transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(aiMessageTable);
      // Without this call, endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateAiMessage(final AiMessageTable aiMessageTable) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // Example: an entity whose id exists gives 1, an unknown or null id gives 0.
      _total +=updateAdapter.handle(aiMessageTable);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateTrans(final String msgId, final String transContent) {
    database.assertNotSuspendingTransaction();
    // Binding replaces any arguments left from the last use of the reused statement.
    final SupportSQLiteStatement _stmt = updateTransStatement.acquire();
    int _argIndex = 1;
    if (transContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transContent);
    }
    _argIndex = 2;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    try {
      database.beginTransaction();
      try {
        // The number of rows affected is ignored, so callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Released in finally so the compiled statement returns for reuse even when the update
      // throws.
      updateTransStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByUserIdStatement.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByUserIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        // Deleting an id that does not exist is not an error; it simply affects no rows.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public Object queryAiMessage(final String userId,
      final Continuation<? super List<AiMessageTable>> $completion) {
    // Returns at most the 100 newest rows by time, newest first; with 150 stored messages the 50
    // oldest are left out, and since SQLite sorts NULL below all values, rows with a null time
    // come last.
    final String _sql = "SELECT * FROM ai_msg_des WHERE  userId = ? order by time DESC limit 100";
    // The second argument is the number of placeholders the query uses, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction; the result reaches the caller through
    // the continuation, so the method returns the suspension marker or the list.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AiMessageTable>>() {
      @Override
      @Nullable
      public List<AiMessageTable> call() throws Exception {
        // The false flag returns the live cursor rather than a copy of it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Throws if a column is missing, so the table must still hold every name looked up here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "myId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChatImId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatImId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMsgcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgcontent");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfMsgDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "msgDirection");
          final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "msgid");
          final int _cursorIndexOfTransContent = CursorUtil.getColumnIndexOrThrow(_cursor, "transContent");
          // Presized to the row count, so an empty result gives an empty list rather than null.
          final List<AiMessageTable> _result = new ArrayList<AiMessageTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AiMessageTable _item;
            _item = new AiMessageTable();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpMyId;
            if (_cursor.isNull(_cursorIndexOfMyId)) {
              _tmpMyId = null;
            } else {
              _tmpMyId = _cursor.getString(_cursorIndexOfMyId);
            }
            _item.setMyId(_tmpMyId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpChatImId;
            if (_cursor.isNull(_cursorIndexOfChatImId)) {
              _tmpChatImId = null;
            } else {
              _tmpChatImId = _cursor.getString(_cursorIndexOfChatImId);
            }
            _item.setChatImId(_tmpChatImId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final String _tmpHeadImg;
            if (_cursor.isNull(_cursorIndexOfHeadImg)) {
              _tmpHeadImg = null;
            } else {
              _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
            }
            _item.setHeadImg(_tmpHeadImg);
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final String _tmpMsgcontent;
            if (_cursor.isNull(_cursorIndexOfMsgcontent)) {
              _tmpMsgcontent = null;
            } else {
              _tmpMsgcontent = _cursor.getString(_cursorIndexOfMsgcontent);
            }
            _item.setMsgcontent(_tmpMsgcontent);
            // Read without a null check, matching the unconditional binding on write.
            _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
            _item.setMsgDirection(_cursor.getInt(_cursorIndexOfMsgDirection));
            final String _tmpMsgid;
            if (_cursor.isNull(_cursorIndexOfMsgid)) {
              _tmpMsgid = null;
            } else {
              _tmpMsgid = _cursor.getString(_cursorIndexOfMsgid);
            }
            _item.setMsgid(_tmpMsgid);
            final String _tmpTransContent;
            if (_cursor.isNull(_cursorIndexOfTransContent)) {
              _tmpTransContent = null;
            } else {
              _tmpTransContent = _cursor.getString(_cursorIndexOfTransContent);
            }
            _item.setTransContent(_tmpTransContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Room asks for this list; this DAO needs no type converters, so it is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
