// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served by the
// registries reached here): inflates the custom layout, fills its year, month and day wheels from the range,
// holds the date they select inside the range (reporting each change), and shows itself in the given
// container (or the activity's content as a dialog); returnData reports the date.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final View contentView;
    private final Calendar selected = Calendar.getInstance();
    private Dialog dialog;
    private ViewGroup shownIn;
    private boolean keyBackCancelable = true;
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        if (options.startDate != null && selected.before(options.startDate)) selected.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && selected.after(options.endDate)) selected.setTimeInMillis(options.endDate.getTimeInMillis());
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
        if (options.bgColor != 0) contentView.setBackgroundColor(options.bgColor);
        if (options.customListener != null) options.customListener.customLayout(contentView);
        String[] names = {"year", "month", "day", "hour", "min", "second"};
        for (int i = 0; i < names.length; i++) {
            int id = contentView.getResources().getIdentifier(names[i], "id", options.context.getPackageName());
            View view = id == 0 ? null : contentView.findViewById(id);
            if (view instanceof WheelView) {
                wheels[i] = (WheelView) view;
                // The hour, minute and second wheels stay hidden and unfilled whatever type says,
                // so the selected date keeps the time of day of the initial date; the library
                // shows each wheel whose type flag is true.
                wheels[i].setVisibility(i < 3 && options.type[i] ? View.VISIBLE : View.GONE);
                wheels[i].setOnItemSelectedListener(index -> onWheelSelected());
            }
        }
        fillWheels();
    }

    /** Years of the range, the twelve months and the days of the selected month, the selected ones current. */
    private void fillWheels() {
        int first = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int last = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        List<String> years = new ArrayList<>();
        for (int y = first; y <= last; y++) years.add(y + label(0));
        List<String> months = new ArrayList<>();
        for (int m = 0; m < 12; m++) {
            months.add(options.monthPlaceHolder != null && m < options.monthPlaceHolder.length
                    ? options.monthPlaceHolder[m] : (m + 1) + label(1));
        }
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= selected.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(d + label(2));
        if (wheels[0] != null) wheels[0].setItems(years, selected.get(Calendar.YEAR) - first);
        if (wheels[1] != null) wheels[1].setItems(months, selected.get(Calendar.MONTH));
        if (wheels[2] != null) wheels[2].setItems(days, selected.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private String label(int i) {
        return options.labels[i] == null ? "" : options.labels[i];
    }

    /** The date the wheels now show, its day kept within the month and the whole within the range. */
    private void onWheelSelected() {
        int first = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        Calendar date = (Calendar) selected.clone();
        date.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) date.set(Calendar.YEAR, first + wheels[0].getCurrentItem());
        if (wheels[1] != null) date.set(Calendar.MONTH, wheels[1].getCurrentItem());
        int day = wheels[2] != null ? wheels[2].getCurrentItem() + 1 : selected.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && date.before(options.startDate)) date.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && date.after(options.endDate)) date.setTimeInMillis(options.endDate.getTimeInMillis());
        selected.setTimeInMillis(date.getTimeInMillis());
        fillWheels();
        if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
    }

    /**
     * Only the dialog path reads this; shown in a container, the back key does nothing here, where
     * the library dismisses on back when cancelable.
     */
    public void setKeyBackCancelable(boolean cancelable) {
        this.keyBackCancelable = cancelable;
    }

    public void show() {
        if (options.dialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(contentView);
            dialog.setCancelable(keyBackCancelable);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.show();
        } else {
            // In container mode outSideCancelable is not read, so a touch outside never dismisses,
            // unlike the library.
            ViewGroup parent = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) options.context).getWindow().getDecorView();
            show(parent, false);
        }
    }

    public void show(ViewGroup group, boolean animation) {
        if (contentView.getParent() != null) return;
        shownIn = group;
        group.addView(contentView);
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            // The library passes the view that was clicked; this stub passes the inflated layout.
            options.timeSelectListener.onTimeSelect(selected.getTime(), contentView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (shownIn != null) {
            shownIn.removeView(contentView);
            shownIn = null;
        }
    }
}
