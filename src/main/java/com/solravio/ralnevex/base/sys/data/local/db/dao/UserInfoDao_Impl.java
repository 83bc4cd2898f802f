/*
 * Loads every row of the gaga_user_info table as UserInfoTable objects through Room. loadAll takes
 * a pooled query with no arguments and runs it on the shared RoomDatabase. It looks up each column
 * index once by name, then copies each cursor row into a new object, turning SQL NULL into Java
 * null field by field. The cursor is closed and the pooled query released in a finally block, so
 * both are freed even when reading throws.
 */
package com.solravio.ralnevex.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.solravio.ralnevex.base.sys.data.local.db.table.UserInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance reads through the one RoomDatabase passed to its constructor and keeps no other
 * state.
 */
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Database every query runs on; final, so an instance stays bound to one database.
   */
  public final RoomDatabase __db;

  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list because every column is read with plain Cursor getters, so Room needs no
   * type converters for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<UserInfoTable> loadAll() {
    final String _sql = "SELECT * FROM gaga_user_info";
    // Takes a statement from Room's shared pool sized for zero bind arguments; it must be handed
    // back with release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // read is not allowed.
    __db.assertNotSuspendingTransaction();
    // false uses the cursor directly rather than copying it into memory first, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
      // result, so each string here must match the table's column name exactly as spelled; indices
      // are found once, not per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gaga_id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfNoteMame = CursorUtil.getColumnIndexOrThrow(_cursor, "note_mame");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_id");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLocationcode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_code");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_mumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfImUser = CursorUtil.getColumnIndexOrThrow(_cursor, "imUser");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoTable _item;
        _item = new UserInfoTable();
        // The isNull check keeps null in the boxed fields; getLong on a NULL id would give 0
        // instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfGagaId)) {
          _item.gagaId = null;
        } else {
          _item.gagaId = _cursor.getString(_cursorIndexOfGagaId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfNoteMame)) {
          _item.noteName = null;
        } else {
          _item.noteName = _cursor.getString(_cursorIndexOfNoteMame);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.avatarUrl = null;
        } else {
          _item.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _item.countryId = null;
        } else {
          _item.countryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _item.countryName = null;
        } else {
          _item.countryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _item.langId = null;
        } else {
          _item.langId = _cursor.getString(_cursorIndexOfLangId);
        }
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _item.birthday = null;
        } else {
          _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        if (_cursor.isNull(_cursorIndexOfLocationcode)) {
          _item.locationcode = null;
        } else {
          _item.locationcode = _cursor.getString(_cursorIndexOfLocationcode);
        }
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _item.mobileNumber = null;
        } else {
          _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfImUser)) {
          _item.imUser = null;
        } else {
          _item.imUser = _cursor.getString(_cursorIndexOfImUser);
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
          _item.backgroundUrl = null;
        } else {
          _item.backgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          // created_at is read as a long into a boxed field that stays null when the column is
          // NULL.
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not mapping succeeded: the cursor is closed first, then the statement goes
      // back to the pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }
}
