/*
 * Manages contacts and their note names. Notes are cached in a static map shared by every
 * instance, loaded from the database when the first instance is built and keyed to the logged-in
 * user or, when logged out, to Common.UNLOGINUSERTOKEN. Writes update that cache and then the
 * database through the GaGaDBManager singleton, while a per-user mark number lives in the
 * FriendMarkNum SharedPreferences file. After clearNoteMap, a new ContactDao must be built before
 * any method that writes to the map.
 */
package com.solravio.ralnevex.base.sys.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactDao {

    /**
     * Gaga id to note name; null until initNoteMap runs and again after clearNoteMap.
     */
    public static HashMap<String, String> noteMap;
    public GaGaDBManager dbManager;
    public Context context;

    public ContactDao() {
        dbManager = GaGaDBManager.getInstance();
        initNoteMap();
    }

    public final void initNoteMap() {
        // Loads only once until cleared, so switching user needs clearNoteMap followed by a new
        // instance to see the new user's notes.
        if (noteMap == null) {
            if (BaseManager.isLogined()) {
                noteMap = dbManager.getNoteMap(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                noteMap = dbManager.getNoteMap(Common.UNLOGINUSERTOKEN);
            }
        }
    }

    /**
     * 保存好友标记号
     *
     * @param markNumber 标记号
     */
    public final void saveFriendMarkNumber(long markNumber) {
        // Mode 0 is private; commit writes synchronously, and the value is stored under the
        // current user's id or the logged-out token.
        SharedPreferences sp = BaseManager.INSTANCE.getContext().getSharedPreferences("FriendMarkNum", 0);
        if (BaseManager.isLogined()) {
            sp.edit().putLong(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), markNumber).commit();
        } else {
            sp.edit().putLong(Common.UNLOGINUSERTOKEN, markNumber).commit();
        }
    }

    /**
     * 删除备注名
     *
     * @param gagaID 好友id
     */
    public final void removeNote(String gagaID) {
        // An empty note makes putNote drop the entry rather than store an empty string.
        putNote(gagaID, "");
    }

    /**
     * 修改备注名
     *
     * @param gagaID   好友id
     * @param noteName 备注名
     */
    public void changeNoteName(String gagaID, String noteName) {
        if (!TextUtils.isEmpty(noteName)) {
            putNote(gagaID, noteName);
        } else {
            removeNote(gagaID);
        }

        // The database receives the name as given, empty included, after the cache has been
        // updated.
        dbManager.updateNoteName(gagaID, noteName);
    }

    public void clearNoteMap() {
        noteMap = null;
    }

    public final void putNote(String gagaID, String notename) {
        if (!TextUtils.isEmpty(notename)) {
            noteMap.put(gagaID, notename);
        } else {
            noteMap.remove(gagaID);
        }
    }

    /**
     * 删除联系人
     *
     * @param gagaID 好友id
     */
    public void deleteContact(String gagaID) {
        removeNote(gagaID);
        if (BaseManager.isLogined()) {
            dbManager.deleteFriend(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), gagaID);
        } else {
            dbManager.deleteFriend(Common.UNLOGINUSERTOKEN, gagaID);
        }
    }

    public final void updateNotesFromContacts(List<Contact> customers) {
        for (Contact contact : customers) {
            // Only contacts marked "A" keep a cached note; any other mark clears the entry for
            // that id.
            if ("A".equals(contact.getMark())) {
                noteMap.put(contact.getGagaId(), contact.getNoteName());
            } else {
                noteMap.remove(contact.getGagaId());
            }
        }
    }
    /**
     * 获取联系人列表
     *
     */
    public List<Contact> getContactList() {
        List<Contact> customers;
        if (BaseManager.isLogined()) {
          customers = dbManager.getFriendList(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        } else {
            customers = dbManager.getFriendList(Common.UNLOGINUSERTOKEN);
        }

        // Never returns null: a null result from the manager becomes an empty list.
        if (customers == null) {
            customers = new ArrayList<Contact>();
        }
        return customers;
    }

    /**
     * 获取好友标记号
     *
     * @return 标记号，未保存时为0
     */
    public long getFriendMarkNumber(String gagaID) {
        // The key comes from the current login state, not from the gagaID argument; 0 when nothing
        // was saved.
        long markNumber = 0;
        SharedPreferences sp = BaseManager.INSTANCE.getContext().getSharedPreferences("FriendMarkNum", 0);
        if (BaseManager.isLogined()) {
            markNumber = sp.getLong(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), 0);
        } else {
            markNumber = sp.getLong(Common.UNLOGINUSERTOKEN, 0);
        }
        return markNumber;
    }


    /**
     * 获取好友备注名，没有备注时返回昵称
     *
     * @param gagaID   好友id
     * @param nickName 昵称
     * @return 备注名或昵称
     */
    public String getNoteName(String gagaID, String nickName) {
        String noteName = nickName;
        // Falls back to the nickname when there is no entry, the entry is empty, or any exception
        // occurs, including a null map.
        try {
            if (noteMap.containsKey(gagaID)) {
                noteName = noteMap.get(gagaID);
                if (TextUtils.isEmpty(noteName)) {
                    noteName = nickName;
                }
            } else {
                noteName = nickName;
            }
        } catch (Exception e) {
            noteName = nickName;
            e.printStackTrace();
        }
        return noteName;
    }

    public boolean isHaveNote(String gagaId, String nickname) {
        try {
            if (noteMap.containsKey(gagaId)) {
                // True only for a non-empty note that differs from the nickname ignoring case:
                // note "bob" with nickname "Bob" gives false.
                if (!noteMap.get(gagaId).equalsIgnoreCase(nickname) && !TextUtils.isEmpty(noteMap.get(gagaId))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 保存联系人列表
     *
     * @param list       联系人列表
     * @param markNumber 标记号
     */
    public void saveContactList(List<Contact> list, long markNumber) {
        // Cache first, then database, then mark number; the mark number is saved even if the list
        // is empty.
        updateNotesFromContacts(list);
        if (BaseManager.isLogined()) {
            dbManager.saveFriendList(list, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        } else {
            dbManager.saveFriendList(list, Common.UNLOGINUSERTOKEN);
        }
        saveFriendMarkNumber(markNumber);
    }

}
