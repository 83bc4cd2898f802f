/*
 * Handles the upload-token reply requested by MessageToServerControl.uploadFile. On code 0 it
 * uploads the local file with the Qiniu UploadManager under the server-chosen name.
 * QiniuUploadHandler reads this object's callback and control to report the result.
 */
package com.solravio.ralnevex.chat.real.ui.help.message;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken;
import com.solravio.ralnevex.chat.R;
import com.qiniu.android.storage.UploadManager;

import java.util.List;

/**
 * 存库链需要的七牛云客户端回执类，用于上传文件后获得链接后的回调
 */
class TokenUploadCallback extends ApiCallback<TokenResponse> {

    final String filePath;
    final MessageToServerControl.UploadResultCallback callback;
    final MessageToServerControl control;

    public TokenUploadCallback(MessageToServerControl control, String filePath, MessageToServerControl.UploadResultCallback callback) {
        this.control = control;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int code, TokenResponse data) {
        if (code == 0) {
            List<UploadPicToken> tokenList = data.getTokens();
            // Only the first token is used, and a reply with an empty list throws here instead of
            // calling fail.
            String token = tokenList.get(0).getToken();
            UploadManager upload = new UploadManager();
            upload.put(filePath, data.getName(), token, new QiniuUploadHandler(this, data), null);
        } else {
            // A non-zero code fails with the localized string, and the server's message is
            // dropped.
            callback.fail(MessageToServerControl.getActivity(control).getString(R.string.operation_faile));
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        // A failed token request passes the server message straight to the upload callback.
        callback.fail(msg);
    }
}
