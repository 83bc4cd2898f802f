/*
 * Drives the campaign web page fragment under Robolectric against a local stub server. The first
 * test signs a user in, serves a page from the stub server, builds the fragment through ARouter
 * with the page address in its arguments and hosts it in a plain activity. It then checks that the
 * loaded address carries the user's id, token and language. It also calls the page's JavaScript
 * object "App" directly, to check which screens open and with which extras. The second test checks
 * that a page brought back from the back stack still reacts when a second-floor instance's back is
 * tapped. Each step that posts work is followed by idling the main looper, so transactions, loads
 * and activity starts have run before anything is asserted.
 */
package com.solravio.ralnevex.active;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.gift.shopGiftsPay.ShopGiftsPayActivity;
import com.solravio.ralnevex.chat.real.ui.activity.FollowActivity;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The campaign page fragment loads its page for the signed-in user, and the page's App.goToController(1) opens the friend list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5FragmentTest {

    @Test
    public void pageCallOpensTheScreenItNames() throws Exception {
        // The shared test environment is started before the sign-in below stores the user.
        MeTestEnv.start();
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u5");
        info.setUsername("100005");
        info.setToken("token-u5");
        info.setLangId("en");
        // The gagaId, token and langId set on info here are the exact values the loaded address
        // must carry, in that order: gagaId=u5&token=token-u5&langId=en.
        MeTestEnv.signIn(new JsonObject(), "token-u5", info);
        StubServer.route("/h5/campaign/gift.html", r -> "<html><body>gift week</body></html>");
        String url = StubServer.url() + "/h5/campaign/gift.html";

        Bundle args = new Bundle();
        args.putString(H5Fragment.WEB_URL, url);
        args.putString(H5Fragment.WEB_TITLE, "Gift week");
        // navigation() returns Object, hence the cast through Fragment; the fragment it yields has
        // args as its arguments.
        H5Fragment page = (H5Fragment) (Fragment) ARouter.getInstance().build("/app/H5Fragment").with(args).navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so page.webView exists before the looper is
        // idled and the page load runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(getMainLooper()).idle();

        ShadowWebView web = shadowOf(page.webView);
        String loaded = web.getLastLoadedUrl();
        // startsWith rather than equals allows anything the fragment adds after the three
        // parameters; the failure message is the address actually loaded.
        assertTrue(loaded, loaded.startsWith(url + "?gagaId=u5&token=token-u5&langId=en"));

        // The fragment registers its bridge object under the name "App"; its methods are called
        // here as page script would call them.
        HtmlToAndroid app = (HtmlToAndroid) web.getJavascriptInterface("App");
        assertTrue(app.getUser(), app.getUser().contains("\"gagaId\":\"u5\""));
        // Call 1 with empty data opens the friend list with source 2, while the gift path below
        // opens a picker that carries source 1.
        app.goToController(1, "");
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FollowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("source", -1));

        // a gift the page offers (type 2): the friend picker, then the gift's pay screen for the friend picked
        app.goToController(2, "{\"id\":\"g1\",\"price\":\"5\",\"goodsName\":\"Rose\",\"img\":\"g1.png\"}");
        shadowOf(getMainLooper()).idle();
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(1, picker.getIntExtra("source", -1));
        // The picked contact only needs a gagaId; receiveResult hands it back as the picker's
        // result under "contact", and the pay screen then gets it as receiverId.
        Contact bob = new Contact();
        bob.setGagaId("u55");
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("contact", bob));
        shadowOf(getMainLooper()).idle();
        Intent pay = shadowOf(host).getNextStartedActivity();
        // The pay screen receives the gift built from the JSON given to goToController, so
        // goodsName "Rose" comes back inside the serialized ShopGift under "goods".
        assertEquals(ShopGiftsPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("u55", pay.getStringExtra("receiverId"));
        assertEquals("Rose", ((ShopGift) pay.getSerializableExtra("goods")).getGoodsName());
    }

    /** A page the host kept on its back stack and shows again still hears the app's events: a second floor's back scrolls it to the top. */
    @Test
    public void pageShownAgainFromTheBackStackScrollsToTopOnASecondFloorBack() throws Exception {
        MeTestEnv.start();
        MeTestEnv.signIn("u5", "en");
        StubServer.route("/h5/campaign/gift.html", r -> "<html><body>gift week</body></html>");
        Bundle args = new Bundle();
        args.putString(H5Fragment.WEB_URL, StubServer.url() + "/h5/campaign/gift.html");
        H5Fragment page = (H5Fragment) (Fragment) ARouter.getInstance().build("/app/H5Fragment").with(args).navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The page is attached first, so that the replace below has a view to put on the back
        // stack.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // another screen over it on the back stack, then back
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        // commit is asynchronous, so the looper is idled before the back press that pops it.
        shadowOf(getMainLooper()).idle();
        // Popping the transaction brings the page's view back, which is the state this test needs.
        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(getMainLooper()).idle();
        // The page is scrolled to 300, so a scroll position of 0 afterwards can only come from the
        // second floor's back.
        page.webView.scrollTo(0, 300);

        // the second floor opens over it, and its back is tapped
        Bundle floorArgs = new Bundle(args);
        // floorArgs copies args, so the second floor loads the same address and differs only in
        // the WEB_SECOND_FLOOR flag.
        floorArgs.putBoolean(H5Fragment.WEB_SECOND_FLOOR, true);
        H5Fragment floor = (H5Fragment) (Fragment) ARouter.getInstance().build("/app/H5Fragment").with(floorArgs).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, floor).commitNow();
        shadowOf(getMainLooper()).idle();
        // The tap goes to the floor's left layout, but the assertion reads the page underneath,
        // not the floor.
        StartEnv.tap(floor.leftLayout);
        assertEquals(0, page.webView.getScrollY());
    }
}
