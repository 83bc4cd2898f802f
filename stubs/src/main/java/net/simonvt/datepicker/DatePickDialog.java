// Stands in for the DatePickDialog that came with SimonVT's android-datepicker in the app's old library
// (not served by the reachable registries): a titled dialog with a date picker, a confirm button the
// caller wires, and a cancel button that closes it.
package net.simonvt.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickDialog extends Dialog {
    private final String title;
    private final String sureText;
    private final String cancelText;
    private DatePicker mDatePicker;
    private Button btn_sure;

    public DatePickDialog(Context context, String title, String sureText, String cancelText, int themeResId) {
        super(context, themeResId);
        this.title = title;
        this.sureText = sureText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        mDatePicker = new DatePicker(context);
        root.addView(mDatePicker);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dismiss());
        btn_sure = new Button(context);
        btn_sure.setText(sureText);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btn_sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    /** Limits the picker to 1 January of startYear through 31 December of endYear. */
    public void setDefaultEndAndStartYear(int endYear, int startYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear, Calendar.JANUARY, 1);
        mDatePicker.setMinDate(calendar.getTimeInMillis());
        calendar.set(endYear, Calendar.DECEMBER, 31);
        mDatePicker.setMaxDate(calendar.getTimeInMillis());
    }

    public DatePicker getmDatePicker() {
        return mDatePicker;
    }

    public Button getBtn_sure() {
        return btn_sure;
    }
}
