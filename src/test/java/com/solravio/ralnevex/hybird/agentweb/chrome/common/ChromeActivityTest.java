/*
 * Opens ChromeActivity through its ARouter route with a content string and checks what the web
 * view is told to load. open() starts the libraries the route needs, and menu() finds the menu
 * dialog and taps a function by its label. Loads are read from ShadowWebView's last loaded URL. A
 * page finishing is simulated by calling the WebViewClient's onPageFinished by hand, which is what
 * makes the menu button visible before menu() taps it. The cases are a URL served by StubServer, a
 * bare host path that gains https, and plain words that are loaded as they are.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser opened by its route loads the page, and its menu's "copy link" puts the page's URL on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChromeActivityTest {

    /**
     * Initialisation runs in this order before navigating: MMKV, Utils and BaseManager, then
     * RouteTableLoader prepares the routes before ARouter.init. The last test calls this a second
     * time for another page.
     */
    private static ChromeActivity open(String content) {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        ARouter.getInstance().build("/hybird/ChromeActivity").withString("content", content).navigation(app);
        // Robolectric records the start instead of running it, and the recorded intent builds the
        // real activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        ChromeActivity browser = Robolectric.buildActivity(ChromeActivity.class, started).setup().get();
        // Idling lets the fragment attach and issue its first load before callers read the web
        // view.
        shadowOf(getMainLooper()).idle();
        return browser;
    }

    /** Opens the page's menu and taps the function labelled label. */
    private static void menu(ChromeActivity browser, int label) {
        ChromeFragment page = browser.chromeFragment;
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(page.menuButton);
        shadowOf(getMainLooper()).idle();
        // The loop keeps the last BaseNiceDialog in the fragment list, which is taken to be the
        // menu just opened.
        BaseNiceDialog menu = null;
        for (Fragment f : browser.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) menu = (BaseNiceDialog) f;
        }
        assertNotNull(menu);
        RecyclerView functions = menu.requireView().findViewById(R.id.recycler_view_function);
        // Measuring and laying out at a fixed 2000 by 300 makes the RecyclerView create its rows,
        // so getChildCount covers the functions. An item outside that area would not be found.
        functions.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        functions.layout(0, 0, 2000, 300);
        View item = null;
        for (int i = 0; i < functions.getChildCount(); i++) {
            TextView text = functions.getChildAt(i).findViewById(R.id.tv_pop_func_text);
            // Matching on the resource string means the lookup does not depend on position. If
            // several rows match, the last one wins; if none does, assertNotNull fails.
            if (browser.getString(label).contentEquals(text.getText())) item = functions.getChildAt(i);
        }
        assertNotNull(item);
        item.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void browserLoadsThePageAndCopiesItsLink() {
        // The route is registered before StubServer.start, so the page URL exists on the server.
        StubServer.route("/news/today.html", r -> "<html><head><title>Today</title></head></html>");
        String url = StubServer.start() + "/news/today.html";
        ChromeActivity browser = open(url);
        ChromeFragment page = browser.chromeFragment;
        ShadowWebView web = shadowOf(page.mBridgeWebView);
        // The http URL is loaded exactly as given.
        assertEquals(url, web.getLastLoadedUrl());

        // the web view reports the page finished, which shows the menu button
        web.getWebViewClient().onPageFinished(page.mBridgeWebView, url);
        assertEquals(View.VISIBLE, page.menuButton.getVisibility());
        menu(browser, R.string.browser_copy_link);

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item holds the page URL exactly.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A bare link is loaded over https; the menu's search opens the find bar, which counts 0/0 for no text and closes. */
    @Test
    public void bareLinkGetsHttpsAndTheMenuSearchesThePage() {
        ChromeActivity browser = open("www.example.org/guide");
        ChromeFragment page = browser.chromeFragment;
        assertEquals("https://www.example.org/guide", shadowOf(page.mBridgeWebView).getLastLoadedUrl());
        // Simulates the page finishing with the https URL, so the menu button shows before menu()
        // runs.
        page.mBridgeWebView.getWebViewClient().onPageFinished(page.mBridgeWebView, "https://www.example.org/guide");

        menu(browser, R.string.browser_search);
        View bar = browser.findViewById(R.id.ll_search_bottom_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        EditText input = browser.findViewById(R.id.et_search_content);
        input.setText("guide");
        // Typing text shows tv_clear_content. Clicking it resets the count to "0/0" and hides the
        // clear control again.
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_clear_content).getVisibility());
        browser.findViewById(R.id.tv_clear_content).performClick();
        assertEquals("0/0", ((TextView) browser.findViewById(R.id.tv_search_count)).getText().toString());
        assertEquals(View.GONE, browser.findViewById(R.id.tv_clear_content).getVisibility());
        browser.findViewById(R.id.tv_search_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());

        // text that is no link is not taken for one
        assertEquals("just some words", shadowOf(open("just some words").chromeFragment.mBridgeWebView).getLastLoadedUrl());
    }
}
