package com.solravio.ralnevex.splash;

import com.solravio.ralnevex.MixApplication;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.StubServer;
import com.dalvotor.lib.base.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MixApplication.onTimerTick: a heartbeat on tick 1, every 20th tick and after a longer gap, only when logged in and in front. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    private MixApplication app;

    @Before
    public void setUp() {
        StubServer.reset();
        app = (MixApplication) RuntimeEnvironment.getApplication();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        app.initSDK();
        GaGaActivityManager.INSTANCE.setBackstage(false);
    }

    /** What onTimerTick does for tick, as if the last tick were long ago (ticks are a second apart). */
    private void tick(int tick) {
        app.lastHeartbeatTime = 0;
        app.onTimerTick(tick);
    }

    private static void logIn(String gagaId, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", gagaId);
        StubServer.USERS.put(token, user);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setLangId("en");
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken(token);
        LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    }

    @Test
    public void heartbeatFollowsTheTicksOnlyWhenLoggedInAndInFront() throws Exception {
        tick(1);
        StartEnv.settle();
        assertEquals("logged out: no heartbeat", 0, StubServer.HEARTBEATS.size());

        logIn("u1", "token-u1");
        tick(1);
        assertTrue(StartEnv.idleUntil(() -> StubServer.HEARTBEATS.size() == 1));
        assertEquals("token-u1", StubServer.HEARTBEATS.get(0));

        for (int t = 2; t < 20; t++) tick(t);
        tick(20);
        assertTrue(StartEnv.idleUntil(() -> StubServer.HEARTBEATS.size() == 2));

        // In the background tick 40 is skipped; back in front, tick 41 is more than 20 after 20.
        GaGaActivityManager.INSTANCE.setBackstage(true);
        tick(40);
        GaGaActivityManager.INSTANCE.setBackstage(false);
        tick(41);
        assertTrue(StartEnv.idleUntil(() -> StubServer.HEARTBEATS.size() == 3));
        assertEquals(41, app.lastHeartbeatTick);

        // A tick within 600 ms of the last one is dropped.
        app.onTimerTick(60);
        StartEnv.settle();
        assertEquals(3, StubServer.HEARTBEATS.size());
    }
}
