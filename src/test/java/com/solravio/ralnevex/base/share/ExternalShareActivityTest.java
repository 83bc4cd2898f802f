/*
 * Checks that ExternalShareActivity takes text shared from another app, previews the link in it
 * and forwards it to the friend picker, and that a guest is sent to sign in. setUp starts a second
 * local HTTP server serving one page with a title and an og:description, points the app at the
 * stub server and runs initSDK; tearDown stops that server. shareFromAnotherApp builds an
 * ACTION_SEND text intent with the link inside and resolves it through the package manager, so the
 * activity's intent filter is checked too. The signed-in test waits for the fetched title, checks
 * the circle's refusal notice, then follows the friend button.
 */
package com.solravio.ralnevex.base.share;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Another app shares a text with a link to this one; the preview shows and goes on to a friend (the circle refuses it by a notice). */
@RunWith(RobolectricTestRunner.class)
public class ExternalShareActivityTest {
    private Application app;
    private String page;
    /** The site the shared link points at. */
    private HttpServer site;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below when building page; a backlog
        // of 0 uses the system default.
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        app = RuntimeEnvironment.getApplication();
        StubServer.reset();
        StartEnv.pointAtServer();
        site.createContext("/trip.html", exchange -> {
            // The page carries only a title and an og:description meta tag; the preview must show
            // exactly these two texts.
            byte[] body = ("<html><head><title>Weekend trip</title><meta property=\"og:description\" "
                    + "content=\"Photos from the lake\"></head></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The content length is the byte length of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        site.start();
        page = "http://127.0.0.1:" + site.getAddress().getPort() + "/trip.html";
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) app).initSDK();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting, so each test's server is gone before the
        // next one starts.
        site.stop(0);
    }

    private Intent shareFromAnotherApp() {
        // The link sits between other words, so the activity has to pick it out of the text.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this " + page + " !");
        // Android's share sheet offers the activities whose filter takes the text
        List<ResolveInfo> targets = app.getPackageManager().queryIntentActivities(send, 0);
        // Picks this app's activity among the matches; if the filter does not match, the assertion
        // fails here instead of a null access later.
        ResolveInfo target = targets.stream()
                .filter(t -> t.activityInfo.name.equals(ExternalShareActivity.class.getName())).findFirst().orElse(null);
        assertNotNull("the share sheet does not offer this app", target);
        // The intent is made explicit for the matched activity, as the share sheet would launch
        // it.
        return send.setClassName(app, target.activityInfo.name);
    }

    @Test
    public void sharedLinkShowsItsPreviewAndGoesToTheFriendPicker() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "1001");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("1001");
        // Signing in keeps the activity open; the guest test below shows that otherwise it
        // finishes and opens sign-in.
        MeTestEnv.signIn(user, "token-1001", info);

        ExternalShareActivity share = Robolectric.buildActivity(ExternalShareActivity.class, shareFromAnotherApp()).setup().get();
        TextView title = share.findViewById(R.id.share_title);
        // The title only appears after the page fetch, so the looper is idled until it matches.
        assertTrue(StartEnv.idleUntil(() -> "Weekend trip".contentEquals(title.getText())));
        assertEquals("Photos from the lake", ((TextView) share.findViewById(R.id.share_description)).getText().toString());

        // the circle refuses the share: its notice closes by its OK
        StartEnv.tap(share.findViewById(R.id.share_gjq));
        shadowOf(getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(share.getString(R.string.share_refuse), ((TextView) notice.findViewById(R.id.alert_message)).getText().toString());
        StartEnv.tap(notice.findViewById(R.id.btn_ok));
        assertFalse(notice.isShowing());

        // The friend button starts FollowActivity, compared by name, with the shared link as the
        // ShareBody's web url.
        share.findViewById(R.id.share_friend).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solravio.ralnevex.chat.real.ui.activity.FollowActivity", next.getComponent().getClassName());
        assertEquals(page, ((ShareBody) next.getSerializableExtra("shareBody")).getWebUrl());
    }

    @Test
    public void aGuestIsSentToSignInFirst() {
        ExternalShareActivity share = Robolectric.buildActivity(ExternalShareActivity.class, shareFromAnotherApp()).setup().get();
        // Without a sign-in, both the finish and the sign-in start happen during setup and this
        // idle.
        shadowOf(getMainLooper()).idle();
        assertTrue(share.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solravio.ralnevex.sign.ui.activity.SignMixActivity", next.getComponent().getClassName());
    }
}
