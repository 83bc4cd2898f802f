/*
 * Calls the IM service that other modules use and checks delivery between two users who take turns
 * on one client. Alice logs in, sends bob a text, a live-room share and a command, then logs out.
 * Bob logs in, and then his local cache holds the two messages while a listener on the SDK sees
 * the command. The server records only the two messages. The login helper turns the service's
 * callbacks into a result string, and a blank account name must produce the error path.
 */
package com.solravio.ralnevex.chat.real.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.solravio.ralnevex.base.service.chat.service.ChatService;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The IM service other modules call (/message/ChatServiceImpl): alice logs in, sends bob a text, a live-room
 * share and a command, and logs out; bob logs in and has each, and the server saved the two messages. An empty
 * account name is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatServiceImplTest {

    @Test
    public void messagesSentThroughTheServiceReachTheAddressee() throws Exception {
        MeTestEnv.start();
        // The server's message list is cleared, so the count of 2 below covers only this test's
        // sends.
        ChatEndpoints.clear();
        MeTestEnv.signIn("1002", "bob", "Bob", "en");
        // Alice is signed in last, so she is the current app user when the sends happen.
        MeTestEnv.signIn("1001", "alice", "Alice", "en");
        IMManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        ChatService chat = ServiceManagerKt.chatService();
        // An empty user name must reach onError, which the helper reports as "refused".
        assertEquals("refused", login(chat, "", "pwd"));
        assertEquals("in", login(chat, "alice", "pwd"));

        AppCompatActivity live = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        chat.sendMessage(live, "see you tonight", "191", "bob", "1002", "", "Bob", null, true, true, false);
        chat.sendLiveShareMessage(live, "bob", "1002", "", "Bob", "a7", "cover.png", "Ann", "room9");
        // A command with action "1200" and extra roomId 9; the wait below expects the server to
        // hold only two messages, so the command is not one of them.
        chat.sendCmdMessage(live, "1200", Map.of("roomId", 9), "bob", "1002", "", "Bob");
        // The server log is used as the failure message, so a timeout shows what the server
        // received.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.size() == 2));
        assertTrue(ChatEndpoints.MESSAGES.stream().anyMatch(m -> "see you tonight".equals(m.get("message").getAsString())));
        List<String> out = new ArrayList<>();
        chat.imLogout(false, new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                out.add("out");
            }
        });
        assertTrue(StartEnv.idleUntil(() -> out.equals(List.of("out"))));

        List<EMMessage> commands = new ArrayList<>();
        // This listener is added to the SDK directly before bob logs in, so it records commands
        // delivered at his login.
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                commands.addAll(messages);
            }
        });
        assertEquals("in", login(chat, "bob", "pwd"));
        // Messages are read back in send order: the text first, then the live share.
        List<IMMessage> got = IMChatManager.getInstance().pullMessagesFromCache("alice");
        assertEquals(2, got.size());
        assertEquals("see you tonight", ((IMMessageTextBody) got.get(0).getImMessageBody()).getContent());
        assertEquals("200", got.get(1).getAttribute("messagetype", ""));
        // The share carries the room id that was passed as the last argument of
        // sendLiveShareMessage.
        assertEquals("room9", got.get(1).getAttribute("chatRoomId", ""));
        assertEquals(1, commands.size());
        assertEquals("1200", ((EMCmdMessageBody) commands.get(0).getBody()).action());
    }

    /** "in" or "refused", as the service's login reports. */
    private static String login(ChatService chat, String user, String password) throws InterruptedException {
        List<String> result = new ArrayList<>();
        chat.imLogin(user, password, new ChatCallBack() {
            @Override
            public void onSuccess(Object... r) {
                result.add("in");
            }

            @Override
            public void onError(int code, String message) {
                result.add("refused");
            }
        });
        // idleUntil's result is ignored, and the method returns "none" if neither callback fired
        // before waiting stopped.
        StartEnv.idleUntil(() -> !result.isEmpty());
        return result.isEmpty() ? "none" : result.get(0);
    }
}
