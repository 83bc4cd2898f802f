/*
 * A single test follows games from the remote switch to the page. It resets the stub server,
 * serves a switch config that turns games on, starts the SDKs and signs a user in. It registers
 * two games, opens MainActivity and taps the floating game button, then taps the one listed game.
 * It checks the URL the WebView loaded and the NativeBridge's answer to getConfig. Server replies
 * come back asynchronously, so every wait mixes real sleeps with main-looper idling.
 */
package com.ralnevex.game.dialogs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnevex.game.R;
import com.ralnevex.game.bridge.GameNativeBridge;
import com.ralnevex.game.ui.GameWebViewActivity;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.dalvotor.lib.base.utils.SPUtils;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.manager.qiniu.QiNiuManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.chat.ai.AiMainFragment;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.BaseCoreEndpoints;
import org.robolectric.RuntimeEnvironment;
import com.solravio.ralnevex.stub.server.GameEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The game list shows the server's games; tapping one opens its page in the game screen, and the page's
 * getConfig call through NativeBridge is answered with the signed-in user and the code the server gave them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameListDialogTest {

    @Test
    public void tappedGameOpensItsPageAndTheBridgeAnswersForTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.reset();
        // Served files from earlier tests are dropped so only the switch config below is served.
        BaseCoreEndpoints.FILES.clear();
        StartEnv.pointAtServer();
        // the remote switches turn the games on
        BaseCoreEndpoints.FILES.put(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(), "{\"gameSwitch\":{\"ignore\":0,\"common\":1}}");
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) app).initSDK();
        // Fails straight away if the switch never turns on within idleUntil's wait, instead of
        // failing later on an empty list.
        assertTrue(StartEnv.idleUntil(() -> Util.gameSwitch()));
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u9");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u9");
        info.setUsername("100009");
        info.setNickName("Tess");
        info.setLangId("en");
        // The username 100009 set here is what the bridge later reports as userId.
        MeTestEnv.signIn(user, "token-u9", info);
        StubServer.route("/games/fruit/index.html", r -> "<html><body>fruit</body></html>");
        // The same URL is the one the game screen must load.
        String page = StubServer.url() + "/games/fruit/index.html";
        GameEndpoints.GAMES.clear();
        GameEndpoints.addGame(7, "Fruit", page, 3);
        // Two games are registered, but the list is expected to hold one; the last argument is the
        // only value besides id, name and page that differs.
        GameEndpoints.addGame(8, "Other list", StubServer.url() + "/games/other/index.html", 1);

        // the AI tab's game button shows the list as the dialog of type 5
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        host.findViewById(R.id.dragfloat_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // The dialog is reached through the AI fragment registered under tag "tab0".
        GameListDialog dialog = ((AiMainFragment) host.getSupportFragmentManager().findFragmentByTag("tab0")).getGameListDialog();
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        // Polls at most 100 times at 50 ms until the adapter has items and a row is attached,
        // since clicking needs a child view.
        for (int i = 0; i < 100 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        // The game screen is started from the application context, so its shadow, not the host's,
        // holds the intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), started.getComponent().getClassName());
        GameWebViewActivity game = Robolectric.buildActivity(GameWebViewActivity.class, started).setup().get();
        WebView web = game.findViewById(R.id.web_view);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals(page, shadowWeb.getLastLoadedUrl());

        GameNativeBridge bridge = (GameNativeBridge) shadowWeb.getJavascriptInterface("NativeBridge");
        // Waits for the code the game screen fetches for the bridge, which getConfig puts in its
        // answer.
        for (int i = 0; i < 100 && bridge.getMCode() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The request names the JS callback; the answer is evaluated as onConfig(<json>).
        bridge.getConfig("{\"jsCallback\":\"onConfig\"}");
        shadowOf(getMainLooper()).idle();
        String js = shadowWeb.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onConfig("));
        // Strips "onConfig(" and the closing parenthesis to parse the JSON inside.
        JsonObject config = JsonParser.parseString(js.substring("onConfig(".length(), js.length() - 1)).getAsJsonObject();
        assertEquals("100009", config.get("userId").getAsString());
        assertEquals(GameEndpoints.APP_ID, config.get("appId").getAsLong());
        // The stub maps each issued code to a user, so this proves the code was issued for u9.
        assertEquals("u9", GameEndpoints.CODES.get(config.get("code").getAsString()));
    }
}
