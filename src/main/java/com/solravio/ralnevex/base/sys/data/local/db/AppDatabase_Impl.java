/*
 * Defines the concrete Room database for AppDatabase. It creates, drops and validates thirteen
 * SQLite tables and hands out thirteen DAO objects, each built on first request. Opening starts in
 * createOpenHelper. Its RoomOpenHelper delegate builds the schema on a new file and rebuilds it on
 * a destructive migration. On each open it checks every table's columns, keys and indices, then
 * records the open database and starts the invalidation tracker. The tracker watches the same
 * thirteen table names, and clearAllTables empties them in one transaction and then compacts the
 * file. The identity hash written into room_master_table must equal the one handed to
 * RoomOpenHelper, or opening an existing file is rejected.
 */
package com.solravio.ralnevex.base.sys.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solravio.ralnevex.base.datacollector.dao.DataCollectorDao;
import com.solravio.ralnevex.base.datacollector.dao.DataCollectorDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiConversitionDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiConversitionDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiMessageDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiMessageDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiUserInfoDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiUserInfoDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.InterpreterDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.InterpreterDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.LoginInfoDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.LoginInfoDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.NetworkErrorDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.NetworkErrorDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.SearchHisDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.SearchHisDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserInfoDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserInfoDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserPowerDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserPowerDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserRelationDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserRelationDao_Impl;
import com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackDao;
import com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ties the schema strings, the validation tables and the DAO caches to this one database instance.
 * The table list is repeated by hand in the create, drop, validate, tracker and clear steps, so
 * adding or renaming a table means changing every one of those places together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for loginInfoDao(). It is null until the first call and then keeps the same object for
  // the life of this database. It is volatile so the unlocked first read in the accessor sees a
  // fully constructed instance published by another thread.
  public volatile LoginInfoDao _loginInfoDao;

  // Cache filled by userInfoDao() under the same volatile, lock-on-first-use scheme as the login
  // DAO field.
  public volatile UserInfoDao _userInfoDao;

  // Cache filled by userRelationDao(); stays null until that accessor first runs.
  public volatile UserRelationDao _userRelationDao;

  // Cache filled by userPowerDao(); stays null until that accessor first runs.
  public volatile UserPowerDao _userPowerDao;

  // Cache filled by interpreterDao(); stays null until that accessor first runs.
  public volatile InterpreterDao _interpreterDao;

  // Cache filled by networkErrorDao(); stays null until that accessor first runs.
  public volatile NetworkErrorDao _networkErrorDao;

  // Cache filled by dataCollectorDao(). Its DAO type comes from the datacollector package, but it
  // shares this database's connection and transactions.
  public volatile DataCollectorDao _dataCollectorDao;

  // Cache filled by backPackDao(); its DAO type lives in the backpack table package.
  public volatile BackPackDao _backPackDao;

  // Cache filled by payOrderDao(); stays null until that accessor first runs.
  public volatile PayOrderDao _payOrderDao;

  // Cache filled by aiConversitionDao(); the odd spelling matches the DAO type and must be kept
  // for the override to compile.
  public volatile AiConversitionDao _aiConversitionDao;

  // Cache filled by aiMessageDao(); stays null until that accessor first runs.
  public volatile AiMessageDao _aiMessageDao;

  // Cache filled by aiUserInfoDao(); stays null until that accessor first runs.
  public volatile AiUserInfoDao _aiUserInfoDao;

  // Cache filled by searchHisDao(); stays null until that accessor first runs.
  public volatile SearchHisDao _searchHisDao;

  // The RoomDatabase base class calls this while it is being initialised. It wraps the schema
  // logic below in a RoomOpenHelper callback, puts that callback into a SupportSQLiteOpenHelper
  // configuration, and asks the configured factory for the helper. No database file is touched
  // here; the helper opens the file later, on the first request for a readable or writable
  // database.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version. When an existing file reports a
    // different version, RoomOpenHelper runs the registered migrations from the stored version up
    // to 9. If none fit and destructive fallback is allowed, it calls dropAllTables and then
    // createAllTables instead. Either way, it ends by calling onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs for a brand-new file and after a destructive drop. Every statement uses IF NOT
      // EXISTS, so a table or index left behind causes no error, although it is then still checked
      // against the expected layout on open.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Login rows get an AUTOINCREMENT id, so ids are never reused after deletion, and SQLite
        // records the highest id issued in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_login_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `password` TEXT, `third_id` TEXT, `third_type` TEXT, `token` TEXT, `user_id` TEXT, `created_at` INTEGER, `updated_at` INTEGER)");
        // Unique index on user_id: a second row with the same non-null user_id is rejected, or
        // replaced if the DAO uses a REPLACE strategy. SQLite unique indexes still allow several
        // rows whose user_id is NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gaga_login_info_user_id` ON `gaga_login_info` (`user_id`)");
        // Here id is the primary key without AUTOINCREMENT, so it is a rowid alias. If a row is
        // inserted without an id, SQLite picks one more than the current largest, and may reuse
        // the id of a deleted top row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_info` (`id` INTEGER, `gaga_id` TEXT, `nick_name` TEXT, `note_mame` TEXT, `avatar_url` TEXT, `country_id` TEXT, `country_name` TEXT, `lang_id` TEXT, `birthday` TEXT, `location_code` TEXT, `mobile_mumber` TEXT, `email` TEXT, `imUser` TEXT, `background_url` TEXT, `created_at` INTEGER, PRIMARY KEY(`id`))");
        // The composite key makes one row per ordered pair of users. For example, ('a','b') and
        // ('b','a') are separate rows, while a second ('a','b') conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_relation` (`user_id` TEXT NOT NULL, `other_user_id` TEXT NOT NULL, `user_relation` INTEGER NOT NULL, `created_at` TEXT, PRIMARY KEY(`user_id`, `other_user_id`))");
        // One row per user_id. Columns declared NOT NULL here must be supplied on every insert.
        // The two gold columns are REAL, so they hold floating-point values, whereas the count
        // columns are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_power` (`user_id` TEXT NOT NULL, `user_level` TEXT, `user_surplus_msg_count` INTEGER, `user_surplus_trans_msg_count` INTEGER, `user_surplus_char_count` INTEGER, `user_surplus_gold_count` REAL, `user_free_trans_time` INTEGER, `use_coin_trans` INTEGER NOT NULL, `is_card_user` INTEGER NOT NULL, `give_chars_group` INTEGER NOT NULL, `give_chars_vip` INTEGER NOT NULL, `buy_chars` INTEGER NOT NULL, `group_create_free_count` INTEGER NOT NULL, `max_group_member` INTEGER NOT NULL, `group_create_gold` REAL NOT NULL, `use_gold_group_translate` INTEGER NOT NULL, `server_time` TEXT, `created_at` INTEGER, PRIMARY KEY(`user_id`))");
        // Keyed by the text uid rather than user_id. A user can own many rows, but each row needs
        // a unique, non-null uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_interpreter` (`uid` TEXT NOT NULL, `user_id` TEXT NOT NULL, `source_voice` TEXT, `source_text` TEXT, `source_lang` TEXT, `target_lang` TEXT, `target_text` TEXT, `target_voice` TEXT, `created_at` INTEGER, PRIMARY KEY(`uid`))");
        // Six columns are NOT NULL: request_url, request_method, request_body, try_num, created_at
        // and updated_at. An insert that leaves any of them null fails with a constraint error,
        // while unique_key, request_header and response_body may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_network_error` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `unique_key` TEXT, `request_url` TEXT NOT NULL, `request_method` TEXT NOT NULL, `request_header` TEXT, `request_body` TEXT NOT NULL, `response_body` TEXT, `try_num` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // Every column except id is nullable and the table has no index, so lookups on any column
        // scan the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_data_collect_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event` TEXT, `properties` TEXT, `eventAliasName` TEXT, `time` TEXT, `businessType` TEXT, `activeId` TEXT, `username` TEXT, `action` TEXT, `terminal` TEXT)");
        // Text primary key declared NOT NULL, so every backpack row must carry its own id string;
        // nothing is auto-assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_back_pack` (`id` TEXT NOT NULL, `originId` TEXT, `goodType` TEXT, `goodDetail` TEXT, `expiredTime` INTEGER, PRIMARY KEY(`id`))");
        // The two NOT NULL integer columns, isFinished and googlePayType, must always be set; the
        // rest, including orderId, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_pay_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` TEXT, `originalJson` TEXT, `signature` TEXT, `sku` TEXT, `isFinished` INTEGER NOT NULL, `gagaId` TEXT, `nickName` TEXT, `gagaNumber` TEXT, `googlePayType` INTEGER NOT NULL, `price` TEXT)");
        // Unique index on orderId, so the same order cannot be stored twice under one non-null
        // orderId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gaga_pay_order_orderId` ON `gaga_pay_order` (`orderId`)");
        // msgType and msgDirection are NOT NULL here and in ai_msg_des, so every row needs both
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ai_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `chatImId` TEXT, `userName` TEXT, `headImg` TEXT, `time` INTEGER, `msgcontent` TEXT, `msgType` INTEGER NOT NULL, `msgDirection` INTEGER NOT NULL)");
        // Unique userId index: at most one conversation row per non-null userId, so a newer
        // conversation for that user must update or replace the old row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ai_conversation_userId` ON `ai_conversation` (`userId`)");
        // Same message fields as ai_conversation plus myId, msgid and transContent. Many rows may
        // share a userId here because its index is not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ai_msg_des` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `myId` TEXT, `userId` TEXT, `chatImId` TEXT, `userName` TEXT, `headImg` TEXT, `time` INTEGER, `msgcontent` TEXT, `msgType` INTEGER NOT NULL, `msgDirection` INTEGER NOT NULL, `msgid` TEXT, `transContent` TEXT)");
        // Non-unique two-column index. It serves queries filtering on userId alone or on userId
        // and msgid together; duplicate pairs are allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ai_msg_des_userId_msgid` ON `ai_msg_des` (`userId`, `msgid`)");
        // Unlike the other AI tables, userId is INTEGER here, so it is compared numerically rather
        // than as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ai_user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `userName` TEXT, `headImg` TEXT, `introduce` TEXT, `fire` TEXT, `config` TEXT)");
        // Unique userId index: one ai_user_info row per non-null userId.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ai_user_info_userId` ON `ai_user_info` (`userId`)");
        // Just an id and the entered text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_his` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT)");
        // Unique text index: storing the same text twice conflicts, so the second insert fails
        // unless the DAO uses an ignore or replace strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_his_text` ON `search_his` (`text`)");
        // Room's own bookkeeping table. It is created here but never dropped by dropAllTables, so
        // the stored hash survives a destructive rebuild until the next line overwrites it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE keeps a single row, and the value must
        // equal the first hash string passed to RoomOpenHelper with this delegate, or later opens
        // report an integrity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8b23209de34dc99d0ad56a1bec28980')");
      }

      // Used by RoomOpenHelper for a destructive migration. It drops the thirteen entity tables
      // but not room_master_table, and their indices go with them. createAllTables runs next to
      // rebuild everything empty.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gaga_login_info`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_power`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_interpreter`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_network_error`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_data_collect_model`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_back_pack`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_pay_order`");
        _db.execSQL("DROP TABLE IF EXISTS `ai_conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `ai_msg_des`");
        _db.execSQL("DROP TABLE IF EXISTS `ai_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `search_his`");
        // mCallbacks is null when no RoomDatabase.Callback was registered on the builder. The
        // index loop walks the list in registration order and tells each callback that all data
        // was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to registered
      // callbacks, in registration order.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have succeeded.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the connection in the base class before anything else, so base-class query and
        // transaction methods have a database to use from here on.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection before user callbacks run, so a
        // callback that writes through this instance already has change tracking in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes the triggers Room uses to keep FTS content in sync, so
      // migration statements can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migration, because no FTS tables or views need their triggers
      // restored.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Validates all thirteen tables in order. For each one it builds the expected column map,
      // foreign keys and indices, reads the real layout with TableInfo.read, and compares the two.
      // The first mismatch returns a failure holding both layouts, which RoomOpenHelper turns into
      // an exception that stops the open. Only when every table matches does it report success.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, nine. The Column arguments are name, affinity
        // type, not-null flag, primary-key position (0 meaning not in the key), default value, and
        // origin. For example, id has position 1 but not-null false, because an INTEGER PRIMARY
        // KEY column is not declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLoginInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("third_id", new TableInfo.Column("third_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("third_type", new TableInfo.Column("third_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. A real table that declares any would read back a non-empty
        // set and fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginInfo = new HashSet<TableInfo.Index>(1);
        // Index equality covers the name, the unique flag, the column list and the sort orders.
        // Renaming or un-uniquing the index in the CREATE statement without changing this entry
        // makes validation fail.
        _indicesLoginInfo.add(new TableInfo.Index("index_gaga_login_info_user_id", true, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoLoginInfo = new TableInfo("gaga_login_info", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo);
        // TableInfo.read queries the live database's table and index info. A missing table reads
        // back with no columns, so it never equals the expected layout.
        final TableInfo _existingLoginInfo = TableInfo.read(_db, "gaga_login_info");
        if (!_infoLoginInfo.equals(_existingLoginInfo)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts, so a failed migration shows exactly which columns or indices differ.
          return new RoomOpenHelper.ValidationResult(false, "gaga_login_info(com.solravio.ralnevex.base.sys.data.local.db.table.LoginInfoTable).\n"
                  + " Expected:\n" + _infoLoginInfo + "\n"
                  + " Found:\n" + _existingLoginInfo);
        }
        // Fifteen columns and no indices or foreign keys are expected; id is primary-key position
        // 1 and nullable, like the other rowid-alias keys.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gaga_id", new TableInfo.Column("gaga_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("note_mame", new TableInfo.Column("note_mame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lang_id", new TableInfo.Column("lang_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("location_code", new TableInfo.Column("location_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobile_mumber", new TableInfo.Column("mobile_mumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("imUser", new TableInfo.Column("imUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("background_url", new TableInfo.Column("background_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("gaga_user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "gaga_user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_info(com.solravio.ralnevex.base.sys.data.local.db.table.UserInfoTable).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Four columns; the two key columns are not-null, matching the NOT NULL declarations in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserRelation = new HashMap<String, TableInfo.Column>(4);
        // Primary-key position 1 for user_id and position 2 for other_user_id must follow the
        // PRIMARY KEY(user_id, other_user_id) order. Swapping the order in either place fails
        // validation.
        _columnsUserRelation.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRelation.put("other_user_id", new TableInfo.Column("other_user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // user_relation is not-null, so a stored relation always has an integer value.
        _columnsUserRelation.put("user_relation", new TableInfo.Column("user_relation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRelation.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRelation = new TableInfo("gaga_user_relation", _columnsUserRelation, _foreignKeysUserRelation, _indicesUserRelation);
        final TableInfo _existingUserRelation = TableInfo.read(_db, "gaga_user_relation");
        if (!_infoUserRelation.equals(_existingUserRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_relation(com.solravio.ralnevex.base.sys.data.local.db.table.UserRelationTable).\n"
                  + " Expected:\n" + _infoUserRelation + "\n"
                  + " Found:\n" + _existingUserRelation);
        }
        // Eighteen columns; user_id is the sole key and is not-null because text keys are declared
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserPower = new HashMap<String, TableInfo.Column>(18);
        _columnsUserPower.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("user_level", new TableInfo.Column("user_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("user_surplus_msg_count", new TableInfo.Column("user_surplus_msg_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("user_surplus_trans_msg_count", new TableInfo.Column("user_surplus_trans_msg_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("user_surplus_char_count", new TableInfo.Column("user_surplus_char_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity is expected for the gold balance; changing it to INTEGER in either place
        // breaks the match.
        _columnsUserPower.put("user_surplus_gold_count", new TableInfo.Column("user_surplus_gold_count", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("user_free_trans_time", new TableInfo.Column("user_free_trans_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From use_coin_trans through use_gold_group_translate, nine columns are flagged not-null,
        // mirroring the NOT NULL columns in the CREATE statement.
        _columnsUserPower.put("use_coin_trans", new TableInfo.Column("use_coin_trans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("is_card_user", new TableInfo.Column("is_card_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("give_chars_group", new TableInfo.Column("give_chars_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("give_chars_vip", new TableInfo.Column("give_chars_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("buy_chars", new TableInfo.Column("buy_chars", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("group_create_free_count", new TableInfo.Column("group_create_free_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("max_group_member", new TableInfo.Column("max_group_member", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("group_create_gold", new TableInfo.Column("group_create_gold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("use_gold_group_translate", new TableInfo.Column("use_gold_group_translate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("server_time", new TableInfo.Column("server_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPower.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPower = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPower = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPower = new TableInfo("gaga_user_power", _columnsUserPower, _foreignKeysUserPower, _indicesUserPower);
        final TableInfo _existingUserPower = TableInfo.read(_db, "gaga_user_power");
        if (!_infoUserPower.equals(_existingUserPower)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_power(com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable).\n"
                  + " Expected:\n" + _infoUserPower + "\n"
                  + " Found:\n" + _existingUserPower);
        }
        // Nine columns keyed by uid; user_id is also not-null even though it is not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsUserInterpreter = new HashMap<String, TableInfo.Column>(9);
        _columnsUserInterpreter.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("source_voice", new TableInfo.Column("source_voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("source_lang", new TableInfo.Column("source_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("target_lang", new TableInfo.Column("target_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("target_text", new TableInfo.Column("target_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("target_voice", new TableInfo.Column("target_voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInterpreter.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInterpreter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInterpreter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInterpreter = new TableInfo("gaga_user_interpreter", _columnsUserInterpreter, _foreignKeysUserInterpreter, _indicesUserInterpreter);
        final TableInfo _existingUserInterpreter = TableInfo.read(_db, "gaga_user_interpreter");
        if (!_infoUserInterpreter.equals(_existingUserInterpreter)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_interpreter(com.solravio.ralnevex.base.sys.data.local.db.table.InterpreterTable).\n"
                  + " Expected:\n" + _infoUserInterpreter + "\n"
                  + " Found:\n" + _existingUserInterpreter);
        }
        // Ten columns; the six not-null flags here must stay aligned with the six NOT NULL
        // declarations for this table.
        final HashMap<String, TableInfo.Column> _columnsNetworkError = new HashMap<String, TableInfo.Column>(10);
        _columnsNetworkError.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("unique_key", new TableInfo.Column("unique_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("request_url", new TableInfo.Column("request_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("request_method", new TableInfo.Column("request_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("request_header", new TableInfo.Column("request_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("request_body", new TableInfo.Column("request_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("response_body", new TableInfo.Column("response_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("try_num", new TableInfo.Column("try_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkError.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkError = new TableInfo("gaga_network_error", _columnsNetworkError, _foreignKeysNetworkError, _indicesNetworkError);
        final TableInfo _existingNetworkError = TableInfo.read(_db, "gaga_network_error");
        if (!_infoNetworkError.equals(_existingNetworkError)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_network_error(com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable).\n"
                  + " Expected:\n" + _infoNetworkError + "\n"
                  + " Found:\n" + _existingNetworkError);
        }
        // This entity's class sits in the datacollector model package, yet it is validated like
        // every other table in this database.
        final HashMap<String, TableInfo.Column> _columnsDataCollectModel = new HashMap<String, TableInfo.Column>(10);
        _columnsDataCollectModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("eventAliasName", new TableInfo.Column("eventAliasName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("businessType", new TableInfo.Column("businessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("activeId", new TableInfo.Column("activeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataCollectModel.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataCollectModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataCollectModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataCollectModel = new TableInfo("gaga_data_collect_model", _columnsDataCollectModel, _foreignKeysDataCollectModel, _indicesDataCollectModel);
        final TableInfo _existingDataCollectModel = TableInfo.read(_db, "gaga_data_collect_model");
        if (!_infoDataCollectModel.equals(_existingDataCollectModel)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_data_collect_model(com.solravio.ralnevex.base.datacollector.model.DataCollectModel).\n"
                  + " Expected:\n" + _infoDataCollectModel + "\n"
                  + " Found:\n" + _existingDataCollectModel);
        }
        // The text id is key position 1 and not-null; the other four columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsBackPack = new HashMap<String, TableInfo.Column>(5);
        _columnsBackPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackPack.put("originId", new TableInfo.Column("originId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackPack.put("goodType", new TableInfo.Column("goodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackPack.put("goodDetail", new TableInfo.Column("goodDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackPack.put("expiredTime", new TableInfo.Column("expiredTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackPack = new TableInfo("gaga_back_pack", _columnsBackPack, _foreignKeysBackPack, _indicesBackPack);
        final TableInfo _existingBackPack = TableInfo.read(_db, "gaga_back_pack");
        if (!_infoBackPack.equals(_existingBackPack)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_back_pack(com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackTable).\n"
                  + " Expected:\n" + _infoBackPack + "\n"
                  + " Found:\n" + _existingBackPack);
        }
        // Eleven columns plus one unique index on orderId, the same index the CREATE step adds.
        final HashMap<String, TableInfo.Column> _columnsPayOrder = new HashMap<String, TableInfo.Column>(11);
        _columnsPayOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("gagaId", new TableInfo.Column("gagaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("gagaNumber", new TableInfo.Column("gagaNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("googlePayType", new TableInfo.Column("googlePayType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayOrder = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected. Its unique flag must stay true to match CREATE UNIQUE INDEX.
        final HashSet<TableInfo.Index> _indicesPayOrder = new HashSet<TableInfo.Index>(1);
        _indicesPayOrder.add(new TableInfo.Index("index_gaga_pay_order_orderId", true, Arrays.asList("orderId"), Arrays.asList("ASC")));
        final TableInfo _infoPayOrder = new TableInfo("gaga_pay_order", _columnsPayOrder, _foreignKeysPayOrder, _indicesPayOrder);
        final TableInfo _existingPayOrder = TableInfo.read(_db, "gaga_pay_order");
        if (!_infoPayOrder.equals(_existingPayOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_pay_order(com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder).\n"
                  + " Expected:\n" + _infoPayOrder + "\n"
                  + " Found:\n" + _existingPayOrder);
        }
        // Nine columns; only id is in the key, and userId uniqueness is enforced by the index
        // rather than the key.
        final HashMap<String, TableInfo.Column> _columnsAiConversation = new HashMap<String, TableInfo.Column>(9);
        _columnsAiConversation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("chatImId", new TableInfo.Column("chatImId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("headImg", new TableInfo.Column("headImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("msgcontent", new TableInfo.Column("msgcontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiConversation.put("msgDirection", new TableInfo.Column("msgDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiConversation = new HashSet<TableInfo.Index>(1);
        _indicesAiConversation.add(new TableInfo.Index("index_ai_conversation_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoAiConversation = new TableInfo("ai_conversation", _columnsAiConversation, _foreignKeysAiConversation, _indicesAiConversation);
        final TableInfo _existingAiConversation = TableInfo.read(_db, "ai_conversation");
        if (!_infoAiConversation.equals(_existingAiConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_conversation(com.solravio.ralnevex.base.sys.data.local.db.table.AiConversationTable).\n"
                  + " Expected:\n" + _infoAiConversation + "\n"
                  + " Found:\n" + _existingAiConversation);
        }
        // Twelve columns, with msgType and msgDirection the only not-null ones besides the
        // nullable rowid key.
        final HashMap<String, TableInfo.Column> _columnsAiMsgDes = new HashMap<String, TableInfo.Column>(12);
        _columnsAiMsgDes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("myId", new TableInfo.Column("myId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("chatImId", new TableInfo.Column("chatImId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("headImg", new TableInfo.Column("headImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("msgcontent", new TableInfo.Column("msgcontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("msgDirection", new TableInfo.Column("msgDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("msgid", new TableInfo.Column("msgid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiMsgDes.put("transContent", new TableInfo.Column("transContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiMsgDes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiMsgDes = new HashSet<TableInfo.Index>(1);
        // The index is non-unique, so the flag is false. The two column names and the two ASC
        // orders are listed in matching positions, userId first.
        _indicesAiMsgDes.add(new TableInfo.Index("index_ai_msg_des_userId_msgid", false, Arrays.asList("userId", "msgid"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAiMsgDes = new TableInfo("ai_msg_des", _columnsAiMsgDes, _foreignKeysAiMsgDes, _indicesAiMsgDes);
        final TableInfo _existingAiMsgDes = TableInfo.read(_db, "ai_msg_des");
        if (!_infoAiMsgDes.equals(_existingAiMsgDes)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_msg_des(com.solravio.ralnevex.base.sys.data.local.db.table.AiMessageTable).\n"
                  + " Expected:\n" + _infoAiMsgDes + "\n"
                  + " Found:\n" + _existingAiMsgDes);
        }
        // Seven columns; userId is expected as INTEGER here, unlike the TEXT userId columns of the
        // other AI tables.
        final HashMap<String, TableInfo.Column> _columnsAiUserInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsAiUserInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiUserInfo.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiUserInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiUserInfo.put("headImg", new TableInfo.Column("headImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiUserInfo.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiUserInfo.put("fire", new TableInfo.Column("fire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiUserInfo.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiUserInfo = new HashSet<TableInfo.Index>(1);
        _indicesAiUserInfo.add(new TableInfo.Index("index_ai_user_info_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoAiUserInfo = new TableInfo("ai_user_info", _columnsAiUserInfo, _foreignKeysAiUserInfo, _indicesAiUserInfo);
        final TableInfo _existingAiUserInfo = TableInfo.read(_db, "ai_user_info");
        if (!_infoAiUserInfo.equals(_existingAiUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_user_info(com.solravio.ralnevex.base.sys.data.local.db.table.AiUserInfoTable).\n"
                  + " Expected:\n" + _infoAiUserInfo + "\n"
                  + " Found:\n" + _existingAiUserInfo);
        }
        // Two columns plus the unique text index.
        final HashMap<String, TableInfo.Column> _columnsSearchHis = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHis.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHis.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHis = new HashSet<TableInfo.Index>(1);
        _indicesSearchHis.add(new TableInfo.Index("index_search_his_text", true, Arrays.asList("text"), Arrays.asList("ASC")));
        final TableInfo _infoSearchHis = new TableInfo("search_his", _columnsSearchHis, _foreignKeysSearchHis, _indicesSearchHis);
        final TableInfo _existingSearchHis = TableInfo.read(_db, "search_his");
        if (!_infoSearchHis.equals(_existingSearchHis)) {
          return new RoomOpenHelper.ValidationResult(false, "search_his(com.solravio.ralnevex.base.sys.data.local.db.table.SearchHisTable).\n"
                  + " Expected:\n" + _infoSearchHis + "\n"
                  + " Found:\n" + _existingSearchHis);
        }
        // Reached only after all thirteen comparisons pass; a null message means no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8b23209de34dc99d0ad56a1bec28980", "5877b6a974c43fe9b67ff9ea7d3e7189");
    // A null configuration name makes SupportSQLiteOpenHelper use an in-memory database; otherwise
    // it names the file. The RoomOpenHelper callback built above is attached so creation, upgrade
    // and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite implementation backs the helper; the
    // returned helper is what the base class uses for every connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that DAO observers and reactive queries rely on for change notices. It
  // watches exactly the thirteen entity table names, so a table left out of this list would change
  // without notifying observers. The shadow-table and view maps are empty because the schema
  // declares no FTS tables or views.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gaga_login_info","gaga_user_info","gaga_user_relation","gaga_user_power","gaga_user_interpreter","gaga_network_error","gaga_data_collect_model","gaga_back_pack","gaga_pay_order","ai_conversation","ai_msg_des","ai_user_info","search_his");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file, running creation, migration and validation
    // first if needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes share one transaction, so either every table is emptied or, on an
      // exception, none is.
      super.beginTransaction();
      // DELETE removes rows but keeps tables, indices and sqlite_sequence counters. After
      // clearing, the next AUTOINCREMENT id for tables such as gaga_login_info continues above the
      // highest id ever issued rather than restarting at 1.
      _db.execSQL("DELETE FROM `gaga_login_info`");
      _db.execSQL("DELETE FROM `gaga_user_info`");
      _db.execSQL("DELETE FROM `gaga_user_relation`");
      _db.execSQL("DELETE FROM `gaga_user_power`");
      _db.execSQL("DELETE FROM `gaga_user_interpreter`");
      _db.execSQL("DELETE FROM `gaga_network_error`");
      _db.execSQL("DELETE FROM `gaga_data_collect_model`");
      _db.execSQL("DELETE FROM `gaga_back_pack`");
      _db.execSQL("DELETE FROM `gaga_pay_order`");
      _db.execSQL("DELETE FROM `ai_conversation`");
      _db.execSQL("DELETE FROM `ai_msg_des`");
      _db.execSQL("DELETE FROM `ai_user_info`");
      _db.execSQL("DELETE FROM `search_his`");
      // Marks the work for commit; without this call, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed, committing only if it
      // was marked successful.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file; the returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this call was nested in a caller's still-open
      // transaction, the inner endTransaction leaves it open and compaction is skipped; otherwise
      // VACUUM rebuilds the file to give back the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the thirteen DAO interfaces to the type converter classes its implementation
  // needs. The base class checks this against converters supplied on the builder, so every DAO
  // type must appear here.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginInfoDao.class, LoginInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRelationDao.class, UserRelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPowerDao.class, UserPowerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterpreterDao.class, InterpreterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkErrorDao.class, NetworkErrorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataCollectorDao.class, DataCollectorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackPackDao.class, BackPackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayOrderDao.class, PayOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiConversitionDao.class, AiConversitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiMessageDao.class, AiMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiUserInfoDao.class, AiUserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHisDao.class, SearchHisDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because this database has no auto migrations. Moving to version 9 relies
  // only on migrations added through the builder or on destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Uses double-checked locking. The first null check reads the volatile field without a lock, so
  // calls after the first return at once. The locked section runs only while the field is still
  // null.
  @Override
  public LoginInfoDao loginInfoDao() {
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    } else {
      // Locks on this database object. Every DAO accessor shares that lock, so first-time creation
      // of different DAOs never overlaps; later calls take no lock.
      synchronized(this) {
        // Checks again inside the lock because another thread may have created the DAO while this
        // one waited. Without this check two instances could be built and one cached value
        // overwritten.
        if(_loginInfoDao == null) {
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
        return _loginInfoDao;
      }
    }
  }

  // Same lazy, single-instance pattern as loginInfoDao, caching in the user info field.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Returns the cached relation DAO, creating it under this object's lock on first use.
  @Override
  public UserRelationDao userRelationDao() {
    if (_userRelationDao != null) {
      return _userRelationDao;
    } else {
      synchronized(this) {
        if(_userRelationDao == null) {
          _userRelationDao = new UserRelationDao_Impl(this);
        }
        return _userRelationDao;
      }
    }
  }

  // Returns the cached power DAO, creating it under this object's lock on first use.
  @Override
  public UserPowerDao userPowerDao() {
    if (_userPowerDao != null) {
      return _userPowerDao;
    } else {
      synchronized(this) {
        if(_userPowerDao == null) {
          _userPowerDao = new UserPowerDao_Impl(this);
        }
        return _userPowerDao;
      }
    }
  }

  // Returns the cached interpreter DAO, creating it under this object's lock on first use.
  @Override
  public InterpreterDao interpreterDao() {
    if (_interpreterDao != null) {
      return _interpreterDao;
    } else {
      synchronized(this) {
        if(_interpreterDao == null) {
          _interpreterDao = new InterpreterDao_Impl(this);
        }
        return _interpreterDao;
      }
    }
  }

  // Returns the cached network-error DAO, creating it under this object's lock on first use.
  @Override
  public NetworkErrorDao networkErrorDao() {
    if (_networkErrorDao != null) {
      return _networkErrorDao;
    } else {
      synchronized(this) {
        if(_networkErrorDao == null) {
          _networkErrorDao = new NetworkErrorDao_Impl(this);
        }
        return _networkErrorDao;
      }
    }
  }

  // Returns the cached data-collector DAO, created with this database so its queries go through
  // this connection and invalidation tracker.
  @Override
  public DataCollectorDao dataCollectorDao() {
    if (_dataCollectorDao != null) {
      return _dataCollectorDao;
    } else {
      synchronized(this) {
        if(_dataCollectorDao == null) {
          _dataCollectorDao = new DataCollectorDao_Impl(this);
        }
        return _dataCollectorDao;
      }
    }
  }

  // Returns the cached backpack DAO, creating it under this object's lock on first use.
  @Override
  public BackPackDao backPackDao() {
    if (_backPackDao != null) {
      return _backPackDao;
    } else {
      synchronized(this) {
        if(_backPackDao == null) {
          _backPackDao = new BackPackDao_Impl(this);
        }
        return _backPackDao;
      }
    }
  }

  // Returns the cached pay-order DAO, creating it under this object's lock on first use.
  @Override
  public PayOrderDao payOrderDao() {
    if (_payOrderDao != null) {
      return _payOrderDao;
    } else {
      synchronized(this) {
        if(_payOrderDao == null) {
          _payOrderDao = new PayOrderDao_Impl(this);
        }
        return _payOrderDao;
      }
    }
  }

  // Returns the cached AI conversation DAO, creating it under this object's lock on first use.
  @Override
  public AiConversitionDao aiConversitionDao() {
    if (_aiConversitionDao != null) {
      return _aiConversitionDao;
    } else {
      synchronized(this) {
        if(_aiConversitionDao == null) {
          _aiConversitionDao = new AiConversitionDao_Impl(this);
        }
        return _aiConversitionDao;
      }
    }
  }

  // Returns the cached AI message DAO, creating it under this object's lock on first use.
  @Override
  public AiMessageDao aiMessageDao() {
    if (_aiMessageDao != null) {
      return _aiMessageDao;
    } else {
      synchronized(this) {
        if(_aiMessageDao == null) {
          _aiMessageDao = new AiMessageDao_Impl(this);
        }
        return _aiMessageDao;
      }
    }
  }

  // Returns the cached AI user-info DAO, creating it under this object's lock on first use.
  @Override
  public AiUserInfoDao aiUserInfoDao() {
    if (_aiUserInfoDao != null) {
      return _aiUserInfoDao;
    } else {
      synchronized(this) {
        if(_aiUserInfoDao == null) {
          _aiUserInfoDao = new AiUserInfoDao_Impl(this);
        }
        return _aiUserInfoDao;
      }
    }
  }

  // Returns the cached search-history DAO, creating it under this object's lock on first use; as
  // with the others, the instance is kept for the life of this database.
  @Override
  public SearchHisDao searchHisDao() {
    if (_searchHisDao != null) {
      return _searchHisDao;
    } else {
      synchronized(this) {
        if(_searchHisDao == null) {
          _searchHisDao = new SearchHisDao_Impl(this);
        }
        return _searchHisDao;
      }
    }
  }
}
