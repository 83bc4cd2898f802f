/*
 * Supplies the IM account and the chat settings to the HX layer. The id and password are stored in
 * a private "hx_account" preferences file that the constructor opens. The notification, sound,
 * vibrate and speaker settings and the sync markers all pass straight through to the
 * HXPreferenceUtils singleton. The constructor initialises that singleton with the same context
 * first, so every settings call on a built model finds it ready. getAppProcessName asks the system
 * for the running processes and falls back to the package name.
 */
package com.solravio.ralnevex.chat.real.hx.model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.solravio.ralnevex.chat.real.hx.utils.HXPreferenceUtils;

import java.util.List;

/**
 * The model used when the helper supplies none: the IM id and password are kept in their own
 * preferences file, every chat setting is read from and written to HXPreferenceUtils.
 */
public class DefaultHXSDKModel extends HXSDKModel {

    /**
     * Keys inside the hx_account file; they are not the same store as the settings kept by
     * HXPreferenceUtils.
     */
    private static final String PREF_USERNAME = "username";
    private static final String PREF_PWD = "pwd";

    /**
     * Kept so that getAppProcessName can reach the activity service and the package name later.
     */
    protected Context context = null;
    private final SharedPreferences accountPreferences;

    public DefaultHXSDKModel(Context ctx) {
        context = ctx;
        // Runs before any getInstance call in this class; the settings methods below depend on
        // this order.
        HXPreferenceUtils.init(context);
        accountPreferences = context.getSharedPreferences("hx_account", Context.MODE_PRIVATE);
    }

    @Override
    public String getHXId() {
        // Returns null until saveHXId has stored a value.
        return accountPreferences.getString(PREF_USERNAME, null);
    }

    @Override
    public String getPwd() {
        return accountPreferences.getString(PREF_PWD, null);
    }

    @Override
    public boolean saveHXId(String userName) {
        // commit writes synchronously and reports whether the write succeeded, and that result is
        // passed back to the caller.
        return accountPreferences.edit().putString(PREF_USERNAME, userName).commit();
    }

    @Override
    public boolean savePassword(String pwd) {
        return accountPreferences.edit().putString(PREF_PWD, pwd).commit();
    }

    @Override
    public boolean getSettingMsgNotification() {
        return HXPreferenceUtils.getInstance().getSettingMsgNotification();
    }

    @Override
    public boolean getSettingMsgSound() {
        return HXPreferenceUtils.getInstance().getSettingMsgSound();
    }

    @Override
    public boolean getSettingMsgVibrate() {
        return HXPreferenceUtils.getInstance().getSettingMsgVibrate();
    }

    @Override
    public boolean getSettingMsgSpeaker() {
        return HXPreferenceUtils.getInstance().getSettingMsgSpeaker();
    }

    @Override
    public void setSettingMsgSound(boolean paramBoolean) {
        HXPreferenceUtils.getInstance().setSettingMsgSound(paramBoolean);
    }

    @Override
    public void setSettingMsgVibrate(boolean paramBoolean) {
        HXPreferenceUtils.getInstance().setSettingMsgVibrate(paramBoolean);
    }

    /**
     * The name of the process this model runs in, looked up by its pid; the package name when the
     * system does not list it.
     */
    @Override
    public String getAppProcessName() {
        // When the service is missing, the list stays null and the method goes straight to the
        // package-name fallback.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Each running process of the app has its own entry, and only the one whose pid
                // matches the calling process is used. For example, with two app processes, each
                // process gets back its own name.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Also reached when the system returns null or when no entry carries this pid.
        return context.getPackageName();
    }

    @Override
    public void setContactSynced(boolean synced) {
        HXPreferenceUtils.getInstance().setContactSynced(synced);
    }

    @Override
    public void setBlacklistSynced(boolean synced) {
        HXPreferenceUtils.getInstance().setBlacklistSynced(synced);
    }

    @Override
    public void setGroupsSynced(boolean synced) {
        HXPreferenceUtils.getInstance().setGroupsSynced(synced);
    }
}
