/*
 * Two tests check what the conversation list gets from the IM layer. The first starts the managers
 * by hand, has alice send bob a text over IM and then logs bob in. It then feeds a RecyclerView
 * through a ConversationListViewHelper whose loadList reads IMChatManager's conversations, and
 * checks the first row. The second fills the server with an account, a saved message and a pinned
 * entry, signs bob in with SignViewModel's token path, and waits until the IM layer holds alice's
 * last message and carol's chat is pinned. Both tests run against shared singletons, so each sets
 * its own state before it acts.
 */
package com.solravio.ralnevex.chat.real.ui.fragment.conversation;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.hyphenate.chat.EMClient;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.chat.ConversationModel;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.chat.real.manager.chatTop.ChatTopManager;
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The conversation list shows the conversations the IM stand-in holds for the logged-in user, and a sign-in brings back the server's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationListViewHelperTest {

    @Test
    public void listShowsReceivedConversation() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV gets a directory under the app's files dir before the managers below are
        // initialised.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        IMManager.INSTANCE.init(app);
        // base data as the start stores it (the rows' text views read the malice-user rule)
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");

        // alice writes to bob while bob is away; bob then logs in and holds the conversation
        login("alice");
        // The only "Alice" in this test is the nickname attribute, so the row's name asserted
        // below comes from this message's attributes.
        IMMessage hello = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, "alice", "bob");
        hello.setImMessageBody(new IMMessageTextBody().setContent("hello bob"));
        hello.setAttribute("messagetype", "191");
        hello.setAttribute("nickname", "Alice");
        hello.setAttribute("gagaid", "1001");
        // The callbacks are left empty; the send is judged later through bob's conversation.
        IMChatManager.getInstance().sendMessage(hello, new IMSendMessageCallBack() {
            @Override
            public void onProgress(int progress, String msgId, IMMessage imMessage) {
            }

            @Override
            public void onError(int code, String msgId, IMMessage imMessage) {
            }

            @Override
            public void onSuccess(String msgId, IMMessage imMessage) {
            }
        });
        // Running the main looper lets the send's posted work finish before alice's session ends.
        shadowOf(getMainLooper()).idle();
        EMClient.getInstance().logout(false, null);
        // From here, the conversations IMChatManager returns are bob's, so the list should hold
        // exactly the one with alice.
        login("bob");

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat needs an AppCompat theme when the activity is created, so the theme must be
        // set before setup().
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        RecyclerView list = new RecyclerView(activity);
        // loadList builds one model per conversation, setting both the conversation and its id,
        // and hands them all to addDatas.
        ConversationListViewHelper helper = new ConversationListViewHelper(list, activity) {
            @Override
            public void loadList() {
                List<ConversationModel> models = new ArrayList<>();
                for (IMConversation conversation : IMChatManager.getInstance().getAllConversations().values()) {
                    ConversationModel model = new ConversationModel();
                    model.setImConversation(conversation);
                    model.setConversationId(conversation.getConversationId());
                    models.add(model);
                }
                addDatas(models);
            }
        };
        activity.setContentView(list);
        // The refresh fills the helper before measure and layout, so the layout pass below creates
        // the rows.
        helper.onRefresh();
        // Without a measured size and a layout pass the RecyclerView attaches no children, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(getMainLooper()).idle();

        // One conversation, whose one message bob has not read, so the unread badge shows "1".
        assertEquals(1, helper.getDataTotalSize());
        View row = list.getChildAt(0);
        assertEquals("Alice", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.chat_history)).getText().toString().contains("hello bob"));
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());
    }

    /**
     * Bob signs in on a fresh install (the app's sign-in once the server gave him a token); the server's recent
     * contacts bring back his earlier conversation with alice (its last message) and his pinned chat with carol.
     */
    @Test
    public void signInOnAFreshInstallBringsBackConversationAndPinnedChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        ChatEndpoints.clear();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        JsonObject bob = SignEndpoints.addAccount("bob@example.com", "bobPass1", "Bob").getAsJsonObject("user");
        // The IM name is read from the new account rather than fixed, because addAccount builds
        // it.
        String bobIm = bob.getAsJsonObject("privateUserInfo").get("imUser").getAsString();
        StubServer.USERS.put("token-bob", bob);
        StubServer.USERS.put("token-alice", user("1001", "alice"));
        StubServer.USERS.put("token-carol", user("1003", "carol"));
        // on his old phone: alice wrote to him, he pinned his chat with carol
        JsonObject saved = new JsonObject();
        // A server record of a message from alice to bob's IM name, with the same messagetype 191
        // as the first test's message.
        saved.addProperty("imUser", "alice");
        saved.addProperty("targetImUser", bobIm);
        saved.addProperty("message", "hello bob");
        saved.addProperty("sendTime", String.valueOf(System.currentTimeMillis()));
        saved.addProperty("msgId", "m1");
        saved.addProperty("ext", "{\"messagetype\":\"191\"}");
        ChatEndpoints.MESSAGES.add(saved);
        // The pin is keyed by bob's gagaId and names carol's gagaId 1003, while the check below
        // asks by her IM name "carol", so the app must map one to the other.
        ChatEndpoints.TOPS.computeIfAbsent(bob.get("gagaId").getAsString(), k -> new java.util.HashSet<>()).add("1/1003");

        IMManager.INSTANCE.init(app);
        // Logging out first means bob's session starts only from the sign-in below.
        EMClient.getInstance().logout(false, null);
        GaGaActivityManager.INSTANCE.setCurrentActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // The token matches the USERS key put in above, so the server answers for bob.
        new SignViewModel(app).getUserInfoByToken(new LoginInfo("token-bob", "", 0, 0, "login", "phone", null), false);
        // The server log is the failure message, showing which requests the sign-in made.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> IMChatManager.getInstance().getLastMessage("alice") != null
                && ChatTopManager.getInstance().isTopConversation("carol")));
        assertEquals("hello bob", ((IMMessageTextBody) IMChatManager.getInstance().getLastMessage("alice").getImMessageBody()).getContent());
    }

    /**
     * Only the two ids go in, with no nickname; this test checks messages and pins, not names.
     */
    private static JsonObject user(String gagaId, String imUser) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("imUser", imUser);
        return u;
    }

    private void login(String user) {
        // The list records success callbacks from inside the anonymous callback.
        List<Boolean> ok = new ArrayList<>();
        com.dalvotor.lib.chat.manager.IMManager.getInstance().login(user, "pwd", new IMCallBack() {
            @Override
            public void onSuccess() {
                ok.add(true);
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        shadowOf(getMainLooper()).idle();
        // Exactly one success is required: an error, a missing callback or a second success all
        // fail here.
        assertEquals(1, ok.size());
    }
}
