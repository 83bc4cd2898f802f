/*
 * Builds a year-month-day wheel picker with the pickerview library, either as a centered dialog or
 * embedded in a caller's ViewGroup, and reports dates to a DateSelectChangedListener. The layout
 * callback runs before build() returns, so the confirm and cancel buttons reach the picker through
 * a shared Ref.ObjectRef that setDataPicker fills after building. On confirm, the positive button
 * calls returnData, which fires the OnTimeSelectListener, then notifyDateConfirm, then
 * onDateConfirm. In embedded mode, each wheel change goes through notifyDateSelectChanged to
 * onDateSelectChanged.
 */
package com.solravio.ralnevex.base.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.Util
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

object DatePickerUtils {

    /**
     * Subclasses must implement onDateSelectChanged, which fires on each wheel change in embedded
     * mode. onDateConfirm does nothing by default and fires only after the positive button makes
     * the picker return its data.
     */
    abstract class DateSelectChangedListener {
        abstract fun onDateSelectChanged(date: Date)
        open fun onDateConfirm(date: Date) {}
    }


    /**
     * startDate and endDate bound the wheels, and selectedDate sets where they start. dialogMode
     * also controls the bottom button row: true shows it and false hides it, so an embedded picker
     * reports only through onDateSelectChanged. group is used only in embedded mode.
     */
    fun setDataPicker(activity: Activity, startDate: Calendar, endDate: Calendar, selectedDate: Calendar, group: ViewGroup?, dialogMode: Boolean, listener: DateSelectChangedListener?) {
        // The holder is empty until build() returns. The button listeners set in the layout
        // callback read it later, when a click happens after show().
        val pvCustomTime: Ref.ObjectRef<TimePickerView?> = Ref.ObjectRef<TimePickerView?>()
        val customListener = OnTimeSelectListener { date, v -> notifyDateConfirm(listener, date, v) }
        val timePickerView = TimePickerBuilder(activity, customListener)
        // 中文显示年月日标签，其他语言使用月份名称
        if (Common.languages_server[1] == Util.getUnloginLanguage_Server(activity)) {
            // Chinese layout: the wheels show unit labels, and the first three columns get X
            // offsets of 40, 0 and -40.
            timePickerView.setLayoutRes(R.layout.sign_date_picker_layout) { v -> bindPickerLayout(dialogMode, pvCustomTime, v) }.setTextXOffset(40, 0, -40, 0, 0, 0).setLabel("年", "月", "日", "时", "分", "秒")
        } else {
            // Other languages: the labels are empty and the month wheel shows names from
            // R.array.date_month_array instead of numbers. The first two columns get X offsets of
            // -40 and 40.
            timePickerView.setLayoutRes(R.layout.sign_date_picker_en_layout) { v -> bindPickerLayoutEn(dialogMode, pvCustomTime, v) }.setTextXOffset(-40, 40, 0, 0, 0, 0).setLabel("", "", "", "", "", "").setMonthPlaceHolder(activity.resources.getStringArray(R.array.date_month_array))
        }

        if (dialogMode) {
            // Only the year, month and day wheels are enabled. The picker is shown as a centered
            // dialog with a white background and seven visible rows.
            pvCustomTime.element = timePickerView.setType(booleanArrayOf(true, true, true, false, false, false))
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .setBgColor(Color.WHITE)
                .setItemVisibleCount(7)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(true)
                .setOutSideCancelable(true)
                .setGravity(Gravity.CENTER).build()
            pvCustomTime.element?.show()
        } else {
            // Embedded mode: the background, dividers and outside color are transparent so the
            // wheels blend into group. Each scroll is forwarded through the time-select change
            // listener.
            pvCustomTime.element = timePickerView.setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.TRANSPARENT)
                .setContentTextSize(18)//字体大小
                .setBgColor(Color.TRANSPARENT)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.2f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .setDecorView(group)
                .setTextColorCenter(Color.DKGRAY)
                .setGravity(Gravity.CENTER)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener { date: Date? -> notifyDateSelectChanged(listener, date) }
                .build()
            // Neither the back key nor an outside tap dismisses the embedded picker, so it stays
            // shown inside group.
            pvCustomTime.element?.setKeyBackCancelable(false)
            pvCustomTime.element?.show(group, false)
        }
    }

    private fun notifyDateSelectChanged(listener: DateSelectChangedListener?, date: Date?) {
        // No call is made when listener is null. date!! throws if the library passes a null date.
        listener?.onDateSelectChanged(date!!)
    }

    private fun notifyDateConfirm(listener: DateSelectChangedListener?, date: Date?, v: View?) {
        // Same null handling as notifyDateSelectChanged, but reports a confirmed date. The clicked
        // view v is ignored.
        listener?.onDateConfirm(date!!)
    }

    /**
     * Wires the Chinese layout's buttons to the shared picker reference. The bottom row is visible
     * only when showBottom, which is dialogMode, is true.
     */
    private fun bindPickerLayout(showBottom: Boolean, pvCustomTime: Ref.ObjectRef<TimePickerView?>, v: View) {
        val tvPositiveButton = v.findViewById<TextView>(R.id.tv_positive_button)
        val tvNegativeButton = v.findViewById<TextView>(R.id.tv_negative_button)
        tvPositiveButton.setOnClickListener { onPositiveClick(pvCustomTime, it) }
        tvNegativeButton.setOnClickListener { onNegativeClick(pvCustomTime, it) }
        if (showBottom) {
            v.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
        }
    }

    private fun onPositiveClick(pvCustomTime: Ref.ObjectRef<TimePickerView?>, view: View?) {
        // returnData pushes the current wheel date to the OnTimeSelectListener, which ends in
        // onDateConfirm. dismiss then closes the picker.
        pvCustomTime.element!!.returnData()
        pvCustomTime.element!!.dismiss()
    }

    private fun onNegativeClick(pvCustomTime: Ref.ObjectRef<TimePickerView?>, view: View?) {
        pvCustomTime.element!!.dismiss()
    }

    /**
     * Same wiring as bindPickerLayout, applied to the English layout, which uses the same view
     * ids.
     */
    private fun bindPickerLayoutEn(showBottom: Boolean, pvCustomTime: Ref.ObjectRef<TimePickerView?>, v: View) {
        val tvPositiveButton = v.findViewById<TextView>(R.id.tv_positive_button)
        val tvNegativeButton = v.findViewById<TextView>(R.id.tv_negative_button)
        tvPositiveButton.setOnClickListener { onPositiveClickEn(pvCustomTime, it) }
        tvNegativeButton.setOnClickListener { onNegativeClickEn(pvCustomTime, it) }
        if (showBottom) {
            v.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
        }
    }

    private fun onPositiveClickEn(pvCustomTime: Ref.ObjectRef<TimePickerView?>, view: View?) {
        pvCustomTime.element!!.returnData()
        pvCustomTime.element!!.dismiss()
    }

    private fun onNegativeClickEn(pvCustomTime: Ref.ObjectRef<TimePickerView?>, view: View?) {
        pvCustomTime.element!!.dismiss()
    }
}
