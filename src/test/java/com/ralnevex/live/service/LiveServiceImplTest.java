/*
 * Tests LiveService as other modules obtain it through ARouter. setUp initializes MMKV, the route
 * table, ARouter and the HTTP stack. It points both the friend base and the live API base at a
 * fresh stub server with the live endpoints, registers one anchor "a9", and sets user u1 with a
 * token. The first test checks an anchor's prices from the server and the intent that opening a
 * room starts. The second checks the top-of-stack queries against GaGaActivityManager's current
 * activity and the backpack sync into an in-memory database.
 */
package com.ralnevex.live.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.dalvotor.data.api.live.LiveApiConstant;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.ralnevex.live.ui.audience.LiveAudienceListActivity;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.service.live.LiveCallBack;
import com.solravio.ralnevex.base.service.live.LiveService;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.SecretChatResponse;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** Other modules reach live through the LiveService route: an anchor's call prices, and opening a room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveServiceImplTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        // Reset before start clears routes and data left by earlier tests.
        StubServer.reset();
        String url = StubServer.start();
        Common.GAGAURL_FRIEND_BASE = url;
        // Live calls are sent under /api/live on the same stub server.
        LiveApiConstant.INSTANCE.setBaseLiveApiBase(url + "/api/live");
        LiveEndpoints.register();
        LiveEndpoints.ANCHORS.clear();
        // The test reads these back as secret chat 1, voice price 30 and video price 60.
        LiveEndpoints.addAnchor("a9", "Mira", 1, 30, 60);

        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u1");
        info.setLangId("en");
        // The signed-in user u1 is not a registered anchor, so the price query for u1 ends in
        // onError.
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken("token-u1");
    }

    /**
     * At most 100 rounds of 100 ms looper time plus 50 ms sleep. It returns the final result
     * instead of asserting, so the caller decides.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    @Test
    public void anchorPricesComeFromTheServerAndARoomOpensTheAudiencePager() throws Exception {
        LiveService service = ARouter.getInstance().navigation(LiveService.class);
        assertTrue(service instanceof LiveServiceImpl);

        AtomicReference<SecretChatResponse> prices = new AtomicReference<>();
        // Starts at -1 so the wait can tell whether an error code has arrived yet.
        AtomicInteger notAnchor = new AtomicInteger(-1);
        service.getMiChatSwitch("a9", new LiveCallBack<SecretChatResponse>() {
            @Override
            public void onSuccess(SecretChatResponse data) {
                prices.set(data);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        service.getMiChatSwitch("u1", new LiveCallBack<SecretChatResponse>() {
            @Override
            public void onSuccess(SecretChatResponse data) {
            }

            @Override
            public void onError(int code, String msg) {
                notAnchor.set(code);
            }
        });
        // The atomic holders carry results from the callbacks to this thread; the wait ends only
        // when both queries have answered.
        assertTrue(idleUntil(() -> prices.get() != null && notAnchor.get() >= 0));
        assertEquals(1, prices.get().getSecretChat());
        assertEquals(30, prices.get().getVoicePrice());
        assertEquals(60, prices.get().getVideoPrice());
        // The stub's error code for a user who is not an anchor is 1.
        assertEquals(1, notAnchor.get());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The room is opened from the current activity, so its shadow records the started intent.
        GaGaActivityManager.INSTANCE.setCurrentActivity(host);
        service.toLiveShowDetail("a9", "room9", 1);
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(LiveAudienceListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a9", opened.getStringExtra("anchorId"));
        assertEquals("room9", opened.getStringExtra("chatRoomId"));
        assertEquals(1, opened.getIntExtra("fromType", 0));
    }

    /** Other modules ask whether a live screen is on top, get the intent into a room, and refresh the backpack from the server. */
    @Test
    public void liveScreensOnTopTheRoomIntentAndTheBackpack() throws Exception {
        LiveService service = ARouter.getInstance().navigation(LiveService.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(host);
        // With a plain activity on top, neither live query is true.
        assertFalse(service.isTopOfStackFromLive());
        assertFalse(service.isTopOfStackLiveAudience());

        Intent intent = service.getLiveAudienceIntent(host);
        assertEquals(LiveAudienceListActivity.class.getName(), intent.getComponent().getClassName());
        LiveAudienceListActivity room = Robolectric.buildActivity(LiveAudienceListActivity.class, intent).setup().get();
        // Once the audience screen is current, the audience and from-live queries turn true while
        // the anchor query stays false.
        GaGaActivityManager.INSTANCE.setCurrentActivity(room);
        assertTrue(service.isTopOfStackLiveAudience());
        assertTrue(service.isTopOfStackFromLive());
        assertFalse(service.isTopOfStackLiveAnchor());

        // the backpack: one live gift the user holds on the server comes into the local table
        Application app = RuntimeEnvironment.getApplication();
        // A fresh in-memory database holds the backpack table this sync writes.
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        // endTime is set 86,400,000 ms (one day) after now; giftId '11' is what the local entry
        // must carry as its origin id.
        JsonObject item = StubServer.GSON.fromJson("{id:7,giftId:'11',type:'GIFT_VIRTUAL',createTime:1,endTime:" + (System.currentTimeMillis() + 86400000L)
                + ",gagaShortId:1,goodsDefId:1,status:'0',transType:'0',ext:{animation:'',description:'',enabled:1,giftId:'11',id:11,img:'gift/11.png',"
                + "name:{'en-us':'Rose','zh-cn':'Rose'},switches:0,type:1,value:10}}", JsonObject.class);
        // The stub resolves token-u1 to u1, whose backpack is the list put next.
        StubServer.USERS.put("token-u1", StubServer.GSON.fromJson("{gagaId:'u1'}", JsonObject.class));
        LiveEndpoints.BACKPACKS.put("u1", new ArrayList<>(Collections.singletonList(item)));
        LocalDataHelper.INSTANCE.encode("current_login_id", "u1");
        service.getBackPackData(true);
        // Polls until the synced backpack holds exactly the one gift.
        assertTrue(idleUntil(() -> LiveBackPackUtils.INSTANCE.combinationData().size() == 1));
        assertEquals("11", LiveBackPackUtils.INSTANCE.combinationData().get(0).getOriginId());
    }
}
