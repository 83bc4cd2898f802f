/*
 * A general share dialog, full width at the bottom of the window, with message, email and
 * social-app buttons plus a cancel view. onCreate sets the layout and the window size, gravity and
 * animation, then bindViews looks up each button. setOnClickListener later gives them all one
 * listener, so the caller tells clicks apart by view id.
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

public class ShareDailog extends Dialog {
    public View.OnClickListener clickListener;
    public View messageButton;    //注：以下必须和R.layout.layout_share_dialog中按钮id一致，否则，不能分享
    public View weixinButton;
    public View wechatMomentsButton;
    public View emailButton;
    public View sinaWeiboButton;
    public View qqButton;
    public View qzoneButton;
    public View facebookButton;
    public View cancelView;

    public Context context;

    public ShareDailog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public ShareDailog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Runs after setContentView. Every button is looked up but none is hidden, whatever apps are
     * installed.
     */
    public final void bindViews() {
        messageButton = findViewById(R.id.ib_message);
        weixinButton = findViewById(R.id.ib_weixin);
        qqButton = findViewById(R.id.ib_qq);
        sinaWeiboButton = findViewById(R.id.ib_sinaweibo);
        qzoneButton = findViewById(R.id.ib_qzone);
        facebookButton = findViewById(R.id.ib_facebook);
        wechatMomentsButton = findViewById(R.id.ib_wechatmoments);
        emailButton = findViewById(R.id.ib_email);
        cancelView = findViewById(R.id.dialog_cancel_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_dialog);
        Window win = getWindow();
        // FILL_PARENT width with WRAP_CONTENT height, together with BOTTOM gravity, lays the
        // dialog out as a sheet along the bottom edge.
        win.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialog_down_up_animation);
        bindViews();
    }

    /**
     * Needs onCreate to have run first, otherwise the fields are null. The listener is also kept
     * in clickListener.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        messageButton.setOnClickListener(clickListener);
        weixinButton.setOnClickListener(this.clickListener);
        qqButton.setOnClickListener(this.clickListener);
        sinaWeiboButton.setOnClickListener(this.clickListener);
        qzoneButton.setOnClickListener(this.clickListener);
        facebookButton.setOnClickListener(this.clickListener);
        wechatMomentsButton.setOnClickListener(this.clickListener);
        emailButton.setOnClickListener(this.clickListener);
        cancelView.setOnClickListener(this.clickListener);
    }

}
