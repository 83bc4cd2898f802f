/*
 * Lets the app's pop-up dialogs wait for one another through the shared hasDialogShowing flag and
 * a first-in, first-out queue of DelayDialogBean entries. Each show method either displays its
 * dialog and sets the flag, or, when the flag is already set, stores its arguments in a typed
 * entry and appends it to the queue. When a tracked dialog is dismissed, the flag is cleared and
 * processDelayDialog posts showNextDelayDialog one second later. That call takes the head entry
 * and calls the matching show method again with the current activity. For example, a version
 * update requested while the sex dialog is open is queued, then shown about one second after that
 * dialog closes.
 */
package com.solravio.ralnevex.base.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.ActivityObj;
import com.solravio.ralnevex.base.sys.pojo.ChannelActiveResult;
import com.solravio.ralnevex.base.sys.pojo.VersionInfo;
import com.solravio.ralnevex.base.sys.update.UpdateDialog;
import com.solravio.ralnevex.base.sys.view.ActivityDialog;
import com.solravio.ralnevex.base.sys.view.ActivityHelper;
import com.solravio.ralnevex.base.sys.view.ChooseSexDialog;
import com.solravio.ralnevex.base.ui.automaticrecommen.AutomaticRecommendationManager;
import com.solravio.ralnevex.base.ui.halloween.FreeCoinPopupManager;
import com.dalvotor.lib.dialog.BaseNiceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GaGaDialogManager {

    /**
     * Busy flag: set when a dialog is shown through this class and cleared on its dismiss path;
     * every show method checks it to decide whether to show or to queue.
     */
    public boolean hasDialogShowing;
    /**
     * Pending requests in arrival order; index 0 is replayed next, and entries are never
     * reordered.
     */
    public List<DelayDialogBean> delayDialogQueue;
    public static GaGaDialogManager instance;

    public GaGaDialogManager() {
        hasDialogShowing = false;
        delayDialogQueue = new ArrayList<>();
    }

    public static GaGaDialogManager getInstance() {
        if (instance == null) {
            synchronized (GaGaDialogManager.class) {
                if (instance == null) {
                    instance = new GaGaDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Target of the dismiss listener installed by showAndTrackDialog; the flag is cleared first so
     * processDelayDialog sees the slot as free.
     */
    public final void onDialogDismissed(DialogInterface dialog) {
        hasDialogShowing = false;
        processDelayDialog();
    }

    public boolean isHasDialogShowing() {
        return hasDialogShowing;
    }

    public void setHasDialogShowing(boolean hasDialogShowing) {
        this.hasDialogShowing = hasDialogShowing;
    }

    /**
     * Appends without de-duplication, so the same type requested twice while busy is replayed
     * twice in turn.
     */
    public void addShowByOtherDismissQueue(DelayDialogBean delayDialogBean) {
        if (delayDialogQueue == null) {
            delayDialogQueue = new ArrayList<>();
        }
        delayDialogQueue.add(delayDialogBean);
    }

    public final void showNextDelayDialog() {
        // Checks the flag again after the one-second delay, because another dialog may have been
        // shown in the meantime; the entry then stays queued.
        if (hasDialogShowing || delayDialogQueue == null || delayDialogQueue.size() == 0) {
            return;
        }
        DelayDialogBean delayDialogBean = delayDialogQueue.get(0);
        // The entry is removed before dispatch; if the show method then returns early, for example
        // because the current activity is null, the request is dropped and not re-queued.
        delayDialogQueue.remove(delayDialogBean);
        switch (delayDialogBean.getType()) {
            case VERSION_UPDATE:
                // Parameters are read back under the same keys the show methods stored them with.
                VersionInfo versionInfo = (VersionInfo) delayDialogBean.getParams().get("response");
                showVersionUpdateDialog(GaGaActivityManager.INSTANCE.getCurrentActivity(), versionInfo);
                break;
            case Greet_Dialog:
                showGreetDialog();
                break;
            case HW_ACTIVITY:
                ChannelActiveResult.DataBean.ChannelActiveBox channelActiveBox =
                        (ChannelActiveResult.DataBean.ChannelActiveBox) delayDialogBean.getParams().get("bean");
                showHwActivityDialog(GaGaActivityManager.INSTANCE.getCurrentActivity(), channelActiveBox);
                break;
            case GLOBAL_ACTIVITY:
                ActivityObj activityObj = (ActivityObj) delayDialogBean.getParams().get("activityObj");
                showGlobalActivityDialog(GaGaActivityManager.INSTANCE.getCurrentActivity(), activityObj);
                break;
            case SEX_SETTING:
                showSexSettingDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                break;
            case Halloween_Dialog:
                // The activity stored in the queued parameters is not read; the activity current
                // at dispatch time is used instead.
                showHalloweenDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                break;
            case DELAY_ACTIVITY_FOR_QIXI:
                showDelayActivityForQiXiDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                break;
            case DELAY_ACTIVITY_FOR_CHRISTMAS:
                showDelayActivityForChristmasDialog(GaGaActivityManager.INSTANCE.getCurrentActivity());
                break;
            // SAY_HI and SKILL_SETTINGS have no case here, so such entries are removed and
            // discarded.
            default:
                break;
        }
    }

    public void processDelayDialog() {
        if (hasDialogShowing || delayDialogQueue == null || delayDialogQueue.size() == 0) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the delay spaces consecutive dialogs one second apart.
        new Handler().postDelayed(() ->
                showNextDelayDialog(), 1000);
    }

    public Dialog showVersionUpdateDialog(Context context, VersionInfo versionInfo) {
        if (context == null) {
            return null;
        }
        if (hasDialogShowing) {
            Map<String, Object> params = new HashMap<>();
            // The key "response" must match the lookup in the VERSION_UPDATE case of
            // showNextDelayDialog.
            params.put("response", versionInfo);
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.VERSION_UPDATE).setParams(params));
        } else {
            UpdateDialog updateDialog = new UpdateDialog(context, versionInfo);
            // Back press cannot cancel it, so the update dialog closes only through its own
            // controls.
            updateDialog.setCancelable(false);
            return showAndTrackDialog(updateDialog);
        }
        return null;
    }

    public Dialog showGlobalActivityDialog(Activity activity, ActivityObj activityObj) {
        if (activity == null) {
            return null;
        }
        if (hasDialogShowing) {
            Map<String, Object> params = new HashMap<>();
            params.put("activityObj", activityObj);
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.GLOBAL_ACTIVITY).setParams(params));
        } else {
            ActivityDialog activityDialog = new ActivityDialog(activity, activityObj);
            return showAndTrackDialog(activityDialog);
        }
        return null;
    }

    public Dialog showHwActivityDialog(Activity activity, ChannelActiveResult.DataBean.ChannelActiveBox channelActiveBox) {
        if (activity == null) {
            return null;
        }
        if (hasDialogShowing) {
            Map<String, Object> params = new HashMap<>();
            params.put("bean", channelActiveBox);
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.HW_ACTIVITY).setParams(params));
        } else {
            // If ActivityHelper returns null, showAndTrackDialog returns null without setting the
            // flag, and nothing is queued.
            Dialog hwActivitieDialog = ActivityHelper.showActivitiesDialog(activity, channelActiveBox);
            return showAndTrackDialog(hwActivitieDialog);
        }
        return null;
    }

    public void showDelayActivityForChristmasDialog(Activity activity) {

    }

    public void showDelayActivityForQiXiDialog(Activity activity) {

    }

    public void showGreetDialog() {
        if (hasDialogShowing) {
            HashMap<String, Object> params = new HashMap<>();
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.Greet_Dialog).setParams(params));
        } else {
            // The flag is set before the hand-off, and no dismiss listener is attached here, so it
            // stays set until setHasDialogShowing(false) or onDialogDismissed is called.
            hasDialogShowing = true;
            AutomaticRecommendationManager.INSTANCE.showDialot(true);
        }
    }

    /**
     * 展示万圣节免费金币弹窗
     *
     * @param activity
     */
    public void showHalloweenDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // A stored "Halloween" payload is required; when it is absent or empty, the request is
        // neither shown nor queued.
        String encodeString = LocalDataHelper.INSTANCE.decodeString("Halloween");
        if (encodeString == null || TextUtils.isEmpty(encodeString)) {
            return;
        }
        if (hasDialogShowing) {
            Map<String, Object> params = new HashMap<>();
            params.put("activity", activity);
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.Halloween_Dialog).setParams(params));
        } else {
            hasDialogShowing = true;
            FreeCoinPopupManager popupManager = new FreeCoinPopupManager();
            // The cast to BaseNiceDialog gives access to its show/dismiss callback, which is used
            // here instead of the plain dismiss listener that showAndTrackDialog installs.
            BaseNiceDialog dialog = (BaseNiceDialog) popupManager.showFreeCoinPop(encodeString);
            dialog.setShowOrDismissListener((isShow, tag) -> {
                onHalloweenDialogDismissed(isShow, tag);
            }, "");
        }
    }

    public final void onHalloweenDialogDismissed(boolean isShow, String tag) {
        // Only the dismiss event (isShow false) clears state. Blanking the stored payload makes
        // later showHalloweenDialog calls stop at the empty check, so the pop-up shows once per
        // payload.
        if (!isShow) {
            hasDialogShowing = false;
            LocalDataHelper.INSTANCE.encode("Halloween", "");
            processDelayDialog();
        }
    }

    public Dialog showSexSettingDialog(Activity activity) {
        if (activity == null) {
            return null;
        }
        if (hasDialogShowing) {
            HashMap<String, Object> params = new HashMap<>();
            addShowByOtherDismissQueue(new DelayDialogBean().setType(GaGaDialogType.SEX_SETTING).setParams(params));
        } else {
            ChooseSexDialog chooseSexDialog = new ChooseSexDialog(activity);
            chooseSexDialog.setCancelable(false);
            // Neither back press nor a touch outside closes it, so the user must choose inside the
            // dialog.
            chooseSexDialog.setCanceledOnTouchOutside(false);
            return showAndTrackDialog(chooseSexDialog);
        }
        return null;
    }

    /**
     * Sets the flag before show() and installs a dismiss listener that reports back to
     * onDialogDismissed. On an Android Dialog this replaces any dismiss listener the dialog
     * already had.
     */
    public final Dialog showAndTrackDialog(Dialog dialog) {
        if (dialog == null) {
            return null;
        }
        hasDialogShowing = true;
        dialog.setOnDismissListener(dialogInterface -> {
            onDialogDismissed(dialogInterface);
        });
        dialog.show();
        return dialog;
    }


}
