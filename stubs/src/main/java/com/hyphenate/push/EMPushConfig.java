// Stand-in for the Hyphenate (Easemob) chat SDK push configuration: which vendor pushes are on.
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class EMPushConfig {
    public enum EMPushType {FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH}

    private final Set<EMPushType> enabled;
    private final String fcmSenderId;

    private EMPushConfig(Builder builder) {
        enabled = EnumSet.copyOf(builder.enabled);
        fcmSenderId = builder.fcmSenderId;
    }

    public Set<EMPushType> getEnabledPushTypes() {
        return enabled;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public static class Builder {
        private final Set<EMPushType> enabled = EnumSet.noneOf(EMPushType.class);
        private String fcmSenderId;

        public Builder(Context context) {
        }

        /**
         * In this stub the vendor credentials are dropped and only the push type is recorded, as
         * in enableMiPush and enableOppoPush; the SDK's builder keeps them so it can register with
         * that vendor's push service.
         */
        public Builder enableMeiZuPush(String appId, String appKey) {
            enabled.add(EMPushType.MEIZUPUSH);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            enabled.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            enabled.add(EMPushType.OPPOPUSH);
            return this;
        }

        public Builder enableVivoPush(boolean agreePrivacyStatement) {
            enabled.add(EMPushType.VIVOPUSH);
            return this;
        }

        public Builder enableHWPush() {
            enabled.add(EMPushType.HMSPUSH);
            return this;
        }

        public Builder enableFCM(String senderId) {
            enabled.add(EMPushType.FCM);
            fcmSenderId = senderId;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
