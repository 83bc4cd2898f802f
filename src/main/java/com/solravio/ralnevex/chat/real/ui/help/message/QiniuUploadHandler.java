/*
 * Finishes an upload started by TokenUploadCallback. A successful upload becomes a remote URL and
 * goes to the upload callback, while a failed one sends the activity's localized failure string
 * instead.
 */
package com.solravio.ralnevex.chat.real.ui.help.message;

import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.chat.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class QiniuUploadHandler implements UpCompletionHandler {

    private final TokenUploadCallback parent;
    private final TokenResponse response;

    public QiniuUploadHandler(TokenUploadCallback parent, TokenResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        L.d("uploadHead", response);
        L.d("uploadHead", info.isOK());
        if (info.isOK()) {
            // this.response is the token reply whose name was used as the upload key. The
            // parameter of the same name is the upload's JSON reply and is only logged.
            String photoPath = "https://media.example/" + this.response.getName();
            parent.callback.sucess(photoPath);

        } else {
            parent.callback.fail(MessageToServerControl.getActivity(parent.control).getString(R.string.operation_faile));
        }
    }
}
