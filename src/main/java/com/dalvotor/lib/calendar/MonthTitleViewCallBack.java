package com.dalvotor.lib.calendar;

import android.view.View;

import java.util.Date;

/**
 * Supplies the title view above each month of a CalendarView.
 */
public interface MonthTitleViewCallBack {
    View getMonthTitleView(int position, Date currentMonth);
}
