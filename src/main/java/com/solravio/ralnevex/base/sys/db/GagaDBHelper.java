/*
 * Opens the SQLite file "gagahi.db" at schema version 17 and builds or migrates its tables from
 * the CREATE TABLE string constants. getInstance builds one shared helper from the BaseManager
 * context and returns it until closeDB closes its writable connection and clears the reference, so
 * the next getInstance builds a fresh helper. onCreate runs every constant on a new file.
 * onUpgrade re-runs a subset chosen by the old version, rebuilds the contacts and user tables, and
 * adds group-message columns through addColumnIfMissing.
 */
package com.solravio.ralnevex.base.sys.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.util.L;

public class GagaDBHelper extends SQLiteOpenHelper implements DBField {
	/**
	 * Shared helper returned by getInstance; closeDB sets it back to null.
	 */
	public static GagaDBHelper instance = null;
	public static final String TAG = "GagaDBHelper";

	/**
	 * The first call, or the first call after closeDB, builds the helper from the BaseManager
	 * context, and later calls return that same object.
	 */
	public synchronized static GagaDBHelper getInstance() {
		if (instance == null) {
			synchronized (GagaDBHelper.class) {
				if (instance == null) {
					instance = new GagaDBHelper(
							BaseManager.INSTANCE.getContext());
				}

			}
		}
		return instance;
	}

	/**
	 * SQLiteOpenHelper opens the file only on the first getWritableDatabase or getReadableDatabase
	 * call, and onCreate or onUpgrade runs at that moment, not here.
	 */
	public GagaDBHelper(Context context) {
		// Raising the version makes onUpgrade run on installs holding an older file, with
		// oldVersion set to the stored number.
		super(context, "gagahi.db", null, 17);
		L.d(TAG, "create gagahi.db ok");
	}

	/**
	 * Acts on the static instance rather than on this object. A failing close is printed and the
	 * reference is still cleared.
	 */
	public void closeDB() {
		if (instance != null) {
			try {
				instance.getWritableDatabase().close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			instance = null;
		}
	}

	/**
	 * CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, so a column added here
	 * reaches existing installs only through an onUpgrade step.
	 */
	public static final String USER_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_USER "
			+ "("
			+ "id INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ "gagaid TEXT, "
			+ "mobilenumber TEXT, "
			+ "email TEXT, "
			+ "username TEXT, "
			+ "gagapassword TEXT, "
			+ "thirdid TEXT, "
			+ "thirdtype TEXT, "
			+ "autologin INTEGER, "
			+ "iscurrent INTEGER, "
			+ "loginmethod INTEGER, "
			+ "imUser TEXT, "
			+ "imPwd TEXT, "
			+ "pushCid TEXT, "
			+ "token TEXT, "
			+ "tokenTime TEXT, "
			+ "pid TEXT, "
			+ "genderId TEXT, "
			+ "countryId TEXT, "
			+ "birthday TEXT, "
			+ "locationCode TEXT, "
			+ "qq TEXT, "
			+ "wechat TEXT, "
			+ "facebook TEXT, "
			+ "twitter TEXT, "
			+ "microblog TEXT, "
			+ "enabled INTEGER, "
			+ "isMsg INTEGER, "
			+ "isVoice INTEGER, "
			+ "isVibrate INTEGER, "
			+ "nickname TEXT, "
			+ "avatarUrl TEXT, "
			+ "bgUrl TEXT, "
			+ "avatarChecked INTEGER, "
			+ "isOpenAge  INTEGER, "
			+ "height TEXT, "
			+ "weight   TEXT, "
			+ "langId  TEXT, "
			+ "interest  TEXT, "
			+ "job  TEXT, "
			+ "signature  TEXT, "
			+ "integral TEXT, "
			+ "isPassword INTEGER, "
			+ "isUpload  INTEGER, "
			+ "logonTime TEXT, "
			+ "isThirdUrl TEXT" + ");";

	public static final String CONTACTS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_CONTACTS"
			+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, gagaid TEXT, nickname TEXT, avatar TEXT, countryid TEXT, sort_key TEXT, notename TEXT, imuser TEXT );";
	public static final String CHAT_RECORD_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_CHAT_RECORD"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, sender TEXT, receiver TEXT, msgid TEXT, trcontent TEXT, state INTEGER);";
	public static final String ZONES_CACHE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_ZONES_CACHE"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, zones TEXT, type INTEGER);";
	public static final String FACEPACKAGE_CACHE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_FACEPACKAGE_CACHE"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, facepackage TEXT, facecount INTEGER, faceid TEXT, faceaddress TEXT, isbuy INTEGER,enname INTEGER,imageurl TEXT);";
	public static final String TRANS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_TRANS"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, gagaid TEXT, istrans INTEGER);";
	public static final String FACE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_FACE"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, enname TEXT, cnname INTEGER);";
	public static final String NEWS_MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_NEWS_MESSAGE"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, mid TEXT, gagaid TEXT, nickname TEXT, avatar TEXT, zoneid TEXT, zcontent TEXT, zimage TEXT, ccontent TEXT, ispraise INTEGER, time TEXT,isread INTEGER);";
	public static final String VIDEO_MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_VIDEO_MESSAGE"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, vid TEXT, title TEXT, filePath TEXT, duration TEXT, size TEXT);";

	public static final String GROUPS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_GROUPS"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, groupname TEXT, groupno TEXT, grouphxid TEXT, groupavatar TEXT, "
			+ "gagaid TEXT, nickname TEXT, gmhxid TEXT, groupmembers INTEGER, groupstate INTEGER, isjoin TEXT, isblock TEXT, time TEXT, jointime TEXT, type INTEGER, groupdes TEXT);";

	public static final String GROUP_MEMBERS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_GROUP_MEMBERS"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT,groupno TEXT, gagaid TEXT, nickname TEXT, groupnickname TEXT, avatar TEXT, countryid TEXT, hxid TEXT, isowner INTEGER, jointime TEXT, sortkey TEXT);";

	/**
	 * The last three columns are also added by addColumnIfMissing when upgrading a file older than
	 * version 17.
	 */
	public static final String GROUP_MSG_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_GROUP_MSG"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT,nickname TEXT, invitetype TEXT, avatar TEXT, groupname TEXT, groupno TEXT, messagetype TEXT, groupavatar TEXT, "
			+ "gagaid TEXT, fromim TEXT, messagestate INTEGER, owner TEXT, inviter TEXT, toim TEXT, msgid TEXT, isread INTEGER, time INTEGER, groupId TEXT, groupHXId TEXT, needOwnerAgree TEXT);";

	/**
	 * Run both by onCreate and by the version 17 step of onUpgrade.
	 */
	public static final String WORD_MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_WORD_MSGs"
			+ "(id INTEGER PRIMARY KEY AUTOINCREMENT,wordId TEXT, word TEXT, uses TEXT, saveDate TEXT,isMatching INTEGER);";

	@Override
	public void onCreate(SQLiteDatabase sqlDB) {
		// None of these statements refers to another table, so their order does not matter.
		sqlDB.execSQL(USER_TABLE_CREATE);
		sqlDB.execSQL(CONTACTS_TABLE_CREATE);
		sqlDB.execSQL(CHAT_RECORD_TABLE_CREATE);
		sqlDB.execSQL(ZONES_CACHE_TABLE_CREATE);
		sqlDB.execSQL(FACEPACKAGE_CACHE_TABLE_CREATE);
		sqlDB.execSQL(TRANS_TABLE_CREATE);
		sqlDB.execSQL(FACE_TABLE_CREATE);
		sqlDB.execSQL(NEWS_MESSAGE_TABLE_CREATE);
		sqlDB.execSQL(GROUPS_TABLE_CREATE);
		sqlDB.execSQL(GROUP_MEMBERS_TABLE_CREATE);
		sqlDB.execSQL(GROUP_MSG_TABLE_CREATE);
		sqlDB.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
		sqlDB.execSQL(WORD_MESSAGE_TABLE_CREATE);
		L.d(TAG, " CREATE T_USER success");
	}

	/**
	 * The branches below 12 are exclusive, so only the first matching bound runs. For example,
	 * oldVersion 10 runs only the "< 11" branch. The "< 16" and "< 17" steps then run for every
	 * older version. CREATE uses IF NOT EXISTS, so tables that already exist keep their old columns.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqlDB, int oldVersion, int newVersion) {

		if (oldVersion < 9) {
			// Dropping and rebuilding T_CONTACTS discards every stored contact row. Example:
			// oldVersion 8 takes this branch, then the T_USER rebuild and the version 17 step.
			sqlDB.execSQL("DROP TABLE T_CONTACTS");
			sqlDB.execSQL(CONTACTS_TABLE_CREATE);
			sqlDB.execSQL(FACE_TABLE_CREATE);
			sqlDB.execSQL(NEWS_MESSAGE_TABLE_CREATE);
			sqlDB.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
			sqlDB.execSQL(GROUPS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MEMBERS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MSG_TABLE_CREATE);
		} else if (oldVersion < 10) {
			sqlDB.execSQL("DROP TABLE T_CONTACTS");
			sqlDB.execSQL(CONTACTS_TABLE_CREATE);
			sqlDB.execSQL(NEWS_MESSAGE_TABLE_CREATE);
			sqlDB.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
			sqlDB.execSQL(GROUPS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MEMBERS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MSG_TABLE_CREATE);
		} else if (oldVersion < 11) {
			// 删除联系人信息
			sqlDB.execSQL("DROP TABLE T_CONTACTS");
			sqlDB.execSQL(CONTACTS_TABLE_CREATE);
			sqlDB.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
			sqlDB.execSQL(GROUPS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MEMBERS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MSG_TABLE_CREATE);
		} else if (oldVersion < 12) {
			// 删除联系人信息
			sqlDB.execSQL("DROP TABLE T_CONTACTS");
			sqlDB.execSQL(CONTACTS_TABLE_CREATE);
			sqlDB.execSQL(GROUPS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MEMBERS_TABLE_CREATE);
			sqlDB.execSQL(GROUP_MSG_TABLE_CREATE);
		}
		// Any file older than 16 loses all T_USER rows here. Example: oldVersion 14 skips the
		// chain above and runs only this step and the version 17 step.
		if (oldVersion < 16) {
			sqlDB.execSQL("DROP TABLE IF EXISTS T_USER");
			sqlDB.execSQL(USER_TABLE_CREATE);
		}
		// A file at version 16 runs only this step.
		if (oldVersion < 17) {
			// Columns are added only when missing. Existing rows get NULL in the new columns.
			addColumnIfMissing(sqlDB, "T_GROUP_MSG", "groupId");
			addColumnIfMissing(sqlDB, "T_GROUP_MSG", "groupHXId");
			addColumnIfMissing(sqlDB, "T_GROUP_MSG", "needOwnerAgree");
			sqlDB.execSQL(WORD_MESSAGE_TABLE_CREATE);
		}
	}

	private static void addColumnIfMissing(SQLiteDatabase sqlDB, String table, String column) {
		Cursor c = sqlDB.rawQuery("PRAGMA table_info(" + table + ")", null);
		try {
			while (c.moveToNext()) {
				if (column.equalsIgnoreCase(c.getString(c.getColumnIndex("name")))) {
					return;
				}
			}
		} finally {
			// The finally block also closes the cursor when the loop returns early.
			c.close();
		}
		// Table and column are joined straight into the SQL, so callers pass only fixed
		// identifiers. Example: ALTER TABLE T_GROUP_MSG ADD groupId TEXT.
		sqlDB.execSQL("ALTER TABLE " + table + " ADD " + column + " TEXT");
	}

}
