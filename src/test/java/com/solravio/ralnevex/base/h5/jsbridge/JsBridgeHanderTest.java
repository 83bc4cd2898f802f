/*
 * Checks the answers JsBridgeHander gives page script for the login state, the token, the language
 * and named parameters. setUp builds an activity with an AppCompat theme, a BridgeWebView in it
 * and a BridgeWebViewClient, then attaches the handler with a JSON parameter string holding a room
 * id. The call helper feeds a bridge message through the client the way page script sends one. It
 * then parses the JavaScript the bridge loads back to pull out the reply.
 */
package com.solravio.ralnevex.base.h5.jsbridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.base.utils.Utils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.Util;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** A page in the app's web view asks the bridge for the login state, the token and the language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBridgeHanderTest {

    /**
     * Web view the handler answers through; its last loaded URL holds the reply.
     */
    private BridgeWebView webView;
    /**
     * Client that receives page messages as URL loads.
     */
    private BridgeWebViewClient pageLink;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because an AppCompatActivity needs an AppCompat theme
        // when it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        webView = new BridgeWebView(activity);
        pageLink = new BridgeWebViewClient(webView);
        // The instance is not kept; getParameter later reads names from the JSON string given
        // here.
        new JsBridgeHander(webView, "{\"roomId\":\"r-9\"}", activity, true);
    }

    /** What the page gets back for a call of handlerName with data. */
    private String call(String handlerName, String data) {
        // A bridge message carries handlerName, data and a callbackId; the id is built from the
        // name so that each reply can be matched.
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handlerName);
        message.addProperty("data", data);
        message.addProperty("callbackId", "cb_" + handlerName);
        pageLink.shouldOverrideUrlLoading(webView,
                "yy://message/" + URLEncoder.encode(message.toString(), StandardCharsets.UTF_8));
        shadowOf(getMainLooper()).idle();
        String js = shadowOf(webView).getLastLoadedUrl();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        // The reply is the JSON argument of _handleMessageFromNative; the prefix is cut from the
        // front and the last two characters from the end.
        JsonObject answer = JsonParser.parseString(js.substring(prefix.length(), js.length() - 2)).getAsJsonObject();
        // responseId must echo the callbackId that was sent, for example cb_isLogin.
        assertEquals("cb_" + handlerName, answer.get("responseId").getAsString());
        return answer.get("responseData").getAsString();
    }

    @Test
    public void pageGetsLoginStateTokenAndLanguage() {
        // getLanguage must return this saved language.
        Util.SaveLanguage(RuntimeEnvironment.getApplication(), "ja");

        // With no one signed in, isLogin answers returnfalse and the token parameter is the
        // logged-out token constant.
        assertEquals(JsBridgeKey.returnfalse, call(JsBridgeKey.isLogin, ""));
        assertEquals(Common.UNLOGINUSERTOKEN, call(JsBridgeKey.getParameter, "token"));
        assertEquals("ja", call(JsBridgeKey.getLanguage, ""));
        // Other names are read from the parameters the page was opened with; unknown ones are empty.
        assertEquals("r-9", call(JsBridgeKey.getParameter, "roomId"));
        assertEquals("", call(JsBridgeKey.getParameter, "nothing"));
    }
}
