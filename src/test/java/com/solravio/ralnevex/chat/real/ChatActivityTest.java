package com.solravio.ralnevex.chat.real;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.GridView;

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import androidx.room.Room;

import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconMenu;
import com.solravio.ralnevex.chat.real.widget.inputface.ChatInputFace;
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

/**
 * C2: a signed-in user opens the chat with another user (/message/ChatActivity) and sends a text: it passes the
 * message quota, goes over IM to the addressee, and the server saves it and counts it against the quota; emoji and
 * animated faces from the face panel (C3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatActivityTest {

    @Test
    public void sentTextReachesTheAddresseeAndTheServer() throws Exception {
        ChatEndpoints.clear();
        ChatActivity chat = openChatWithBob();
        ((EditText) chat.findViewById(R.id.et_input)).setText("hello bob");
        shadowOf(getMainLooper()).idle();
        chat.findViewById(R.id.iv_send).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> !ChatEndpoints.MESSAGES.isEmpty()));

        JsonObject saved = ChatEndpoints.MESSAGES.get(0);
        assertEquals("hello bob", saved.get("message").getAsString());
        assertEquals("alice", saved.get("imUser").getAsString());
        assertEquals("bob", saved.get("targetImUser").getAsString());
        assertEquals("1002", saved.get("targetGagaId").getAsString());
        assertEquals(2, alice.getAsJsonObject("finance").get("msgRemain").getAsInt());
        assertEquals(1, chat.getAdapter().getItemCount());

        // bob logs in and finds the message in his conversation with alice
        EMClient.getInstance().logout(false, null);
        imLogin("bob");
        IMMessage received = IMChatManager.getInstance().getLastMessage("alice");
        assertEquals("hello bob", ((IMMessageTextBody) received.getImMessageBody()).getContent());
        assertEquals("191", received.getAttribute("messagetype", ""));
    }

    /**
     * C3: from the face panel an emoji goes into the input as a face (face_en.ini, SmileUtils) and is sent as its
     * text, and a face of a pack the user has (emoticonBagList) is sent at once with its GIF; bob gets both. An empty
     * input sends nothing.
     */
    @Test
    public void facePanelSendsEmojiAndAnimatedFace() throws Exception {
        ChatEndpoints.clear();
        StubServer.start();
        ChatEndpoints.addFacePack("f1", "Dogs", true, 0, 0);
        JsonObject owned = new JsonObject();
        owned.addProperty("emoticonId", "f1");
        ChatEndpoints.faces("1001").put("f1", owned);
        ChatActivity chat = openChatWithBob();
        chat.findViewById(R.id.iv_send).performClick();
        StartEnv.settle();
        assertTrue(ChatEndpoints.MESSAGES.isEmpty());
        Thread.sleep(2000); // the send button takes one tap in 2 s

        chat.findViewById(R.id.iv_face).performClick();
        EaseEmojiconMenu menu = (EaseEmojiconMenu) ((ChatInputFace) chat.findViewById(R.id.chat_input)).getEmojiconMenu();
        assertTrue(StubServer.LOG + " " + menu.groups.size() + " " + (menu == ((ChatInputFace) chat.findViewById(R.id.chat_input)).getEmojiconMenu()),
                StartEnv.idleUntil(() -> menu.groups.size() == 2));
        menu.showGroup(0);
        ((GridView) menu.pagerAdapter.pages.get(0)).performItemClick(null, 0, 0);
        EditText input = chat.findViewById(R.id.et_input);
        assertEquals("[smile]", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        chat.findViewById(R.id.iv_send).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.size() == 1));

        Thread.sleep(400); // the chat takes one send in 400 ms
        menu.showGroup(1);
        ((GridView) menu.pagerAdapter.pages.get(0)).performItemClick(null, 0, 0);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.size() == 2));

        EMClient.getInstance().logout(false, null);
        imLogin("bob");
        List<IMMessage> got = IMChatManager.getInstance().pullMessagesFromCache("alice");
        assertEquals(2, got.size());
        assertEquals("[smile]", ((IMMessageTextBody) got.get(0).getImMessageBody()).getContent());
        assertEquals("37", got.get(1).getAttribute("messagetype", ""));
        assertEquals(StubServer.url() + "/files/faces/f1_1.gif", got.get(1).getAttribute("emoticonImgUrl", ""));
    }

    private static JsonObject alice;

    /** alice (3 messages left to non-friends) signs in as the start does and opens her chat with bob. */
    private static ChatActivity openChatWithBob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");

        JsonObject bob = new JsonObject();
        bob.addProperty("gagaId", "1002");
        bob.addProperty("imUser", "bob");
        bob.addProperty("nickName", "Bob");
        StubServer.USERS.put("token-bob", bob);
        alice = new JsonObject();
        alice.addProperty("gagaId", "1001");
        alice.addProperty("imUser", "alice");
        JsonObject finance = new JsonObject();
        finance.addProperty("msgRemain", 3);
        alice.add("finance", finance);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setNickName("Alice");
        info.setGenderId("F");
        info.setLangId("en");
        MeTestEnv.signIn(alice, "token-alice", info);

        // what the start does once signed in: the IM SDK, the IM login and the user's quotas
        IMManager.INSTANCE.init(app);
        EMClient.getInstance().logout(false, null); // a previous test's user
        imLogin("alice");
        IMManager.INSTANCE.gagaUserFinanceInfo();
        assertTrue(StartEnv.idleUntil(() -> SharedPreferencesManager.getInstance().getGaGaUserFinanceInfoTime("1001") > 0));

        JumpChatUtils.INSTANCE.createPostcard(false, "bob", "1002", null, "Bob", null, null).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertTrue(StartEnv.idleUntil(() -> ChatApi.get().getChatApiData().getContact() != null));
        return chat;
    }

    private static void imLogin(String user) {
        List<Boolean> ok = new ArrayList<>();
        ServiceManagerKt.chatService().imLogin(user, "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                ok.add(true);
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ok.size());
    }
}
