/*
 * Checks that QiNiuManager downloads a switch file and a key file from the stub server, and that
 * SwitchManger and KeyManger then answer from them. setUp wires the app singletons and the HTTP
 * stack, clears the stub server's files, points both base URLs at it and records each TopTipEvent
 * type published on LiveEventBus. The test serves both files under the addresses QiNiuManager
 * reports, starts initData and polls until the heartbeat key is readable.
 */
package com.solravio.ralnevex.base.manager.qiniu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.event.TopTipEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.stub.server.BaseCoreEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import http.EasyHttp;

/** The remote config (switches, keys) is fetched from the private file store, kept, and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigTest {

    /**
     * A copy-on-write list, so the observer's adds and the test's reads need no locking.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        StubServer.reset();
        BaseCoreEndpoints.FILES.clear();
        String url = StubServer.start();
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
        // observeForever stays registered without a lifecycle owner, so events published during
        // initData are collected.
        LiveEventBus.get(TopTipEvent.class).observeForever(event -> events.add(event.getType()));
    }

    /**
     * Polls at most 100 times at 50 ms until the heartbeat key is set, idling the main looper each
     * pass, then idles once more so work posted with the key runs.
     */
    private void awaitKey() throws InterruptedException {
        for (int i = 0; i < 100 && KeyManger.getInstance().getKeyValue(KeyManger.appHeartbeat) == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void downloadedConfigIsKeptAndRead() throws Exception {
        // Files are served under the exact addresses QiNiuManager requests. An entry with ignore 1
        // is skipped, so its common value goes unused, as the googlePay check below shows.
        BaseCoreEndpoints.FILES.put(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(),
                "{\"logUpload\":{\"ignore\":0,\"common\":1},\"googlePay\":{\"ignore\":1,\"common\":1}}");
        BaseCoreEndpoints.FILES.put(QiNiuManager.INSTANCE.getAppKeyUrl(), "{\"appHeartbeat\":\"hb-key-7\"}");
        // Before the download, logUpload falls back to the default false.
        assertFalse(SwitchManger.INSTANCE.getSwitchByKey(SwitchManger.logUpload, false));

        QiNiuManager.INSTANCE.initData();
        awaitKey();

        assertEquals("hb-key-7", KeyManger.getInstance().getKeyValue(KeyManger.appHeartbeat));
        // logUpload has ignore 0 and common 1, so it now reads true.
        assertTrue(SwitchManger.INSTANCE.getSwitchByKey(SwitchManger.logUpload, false));
        // An ignored switch keeps the caller's default.
        assertFalse(SwitchManger.INSTANCE.getSwitchByKey(SwitchManger.googlePay, false));
        // Listeners hear that the key file arrived.
        assertTrue(events.contains(EventConstant.EVENT_SUCCESS_KEY));
    }
}
