/*
 * Builds one reusable wait dialog for an activity at construction time, then shows or cancels it.
 * Each call first checks that the activity is neither finishing nor destroyed.
 */
package com.solravio.ralnevex.base.sys.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.solravio.ralnevex.base.R;

public class BaseAction{

   public final View dialogView;
    public final AlertDialog.Builder dialogBuilder;
    public final AlertDialog dialog;
    public Activity mContext;
    /**
     * The dialog is built once here and reused by every show; back cancels it, touches outside it
     * do not.
     */
    public BaseAction(Activity activity){
        mContext = activity;
        dialogView = LayoutInflater.from(mContext)
                .inflate(R.layout.alert_dialog, null);
        dialogBuilder = new AlertDialog.Builder(mContext,
                R.style.dialogstyle);
        dialog=dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }



    /**
     * 展示进度条对话框
     */
    public void showWaitDialog() {
        if(!mContext.isFinishing() && dialog!=null && !mContext.isDestroyed()) {
            // The alert's own layout goes in on creation; created first, the wait view replaces it.
            dialog.create();
            // The view was inflated with no parent, so its root layout params are not applied.
            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    /**
     * 关闭对话框
     */
    public void cancelWaitDialog() {
        if(!mContext.isFinishing() &&  !mContext.isDestroyed()) {
            if (dialog != null) {
                // cancel calls any cancel listener and then dismisses the dialog.
                dialog.cancel();
            }
        }
    }
}
