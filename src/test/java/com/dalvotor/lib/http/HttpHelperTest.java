/*
 * Restarts StubServer before each test and routes HttpHelper through RxEasyHttpProcessor. Requests
 * are made through the callback from callBack, which turns each outcome into a short label in
 * heard. await then polls the main looper until the expected number of labels has arrived, returns
 * them and clears heard, so each request is checked on its own. Server answers are steered by
 * writing StubServer's static fields, USERS and latestVersion, before a request.
 */
package com.dalvotor.lib.http;

import android.app.Application;

import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import http.EasyHttp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** HttpHelper over RxEasyHttpProcessor against the stand-in server: headers, failures and the cache modes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {
    /**
     * Labels in arrival order. The callback fills this on the main looper, and await reads and
     * clears it.
     */
    private final List<String> heard = new ArrayList<>();
    private String url;

    @Before
    public void setUp() {
        // Reset before start because the server's state lives in static fields that outlive a
        // single test.
        StubServer.reset();
        url = StubServer.start();
        EasyHttp.init(RuntimeEnvironment.getApplication());
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
    }

    private ICallBack callBack() {
        return new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Checked in this order: a body containing "status":6 becomes token invalid even
                // though it arrived through onSuccess. Otherwise v2 is tested before v1, and
                // anything else is ok.
                heard.add(s.contains("\"status\":6") ? "token invalid" : s.contains("v2") ? "v2" : s.contains("v1") ? "v1" : "ok");
            }

            @Override
            public void onFailure(int code, String msg) {
                heard.add("failure " + code);
            }

            @Override
            public void onComplete() {
                heard.add("complete");
            }
        };
    }

    /** Runs the main looper until n reports have arrived. */
    private List<String> await(int n) throws InterruptedException {
        // Gives up after 200 rounds of about 20 ms, roughly four seconds. The sleep lets
        // background responses land before the next idle. On a timeout fewer labels come back, and
        // the caller's equality check fails.
        for (int i = 0; i < 200 && heard.size() < n; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> got = new ArrayList<>(heard);
        heard.clear();
        return got;
    }

    /**
     * Sets what the upgrade endpoint answers with; its versionname reaches the body that the
     * callback labels v1 or v2.
     */
    private void offer(String version) {
        JsonObject v = new JsonObject();
        v.addProperty("versionname", version);
        StubServer.latestVersion = v;
    }

    @Test
    public void headersGoWithTheRequestAndErrorsReachOnFailure() throws Exception {
        StubServer.USERS.put("t1", new JsonObject());
        // The third argument carries headers. The server records the token it saw in HEARTBEATS,
        // and t1 was registered in USERS just before.
        HttpHelper.obtain().post(url + "/api/heartbeat", "{}", "{\"token\":\"t1\"}", callBack());
        assertEquals(List.of("ok", "complete"), await(2));
        assertEquals(List.of("t1"), StubServer.HEARTBEATS);

        // An unregistered token still reaches onSuccess, with a body the callback labels token
        // invalid.
        HttpHelper.obtain().post(url + "/api/heartbeat", "{}", "{\"token\":\"nobody\"}", callBack());
        assertEquals(List.of("token invalid", "complete"), await(2));

        HttpHelper.obtain().get(url + "/no/such/path", "{}", "{}", callBack());
        assertEquals(List.of("failure 404", "complete"), await(2));

        // Nothing listens on loopback port 1, so the connection fails before any HTTP status
        // exists, and the helper reports code 1002.
        HttpHelper.obtain().get("http://127.0.0.1:1/closed", "{}", "{}", callBack());
        assertEquals(List.of("failure 1002", "complete"), await(2));
    }

    @Test
    public void cacheModes() throws Exception {
        String upgrade = url + "/api/setting/upgrade-google";
        offer("v1");
        // Fetches v1 over the network under cache key k.
        HttpHelper.obtain().get(upgrade, "{}", "{}", HttpCacheModel.ONLYREMOTE, "k", false, callBack());
        assertEquals(List.of("v1", "complete"), await(2));

        // The cached answer first; the network's only when it differs.
        HttpHelper.obtain().get(upgrade, "{}", "{}", HttpCacheModel.CACHEANDREMOTEDISTINCT, "k", false, callBack());
        assertEquals(List.of("v1", "complete"), await(2));
        offer("v2");
        // The cache still holds v1 while the server now offers v2, so both answers arrive before
        // complete.
        HttpHelper.obtain().get(upgrade, "{}", "{}", HttpCacheModel.CACHEANDREMOTEDISTINCT, "k", false, callBack());
        assertEquals(List.of("v1", "v2", "complete"), await(3));

        // The network first; when it fails, the cached answer.
        HttpHelper.obtain().get("http://127.0.0.1:1/closed", "{}", "{}", HttpCacheModel.FIRSTREMOTE, "k", false, callBack());
        // The unreachable URL still yields v2: the cache key k picks the stored answer, and the
        // previous request stored the v2 response under it.
        assertEquals(List.of("v2", "complete"), await(2));
    }
}
