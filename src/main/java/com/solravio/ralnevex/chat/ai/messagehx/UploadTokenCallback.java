/*
 * Handles the server's reply to an upload token request and starts the file upload. A reply code
 * of 0 leads to an UploadManager put of filePath under the name given in the reply, signed with
 * the first token in the list, and UploadCompletionHandler finishes the job. Any other code, or a
 * failed request, calls the caller's fail instead. The fields are package-visible so that
 * UploadCompletionHandler can reach the callback and the control's activity.
 */
package com.solravio.ralnevex.chat.ai.messagehx;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken;
import com.solravio.ralnevex.chat.R;
import com.qiniu.android.storage.UploadManager;

import java.util.List;

public class UploadTokenCallback extends ApiCallback<TokenResponse> {
    final MessageToServerControl control;
    final String filePath;
    final MessageToServerControl.UploadCallback callback;

    public UploadTokenCallback(MessageToServerControl control, String filePath, MessageToServerControl.UploadCallback callback) {
        this.control = control;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void onFailure(int errorCode, String responseBody) {
        super.onFailure(errorCode, responseBody);
        callback.fail(responseBody);
    }

    @Override
    public void onSuccess(int code, TokenResponse result) {
        // Only code 0 counts as success, even though onSuccess was reached.
        if (code == 0) {
            List<UploadPicToken> tokens = result.getTokens();
            UploadManager uploadManager = new UploadManager();
            // The response name serves as the storage key, and UploadCompletionHandler reuses the
            // same name to build the address, so the two always agree. The null last argument
            // leaves the upload options at the library defaults.
            uploadManager.put(filePath, result.getName(), tokens.get(0).getToken(), new UploadCompletionHandler(this, result), null);
        } else {
            callback.fail(control.activity.getString(R.string.operation_faile));
        }

    }
}
