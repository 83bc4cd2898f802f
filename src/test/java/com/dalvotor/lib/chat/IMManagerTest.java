/*
 * Drives the IM layer under Robolectric through the shared IMManager and IMChatManager singletons.
 * Each test logs users in and out, and idles the main looper after every asynchronous call so that
 * call's callbacks have run before the next step. Callback outcomes are kept as short strings in
 * events. The first test sends as bob, then registers alice's listeners before she logs in. The
 * second blocks a sender while logged in as the recipient, then sends as that sender.
 */
package com.dalvotor.lib.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.dalvotor.lib.chat.configure.PushConfig;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMConnectionCallBack;
import com.dalvotor.lib.chat.listener.IMMessageCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.state.IMConnectState;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMConnectType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.chat.type.IMType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A text sent through the IM layer reaches the addressee's message callback and history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMManagerTest {
    /**
     * Outcomes such as "login-bob:ok", "send:ok" or "send:<code>". Tests check membership, not
     * order, because login and logout entries are mixed in.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before each test on the singleton. Each test ends logged out so that no current
        // user carries into the next test.
        IMManager.getInstance().init(IMType.IM_HX, RuntimeEnvironment.getApplication(), false,
                new PushConfig().setEnableFcm(true).setFcmSenderId("sender"));
    }

    /**
     * Builds an IMCallBack that files success as name:ok and errors as name:code; progress is
     * ignored.
     */
    private IMCallBack record(final String name) {
        return new IMCallBack() {
            @Override public void onSuccess() { events.add(name + ":ok"); }
            @Override public void onError(int code, String error) { events.add(name + ":" + code); }
            @Override public void onProgress(int progress) { }
        };
    }

    /**
     * Runs every task queued on the main looper, so pending IM callbacks have fired before the
     * test continues.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one P2P text as from, with the attribute messagetype=1, between a login and a logout.
     * The message therefore waits for the recipient's next login. Idling after each step keeps
     * login, send and logout in that order.
     */
    private void sendText(String from, String to, String text) {
        IMManager.getInstance().login(from, "pwd", record("login-" + from));
        idle();
        IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, from, to);
        message.setImMessageBody(new IMMessageTextBody().setContent(text));
        message.setAttribute("messagetype", "1");
        IMChatManager.getInstance().sendMessage(message, new IMSendMessageCallBack() {
            @Override public void onProgress(int progress, String msgId, IMMessage m) { }
            @Override public void onError(int code, String msgId, IMMessage m) { events.add("send:" + code); }
            @Override public void onSuccess(String msgId, IMMessage m) { events.add("send:ok"); }
        });
        idle();
        IMManager.getInstance().logOut(true, record("logout-" + from));
        idle();
    }

    @Test
    public void textSentToUserReachesHisMessageCallbackOnLogin() {
        sendText("bob", "alice", "hello alice");

        final List<IMMessage> received = new ArrayList<>();
        // Registered before alice logs in, so messages handed over at login reach received. The
        // third listener is passed as null.
        IMManager.getInstance().registerImListener(new IMConnectionCallBack() {
            @Override public void onConnected() { events.add("connected"); }
            @Override public void onDisconnected(int error) { }
        }, new IMMessageCallBack() {
            @Override public void onMessageReceived(List<IMMessage> messages) { received.addAll(messages); }
            @Override public void onCmdMessageReceived(List<IMMessage> messages) { }
            @Override public void onMessageRead(List<IMMessage> messages) { }
            @Override public void onMessageDelivered(List<IMMessage> messages) { }
            @Override public void onMessageRecalled(List<IMMessage> messages) { }
            @Override public void onMessageChanged(IMMessage message, Object change) { }
        }, null);
        IMManager.getInstance().login("alice", "pwd", record("login-alice"));
        idle();

        // After login, alice is the current user and the connection state is ONLINE.
        assertEquals("alice", IMManager.getInstance().getCurrentImId());
        assertEquals(IMConnectType.ONLINE, IMConnectState.getInstance().getModel());
        assertEquals(1, received.size());
        IMMessage message = received.get(0);
        assertEquals("bob", message.getFrom());
        assertEquals("hello alice", ((IMMessageTextBody) message.getImMessageBody()).getContent());
        assertEquals("1", message.getAttribute("messagetype", ""));
        // Bob's message counts as one unread message in the bob conversation and is also its last
        // message.
        assertEquals(1, IMChatManager.getInstance().getUnreadMessageCount("bob"));
        assertEquals(message.getMsgId(), IMChatManager.getInstance().getLastMessage("bob").getMsgId());
        // Passes the whole events list as the failure message, so a failed check shows every
        // callback that fired.
        assertTrue(events.toString(), events.contains("send:ok"));

        // Leaves no user logged in for the next test.
        IMManager.getInstance().logOut(true, record("logout-alice"));
        idle();
    }

    @Test
    public void blockedSenderGetsAnError() {
        // Carol places the block while logged in, and it must still hold after she logs out.
        IMManager.getInstance().login("carol", "pwd", record("login-carol"));
        idle();
        IMChatManager.getInstance().addBlock("dave", false, record("block"));
        idle();
        IMManager.getInstance().logOut(true, record("logout-carol"));
        idle();

        sendText("dave", "carol", "hi");

        assertTrue(events.toString(), events.contains("block:ok"));
        // Dave's send fails with code 210 instead of reaching carol.
        assertTrue(events.toString(), events.contains("send:210"));
    }
}
