/*
 * Runs the app against the stub server with six server users and a signed-in user "me", then calls
 * the recommendation manager. The test expects a dialog showing the first page of recommendations,
 * a cursor saved for the next page, and an online-status request. MainActivity must be the current
 * activity before fetching, so the dialog has a screen to appear on. The list is measured and laid
 * out by hand so its rows exist to be read.
 */
package com.solravio.ralnevex.base.ui.automaticrecommen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The automatic recommendation dialog lists the other users the server recommends (5 a page from the kept
 * cursor), keeps the next cursor and asks who of them is online.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomaticRecommendationManagerTest {

    @Test
    public void dialogShowsTheRecommendedUsers() throws Exception {
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        // Six users against a page of five, so the dialog must stop at five rather than show all
        // of them.
        for (int i = 1; i <= 6; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("gagaId", "g" + i);
            u.addProperty("imUser", "im" + i);
            u.addProperty("nickname", "User " + i);
            u.addProperty("username", "user" + i);
            StubServer.USERS.put("token-g" + i, u);
        }
        // Marks g2 as having a heartbeat in the stub.
        StubServer.HEARTBEATS.add("token-g2");
        JsonObject server = new JsonObject();
        server.addProperty("gagaId", "me");
        UserLoginInfo me = new UserLoginInfo();
        me.setGagaId("me");
        MeTestEnv.signIn(server, "token-me", me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The dialog needs a current activity to attach to, so the test confirms MainActivity
        // holds that role before fetching.
        assertEquals(main, GaGaActivityManager.INSTANCE.getCurrentActivity());

        AutomaticRecommendationManager.INSTANCE.fetchRecommendation();
        assertTrue(StartEnv.idleUntil(() -> AutomaticRecommendationManager.dialog != null));
        assertTrue(AutomaticRecommendationManager.dialog.isShow());
        RecyclerView recycle = AutomaticRecommendationManager.dialog.getDialog().findViewById(R.id.recycle);
        // Only five of the six users are shown, one page.
        assertEquals(5, recycle.getAdapter().getItemCount());
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would be null.
        recycle.measure(0, 0);
        recycle.layout(0, 0, 1000, 3000);
        assertEquals("User 1", ((TextView) recycle.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The cursor is stored per user id, here "cursor_me", and advances by the five shown, to
        // 5.
        assertEquals(Long.valueOf(5), LocalDataHelper.INSTANCE.decodeLong("cursor_me"));
        // the dialog asks the server who of them is online
        assertTrue(StartEnv.idleUntil(() -> StubServer.LOG.contains("POST /businessServlet/FriendIsOnLine")));
    }
}
