/*
 * Points the app's HTTP stack at a local stub server and checks how BaseApi requests and ApiUtil's
 * answer handling behave. The answer handling acts on the envelope's code and status. setUp
 * initialises storage, utilities, BaseManager and EasyHttp in that order, then wires HttpHelper to
 * EasyHttp and redirects the Common base URLs to the stub. Stub routes record the JSON body they
 * receive. The callback appends a line per outcome to a shared list, which the tests poll while
 * idling the main looper. Besides the callback, the tests observe side effects: TopTipEvent posts
 * on LiveEventBus, broadcast intents, toasts and ARouter navigation.
 */
package com.solravio.ralnevex.base.sys.api;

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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.event.TopTipEvent;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import http.EasyHttp;

/** BaseApi posts to the server the settings name, and ApiUtil routes each answer by its code and status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiUtilTest {

    /**
     * Thread-safe lists because the stub server and HTTP callbacks may add from threads other than
     * the test thread.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final List<String> topTips = new CopyOnWriteArrayList<>();
    /**
     * Written by the stub server's handler thread and read by the test thread, hence volatile.
     */
    private volatile JsonObject lastBody;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialised before Utils and BaseManager, which are expected to read stored
        // values on init.
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        // The HTTP facade must be bound to the EasyHttp processor before any BaseApi call, or
        // requests have no transport.
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        // Resetting clears routes from earlier tests before the server is started and its base URL
        // taken.
        StubServer.reset();
        String url = StubServer.start();
        // Both the base and the servlet URL are redirected, so every business request lands on the
        // stub.
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
        // observeForever needs no lifecycle owner, so events are recorded for the whole test.
        LiveEventBus.get(TopTipEvent.class).observeForever(event -> topTips.add(event.getType()));
    }

    /**
     * Turns each outcome into a comparable string, e.g. onFailure(400, "token invalid") becomes
     * "failure 400 token invalid".
     */
    private ApiCallback<String> callback() {
        return new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String object) {
                heard.add("success " + status);
            }

            @Override
            public void onFailure(int status, String message) {
                heard.add("failure " + status + " " + message);
            }
        };
    }

    /** Answers every call to action with the given envelope. */
    private void answer(String action, int code, int status, String msg) {
        // Each action gets its own route under /businessServlet, and the request body is kept so
        // its fields can be asserted.
        StubServer.route("/businessServlet/" + action, r -> {
            lastBody = r.json();
            return StubServer.answer(code, status, msg);
        });
    }

    private void await(int n) throws InterruptedException {
        awaitUntil(() -> heard.size() >= n);
    }

    /**
     * Up to 100 rounds of idle and 50 ms sleep, about 5 s; the final idle runs work that was
     * posted in the same round the condition became true.
     */
    private static void awaitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void blockCallPostsItsJsonBodyToTheConfiguredServer() throws Exception {
        StubServer.route("/businessServlet/IMBlock", r -> {
            lastBody = r.json();
            return StubServer.ok(null);
        });

        BaseApi.getInstance().BlockIM("me", "spammer", callback());
        await(1);

        assertEquals("success 0", heard.get(0));
        // The BlockIM arguments arrive in the JSON body as gagaId and blockedGagaId, in that
        // order.
        assertEquals("me", lastBody.get("gagaId").getAsString());
        assertEquals("spammer", lastBody.get("blockedGagaId").getAsString());
    }

    @Test
    public void tokenErrorAndBanAreAnnouncedToTheTopTip() throws Exception {
        // Code 400 with status 6 reaches the caller as a failure and also announces a token error
        // on the top tip.
        answer("IMBlock", 400, 6, "token invalid");
        BaseApi.getInstance().BlockIM("me", "x", callback());
        await(1);
        assertTrue(heard.get(0).startsWith("failure 400"));
        assertTrue(topTips.contains(EventBean.TOKEN_ERROR_MESSAGE));

        // Code 200 with status 110 still counts as success for the caller, yet the forbidden top
        // tip is raised too.
        answer("IMBlockCancel", 200, 110, "banned");
        BaseApi.getInstance().BlockIMCancel("me", "x", callback());
        await(2);
        assertEquals("success 110", heard.get(1));
        assertTrue(topTips.contains(EventBean.FORBIDDEN_MESSAGE));
    }

    @Test
    public void status202IsBroadcastAndVipAndCreateLimitsReachTheCaller() throws Exception {
        // Status 202 goes out as a "service_202" broadcast instead of reaching the callback, so
        // the wait is on the broadcast and heard stays empty.
        answer("IMBlock", 200, 202, "maintenance");
        BaseApi.getInstance().BlockIM("me", "x", callback());
        awaitUntil(() -> broadcast202());
        assertTrue(broadcast202());
        assertTrue(heard.isEmpty());

        // Code 6009 reaches the caller as a failure with the server's message, and a toast is
        // shown as well.
        answer("IMBlockCancel", 6009, 0, "too many AIs");
        BaseApi.getInstance().BlockIMCancel("me", "x", callback());
        await(1);
        assertEquals("failure 6009 too many AIs", heard.get(0));
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void code6008OpensTheBuyVipPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The route table is prepared before ARouter.init so the navigation triggered by code 6008
        // can be resolved.
        RouteTableLoader.INSTANCE.prepare(app);
        // Debug mode makes ARouter toast the requested path when no route matches, which the
        // assertion below accepts as proof.
        ARouter.openDebug();
        ARouter.init(app);
        answer("IMBlock", 6008, 0, "vip only");
        BaseApi.getInstance().BlockIM("me", "x", callback());
        await(1);
        assertEquals("failure 6008 vip only", heard.get(0));
        // The VIP page opens where its route is built in; else ARouter's debug toast names the route it was asked for.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started != null ? started.getComponent().getClassName().endsWith(".VipDesActivity")
                : String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/app/VipDesActivity"));
    }

    /**
     * Checks every broadcast sent so far for the action "service_202"; the boolean is polled by
     * awaitUntil.
     */
    private static boolean broadcast202() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.stream().anyMatch(i -> "service_202".equals(i.getAction()));
    }

    @Test
    public void aRequestThatAsksForASignFailsWithoutAValidSign() throws Exception {
        // The stub answers with a good envelope but attaches a sign value that cannot be valid.
        StubServer.route("/businessServlet/signed", r -> {
            JsonObject o = StubServer.answer(200, 0, "ok");
            o.addProperty("sign", "forged");
            return o;
        });
        // ApiUtil.post is called directly, with a body that sets checkSign to true and true as the
        // third argument, so the forged sign ends in failure 100001.
        new ApiUtil().post(Common.GAGAURL_FRIEND + "/signed", "{\"checkSign\":true}", true, callback());
        await(1);
        assertTrue(heard.get(0).startsWith("failure 100001"));
    }
}
