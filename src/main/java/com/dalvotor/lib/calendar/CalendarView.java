/*
 * Renders each month as a LinearLayout of week rows inside the RecyclerView, building every day
 * cell in code on each bind. computeBounds sets today and lastPickable from the device clock and
 * runs from the constructor, setSelectMaxRange and refresh; the month count, the pickable test and
 * covertToPosition all read them. A tap on a day goes to onDayClick, which updates the shared
 * selectDay, rebinds every month and notifies the listener.
 */
package com.dalvotor.lib.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.calendar.modle.CalendarDay;
import com.dalvotor.lib.calendar.modle.CalendarSelectDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A vertical list of months, from the current month to the month of the last pickable day, for picking
 * a range of days: the first tap picks the first day, the next the last day (a day before the first
 * starts the range again there). Days before today or more than the max range after it can't be picked.
 */
public class CalendarView extends RecyclerView {
    /**
     * Days after today that stay pickable: 365 makes today and the next 365 days pickable.
     */
    private int selectMaxRange = 365;
    private CalendarSelectDay<CalendarDay> selectDay = new CalendarSelectDay<>();
    private MonthTitleViewCallBack monthTitleViewCallBack;
    private OnCalendarSelectDayListener<CalendarDay> listener;
    private CalendarDay today;
    private CalendarDay lastPickable;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
        computeBounds();
    }

    /** The number of days after today that can still be picked. */
    public void setSelectMaxRange(int selectMaxRange) {
        this.selectMaxRange = selectMaxRange;
        // Recomputes the bounds without rebinding; refresh also updates the list.
        computeBounds();
    }

    public void setCalendarSelectDay(CalendarSelectDay<CalendarDay> selectDay) {
        // The view keeps this object and changes it on each tap, so a caller holding it sees the
        // current range.
        this.selectDay = selectDay == null ? new CalendarSelectDay<>() : selectDay;
    }

    public void setMonthTitleViewCallBack(MonthTitleViewCallBack monthTitleViewCallBack) {
        this.monthTitleViewCallBack = monthTitleViewCallBack;
    }

    public void setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
        this.listener = listener;
    }

    public void refresh() {
        // Re-reads the clock, so today and the month count move on once the date changes.
        computeBounds();
        getAdapter().notifyDataSetChanged();
    }

    /** The list position of the month that holds day (0 for null or a day before this month). */
    public int covertToPosition(CalendarDay day) {
        if (day == null) {
            return 0;
        }
        // Months between the two: today in month 11 of one year and a day in month 1 of the next
        // give 12 + 1 - 11 = 2.
        int position = (day.getYear() - today.getYear()) * 12 + day.getMonth() - today.getMonth();
        // Clamped to the list, so a day before this month maps to 0 and one past lastPickable maps
        // to the last month.
        return Math.max(0, Math.min(position, getAdapter().getItemCount() - 1));
    }

    private void computeBounds() {
        Calendar calendar = Calendar.getInstance();
        today = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.add carries over into later months and years, so lastPickable may lie in a
        // following year.
        calendar.add(Calendar.DAY_OF_YEAR, selectMaxRange);
        lastPickable = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void onDayClick(CalendarDay day) {
        CalendarDay first = selectDay.getFirstSelectDay();
        // A new range starts when none is open, when the previous one is closed, or when the tap
        // lies before the first day; otherwise the tap closes it, and tapping the first day again
        // makes a one-day range.
        if (first == null || selectDay.getLastSelectDay() != null || day.compareTo(first) < 0) {
            selectDay.setFirstSelectDay(day);
            selectDay.setLastSelectDay(null);
        } else {
            selectDay.setLastSelectDay(day);
        }
        getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onCalendarSelectDay(selectDay);
        }
    }

    private class MonthAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // Months from today's to lastPickable's, inclusive, hence the + 1: both in the same
            // month give 1.
            return (lastPickable.getYear() - today.getYear()) * 12 + lastPickable.getMonth() - today.getMonth() + 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout month = new LinearLayout(parent.getContext());
            month.setOrientation(LinearLayout.VERTICAL);
            month.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(month) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout month = (LinearLayout) holder.itemView;
            month.removeAllViews();
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(today.getYear(), today.getMonth(), 1);
            // Starts from day 1 of today's month, so adding position months rolls across years and
            // never clips to a shorter month.
            calendar.add(Calendar.MONTH, position);
            View title;
            if (monthTitleViewCallBack != null) {
                title = monthTitleViewCallBack.getMonthTitleView(position, calendar.getTime());
            } else {
                TextView text = new TextView(getContext());
                text.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.getTime()));
                title = text;
            }
            month.addView(title);
            int year = calendar.get(Calendar.YEAR);
            int monthIndex = calendar.get(Calendar.MONTH);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Blank cells before day 1 so columns start on Sunday: a month starting on Wednesday
            // gets 4 - 1 = 3.
            int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            LinearLayout week = null;
            for (int cell = 0; cell < leading + days; cell++) {
                // Each seventh cell opens a new week row; cell 0 always does, so week is set
                // before first use.
                if (cell % 7 == 0) {
                    week = new LinearLayout(getContext());
                    month.addView(week);
                }
                TextView dayView = new TextView(getContext());
                dayView.setGravity(Gravity.CENTER);
                week.addView(dayView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                if (cell >= leading) {
                    bindDay(dayView, new CalendarDay(year, monthIndex, cell - leading + 1));
                }
            }
            // fills the last week so every column keeps its width
            for (int cell = leading + days; cell % 7 != 0; cell++) {
                // Example: 3 blanks and 31 days fill 34 cells, so one spacer brings the row to 35.
                week.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }

        private void bindDay(TextView dayView, final CalendarDay day) {
            dayView.setText(String.valueOf(day.getDay()));
            // Pickable means today through lastPickable inclusive; other days are grey and get no
            // click listener.
            boolean pickable = day.compareTo(today) >= 0 && day.compareTo(lastPickable) <= 0;
            CalendarDay first = selectDay.getFirstSelectDay();
            CalendarDay last = selectDay.getLastSelectDay();
            // With only a first day set, end holds for that day alone and inside stays false.
            boolean end = day.equals(first) || day.equals(last);
            boolean inside = first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0;
            dayView.setTextColor(!pickable ? Color.LTGRAY : end ? Color.WHITE : Color.BLACK);
            dayView.setBackgroundColor(end ? Color.rgb(0xFF, 0x6A, 0x3D) : inside ? Color.rgb(0xFF, 0xE3, 0xD8) : Color.TRANSPARENT);
            dayView.setOnClickListener(pickable ? v -> onDayClick(day) : null);
        }
    }
}
