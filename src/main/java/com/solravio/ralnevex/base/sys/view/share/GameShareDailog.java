/*
 * A full-width share dialog at the bottom of the window, using the down-up animation style.
 * onCreate inflates the game share layout and binds one field per share button plus a cancel view,
 * and setOnClickListener gives all of them the same listener. Unlike the explore dialog, no button
 * is hidden based on installed apps.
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

public class GameShareDailog extends Dialog {
    public View.OnClickListener clickListener;
    public View qqButton;    //注：以下必须和R.layout.layout_share_game_dialog中按钮id一致，否则，不能分享
    public View weixinButton;
    public View wechatMomentsButton;
    public View sinaWeiboButton;
    public View twitterButton;
    public View facebookButton;
    public View cancelView;

    public Context context;

    public GameShareDailog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public GameShareDailog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must follow setContentView in onCreate, because findViewById returns views only from the
     * inflated layout.
     */
    public final void bindViews() {
        weixinButton = findViewById(R.id.ib_weixin);
        qqButton = findViewById(R.id.ib_qq);
        sinaWeiboButton = findViewById(R.id.ib_sinaweibo);
        twitterButton = findViewById(R.id.ib_twitter);
        facebookButton = findViewById(R.id.ib_facebook);
        wechatMomentsButton = findViewById(R.id.ib_wechatmoments);
        cancelView = findViewById(R.id.dialog_cancel_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_game_dialog);
        Window win = getWindow();
        win.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialog_down_up_animation);
        bindViews();
    }

    /**
     * Call this only after onCreate, as the button fields are null before bindViews runs. The
     * caller's listener tells the buttons apart by view id.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        weixinButton.setOnClickListener(clickListener);
        qqButton.setOnClickListener(this.clickListener);
        sinaWeiboButton.setOnClickListener(this.clickListener);
        twitterButton.setOnClickListener(this.clickListener);
        facebookButton.setOnClickListener(this.clickListener);
        wechatMomentsButton.setOnClickListener(this.clickListener);
        cancelView.setOnClickListener(this.clickListener);
    }
}
