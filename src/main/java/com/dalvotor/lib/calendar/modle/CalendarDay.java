/*
 * Immutable year, zero-based month and day, ordered, compared and hashed by a single packed
 * number.
 */
package com.dalvotor.lib.calendar.modle;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar; month is zero-based, as Calendar.MONTH.
 */
public class CalendarDay implements Comparable<CalendarDay> {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Midnight of this day in the default time zone. */
    public Date toDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond that getInstance fills from the
        // current time.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    @Override
    public int compareTo(CalendarDay other) {
        // Packs the date as year * 10000 + month * 100 + day, e.g. month 2, day 15 adds 215; a
        // month under 12 and a day under 100 keep the parts from overlapping, so number order is
        // date order.
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }
}
