package com.solravio.ralnevex.base.ui.automaticrecommen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import http.EasyHttp;

/** B5: the automatic recommendation dialog lists the users the server recommends and keeps its cursor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutomaticRecommendationManagerTest {

    @Test
    public void dialogShowsTheRecommendedUsers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        Common.GAGAURL_FRIEND_BASE = StubServer.start();
        UserLoginInfo me = new UserLoginInfo();
        me.setGagaId("me");
        BaseManager.INSTANCE.setCurrentgagainfo(me);
        LocalDataHelper.INSTANCE.encode("cursor_me", 7L);
        JsonArray users = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("gagaId", "g" + i);
            u.addProperty("imUser", "im" + i);
            u.addProperty("nickname", "User " + i);
            u.addProperty("username", "user" + i);
            users.add(u);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cursor", 42);
        data.add("list", users);
        StubServer.route("/api/chats/recommend-user", r -> "7".equals(r.query.get("cursor")) ? StubServer.ok(data) : StubServer.answer(200, 1, "bad cursor"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(activity);

        AutomaticRecommendationManager.INSTANCE.fetchRecommendation();
        for (int i = 0; i < 100 && AutomaticRecommendationManager.dialog == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();

        assertTrue(AutomaticRecommendationManager.dialog.isShow());
        RecyclerView recycle = AutomaticRecommendationManager.dialog.getDialog().findViewById(R.id.recycle);
        assertEquals(5, recycle.getAdapter().getItemCount());
        recycle.measure(0, 0);
        recycle.layout(0, 0, 1000, 3000);
        assertEquals("User 1", ((TextView) recycle.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(Long.valueOf(42), LocalDataHelper.INSTANCE.decodeLong("cursor_me"));
    }
}
