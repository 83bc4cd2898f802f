/*
 * Checks that page events recorded through DataCollector land in a Room database, and that
 * DataCollectorUploader posts them to the stub server's /statistics/push and deletes what it sent.
 * setUp wires the app singletons, an in-memory database, the HTTP stack and the stub server's base
 * URLs before every test. The helpers record one event and poll until the database shows it. The
 * three tests cover a normal upload, an event stored while the request is in flight, and a failing
 * endpoint that must leave the stored event in place. Storing and uploading finish asynchronously,
 * so each check follows a polling wait.
 */
package com.solravio.ralnevex.base.datacollector;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.collection.ArrayMap;
import androidx.room.Room;

import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.stub.server.BaseCoreEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** Page events are kept in the database and uploaded to /statistics/push, then cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCollectorTest {

    /**
     * Business type used for storing, querying and uploading; the uploaded batch's businessType
     * must echo it.
     */
    private static final String TYPE = "7";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        // The app's startup opens the database (BaseManagerStartup, main-thread queries allowed); here an
        // in-memory one, kept for the whole run like the helper that wraps it.
        if (BaseManager.INSTANCE.getAppDatabase() == null) {
            BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        }
        // When the database was kept from an earlier test it may still hold rows, so the collector
        // table is emptied first.
        AppDbHelper.getInstance().getDataCollectorDao().clearAll();
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        // Routes and recorded STATISTICS uploads are reset before the server starts, so each test
        // sees only its own requests.
        StubServer.reset();
        BaseCoreEndpoints.STATISTICS.clear();
        String url = StubServer.start();
        // Both base URLs point at the stub server, which is where the statistics upload is sent.
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
    }

    /**
     * Polls at most 100 times at 50 ms, about 5 seconds, idling the main looper each pass so
     * posted callbacks run. On timeout it returns quietly and the following assertions report the
     * failure. The last idle runs anything posted after the condition turned true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Counts only rows of TYPE, so events of other types cannot change the checks.
     */
    private static int stored() {
        return AppDbHelper.getInstance().getDataCollectorDao().queryByType(TYPE).size();
    }

    private static void openPage() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("action", 1);
        // The action value 1 and the time are stored as event data; after the upload only the
        // event name payRechargeList is checked.
        DataCollector.insertCommonPage(TYPE, "payRechargeList", "金币列表", DataCollectorUtils.getTime(), map);
    }

    private static void recordPage() throws InterruptedException {
        openPage();
        // The insert finishes asynchronously; waiting for one row lets it land before the count is
        // asserted.
        await(() -> stored() == 1);
        assertEquals(1, stored());
    }

    @Test
    public void storedEventIsUploadedThenCleared() throws Exception {
        recordPage();

        DataCollectorUploader.upload(TYPE);
        // The rows are deleted only after a successful reply, so reaching zero rows means the
        // answer was handled.
        await(() -> stored() == 0);

        // Exactly one request reached the endpoint, and the first entry of its data array is the
        // stored event.
        assertEquals(1, BaseCoreEndpoints.STATISTICS.size());
        JsonObject upload = BaseCoreEndpoints.STATISTICS.get(0);
        assertEquals(TYPE, upload.get("businessType").getAsString());
        JsonObject event = upload.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("payRechargeList", event.get("event").getAsString());
        assertEquals(0, stored());
    }

    /** A page opened while the upload is on its way is not in that batch, so it stays for the next upload. */
    @Test
    public void eventRecordedDuringTheUploadIsKept() throws Exception {
        // This route replaces the endpoint's default handler. It stores a second page event and
        // parks 50 ms at a time, for up to 100 rounds, until two rows exist, so the new row is in
        // the database before the reply goes out.
        StubServer.route("/statistics/push", r -> {
            openPage(); // stored before the server answers
            for (int i = 0; i < 100 && stored() < 2; i++) java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
            // The body is recorded here by hand, because this route takes the place of the default
            // handler for this endpoint.
            BaseCoreEndpoints.STATISTICS.add(r.json());
            return StubServer.ok(null);
        });
        try {
            recordPage();
            DataCollectorUploader.upload(TYPE);
            // The wait ends once the batch is recorded and the row count has dropped below two,
            // that is, once the sent row is deleted.
            await(() -> BaseCoreEndpoints.STATISTICS.size() == 1 && stored() < 2); // the answer handled
            // The batch held one event, and the single row left is the one added during the
            // request.
            assertEquals(1, BaseCoreEndpoints.STATISTICS.get(0).getAsJsonArray("data").size());
            assertEquals(1, stored());
        } finally {
            // Re-registers the stub server's default endpoints, so the overriding route cannot
            // carry into later tests even when an assertion fails.
            BaseCoreEndpoints.register();
        }
    }

    @Test
    public void refusedUploadKeepsTheEvents() throws Exception {
        StubServer.route("/statistics/push", r -> {
            // Every request to this endpoint fails inside the route.
            throw new IllegalStateException("statistics store down");
        });
        try {
            recordPage();
            DataCollectorUploader.upload(TYPE);
            // The log line shows that the request was sent; the extra 300 ms sleep and the idle
            // give the failure handling time to run, so a wrongful delete would show in the count.
            await(() -> StubServer.LOG.contains("POST /statistics/push"));
            Thread.sleep(300);
            shadowOf(getMainLooper()).idle();
            assertTrue(StubServer.LOG.contains("POST /statistics/push"));
            assertEquals(1, stored());
        } finally {
            BaseCoreEndpoints.register();
        }
    }
}
