/*
 * Implements UserPowerDao on Room for the gaga_user_power table. The constructor builds two
 * reusable adapters, one for an INSERT OR REPLACE and one for an UPDATE OR REPLACE keyed by
 * user_id, each binding the 18 entity fields in the same column order. insert and update run their
 * adapter inside a database transaction. findByUserId reads at most one row and maps it back into
 * a UserPowerTable, or returns null when none matches. All three share the RoomDatabase given to
 * the constructor.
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

import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;

import java.util.Collections;
import java.util.List;

public final class UserPowerDao_Impl implements UserPowerDao {
  /**
   * Database every statement and transaction runs on; the adapters below are built against it too.
   */
  public final RoomDatabase __db;

  /**
   * Prepares the INSERT OR REPLACE statement and binds an entity into it; created once here and
   * reused by each insert call.
   */
  public final EntityInsertionAdapter<UserPowerTable> __insertionAdapterOfUserPowerTable;

  /**
   * Prepares the UPDATE OR REPLACE statement; handle binds one entity and runs it.
   */
  public final EntityDeletionOrUpdateAdapter<UserPowerTable> __updateAdapterOfUserPowerTable;

  public UserPowerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPowerTable = new EntityInsertionAdapter<UserPowerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order fixes the bind positions: user_id is 1 and created_at is 18, so bind
        // must use the same numbering. OR REPLACE means an existing row with the same user_id is
        // deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `gaga_user_power` (`user_id`,`user_level`,`user_surplus_msg_count`,`user_surplus_trans_msg_count`,`user_surplus_char_count`,`user_surplus_gold_count`,`user_free_trans_time`,`use_coin_trans`,`is_card_user`,`give_chars_group`,`give_chars_vip`,`buy_chars`,`group_create_free_count`,`max_group_member`,`group_create_gold`,`use_gold_group_translate`,`server_time`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions are 1-based and follow the column list above. Boxed fields bind NULL when
      // null; the primitive fields at positions 8 to 16 are always bound as numbers.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UserPowerTable entity) {
        if (entity.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.userId);
        }
        if (entity.userLevel == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userLevel);
        }
        if (entity.userSurplusMsgCount == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.userSurplusMsgCount);
        }
        if (entity.userSurplusTransMsgCount == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.userSurplusTransMsgCount);
        }
        if (entity.userSurplusCharCount == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.userSurplusCharCount);
        }
        if (entity.userSurplusGoldCount == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.userSurplusGoldCount);
        }
        if (entity.userFreeTransTime == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.userFreeTransTime);
        }
        // int flags and counts widen to long for binding; a primitive field always stores a
        // number, never NULL.
        statement.bindLong(8, entity.useCoinTranslate);
        statement.bindLong(9, entity.isCardUser);
        statement.bindLong(10, entity.giveCharsGroup);
        statement.bindLong(11, entity.giveCharsVip);
        statement.bindLong(12, entity.buyChars);
        statement.bindLong(13, entity.groupCreatFreeCount);
        statement.bindLong(14, entity.maxGroupMember);
        statement.bindDouble(15, entity.groupCreateGold);
        statement.bindLong(16, entity.useGoldGroupTranslate);
        // server_time is bound as text, unlike created_at at 18, which is a number.
        if (entity.serverTime == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.serverTime);
        }
        if (entity.createdAt == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.createdAt);
        }
      }
    };
    this.__updateAdapterOfUserPowerTable = new EntityDeletionOrUpdateAdapter<UserPowerTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list reuses positions 1 to 18 in the insert's order, and position 19 is the
        // WHERE key. If the new values clash with a unique column of another row, OR REPLACE
        // deletes that other row instead of failing; if no row has this user_id, nothing changes.
        return "UPDATE OR REPLACE `gaga_user_power` SET `user_id` = ?,`user_level` = ?,`user_surplus_msg_count` = ?,`user_surplus_trans_msg_count` = ?,`user_surplus_char_count` = ?,`user_surplus_gold_count` = ?,`user_free_trans_time` = ?,`use_coin_trans` = ?,`is_card_user` = ?,`give_chars_group` = ?,`give_chars_vip` = ?,`buy_chars` = ?,`group_create_free_count` = ?,`max_group_member` = ?,`group_create_gold` = ?,`use_gold_group_translate` = ?,`server_time` = ?,`created_at` = ? WHERE `user_id` = ?";
      }

      // Same 18 bindings as the insert adapter, followed by the key for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UserPowerTable entity) {
        if (entity.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.userId);
        }
        if (entity.userLevel == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userLevel);
        }
        if (entity.userSurplusMsgCount == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.userSurplusMsgCount);
        }
        if (entity.userSurplusTransMsgCount == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.userSurplusTransMsgCount);
        }
        if (entity.userSurplusCharCount == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.userSurplusCharCount);
        }
        if (entity.userSurplusGoldCount == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.userSurplusGoldCount);
        }
        if (entity.userFreeTransTime == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.userFreeTransTime);
        }
        statement.bindLong(8, entity.useCoinTranslate);
        statement.bindLong(9, entity.isCardUser);
        statement.bindLong(10, entity.giveCharsGroup);
        statement.bindLong(11, entity.giveCharsVip);
        statement.bindLong(12, entity.buyChars);
        statement.bindLong(13, entity.groupCreatFreeCount);
        statement.bindLong(14, entity.maxGroupMember);
        statement.bindDouble(15, entity.groupCreateGold);
        statement.bindLong(16, entity.useGoldGroupTranslate);
        if (entity.serverTime == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.serverTime);
        }
        if (entity.createdAt == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.createdAt);
        }
        // Position 19 takes the same userId as position 1, so the row is found by its current key
        // and the key is rewritten to itself; e.g. an entity with userId "u1" runs SET user_id =
        // 'u1', ... WHERE user_id = 'u1'. A null userId binds NULL, which matches no row.
        if (entity.userId == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.userId);
        }
      }
    };
  }

  /**
   * No type converters are required; every field maps to a text, integer or floating-point column.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserPowerTable userPowerTable) {
    // Throws if called from within a suspending Room transaction, where this blocking write is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // Wrapping the write in a transaction means a failure partway leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPowerTable.insert(userPowerTable);
      // Reached only when the write did not throw; without it endTransaction would roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful, otherwise rolls back; runs even when insert throws, so the
      // transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserPowerTable userPowerTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfUserPowerTable.handle(userPowerTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserPowerTable findByUserId(final String userId) {
    // Exact, case-sensitive match on user_id, so % and _ in userId are ordinary characters.
    final String _sql = "SELECT * FROM gaga_user_power WHERE user_id = ? LIMIT 1";
    // Pooled statement sized for the one userId argument; released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL; user_id = NULL is never true, so the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Reads the cursor directly, without copying, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent from the result;
      // indices are fetched once before reading.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserSurplusMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_msg_count");
      final int _cursorIndexOfUserSurplusTransMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_trans_msg_count");
      final int _cursorIndexOfUserSurplusCharCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_char_count");
      final int _cursorIndexOfUserSurplusGoldCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_gold_count");
      final int _cursorIndexOfUserFreeTransTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_free_trans_time");
      final int _cursorIndexOfUseCoinTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "use_coin_trans");
      final int _cursorIndexOfIsCardUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_user");
      final int _cursorIndexOfGiveCharsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "give_chars_group");
      final int _cursorIndexOfGiveCharsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "give_chars_vip");
      final int _cursorIndexOfBuyChars = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_chars");
      final int _cursorIndexOfGroupCreatFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_create_free_count");
      final int _cursorIndexOfMaxGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "max_group_member");
      final int _cursorIndexOfGroupCreateGold = CursorUtil.getColumnIndexOrThrow(_cursor, "group_create_gold");
      final int _cursorIndexOfUseGoldGroupTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "use_gold_group_translate");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final UserPowerTable _result;
      // LIMIT 1 leaves at most one row, so moveToFirst is false only when no user matches.
      if (_cursor.moveToFirst()) {
        _result = new UserPowerTable();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _result.userLevel = null;
        } else {
          _result.userLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusMsgCount)) {
          _result.userSurplusMsgCount = null;
        } else {
          _result.userSurplusMsgCount = _cursor.getLong(_cursorIndexOfUserSurplusMsgCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusTransMsgCount)) {
          _result.userSurplusTransMsgCount = null;
        } else {
          _result.userSurplusTransMsgCount = _cursor.getLong(_cursorIndexOfUserSurplusTransMsgCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusCharCount)) {
          _result.userSurplusCharCount = null;
        } else {
          _result.userSurplusCharCount = _cursor.getLong(_cursorIndexOfUserSurplusCharCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusGoldCount)) {
          _result.userSurplusGoldCount = null;
        } else {
          // A NULL gold count stays null; otherwise the value is read as a double.
          _result.userSurplusGoldCount = _cursor.getDouble(_cursorIndexOfUserSurplusGoldCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserFreeTransTime)) {
          _result.userFreeTransTime = null;
        } else {
          _result.userFreeTransTime = _cursor.getLong(_cursorIndexOfUserFreeTransTime);
        }
        // Primitive fields skip the isNull check, so a NULL stored in these columns reads as 0, or
        // 0.0 for group_create_gold.
        _result.useCoinTranslate = _cursor.getInt(_cursorIndexOfUseCoinTranslate);
        _result.isCardUser = _cursor.getInt(_cursorIndexOfIsCardUser);
        _result.giveCharsGroup = _cursor.getInt(_cursorIndexOfGiveCharsGroup);
        _result.giveCharsVip = _cursor.getInt(_cursorIndexOfGiveCharsVip);
        _result.buyChars = _cursor.getInt(_cursorIndexOfBuyChars);
        _result.groupCreatFreeCount = _cursor.getInt(_cursorIndexOfGroupCreatFreeCount);
        _result.maxGroupMember = _cursor.getInt(_cursorIndexOfMaxGroupMember);
        _result.groupCreateGold = _cursor.getDouble(_cursorIndexOfGroupCreateGold);
        _result.useGoldGroupTranslate = _cursor.getInt(_cursorIndexOfUseGoldGroupTranslate);
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _result.serverTime = null;
        } else {
          _result.serverTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
      } else {
        // No match gives null rather than an empty object, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the statement to the pool; this runs on every path,
      // including the null result and any mapping exception.
      _cursor.close();
      _statement.release();
    }
  }
}
