/*
 * These Robolectric tests drive the call tab of the chat with an AI character and check which
 * screen it opens. Each test first calls start, which clears the static agent and conversation
 * tables, registers the character Luna with a call config and signs user u1 in. openChatAndCall
 * then opens the chat and taps the first tab, and next takes the resulting intent from the
 * application's queue of started activities. With minutes on the user's server record, the call
 * screen opens and counts down. Closing it by cancel or by back adds a minutes entry to the room's
 * conversation record. With no minutes, the minutes shop opens instead.
 */
package com.solravio.ralnevex.chat.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callanex.uikit.aiconversationkit.AIConversationActivity;
import com.callanex.uikit.aiconversationkit.AIConversationDefine;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.RechargeVideoActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.CallEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** In the chat with an AI character, the voice/video tab asks the server for the user's call minutes and opens the AI's call screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiVoiceCallTest {

    @Test
    public void callTabOpensTheAisCallScreenWithTheMinutesLeft() throws Exception {
        // start returns the server-side user object itself, so properties added to it here are
        // what the endpoints answer with, and what the last assertion reads back.
        JsonObject user = start();
        user.addProperty("remainingTime", 5);
        openChatAndCall();

        Intent open = next(AIConversationActivity.class);
        AIConversationDefine.StartAIConversationParams params = (AIConversationDefine.StartAIConversationParams)
                open.getSerializableExtra(AIConversationDefine.KEY_START_AI_CONVERSATION);
        // The server holds the minutes left as 5, and the call screen receives them as seconds: 5
        // × 60 = 300.
        assertEquals(300, params.remainingTime);
        // The room id comes from the RoomId field of the config string that start puts on Luna.
        assertEquals("room-luna", params.roomId);
        AIConversationActivity call = Robolectric.buildActivity(AIConversationActivity.class, open).setup().get();
        // 300 seconds are shown as minutes and seconds, so the clock starts at 05:00.
        assertTrue(shows(call.getWindow().getDecorView(), "05:00"));
        // The conversation reaches CallEndpoints asynchronously, so the looper is idled until the
        // room appears. Its userId is the UserId from Luna's config, not the signed-in user's
        // gagaId.
        assertTrue(StartEnv.idleUntil(() -> CallEndpoints.CONVERSATIONS.containsKey("room-luna")));
        assertEquals("u1_voice", CallEndpoints.CONVERSATIONS.get("room-luna").get("userId").getAsString());
        // Advancing the main looper by 61 seconds lets the countdown pass one whole minute. The
        // dump from texts is the failure message, so a wrong clock shows everything that was on
        // screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(texts(call.getWindow().getDecorView()), shows(call.getWindow().getDecorView(), "04:00"));
        assertTrue(shows(call.getWindow().getDecorView(), call.getString(android.R.string.cancel)));
        // The button is matched by the platform's cancel string, resolved through the activity, so
        // the match follows the device language.
        click(call.getWindow().getDecorView(), call.getString(android.R.string.cancel));
        assertTrue(call.isFinishing());
        // Ending the call reports the minutes used to the room's record, and the server then
        // lowers remainingTime from 5 to 4.
        assertTrue(StartEnv.idleUntil(() -> CallEndpoints.CONVERSATIONS.get("room-luna").has("minutes")));
        assertEquals(4, user.get("remainingTime").getAsInt());
    }

    @Test
    public void leavingTheCallScreenWithBackStopsTheConversation() throws Exception {
        JsonObject user = start();
        user.addProperty("remainingTime", 5);
        openChatAndCall();
        // The controller is kept so the test can drive the rest of the lifecycle after back
        // finishes the activity.
        ActivityController<AIConversationActivity> call = Robolectric.buildActivity(AIConversationActivity.class, next(AIConversationActivity.class)).setup();
        assertTrue(StartEnv.idleUntil(() -> CallEndpoints.CONVERSATIONS.containsKey("room-luna")));
        // Back goes through the OnBackPressedDispatcher, the path on which the activity's
        // registered back callbacks run.
        call.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(call.get().isFinishing());
        // Robolectric does not run pause, stop and destroy by itself when an activity finishes, so
        // the controller drives them before the minutes report is awaited.
        call.pause().stop().destroy();
        assertTrue(StartEnv.idleUntil(() -> CallEndpoints.CONVERSATIONS.get("room-luna").has("minutes")));
    }

    @Test
    public void withoutMinutesTheCallTabOpensTheMinutesShop() throws Exception {
        // start leaves remainingTime unset on the user record, so the call tab has no minutes to
        // offer.
        start();
        openChatAndCall();
        Intent shop = next(RechargeVideoActivity.class);
        // The shop receives the current minutes as an extra, and the default of -1 tells a missing
        // extra apart from the 0 sent.
        assertEquals(0, shop.getIntExtra("remainingTime", -1));
    }

    private static JsonObject start() throws Exception {
        MeTestEnv.start();
        // Stores the common base data before any screen opens; it is a JSON string whose
        // maliceUserRule has maliceSwitch 0.
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        // AGENTS and CONVERSATIONS are static and outlive a test, so earlier tests' entries are
        // removed here.
        AiEndpoints.AGENTS.clear();
        CallEndpoints.CONVERSATIONS.clear();
        JsonObject luna = new JsonObject();
        luna.addProperty("id", 1);
        luna.addProperty("nickname", "Luna");
        luna.addProperty("nickName", "Luna");
        luna.addProperty("gagaId", "a1");
        luna.addProperty("appBizId", "biz1");
        luna.addProperty("imUser", "ai_luna");
        luna.addProperty("username", "agent1");
        // config is a JSON string nested inside the agent object, and its AgentConfig is itself a
        // JSON string. Its UserId and RoomId are the values the call assertions expect later.
        luna.addProperty("config", "{\"SdkAppId\":1400000001,\"UserId\":\"u1_voice\",\"UserSig\":\"sig-u1\",\"RoomId\":\"room-luna\",\"AgentConfig\":\"{}\"}");
        AiEndpoints.AGENTS.add(luna);

        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u1");
        user.addProperty("username", "user1");
        user.addProperty("imUser", "im_u1");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u1");
        info.setUsername("user1");
        info.setImUser("im_u1");
        info.setLangId("en");
        // The same ids go into the server-side user object and into the local UserLoginInfo, so
        // the app and the endpoints both know the user as u1.
        MeTestEnv.signIn(user, "token-u1", info);
        MeTestEnv.imLogin("im_u1");
        return user;
    }

    /** Opens the chat with Luna as the AI list does and taps the voice/video tab of the input strip. */
    private static ChatAiActivity openChatAndCall() throws Exception {
        // A bare AppCompatActivity serves as the context that pushAiChat starts the chat from.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpChatUtils.INSTANCE.pushAiChat("a1", "ai_luna", "http://img/luna.png", "Luna", "", null, null, host);
        StartEnv.settle();
        ChatAiActivity chat = Robolectric.buildActivity(ChatAiActivity.class, next(ChatAiActivity.class)).setup().get();
        // Waits until the view model holds the character's data, with the stub server's log as the
        // failure message.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> chat.getViewModel().getAiUserData().getValue() != null));
        RecyclerView tabs = chat.findViewById(R.id.recycleViewEnlarge);
        // Robolectric does not lay out views by itself, so the tab strip is measured and laid out
        // at 1000 × 300 to create its children. The voice/video tab is the first child.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1000, 300);
        tabs.getChildAt(0).findViewById(R.id.layout).performClick();
        StartEnv.settle();
        return chat;
    }

    /**
     * Drains the started-activity queue inside idleUntil and skips intents for other classes until
     * one targets cls. Skipped intents are consumed, so a test cannot ask for them later. The
     * one-element array lets the lambda hand its result out.
     */
    private static Intent next(Class<?> cls) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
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

    private static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /**
     * Joins every TextView's text depth-first, each followed by a space. It is used only to build
     * a failure message.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static void click(View v, String text) {
        find(v, text).performClick();
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given string
     * exactly. If none matches, click fails with a NullPointerException.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
