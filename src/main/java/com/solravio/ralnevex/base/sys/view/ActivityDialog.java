/*
 * Shows a full-width promotional popup whose image, link and title come from the zh or en part of
 * an ActivityObj. Which part is used depends on the language: the current user's language when
 * logged in, otherwise the language stored for logged-out users. Tapping the image closes the
 * popup, then opens the activity detail route when logged in, or the login screen when not. Every
 * dismissal saves the current time for the current user through SharedPreferencesManager.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.ActivityObj;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.click.AntiShake;

/**
 * 活动弹窗
 */
public class ActivityDialog extends Dialog {
    /**
     * Used for loading images, reading the screen width and navigating. On a logged-out tap it is
     * cast to AppCompatActivity, so callers must pass one.
     */
    public final Activity activity;
    public ActivityObj activityObj;

    public ActivityDialog(Activity context, ActivityObj activityObj) {
        super(context, R.style.age_dialog_style);
        this.activity = context;
        this.activityObj = activityObj;
    }

    /**
     * Set in onCreate from the chosen language's content, so it is null until the dialog has been
     * created.
     */
    public String hrefUrl;
    public Intent intent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity);
        // getAttributes returns the window's live parameters object, so the width and gravity
        // written on the next two lines also change lp, and setAttributes(lp) applies them all
        // together.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;

        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        // Back presses and outside taps can close the dialog, and these also go through dismiss,
        // which records the timestamp.
        setCancelable(true);

        ImageView imageView = findViewById(R.id.iv_image_meet_dialog_christmas);

        // The route is built once here; the language branches below only add extras, and
        // navigation happens only when the image is tapped.
        Postcard postcard = ARouter.getInstance().build("/app/ActiveDetialActivity");

        // All four branches differ only in zh versus en; a match with Common.languages_server[1]
        // selects the zh content, and any other value selects en.
        if (BaseManager.isLogined()) {
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
                ImageLoader.getInstance().loadImage(imageView, activityObj.getZh().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                hrefUrl = activityObj.getZh().getHrefUrl();
                postcard.withBoolean("isFull", true);
                postcard.withBoolean("isfromsplash", false);
                postcard.withString("fromsplashurl", hrefUrl);
                postcard.withString("fromsplashtitle", activityObj.getZh().getActiveTitle());
            } else {
                ImageLoader.getInstance().loadImage(imageView, activityObj.getEn().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                hrefUrl = activityObj.getEn().getHrefUrl();
                postcard.withBoolean("isFull", true);
                postcard.withBoolean("isfromsplash", false);
                postcard.withString("fromsplashurl", hrefUrl);
                postcard.withString("fromsplashtitle", activityObj.getEn().getActiveTitle());
            }
        } else {
            // Logged-out users have no current user info, so the language comes from Util instead.
            if (Util.getUnloginLanguage_Server(activity).equals(Common.languages_server[1])) {
                ImageLoader.getInstance().loadImage(imageView, activityObj.getZh().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                hrefUrl = activityObj.getZh().getHrefUrl();
                postcard.withBoolean("isFull", true);
                postcard.withBoolean("isfromsplash", false);
                postcard.withString("fromsplashurl", hrefUrl);
                postcard.withString("fromsplashtitle", activityObj.getZh().getActiveTitle());
            } else {
                ImageLoader.getInstance().loadImage(imageView, activityObj.getEn().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                hrefUrl = activityObj.getEn().getHrefUrl();
                postcard.withBoolean("isFull", true);
                postcard.withBoolean("isfromsplash", false);
                postcard.withString("fromsplashurl", hrefUrl);
                postcard.withString("fromsplashtitle", activityObj.getEn().getActiveTitle());
            }

        }

        // The image height is set to the screen width, giving a full-width square area; for
        // example, a 1080 px wide screen gives a 1080 px tall image.
        float width = DisplayUtils.getScreenWidth(activity);
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) width);
        // When the halloween switch is on, the image moves down by 30dp to make room for the top
        // close button shown below.
        if (BaseManager.INSTANCE.halloweenSwitch()) {
            linearParams.topMargin = DensityUtil.dip2px(activity, 30);
        }
        imageView.setLayoutParams(linearParams);

        imageView.setOnClickListener((v) -> {
            //判断是否登录，如果没有登录，先去登录
            if (AntiShake.check(v.getId())) return;

            // Dismissing first means the timestamp is saved before the app navigates away.
            this.dismiss();

            if (BaseManager.isLogined()) {
                postcard.navigation(activity);
            } else {
                JumpSignUtils.INSTANCE.toLogin((AppCompatActivity)activity);
            }

        });

        ImageView ivCloseDialog = findViewById(R.id.iv_meet_dialog_christmas_close);
        ImageView ivCloseTop = findViewById(R.id.iv_meet_dialog_christmas_close_top);


        // Only one close button is made visible: the top one when the switch is on, otherwise the
        // default one.
        if (BaseManager.INSTANCE.halloweenSwitch()) {
            ivCloseTop.setVisibility(View.VISIBLE);
            ivCloseTop.setOnClickListener((v) -> {
                this.dismiss();
            });
        } else {
            ivCloseDialog.setVisibility(View.VISIBLE);
        }

        // This listener is attached even when the button stays hidden, so it only responds in the
        // non-halloween layout.
        ivCloseDialog.setOnClickListener((v) -> {
            this.dismiss();
        });

    }

    @Override
    public void show() {
        super.show();


    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Saved under the current user's id on every dismiss path, whether from a close button, an
        // image tap or a back press.
        SharedPreferencesManager.getInstance().setActivity_intervals_time(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), System.currentTimeMillis());

    }
}
