/*
 * Receives the zone-existence answer for a pending reply and, only on code 0, posts the reply
 * through the NewsAction held by the ReplyListener, with that listener's zone, target and
 * GetDataListener and the content captured at construction.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import android.content.Context;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.community.R;

import org.json.JSONException;

public class ReplyValidateCallback extends ApiCallback<String>{

    public final ReplyListener replyListener;
    public final String content;

    public ReplyValidateCallback(final ReplyListener listener, Context context, final String content) {
        super(context);
        replyListener = listener;
        this.content = content;
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        // A transport failure shows the server's error text, and the reply is dropped.
        super.onFailure(code, errorMsg);
        CustomToast.showMessage(errorMsg);
    }

    @Override
    public void onSuccess(int code, String response) throws JSONException {
        // Any non-zero code is shown as a deleted zone, and submitReply is not called.
        if (code == 0){
            // 动态存在则提交评论
            replyListener.newsAction.submitReply(replyListener.zoneId,replyListener.commentedGagaId,replyListener.commentedNickname, content, replyListener.listener);
        }else{
            CustomToast.showMessage(replyListener.newsAction.mContext.getResources().getString(R.string.Dynamic_has_been_deleted));
        }
    }
}
