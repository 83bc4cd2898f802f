/*
 * Lets the user choose the daily time window for an advert and returns the choice through the
 * default EventBus. The window is either all day or an hour range picked on a two-thumb seek bar.
 * The bar works in percent of a day: on each change, applyRangeValue and secToTime turn both
 * thumbs into "HH:mm" strings in startTime and endTime, and timeCount is then recomputed as the
 * whole hours between them. Two check boxes form a one-of-two choice that also shows or hides the
 * bar and the hour text. Saving posts an ADVERT_EDIT event that carries a new AdvertRequest, then
 * closes the screen.
 */
package com.solravio.ralnevex.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.common.BaseWebActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;
import com.dalvotor.lib.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class AdvertIntervalAvtivity extends BaseWebActivity {
    /**
     * Intent key for an optional AdvertRequest whose start time, end time and hour count preset
     * the range when the screen opens.
     */
    public static String EXTRA_ADVERT_REQUEST = "advert_request";

    /**
     * Opens the screen from any context. With a null request no extra is added, so initView falls
     * back to the default range.
     */
    public static void start(AdvertRequest advertRequest, Context context) {
        Intent i = new Intent(context, AdvertIntervalAvtivity.class);
        if (advertRequest != null) {
            i.putExtra(EXTRA_ADVERT_REQUEST, advertRequest);
        }
        context.startActivity(i);
    }

    public TitleBar titleBar;
    public RangeSeekBar rangeSeekBar;
    public CheckBox allTimeCheckBox;
    public CheckBox intervalCheckBox;
    public TextView timeText;
    public View allTimeLayout;
    public View intervalLayout;

    @Override
    public int initLayout() {
        return R.layout.activity_advert_interval;
    }

    /**
     * Start and end of the window as "HH:mm" strings. applyRangeValue writes them, or they are
     * copied from the incoming request, and they are read when saving. timeCount is the whole-hour
     * length between them.
     */
    public String startTime;
    public String endTime;
    public int timeCount;

    @Override
    public void initView() {
        bindView();

        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });

        titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The all-day choice overrides whatever the bar holds: when that box is checked,
                // the saved request is 00:00 to 24:00 with a count of 24.
                if (allTimeCheckBox.isChecked()) {
                    startTime = "00:00";
                    endTime = "24:00";
                    timeCount = 24;
                }
                // An empty start or end time means no range has been set. The user gets a toast
                // and stays on this screen.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    CustomToast.showMessage(getString(R.string.ads_please_interval));
                } else {
                    AdvertRequest advertRequest = new AdvertRequest();
                    advertRequest.setStartTime(startTime);
                    advertRequest.setEndTime(endTime);
                    advertRequest.setTimeCount(timeCount);
                    // The new request travels as the object of an ADVERT_EDIT event on the default
                    // EventBus. Whichever subscriber handles that event receives the chosen window
                    // before this screen closes.
                    EventBean eventBean = new EventBean();

                    eventBean.setObject(advertRequest);
                    eventBean.setEvent(EventBean.ADVERT_EDIT);
                    EventBus.getDefault().post(eventBean);
                    back();
                }
            }
        });

        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Both thumbs are converted first, because the hour count below parses the
                // startTime and endTime strings they write.
                applyRangeValue(view.getLeftSeekBar(), min, true);
                applyRangeValue(view.getRightSeekBar(), max, false);
                try {
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    Date date1 = format.parse(startTime);
                    Date date2 = format.parse(endTime);

                    // Example: "08:00" to "18:00" differ by 36,000,000 ms, and integer division by
                    // 3,600,000 gives 10 hours. Leftover minutes are dropped, so 08:30 to 18:00
                    // gives 9. Lenient parsing rolls "24:00" to the next midnight, so 00:00 to
                    // 24:00 gives 24.
                    long diff = date2.getTime() - date1.getTime();
                    int hours = (int) (diff / (1000 * 60 * 60));
                    timeCount = hours;
                    timeText.setText(String.format(getResources().getString(R.string.ads_time_count), timeCount));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Presets the bar. With no request, or one with an empty start time, it opens at 33.4% and
        // 75%, which applyRangeValue's conversion maps to 08:00 and 18:00. Otherwise the stored
        // times are mapped back to percent.
        if (getIntent() != null) {
            AdvertRequest request = (AdvertRequest) getIntent().getParcelableExtra(EXTRA_ADVERT_REQUEST);
            if (request == null || TextUtils.isEmpty(request.getStartTime())) {
                rangeSeekBar.setProgress(33.4F, 75.0F);
            } else {
                startTime = request.getStartTime();
                endTime = request.getEndTime();
                timeCount = request.getTimeCount();

                // The first two characters are read as the hour and scaled to a percent of 24
                // hours, so "06:00" and "18:00" give 25 and 75. Minutes are not used.
                int start = Integer.valueOf(startTime.substring(0, 1).equals(0) ? startTime.substring(1, 2) : startTime.substring(0, 2));
                int end = Integer.valueOf(endTime.substring(0, 1).equals(0) ? endTime.substring(1, 2) : endTime.substring(0, 2));
                rangeSeekBar.setProgress((float) (start / 24.0 * 100), (float) (end / 24.0 * 100));
            }
        } else {
            rangeSeekBar.setProgress(33.4F, 75.0F);
        }

        // The check listeners are attached after the range preset above. Together they keep the
        // two boxes from both being checked or both unchecked.
        allTimeCheckBox.setOnCheckedChangeListener(allTimeCheckChangeListeners);
        intervalCheckBox.setOnCheckedChangeListener(intervalCheckChangeListeners);

    }

    /**
     * Looks up every view this screen uses. It must run before the listener setup in initView,
     * which dereferences these fields. Both option rows share one click handler that dispatches on
     * view id.
     */
    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        rangeSeekBar = findViewById(R.id.sb_range);
        allTimeCheckBox = findViewById(R.id.checkbox_time_all);
        intervalCheckBox = findViewById(R.id.checkbox_time_interval);
        allTimeLayout = findViewById(R.id.ll_time_all);
        intervalLayout = findViewById(R.id.ll_time_interval);
        timeText = findViewById(R.id.tv_time);

        allTimeLayout.setOnClickListener(allOnClick);
        intervalLayout.setOnClickListener(allOnClick);
    }

    private View.OnClickListener allOnClick = this::selectTimeMode;

    /**
     * Tapping a row acts only when its box is not already checked. Checking the box also fires
     * that box's change listener, which repeats the uncheck and visibility steps.
     */
    private void selectTimeMode(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_time_all:
                if (!allTimeCheckBox.isChecked()) {
                    allTimeCheckBox.setChecked(true);
                    intervalCheckBox.setChecked(false);
                    rangeSeekBar.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_time_interval:
                if (!intervalCheckBox.isChecked()) {
                    intervalCheckBox.setChecked(true);
                    allTimeCheckBox.setChecked(false);
                    rangeSeekBar.setVisibility(View.VISIBLE);
                    timeText.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checking all-day unchecks interval and hides the bar and the hour text. Unchecking all-day
     * while interval is also off re-checks it, and that calls this listener again with isCheck
     * true.
     */
    private CompoundButton.OnCheckedChangeListener allTimeCheckChangeListeners = (compoundButton, isCheck) -> {
        if (isCheck) {
            intervalCheckBox.setChecked(false);
            rangeSeekBar.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
        } else {
            if (!intervalCheckBox.isChecked()) {
                allTimeCheckBox.setChecked(true);
            }
        }
    };

    /**
     * Mirror of the all-day listener: checking interval shows the bar and the hour text and
     * unchecks all-day. Interval is re-checked if it would leave both boxes off.
     */
    private CompoundButton.OnCheckedChangeListener intervalCheckChangeListeners = (compoundButton, isCheck) -> {
        if (isCheck) {
            allTimeCheckBox.setChecked(false);
            rangeSeekBar.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
        } else {
            if (!allTimeCheckBox.isChecked()) {
                intervalCheckBox.setChecked(true);
            }
        }
    };

    /**
     * value is a thumb position in percent (0 to 100) of a day. Multiplying by 86400 and then
     * dividing by 100 gives seconds since midnight. For example, 33.4 gives 2,885,760 and then
     * 28,857 s, which secToTime shows as "08:00", while 100 gives 86,400 s and "24:00". The result
     * becomes the thumb's indicator text and either startTime or endTime.
     */
    public final void applyRangeValue(SeekBar seekbar, Float value, boolean startPosition) {
        int totalSecond = (int) (86400 * value);
        String realTime = secToTime(totalSecond / 100);
        if (startPosition) {
            startTime = realTime;
        } else {
            endTime = realTime;
        }
        seekbar.setIndicatorText(realTime);
    }

    /**
     * Zero or negative input gives "00:00". Under 3600 the hour is 00, so 1800
     * gives "00:30". From one hour up it is hours:minutes with the seconds dropped, so 86400 gives
     * "24:00". Above 99 hours it is capped at "99:59:59".
     */
    public static String secToTime(long time) {
        String timeStr;
        long hour;
        long minute;
        long second;
        if (time <= 0) {
            timeStr = "00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                // Minutes within the hour: 28,857 s is 480 minutes, which gives hour 8 and minute
                // 0.
                minute = minute % 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits, so 8 gives "08". Values of 10 or more, and negatives, are printed
     * unchanged.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
