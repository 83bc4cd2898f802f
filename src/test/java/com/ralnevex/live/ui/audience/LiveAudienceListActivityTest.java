/*
 * Robolectric tests that drive the audience screen against a stub live server and check the
 * effects on the stub's room JSON, the RTC channel, dialogs and window-manager views. setUp signs
 * in a viewer with 10 gold, points the live API at the stub and clears the stub's rooms. anchor
 * registers broadcasters, and screen/open start the activity with the extras a room list entry
 * would pass. idleUntil pumps the main looper alongside real time until a condition on that shared
 * state holds, so every assertion about asynchronous work goes through it.
 */
package com.ralnevex.live.ui.audience;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.dalvotor.dalvotor.data.api.live.LiveApiConstant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnevex.live.R;
import com.ralnevex.live.RtcEngineInstance;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.LiveEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A signed-in viewer opens a room another user broadcasts, joins it, is counted and keeps a heartbeat; a paid room without coins offers a recharge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveAudienceListActivityTest {

    /**
     * Runs before each test. Clearing ROOMS keeps rooms from an earlier test out of the stub. The
     * viewer's gold of "10" is what makes the 50-coin ticket in the paid room unaffordable. The
     * base URL is set here, before any activity is built.
     */
    @Before
    public void setUp() {
        MeTestEnv.start();
        LiveApiConstant.INSTANCE.setBaseLiveApiBase(StubServer.url() + "/api/live");
        LiveEndpoints.ROOMS.clear();
        JsonObject viewer = new JsonObject();
        viewer.addProperty("gagaId", "v1");
        viewer.addProperty("username", "2001");
        viewer.addProperty("gold", "10");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setUsername("2001");
        info.setNickName("Viewer");
        info.setLangId("en");
        MeTestEnv.signIn(viewer, "token-v1", info);
    }

    /**
     * Registers a broadcaster in StubServer.USERS under "token-" plus gagaId and returns the user
     * JSON for LiveEndpoints.openRoom. For example, anchor("g1", "1001", "Mira") is stored under
     * "token-g1" with imUser "im_g1".
     */
    private static JsonObject anchor(String gagaId, String username, String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("username", username);
        u.addProperty("nickName", nickName);
        u.addProperty("avatarUrl", "avatar/" + gagaId + ".png");
        u.addProperty("imUser", "im_" + gagaId);
        StubServer.USERS.put("token-" + gagaId, u);
        return u;
    }

    /**
     * Each round advances the main looper's clock by 100 ms and also sleeps 100 ms of real time,
     * so that work off the main thread, such as calls to the stub, can finish. 150 rounds bound
     * the wait. The final idle runs tasks posted during the last check, and the caller asserts on
     * the condition's final value.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // up to 15 s: the viewer's heartbeat goes out every 10 s of real time
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /**
     * Linear scan of the room's "audiences" array that compares each element as a string. It
     * returns false when the array is empty.
     */
    private static boolean inRoom(JsonObject room, String gagaId) {
        for (JsonElement e : room.getAsJsonArray("audiences")) if (e.getAsString().equals(gagaId)) return true;
        return false;
    }

    /** What LiveService.toLiveShowDetail starts for a room of the list. */
    private static LiveAudienceListActivity open(JsonObject room) {
        return screen(room).get();
    }

    /**
     * setup() takes the activity through create, start and resume. anchorId comes from the room's
     * anchorUsername, not from gagaId. In the second test the chatRoomId equals the anchor's
     * gagaId ("g1").
     */
    private static ActivityController<LiveAudienceListActivity> screen(JsonObject room) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudienceListActivity.class)
                .putExtra("anchorId", room.get("anchorUsername").getAsString())
                .putExtra("chatRoomId", room.get("chatRoomId").getAsString())
                .putExtra("fromType", 1);
        return Robolectric.buildActivity(LiveAudienceListActivity.class, intent).setup();
    }

    /**
     * Casts without checking, so callers test instanceof ConfirmDialog first, as the polling
     * conditions do.
     */
    private static String text(Dialog d) {
        return ((ConfirmDialog) d).titleText.getText().toString();
    }

    /**
     * The free room is joined first, so the final assertions can show that the failed paid join
     * leaves that membership untouched.
     */
    @Test
    public void viewerJoinsAFreeRoomAndIsOfferedARechargeForAPaidOneBeyondTheCoins() throws Exception {
        JsonObject free = LiveEndpoints.openRoom(anchor("g1", "1001", "Mira"), "Evening songs", "cover/1.png", 1, 0, 0);
        JsonObject paid = LiveEndpoints.openRoom(anchor("g2", "1002", "Noor"), "Private show", "cover/2.png", 1, 1, 50);

        // the free room: detail, join (the server counts the viewer), then the RTC channel as audience
        LiveAudienceListActivity screen = open(free);
        // The stub's request log is the failure message, so a missed join shows which calls were
        // made.
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> inRoom(free, "v1")));
        assertTrue(idleUntil(() -> free.get("chatRoomId").getAsString().equals(RtcEngineInstance.INSTANCE.getRtcEngine().getChannelId())));
        // The activity's first fragment is the audience fragment for the opened room.
        LiveAudienceFragment fragment = (LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Mira", fragment.dataBinding.tvAnchorNickname.getText().toString());
        assertTrue(idleUntil(() -> free.getAsJsonObject("heartbeats").has("v1")));

        // the paid room: the ticket offer, then 802 from the server (10 coins, ticket 50) -> the recharge offer
        open(paid);
        // Polls for a ConfirmDialog whose title ends in the ticket price of 50. Tapping OK then
        // asks the stub to join, and the stub answers 802 because 10 coins are fewer than 50.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && text(ShadowDialog.getLatestDialog()).endsWith(":50")));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        String shortOfGold = RuntimeEnvironment.getApplication().getString(R.string.Your_account_balance_is_short_of_gold);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing() && shortOfGold.equals(text(ShadowDialog.getLatestDialog()))));
        // On refusal the viewer is not added to the paid room, no gold is taken (still 10), and
        // the viewer stays in the free room.
        assertFalse(inRoom(paid, "v1"));
        assertEquals(10, StubServer.USERS.get("token-v1").get("gold").getAsLong());
        assertTrue(inRoom(free, "v1"));
    }

    /** A viewer who leaves is taken off the room's audience and watches on in the floating window; a tap on it opens the room again, its close button closes it. */
    @Test
    public void viewerWhoLeavesIsOffTheAudienceAndTheFloatReturnsToTheRoom() throws Exception {
        JsonObject free = LiveEndpoints.openRoom(anchor("g1", "1001", "Mira"), "Evening songs", "cover/1.png", 1, 0, 0);
        // Overlay permission is granted so that leaving the room can add the floating window.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<LiveAudienceListActivity> controller = screen(free);
        LiveAudienceListActivity screen = controller.get();
        // what the app's activity callbacks (BaseManagerStartup) keep: the activity on top
        GaGaActivityManager.INSTANCE.setCurrentActivity(screen);
        assertTrue(idleUntil(() -> inRoom(free, "v1") && "g1".equals(RtcEngineInstance.INSTANCE.getRtcEngine().getChannelId())));
        LiveAudienceFragment fragment = (LiveAudienceFragment) screen.getSupportFragmentManager().getFragments().get(0);

        // The activity is finishing right after the tap. Leaving the audience and showing the
        // float happen asynchronously, so both are polled.
        StartEnv.tap(fragment.dataBinding.ivClose);
        assertTrue(screen.isFinishing());
        assertTrue(idleUntil(() -> !inRoom(free, "v1")));
        assertTrue(idleUntil(() -> floatWindow() != null));
        // The old activity is destroyed, so a tap on the float must start a new one rather than
        // resume it.
        controller.pause().stop().destroy();

        // The float window is measured and laid out first so that its views have a real size when
        // tapped.
        StartEnv.tap(laidOut(floatWindow()).findViewById(R.id.fl_root));
        shadowOf(getMainLooper()).idle();
        // The restart is recorded on the old screen's shadow. Its extras must match what open
        // passes for this room.
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveAudienceListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("1001", back.getStringExtra("anchorId"));
        assertEquals("g1", back.getStringExtra("chatRoomId"));
        // Reopening the room removes the float.
        assertNull(floatWindow());

        // back in the room, left again: the float's close button takes it away
        LiveAudienceListActivity again = Robolectric.buildActivity(LiveAudienceListActivity.class, back).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(again);
        // Waits for both the rejoin and playback before leaving again.
        assertTrue(idleUntil(() -> inRoom(free, "v1") && ((LiveAudienceFragment) again.getSupportFragmentManager().getFragments().get(0)).viewModel.isPlay()));
        StartEnv.tap(((LiveAudienceFragment) again.getSupportFragmentManager().getFragments().get(0)).dataBinding.ivClose);
        assertTrue(idleUntil(() -> floatWindow() != null));
        StartEnv.tap(laidOut(floatWindow()).findViewById(R.id.iv_close));
        // Checked without idling, right after the close tap.
        assertNull(floatWindow());
        assertFalse(inRoom(free, "v1"));
    }

    /** Lays out a window of wrap_content size as a phone screen would. */
    private static View laidOut(View root) {
        // AT_MOST lets the wrap_content window take its own size, capped at 1080 by 1920 like a
        // portrait phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /**
     * Returns the first view held by the shadow window manager that contains fl_root, or null when
     * no float is showing.
     */
    private static View floatWindow() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.findViewById(R.id.fl_root) != null) return v;
        }
        return null;
    }
}
