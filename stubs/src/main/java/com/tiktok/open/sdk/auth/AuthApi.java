// Stand-in for the TikTok OpenSDK authorisation API. Authorising needs the TikTok app; when it is not
// installed (always, on this host) authorize answers false. A redirect that comes back is parsed from
// its query (code, scopes, state, error, error_description).
package com.tiktok.open.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AuthApi {
    public enum AuthMethod {TikTokApp, ChromeTab}

    private static final String[] TIKTOK_PACKAGES = {"com.zhiliaoapp.musically", "com.ss.android.ugc.trill"};
    private final Activity activity;

    public AuthApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(AuthRequest request, AuthMethod method) {
        for (String pkg : TIKTOK_PACKAGES) {
            try {
                activity.getPackageManager().getPackageInfo(pkg, 0);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk1233://openauth?client_key="
                        + Uri.encode(request.clientKey) + "&scope=" + Uri.encode(request.scope)
                        + "&redirect_uri=" + Uri.encode(request.redirectUri) + "&state=" + Uri.encode(request.state)));
                intent.setPackage(pkg);
                activity.startActivity(intent);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // try the next package
            }
        }
        return false;
    }

    public AuthResponse getAuthResponseFromIntent(Intent intent, String redirectUrl) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || redirectUrl == null || !data.toString().startsWith(redirectUrl)) {
            return null;
        }
        String code = data.getQueryParameter("code");
        String error = data.getQueryParameter("error");
        return new AuthResponse(code == null ? "" : code, data.getQueryParameter("state"),
                data.getQueryParameter("scopes") == null ? "" : data.getQueryParameter("scopes"),
                error == null ? 0 : -1, null, error, data.getQueryParameter("error_description"));
    }
}
