/*
 * Lets the user pick an advert's run dates on a calendar and broadcasts them as an ADVERT_EDIT
 * event on the default EventBus. initView seeds the selection from an incoming AdvertRequest, or
 * from today plus the next six days, and posts that range at once. It then limits the calendar to
 * about a year ahead and listens for picks. Once both ends are chosen, it posts the new start, end
 * and day count, then closes after a short countdown. initSelectDays must fill selectDay before
 * initView hands it to the calendar and scrolls to its first day.
 */
package com.solravio.ralnevex.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.common.BaseWebActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.base.utils.rx2.rxjava.DisposablePool;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;
import com.dalvotor.lib.base.utils.rx2.subsciber.SimpleSubscriber;
import com.dalvotor.lib.calendar.CalendarView;
import com.dalvotor.lib.calendar.MonthTitleViewCallBack;
import com.dalvotor.lib.calendar.OnCalendarSelectDayListener;
import com.dalvotor.lib.calendar.modle.CalendarDay;
import com.dalvotor.lib.calendar.modle.CalendarSelectDay;
import com.dalvotor.lib.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告日历排期Activity
 */
public class AdvertSchedulingAvtivity extends BaseWebActivity {


    public TitleBar titleBar;
    /**
     * Intent key shared by start() and initView; the value is read back with getParcelableExtra.
     */
    public static String EXTRA_ADVERT_REQUEST = "advert_request";

    public CalendarView calendarView;
    private SuperButton tipButton;
    /**
     * In the default and pick paths it holds a "yyyy.MM.dd" string; when seeded from a request it
     * keeps the request's own string as given.
     */
    public String startDate;
    public String endDate;
    /**
     * Inclusive number of selected days, for example 7 for the default range; it is 0 while no end
     * day is chosen.
     */
    private int dateCount;
    /**
     * Built by initSelectDays and passed to the calendar. It must be non-null before initView
     * scrolls to its first day.
     */
    public CalendarSelectDay<CalendarDay> selectDay;


    @Override
    public int initLayout() {
        return R.layout.activity_advert_scheduling;
    }


    private void bindView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        calendarView = (CalendarView) findViewById(R.id.calendar_view);
        tipButton = (SuperButton) findViewById(R.id.btn_tip);
    }


    /**
     * A null request opens the screen with no extra, so initView falls back to the seven-day
     * default.
     */
    public static void start(AdvertRequest advertRequest, Context context) {
        Intent intent = new Intent(context, com.solravio.ralnevex.me.advert.AdvertSchedulingAvtivity.class);
        if (advertRequest != null) {
            intent.putExtra(EXTRA_ADVERT_REQUEST, advertRequest);
        }
        context.startActivity(intent);
    }


    /**
     * 计算两个日期之间相差的天数
     */
    public int differentDays(Date date1, Date date2) {
        // Counts whole days from date1 to date2 by comparing day-of-year values, ignoring time of
        // day, and adding each full year's length when the years differ.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {
            int timeDistance = 0;
            // Adds 365 or 366 for each year from year1 up to, but not including, year2 (Gregorian
            // leap rule). Example: 2024-03-01 (day 61) to 2025-03-01 (day 60) gives 366 + (60 -
            // 61) = 365.
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            timeDistance += day2 - day1;

            return timeDistance;
        } else {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            // Within one year the result is negative if date2 falls earlier in the year than
            // date1.
            return day2 - day1;
        }
    }


    /**
     * 按指定格式格式化日期
     */
    public String formatDate(String parsePatter, Date date) {
        // Builds a new formatter on each call using the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(parsePatter);
        return simpleDateFormat.format(date);
    }


    /**
     * 获取距今天distanceDay天的日期
     */
    public Date getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so a day past the month's end rolls into the next month
        // or year. For example, the 28th plus 6 in a 31-day month becomes the 3rd of the next
        // month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, giving midnight
            // of the target date. On a parse failure the method returns null.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endDate;
    }


    @Override
    public void initView() {
        bindView();
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });

        // Uses the request only when it carries a non-empty start date; otherwise it selects today
        // through six days ahead, which is seven days inclusive.
        if (getIntent() != null) {
            AdvertRequest advertRequest = getIntent().getParcelableExtra(EXTRA_ADVERT_REQUEST);
            if (advertRequest != null && !TextUtils.isEmpty(advertRequest.getStartDate())) {
                startDate = advertRequest.getStartDate();
                endDate = advertRequest.getEndDate();
                dateCount = advertRequest.getDateCount();

                // Converts the request's date strings into Dates so the calendar can highlight the
                // stored range.
                initSelectDays(DateUtils.getAdsDateByServiceTime(startDate), DateUtils.getAdsDateByServiceTime(endDate));
            } else {
                //默认选中未来七天
                initSelectDays(new Date(), getOldDate(6));

                startDate = formatDate("yyyy.MM.dd", new Date());
                endDate = formatDate("yyyy.MM.dd", getOldDate(6));
                dateCount = 7;
            }
        } else {
            //默认选中未来七天
            initSelectDays(new Date(), getOldDate(6));

            startDate = formatDate("yyyy.MM.dd", new Date());
            endDate = formatDate("yyyy.MM.dd", getOldDate(6));
            dateCount = 7;
        }

        // This is posted on every open, including the default path, so listeners get the starting
        // range before the user picks anything.
        AdvertRequest advertRequest = new AdvertRequest();
        advertRequest.setStartDate(startDate);
        advertRequest.setEndDate(endDate);
        advertRequest.setDateCount(dateCount);
        EventBean event = new EventBean();
        event.setObject(advertRequest);
        event.setEvent(EventBean.ADVERT_EDIT);
        EventBus.getDefault().post(event);

        // The limit is the day distance from today to the same date next year, minus one: 365 - 1
        // = 364, or 366 - 1 = 365 across a leap day.
        Date today = new Date();
        Calendar curr = Calendar.getInstance();
        curr.add(Calendar.YEAR, 1);
        Date nextYear = curr.getTime();
        //禁止选择超过一年以外
        calendarView.setSelectMaxRange(differentDays(today, nextYear) - 1);
        calendarView.setCalendarSelectDay(selectDay);
        calendarView.setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
            @Override
            public View getMonthTitleView(int position, Date currentMonth) {
                View view = View.inflate(AdvertSchedulingAvtivity.this, R.layout.layout_month_title, null);
                TextView textView = view.findViewById(R.id.tv_month_title);
                textView.setText(formatDate("yyyy-MM", currentMonth));
                return view;
            }
        });
        calendarView.setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {
            @Override
            public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> selectGroup) {
                // A pick may report only the first day while the user still has to choose the end.
                // In that case the start is updated, but nothing is posted.
                CalendarDay firstDay = selectGroup.getFirstSelectDay();
                CalendarDay lastDay = selectGroup.getLastSelectDay();
                if (firstDay != null) {
                    String start = formatDate("yyyy.MM.dd", firstDay.toDate());
                    startDate = start;
                }
                if (lastDay != null) {
                    String end = formatDate("yyyy.MM.dd", lastDay.toDate());
                    endDate = end;
                } else {
                    // The end is cleared and the count reset to 0 until a second day is picked.
                    tipButton.setText(R.string.select_end_date);
                    endDate = "";
                    dateCount = 0;
                }
                if (firstDay != null && lastDay != null) {
                    // Adding one counts both end days, so a first day equal to the last day gives
                    // 1.
                    dateCount = DateUtils.daysBetween(firstDay.toDate(), lastDay.toDate()) + 1;

                    AdvertRequest advertRequest = new AdvertRequest();
                    advertRequest.setStartDate(startDate);
                    advertRequest.setEndDate(endDate);
                    advertRequest.setDateCount(dateCount);
                    EventBean event = new EventBean();
                    event.setObject(advertRequest);
                    event.setEvent(EventBean.ADVERT_EDIT);
                    EventBus.getDefault().post(event);

                    // Closes the screen once the countdown completes. It is held in DisposablePool
                    // under the "countDown" tag.
                    DisposablePool.get().add(RxJavaUtils.countDownM(300L, new SimpleSubscriber<Long>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(Long t) {

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            back();
                        }

                    }), "countDown");
                }
            }
        });
        calendarView.refresh();
        // Scrolls to the first selected day, which is the seeded start and not yet a user pick.
        int scrollTo = calendarView.covertToPosition(selectDay.getFirstSelectDay());
        calendarView.smoothScrollToPosition(scrollTo);
        tipButton.setText(R.string.select_start_date);
        // Fades the tip in to full opacity over 1000 ms and then marks it VISIBLE.
        tipButton.animate().alpha(1f).setDuration(1000).withEndAction(new Runnable() {
            @Override
            public void run() {
                tipButton.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    /**
     * 设置日历默认选中的起止日期
     *
     * @param first 起始日期
     * @param last  结束日期
     */
    public final void initSelectDays(Date first, Date last) {
        // Replaces any earlier selection object; the calendar only sees the new one after
        // setCalendarSelectDay.
        selectDay = new CalendarSelectDay<>();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(first);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(last);
        // Calendar.MONTH is zero-based, so CalendarDay receives months 0 to 11 exactly as Calendar
        // reports them.
        CalendarDay startDay = new CalendarDay(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
        CalendarDay endDay = new CalendarDay(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
        selectDay.setFirstSelectDay(startDay);
        selectDay.setLastSelectDay(endDay);
    }
}
