/*
 * Stores and reads payment order rows in the `gaga_pay_order` SQLite table through a Room
 * database, mapping each row to and from a PayOrder with eleven columns. The constructor prepares
 * three reusable helpers on the shared database: an insert-or-replace adapter, an update-by-id
 * adapter, and a delete-by-orderId statement, which the write methods run inside a transaction.
 * Each read method binds its arguments into a pooled SELECT that filters on some mix of orderId,
 * sku, gagaId and the finished flag, then copies every matching row into a new PayOrder with the
 * same column-by-column mapping. All calls run synchronously on the calling thread, and a null
 * string argument is bound as SQL NULL, which no `=` filter ever matches.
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

import com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PayOrderDao over a single RoomDatabase; every helper below is tied to that database,
 * so one instance must not be shared across databases.
 */
public final class PayOrderDao_Impl implements PayOrderDao {
  /**
   * Database shared by all helpers and methods; it owns the transactions and the connection each
   * statement runs on.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every saveOrder call; binds the eleven entity fields in the same order as the
   * column list of its INSERT.
   */
  public final EntityInsertionAdapter<PayOrder> __insertionAdapterOfPayOrder;

  /**
   * Reused for every updateOrder call; binds eleven SET values plus the id again for the WHERE
   * clause, twelve parameters in total.
   */
  public final EntityDeletionOrUpdateAdapter<PayOrder> __updateAdapterOfPayOrder;

  /**
   * One compiled DELETE statement shared across calls; acquire and release must be paired so the
   * next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  /**
   * Only builds the helpers; no SQL runs until one of the DAO methods is called.
   */
  public PayOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayOrder = new EntityInsertionAdapter<PayOrder>(__db) {
      // Placeholder positions are 1-based and follow the column order of createQuery, so
      // reordering either side without the other writes values into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayOrder entity) {
        // A null id is bound as NULL rather than skipped, so the parameter count always stays at
        // eleven.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.orderId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.orderId);
        }
        if (entity.originalJson == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.originalJson);
        }
        if (entity.signature == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.signature);
        }
        if (entity.sku == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.sku);
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers below turn
        // any nonzero value back into true.
        final int _tmp = entity.isFinished ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.gagaId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.gagaId);
        }
        if (entity.nickName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.nickName);
        }
        if (entity.gagaNumber == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.gagaNumber);
        }
        // This field is a primitive int, so it can never be null and needs no null check, unlike
        // the string and id fields.
        statement.bindLong(10, entity.googlePayType);
        if (entity.price == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.price);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a primary key or unique
        // constraint deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `gaga_pay_order` (`id`,`orderId`,`originalJson`,`signature`,`sku`,`isFinished`,`gagaId`,`nickName`,`gagaNumber`,`googlePayType`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfPayOrder = new EntityDeletionOrUpdateAdapter<PayOrder>(__db) {
      // Same binding order as the insert adapter for positions 1 to 11; position 12 feeds the
      // WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PayOrder entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.orderId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.orderId);
        }
        if (entity.originalJson == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.originalJson);
        }
        if (entity.signature == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.signature);
        }
        if (entity.sku == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.sku);
        }
        // Same 1/0 encoding as on insert, so stored values stay comparable with the isFinished
        // filters in the queries.
        final int _tmp = entity.isFinished ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.gagaId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.gagaId);
        }
        if (entity.nickName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.nickName);
        }
        if (entity.gagaNumber == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.gagaNumber);
        }
        statement.bindLong(10, entity.googlePayType);
        if (entity.price == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.price);
        }
        // The id is bound a second time to select the row to change; with a null id the clause
        // becomes `id = NULL`, which matches nothing, so the update affects zero rows.
        if (entity.id == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The SET list also rewrites `id` itself to the same value; OR REPLACE lets a
        // unique-constraint clash on another column replace the conflicting row instead of
        // aborting.
        return "UPDATE OR REPLACE `gaga_pay_order` SET `id` = ?,`orderId` = ?,`originalJson` = ?,`signature` = ?,`sku` = ?,`isFinished` = ?,`gagaId` = ?,`nickName` = ?,`gagaNumber` = ?,`googlePayType` = ?,`price` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      // Only the SQL text is supplied here; SharedSQLiteStatement compiles it once and hands out
      // the same statement while it is not in use.
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gaga_pay_order WHERE orderId =?";
        return _query;
      }
    };
  }

  /**
   * No column needs a type converter, since every field maps directly to an integer or text
   * column.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one order through the insert-or-replace adapter; an existing row with the same key is
   * replaced, not duplicated.
   */
  @Override
  public void saveOrder(final PayOrder payOrder) {
    // Room throws here if the calling thread is inside a suspending transaction, where blocking
    // calls like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction below rolls
      // the change back.
      __insertionAdapterOfPayOrder.insert(payOrder);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path so the transaction is always closed, committing only when marked
      // successful above.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, found by matching the entity's id; 0 means no row had that
   * id, including when the id is null.
   */
  @Override
  public int updateOrder(final PayOrder payOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE, returning the affected row count from
      // SQLite.
      final int _result = __updateAdapterOfPayOrder.handle(payOrder);
      __db.setTransactionSuccessful();
      // The count is returned only after the transaction is marked successful; endTransaction in
      // the finally block then commits it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose orderId equals the argument, so duplicates sharing one orderId all go
   * at once; a null argument deletes nothing.
   */
  @Override
  public void deleteByOrderId(final String orderId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it is bound here and returned in the outer finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
    int _argIndex = 1;
    // A null orderId binds NULL, and `orderId = NULL` is never true in SQL, so the delete then
    // removes no rows.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    try {
      // The transaction sits inside the outer try so the statement is released even when
      // beginTransaction itself throws.
      __db.beginTransaction();
      try {
        // The affected-row count is ignored; callers cannot tell whether any row was removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next deleteByOrderId call reuse it instead of waiting for
      // or compiling a new one.
      __preparedStmtOfDeleteByOrderId.release(_stmt);
    }
  }

  /**
   * Returns all rows with the given orderId, in whatever order SQLite yields them; an unmatched or
   * null orderId gives an empty list, never null.
   */
  @Override
  public List<PayOrder> queryOrderByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  orderId = ?";
    // Takes a pooled query object sized for one argument; it must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // Same guard as the write methods: blocking reads are refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it comes from the database without copying it into memory
    // first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; each lookup throws if the
      // result set lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // Pre-sized to the row count, so an empty result gives an empty list with no further
      // allocation.
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        // Nullable columns are checked first, because reading a NULL as a long or string would not
        // leave the field null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp;
        // isFinished and the integer pay type column are read without a null check, since their
        // fields are primitives that cannot hold null.
        _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
        // Any nonzero stored value reads back as true; for example a stored 1 gives true and 0
        // gives false.
        _item.isFinished = _tmp != 0;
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
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        // Each row becomes its own new PayOrder, so later changes to one item do not touch
        // another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, on success and on any
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists orders whose sku column equals iosId and whose finished flag matches; a null iosId
   * yields an empty list.
   */
  @Override
  public List<PayOrder> queryOrder(final String iosId, final boolean isFinished) {
    // The first argument, named iosId, is bound to the `sku` column, so callers pass the sku value
    // here.
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  sku = ?  AND isFinished = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null iosId binds NULL, which `sku = ?` never matches, so the result is then empty.
    if (iosId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iosId);
    }
    _argIndex = 2;
    // true is bound as 1 and false as 0, matching the encoding used by the insert and update
    // adapters.
    final int _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs the filtered SELECT; everything from here to the return is the same row mapping as in
    // queryOrderByOrderId.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices come from the actual result columns, so they stay correct even if the
      // table's column order differs from the entity's.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // An empty list is returned when nothing matches, never null.
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        // Nonzero reads back as true, the same rule as in the other readers, so the flag survives
        // a save and load round trip.
        _item.isFinished = _tmp_1 != 0;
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
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        // Rows are added in cursor order; the SQL has no ORDER BY, so that order is not
        // guaranteed.
        _result.add(_item);
      }
      // Returned only after the loop has consumed the whole cursor, so no open cursor leaks to the
      // caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the two-argument queryOrder further by gagaId; all three conditions must hold for a
   * row to be returned.
   */
  @Override
  public List<PayOrder> queryOrder(final String iosId, final String gagaId,
      final boolean isFinished) {
    // Placeholders are sku, then gagaId, then isFinished, and the binding below follows that exact
    // order.
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  sku = ? AND gagaId = ?  AND isFinished =?";
    // The argument count 3 must match the number of placeholders, or binding fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Either string argument being null makes the whole AND false for every row, so the result is
    // empty.
    if (iosId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iosId);
    }
    _argIndex = 2;
    // The gagaId filter is bound second, matching its position in the WHERE clause.
    if (gagaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gagaId);
    }
    _argIndex = 3;
    // Example: isFinished false binds 0, so only rows stored with isFinished 0 match.
    final int _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Executes on the calling thread; the mapping that follows mirrors the other query methods
    // field for field.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the named column is absent from the result, so a table missing any
      // of the eleven columns fails fast instead of mapping wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // Sized to the match count before iteration begins.
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.isFinished = _tmp_1 != 0;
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
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        // Each matching row is added as a fully populated new PayOrder.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always runs, so the pooled query object is returned even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every order with the given finished state, regardless of sku, orderId or gagaId.
   */
  @Override
  public List<PayOrder> queryAllOrder(final boolean isFinished) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  isFinished = ?";
    // Only one placeholder, the flag, is bound; there is no string argument, so no null case
    // applies here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same 1/0 encoding as everywhere else; for example true binds 1 and returns the finished
    // rows.
    final int _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The result can hold many rows, since no other column narrows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups are identical to the other queries because each one selects every column
      // with `*`.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // An empty table or no rows with this flag gives an empty list.
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        // The flag is read back even though every row here already matched it, so the mapping
        // stays the same as elsewhere.
        _item.isFinished = _tmp_1 != 0;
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
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        // The integer pay type column is copied as stored.
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      // Each call builds a new list that the caller owns.
      return _result;
    } finally {
      // Cursor first, then the pooled query, the same cleanup order as the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists orders for one gagaId with the given finished state, across all skus; a null gagaId
   * yields an empty list.
   */
  @Override
  public List<PayOrder> queryMyOrder(final String gagaId, final boolean isFinished) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  gagaId = ?  AND isFinished = ?";
    // Two arguments: gagaId first, then the flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null gagaId binds NULL, and `gagaId = NULL` matches no row.
    if (gagaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gagaId);
    }
    _argIndex = 2;
    // Example: isFinished true binds 1, so only rows whose stored flag is 1 match.
    final int _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and maps each row into a PayOrder as in the other query methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once per call, not once per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // Pre-sized from the cursor's row count.
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        // Nonzero means finished, the same decoding as in every other reader.
        _item.isFinished = _tmp_1 != 0;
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
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      // Never null; an empty list when no order matches.
      return _result;
    } finally {
      // Releasing the pooled query after closing the cursor lets the next query reuse it.
      _cursor.close();
      _statement.release();
    }
  }
}
