/*
 * Calls LoginManager.doAuth for three platforms in turn on one host activity. It records which
 * LoginCallback method fired, with the platform and the message or code, into events. Each call
 * idles the main looper so its callback has run before the next call starts. That keeps events in
 * call order for the single string comparison at the end.
 */
package com.dalvotor.lib.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dalvotor.lib.share.login.LoginCallback;
import com.dalvotor.lib.share.login.LoginManager;
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo;
import com.dalvotor.lib.share.login.bean.ThirdLoginObj;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Third-party login refuses a missing client app and reports a sign-in that was not authorised. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerTest {
    private final List<String> events = new ArrayList<>();

    /**
     * Wraps the platform in a ThirdLoginObj. The recorded strings use the enum name, such as
     * FACEBOOK.
     */
    private void auth(Activity activity, DalvotorPlatform platform) {
        LoginManager.get().doAuth(activity, new ThirdLoginObj(platform), new LoginCallback() {
            @Override public void onClientNotSupport(DalvotorPlatform p, String message) { events.add("notSupported:" + p + ":" + message); }
            @Override public void onAuthSuccess(DalvotorPlatform p, ThirdLoginInfo info) { events.add("success:" + p); }
            @Override public void onAuthFailed(DalvotorPlatform p, int errorCode, String errorInfo) { events.add("failed:" + p + ":" + errorCode); }
            @Override public void onAuthCancel(DalvotorPlatform p) { events.add("cancel:" + p); }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thirdPartyLoginWithoutClientOrAuthorisation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        auth(activity, DalvotorPlatform.FACEBOOK);
        auth(activity, DalvotorPlatform.GOOGLE);
        auth(activity, DalvotorPlatform.TWITTER);
        // Facebook and Google report a missing client through onClientNotSupport with these
        // messages, while Twitter reaches onAuthFailed with code 1. No success or cancel is
        // expected.
        assertEquals("[notSupported:FACEBOOK:Facebook is not installed, notSupported:GOOGLE:Google service is not support, failed:TWITTER:1]",
                events.toString());
    }
}
