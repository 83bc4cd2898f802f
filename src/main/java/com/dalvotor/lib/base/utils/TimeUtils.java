/*
 * Formats a date by a caller's pattern under Locale.ENGLISH, creating a new SimpleDateFormat on
 * every call so no formatter is shared between threads.
 */
package com.dalvotor.lib.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * 按 pattern（如 "yyyy-MM-dd"）格式化日期，数字固定用英文格式
     */
    public static String date2tandardString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
