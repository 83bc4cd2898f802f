package com.solravio.ralnevex.community.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.stub.server.CommunityEndpoints;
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
import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** K2: the viewer writes a text mood and sends it; the server holds it, published, under the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WriteMoodActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        StubServer.reset();
        String url = StubServer.start();
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
        CommunityEndpoints.register();
        CommunityEndpoints.POSTS.clear();
        CommunityEndpoints.LIKES.clear();
        CommunityEndpoints.COMMENTS.clear();

        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "v1");
        user.addProperty("nickName", "Ada");
        StubServer.USERS.put("token-v1", user);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setLangId("en");
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken("token-v1");
        LocalDataHelper.INSTANCE.encode("current_login_id", "v1");
        // the base data the start stores (LaunchActivity): the malice-user rule the text views read
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
    }

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void sendsATextMoodThatTheServerHolds() throws Exception {
        WriteMoodActivity screen = Robolectric.buildActivity(WriteMoodActivity.class).setup().get();
        screen.contentEdit.setText("first snow in the park");
        screen.findViewById(R.id.iv_other).performClick();

        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> CommunityEndpoints.POSTS.containsKey("v1") && screen.isFinishing()));
        JsonObject post = CommunityEndpoints.POSTS.get("v1").get(0);
        assertEquals("first snow in the park", post.get("content").getAsString());
        assertTrue(post.get("published").getAsBoolean());
    }
}
