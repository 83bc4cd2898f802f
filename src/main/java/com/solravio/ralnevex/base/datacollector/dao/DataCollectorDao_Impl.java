/*
 * Runs DataCollectorDao's operations on the Room database passed to the constructor. The
 * constructor builds the insert and delete adapters and two shared DELETE statements once. Each
 * write then runs inside its own transaction, which is committed only if the statement finishes.
 * The two reads run a pooled query and copy every cursor row into a new DataCollectModel. The
 * column order in the insert SQL and the bind indexes 1 to 10 must stay aligned.
 */
package com.solravio.ralnevex.base.datacollector.dao;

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

import com.solravio.ralnevex.base.datacollector.model.DataCollectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DataCollectorDao over gaga_data_collect_model, the analytics events
 * waiting for upload.
 */
public final class DataCollectorDao_Impl implements DataCollectorDao {
  /**
   * The database every call runs against; every transaction begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Reused for each insert; its createQuery and bind decide the INSERT OR REPLACE statement and
   * its values.
   */
  public final EntityInsertionAdapter<DataCollectModel> __insertionAdapterOfDataCollectModel;

  /**
   * Deletes one row per model, matched by id.
   */
  public final EntityDeletionOrUpdateAdapter<DataCollectModel> __deletionAdapterOfDataCollectModel;

  /**
   * Shared statements are lent out through acquire and release, so each clear call must give its
   * statement back.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public final SharedSQLiteStatement __preparedStmtOfClearByType;

  /**
   * Sets up the insert, delete and clear statements once per DAO instance, each tied to __db, so
   * every later call reuses them instead of building new SQL.
   */
  public DataCollectorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataCollectModel = new EntityInsertionAdapter<DataCollectModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list order fixes the bind positions below: id is 1, event is 2, and so on up
        // to terminal at 10. Adding a column means changing this list, the placeholder count and
        // bind together.
        return "INSERT OR REPLACE INTO `gaga_data_collect_model` (`id`,`event`,`properties`,`eventAliasName`,`time`,`businessType`,`activeId`,`username`,`action`,`terminal`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DataCollectModel entity) {
        // Each field is checked first, so a null value is stored as SQL NULL through bindNull
        // instead of being passed to the typed bind call.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEvent());
        }
        if (entity.getProperties() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProperties());
        }
        if (entity.getEventAliasName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEventAliasName());
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
        if (entity.getBusinessType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBusinessType());
        }
        if (entity.getActiveId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActiveId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUsername());
        }
        if (entity.getAction() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAction());
        }
        if (entity.getTerminal() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTerminal());
        }
      }
    };
    this.__deletionAdapterOfDataCollectModel = new EntityDeletionOrUpdateAdapter<DataCollectModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so the model's other fields do not affect which row is removed.
        return "DELETE FROM `gaga_data_collect_model` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DataCollectModel entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a model deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gaga_data_collect_model";
        return _query;
      }
    };
    this.__preparedStmtOfClearByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ? is bound on each call in clearByType before the statement runs.
        final String _query = "DELETE FROM gaga_data_collect_model WHERE businessType = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one model; with INSERT OR REPLACE, an existing row with the same id is overwritten
   * instead of the insert failing.
   */
  @Override
  public void insert(final DataCollectModel model) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfDataCollectModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every stored event into new DataCollectModel objects; the cursor is fully read before
   * return, so the list does not depend on it.
   */
  @Override
  public List<DataCollectModel> queryAll() {
    final String _sql = "SELECT * FROM gaga_data_collect_model";
    // Takes a pooled query with no arguments. It is released in finally together with the cursor,
    // so the pool gets it back even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of giving wrong data for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfEventAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAliasName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfActiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<DataCollectModel> _result = new ArrayList<DataCollectModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataCollectModel _item = new DataCollectModel();
        final Long _tmpId;
        // isNull is checked before getLong so that a NULL id stays null in the model instead of
        // reading as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpEvent;
        // Every text column follows the same pattern: NULL maps to a null field, and anything else
        // is read as a string.
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
        final String _tmpProperties;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmpProperties = null;
        } else {
          _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        }
        _item.setProperties(_tmpProperties);
        final String _tmpEventAliasName;
        if (_cursor.isNull(_cursorIndexOfEventAliasName)) {
          _tmpEventAliasName = null;
        } else {
          _tmpEventAliasName = _cursor.getString(_cursorIndexOfEventAliasName);
        }
        _item.setEventAliasName(_tmpEventAliasName);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpActiveId;
        if (_cursor.isNull(_cursorIndexOfActiveId)) {
          _tmpActiveId = null;
        } else {
          _tmpActiveId = _cursor.getString(_cursorIndexOfActiveId);
        }
        _item.setActiveId(_tmpActiveId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        final String _tmpTerminal;
        if (_cursor.isNull(_cursorIndexOfTerminal)) {
          _tmpTerminal = null;
        } else {
          _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
        }
        _item.setTerminal(_tmpTerminal);
        // Rows come back in the order SQLite returns them, since no ORDER BY is given.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as queryAll, but limited to rows whose businessType equals the argument.
   */
  @Override
  public List<DataCollectModel> queryByType(final String businessType) {
    final String _sql = "SELECT * FROM gaga_data_collect_model WHERE businessType = ?";
    // Pooled query with one argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null businessType binds NULL, and businessType = NULL matches no row, so queryByType(null)
    // returns an empty list even if some rows have a null type.
    if (businessType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here on, the mapping matches queryAll column for column; a change to the entity needs
      // both copies updated.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfEventAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAliasName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfActiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
      final List<DataCollectModel> _result = new ArrayList<DataCollectModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataCollectModel _item = new DataCollectModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
        final String _tmpProperties;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmpProperties = null;
        } else {
          _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        }
        _item.setProperties(_tmpProperties);
        final String _tmpEventAliasName;
        if (_cursor.isNull(_cursorIndexOfEventAliasName)) {
          _tmpEventAliasName = null;
        } else {
          _tmpEventAliasName = _cursor.getString(_cursorIndexOfEventAliasName);
        }
        _item.setEventAliasName(_tmpEventAliasName);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpActiveId;
        if (_cursor.isNull(_cursorIndexOfActiveId)) {
          _tmpActiveId = null;
        } else {
          _tmpActiveId = _cursor.getString(_cursorIndexOfActiveId);
        }
        _item.setActiveId(_tmpActiveId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        final String _tmpTerminal;
        if (_cursor.isNull(_cursorIndexOfTerminal)) {
          _tmpTerminal = null;
        } else {
          _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
        }
        _item.setTerminal(_tmpTerminal);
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
    // Borrows the shared statement before the transaction starts; the outer finally returns it
    // even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count from executeUpdateDelete is not passed on; clearAll returns
        // nothing either way.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Deletes every row of one businessType inside a transaction, reusing the shared statement as
   * clearAll does.
   */
  @Override
  public void clearByType(final String businessType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and businessType = NULL matches no row, so clearByType(null) removes
    // nothing, not even the rows with a null type.
    if (businessType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessType);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearByType.release(_stmt);
    }
  }

  /**
   * Removes exactly the listed rows by their ids, leaving in place any rows inserted since they
   * were read.
   */
  @Override
  public void delete(final List<DataCollectModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-matched delete once per model inside this one transaction, so either every
      // listed row goes or, if one delete throws, none do; an empty list deletes nothing.
      __deletionAdapterOfDataCollectModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a Long or a String.
    return Collections.emptyList();
  }
}
