/*
 * Serializable bean holding the sender identity that every live and system message copies from.
 * Most getters return fields as stored, except the audience id and guard level getters, which
 * replace a null or empty value with a default.
 */
package com.ralnevex.live.liveroom.message;

import android.text.TextUtils;

import java.io.Serializable;

public class LiveBaseUserInfo implements Serializable {
    public String userID;
    public String audienceId;//用户id
    /**
     * userName and userAvatar are private, so the subclass constructors read them through getters.
     */
    private String userName;
    private String userAvatar;
    public String imUser;
    public String versionCode;
    /**
     * The existing comment marks this as the guard level.
     */
    public String guardLevel;//守护级别

    public LiveBaseUserInfo(String userID, String audienceId, String userName, String userAvatar, String imUser, String versionCode, String guardLevel) {
        this.userID = userID;
        this.audienceId = audienceId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.imUser = imUser;
        this.versionCode = versionCode;
        this.guardLevel = guardLevel;
    }

    public String getAudienceId() {
        // Never returns null: a missing id becomes "", so callers can compare or concatenate
        // without a null check.
        return audienceId == null ? "" : audienceId;
    }

    public String getGuardLevel() {
        // TextUtils.isEmpty is true for both null and "". Either case reads as "NONE", so a value
        // of "" is returned as "NONE".
        if (TextUtils.isEmpty(guardLevel)) {
            return "NONE";
        } else {
            return guardLevel;
        }

    }

    public String getImUser() {
        return imUser;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    /**
     * Unlike the other setters, this one returns this, so it can be chained, as in
     * info.setGuardLevel("X").getGuardLevel().
     */
    public LiveBaseUserInfo setGuardLevel(String guardLevel) {
        this.guardLevel = guardLevel;
        return this;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
