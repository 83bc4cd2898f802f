/*
 * Checks whether third-party apps are available for sharing or login. Most checks look up a fixed
 * package name in the PackageManager, while Google login instead asks Google Play services whether
 * it is usable. Every method is a static check with no stored state.
 */
package com.dalvotor.lib.share.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.jetbrains.annotations.NotNull;

public class ShareUtils {

    //----------------------- Whatsapp -----------------------------
    public static final String whatsAppPackage = "com.whatsapp";

    public static boolean isWhatsAppInstalled(Context context) {
        return checkAppInstalled(context, whatsAppPackage);
    }

    // ----------------------- wachat---------------------

    public static final String wechatPackage = "com.tencent.mm";

    public static boolean isWechatInstalled(Context context) {
        return checkAppInstalled(context, wechatPackage);
    }

    /**
     * Wechat login counts as available whenever the Wechat package is installed; nothing else is
     * checked.
     */
    public static boolean isWechatLoginEnable(Context context) {
        return isWechatInstalled(context);
    }

    // -----------------------facebook-------------------

    public static final String facebookAppPackage = "com.facebook.katana";
    /**
     * Messenger is a separate package from the main Facebook app, so each has its own check.
     */
    public static final String facebookMessengerPackage = "com.facebook.orca";

    public static boolean isFaceBookAppInstalled(Context context) {
        return checkAppInstalled(context, facebookAppPackage);
    }

    public static boolean isFacebookMessengerInstalled(@NotNull Context appContext) {
        return checkAppInstalled(appContext, facebookMessengerPackage);
    }

    //-----------------------twitter----------------
    public static final String twitterPackage = "com.twitter.android";

    public static boolean isTwitterInstalled(Context context) {
        return checkAppInstalled(context, twitterPackage);
    }

    //----------------------google----------------
    public static boolean isGoogleLoginEnable(Context context) {
        // Only ConnectionResult.SUCCESS counts. Any other status, such as a required update or
        // disabled services, makes Google login report unavailable.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int availability = googleApiAvailability.isGooglePlayServicesAvailable(context);
        return availability == ConnectionResult.SUCCESS;
    }

    //-----------------------sina----------------------

    public static final String weiboPackage = "com.sina.weibo";

    public static boolean isSinaAppInstalled(Context context) {
        return checkAppInstalled(context, weiboPackage);
    }

    //-----------------------qq----------------------

    public static final String qqPackage = "com.tencent.mobileqq";
    public static final String qqMiniHdPackage = "com.tencent.minihd.qq";
    public static final String qqEimPackage = "com.tencent.eim";
    public static final String qqLitePackage = "com.tencent.qqlite";
    public static final String qqTimPackage = "com.tencent.tim";
    public static final String qqMobileIPackage = "com.tencent.mobileqqi";

    /**
     * True if any one of six QQ variants is installed. The checks short-circuit in order, so later
     * packages are looked up only when earlier ones are absent.
     */
    public static boolean isQQInstalled(Context context) {
        return checkAppInstalled(context, qqPackage)
                || checkAppInstalled(context, qqMiniHdPackage)
                || checkAppInstalled(context, qqEimPackage)
                || checkAppInstalled(context, qqLitePackage)
                || checkAppInstalled(context, qqTimPackage)
                || checkAppInstalled(context, qqMobileIPackage);
    }

    /**
     * Uses a narrower set than isQQInstalled: the EIM and Lite variants are left out. A device
     * with only one of those reports QQ installed but QQ login not enabled.
     */
    public static boolean isQQLoginEnable(Context context) {
        return checkAppInstalled(context, qqPackage)
                || checkAppInstalled(context, qqMiniHdPackage)
                || checkAppInstalled(context, qqTimPackage)
                || checkAppInstalled(context, qqMobileIPackage);
    }

    /**
     * Looks up the package with flags 0. A missing package throws NameNotFoundException, which is
     * printed and leaves packageInfo null, so the method returns false. Other exception types are
     * not caught here.
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}
