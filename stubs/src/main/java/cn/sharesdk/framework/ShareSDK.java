// Stand-in for ShareSDK (MobTech): looks platforms up by name.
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

    static Context context() {
        return activity != null ? activity : MobSDK.getContext();
    }
}
