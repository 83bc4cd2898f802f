/*
 * Handles text shared in from other apps. initData pulls the first URL-like token from an
 * ACTION_SEND intent and hands it to ShareHelper.parseUrl, whose callback onBodyParsed stores the
 * resulting ShareBody tagged OUT_APP and reruns initView to fill the preview. The two buttons
 * stamp a destination on that same body and pass it to ShareHelper.share. A main-thread ShareEvent
 * reporting the share as over closes the screen, and onCreate closes it early when the policy is
 * not agreed or the user is not logged in.
 */
package com.solravio.ralnevex.base.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.share.body.JumpFromType;
import com.solravio.ralnevex.base.share.body.JumpToType;
import com.solravio.ralnevex.base.share.event.ShareEvent;
import com.solravio.ralnevex.base.share.help.ShareHelper;
import com.solravio.ralnevex.base.share.help.ShareType;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.dalvotor.lib.glide.transformation.GlideRoundTransform;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 从android分享入口进入的界面
 */
public class ExternalShareActivity extends BaseMenuActivity implements View.OnClickListener {

    /**
     * Stays null until onBodyParsed runs; initView and the share buttons skip their work while it
     * is null.
     */
    public com.solravio.ralnevex.base.share.body.ShareBody shareBody;

    public TextView closeButton;
    public ImageView shareImage;
    public ImageView sharePlay;
    public RelativeLayout shareImageLayout;
    public TextView shareTitle;
    public Space space;
    public TextView shareDescription;
    public LinearLayout shareFriend;
    public LinearLayout shareGjq;

    //收到分享成功的通知，就关闭掉当前界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hasShared(ShareEvent shareEvent) {
        if (shareEvent == null) {
            return;
        }
        // After finish, overridePendingTransition(0, 0) drops the exit animation so the screen
        // vanishes at once.
        if (shareEvent.isShareOver()) {
            setUseNormalAnimation(false);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Only an ACTION_SEND intent is parsed; any other action leaves shareBody null, so only the
     * close button does anything.
     */
    @Override
    public void initData() {
        //分享过来类型，只支持分享文字
        if (TextUtils.equals(getIntent().getAction(), Intent.ACTION_SEND)) {
            String shareText = getIntent().getStringExtra(Intent.EXTRA_TEXT);
            boolean isLink = false;
            if (!TextUtils.isEmpty(shareText)) {//判断有没有链接的正则表达式
                Matcher matcher = Pattern.compile("[a-zA-Z]+://[^\\s]*").matcher(shareText);
                if (matcher.find()) {
                    shareText = matcher.group();
                    isLink = true;
                }
            }
            ShareHelper.getInstance().parseUrl(this, shareText, isLink, this::onBodyParsed);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.external_share_layout;
    }

    /**
     * Runs again from onBodyParsed, so each call looks up views and sets listeners afresh; the
     * preview part runs only once shareBody is set.
     */
    @Override
    public void initView() {
        closeButton = findViewById(R.id.close);
        shareImage = findViewById(R.id.share_image);
        sharePlay = findViewById(R.id.share_play);
        shareImageLayout = findViewById(R.id.share_image_layout);
        shareTitle = findViewById(R.id.share_title);
        space = findViewById(R.id.space);
        shareDescription = findViewById(R.id.share_description);
        shareFriend = findViewById(R.id.share_friend);
        shareGjq = findViewById(R.id.share_gjq);

        closeButton.setOnClickListener(this);
        shareFriend.setOnClickListener(this);
        shareGjq.setOnClickListener(this);

        if (shareBody != null) {
            shareImageLayout.setVisibility(TextUtils.isEmpty(shareBody.getImagePath()) ? View.GONE : View.VISIBLE);
            if (shareBody.getShareType() == ShareType.MUSIC) {
                //分享是music,显示播放图标
                sharePlay.setVisibility(View.VISIBLE);
            } else {
                sharePlay.setVisibility(View.GONE);
            }
            shareTitle.setVisibility(TextUtils.isEmpty(shareBody.getTitle()) ? View.GONE : View.VISIBLE);
            //分享标题和描述同时存在，才显示分割Space
            space.setVisibility((!TextUtils.isEmpty(shareBody.getTitle()) && !TextUtils.isEmpty(shareBody.getDescription())) ? View.VISIBLE : View.GONE);
            shareDescription.setVisibility(TextUtils.isEmpty(shareBody.getDescription()) ? View.GONE : View.VISIBLE);

            // Glide refuses to start a load for a destroyed activity, and the parse callback may
            // arrive after destruction.
            if (!isDestroyed()) {
                Glide.with(this)
                        .load(shareBody.getImagePath())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(6)).dontAnimate())
                        .into(shareImage);
            }

            shareTitle.setText(shareBody.getTitle());
            shareDescription.setText(shareBody.getDescription());
        }
    }

    @Override
    public void onClick(View v) {
        // A click is dropped whenever AntiShake.check returns true for this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.share_friend) {
            if (shareBody != null) {
                // The destination is written into the held body itself, so the last button pressed
                // decides it.
                shareBody.setJumpTo(JumpToType.FRIEND);
                ShareHelper.getInstance().share(this, shareBody);
            }
        } else if (id == R.id.share_gjq) {
            if (shareBody != null) {
                shareBody.setJumpTo(JumpToType.INTERNATIONAL_CIRCLE);
                ShareHelper.getInstance().share(this, shareBody);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must still run, since Android throws if an activity's onCreate never
        // calls it; the early return skips the login check.
        if (!BaseManager.INSTANCE.isAgreePolicy()) {
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
        //未登录时先去登录
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(this);
            finish();
        }
    }

    /**
     * setJumpFrom returns the same instance, so body itself is stored; a null body would throw
     * here.
     */
    public final void onBodyParsed(com.solravio.ralnevex.base.share.body.ShareBody body) {
        shareBody = body.setJumpFrom(JumpFromType.OUT_APP);
        initView();
    }
}
