/*
 * Handles text sent from a CommentDialog: it screens the text, then asks the server whether the
 * zone still exists before any reply is posted. It holds the NewsAction and reply target given by
 * addReply, and passes itself to ReplyValidateCallback, which reads these fields to call
 * submitReply.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.cache.GetDataListener;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.dialogs.CommentDialog;

public class ReplyListener implements CommentDialog.OnReplyListener{
    public final NewsAction newsAction;
    public final String zoneId;
    public final String commentedGagaId;
    public final String commentedNickname;
    public final GetDataListener listener;

    public ReplyListener(final NewsAction newsAction, final String zoneId, final String commentedGagaId, final String commentedNickname, final GetDataListener listener) {
        this.newsAction = newsAction;
        this.zoneId = zoneId;
        this.commentedGagaId = commentedGagaId;
        this.commentedNickname = commentedNickname;
        this.listener = listener;
    }

    @Override
    public void onReply(String content) {

        // Content that Util flags as sensitive is refused with a toast, and no request is made.
        if (Util.isContaintSensitiveWord(content)){
            CustomToast.showMessage(newsAction.mContext.getResources().getString(R.string.content_not_match));
            return;
        }

        BaseApi.getInstance().ZoneIsExist(zoneId, new ReplyValidateCallback(this, newsAction.mContext, content));
    }
}
