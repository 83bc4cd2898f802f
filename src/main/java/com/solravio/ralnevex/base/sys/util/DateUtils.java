package com.solravio.ralnevex.base.sys.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers: parsing the server's times ("yyyy-MM-dd HH:mm:ss", UTC unless already made
 * local), day comparisons and the short texts the lists show.
 */
public class DateUtils {

    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** Two chat messages closer than this share one time label. */
    private static final long CLOSE_ENOUGH_MILLIS = 5 * 60 * 1000L;

    public static Date StringToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whole days from first to last (both at their own time of day). */
    public static int daysBetween(Date first, Date last) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(last);
        a.set(Calendar.HOUR_OF_DAY, 0);
        a.set(Calendar.MINUTE, 0);
        a.set(Calendar.SECOND, 0);
        a.set(Calendar.MILLISECOND, 0);
        b.set(Calendar.HOUR_OF_DAY, 0);
        b.set(Calendar.MINUTE, 0);
        b.set(Calendar.SECOND, 0);
        b.set(Calendar.MILLISECOND, 0);
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000d);
    }

    /**
     * A time the server or Google Play sent, either epoch milliseconds or the server format, as a
     * local "yyyy-MM-dd HH:mm"; empty for empty input, the input itself when it is neither.
     */
    public static String format(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        if (time.matches("\\d+")) {
            date = new Date(Long.parseLong(time));
        } else {
            date = time.length() > 10 ? getAdsDateByServiceTime(time) : null;
        }
        return date == null ? time : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date);
    }

    /** A server date ("yyyy-MM-dd", UTC) as a local date. */
    public static Date getAdsDateByServiceTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat(time.length() > 10 ? SERVER_FORMAT : "yyyy-MM-dd", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A local time in the server format ("yyyy-MM-dd HH:mm:ss"); null when it cannot be read. */
    public static Date getDateByServiceTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Now in the server format, UTC, as a freshly posted comment carries it. */
    public static String getCurrentTime() {
        SimpleDateFormat utc = new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date());
    }

    /** "HH:mm" for today, "MM-dd HH:mm" this year, "yyyy-MM-dd HH:mm" before. */
    public static String getTimestampString(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (isSameDay(date.getTime())) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < CLOSE_ENOUGH_MILLIS;
    }

    /** Whether the time falls on today (local time). */
    public static boolean isSameDay(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    public static String timeStampToStandard(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }
}
