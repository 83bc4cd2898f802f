/*
 * Local SQLite store for one account's chat data: contacts and their note names, cached sticker
 * packages, group system notices, translated chat messages, a word list and feed notices. A single
 * shared instance comes from getInstance, which also refreshes the static helper that every method
 * uses to open the database. Every instance method is synchronized on that shared instance. Each
 * one opens a database handle, does its work (often inside a transaction, even for reads) and
 * closes the handle at the end of its normal path. Column names come partly from DBField arrays by
 * index and partly as literals, so both must stay in step with the schema.
 */
package com.solravio.ralnevex.base.sys.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.FaceShop;
import com.solravio.ralnevex.base.sys.pojo.GroupMessage;
import com.solravio.ralnevex.base.sys.pojo.Word;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.ui.bean.TranslateResultBean;
import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The instance keeps no data of its own apart from the log tag; all state lives in the database
 * and in the static helper.
 */
public class GaGaDBManager implements DBField {

    /**
     * Log tag passed to L.e by the methods that trace their entry, such as saveFriendList and
     * saveGroupSystemMessage.
     */
    public String tag = "GaGaDBManager";
    /**
     * Reassigned from GagaDBHelper.getInstance on every getInstance call; all instance methods
     * open their databases through it, so getInstance must have run before any of them.
     */
    public static GagaDBHelper dbHelper;
    public static GaGaDBManager instance;

    /**
     * Refreshes dbHelper before the null check, so callers that receive the existing instance also
     * reassign the helper. The method already holds the class monitor, so the inner lock on
     * GaGaDBManager.class re-enters that same monitor and the instance is created at most once.
     */
    public synchronized static GaGaDBManager getInstance() {
        dbHelper = GagaDBHelper.getInstance();
        if (instance == null) {
            synchronized (GaGaDBManager.class) {
                if (instance == null)
                    instance = new GaGaDBManager();
            }
        }
        return instance;
    }


    /**
     * Inserts a package row only when none exists yet for this who and the package's goods id, so
     * saving the same package twice leaves a single row.
     */
    public synchronized void saveFacePackage(String who, FaceShop facePackage) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        // The existence check runs inside the same transaction as the insert, so both see the same
        // table state.
        Cursor cursor = db.query("T_FACEPACKAGE_CACHE", new String[]{"who"}, " who = ? and faceid = ?",
                new String[]{who, facePackage.getGoodsId()}, null, null, null);
        if (cursor.getCount() <= 0) {
            // The stored file name is the part of the download URL between its last slash and its
            // last dot; for example, a URL ending in /packs/smile.zip gives smile. The URL must
            // have a dot after its last slash, or substring throws before anything is inserted.
            String fileName = facePackage.getDownloadUrl().substring(facePackage.getDownloadUrl().lastIndexOf("/") + 1, facePackage.getDownloadUrl().lastIndexOf("."));
            ContentValues values = new ContentValues();
            String[] fields = DBField.T_FACEPACKAGE_CACHE;
            values.put(fields[1], who);
            values.put(fields[2], facePackage.getGoodsName());
            values.put(fields[3], facePackage.getGoodsDesc());
            values.put(fields[4], facePackage.getGoodsId());
            values.put(fields[5], facePackage.getDownloadUrl());
            values.put(fields[6], 1);
            values.put(fields[7], fileName);
            values.put(fields[8], facePackage.getImageUrl());
            db.insert("T_FACEPACKAGE_CACHE", null, values);
        }
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    public synchronized void deleteFriend(String who, String gagaid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.delete("T_CONTACTS", "who = ? and gagaid = ?", new String[]{who, gagaid});
        db.close();
    }

    /**
     * Changes the note name of one contact under the current owner key. That key is the logged-in
     * user's gaga id, or Common.UNLOGINUSERTOKEN when nobody is logged in, so it only matches rows
     * that saveFriendList stored under that same key.
     */
    public synchronized void updateNoteName(String gagaid, String notename) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("notename", notename);
        db.update("T_CONTACTS", values, "who = ? and gagaid = ?", new String[]{BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() : Common.UNLOGINUSERTOKEN, gagaid});
        db.close();
    }

    /**
     * Applies a batch of contact changes for one owner. For example, with x marked A and y marked
     * D, both rows are deleted, x is inserted again and y stays gone, so an A entry acts as an
     * upsert and any other mark as a removal.
     */
    public synchronized void saveFriendList(List<Contact> contactList, String who) {
        L.e(tag, "---saveFriendList");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        List<String> deleteGagaIdList = new ArrayList<>();
        List<Contact> addContactList = new ArrayList<>();
        splitContacts(deleteGagaIdList, addContactList, contactList);

        for (String deleteGagaID : deleteGagaIdList) {
            db.delete("T_CONTACTS", "who = ? and gagaid = ?", new String[]{who, deleteGagaID});
        }

        String sql = "insert into T_CONTACTS(who,gagaid,nickname,avatar,countryid,sort_key,notename,imuser) values(?,?,?,?,?,?,?,?)";
        // Compiled once and reused for every row; clearBindings after each executeInsert keeps one
        // contact's values from carrying over to the next.
        SQLiteStatement st = db.compileStatement(sql);
        try {
            for (int i = 0; i < addContactList.size(); i++) {
                Contact contact = addContactList.get(i);
                // bindString rejects null, so a contact with any null field throws here and lands
                // in the catch, which skips setTransactionSuccessful.
                st.bindString(1, who);
                st.bindString(2, contact.getGagaId());
                st.bindString(3, contact.getNickName());
                st.bindString(4, contact.getAvatarUrl());
                st.bindString(5, contact.getCountryId());
                st.bindString(6, contact.getSortKey());
                st.bindString(7, contact.getNoteName());
                st.bindString(8, contact.getImUser());
                st.executeInsert();
                st.clearBindings();
            }
            // Reached only after the last insert; with an empty add list the deletes alone are
            // committed.
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The commit happens only when every insert succeeded; otherwise the deletes are
            // rolled back as well.
            st.close();
            db.endTransaction();
            db.close();
        }
    }

    // Every contact is removed first; only those marked "A" are inserted again.
    public final synchronized void splitContacts(List<String> deleteGagaIdList, List<Contact> addContactList, List<Contact> contactList){
        // Fills the two caller-owned lists in place. Duplicates are kept, so a gaga id listed
        // twice with mark A is deleted twice and inserted twice.
        for (Contact contact : contactList) {
            deleteGagaIdList.add(contact.getGagaId());
            if(TextUtils.equals("A", contact.getMark()))
                addContactList.add(contact);
        }
    }

    /**
     * Reads every contact stored under this owner, ordered by sort_key ascending, although
     * sort_key itself is not copied into the Contact. An owner with no rows yields an empty list,
     * not null.
     */
    public synchronized List<Contact> getFriendList(String who) {
        L.e(tag, "---getFriendList");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        List<Contact> contactList = new ArrayList<>();
        Cursor cursor = db.query("T_CONTACTS", new String[]{"gagaid", "nickname", "avatar", "countryid", "notename", "imuser"},
                " who = ?", new String[]{who}, null, null, "sort_key ASC");
        // The getString indexes follow the projection order above, so adding a column in the
        // middle shifts every later index.
        while (cursor.moveToNext()) {
            Contact contact = new Contact();
            contact.setGagaId(cursor.getString(0));
            contact.setNickName(cursor.getString(1));
            contact.setAvatarUrl(cursor.getString(2));
            contact.setCountryId(cursor.getString(3));
            contact.setNoteName(cursor.getString(4));
            contact.setImUser(cursor.getString(5));
            contactList.add(contact);
        }
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return contactList;
    }

    /**
     * Deletes the translation record of one message and returns the number of rows removed, 0 when
     * the id is unknown.
     */
    public synchronized int deleteTrMessage(String msgid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.delete("T_CHAT_RECORD", "msgid = ?", new String[]{msgid});
        db.close();
        return count;
    }

    /**
     * Deletes every translation record in which the given id is either receiver or sender, and
     * returns the row count.
     */
    public synchronized int deleteTrMessages(String gagaid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.delete("T_CHAT_RECORD", "receiver = ? or sender = ?", new String[]{gagaid, gagaid});
        db.close();
        return count;
    }

    /**
     * Lists the group system messages addressed to one IM user, newest first; no rows gives an
     * empty list.
     */
    public synchronized List<GroupMessage> getAllGroupMessage(String toim) {
        L.e(tag, "---getAllGroupMessage");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        String[] fields = DBField.T_GROUP_MSG;
        // Projects DBField.T_GROUP_MSG columns 1 to 13, 15, 17, 18 and 19. Column 14, which
        // saveGroupSystemMessage fills with the receiving IM user, and column 16 are not read.
        // Cursor positions follow this projection, so position 13 is fields[15] and position 14 is
        // fields[17]; any change here shifts every later getter.
        Cursor cursor = db.query("T_GROUP_MSG", new String[]{fields[1], fields[2], fields[3], fields[4],
                        fields[5], fields[6], fields[7], fields[8], fields[9], fields[10],
                        fields[11], fields[12], fields[13], fields[15], fields[17],
                        fields[18], fields[19]},
                "toim = ?", new String[]{toim}, null, null, "time DESC");

        List<GroupMessage> groupMessageList = new ArrayList<>();
        while (cursor.moveToNext()) {
            GroupMessage groupMessage = new GroupMessage();
            groupMessage.setNickname(cursor.getString(0));
            groupMessage.setInvitetype(cursor.getString(1));
            groupMessage.setAvatar(cursor.getString(2));
            groupMessage.setGroupname(cursor.getString(3));
            groupMessage.setGroupno(cursor.getString(4));
            groupMessage.setMessagetype(cursor.getString(5));
            groupMessage.setGroupavatar(cursor.getString(6));
            groupMessage.setGagaid(cursor.getString(7));
            groupMessage.setFrom(cursor.getString(8));
            // Read from fields[10], which saveGroupSystemMessage binds to 0, so a freshly saved
            // notice reports state 0 until updateGroupMessageState changes it.
            groupMessage.setMessagestate(cursor.getInt(9));
            groupMessage.setOwner(cursor.getString(10));
            groupMessage.setInviter(cursor.getString(11));
            groupMessage.setTime(cursor.getLong(12));
            groupMessage.setMsgid(cursor.getString(13));
            groupMessage.setGroupId(cursor.getString(14));
            groupMessage.setGroupHXId(cursor.getString(15));
            groupMessage.setNeedOwnerAgree(cursor.getString(16));
            groupMessageList.add(groupMessage);
        }
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return groupMessageList;
    }

    /**
     * Builds a group TEXT IMMessage from the newest row for this IM user, copying messagetype,
     * nickname and groupname as attributes and time as the date. Returns null when there are no
     * rows, and also when anything throws, including message creation.
     */
    @SuppressLint("Range")
    public synchronized IMMessage getLastGroupMessage(String toim) {
        IMMessage lastGroupMessage = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            db.beginTransaction();

            // The single projection entry contains commas and goes verbatim into the select list,
            // so the cursor still has four columns; that is why they are looked up by name.
            Cursor cursor = db.query("T_GROUP_MSG", new String[]{"messagetype,nickname,groupname,time"},
                    "toim = ?", new String[]{toim}, null, null, "time DESC");

            if (cursor.moveToFirst()) {
                lastGroupMessage = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.TEXT, toim, "group_system");
                String messagetype = cursor.getString(cursor.getColumnIndex("messagetype"));
                String nickName = cursor.getString(cursor.getColumnIndex("nickname"));
                String groupName = cursor.getString(cursor.getColumnIndex("groupname"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                lastGroupMessage.setAttribute("messagetype", messagetype);
                lastGroupMessage.setAttribute("nickname", nickName);
                lastGroupMessage.setAttribute("groupname", groupName);
                lastGroupMessage.setDate(time);
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return lastGroupMessage;
    }

    /**
     * Counts unread group messages (isread = 0) for one IM user. count(*) always returns exactly
     * one row, so the moveToFirst check only guards the read.
     */
    public synchronized int getUnReadGroupMessageCount(String toim) {
        int unReadGroupMessageCount = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = db.rawQuery("select count(*) from T_GROUP_MSG where toim = ? and isread = 0",
                new String[]{String.valueOf(toim)});
        if (cursor.moveToFirst()) {
            unReadGroupMessageCount = cursor.getInt(0);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();
        db.close();
        return unReadGroupMessageCount;
    }

    /**
     * Marks every group message of this IM user read by setting isread to 1, which brings
     * getUnReadGroupMessageCount to 0 for that user.
     */
    public synchronized void updateUnreadGroupMessage(String toim) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("isread", 1);
        db.update("T_GROUP_MSG", values, "toim = ?", new String[]{toim});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes all group system messages stored for one IM user.
     */
    public synchronized void deleteGroupMessage(String toim) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.delete("T_GROUP_MSG", "toim = ?", new String[]{toim});
        db.close();
    }

    /**
     * Sets messagestate on the rows with this message id; an unknown id updates nothing.
     */
    public synchronized void updateGroupMessageState(String msgid, int state) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put("messagestate", state);
        db.update("T_GROUP_MSG", values, "msgid = ? ", new String[]{msgid});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Stores one group system notice for the current account. Any older notice with the same
     * sender, group number, message type and receiver is removed first, so after the call exactly
     * one such row exists.
     */
    public synchronized void saveGroupSystemMessage(GroupMessage groupMessage) {
        L.e(tag, "---saveGroupSystemMessage");
        String nickname = groupMessage.getNickname();
        String invitetype = groupMessage.getInvitetype();
        String avatar = groupMessage.getAvatar();
        String groupname = groupMessage.getGroupname();
        String groupno = groupMessage.getGroupno();
        String messagetype = groupMessage.getMessagetype();
        String groupavatar = groupMessage.getGroupavatar();
        String gagaid = groupMessage.getGagaid();
        String from = groupMessage.getFrom();
        String owner = groupMessage.getOwner();
        String inviter = groupMessage.getInviter();
        long time = groupMessage.getTime();
        // The receiver is the logged-in account's IM user, not a field of the message, so this
        // needs a current account. getAllGroupMessage must be called with that same IM user to
        // find the row.
        String toim = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();

        String msgid = groupMessage.getMsgid();
        String groupId = groupMessage.getGroupId();
        String groupHXId = groupMessage.getGroupHXId();
        String needOwnerAgree = groupMessage.getNeedOwnerAgree();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        // Runs in the same transaction as the insert below, so the old row and the new one are
        // swapped together when the transaction commits.
        db.delete("T_GROUP_MSG", "fromim = ? and groupno = ? and messagetype = ? and toim = ?", new String[]{from, groupno, messagetype, toim});

        String[] fields = DBField.T_GROUP_MSG;
        // Names fields[1] through fields[19] in order, so bind position n below writes fields[n];
        // the nineteen placeholders must match that count.
        String sql = "insert into T_GROUP_MSG(" +
                fields[1] + ","
                + fields[2] + ","
                + fields[3] + ","
                + fields[4] + ","
                + fields[5] + ","
                + fields[6] + ","
                + fields[7] + ","
                + fields[8] + ","
                + fields[9] + ","
                + fields[10] + ","
                + fields[11] + ","
                + fields[12] + ","
                + fields[13] + ","
                + fields[14] + ","
                + fields[15] + ","
                + fields[16] + ","
                + fields[17] + ","
                + fields[18] + ","
                + fields[19] + ")"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        SQLiteStatement st = db.compileStatement(sql);
        // bindString rejects null, so every text value is bound as an empty string when it is null
        // or empty.
        st.bindString(1, TextUtils.isEmpty(nickname) ? "" : nickname);
        st.bindString(2, TextUtils.isEmpty(invitetype) ? "" : invitetype);
        st.bindString(3, TextUtils.isEmpty(avatar) ? "" : avatar);
        st.bindString(4, TextUtils.isEmpty(groupname) ? "" : groupname);
        st.bindString(5, TextUtils.isEmpty(groupno) ? "" : groupno);
        st.bindString(6, TextUtils.isEmpty(messagetype) ? "" : messagetype);
        st.bindString(7, TextUtils.isEmpty(groupavatar) ? "" : groupavatar);
        st.bindString(8, TextUtils.isEmpty(gagaid) ? "" : gagaid);
        st.bindString(9, TextUtils.isEmpty(from) ? "" : from);
        // fields[10] starts at 0 for every new notice; fields[16] is also bound to 0 further down.
        st.bindLong(10, 0);
        st.bindString(11, TextUtils.isEmpty(owner) ? "" : owner);
        st.bindString(12, TextUtils.isEmpty(inviter) ? "" : inviter);
        st.bindLong(13, time);
        st.bindString(14, TextUtils.isEmpty(toim) ? "" : toim);
        st.bindString(15, TextUtils.isEmpty(msgid) ? "" : msgid);
        st.bindLong(16, 0);
        st.bindString(17, TextUtils.isEmpty(groupId) ? "" : groupId);
        st.bindString(18, TextUtils.isEmpty(groupHXId) ? "" : groupHXId);
        st.bindString(19, TextUtils.isEmpty(needOwnerAgree) ? "" : needOwnerAgree);
        st.executeInsert();
        st.clearBindings();
        st.close();

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Returns the cnname and enname columns joined by an underscore; for example, X and Y give
     * X_Y. An unknown key gives the key twice, so abc yields abc_abc.
     */
    @SuppressLint("Range")
    public synchronized String getFaceName(String key) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        String name = "";
        // key is double-quoted so that SQLite reads it as a column name rather than the keyword
        // KEY.
        Cursor cursor = db.rawQuery("select * from T_FACE where \"key\"= ? ", new String[]{
                key});
        if (cursor.moveToFirst()) {
            String chName = cursor.getString(cursor.getColumnIndex("cnname"));
            String enName = cursor.getString(cursor.getColumnIndex("enname"));
            name = chName + "_" + enName;
        } else {
            name = key + "_" + key;
        }

        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return name;
    }

    /**
     * Replaces the whole word table with the given list. The table is dropped and recreated inside
     * the transaction, then one row is inserted per word, so words from an earlier call are gone.
     */
    public synchronized void saveWork(List<Word> wordList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String dropSql = "DROP TABLE IF EXISTS T_WORD_MSGs";
        try {
            // Failures to drop or create the table are only printed, so the inserts still run
            // against whatever table exists.
            db.execSQL(dropSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String createSql = "CREATE TABLE IF NOT EXISTS T_WORD_MSGs(id INTEGER PRIMARY KEY AUTOINCREMENT,wordId TEXT," +
                " word TEXT, uses TEXT, saveDate TEXT,isMatching INTEGER);";
        try {
            db.execSQL(createSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < wordList.size(); i++) {
            Word word = wordList.get(i);
            ContentValues values = new ContentValues();
            String[] fields = DBField.T_WORD_MSGs;
            values.put(fields[1], word.getId());
            values.put(fields[2], word.getWord());
            String uses = "";
            // Joins the uses array with underscores; for example, [run, walk, swim] becomes
            // run_walk_swim and an empty array becomes an empty string. getWord splits on the same
            // separator.
            for (int j = 0; j < word.getUses().length; j++) {
                if (j < word.getUses().length - 1) {
                    uses += word.getUses()[j] + "_";
                } else {
                    uses += word.getUses()[j];
                }
            }
            values.put(fields[3], uses);
            values.put(fields[4], word.getSaveDate());
            values.put(fields[5], word.getMatching());

            db.insert("T_WORD_MSGs", null, values);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Reads all stored words in table order; no rows gives an empty list.
     */
    public synchronized List<Word> getWord() {
        List<Word> wordList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        String[] fields = DBField.T_WORD_MSGs;
        Cursor cursor = db.query("T_WORD_MSGs", new String[]{fields[1], fields[2],
                        fields[3], fields[4], fields[5]},
                null, null, null, null, null);
        while (cursor.moveToNext()) {
            Word word = new Word();
            word.setId(cursor.getString(0));
            word.setWord(cursor.getString(1));
            String userStr = cursor.getString(2);
            // Reverses the join done in saveWork. A use that itself contains an underscore comes
            // back as two entries, and an empty string comes back as a one-element array holding
            // an empty string.
            String[] array = userStr.split("_");
            word.setUses(array);
            word.setSaveDate(cursor.getString(3));
            word.setMatching(cursor.getInt(4));
            wordList.add(word);
        }
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return wordList;
    }

    /**
     * Sets the state column fields[5] of the record whose fields[3] equals msgID; a null id binds
     * as the text "null", and nothing is inserted when no row matches.
     */
    public synchronized void updateTrState(String msgID, String state) {
        L.e(tag, "---updateTrState");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        String[] fields = DBField.T_CHAT_RECORD;
        values.put(fields[5], state);
        db.update("T_CHAT_RECORD", values, fields[3] + "=?", new String[]{String.valueOf(msgID)});
        db.close();
    }

    /**
     * Upserts the translated text of one message: it updates the row keyed by msgID and inserts
     * only when that update touched no rows, both in one transaction. The state column fields[5]
     * is always written as "1".
     */
    public synchronized void saveTrContent(String msgID, String content) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        String[] fields = DBField.T_CHAT_RECORD;
        values.put(fields[3], msgID);
        values.put(fields[4], content);
        values.put(fields[5], "1");
        int count = db.update("T_CHAT_RECORD", values, fields[3] + "=?", new String[]{String.valueOf(msgID)});
        if (count == 0) {
            db.insert("T_CHAT_RECORD", null, values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Returns null for a null or empty id and an empty map when nothing is stored. Otherwise it
     * returns keys trcontent and trstate, taken from projection positions 3 and 4.
     */
    public synchronized Map<String, Object> getTrContent(String msgID) {
        if (TextUtils.isEmpty(msgID))
            return null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        Map<String, Object> result = new HashMap<>();
        Cursor cursor = db.query("T_CHAT_RECORD", new String[]{"sender", "receiver", "msgid", "trcontent", "state"},
                "msgid = ?", new String[]{msgID}, null, null, null, null);
        if (cursor.moveToFirst()) {
            result.put("trcontent", cursor.getString(3));
            result.put("trstate", cursor.getString(4));
        }
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return result;
    }

    /**
     * Loads every translation record into a map keyed by message id, in cursor order. Each entry
     * is marked TranslateStateType.SUCCESS whatever its state column holds. If two rows share an
     * id, the later content wins but the key keeps its first position, as LinkedHashMap does on
     * re-insertion.
     */
    public synchronized LinkedHashMap<String, TranslateResultBean> getAllTrContent() {
        LinkedHashMap<String, TranslateResultBean> result = new LinkedHashMap<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = db.query("T_CHAT_RECORD", new String[]{"sender", "receiver", "msgid", "trcontent", "state"}, null, null, null, null,
                null, null);
        while (cursor.moveToNext()) {
            result.put(cursor.getString(2), new TranslateResultBean(cursor.getString(2), cursor.getString(3), TranslateStateType.SUCCESS));
        }
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return result;
    }

    /**
     * Finds feed notices whose mid column equals old_mid under any owner. A null old_mid returns
     * an empty list without opening the database; saveNewsMessage treats a non-empty result as a
     * duplicate.
     */
    @SuppressLint("Range")
    public synchronized List<ZoneMessage> getNewsMessages(String old_mid) {
        List<ZoneMessage> zoneMessageList = new ArrayList<>();
        if (old_mid == null)
            return zoneMessageList;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        Cursor cursor = db.query("T_NEWS_MESSAGE", null, " mid = ? ", new String[]{old_mid}, null, null, null, null);

        while (cursor.moveToNext()) {
            ZoneMessage zoneMessage = new ZoneMessage();
            // Columns are located by name because the query selects all columns with a null
            // projection.
            zoneMessage.setMid(cursor.getString(cursor.getColumnIndex("mid")));
            zoneMessage.setGagaId(cursor.getString(cursor.getColumnIndex("gagaid")));
            zoneMessage.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
            zoneMessage.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
            zoneMessage.setZoneId(cursor.getString(cursor.getColumnIndex("zoneid")));
            zoneMessage.setzContent(cursor.getString(cursor.getColumnIndex("zcontent")));
            zoneMessage.setZimage(cursor.getString(cursor.getColumnIndex("zimage")));
            zoneMessage.setcContent(cursor.getString(cursor.getColumnIndex("ccontent")));
            zoneMessage.setIsPraise(cursor.getInt(cursor.getColumnIndex("ispraise")));
            zoneMessage.setIsread(cursor.getInt(cursor.getColumnIndex("isread")));
            zoneMessage.setTime(cursor.getString(cursor.getColumnIndex("time")));
            zoneMessageList.add(zoneMessage);
        }

        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return zoneMessageList;
    }

    /**
     * Skips the insert when a notice with the same old mid already exists under any owner, not
     * just this who. The nested getNewsMessages call re-enters this instance's monitor, which Java
     * allows, and it opens and closes its own handle before this method opens a writable one.
     */
    public synchronized void saveNewsMessage(String who, ZoneMessage zoneMessage) {
        L.e(tag, "---saveNewsMessage");
        List<ZoneMessage> zoneMessageList = getNewsMessages(zoneMessage.getoldMid());
        if (zoneMessageList.size() > 0)
            return;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        ContentValues values = new ContentValues();
        String[] fields = DBField.T_NEWS_MESSAGE;
        values.put(fields[1], who);
        values.put(fields[2], zoneMessage.getoldMid());
        values.put(fields[3], zoneMessage.getGagaId());
        values.put(fields[4], zoneMessage.getNickName());
        values.put(fields[5], zoneMessage.getAvatar());
        values.put(fields[6], zoneMessage.getZoneId());
        values.put(fields[7], zoneMessage.getzContent());
        values.put(fields[8], zoneMessage.getZimage());
        values.put(fields[9], zoneMessage.getcContent());
        values.put(fields[10], zoneMessage.getIsPraise());
        values.put(fields[11], zoneMessage.getTime());
        values.put(fields[12], zoneMessage.getIsread());
        db.insert("T_NEWS_MESSAGE", null, values);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    // When isRead is false only unread messages are returned, otherwise all of them.
    @SuppressLint("Range")
    public synchronized List<ZoneMessage> getNewsMessages(boolean isRead, String receiver, int pageNum, int pageSize) {
        // A null receiver returns an empty list without touching the database.
        List<ZoneMessage> zoneMessageList = new ArrayList<>();
        if (receiver == null)
            return zoneMessageList;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor;
        if (!isRead) {
            // The limit string pageNum,pageSize is read by SQLite as offset, then count, so
            // pageNum is a row offset. For example, pageNum 20 with pageSize 10 returns rows 21 to
            // 30, and pageNum 1 skips the newest row.
            cursor = db.query("T_NEWS_MESSAGE", null, " who = ? and " + DBField.T_NEWS_MESSAGE[12] + " =? ",
                    new String[]{receiver, "0"}, null, null, " time desc ", pageNum + "," + pageSize);
        } else {
            cursor = db.query("T_NEWS_MESSAGE", null, " who = ? ", new String[]{receiver}, null, null,
                    " time desc ", pageNum + "," + pageSize);
        }

        while (cursor.moveToNext()) {
            ZoneMessage zoneMessage = new ZoneMessage();
            zoneMessage.setMid(cursor.getString(cursor.getColumnIndex("mid")));
            zoneMessage.setGagaId(cursor.getString(cursor.getColumnIndex("gagaid")));
            zoneMessage.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
            zoneMessage.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
            zoneMessage.setZoneId(cursor.getString(cursor.getColumnIndex("zoneid")));
            zoneMessage.setzContent(cursor.getString(cursor.getColumnIndex("zcontent")));
            zoneMessage.setZimage(cursor.getString(cursor.getColumnIndex("zimage")));
            zoneMessage.setcContent(cursor.getString(cursor.getColumnIndex("ccontent")));
            zoneMessage.setIsPraise(cursor.getInt(cursor.getColumnIndex("ispraise")));
            zoneMessage.setIsread(cursor.getInt(cursor.getColumnIndex("isread")));
            zoneMessage.setTime(cursor.getString(cursor.getColumnIndex("time")));
            zoneMessageList.add(zoneMessage);
        }

        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return zoneMessageList;
    }

    /**
     * Counts one owner's unread notices (isread = 0) from the cursor's row count; a failing query
     * is reported as 0 instead of being thrown.
     */
    public synchronized int getUnreadNewsCount(String receiver) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        Cursor cursor = null;
        try {
            cursor = db.query("T_NEWS_MESSAGE", new String[]{"gagaid"}, " who = ? and isread = ? ",
                    new String[]{receiver, "0"}, null, null, null);
            count = cursor.getCount();
        } catch (Exception e) {
            count = 0;
        } finally {
            if (null != cursor)
                cursor.close();
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return count;
    }

    /**
     * Marks one notice of one owner read. Returns true when a matching row exists, since the
     * update counts matched rows even if they were already read.
     */
    public synchronized boolean setNewsMessageRead(String mid, String who) {
        int ret = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        ContentValues values = new ContentValues();
        values.put("isread", 1);
        ret = db.update("T_NEWS_MESSAGE", values, " who= ? and mid = ? ",
                new String[]{who, mid});

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return ret != 0;
    }

    /**
     * Marks all of an owner's notices read. Returns true whenever the owner has at least one
     * notice, read or not, and false when there are none.
     */
    public synchronized boolean setNewsMessageRead(String who) {
        int ret = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        ContentValues values = new ContentValues();
        values.put("isread", 1);
        ret = db.update("T_NEWS_MESSAGE", values, " who= ? ",
                new String[]{who});

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return ret != 0;
    }

    /**
     * Maps each contact's gaga id to its note name for one owner. A null note name is kept as a
     * null value, and for a repeated gaga id the last row read wins.
     */
    public synchronized HashMap<String, String> getNoteMap(String who) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        HashMap<String, String> noteMap = new HashMap<>();
        Cursor cursor = db.query("T_CONTACTS", new String[]{"gagaid", "notename"}, "who = ?",
                new String[]{who}, null, null, null);
        while (cursor.moveToNext()) {
            String gagaid = cursor.getString(0);
            String notename = cursor.getString(1);
            noteMap.put(gagaid, notename);
        }

        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return noteMap;
    }

    /**
     * Lists the cached sticker packages of one owner in table order; no rows gives an empty list.
     */
    @SuppressLint("Range")
    public synchronized List<FaceShop> searchCacheFace(String who) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        List<FaceShop> facePackages = new ArrayList<>();
        Cursor cursor = db.query("T_FACEPACKAGE_CACHE", new String[]{"who", "facepackage", "facecount",
                        "faceid", "faceaddress", "isbuy"},
                " who = ?", new String[]{who}, null, null, null);
        // The first row is read separately and the loop continues from there, so together they
        // visit every row once.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            FaceShop firstPackage = new FaceShop();
            firstPackage.setGoodsName(cursor.getString(cursor.getColumnIndex("facepackage")));
            firstPackage.setCount(cursor.getInt(cursor.getColumnIndex("facecount")));
            // isbuy drives both the integral and buy flags: only the exact text "0" gives false,
            // and any other value, including null, gives true.
            firstPackage.setIntegral("0".equals(cursor.getString(cursor.getColumnIndex("isbuy"))) ? false : true);
            firstPackage.setBuy("0".equals(cursor.getString(cursor.getColumnIndex("isbuy"))) ? false : true);
            firstPackage.setGoodsId(cursor.getString(cursor.getColumnIndex("faceid")));
            firstPackage.setDownloadUrl(cursor.getString(cursor.getColumnIndex("faceaddress")));
            facePackages.add(firstPackage);

            while (cursor.moveToNext()) {
                FaceShop nextPackage = new FaceShop();
                nextPackage.setGoodsName(cursor.getString(cursor.getColumnIndex("facepackage")));
                nextPackage.setCount(cursor.getInt(cursor.getColumnIndex("facecount")));
                nextPackage.setIntegral("0".equals(cursor.getString(cursor.getColumnIndex("isbuy"))) ? false : true);
                nextPackage.setBuy("0".equals(cursor.getString(cursor.getColumnIndex("isbuy"))) ? false : true);
                nextPackage.setGoodsId(cursor.getString(cursor.getColumnIndex("faceid")));
                nextPackage.setDownloadUrl(cursor.getString(cursor.getColumnIndex("faceaddress")));
                facePackages.add(nextPackage);
            }
        }

        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return facePackages;
    }
}
