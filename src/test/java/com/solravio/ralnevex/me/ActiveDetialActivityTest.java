package com.solravio.ralnevex.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.chat.ai.mall.ShopActivity;
import com.solravio.ralnevex.me.translate.BuyTranslateActivity;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.StubServer;
import com.solravio.ralnevex.wallet.activity.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** A campaign page opened from a notice loads for the signed-in user; its bridge calls open the screens they name, and goBackNative closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveDetialActivityTest {

    @Test
    public void campaignPageLoadsForTheUserAndItsRechargeCallOpensRecharge() {
        Application app = RuntimeEnvironment.getApplication();
        // start() resets StubServer and starts ARouter and HTTP, so it comes before the sign-in
        // and the route that follow.
        MeTestEnv.start();
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u6");
        info.setUsername("100006");
        info.setLangId("en");
        MeTestEnv.signIn(new JsonObject(), "token-u6", info);
        StubServer.route("/h5/campaign/week.html", r -> "<html><body>week</body></html>");
        String url = StubServer.url() + "/h5/campaign/week.html";

        // as a campaign notice opens it
        ARouter.getInstance().build("/app/ActiveDetialActivity")
                .withBoolean("isfromsplash", false)
                .withString("fromsplashurl", url)
                .withString("fromsplashtitle", "Week")
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActiveDetialActivity page = Robolectric.buildActivity(ActiveDetialActivity.class, started).setup().get();
        shadowOf(getMainLooper()).idle();
        ShadowWebView web = shadowOf(page.webView);
        String loaded = web.getLastLoadedUrl();
        // The page URL is kept as it is, with the parameters added after "?".
        assertTrue(loaded, loaded.startsWith(url + "?"));
        // An ampersand on each side makes each match a whole parameter in the middle of the query,
        // not the start of a longer value.
        assertTrue(loaded, loaded.contains("&gagaId=u6&") && loaded.contains("&token=token-u6&"));

        // the page asks the app, through its bridge, to recharge gold
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", "rechargeGold");
        message.addProperty("data", "");
        message.addProperty("callbackId", "cb_1");
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "yy://message/" + URLEncoder.encode(message.toString(), StandardCharsets.UTF_8));
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the call just made.
        assertEquals(RechargeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // its other buttons open the screens they name
        String[][] opens = {
                {"giftGiving", ShopActivity.class.getName()},
                {"shortageGold", RechargeActivity.class.getName()},
                {"buyTranslate", BuyTranslateActivity.class.getName()},
                {"miniVip", BuyVIPAndSeniormemberActivity.class.getName()}};
        for (String[] open : opens) {
            // addProperty on an existing key replaces the value, so data and callbackId stay the
            // same on every call.
            message.addProperty("handlerName", open[0]);
            web.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                    "yy://message/" + URLEncoder.encode(message.toString(), StandardCharsets.UTF_8));
            shadowOf(getMainLooper()).idle();
            assertEquals(open[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        // and its goBackNative closes the page
        message.addProperty("handlerName", "goBackNative");
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "yy://message/" + URLEncoder.encode(message.toString(), StandardCharsets.UTF_8));
        shadowOf(getMainLooper()).idle();
        // isFinishing shows that goBackNative closed the page.
        assertTrue(page.isFinishing());
    }
}
