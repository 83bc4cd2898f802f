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
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.bean.VisitorBean;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.fragment.ChatNotifyItemFragment;
import com.solravio.ralnevex.chat.real.ui.fragment.ChatNotifyVistorFragment;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;
import com.hyphenate.chat.EMServerMessages;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * C9: the notifications screen's visitors tab (ChatNotifyActivity, ChatNotifyVistorFragment) lists the server's
 * visitors of the user, latest first, and its count is the server's; its gifts tab lists the gifts received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatNotifyActivityTest {

    @Test
    public void listsTheServersVisitors() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        ChatEndpoints.clear();
        StubServer.USERS.put("token-bob", user("1002", "bob", "Bob"));
        StubServer.USERS.put("token-carol", user("1003", "carol", "Carol"));
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setLangId("en");
        info.setMsg(true);
        MeTestEnv.signIn(user("1001", "alice", "Alice"), "token-alice", info);
        long now = System.currentTimeMillis();
        ChatEndpoints.addVisit("1002", "1001", now - 60_000);
        ChatEndpoints.addVisit("1003", "1001", now - 30_000);
        ChatEndpoints.addVisit("1002", "1003", now);

        // the visitors tab
        ChatNotifyActivity notify = Robolectric.buildActivity(ChatNotifyActivity.class).setup().get();
        ((ViewPager) notify.findViewById(R.id.vp_notify)).setCurrentItem(3);
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> visitorTab(notify) != null
                && visitorNames(visitorTab(notify)).equals(List.of("Carol", "Bob"))));
        assertEquals(2, notify.getVistorCount());
    }

    /** C9: a gift bob gives in chat (messagetype 30 over IM) becomes a notice in alice's gifts tab, unread. */
    @Test
    public void receivedGiftIsListedInTheGiftsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        ChatEndpoints.clear();
        StubServer.USERS.put("token-bob", user("1002", "bob", "Bob"));
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setLangId("en");
        MeTestEnv.signIn(user("1001", "alice", "Alice"), "token-alice", info);
        IMManager.INSTANCE.init(app);
        List<Boolean> imIn = new ArrayList<>();
        ServiceManagerKt.chatService().imLogin("alice", "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                imIn.add(true);
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals(1, imIn.size());
        // the gift message as bob's chat sends it (ChatActivity on "virtual_gift_give")
        EMServerMessages.sendText("bob", "alice", "A rose for you", Map.of("messagetype", "30", "goodsId", "g1",
                "gagaid", "1002", "nickname", "Bob", "avatar", "", "timestamp", String.valueOf(System.currentTimeMillis())));
        shadowOf(getMainLooper()).idle();

        ChatNotifyActivity notify = Robolectric.buildActivity(ChatNotifyActivity.class).setup().get();
        ((ViewPager) notify.findViewById(R.id.vp_notify)).setCurrentItem(2);
        assertTrue(idleUntil(() -> giftNames(notify).equals(List.of("Bob"))));
    }

    private static List<String> giftNames(ChatNotifyActivity screen) {
        List<String> names = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatNotifyItemFragment && ((ChatNotifyItemFragment) f).type == 3) {
                for (ZoneMessage m : ((ChatNotifyItemFragment) f).messages) names.add(m.getNickName());
            }
        }
        return names;
    }

    private static ChatNotifyVistorFragment visitorTab(ChatNotifyActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatNotifyVistorFragment && ((ChatNotifyVistorFragment) f).recyclerHelper != null) return (ChatNotifyVistorFragment) f;
        }
        return null;
    }

    private static List<String> visitorNames(ChatNotifyVistorFragment tab) {
        List<String> names = new ArrayList<>();
        for (Object o : tab.recyclerHelper.getDataList()) names.add(((VisitorBean) o).getNickname());
        return names;
    }

    private static JsonObject user(String gagaId, String imUser, String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("imUser", imUser);
        u.addProperty("nickName", nickName);
        return u;
    }

    /** Runs the main looper, its clock moving on (the lists load after a delay), until done holds; at most 10 s. */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
