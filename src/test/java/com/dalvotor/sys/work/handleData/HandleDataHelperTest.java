/*
 * Tests how failed requests are replayed. setUp wires MMKV, the HTTP stack and a Room database,
 * and empties the error table. It points the friend base URL at a stub server whose group-message
 * route counts every hit and throws while `down` is true. It then sends one group message, so
 * exactly one record is stored. Each test drives HandleDataHelper's replay, either directly or
 * through WorkManager, and checks the hit counter and the record's tryNum. The `hits` counter and
 * the `down` flag are shared between the test thread and the stub route.
 */
package com.dalvotor.sys.work.handleData;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable;
import com.solravio.ralnevex.base.sys.work.GaGaWorkerManger;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** A request that fails is stored, and HandleDataHelper replays it until it succeeds or has been tried 3 times. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandleDataHelperTest {

    /**
     * Counts every request to the group-message route, including the send in setUp, so one
     * replayed request brings it to 2.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Volatile because the stub route reads it on the server's thread while the tests write it on
     * the test thread; while true, the route throws and the request fails.
     */
    private volatile boolean down = true;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        // BaseManager outlives a single test, so a database is built only when none is set yet;
        // the table is emptied on the next step instead.
        if (BaseManager.INSTANCE.getAppDatabase() == null) {
            BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        }
        // Removes records left by earlier tests, so the single-record check at the end of setUp
        // counts only this send.
        AppDbHelper.getInstance().getAppDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM gaga_network_error");
        // the helper is one for the whole run: a replay that an earlier test's app start began and never saw answered is not ours
        HandleDataHelper.Companion.getInstance().setIshandleDataUploadNetWorkError(false);
        // Starting the stub returns its base URL, so every friend-API request in this class
        // reaches the route below.
        Common.GAGAURL_FRIEND_BASE = StubServer.start();
        StubServer.route("/businessServlet/imMessageGroupSave", r -> {
            hits.incrementAndGet();
            if (down) throw new IllegalStateException("down");
            return StubServer.ok(null);
        });
        // A group message whose send fails is stored for the replay.
        BaseApi.getInstance().imMessageGroupSave("g1", "", "hi", "1", "m1", "en", "im1", new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String object) {
            }
        });
        // The failed send is stored asynchronously, so this polls until the record appears, then
        // asserts it.
        awaitUntil(() -> records().size() == 1);
        assertEquals(1, records().size());
    }

    private static List<NetWorkErrorTable> records() {
        return AppDbHelper.getInstance().getAppDatabase().networkErrorDao().loadAll();
    }

    /**
     * Polls at most 100 times with 50 ms sleeps (about 5 s), idling the main looper each round so
     * posted callbacks run; it does not fail on timeout, so the caller's assertions do. The last
     * idle flushes work posted after the condition turned true.
     */
    private static void awaitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Starts one replay pass and waits for the helper's busy flag to clear, which marks the pass
     * as finished.
     */
    private void replay() throws InterruptedException {
        HandleDataHelper helper = HandleDataHelper.Companion.getInstance();
        helper.handleDataUploadNetWorkError();
        awaitUntil(() -> !helper.getIshandleDataUploadNetWorkError());
    }

    @Test
    public void storedRequestIsReplayedOnceTheServerAnswers() throws Exception {
        // From here the route answers, so the next replayed request succeeds.
        down = false;
        replay();
        NetWorkErrorTable record = records().get(0);
        // The send in setUp plus one replayed request give 2.
        assertEquals(2, hits.get());
        assertNotNull(record.responseBody);
        assertEquals(1, record.tryNum);
        // The test expects a record that already holds a response not to be sent again, so the
        // count stays at 2.
        replay();
        assertEquals(2, hits.get());
    }

    @Test
    public void aRequestThatKeepsFailingIsTriedThreeTimesAtMost() throws Exception {
        // Four passes while the server is still down: the first three each send once, and the
        // fourth must send nothing.
        for (int i = 0; i < 4; i++) {
            replay();
        }
        // One failed send in setUp plus three replays; the fourth pass adds no hit once tryNum has
        // reached 3.
        assertEquals(1 + 3, hits.get());
        assertEquals(3, records().get(0).tryNum);
    }

    /** What the app schedules at start: WorkManager runs UploadNetWorkErrorWorker, which replays once the policy is agreed. */
    @Test
    public void theScheduledWorkerReplaysOnceThePolicyIsAgreed() throws Exception {
        down = false;
        // The worker replays only after the policy is agreed, so the flag is set before
        // scheduling.
        BaseManager.INSTANCE.setAgreePolicy(true);
        // a validated network (the work waits for one); the merged manifest of an APK starts WorkManager
        // through androidx.startup, here the test does
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Builds capabilities with VALIDATED and attaches them to the active network, so the
        // work's network wait is met.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        GaGaWorkerManger.INSTANCE.initWorkManger(RuntimeEnvironment.getApplication());
        // setUp's hit plus the single replay made by the scheduled worker.
        awaitUntil(() -> hits.get() == 2);
        assertEquals(2, hits.get());
    }
}
