/*
 * Tests RechargeActivity under a plain Application, so setUp does by hand the startup the app
 * would otherwise do. It initialises MMKV, Utils and BaseManager with an in-memory Room database,
 * then routes, ARouter, EasyHttp and HttpHelper. It then starts StubServer, registers PayEndpoints
 * with two packs and signs in a user holding 120 gold. Both tests build the screen, poll until the
 * server data arrives, and buy the second pack through the adapter's click listener. One expects
 * the order to be reported failed with USER_CANCELED and the gold left at 120; the other withdraws
 * the packs first and expects the product_not_exist toast and a closed wait dialog.
 */
package com.solravio.ralnevex.wallet.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.BillingClient;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** The recharge screen shows the user's coins and the server's packs; buying one opens an order, the store answers unpaid and the order is closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialised before LocalDataHelper.encode stores the login id further down.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        // the app's startup opens the database (BaseManagerStartup); here an in-memory one, kept for the run
        if (BaseManager.INSTANCE.getAppDatabase() == null) {
            // Room throws on queries made on the main thread unless allowMainThreadQueries is set,
            // and Robolectric runs this code on the main thread.
            BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        }
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        EasyHttp.init(app);
        // EasyHttp is initialised on the line before, so the instance handed to HttpHelper is
        // ready to use.
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        StubServer.reset();
        String url = StubServer.start();
        // Only the API base and the servlet URL are set here; StartEnv.pointAtServer instead sets
        // the stored config and derives the rest with followBase.
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
        PayEndpoints.register();
        PayEndpoints.PACKS.clear();
        PayEndpoints.ORDERS.clear();
        // Two packs: 100 gold for 0.99 and 600 gold for 4.99; position 1 in the list is the 600
        // pack, which both tests buy.
        PayEndpoints.addPack(1, "gold.100", "0.99", 100);
        PayEndpoints.addPack(1, "gold.600", "4.99", 600);

        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u1");
        user.addProperty("gold", 120);
        // USERS is keyed by token, so this key must equal the token given to UserManager for the
        // server to find the user's 120 gold.
        StubServer.USERS.put("token-u1", user);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u1");
        info.setLangId("en");
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken("token-u1");
        LocalDataHelper.INSTANCE.encode("current_login_id", "u1");
        // a device with Play: the purchase reaches the store stand-in, which answers unpaid
        for (String pkg : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo play = new PackageInfo();
            play.packageName = pkg;
            // Installing these two package names makes the device look as if it has Play, so the
            // purchase goes to the store.
            shadowOf(app.getPackageManager()).installPackage(play);
        }
    }

    /**
     * Checks before each idle, runs at most 100 rounds of 50 ms (about 5 s), then idles once more
     * so work posted by the last answer has run before the final check.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void showsCoinsAndPacksAndAnUnpaidPurchaseClosesTheOrder() throws Exception {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();

        // Both the balance text "120" and a list of two packs must be present before the test goes
        // on.
        assertTrue(idleUntil(() -> "120".equals(screen.goldView.getText().toString()) && screen.goods.size() == 2));
        assertEquals("600", screen.goods.get(1).getGold());

        // a tap opens an order for the pack; the store answers unpaid and the order is reported closed
        screen.goodsAdapter.getOnItemClickListener().onItemClick(screen.goodsAdapter, screen.goldView, 1);
        // Waits until any order has a state, which is only set after the store's answer has been
        // reported to the server.
        assertTrue(idleUntil(() -> PayEndpoints.ORDERS.values().stream().anyMatch(o -> o.has("state"))));

        JsonObject order = PayEndpoints.ORDERS.values().iterator().next();
        assertEquals("4.99", order.get("money").getAsString());
        // The store's unpaid answer is recorded on the order as state "failed" with
        // BillingClient's USER_CANCELED code.
        assertEquals("failed", order.get("state").getAsString());
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, order.get("code").getAsInt());
        assertEquals(screen.getString(R.string.Payment_canceled), ShadowToast.getTextOfLatestToast());
        // A cancelled purchase starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The server-side balance is unchanged at 120, so nothing was credited.
        assertEquals(120, StubServer.USERS.get("token-u1").get("gold").getAsInt());
    }

    @Test
    public void anOrderTheServerRefusesClosesTheWaitDialog() throws Exception {
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertTrue(idleUntil(() -> screen.goods.size() == 2));

        // the pack is withdrawn after the list was shown: the server refuses the order (800001)
        PayEndpoints.PACKS.clear();
        screen.goodsAdapter.getOnItemClickListener().onItemClick(screen.goodsAdapter, screen.goldView, 1);
        String gone = screen.getString(R.string.product_not_exist);
        assertTrue(idleUntil(() -> gone.equals(ShadowToast.getTextOfLatestToast())));
        // The wait dialog opened for the order must be closed once the refusal arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
