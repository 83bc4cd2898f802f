/*
 * Exercises the SQLite-backed contact and chat-record stores through GaGaDBManager, ContactDao and
 * ChatRecordDao. setUp initialises MMKV, Utils and BaseManager in that order before any database
 * access. tearDown closes the shared GagaDBHelper connection after each test. Contacts are saved
 * per owner id. Saving a contact with a mark other than "A" takes it out of that owner's list.
 * Translations saved by ChatRecordDao are also expected to appear in BaseManager's in-memory map.
 */
package com.solravio.ralnevex.base.sys.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.Contact;

import org.junit.After;
import org.junit.Before;
import com.dalvotor.lib.base.utils.Utils;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The legacy SQLite store (gagahi.db) keeps contacts and chat-record translations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GaGaDBManagerTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(RuntimeEnvironment.getApplication());
        BaseManager.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The helper is a shared singleton, so the connection is closed after each test rather
        // than per call.
        GagaDBHelper.getInstance().closeDB();
    }

    /**
     * Derives the avatar URL and IM user from the id, e.g. "u2" gives "a/u2.png" and "im_u2", so
     * reads can be checked against the id alone.
     */
    private static Contact contact(String gagaId, String nick, String mark) {
        Contact contact = new Contact();
        contact.setGagaId(gagaId);
        contact.setNickName(nick);
        contact.setAvatarUrl("a/" + gagaId + ".png");
        contact.setCountryId("CN");
        contact.setNoteName("");
        contact.setImUser("im_" + gagaId);
        contact.setMark(mark);
        return contact;
    }

    @Test
    public void friendListIsStoredPerOwnerSortedAndReadBack() {
        GaGaDBManager db = GaGaDBManager.getInstance();
        db.saveFriendList(Arrays.asList(contact("u2", "zoe", "A"), contact("u3", "adam", "A")), "me");
        // A list saved under another owner must not appear in "me"'s list.
        db.saveFriendList(Collections.singletonList(contact("u9", "other", "A")), "someoneElse");

        List<Contact> friends = GaGaDBManager.getInstance().getFriendList("me");
        assertEquals(2, friends.size());
        // "adam" (u3) comes before "zoe" (u2), so the list is expected sorted by nickname, not by
        // insertion order.
        assertEquals("u3", friends.get(0).getGagaId());
        assertEquals("im_u2", friends.get(1).getImUser());
    }

    @Test
    public void aContactNotMarkedAIsRemovedFromTheList() {
        GaGaDBManager db = GaGaDBManager.getInstance();
        db.saveFriendList(Arrays.asList(contact("u2", "zoe", "A"), contact("u3", "adam", "A")), "me");
        // Re-saving u2 with mark "D" removes it, leaving only u3.
        GaGaDBManager.getInstance().saveFriendList(Collections.singletonList(contact("u2", "zoe", "D")), "me");

        List<Contact> friends = GaGaDBManager.getInstance().getFriendList("me");
        assertEquals(1, friends.size());
        assertEquals("u3", friends.get(0).getGagaId());
    }

    @Test
    public void aFriendsChangedNoteNameIsSavedUnderItsOwner() {
        GaGaDBManager.getInstance().saveFriendList(Collections.singletonList(contact("u2", "zoe", "A")), Common.UNLOGINUSERTOKEN);
        // changeNoteName takes no owner, yet the new name is read back under UNLOGINUSERTOKEN, the
        // owner the contact was saved with.
        new ContactDao().changeNoteName("u2", "Zed");

        assertEquals("Zed", GaGaDBManager.getInstance().getNoteMap(Common.UNLOGINUSERTOKEN).get("u2"));
    }

    @Test
    public void chatRecordTranslationIsStoredAndCached() {
        ChatRecordDao dao = new ChatRecordDao(RuntimeEnvironment.getApplication());
        dao.saveTrContent("msg1", "hello");

        Map<String, Object> row = dao.getTrContent("msg1");
        assertEquals("hello", row.get("trcontent"));
        // An unknown message id gives an empty map, while an empty id gives null; callers must
        // handle both.
        assertTrue(dao.getTrContent("unknown").isEmpty());
        assertNull(dao.getTrContent(""));
        // The saved translation is expected to be cached in BaseManager as well as stored.
        assertEquals("hello", BaseManager.INSTANCE.getAllTrContent().get("msg1").getTrcontent());
    }
}
