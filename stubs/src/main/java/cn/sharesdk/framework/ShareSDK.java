// Stand-in for ShareSDK (MobTech): looks platforms up by name. Its sign-in services cannot be reached
// from here, so every sign-in answers "not authorised" unless a test's own call (authoriseNextSignIn)
// has authorised the next one with the account id and token the test gives.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.twitter.Twitter;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static Context activity;
    private static String[] nextSignIn;

    static {
        for (Platform platform : new Platform[]{new Facebook(), new Twitter(), new GooglePlus()}) {
            PLATFORMS.put(platform.getName(), platform);
        }
    }

    public static Platform getPlatform(String name) {
        return PLATFORMS.get(name);
    }

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static void removeCookieOnAuthorize(boolean remove) {
    }

    /** Test hook, called only by tests: the next authorisation or user query of a platform signs in as this account. */
    public static synchronized void authoriseNextSignIn(String userId, String token) {
        nextSignIn = new String[]{userId, token};
    }

    static synchronized String[] takeSignIn() {
        String[] account = nextSignIn;
        nextSignIn = null;
        return account;
    }

    static Context context() {
        return activity != null ? activity : MobSDK.getContext();
    }
}
