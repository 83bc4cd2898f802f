/*
 * Checks that H5HelpActivity, reached through its ARouter path with title and url extras, hosts a
 * ChromeFragment whose web view loads that url. Route tables and ARouter are set up first. The
 * navigation then starts from the application, so the started intent is taken from the
 * application's shadow and used to build the activity.
 */
package com.solravio.ralnevex.base.h5;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.hybird.agentweb.chrome.common.ChromeFragment;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The help screen opens its page address in the browser fragment's web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5HelpActivityTest {

    @Test
    public void helpScreenLoadsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        // The route tables are prepared and ARouter is initialized before any path is built.
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        StubServer.route("/h5/help/faq.html", r -> "<html><head><title>FAQ</title></head></html>");
        String url = StubServer.start() + "/h5/help/faq.html";

        ARouter.getInstance().build("/base/H5HelpActivity").withString("title", "Help").withString("url", url).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The captured intent, with its title and url extras, becomes the activity's launch
        // intent.
        H5HelpActivity help = Robolectric.buildActivity(H5HelpActivity.class, started).setup().get();
        shadowOf(getMainLooper()).idle();

        ChromeFragment page = (ChromeFragment) help.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both the fragment's stored address and the web view's last load must equal the url
        // exactly, with nothing appended.
        assertEquals(url, page.getContentUrl());
        assertEquals(url, shadowOf(page.mBridgeWebView).getLastLoadedUrl());
    }
}
