/*
 * Stores chat settings and sync flags as boolean and string entries in one private
 * SharedPreferences file named by PREFERENCE_NAME. init must run once with a Context before
 * getInstance, which throws otherwise. The constructor fills the static preferences and editor
 * fields, and every accessor then uses them. Getters read with a default for each key, so a key
 * that was never written reports that default. Setters put one value through the shared editor and
 * then commit or apply it.
 */
package com.solravio.ralnevex.chat.real.hx.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class HXPreferenceUtils {
	public static HXPreferenceUtils instance;
	public static SharedPreferences preferences;
	/**
	 * All setters share this one editor. Each setter stages one key and flushes at once, so no
	 * edits stay pending between calls.
	 */
	public static SharedPreferences.Editor editor;

	public static final String PREFERENCE_NAME = "saveInfo";
	public static String settingAllowChatroomOwnerLeaveKey = "shared_key_setting_chatroom_owner_leave";
	public static String groupsSyncedKey = "SHARED_KEY_SETTING_GROUPS_SYNCED";
	public static String contactSyncedKey = "SHARED_KEY_SETTING_CONTACT_SYNCED";
	public static String blacklistSyncedKey = "SHARED_KEY_SETTING_BALCKLIST_SYNCED";
	public static String useFcmKey = "shared_key_push_use_fcm";
	public static String customServerEnabledKey = "SHARED_KEY_ENABLE_CUSTOM_SERVER";
	public static String restServerKey = "SHARED_KEY_REST_SERVER";
	public static String imServerKey = "SHARED_KEY_IM_SERVER";
	public static String customAppkeyEnabledKey = "SHARED_KEY_ENABLE_CUSTOM_APPKEY";
	public static String customAppkeyKey = "SHARED_KEY_CUSTOM_APPKEY";
	public static String deleteMessagesAsExitGroupKey = "shared_key_setting_delete_messages_when_exit_group";
	public static String autoAcceptGroupInvitationKey = "shared_key_setting_auto_accept_group_invitation";

	public String notificationKey = "shared_key_setting_notification";
	public String soundKey = "shared_key_setting_sound";
	public String vibrateKey = "shared_key_setting_vibrate";
	public String speakerKey = "shared_key_setting_speaker";

	public HXPreferenceUtils(Context cxt) {
		preferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	/**
	 * Throws RuntimeException until init has run; this method never creates the instance itself.
	 */
	public static HXPreferenceUtils getInstance(){
        if(instance == null){
            throw new RuntimeException("please init first!");
        }

        return instance;
	}

	/**
	 * Synchronized and guarded by the null check, so the instance is built at most once. Later
	 * calls with a different Context keep the first instance.
	 */
	public static synchronized void init(Context cxt){
        if(instance == null){
            instance = new HXPreferenceUtils(cxt);
        }
    }

	/**
	 * Defaults to true, so notifications count as on until false is stored. The sound, vibrate,
	 * speaker and chatroom-owner-leave getters work the same way.
	 */
	public boolean getSettingMsgNotification() {
		return preferences.getBoolean(notificationKey, true);
	}

	public void setSettingMsgNotification(boolean paramBoolean) {
		editor.putBoolean(notificationKey, paramBoolean);
		// commit writes synchronously and returns a success flag, which is ignored here.
		editor.commit();
	}

	public boolean getSettingMsgSound() {
		return preferences.getBoolean(soundKey, true);
	}

	public void setSettingMsgSound(boolean paramBoolean) {
		editor.putBoolean(soundKey, paramBoolean);
		editor.commit();
	}


	public boolean getSettingMsgVibrate() {
		return preferences.getBoolean(vibrateKey, true);
	}

	public void setSettingMsgVibrate(boolean paramBoolean) {
		editor.putBoolean(vibrateKey, paramBoolean);
		editor.commit();
	}

	public boolean getSettingMsgSpeaker() {
		return preferences.getBoolean(speakerKey, true);
	}

	public void setSettingMsgSpeaker(boolean paramBoolean) {
		editor.putBoolean(speakerKey, paramBoolean);
		editor.commit();
	}

	public boolean getSettingAllowChatroomOwnerLeave() {
		return preferences.getBoolean(settingAllowChatroomOwnerLeaveKey, true);
	}

	public void setSettingAllowChatroomOwnerLeave(boolean value) {
		editor.putBoolean(settingAllowChatroomOwnerLeaveKey, value);
		editor.commit();
	}
	public boolean isGroupsSynced() {
		// Defaults to false, so a fresh install reports groups as not synced; the contact and
		// blacklist flags do the same.
		return preferences.getBoolean(groupsSyncedKey, false);
	}

	public void setGroupsSynced(boolean synced) {
		editor.putBoolean(groupsSyncedKey, synced);
		editor.commit();
	}

	public boolean isContactSynced() {
		return preferences.getBoolean(contactSyncedKey, false);
	}

	public void setContactSynced(boolean synced) {
		editor.putBoolean(contactSyncedKey, synced);
		editor.commit();
	}

	public boolean isBacklistSynced() {
		return preferences.getBoolean(blacklistSyncedKey, false);
	}

	public boolean isUseFCM(){
		return preferences.getBoolean(useFcmKey, true);
	}

	public void setUseFCM(boolean value){
		editor.putBoolean(useFcmKey, value);
		// Unlike the commit used in most setters, apply writes to disk in the background and
		// returns at once. Getters still see the new value immediately.
		editor.apply();
	}

	public void setBlacklistSynced(boolean synced) {
		editor.putBoolean(blacklistSyncedKey, synced);
		editor.commit();
	}

	public boolean isCustomServerEnable(){
	    return preferences.getBoolean(customServerEnabledKey, false);
    }

	public String getRestServer(){
		// Returns null when nothing is stored; getIMServer behaves the same way.
		return preferences.getString(restServerKey, null);
	}

	public String getIMServer(){
		return preferences.getString(imServerKey, null);
	}

    public void enableCustomServer(boolean value){
        editor.putBoolean(customServerEnabledKey, value);
        editor.apply();
    }


	public boolean isDeleteMessagesAsExitGroup(){
        return preferences.getBoolean(deleteMessagesAsExitGroupKey, true);
    }

	public boolean isAutoAcceptGroupInvitation() {return preferences.getBoolean(autoAcceptGroupInvitationKey, true);}

	public boolean isCustomAppkeyEnabled(){
	    return preferences.getBoolean(customAppkeyEnabledKey, false);
    }

    public String getCustomAppkey(){
	    // Falls back to an empty string rather than null when no key is stored.
	    return preferences.getString(customAppkeyKey, "");
    }

}
