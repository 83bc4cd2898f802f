// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served by the
// registries reached here): inflates the custom layout, holds the selected date inside the range, and shows
// itself in the given container (or the activity's content as a dialog); returnData reports the date.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final View contentView;
    private final Calendar selected = Calendar.getInstance();
    private Dialog dialog;
    private ViewGroup shownIn;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        if (options.startDate != null && selected.before(options.startDate)) selected.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && selected.after(options.endDate)) selected.setTimeInMillis(options.endDate.getTimeInMillis());
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
        if (options.bgColor != 0) contentView.setBackgroundColor(options.bgColor);
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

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
