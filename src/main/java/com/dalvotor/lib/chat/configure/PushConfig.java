/*
 * Holds on/off switches and credentials for several offline push channels, all read through
 * getters; only the FCM switch and sender ID can be set, and every string field starts non-null.
 */
package com.dalvotor.lib.chat.configure;

/**
 * 离线推送配置：各厂商推送是否开启及其参数
 */
public class PushConfig {
    /**
     * Each enable flag defaults to false, so a channel stays off unless turned on.
     */
    private boolean enableMz;
    private String mzAppId = "";
    private String mzAppKey = "";
    private boolean enableXm;
    private String miAppId = "";
    private String miAppKey = "";
    private boolean enableOppo;
    private String oppoAppKey = "";
    private String oppoAppSecret = "";
    private boolean enableVivo;
    private boolean enableHw;
    private boolean enableFcm;
    private String fcmSenderId = "";

    public boolean isEnableMz() {
        return enableMz;
    }

    public String getMzAppId() {
        return mzAppId;
    }

    public String getMzAppKey() {
        return mzAppKey;
    }

    public boolean isEnableXm() {
        return enableXm;
    }

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public boolean isEnableOppo() {
        return enableOppo;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public boolean isEnableVivo() {
        return enableVivo;
    }

    public boolean isEnableHw() {
        return enableHw;
    }

    public boolean isEnableFcm() {
        return enableFcm;
    }

    /**
     * Returns this so setters chain, e.g. new PushConfig().setEnableFcm(true).setFcmSenderId(id).
     */
    public PushConfig setEnableFcm(boolean enableFcm) {
        this.enableFcm = enableFcm;
        return this;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public PushConfig setFcmSenderId(String fcmSenderId) {
        this.fcmSenderId = fcmSenderId;
        return this;
    }
}
