package com.solravio.ralnevex.chat.real.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** C7: in the chat settings (/message/ChatConfigActivity) the user blocks the other user and lifts the block again; the server holds each change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatConfigActivityTest {

    @Test
    public void blocksAndUnblocksTheOtherUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        ChatEndpoints.clear();
        JsonObject bob = new JsonObject();
        bob.addProperty("gagaId", "1002");
        bob.addProperty("imUser", "bob");
        StubServer.USERS.put("token-bob", bob);
        JsonObject alice = new JsonObject();
        alice.addProperty("gagaId", "1001");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        info.setImUser("alice");
        info.setLangId("en");
        MeTestEnv.signIn(alice, "token-alice", info);
        // signed in to IM as well, as when the chat screen is open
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

        // as the chat screen opens it (ChatViewModel.goChatSetting)
        JumpUtils.create("/message/ChatConfigActivity").withString("imuser", "bob").withString("chatgagaid", "1002")
                .withString("chatnick", "Bob").withInt("isblocked", 0).withInt("isFriend", 0).withInt("isTop", 0).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatConfigActivity screen = Robolectric.buildActivity(ChatConfigActivity.class, intent).setup().get();

        // block: the switch asks for confirmation first
        screen.findViewById(R.id.iv_chat_config_blacklist).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment confirm = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) confirm = (DialogFragment) f;
        }
        confirm.requireView().findViewById(com.dalvotor.lib.dialog.R.id.tv_positive_button).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> screen.getString(R.string.chat_black_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ChatEndpoints.BLOCKS.get("1001").contains("1002"));

        // unblock, after the switch's half-second guard
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.iv_chat_config_blacklist).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> screen.getString(R.string.chat_unblack_success).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ChatEndpoints.BLOCKS.get("1001").contains("1002"));

        // back on the chat screen the result says the user is not blocked
        screen.onBackPressed();
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra("isblocked", -1));
    }
}
