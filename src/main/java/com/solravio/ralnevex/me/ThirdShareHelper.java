/*
 * Opens a bottom share dialog and runs the share for the target the user picks. shareAvitve builds
 * the dialog, and its convert listener binds a four-column ShareGridHelper to the dialog's list. A
 * tap in that grid calls back into shareClick, which wraps the text and links in a ShareObj, hands
 * it to ShareManager and reports cancel, failure or success with a toast. getShareListData decides
 * which targets appear. One instance is shared through getInstance, and its dialog field stops a
 * second dialog from opening while one is showing.
 */
package com.solravio.ralnevex.me;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.share.share.ShareCallback;
import com.dalvotor.lib.share.share.ShareManager;
import com.dalvotor.lib.share.share.bean.ShareObj;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;
import com.dalvotor.lib.share.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThirdShareHelper {
    /**
     * Holds the most recent dialog; shareAvitve checks it so that a repeated call does nothing
     * while that dialog is visible.
     */
    public BaseNiceDialog dialog;

    /**
     * The nested holder delays creating the instance until getInstance first reads it, and class
     * initialisation makes that creation run once.
     */
    public static class InstanceHolder {
        public static final ThirdShareHelper instance = new ThirdShareHelper();
    }

    public static ThirdShareHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Appends to result, or to a new list when result is null, and returns that list. Only one
     * entry is ever added, and only when ShareUtils.isTwitterInstalled is true, so the list can
     * come back empty.
     */
    public static List<ShareItemBean> getShareListData(Activity context, List<ShareItemBean> result) {
        if (null == result) {
            result = new ArrayList<>();
        }
        if (ShareUtils.isTwitterInstalled(context)) {
            result.add(new ShareItemBean(DalvotorPlatform.TIKTOK, context.getString(R.string.twitter), R.drawable.share_tuite));
        }
        return result;
    }

    public void shareAvitve(final String title, final String content, String imageUrl, final String url, final AppCompatActivity activity) {
        if (dialog != null && dialog.isShow()) {
            return;
        }

        dialog = NiceDialog.init()
                .setLayoutId(R.layout.layout_share_h5_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // The grid helper is created only to bind itself to the RecyclerView. It
                        // receives the dialog passed to this listener so that a tap in the grid
                        // can dismiss it.
                        new ShareGridHelper(ThirdShareHelper.this, activity, title, content, imageUrl, url, holder.getView(R.id.recycler_view_share), new GridLayoutManager(activity, 4), R.layout.item_share_h5, null, false, false, false, false, dialog);
                        holder.setOnClickListener(R.id.dialog_cancel_view, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(activity.getSupportFragmentManager());
    }

    public void shareClick(DalvotorPlatform dalvotorPlatform, final String title, final String content, String imageUrl, final String url, final AppCompatActivity activity) {
        ShareObj dalvotorShare = new ShareObj(dalvotorPlatform, title, content, imageUrl, url, content);
        dalvotorShare.setPlateForm(dalvotorPlatform);
        ShareManager.Companion.share(activity, dalvotorShare, new ShareCallback() {
            @Override
            public void shareCancel(@NotNull DalvotorPlatform sharePlateForm) {
                CustomToast.showMessage(activity.getResources().getString(R.string.share_cancle));
            }

            @Override
            public void shareFailed(@Nullable DalvotorPlatform sharePlateForm, @NotNull String message, int errorCode) {
                CustomToast.showMessage(activity.getResources().getString(R.string.share_fail));
            }

            @Override
            public void shareSuccess(@NotNull DalvotorPlatform sharePlateForm) {
                CustomToast.showMessage(activity.getResources().getString(R.string.share_sucess));
            }
        });
    }
}
