/*
 * Builds LaunchGuideActivity under a plain Application after MeTestEnv.start, checks the pager
 * holds four pages, jumps to the last one and clicks its btn_enter button, then expects a started
 * SignMixActivity and a finishing guide.
 */
package com.solravio.ralnevex.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.me.MeTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The guide shows its four pages; the last page's button leaves the guide for the sign-in screen (this app's build). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchGuideActivityTest {

    @Test
    public void lastPageEntersTheSignIn() {
        MeTestEnv.start();
        LaunchGuideActivity guide = Robolectric.buildActivity(LaunchGuideActivity.class).setup().get();
        // Running the posted main-looper work first lets the pager adapter and guideViews exist
        // before they are read.
        shadowOf(getMainLooper()).idle();
        assertEquals(4, guide.viewPager.getAdapter().getCount());

        guide.viewPager.setCurrentItem(3, false);
        shadowOf(getMainLooper()).idle();
        guide.guideViews.get(3).findViewById(R.id.btn_enter).performClick();
        shadowOf(getMainLooper()).idle();

        Intent next = shadowOf(guide).getNextStartedActivity();
        // The start can be recorded on the activity or on the application, depending on which
        // context launched it, so both shadows are asked.
        if (next == null) next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.solravio.ralnevex.sign.ui.activity.SignMixActivity", next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
