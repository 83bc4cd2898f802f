package com.solravio.ralnevex.chat.real.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.manager.chatTop.ChatTopManager;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** In the chat settings (/message/ChatConfigActivity) the user blocks the other user and lifts the block again, pins the chat and unpins it, and reports the other user; the server holds each change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatConfigActivityTest {

    @Test
    public void blocksAndUnblocksTheOtherUser() throws Exception {
        ChatConfigActivity screen = openSettingsOfChatWithBob();

        // block: the switch asks for confirmation first
        screen.findViewById(R.id.iv_chat_config_blacklist).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment confirm = shownDialog(screen);
        confirm.requireView().findViewById(com.dalvotor.lib.dialog.R.id.tv_positive_button).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> screen.getString(R.string.chat_black_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ChatEndpoints.BLOCKS.get("1001").contains("1002"));

        // unblock, after the switches' half-second guard (wall clock)
        Thread.sleep(600);
        screen.findViewById(R.id.iv_chat_config_blacklist).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> screen.getString(R.string.chat_unblack_success).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ChatEndpoints.BLOCKS.get("1001").contains("1002"));

        // back on the chat screen the result says the user is not blocked
        screen.onBackPressed();
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra("isblocked", -1));
    }

    /** The user pins the chat from its settings (PUT /api/friend/1/{gagaId}/1) and unpins it (.../0); the server and the local top list follow, and the switch takes the second tap. */
    @Test
    public void pinsAndUnpinsTheChat() throws Exception {
        ChatConfigActivity screen = openSettingsOfChatWithBob();
        View top = screen.findViewById(R.id.iv_chat_config_top);
        top.performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.TOPS.getOrDefault("1001", Set.of()).contains("1/1002")));
        assertTrue(StartEnv.idleUntil(() -> ChatTopManager.getInstance().isTopConversation("bob")));

        // unpin, after the switches' half-second guard (wall clock)
        Thread.sleep(600);
        assertTrue("the switch takes another tap", top.isClickable());
        top.performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> !ChatEndpoints.TOPS.get("1001").contains("1/1002")));
        assertTrue(StartEnv.idleUntil(() -> !ChatTopManager.getInstance().isTopConversation("bob")));
    }

    /** The report row opens the report screen for bob; the user picks a reason the server lists by its row (its box too) and submits: the server keeps the report (gagaUserReport). */
    @Test
    public void reportsTheOtherUser() throws Exception {
        ChatConfigActivity screen = openSettingsOfChatWithBob();
        StartEnv.tap(screen.findViewById(R.id.tv_chat_config_report));
        AgainstNewActivity report = Robolectric.buildActivity(AgainstNewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView reasons = report.findViewById(R.id.rv_report);
        // the header, the server's four reasons, the footer with the submit button
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> reasons.getAdapter().getItemCount() >= 6));
        // a finger on a reason's box reaches its row, whose click picks the reason and ticks the box
        View row = reasons.findViewHolderForAdapterPosition(1).itemView;
        CheckBox box = row.findViewById(R.id.ck_report_checkbox);
        AssertionError onBox = assertThrows(AssertionError.class, () -> StartEnv.tap(box));
        assertTrue(onBox.getMessage(), onBox.getMessage().contains("is covered at its centre by " + row));
        StartEnv.tap(row);
        shadowOf(getMainLooper()).idle();
        assertTrue(box.isChecked());
        StartEnv.tap(reasons.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_report_submit));
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> !ChatEndpoints.USER_REPORTS.isEmpty()));
        JsonObject sent = ChatEndpoints.USER_REPORTS.get(0);
        assertEquals("1002", sent.get("targetGagaId").getAsString());
        assertEquals("1", sent.get("reasonType").getAsString());
        assertEquals("1001", sent.get("reporter").getAsString());
        assertTrue(StartEnv.idleUntil(() -> report.getString(R.string.chat_reportsuccessfully).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The clear-history row asks for confirmation in a bottom dialog whose card has the 24dp rounded corners it defaults to. */
    @Test
    public void clearHistoryAsksInARoundedCard() throws Exception {
        ChatConfigActivity screen = openSettingsOfChatWithBob();
        StartEnv.tap(screen.findViewById(R.id.tv_chat_config_clear_history));
        shadowOf(getMainLooper()).idle();
        DialogFragment confirm = shownDialog(screen);
        View card = (View) confirm.requireView().findViewById(com.dalvotor.lib.dialog.R.id.tv_dialog_message).getParent();
        Outline outline = new Outline();
        card.getOutlineProvider().getOutline(card, outline);
        assertTrue(card.getClipToOutline());
        assertEquals(24 * screen.getResources().getDisplayMetrics().density, outline.getRadius(), 1f);
    }

    /** The dialog the settings screen shows last (its confirmations are DialogFragments). */
    private static DialogFragment shownDialog(ChatConfigActivity screen) {
        DialogFragment shown = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) shown = (DialogFragment) f;
        }
        return shown;
    }

    /** alice, signed in (and to IM, as when the chat screen is open), opens the settings of her chat with bob as the chat screen does (ChatViewModel.goChatSetting). */
    private static ChatConfigActivity openSettingsOfChatWithBob() throws Exception {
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
        IMManager.INSTANCE.init(app);
        com.hyphenate.chat.EMClient.getInstance().logout(false, null); // a previous test's user
        List<Boolean> imIn = new ArrayList<>();
        ServiceManagerKt.chatService().imLogin("alice", "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                imIn.add(true);
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals(1, imIn.size());

        JumpUtils.create("/message/ChatConfigActivity").withString("imuser", "bob").withString("chatgagaid", "1002")
                .withString("chatnick", "Bob").withInt("isblocked", 0).withInt("isFriend", 0).withInt("isTop", 0).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ChatConfigActivity.class, intent).setup().get();
    }
}
