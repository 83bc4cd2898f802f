package com.solravio.ralnevex.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.solravio.ralnevex.base.sys.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Message and notice times for lists: the clock time for today, month and day for this year, the
 * full date for earlier years. The clock follows the device's 12/24 hour setting.
 */
public class HXTimeUtils {

    public static String getLocalDataTime(Context context, long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        String clock = context != null && DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        String pattern;
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd " + clock;
        } else if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd " + clock;
        } else {
            pattern = clock;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time.getTime());
    }

    /** A time in milliseconds as text, or a server time ("yyyy-MM-dd HH:mm:ss", UTC). */
    public static String getLocalDataTime(Context context, String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return getLocalDataTime(context, Long.parseLong(time));
        }
        String local = Util.getLocalDataTime(time);
        try {
            return getLocalDataTime(context, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(local).getTime());
        } catch (ParseException e) {
            return time;
        }
    }
}
