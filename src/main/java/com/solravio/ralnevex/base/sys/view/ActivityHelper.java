/*
 * Shows channel activity popups in two forms. The static showActivitiesDialog displays an
 * ActivitiesDialog and handles an image tap by adMode: mode 1 starts an Activity by its class
 * name, mode 2 opens a web detail page, and mode 3 fetches a fresh channel activity and passes it
 * to GaGaDialogManager. After a handled tap, the dialog is dismissed and the click is reported for
 * logged-out users. The instance method showActivityDialog uses the box given to the constructor
 * to show a NiceDialog whose image leads to login.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager;
import com.solravio.ralnevex.base.sys.JumpCompatible;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.ChannelActiveResult;
import com.solravio.ralnevex.base.widget.dialog.ActivitiesDialog;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import org.json.JSONException;

public class ActivityHelper {

    public final AppCompatActivity activity;
    /**
     * Read only by showActivityDialog; the static method takes its own box argument.
     */
    public ChannelActiveResult.DataBean.ChannelActiveBox channelActiveBox;

    public ActivityHelper(AppCompatActivity activity, ChannelActiveResult.DataBean.ChannelActiveBox channelActivityBox) {
        this.activity = activity;
        this.channelActiveBox = channelActivityBox;
    }

    public static Dialog showActivitiesDialog(Activity activity,
                                              ChannelActiveResult
                                                      .DataBean
                                                      .ChannelActiveBox channelActiveBox) {

        // A null activity or box shows nothing and returns null, so callers must allow for a null
        // result.
        if (activity == null || channelActiveBox == null) {
            return null;
        }
        ActivitiesDialog activitiesDialog = new ActivitiesDialog(activity);
        activitiesDialog.loadCloseImageUrl(
                channelActiveBox.getBombBoxClosePic())
                .loadImageUrl(channelActiveBox.getBombBoxPic()).
                setOnButtonClickListener(new ActivitiesDialog.OnButtonClickListener() {
                    @Override
                    public void onCloseButtonClick(Dialog dialog) {
                        super.onCloseButtonClick(dialog);
                    }

                    @Override
                    public void onImageClick(Dialog dialog, Object... object) {
                        // Any adMode other than 1, 2 or 3 skips navigation but still dismisses the
                        // dialog and reports the click.
                        if (channelActiveBox.getAdMode() == 1) {
                            Class cls = null;
                            try {
                                String oldClassName = channelActiveBox.getClassName();
                                // The stored class name goes through JumpCompatible before
                                // loading. If no class is found, the error is printed and the
                                // dialog is still dismissed below.
                                String newClassName = JumpCompatible.oldNameToCurrentName(oldClassName);
                                cls = Class.forName(newClassName);
                                Intent intent = new Intent(activity, cls);
                                activity.startActivity(intent);

                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (channelActiveBox.getAdMode() == 2) {
                            // These early returns also skip the dismiss and the click report, so a
                            // tap with an empty or non-http URL leaves the dialog open.
                            if (TextUtils.isEmpty(channelActiveBox.getClickUrl())) return;
                            if (!channelActiveBox.getClickUrl().startsWith("http")) return;
                            // The level decides the turn type: 30 gives 1, 20 gives 2, 10 keeps
                            // the default 3, and any other level gives 1. For example, level 15
                            // gives 1.
                            int trunType = 3;
                            int level = channelActiveBox.getExt().getLevel();
                            if (level == 30) {
                                trunType = 1;
                            } else if (level == 20) {
                                trunType = 2;
                            } else if (level != 10) {
                                trunType = 1;
                            }
                            ARouter.getInstance().build("/app/ActiveDetialActivity")
                                    .withString("fromsplashurl", channelActiveBox.getClickUrl())
                                    .withInt("TURN_TYPE", trunType)
                                    .navigation(activity);
                        } else if (channelActiveBox.getAdMode() == 3) {
                            // The request runs asynchronously while this dialog is dismissed right
                            // away. A new popup appears only when the response code is 0; other
                            // codes show nothing.
                            BaseApi.getInstance().getChannelActiveResult(new ApiCallback<ChannelActiveResult>() {
                                @Override
                                public void onSuccess(int code, ChannelActiveResult response) throws JSONException {
                                    if (code == 0) {
                                        GaGaDialogManager.getInstance().showHwActivityDialog(activity, response.getData().getChannelActiveBox());
                                    }
                                }
                            });
                        }
                        dialog.dismiss();
                        // Click data is sent with the value 1 only for users who are not logged
                        // in.
                        if (!BaseManager.isLogined()) {
                            BaseApi.getInstance().sendClickActionData(1);
                        }
                    }
                });
        // Back presses cannot close the dialog, so it closes only through the close button or a
        // handled image tap.
        activitiesDialog.setCancelable(false);
        activitiesDialog.show();
        return activitiesDialog;
    }

    /**
     * 渠道活动弹窗，点击图片去登录
     */
    public void showActivityDialog() {

        // Shown through the activity's support FragmentManager, which is why this helper holds an
        // AppCompatActivity.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_channel_activites_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Both images come from the box: the main picture and a separate picture
                        // for the close button.
                        ImageLoader.getInstance().loadImage(holder.getView(R.id.iv_activities_image),
                                channelActiveBox.getBombBoxPic(), new ImageOption());

                        ImageLoader.getInstance().loadImage(holder.getView(R.id.dialog_btn_close),
                                channelActiveBox.getBombBoxClosePic(), new ImageOption());

                        holder.setOnClickListener(R.id.iv_activities_image, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the login flow without dismissing the dialog, so it is
                                // still showing when the user returns.
                                onLoginClick(v);
                            }
                        });
                        holder.setOnClickListener(R.id.dialog_btn_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onDismissClick(dialog, v);
                            }
                        });
                    }
                }).setOutCancel(false)
                .show(activity.getSupportFragmentManager());
    }

    private static void onLoginClick(View v) {
        JumpSignUtils.INSTANCE.toLogin();
    }

    private static void onDismissClick(BaseNiceDialog baseNiceDialog, View v) {
        baseNiceDialog.dismiss();
    }

}
