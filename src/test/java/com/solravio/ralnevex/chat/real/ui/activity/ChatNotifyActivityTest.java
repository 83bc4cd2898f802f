/*
 * Robolectric tests that drive the notification screens against the stub server and the app's IM
 * layer. Each test first resets shared state with MeTestEnv.start and ChatEndpoints.clear, then
 * signs users in and seeds visits, gift messages or notices before it builds the screen. Each test
 * then polls with StartEnv.idleForUntil, which keeps the main looper running until the list a
 * helper reads back matches. The helpers read each list from the screen's own fields rather than
 * from drawn views. imLogin must follow sign-in, since IM messages only reach the app once its
 * chat service is logged in.
 */
package com.solravio.ralnevex.chat.real.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.viewpager.widget.ViewPager;

import androidx.room.Room;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.common.Constant;
import com.solravio.ralnevex.chat.real.ui.holder.notice.NoticeModel;
import com.solravio.ralnevex.base.bean.VisitorBean;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.fragment.ChatNotifyItemFragment;
import com.solravio.ralnevex.chat.real.ui.fragment.ChatNotifyVistorFragment;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;
import com.hyphenate.chat.EMServerMessages;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The notifications screen's visitors tab (ChatNotifyActivity, ChatNotifyVistorFragment) lists the server's
 * visitors of the user, latest first, and its count is the server's; its gifts tab lists the gifts received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatNotifyActivityTest {

    /**
     * Three visits are seeded, but only two are to alice (1001). Carol's visit at now − 30 s is
     * later than bob's at now − 60 s, so the expected order is Carol, then Bob.
     */
    @Test
    public void listsTheServersVisitors() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // An in-memory Room database with main-thread queries allowed, so the screen's database
        // work can run on the looper the test drives without Room refusing it.
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        ChatEndpoints.clear();
        MeTestEnv.signIn("1002", "bob", "Bob", "en");
        MeTestEnv.signIn("1003", "carol", "Carol", "en");
        // alice is signed in last, and the test expects her visitors, so she is the user the
        // screen loads for.
        MeTestEnv.signIn("1001", "alice", "Alice", "en");
        BaseManager.INSTANCE.getCurrentGagaInfo().setMsg(true);
        long now = System.currentTimeMillis();
        ChatEndpoints.addVisit("1002", "1001", now - 60_000);
        ChatEndpoints.addVisit("1003", "1001", now - 30_000);
        // This visit is bob's to carol (1003). It must not appear in alice's list or be counted.
        ChatEndpoints.addVisit("1002", "1003", now);

        // the visitors tab
        ChatNotifyActivity notify = Robolectric.buildActivity(ChatNotifyActivity.class).setup().get();
        ((ViewPager) notify.findViewById(R.id.vp_notify)).setCurrentItem(3);
        // visitorTab stays null until the pager has created the visitor fragment and its
        // recyclerHelper, so the check guards against null before reading names.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> visitorTab(notify) != null
                && visitorNames(visitorTab(notify)).equals(List.of("Carol", "Bob"))));
        // The count is 2, the number of alice's visitors, not the 3 visits seeded in total.
        assertEquals(2, notify.getVistorCount());
    }

    /** A gift bob gives in chat (messagetype 30 over IM) becomes a notice in alice's gifts tab, unread. */
    @Test
    public void receivedGiftIsListedInTheGiftsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        ChatEndpoints.clear();
        MeTestEnv.signIn("1002", "bob", "Bob", "en");
        MeTestEnv.signIn("1001", "alice", "Alice", "en");
        // The IM login must come before the gift is sent, so the app's message observers receive
        // it.
        imLogin("alice");
        // the gift message as bob's chat sends it (ChatActivity on "virtual_gift_give")
        EMServerMessages.sendText("bob", "alice", "A rose for you", Map.of("messagetype", "30", "goodsId", "g1",
                "gagaid", "1002", "nickname", "Bob", "avatar", "", "timestamp", String.valueOf(System.currentTimeMillis())));
        // Delivers the IM message before the screen is built, so the gift notice already exists
        // when the gifts tab loads.
        shadowOf(getMainLooper()).idle();

        ChatNotifyActivity notify = Robolectric.buildActivity(ChatNotifyActivity.class).setup().get();
        ((ViewPager) notify.findViewById(R.id.vp_notify)).setCurrentItem(2);
        // Page 2 of the pager holds the gifts, and giftNames reads the fragment whose type is 3.
        // Bob's name comes from the message's "nickname" attribute.
        assertTrue(StartEnv.idleForUntil(() -> giftNames(notify).equals(List.of("Bob"))));
    }

    /**
     * The system notices screen, opened as the notice tip opens it (/message/NoticeMvpActivity for the notice
     * account), lists each notice once, also when one arrives as it opens (two first-page loads); one arriving while
     * it is open joins them (the list reloads its first page).
     */
    @Test
    public void noticesAreListedOnceAndNewOnesJoin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        ChatEndpoints.clear();
        MeTestEnv.signIn("1001", "alice", "Alice", "en");
        imLogin("alice");
        String system = Constant.HXID_NOTICE_IMUSER;
        ChatEndpoints.sendNotice(system, "alice", "Welcome", 0);
        // The short sleeps between sends move the wall clock, so each notice gets a different time
        // and the expected order is fixed.
        Thread.sleep(5);
        ChatEndpoints.sendNotice(system, "alice", "Your photo was approved", 0);
        // Lets the first two notices settle before the screen opens.
        StartEnv.settle();
        JumpUtils.create("/message/NoticeMvpActivity").withString("imuser", system).navigation(app);
        NoticeMvpActivity notices = Robolectric.buildActivity(NoticeMvpActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Thread.sleep(5);
        // This notice arrives just after the screen opens, while its first page is still loading.
        // A second load must not list any notice twice.
        ChatEndpoints.sendNotice(system, "alice", "You have a new visitor", 0);
        List<String> three = List.of("Welcome", "Your photo was approved", "You have a new visitor");
        assertTrue(StubServer.LOG + " " + texts(notices), StartEnv.idleForUntil(() -> texts(notices).equals(three)));
        // Settling and checking again catches a duplicate from a late second load, which the first
        // poll could miss.
        StartEnv.settle();
        assertEquals(three, texts(notices));

        Thread.sleep(5);
        // Arrives while the screen is open. The list must reload its first page and append this
        // notice at the end.
        ChatEndpoints.sendNotice(system, "alice", "Happy birthday", 0);
        assertTrue(String.valueOf(StubServer.LOG) + texts(notices), StartEnv.idleForUntil(() ->
                texts(notices).equals(List.of("Welcome", "Your photo was approved", "You have a new visitor", "Happy birthday"))));
    }

    private static List<String> texts(NoticeMvpActivity screen) {
        List<String> texts = new ArrayList<>();
        // Every notice here is sent as text, so each body is cast to IMMessageTextBody to read its
        // content.
        for (NoticeModel n : screen.noticeListHelper.getDataList()) texts.add(((IMMessageTextBody) n.getMessage().getImMessageBody()).getContent());
        return texts;
    }

    /** The app's IM login (ChatServiceImpl, with its message observers). */
    private static void imLogin(String user) throws InterruptedException {
        // Initialises the IM manager before logging in, then waits until the success callback has
        // fired exactly once.
        IMManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        List<Boolean> imIn = new ArrayList<>();
        ServiceManagerKt.chatService().imLogin(user, "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                imIn.add(true);
            }
        });
        assertTrue(StartEnv.idleForUntil(() -> imIn.size() == 1));
    }

    private static List<String> giftNames(ChatNotifyActivity screen) {
        List<String> names = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Type 3 picks the gifts fragment out of all the item fragments the pager holds.
            if (f instanceof ChatNotifyItemFragment && ((ChatNotifyItemFragment) f).type == 3) {
                for (ZoneMessage m : ((ChatNotifyItemFragment) f).messages) names.add(m.getNickName());
            }
        }
        return names;
    }

    private static ChatNotifyVistorFragment visitorTab(ChatNotifyActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Skips a visitor fragment whose recyclerHelper is not set yet, returning null until
            // the list can be read.
            if (f instanceof ChatNotifyVistorFragment && ((ChatNotifyVistorFragment) f).recyclerHelper != null) return (ChatNotifyVistorFragment) f;
        }
        return null;
    }

    private static List<String> visitorNames(ChatNotifyVistorFragment tab) {
        List<String> names = new ArrayList<>();
        // Each data item of the visitor list is a VisitorBean, and its nickname is what the tab
        // shows.
        for (Object o : tab.recyclerHelper.getDataList()) names.add(((VisitorBean) o).getNickname());
        return names;
    }
}
