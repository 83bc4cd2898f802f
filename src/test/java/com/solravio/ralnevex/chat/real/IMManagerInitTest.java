/*
 * Starts the app's base services and the IM SDK under Robolectric, then checks that one
 * person-to-person text goes from alice to bob across two separate logins on the same client. A
 * listener is registered through ChatService before anyone logs in, so it sees what is delivered
 * when bob logs in later. Alice logs in through the lower-level IMManager, sends and logs out; bob
 * then logs in through ChatService. After each asynchronous step the main looper is idled, so
 * callbacks have run before the list sizes are asserted.
 */
package com.solravio.ralnevex.chat.real;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.hyphenate.chat.EMClient;
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.chat.service.ChatService;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.chat.real.base.observer.IMLiveEventBusHelper;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * IMManager.init starts the IM SDK; a message sent to a user who is away reaches IMMessageObserver and
 * the listener other modules register through ChatService (/message/ChatServiceImpl) once he logs in through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMManagerInitTest {

    @Test
    public void initStartsSdkAndReceivedMessageReachesObserver() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        // The route table is prepared before ARouter.init, and all of this set-up runs before
        // IMManager.init.
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);

        IMManager.INSTANCE.init(app);
        // Both the helper's flag and EMClient's own flag are checked, so init is shown to have
        // reached the SDK itself.
        assertTrue(IMManager.INSTANCE.getGagaHXSDKHelper().isSdkInited());
        assertTrue(EMClient.getInstance().isSdkInited());

        // A list is used because anonymous classes can only capture effectively final locals; its
        // size counts how many times the callback fired.
        List<IMMessage> received = new ArrayList<>();
        ChatService chat = ServiceManagerKt.chatService();
        // Only onMessageReceived records anything; commands, read receipts and group events are
        // ignored by this test.
        chat.registerMessageListener(new IMessageListenerCallBack() {
            @Override
            public void onMessageReceived(IMMessage msg) {
                received.add(msg);
            }

            @Override
            public void onCmdMessageReceived(IMMessage msg) {
            }

            @Override
            public void onMessageRead(List<IMMessage> messages) {
            }

            @Override
            public void onGroupDestroyed(String chatId, String groupName) {
            }

            @Override
            public void onGroupUserRemoved(String chatId, String groupName) {
            }
        });

        // alice sends while bob is away; the stand-in server keeps the message for bob
        login("alice");
        IMMessage hello = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, "alice", "bob");
        hello.setImMessageBody(new IMMessageTextBody().setContent("hello bob"));
        hello.setAttribute("messagetype", "191");
        List<String> sent = new ArrayList<>();
        // Sending is asynchronous; if onError fires instead, sent stays empty and the assertion
        // after idling fails.
        IMChatManager.getInstance().sendMessage(hello, new IMSendMessageCallBack() {
            @Override
            public void onProgress(int progress, String msgId, IMMessage imMessage) {
            }

            @Override
            public void onError(int code, String msgId, IMMessage imMessage) {
            }

            @Override
            public void onSuccess(String msgId, IMMessage imMessage) {
                sent.add(msgId);
            }
        });
        // Idling runs every queued main-thread task, so onSuccess has fired by the time size is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, sent.size());
        // Alice must be out before bob logs in, because both use the same client.
        EMClient.getInstance().logout(false, null);

        List<Boolean> bobIn = new ArrayList<>();
        // Bob logs in through the service rather than through the lower-level manager used by
        // login().
        chat.imLogin("bob", "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                bobIn.add(true);
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals(1, bobIn.size());
        assertTrue(IMManager.INSTANCE.isImLogin());
        // Exactly one delivery is expected: a duplicate delivery on login would make this 2.
        assertEquals(1, received.size());
        assertEquals("alice", received.get(0).getFrom());
        assertEquals("hello bob", ((IMMessageTextBody) received.get(0).getImMessageBody()).getContent());
        // The conversation with alice holds one message and the unread total is 1, so the message
        // was stored and not marked read.
        assertEquals(1, IMChatManager.getInstance().getAllMsgCount("alice"));
        assertEquals(1, IMLiveEventBusHelper.getUnreadMsgCountTotal());
    }

    /**
     * Logs in through the library's IMManager, named in full because the imported IMManager is a
     * different class; onError leaves ok empty, so the size check fails.
     */
    private void login(String user) {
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
        assertEquals(1, ok.size());
    }
}
