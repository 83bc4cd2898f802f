/*
 * Turns a link into a ShareBody and routes it to an in-app target. parseUrl adds a missing scheme,
 * shows a wait dialog and hands the link to the shared UrlParser. buildShareBody then closes the
 * dialog, copies the parsed fields into a new ShareBody and picks an image, in one case through an
 * upload-token request handled by UploadTokenCallback. insideShare passes the finished body to
 * shareInApp, which sets its origin and target before share acts on it. Any non-null context
 * passed in is cast to BaseMenuActivity.
 */
package com.solravio.ralnevex.base.share.help;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.UiThread;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.share.body.JumpFromType;
import com.solravio.ralnevex.base.share.body.JumpToType;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.share.parse.ParseResult;
import com.solravio.ralnevex.base.share.parse.UrlParser;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.widget.GroupTipsDialog;

public class ShareHelper {

    /**
     * Volatile, so a thread that reads it as non-null also sees the built instance and the
     * urlParser assigned just before it.
     */
    public static volatile ShareHelper instance;
    public static UrlParser urlParser;


    public static ShareHelper getInstance() {

        // Double-checked: the outer test skips the lock once the instance is set, and the inner
        // one keeps two racing threads from building two instances.
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    urlParser = new UrlParser(BaseManager.INSTANCE.getContext());
                    instance = new ShareHelper();
                }
            }
        }

        return instance;
    }


    /*************************************************
     * 站内分享
     ********************************************************/

    public void insideShare(Context context, String url, final JumpToType jumpToType) {

        parseUrl(context, url, true, new GetShareBodyCallBack() {
            @Override
            public void getShareBody(ShareBody shareBody) {

                shareInApp(jumpToType, context, shareBody);
            }
        });
    }


    /**
     * 设置站内分享
     */
    public final void shareInApp(JumpToType type, Context context, ShareBody shareBody) {

        shareBody.setJumpFrom(JumpFromType.IN_APP).setJumpTo(type);

        // share switches on the target set just above, so a null type would throw
        // NullPointerException there.
        share(context, shareBody);
    }


    /*************************************************
     * 链接解析
     ********************************************************/

    public void parseUrl(Context context, String url, boolean isUrl, GetShareBodyCallBack callBack) {

        // Null or empty input returns before any dialog is shown, and the callback never runs.
        if (TextUtils.isEmpty(url)) return;

        if (isUrl && !(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://") || url.startsWith("sftp://"))) {
            url = "https://" + url;
        }

        // A non-null context that is not a BaseMenuActivity throws ClassCastException here.
        if (null != context) {
            ((BaseMenuActivity) context).showWaitDialog();
        }

        urlParser.parserUrlLink(url, result -> buildShareBody(context, callBack, result));
    }


    /***
     * 标准化
     */
    public final void buildShareBody(Context context, GetShareBodyCallBack callBack, ParseResult result) {

        if (null != context) {
            ((BaseMenuActivity) context).cancelWaitDialog();
        }

        ShareBody shareBody = new ShareBody();
        // Type 1 maps to MUSIC; any other value, such as 0, maps to UNKNOWN.
        shareBody.setShareType(1 == result.getType() ? ShareType.MUSIC : ShareType.UNKNOWN);
        shareBody.setTitle(TextUtils.isEmpty(result.getSongName()) ? result.getTitle() : result.getSongName());
        // Falls back from singer to description to website URL: an empty singer with description
        // "Live" gives "Live", and if both are empty the URL is used.
        shareBody.setDescription(TextUtils.isEmpty(result.getSinger()) ? TextUtils.isEmpty(result.getDescription()) ? result.getWebsiteUrl() : result.getDescription() : result.getSinger());
        shareBody.setWebUrl(result.getWebsiteUrl());


        // Image sources are tried in order: song icon, local platform icon, platform icon, web
        // icon. Only the local-icon branch defers the callback, leaving it to UploadTokenCallback.
        if (!TextUtils.isEmpty(result.getSongIcon())) {
            shareBody.setImagePath(result.getSongIcon());
            if (callBack != null) {
                callBack.getShareBody(shareBody);
            }
        } else if (!TextUtils.isEmpty(result.getLocalPlatformIcon())) {

            BaseApi.getInstance().FileUploadToken(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), "1", Common.SERVICE_MESSAGE_TYPE_IMG, "0", new UploadTokenCallback(this, result, shareBody, callBack));

        } else if (!TextUtils.isEmpty(result.getPlatformIcon())) {

            shareBody.setImagePath(result.getPlatformIcon());
            if (callBack != null) {
                callBack.getShareBody(shareBody);
            }

        } else if (!TextUtils.isEmpty(result.getWebIcon())) {

            shareBody.setImagePath(result.getWebIcon());
            if (callBack != null) {
                callBack.getShareBody(shareBody);
            }
        } else {
            if (callBack != null) {
                callBack.getShareBody(shareBody);
            }
        }

    }


    public void share(Context context, ShareBody shareBody) {

        if (shareBody == null || TextUtils.isEmpty(shareBody.getWebUrl())) return;

        // Only FRIEND and INTERNATIONAL_CIRCLE act; any other target does nothing.
        switch (shareBody.getJumpTo()) {

            case FRIEND://分享给好友
                JumpChatUtils.INSTANCE.toFollowActivity(shareBody, 7);
                break;
            case INTERNATIONAL_CIRCLE://分享到圈子

                // The circle target sends nothing; it shows a tip dialog whose OK button only
                // dismisses it.
                GroupTipsDialog groupTipsDialog = new GroupTipsDialog(context);
                groupTipsDialog.setMessageText(R.string.share_refuse);
                groupTipsDialog.setOkColor(R.color.main_title_tip_color);
                groupTipsDialog.setTitleText(null);
                groupTipsDialog.setCancelListener(null);
                groupTipsDialog.setOkListener(v -> groupTipsDialog.dismiss());
                groupTipsDialog.show();
                break;
        }
    }

    /**
     * Runs either synchronously inside buildShareBody or later from UploadTokenCallback, depending
     * on which image branch was taken.
     */
    public interface GetShareBodyCallBack {
        @UiThread
        void getShareBody(ShareBody shareBody);
    }

}
