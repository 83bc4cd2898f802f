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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** W1: the in-app browser opened by its route loads the page, and its menu's "copy link" puts the page's URL on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChromeActivityTest {

    @Test
    public void browserLoadsThePageAndCopiesItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        StubServer.route("/news/today.html", r -> "<html><head><title>Today</title></head></html>");
        String url = StubServer.start() + "/news/today.html";

        ARouter.getInstance().build("/hybird/ChromeActivity").withString("content", url).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        ChromeActivity browser = Robolectric.buildActivity(ChromeActivity.class, started).setup().get();
        shadowOf(getMainLooper()).idle();
        ChromeFragment page = browser.chromeFragment;
        ShadowWebView web = shadowOf(page.mBridgeWebView);
        assertEquals(url, web.getLastLoadedUrl());

        // the web view reports the page finished, which shows the menu button
        web.getWebViewClient().onPageFinished(page.mBridgeWebView, url);
        assertEquals(View.VISIBLE, page.menuButton.getVisibility());
        page.menuButton.performClick();
        shadowOf(getMainLooper()).idle();

        BaseNiceDialog menu = null;
        for (Fragment f : browser.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) menu = (BaseNiceDialog) f;
        }
        assertNotNull(menu);
        RecyclerView functions = menu.requireView().findViewById(R.id.recycler_view_function);
        functions.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        functions.layout(0, 0, 2000, 300);
        String copyLink = browser.getString(R.string.browser_copy_link);
        View copy = null;
        for (int i = 0; i < functions.getChildCount(); i++) {
            TextView label = functions.getChildAt(i).findViewById(R.id.tv_pop_func_text);
            if (copyLink.contentEquals(label.getText())) copy = functions.getChildAt(i);
        }
        assertNotNull(copy);
        copy.performClick();
        shadowOf(getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
