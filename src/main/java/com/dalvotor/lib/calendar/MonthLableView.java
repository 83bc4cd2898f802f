/*
 * Fills a horizontal row with seven equal-width labels holding the default locale's short weekday
 * names. getShortWeekdays is indexed by the Calendar day constants, SUNDAY = 1 through SATURDAY =
 * 7, so the loop skips index 0 and the labels run Sunday first, matching the columns CalendarView
 * draws.
 */
package com.dalvotor.lib.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * The row of week-day names (Sunday first) above a CalendarView's columns.
 */
public class MonthLableView extends LinearLayout {

    public MonthLableView(Context context) {
        this(context, null);
    }

    public MonthLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(names[i]);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
