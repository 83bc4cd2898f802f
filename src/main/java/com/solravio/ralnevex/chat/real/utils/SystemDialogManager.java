/*
 * Keeps one app-wide system dialog. delayShowSystemDialog finds the current activity through
 * GaGaActivityManager and keeps retrying while the launch screen is in front. It then hands off to
 * showSystemDialog, which closes any dialog still showing before building and configuring a new
 * SystemDialog. The newest dialog stays in systemDialog so the next call can dismiss it.
 */
package com.solravio.ralnevex.chat.real.utils;

import android.app.Activity;
import android.content.Context;

import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.ui.LivingSystemDialog;
import com.solravio.ralnevex.base.ui.SystemDialog;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;

import io.reactivex.functions.Consumer;

public class SystemDialogManager {

    public SystemDialog systemDialog = null;

    public LivingSystemDialog livingSystemDialog = null;

    public static SystemDialogManager get() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is loaded on the first get(), so the single instance is created lazily and
     * thread-safely by class initialization.
     */
    public static final class SingletonHolder {
        public static final SystemDialogManager instance = new SystemDialogManager();
    }

    public void delayShowSystemDialog(final String text, final Object obj, final int level, final SystemDialog.OnBackListener backListener, final SystemDialog.OnClickListener clickListener, final String actionText, final int actionLevel) {
        Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        // With no current activity, or one that is finishing, the request is dropped and not
        // retried.
        if (activity != null && !activity.isFinishing()) {
            if ("com.solravio.ralnevex.splash.LaunchActivity".equals(activity.getClass().getName())) {
                // While the launch activity is current, the call reschedules itself through
                // RxJavaUtils.delay with the same arguments, repeating until another activity
                // takes over.
                RxJavaUtils.delay(1L, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        delayShowSystemDialog(text, obj, level, backListener, clickListener, actionText, actionLevel);
                    }
                });
            } else {
                showSystemDialog(activity, text, obj, level, backListener, clickListener, actionText, actionLevel);
            }
        }
    }

    public void showSystemDialog(Context activity, final String text, Object obj, int level, SystemDialog.OnBackListener backListener, SystemDialog.OnClickListener clickListener, final String actionText, final int actionLevel) {
        if (systemDialog != null && systemDialog.isShowing()) {
            systemDialog.dismiss();
        }
        systemDialog = new SystemDialog(activity, actionText);
        systemDialog.show();
        // The setters run after show(), chained on SystemDialog's builder-style returns; level
        // becomes the background resource.
        systemDialog.setBackgroundResource(level).setAction(actionText, actionLevel).setMessage(text).setImage(obj).setOnBackListener(backListener).setOnClickListener(clickListener);
    }

}
