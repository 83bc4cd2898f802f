package com.solravio.ralnevex.community.ui;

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
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.community.ui.fragments.CommentListFragment;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** K3: a mood's detail shows its comments; the viewer likes it and comments, and the server keeps both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleDetailActivityTest {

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
    public void showsCommentsAndKeepsTheViewersLikeAndComment() throws Exception {
        JsonObject post = CommunityEndpoints.addPost("u3", "Leo", "rain again");
        String zoneId = post.get("zoneId").getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", "c1");
        comment.addProperty("gagaId", "u2");
        comment.addProperty("nickname", "Mia");
        comment.addProperty("commentContent", "so grey here too");
        comment.addProperty("commentTime", "2026-12-01 10:00:00");
        CommunityEndpoints.COMMENTS.computeIfAbsent(zoneId, k -> new ArrayList<>()).add(comment);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("zoneId", zoneId).putExtra("time", post.get("time").getAsString());
        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> screen.fragments[0] != null
                && ((CommentListFragment) screen.fragments[0]).helper != null
                && ((CommentListFragment) screen.fragments[0]).helper.getDataList().size() == 1));
        assertEquals("so grey here too", ((CommentListFragment) screen.fragments[0]).helper.getDataList().get(0).getCommentContent());

        screen.likeCountText.performClick();
        assertTrue(idleUntil(() -> "1".equals(screen.likeCountText.getText().toString())));
        assertEquals("v1", CommunityEndpoints.LIKES.get(zoneId).get(0).get("gagaId").getAsString());

        screen.commentInput.setText("bring an umbrella");
        screen.sendButton.performClick();
        List<JsonObject> kept = CommunityEndpoints.COMMENTS.get(zoneId);
        assertTrue(idleUntil(() -> kept.size() == 2 && screen.newsObj.getComments().size() == 2));
        assertEquals("bring an umbrella", kept.get(1).get("commentContent").getAsString());
        assertEquals("Ada", kept.get(1).get("nickname").getAsString());
    }
}
