// Stand-in for the Hyphenate (Easemob) chat SDK do-not-disturb result.
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final EMPushManager.EMPushRemindType remindType;

    EMSilentModeResult(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }
}
