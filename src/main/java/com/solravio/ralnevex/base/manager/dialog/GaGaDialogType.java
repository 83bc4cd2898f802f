/*
 * Names each kind of dialog that GaGaDialogManager can queue; showNextDelayDialog switches on it
 * to replay a request.
 */
package com.solravio.ralnevex.base.manager.dialog;

public enum GaGaDialogType {
    VERSION_UPDATE,//款版本升级
    HW_ACTIVITY,
    SEX_SETTING,
    /**
     * 活动对话框
     */
    GLOBAL_ACTIVITY,
    DELAY_ACTIVITY_FOR_CHRISTMAS,
    SAY_HI,
    DELAY_ACTIVITY_FOR_QIXI,
    SKILL_SETTINGS,
    Halloween_Dialog,
    Greet_Dialog;

    /**
     * Returns a new array each call, listing the constants in declaration order.
     */
    public static GaGaDialogType[] getAllTypes() {
        return new GaGaDialogType[]{VERSION_UPDATE, HW_ACTIVITY, SEX_SETTING, GLOBAL_ACTIVITY,
                DELAY_ACTIVITY_FOR_CHRISTMAS, SAY_HI, DELAY_ACTIVITY_FOR_QIXI, SKILL_SETTINGS, Halloween_Dialog, Greet_Dialog};
    }
}
