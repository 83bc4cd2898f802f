/*
 * Reports the device-wide language code instead of the app's locale.
 */
package com.dalvotor.lib.base.utils;

import android.content.res.Resources;

/**
 * 系统语言
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /**
     * 系统（而非应用）当前语言代码，如 "en"、"zh"
     */
    public static String getSystemLanguage() {
        // Resources.getSystem() ignores any locale the app has applied, and the first entry of the
        // locale list is the top preference.
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }
}
