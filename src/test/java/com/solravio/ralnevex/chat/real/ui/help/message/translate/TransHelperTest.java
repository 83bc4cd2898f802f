package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.hyphenate.chat.EMServerMessages;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.databinding.ChatMessageTextReceivedBindingImpl;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * In the chat with bob, tapping translate on his received text message asks the server (TranslationIM) to
 * translate it into the user's language, and the row shows the server's translation; a failed one is retried.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransHelperTest {

    @Test
    public void translatesAReceivedTextMessage() throws Exception {
        ChatActivity chat = openChatWithBobsMessage("es");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        int at = position(chat);
        View row = row(list, at);
        View translate = row.findViewById(R.id.tv_translate_item_talk);
        assertEquals(View.VISIBLE, translate.getVisibility());
        StartEnv.tap(translate);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> "Hola mi amigo".equals(
                ((TextView) row(list, at).findViewById(R.id.tv_transcontent_item_talk)).getText().toString())));
        assertEquals(View.VISIBLE, row(list, at).findViewById(R.id.fl_transcontent).getVisibility());
        assertTrue(StubServer.LOG.contains("POST /businessServlet/TranslationIM"));
    }

    /**
     * A pair neither the server nor the fallback translator (on this machine) can do fails and shows the retry
     * icon; once the server has the pair, the retry icon (TransHelper.reTranslate) translates the message.
     */
    @Test
    public void retryIconTranslatesAFailedMessageAgain() throws Exception {
        ChatActivity chat = openChatWithBobsMessage("fr");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        int at = position(chat);
        row(list, at).findViewById(R.id.tv_translate_item_talk).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> binding(row(list, at)).reTranslateIcon.getVisibility() == View.VISIBLE));
        assertTrue(StubServer.LOG.contains("GET /open/translate"));

        ChatEndpoints.WORDS.put("en>fr", Map.of("hello", "bonjour", "my", "mon", "friend", "ami"));
        try {
            binding(row(list, at)).reTranslateLayout.performClick();
            assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> "Bonjour mon ami".equals(
                    ((TextView) row(list, at).findViewById(R.id.tv_transcontent_item_talk)).getText().toString())));
            assertEquals(View.GONE, binding(row(list, at)).reTranslateIcon.getVisibility());
        } finally {
            ChatEndpoints.WORDS.remove("en>fr");
        }
    }

    /** alice (her language langId) has bob's text "Hello my friend" and opens their chat; its history is shown. */
    private static ChatActivity openChatWithBobsMessage(String langId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        ChatEndpoints.clear();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        MeTestEnv.signIn("1002", "bob", "Bob", "en");
        MeTestEnv.signIn("1001", "alice", "Alice", langId);
        MeTestEnv.imLogin("alice");
        // bob's message reaches alice over IM
        EMServerMessages.sendText("bob", "alice", "Hello my friend", Map.of("messagetype", "191", "gagaid", "1002", "nickname", "Bob"));
        shadowOf(getMainLooper()).idle();

        JumpChatUtils.INSTANCE.createPostcard(false, "bob", "1002", null, "Bob", null, null).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertTrue(StartEnv.idleUntil(() -> ChatApi.get().getChatApiData().getContact() != null));
        // the history loads as the chat opens (its list refreshes itself)
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> position(chat) >= 0));
        SmartRefreshLayout refresh = chat.findViewById(R.id.refresh_layout);
        assertTrue(StartEnv.idleForUntil(() -> refresh.getState() == RefreshState.None)); // its header gone again
        return chat;
    }

    private static ChatMessageTextReceivedBindingImpl binding(View row) {
        return (ChatMessageTextReceivedBindingImpl) DataBindingUtil.findBinding(row.findViewById(R.id.content));
    }

    /** The adapter position of bob's message, or -1. */
    private static int position(ChatActivity chat) {
        List<IMMessageInfo> rows = chat.getAdapter().getData();
        for (int i = 0; i < rows.size(); i++) {
            IMMessage m = rows.get(i).getMessage();
            if (m != null && m.getImMessageBody() instanceof IMMessageTextBody
                    && "Hello my friend".equals(((IMMessageTextBody) m.getImMessageBody()).getContent())) return i;
        }
        return -1;
    }

    /** The row at position, as the chat lays it out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
