package com.solravio.ralnevex.me;

import android.app.Application;

import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import http.EasyHttp;

/** Test setup shared by the me tests: the libraries the app starts, the stand-in server, a signed-in user. */
public final class MeTestEnv {
    private MeTestEnv() {
    }

    /** Starts what the app's start would (MMKV, ARouter with the route tables, HTTP) and points it at the stand-in server. */
    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        // the app's startup opens the database (BaseManagerStartup); here an in-memory one, kept for the run
        if (BaseManager.INSTANCE.getAppDatabase() == null) {
            BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        }
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        StubServer.reset();
        String url = StubServer.start();
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
        com.solravio.ralnevex.base.sys.common.SharedPreferencesManager.getInstance().setTranslateUrl(url + "/open/translate");
    }

    /** The server knows the user by token; the app holds the login info the sign-in stored for them. */
    public static void signIn(JsonObject serverUser, String token, UserLoginInfo info) {
        StubServer.USERS.put(token, serverUser);
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken(token);
        LocalDataHelper.INSTANCE.encode("current_login_id", info.getGagaId());
    }
}
