/*
 * Follows a call-minutes purchase from the me tab's row to RechargeVideoActivity and on to
 * RechargeResultActivity. The store is told to sell the next purchase, and PayEndpoints records
 * the order. The outcome is read from the server's user JSON and the orders map after the flow.
 */
package com.solravio.ralnevex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.wallet.activity.RechargeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The call-minute screen lists the server's packs; a pack the store sells is confirmed by the server, which adds its minutes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeVideoActivityTest {

    @Test
    public void aPaidPackAddsItsMinutesOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // Orders are cleared, so the single order read at the end is this purchase's.
        PayEndpoints.ORDERS.clear();
        PayEndpoints.addVideoPack("video.30", "30 min", 4.99, "video_30", 30);
        // The second pack, 120 minutes at 14.99, is the one that position 1 picks below.
        PayEndpoints.addVideoPack("video.120", "120 min", 14.99, "video_120", 120);
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u10");
        // The user starts with 5 minutes, the figure the me tab's row has to show.
        user.addProperty("remainingTime", 5);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u10");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u10", info);
        // The store's answer is set before anything is bought, so the coming purchase succeeds.
        MeTestEnv.storeSellsNextPurchase();

        // the me tab's call-minutes row, once it shows the minutes left
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TextView minutes = me.findViewById(R.id.tv_me_video);
        assertTrue(StartEnv.idleUntil(() -> "5".contentEquals(minutes.getText())));
        me.findViewById(R.id.cl_video_time).performClick();
        // The recharge screen's start is read from the application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(RechargeVideoActivity.class.getName(), open.getComponent().getClassName());
        RechargeVideoActivity screen = Robolectric.buildActivity(RechargeVideoActivity.class, open).setup().get();
        // Both packs must have loaded before an item can be picked.
        assertTrue(StartEnv.idleUntil(() -> screen.goodsList.size() == 2));
        assertEquals("5", screen.tvGold.getText().toString());

        // The adapter's click listener is called directly for position 1, the 120-minute pack;
        // tvGold is only the view argument it requires.
        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, screen.tvGold, 1);
        // The test waits for the result screen to start, since confirming the order is
        // asynchronous.
        assertTrue(StartEnv.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargeResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("status", false));
        // Worked: the 5 starting minutes plus the 120 bought give 125.
        assertEquals(125, user.get("remainingTime").getAsInt());
        JsonObject order = PayEndpoints.ORDERS.values().iterator().next();
        assertEquals("paid", order.get("state").getAsString());
        // The order's money is the pack price, 14.99.
        assertEquals("14.99", order.get("money").getAsString());
    }
}
