package com.solravio.ralnevex.me;

import android.app.Application;

import androidx.room.Room;

import com.dalvotor.lib.base.utils.Utils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.init.ArouterThreadStartup;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import android.content.pm.PackageInfo;
import android.util.Base64;

import com.android.billingclient.api.PlayStoreStandIn;
import com.dalvotor.lib.pay.Security;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import static org.robolectric.Shadows.shadowOf;


/** Test setup shared by the me tests: the libraries the app starts, the stand-in server, a signed-in user. */
public final class MeTestEnv {
    private MeTestEnv() {
    }

    /** Starts what the app's start would (MMKV, the database, ARouter with the route tables, HTTP), pointed at the stand-in server. */
    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        // the app's startup opens the database (BaseManagerStartup); here an in-memory one, kept for the run
        if (BaseManager.INSTANCE.getAppDatabase() == null) {
            BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        }
        StubServer.reset();
        StartEnv.pointAtServer();
        // the app's startup: ARouter with the route tables, and HTTP with the server's base for relative paths
        new ArouterThreadStartup().create(app);
        // ARouter keeps the first test's application for the process; a later test in the class starts from its own
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        afterASecond();
    }

    /** Lets the tap guards (AntiShake: one tap a second per view id; ClickControl: the last tap; both timed by the wall clock) see a second pass. */
    public static void afterASecond() {
        com.dalvotor.lib.res.utils.click.AntiShake.recentClicks.items.clear();
        try {
            java.lang.reflect.Field last = com.solravio.ralnevex.base.utils.ClickControl.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the signed-in user in to the IM stand-in, as the start does after sign-in. */
    public static void imLogin(String imUser) throws InterruptedException {
        com.solravio.ralnevex.chat.real.manager.IMManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        boolean[] in = {false};
        com.dalvotor.lib.chat.manager.IMManager.getInstance().login(imUser, "pwd", new com.dalvotor.lib.chat.listener.IMCallBack() {
            @Override
            public void onSuccess() {
                in[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        if (!com.solravio.ralnevex.splash.StartEnv.idleUntil(() -> in[0])) throw new AssertionError("IM login");
    }

    /** The row view at position, after laying the list out as a phone screen would. */
    public static android.view.View itemAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A POST to the stand-in as the signed-in user of token (as the app's ApiUtil sends it) that the server takes. */
    public static void post(String path, String token, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StubServer.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        org.junit.Assert.assertEquals(200, c.getResponseCode());
    }

    /** The server knows the user by token; the app holds the login info the sign-in stored for them. */
    public static void signIn(JsonObject serverUser, String token, UserLoginInfo info) {
        StubServer.USERS.put(token, serverUser);
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken(token);
        LocalDataHelper.INSTANCE.encode("current_login_id", info.getGagaId());
    }

    /** Signs in gagaId (token "token-" + gagaId) in the language langId; gives the server's user. */
    public static JsonObject signIn(String gagaId, String langId) {
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", gagaId);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setLangId(langId);
        signIn(user, "token-" + gagaId, info);
        return user;
    }

    /** Signs in gagaId (token "token-" + gagaId, language en) holding gold coins in the stand-in server's wallet; gives the server's user. */
    public static JsonObject signInWithGold(String gagaId, int gold) {
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", gagaId);
        user.addProperty("gold", gold);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setToken("token-" + gagaId);
        info.setLangId("en");
        signIn(user, "token-" + gagaId, info);
        return user;
    }

    /** signIn for a user with an IM account, known to the server by the token "token-" + gagaId; his server record. */
    public static JsonObject signIn(String gagaId, String imUser, String nickName, String langId) {
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", gagaId);
        user.addProperty("imUser", imUser);
        user.addProperty("nickName", nickName);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setImUser(imUser);
        info.setNickName(nickName);
        info.setLangId(langId);
        info.setGenderId("F"); // a finished profile has a gender
        signIn(user, "token-" + gagaId, info);
        return user;
    }

    /** Play services and the store are installed on the device. */
    public static void installPlay() {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo play = new PackageInfo();
            play.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(play);
        }
    }

    /** The store sells the next purchase, signed with the key the app checks purchases against. */
    public static void storeSellsNextPurchase() throws Exception {
        installPlay();
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Security.INSTANCE.setGoogleBase64PublicKey(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        PlayStoreStandIn.approveNextPurchase(json -> {
            try {
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initSign(keys.getPrivate());
                signature.update(json.getBytes());
                return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
