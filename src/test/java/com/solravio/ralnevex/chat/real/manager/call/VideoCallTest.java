package com.solravio.ralnevex.chat.real.manager.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.base.push.fcm.EMFCMMSGService;
import com.solravio.ralnevex.chat.real.hx.hxcontroller.HXSDKHelper;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.activity.HxVideoCallActivity;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.RechargeVideoActivity;
import com.solravio.ralnevex.service.PushManager;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.CallEndpoints;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * From the chat with bob, alice's call button asks the server whether she may call (minutes or coins) and
 * calls bob over IM through the call kit; bob gets the call (the IM server's push and the call screen), answers
 * or refuses it; a hang-up ends it on both sides and the server charges the minutes. One device here: the two
 * users take turns on it, and what one sends while the other is away reaches him when he logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCallTest {
    private Application app;
    private JsonObject alice;
    private JsonObject bob;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        ChatEndpoints.clear();
        CallEndpoints.CALLS.clear();
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        alice = user("1001", "alice");
        bob = user("1002", "bob");
        // what the start does: the IM SDK with the call kit (a new process: the SDK starts again), the push token
        if (HXSDKHelper.getInstance() != null) HXSDKHelper.getInstance().sdkInited = false;
        if (EMClient.getInstance().getCurrentUser() != null) EMClient.getInstance().logout(false, null);
        IMManager.INSTANCE.init(app);
        PushManager.initPush(app);
        // bob uses this phone too: he is bound to its push token
        signIn(bob, "Bob");
        EMClient.getInstance().logout(false, null);
    }

    @Test
    public void answeredCallRunsOnBothSidesAndTheServerChargesItsMinutes() throws Exception {
        alice.addProperty("remainingTime", 10);
        signIn(alice, "Alice");
        ChatActivity chat = chatWithBob();
        chat.findViewById(R.id.fl_michat_start).performClick();
        HxVideoCallActivity aliceCall = Robolectric.buildActivity(HxVideoCallActivity.class, started(HxVideoCallActivity.class)).setup().get();
        assertEquals("10 min left", aliceCall.tv_remaining_time.getText().toString());

        // bob comes online: the call rings on his side, shown with alice's name; he answers
        signIn(bob, "Bob");
        HxVideoCallActivity bobCall = Robolectric.buildActivity(HxVideoCallActivity.class, started(HxVideoCallActivity.class)).setup().get();
        assertEquals("Alice", bobCall.tv_nick.getText().toString());
        bobCall.btn_answer.performClick();
        assertTrue(StartEnv.idleUntil(() -> bobCall.tv_call_time.length() > 0));

        // alice hears of the answer: the call is answered on the server and her side joins and counts
        signIn(alice, "Alice");
        assertTrue(StartEnv.idleUntil(() -> aliceCall.tv_call_time.length() > 0 && !CallEndpoints.CALLS.isEmpty()));
        String channel = CallEndpoints.CALLS.keySet().iterator().next();
        assertEquals("bob", CallEndpoints.CALLS.get(channel).get("answerMember").getAsString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals("01:30", aliceCall.tv_call_time.getText().toString());

        aliceCall.btn_hangup.performClick();
        assertTrue(aliceCall.isFinishing());
        assertEquals("Call duration 01:30", ShadowToast.getTextOfLatestToast());
        assertTrue(StartEnv.idleUntil(() -> CallEndpoints.CALLS.get(channel).has("minutes")));
        assertEquals(9, alice.get("remainingTime").getAsInt());

        // the hang-up ends the call on bob's side too
        signIn(bob, "Bob");
        assertTrue(StartEnv.idleUntil(bobCall::isFinishing));
        assertEquals(9, alice.get("remainingTime").getAsInt());
    }

    @Test
    public void refusedCallFromTheNotificationEndsTheCallersSideUncharged() throws Exception {
        alice.addProperty("gold", CallEndpoints.COINS_PER_MINUTE * 3);
        signIn(alice, "Alice");
        ChatActivity chat = chatWithBob();
        chat.findViewById(R.id.fl_michat_start).performClick();
        HxVideoCallActivity aliceCall = Robolectric.buildActivity(HxVideoCallActivity.class, started(HxVideoCallActivity.class)).setup().get();
        assertEquals("3 min left", aliceCall.tv_remaining_time.getText().toString());

        // bob is away: the IM server pushes the call to his phone, which shows the incoming-call notification
        Intent push = shadowOf(app).getNextStartedService();
        assertNotNull(push);
        Robolectric.buildService(EMFCMMSGService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        Notification ringing = shadowOf(nm).getNotification(CallNotifyHelper.NOTIFY_ID);
        assertNotNull(ringing);
        assertEquals("Alice", ringing.extras.getString(Notification.EXTRA_TITLE));

        // he comes online (the call screen rings) and refuses from the notification
        signIn(bob, "Bob");
        HxVideoCallActivity bobCall = Robolectric.buildActivity(HxVideoCallActivity.class, started(HxVideoCallActivity.class)).setup().get();
        new CallActionReceiver().onReceive(app, shadowOf(ringing.actions[1].actionIntent).getSavedIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(bobCall.isFinishing());
        assertEquals(null, shadowOf(nm).getNotification(CallNotifyHelper.NOTIFY_ID));

        signIn(alice, "Alice");
        assertTrue(StartEnv.idleUntil(aliceCall::isFinishing));
        StartEnv.settle();
        assertTrue(CallEndpoints.CALLS.isEmpty());
        assertEquals(CallEndpoints.COINS_PER_MINUTE * 3, alice.get("gold").getAsLong());
    }

    /** Bob, rung by the notification while away, refuses on the call screen: the call ends and the notification goes. */
    @Test
    public void refusedOnTheCallScreenTheNotificationGoes() throws Exception {
        alice.addProperty("gold", CallEndpoints.COINS_PER_MINUTE * 3);
        signIn(alice, "Alice");
        chatWithBob().findViewById(R.id.fl_michat_start).performClick();
        HxVideoCallActivity aliceCall = Robolectric.buildActivity(HxVideoCallActivity.class, started(HxVideoCallActivity.class)).setup().get();
        Robolectric.buildService(EMFCMMSGService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(CallNotifyHelper.NOTIFY_ID));

        signIn(bob, "Bob");
        HxVideoCallActivity bobCall = Robolectric.buildActivity(HxVideoCallActivity.class, started(HxVideoCallActivity.class)).setup().get();
        bobCall.btn_hangup.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(bobCall.isFinishing());
        assertEquals(null, shadowOf(nm).getNotification(CallNotifyHelper.NOTIFY_ID));
        signIn(alice, "Alice");
        assertTrue(StartEnv.idleUntil(aliceCall::isFinishing));
    }

    @Test
    public void withoutMinutesOrCoinsTheCallButtonOpensTheMinutesShop() throws Exception {
        signIn(alice, "Alice");
        ChatActivity chat = chatWithBob();
        chat.findViewById(R.id.fl_michat_start).performClick();
        Intent shop = started(RechargeVideoActivity.class);
        assertEquals(0, shop.getIntExtra("remainingTime", -1));
        StartEnv.settle();
        signIn(bob, "Bob");
        StartEnv.settle();
        assertFalse(hasStarted(HxVideoCallActivity.class));
    }

    private static JsonObject user(String gagaId, String imUser) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("username", gagaId);
        u.addProperty("imUser", imUser);
        return u;
    }

    /** The user takes the phone: whoever was in IM logs out, the user signs in and logs in to IM. */
    private void signIn(JsonObject user, String nick) throws InterruptedException {
        if (EMClient.getInstance().getCurrentUser() != null) EMClient.getInstance().logout(false, null);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(user.get("gagaId").getAsString());
        info.setUsername(user.get("username").getAsString());
        info.setImUser(user.get("imUser").getAsString());
        info.setNickName(nick);
        info.setGenderId("F");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-" + user.get("imUser").getAsString(), info);
        boolean[] in = {false};
        ServiceManagerKt.chatService().imLogin(user.get("imUser").getAsString(), "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                in[0] = true;
            }
        });
        assertTrue(StartEnv.idleUntil(() -> in[0]));
    }

    private ChatActivity chatWithBob() throws InterruptedException {
        JumpChatUtils.INSTANCE.createPostcard(false, "bob", "1002", null, "Bob", null, null).navigation(app);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
        assertTrue(StartEnv.idleUntil(() -> ChatApi.get().getChatApiData().getContact() != null));
        return chat;
    }

    /** The next screen of the class that was started (others started before it are passed over). */
    private Intent started(Class<?> cls) throws InterruptedException {
        Intent[] found = {null};
        StartEnv.idleUntil(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        assertNotNull(cls.getSimpleName() + " not started " + StubServer.LOG, found[0]);
        return found[0];
    }

    private boolean hasStarted(Class<?> cls) {
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }
}
