/*
 * Receives the result of one file upload started by UploadTokenCallback. On success it builds the
 * file's address from a fixed prefix and the name that the token response assigned, and passes
 * that address to the original UploadCallback. Otherwise it sends the localized operation failure
 * text taken from the control's activity.
 */
package com.solravio.ralnevex.chat.ai.messagehx;

import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.chat.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public class UploadCompletionHandler implements UpCompletionHandler {
    public final UploadTokenCallback tokenCallback;
    private final TokenResponse result;

    public UploadCompletionHandler(UploadTokenCallback tokenCallback, TokenResponse result) {
        this.tokenCallback = tokenCallback;
        this.result = result;
    }

    @Override
    public void complete(String key, ResponseInfo info, final JSONObject res) {
        L.d("uploadHead", res);
        L.d("uploadHead", info.isOK());
        if (info.isOK()) {
            // For example, a response name of "img1.jpg" yields the prefix followed by "img1.jpg".
            // The key argument reported by the upload is not used.
            String newFilePath = "https://files.example/" + result.getName();
            tokenCallback.callback.sucess(newFilePath);
        } else {
            // The failure path sends only this generic resource string, so the caller never sees
            // the details held in info.
            tokenCallback.callback.fail(tokenCallback.control.activity.getString(R.string.operation_faile));
        }

    }
}
