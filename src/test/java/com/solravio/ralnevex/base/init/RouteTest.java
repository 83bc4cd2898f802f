/*
 * Checks that the route tables registered by RouteTableLoader let ARouter resolve a path to its
 * Activity class. The loader is prepared and ARouter initialized before any path is built. The
 * navigation starts from the application, so the started intent is read from the application's
 * shadow and only its component class is compared.
 */
package com.solravio.ralnevex.base.init;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.ui.CountryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The tree's route tables register, so a route path opens its Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTest {
    @Test
    public void routePathOpensItsClass() {
        Application app = RuntimeEnvironment.getApplication();
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);

        ARouter.getInstance().build("/base/CountryListActivity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CountryListActivity.class.getName(), started.getComponent().getClassName());
    }
}
