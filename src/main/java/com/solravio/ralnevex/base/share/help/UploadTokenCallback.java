/*
 * Finishes a share whose image is a drawable named by the parse result. Once a token arrives, it
 * reads the drawable's bytes, uploads them with the Qiniu UploadManager under the name from the
 * token response, and points the share body's image at that name. ShareHelper.buildShareBody sets
 * the four fields at construction. A request failure, a non-zero status, a read error and a
 * completed upload each hand the same body to the caller's callback, with an image path only after
 * a successful upload.
 */
package com.solravio.ralnevex.base.share.help;

import android.content.res.Resources;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.share.parse.ParseResult;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;

import java.io.InputStream;
import java.util.List;

import org.json.JSONObject;

public class UploadTokenCallback extends ApiCallback<TokenResponse> {

    private final ShareHelper shareHelper;
    private final ParseResult result;
    private final ShareBody shareBody;
    private final ShareHelper.GetShareBodyCallBack callBack;

    public UploadTokenCallback(ShareHelper shareHelper, ParseResult result, ShareBody shareBody, ShareHelper.GetShareBodyCallBack callBack) {
        this.shareHelper = shareHelper;
        this.result = result;
        this.shareBody = shareBody;
        this.callBack = callBack;
    }


    @Override
    public void onFailure(int errorCode, String errorString) {
        // Base handling runs first, then the body goes back with no image path.
        super.onFailure(errorCode, errorString);
        if (callBack != null) {
            callBack.getShareBody(shareBody);
        }
    }

    @Override
    public void onSuccess(int status, TokenResponse tokenResponse) {
        // Only status 0 continues; any other status hands the body back without an image.
        if (status == 0) {
            List<UploadPicToken> tokens = tokenResponse.getTokens();

            // bytes stays null only when the catch below returns, so the upload never receives
            // null.
            byte[] bytes = null;
            try {
                BaseManager instance = BaseManager.INSTANCE;

                // The icon name is looked up as a drawable in the app's own package. If the lookup
                // or read fails, the body is handed back without an image and no upload is made.
                int resId = instance.getContext().getResources().getIdentifier(result.getLocalPlatformIcon(), "drawable", instance.getContext().getPackageName());
                Resources res = instance.getContext().getResources();
                try (InputStream fis = res.openRawResource(resId)) {
                    bytes = new byte[fis.available()];
                    fis.read(bytes);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.getShareBody(shareBody);
                }
                return;
            }

            UploadManager uploadManager = new UploadManager();
            // Only the first token is used, so an empty token list throws here. The object key is
            // the response name, which onUploadComplete reuses to build the URL.
            uploadManager.put(bytes, tokenResponse.getName(), tokens.get(0).getToken(), (key, info, res) -> onUploadComplete(shareBody, tokenResponse, callBack, key, info, res), null);

        } else if (callBack != null) {
            callBack.getShareBody(shareBody);
        }
    }

    /**
     * Runs whatever the upload outcome; the image is only set when info reports success.
     */
    public static void onUploadComplete(ShareBody shareBody, TokenResponse tokenResponse, ShareHelper.GetShareBodyCallBack callBack, String key, ResponseInfo info, JSONObject res) {
        // The URL is a fixed prefix plus the response name; for example, the name "icon.png" gives
        // the prefix followed by "icon.png".
        if (info.isOK()) {
            shareBody.setImagePath("https://sources.example/" + tokenResponse.getName());
        }
        if (callBack != null) {
            callBack.getShareBody(shareBody);
        }
    }
}
