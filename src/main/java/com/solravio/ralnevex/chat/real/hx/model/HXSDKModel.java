/*
 * Holds IM settings and credentials. Subclasses supply the id, password, notification, sound,
 * vibrate and speaker switches, and the process name, while the concrete getters read chatroom,
 * group, server and app key options from the HXPreferenceUtils singleton. HXNotifier reads the
 * notification, vibrate and sound switches before every alert.
 */
package com.solravio.ralnevex.chat.real.hx.model;

import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.chat.real.hx.utils.HXPreferenceUtils;

public abstract class HXSDKModel {

	public abstract String getHXId();
	public abstract String getPwd();
	public abstract boolean saveHXId(String userName);
	public abstract boolean savePassword(String pwd);

	
	/**
	 * When false, HXNotifier.viberateAndPlayTone returns before either vibrating or playing a
	 * tone; vibrate and sound are checked separately only after this passes.
	 */
	public abstract boolean getSettingMsgNotification();
	public abstract boolean getSettingMsgSound();
	public abstract boolean getSettingMsgVibrate();
	public abstract boolean getSettingMsgSpeaker();
	
	public abstract void setSettingMsgSound(boolean paramBoolean);
	public abstract void setSettingMsgVibrate(boolean paramBoolean);
	
	/**
	 * Defaults to false unless a subclass overrides it.
	 */
	public boolean getUseHXRoster() {
		return false;
	}

	public boolean isChatroomOwnerLeaveAllowed() {
		return HXPreferenceUtils.getInstance().getSettingAllowChatroomOwnerLeave();
	}

	public boolean isDeleteMessagesAsExitGroup() {
		return HXPreferenceUtils.getInstance().isDeleteMessagesAsExitGroup();
	}

	public boolean isAutoAcceptGroupInvitation() {
		return HXPreferenceUtils.getInstance().isAutoAcceptGroupInvitation();
	}

	public boolean isDebugMode() {
	    // Comes from Common.isDebug rather than from the stored preferences.
	    return Common.isDebug;
    }
	
	public String getRestServer() {
		return HXPreferenceUtils.getInstance().getRestServer();
	}

	public String getIMServer() {
		return HXPreferenceUtils.getInstance().getIMServer();
	}

	public boolean isCustomServerEnable() {
		return HXPreferenceUtils.getInstance().isCustomServerEnable();
	}

	public abstract String getAppProcessName();

	public String getCutomAppkey(){
		return HXPreferenceUtils.getInstance().getCustomAppkey();
	}

	public boolean isCustomAppkeyEnabled(){
		return HXPreferenceUtils.getInstance().isCustomAppkeyEnabled();
	}
	
	/**
	 * Each sync setter does nothing here; a subclass must override it for the flag to be stored.
	 */
	public void setContactSynced(boolean synced){}
	public void setBlacklistSynced(boolean synced){}
	public void setGroupsSynced(boolean synced){}

}
