/*
 * Robolectric tests of an anchor's withdrawal screen and of the Me tab's commission row, run
 * against a local stub HTTP server. setUp initialises local storage, routing and the HTTP client,
 * then points the app's business URLs at the stub. It seeds three cash options and a user a1 whose
 * commission and withdrawable balance are both 80, and signs that user in on the client. Server
 * replies arrive on background threads, so the tests wait on them with idleUntil rather than a
 * single looper idle.
 */
package com.ralnevex.live.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.me.MeTestEnv;
import com.dalvotor.lib.base.utils.SPUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.LiveEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** An anchor withdraws part of the earnings; asking for more than is left is refused by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WithdrawActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The key-value store is opened under the app's files directory before anything below
        // writes local data, such as LocalDataHelper at the end of setUp.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        EasyHttp.init(app);
        // Wraps the EasyHttp instance set up on the line before, so the HTTP helper needs that
        // init to have run first.
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        // The stub is reset and then started; the returned base URL is where the app must send its
        // requests.
        StubServer.reset();
        String url = StubServer.start();
        // Both business URL fields point at the stub; the servlet path is appended only to the
        // second.
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
        LiveEndpoints.register();
        // The endpoint collections are static and outlive a test, so they are cleared here; the
        // options 10, 50 and 100 then sit at positions 0, 1 and 2.
        LiveEndpoints.WITHDRAWALS.clear();
        LiveEndpoints.CASH_OPTIONS.clear();
        LiveEndpoints.CASH_OPTIONS.addAll(Arrays.asList(10, 50, 100));

        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "a1");
        user.addProperty("commission", 80.0);
        user.addProperty("canCash", 80.0);
        // The server-side user is keyed by token; its canCash of 80 is the balance the stub checks
        // a withdrawal against.
        StubServer.USERS.put("token-a1", user);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("a1");
        info.setLangId("en");
        // The client-side identity, token and stored login id all name a1, matching the stub user
        // above.
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken("token-a1");
        LocalDataHelper.INSTANCE.encode("current_login_id", "a1");
    }

    /**
     * Runs up to 100 rounds while the condition is false: each advances the main looper 100 ms and
     * sleeps 50 ms of real time so HTTP threads can post back. A last idle drains what is queued
     * before the condition is read again.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** An anchor's Me tab holds the commission row, which opens the commission screen. */
    @Test
    @Config(application = MixApplication.class)
    public void theMeTabsCommissionRowOpensTheCommissionScreen() throws Exception {
        // This test runs under the real application class; privacy_open is stored before initSDK
        // runs.
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        UserLoginInfo anchor = new UserLoginInfo();
        anchor.setGagaId("a1");
        anchor.setLangId("en");
        anchor.setAnchor(true);
        JsonObject base = new JsonObject();
        base.addProperty("isAnchor", true);
        // The anchor flag is set both on the client's login info and in the stub user's
        // baseUserInfo.
        StubServer.USERS.get("token-a1").add("baseUserInfo", base);
        MeTestEnv.signIn(StubServer.USERS.get("token-a1"), "token-a1", anchor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Scans the tabs from index 0 until one is titled main_tab_me; no bound is checked, so the
        // Me tab must exist.
        int me = 0;
        while (main.getTabs().get(me).getTitle() != com.solravio.ralnevex.R.string.main_tab_me) me++;
        main.selectTab(me);
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(main.findViewById(com.solravio.ralnevex.R.id.ll_commission));
        // The tap only records the start intent; the test checks which activity it names and does
        // not launch it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CompensationRecordActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void withdrawsWithinWhatIsLeftAndIsRefusedBeyondIt() throws Exception {
        // Both extras are passed as strings, and the screen's first total reads "$80.0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("commission", "80.0").putExtra("canCash", "80.0");
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();

        // Waits until the screen's helper holds all three cash options served by the stub.
        assertTrue(idleUntil(() -> screen.getHelper() != null && screen.getHelper().getDataList().size() == 3));
        assertEquals("$80.0", screen.getDataBinding().tvWithdrawalValue.getText().toString());

        // $50 of the $80: the server records it pending and the totals reload
        screen.setSelectPosition(1);
        // Position 1 is the 50 option: 80 - 50 leaves 30, shown as "$30.0" once the totals reload.
        screen.getDataBinding().btnSubmit.performClick();
        assertTrue(idleUntil(() -> "$30.0".equals(screen.getDataBinding().tvWithdrawalValue.getText().toString())));
        JsonObject record = LiveEndpoints.WITHDRAWALS.get("a1").get(0);
        assertEquals(50.0, record.get("amount").getAsDouble(), 0);
        // A result of "0" is the pending state the stub stores for a new withdrawal.
        assertEquals("0", record.get("result").getAsString());

        // $100 is more than the $30 left: refused, nothing changes
        screen.setSelectPosition(2);
        // Position 2 is 100, above the 30 left, so the stub refuses and the screen shows the
        // toast.
        screen.getDataBinding().btnSubmit.performClick();
        assertTrue(idleUntil(() -> "not enough to withdraw".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, LiveEndpoints.WITHDRAWALS.get("a1").size());
        // The refusal adds no record, leaving one, and the balance stays at 30.
        assertEquals(30.0, StubServer.USERS.get("token-a1").get("canCash").getAsDouble(), 0);
    }
}
