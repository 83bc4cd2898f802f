package com.dalvotor.lib.calendar;

import com.dalvotor.lib.calendar.modle.CalendarDay;
import com.dalvotor.lib.calendar.modle.CalendarSelectDay;

/**
 * Told the picked range after each tap on a day.
 */
public interface OnCalendarSelectDayListener<K extends CalendarDay> {
    void onCalendarSelectDay(CalendarSelectDay<K> selectGroup);
}
