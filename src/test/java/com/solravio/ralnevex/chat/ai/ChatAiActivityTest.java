package com.solravio.ralnevex.chat.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** A signed-in user opens the chat with an AI character and sends a text; the character's reply arrives over IM and is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatAiActivityTest {

    /** The first text of an account made as the sign screens make it (its username in baseUserInfo) is answered. */
    @Test
    public void sentTextIsAnsweredByTheCharacter() throws Exception {
        ChatAiActivity chat = openChat(null, SignEndpoints.newAccount("ann@example.com", "annPass1"));
        EditText input = chat.findViewById(R.id.et_input);
        input.setText("how is the weather on the moon?");
        StartEnv.tap(chat.findViewById(R.id.iv_send));

        String reply = "Luna heard you say \"how is the weather on the moon?\"";
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> shows(chat, "ai_luna", reply)));
        assertEquals(1, AiEndpoints.CHATS.size());
        assertEquals("how is the weather on the moon?", AiEndpoints.CHATS.get(0).get("content").getAsString());
        assertEquals("biz1_ann@example.com", AiEndpoints.CHATS.get(0).get("sessionId").getAsString());
    }

    /**
     * After a chat with the character, the Chats tab of the main screen lists it with the last message and its
     * time, and a tap opens the chat again; an empty input sends nothing and leaves the tab empty.
     */
    @Test
    public void chatShowsInTheChatsTabAndOpensAgain() throws Exception {
        String avatar = "avatars/luna.png";
        ChatAiActivity chat = openChat(avatar);
        StartEnv.tap(chat.findViewById(R.id.iv_send));
        StartEnv.settle();
        assertTrue(AiEndpoints.CHATS.isEmpty());
        Thread.sleep(2000); // the send button takes one tap in 2 s
        assertTrue(AppDbHelper.getInstance().getAiConversitionDao().queryConversation().isEmpty());

        ((EditText) chat.findViewById(R.id.et_input)).setText("hello Luna");
        StartEnv.tap(chat.findViewById(R.id.iv_send));
        String reply = "Luna heard you say \"hello Luna\"";
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> shows(chat, "ai_luna", reply)));
        chat.finish();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the tab's list refreshes itself a moment after it opens
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 50 && !(list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.chat_history) != null); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        View row = list.getChildAt(0);
        assertEquals(reply, ((TextView) row.findViewById(R.id.chat_history)).getText().toString());
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("Luna", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.tv_time)).getText().toString().isEmpty());

        row.findViewById(R.id.slide_itemView).performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatAiActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("ai_luna", again.getStringExtra("chatImId"));
    }

    /**
     * The character's paid photo comes blurred and locked; with too few coins a tap offers the recharge, with
     * enough it is unlocked for its price (AiApi.unlockChatImage) and the message holds the clear photo.
     */
    @Test
    public void paidPhotoOpensForItsCoins() throws Exception {
        ChatAiActivity chat = openChat(null);
        JsonObject me = StubServer.USERS.get("token-u1");
        setCoins(me, 10);
        String photo = "photos/luna1.jpg";
        String hxMsgId = ChatEndpoints.sendLockedImage("ai_luna", "im_u1", photo, 20);
        int[] at = {-1};
        assertTrue(StartEnv.idleUntil(() -> (at[0] = imageRow(chat)) >= 0));
        View locked = row(chat, at[0]);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_unlock).getVisibility());

        locked.findViewById(R.id.send_image_content).performClick();
        assertTrue(StartEnv.idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("recharge") != null));
        androidx.fragment.app.DialogFragment recharge = (androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("recharge");
        recharge.getDialog().findViewById(R.id.btnConfirm).performClick();
        StartEnv.settle();
        assertEquals("com.solravio.ralnevex.wallet.activity.RechargeActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, me.get("gold").getAsLong());

        setCoins(me, 50);
        row(chat, at[0]).findViewById(R.id.send_image_content).performClick();
        assertTrue(StartEnv.idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("pay") != null));
        ((androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("pay")).getDialog()
                .findViewById(R.id.btnConfirm).performClick();
        String msgId = chat.getAdapter().getData().get(at[0]).getMessage().getMsgId();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> "1".equals(
                IMChatManager.getInstance().getMessage(msgId).getAttribute("isUnlock", ""))));
        assertEquals(photo, IMChatManager.getInstance().getMessage(msgId).getAttribute("img", ""));
        assertEquals(30, me.get("gold").getAsLong());
        assertTrue(ChatEndpoints.LOCKED.get(hxMsgId).has("paid"));
    }

    /** The server holds coins for the user, and the app takes its balance from the server as the start does. */
    private static void setCoins(JsonObject user, long coins) throws Exception {
        user.addProperty("gold", coins);
        JsonObject finance = new JsonObject();
        finance.addProperty("gold", coins);
        user.add("finance", finance);
        long before = SharedPreferencesManager.getInstance().getGaGaUserFinanceInfoTime("u1");
        Thread.sleep(5);
        IMManager.INSTANCE.gagaUserFinanceInfo();
        assertTrue(StartEnv.idleUntil(() -> SharedPreferencesManager.getInstance().getGaGaUserFinanceInfoTime("u1") > before));
    }

    /** The position of the first received image in the chat, or -1. */
    private static int imageRow(ChatAiActivity chat) {
        List<IMMessageInfo> rows = chat.getAdapter().getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMessage().getImMessageBody() instanceof IMMessageImageBody) return i;
        }
        return -1;
    }

    /** The chat's row at position, the list laid out at a phone's size. */
    private static View row(ChatAiActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int at = position + chat.getAdapter().getHeaderLayoutCount();
        list.scrollToPosition(at);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The signed-in user opens the chat with the character Luna as every caller does (JumpChatUtils.pushAiChat -> /ai/ChatAiActivity). */
    private static ChatAiActivity openChat(String avatar) throws Exception {
        return openChat(avatar, null);
    }

    /** openChat, signed in with this account as the sign screens made it (null: Ann, an older account). */
    private static ChatAiActivity openChat(String avatar, JsonObject account) throws Exception {
        MeTestEnv.start();
        // the base data the start stores (LaunchActivity): the malice-user rule the text views read
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        AiEndpoints.AGENTS.clear();
        AiEndpoints.CHATS.clear();
        JsonObject luna = new JsonObject();
        luna.addProperty("id", 1);
        luna.addProperty("nickname", "Luna");
        luna.addProperty("nickName", "Luna");
        luna.addProperty("des", "Luna likes to talk");
        luna.addProperty("gagaId", "a1");
        luna.addProperty("appBizId", "biz1");
        luna.addProperty("imUser", "ai_luna");
        luna.addProperty("username", "agent1");
        AiEndpoints.AGENTS.add(luna);

        if (account == null) {
            MeTestEnv.signIn("u1", "im_u1", "Ann", "en").addProperty("username", "user1");
            BaseManager.INSTANCE.getCurrentGagaInfo().setUsername("user1");
            MeTestEnv.imLogin("im_u1");
        } else { // what the sign-in stores of the server's answer (its baseUserInfo and privateUserInfo)
            JsonObject user = account.getAsJsonObject("user");
            UserLoginInfo info = new UserLoginInfo();
            info.setGagaId(user.get("gagaId").getAsString());
            info.setUsername(user.getAsJsonObject("baseUserInfo").get("username").getAsString());
            info.setImUser(user.getAsJsonObject("privateUserInfo").get("imUser").getAsString());
            info.setLangId("en");
            MeTestEnv.signIn(user, "token-new", info);
            com.hyphenate.chat.EMClient.getInstance().logout(false, null); // a previous test's user
            MeTestEnv.imLogin(info.getImUser());
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpChatUtils.INSTANCE.pushAiChat("a1", "ai_luna", avatar, "Luna", "Luna likes to talk", null, null, host);
        StartEnv.settle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatAiActivity.class.getName(), open.getComponent().getClassName());
        ChatAiActivity chat = Robolectric.buildActivity(ChatAiActivity.class, open).setup().get();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> chat.getViewModel().getAiUserData().getValue() != null));
        return chat;
    }

    private static boolean shows(ChatAiActivity chat, String from, String text) {
        for (IMMessageInfo item : chat.getAdapter().getData()) {
            if (from.equals(item.getMessage().getFrom()) && item.getMessage().getImMessageBody() instanceof IMMessageTextBody
                    && text.equals(((IMMessageTextBody) item.getMessage().getImMessageBody()).getContent())) {
                return true;
            }
        }
        return false;
    }
}
