/*
 * A share dialog anchored bottom-right at content size, showing one button per share target plus a
 * cancel view. onCreate inflates the layout and then binds the views, hiding targets whose app
 * ShareUtils reports as not installed. setOnClickListener then routes every button to one
 * caller-supplied listener, which tells the targets apart by view id.
 */
package com.solravio.ralnevex.base.sys.view.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.share.utils.ShareUtils;

public class ExploreShareDailog extends Dialog {
    public View.OnClickListener clickListener;
    public View qqButton;    //注：以下必须和R.layout.layout_explore_share_dialog中按钮id一致，否则，不能分享
    public View qzoneButton;
    public View weixinButton;
    public View wechatMomentsButton;
    public View twitterButton;
    public View facebookButton;
    public View sinaWeiboButton;
    public View gjqButton;
    public View cancelView;

    public Context context;

    public ExploreShareDailog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public ExploreShareDailog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run after setContentView, since findViewById looks only in the inflated layout. Only
     * Twitter, QQ and WeChat are checked, and a missing WeChat hides both the chat and Moments
     * buttons.
     */
    public final void bindViews() {
        twitterButton = findViewById(R.id.ib_twitter);
        weixinButton = findViewById(R.id.ib_weixin);
        qqButton = findViewById(R.id.ib_qq);
        sinaWeiboButton = findViewById(R.id.ib_sinaweibo);
        qzoneButton = findViewById(R.id.ib_qzone);
        facebookButton = findViewById(R.id.ib_facebook);
        wechatMomentsButton = findViewById(R.id.ib_wechatmoments);
        gjqButton = findViewById(R.id.ib_gjq);
        cancelView = findViewById(R.id.dialog_cancel_view);

        if (!ShareUtils.isTwitterInstalled(context)) {
            twitterButton.setVisibility(View.GONE);
        }
        if (!ShareUtils.isQQInstalled(context)) {
            qqButton.setVisibility(View.GONE);
        }

        if (!ShareUtils.isWechatInstalled(context)) {
            weixinButton.setVisibility(View.GONE);
            wechatMomentsButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_explore_share_dialog);
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // BOTTOM | RIGHT with WRAP_CONTENT size pins the dialog to the lower right corner instead
        // of spanning the width.
        win.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        win.setWindowAnimations(R.style.dialog_left_right_animation);
        bindViews();
    }

    /**
     * The button fields are null until onCreate has run, so call this only after the dialog is
     * shown. Hidden buttons receive the listener too, but a GONE view takes no clicks.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        gjqButton.setOnClickListener(clickListener);
        weixinButton.setOnClickListener(this.clickListener);
        qqButton.setOnClickListener(this.clickListener);
        sinaWeiboButton.setOnClickListener(this.clickListener);
        qzoneButton.setOnClickListener(this.clickListener);
        facebookButton.setOnClickListener(this.clickListener);
        wechatMomentsButton.setOnClickListener(this.clickListener);
        gjqButton.setOnClickListener(this.clickListener);
        cancelView.setOnClickListener(this.clickListener);
        twitterButton.setOnClickListener(this.clickListener);
    }
}
