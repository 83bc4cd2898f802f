// Stand-in for the Facebook SDK's deferred app links (Facebook's service, not reachable here): there is
// never a deferred link, so the handler hears null.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final JSONObject appLinkData;
    private final Uri targetUri;

    private AppLinkData(JSONObject appLinkData, Uri targetUri) {
        this.appLinkData = appLinkData;
        this.targetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, String applicationId, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }

    public JSONObject getAppLinkData() {
        return appLinkData;
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
