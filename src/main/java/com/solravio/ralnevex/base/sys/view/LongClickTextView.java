/*
 * Text view that sends touches through an OnGestureListener into single-click, double-click and
 * long-click callbacks. It also offers a popup menu above itself with a copy entry and a recall
 * entry. setPopupViewText decides which entries exist: a resource id for the copy text, or -1 to
 * hide it, plus optional times whose first value offers recall for two minutes. showPopupWindow
 * applies those rules, returns without showing anything when neither entry is visible, and
 * otherwise centres the popup above the view. Tapping an entry calls the matching
 * LongClickListener method and dismisses the popup.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.PopupWindowCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;

public class LongClickTextView extends DalvotorTextView {
    /**
     * Context kept for the inflation and dp conversions in initView.
     */
    public Context context2;
    public View popupView;
    public GestureDetector gestureDetector;
    public LongClickListener longClickListener;
    public PopupWindow popupWindow;
    public int popupWidth;
    public int popupHeight;
    public int popupOffset;
    // 是否开启弹窗中的文字显示
    public boolean popupEnabled = true;
    public TextView popupShowText;
    public OnViewClick viewClickListener;
    public View divider;
    public TextView recallText;
    /**
     * Only the first value is read; it is compared with System.currentTimeMillis, so it is a
     * millisecond time.
     */
    public long[] clickTimes;

    public LongClickTextView(Context context) {
        super(context);
        this.context2 = context;
        initView();
    }

    public LongClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context2 = context;
        initView();
    }

    public LongClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context2 = context;
        initView();
    }

    private void initView() {
        popupOffset = Util.dip2px(context2, 10f);
        popupView = LayoutInflater.from(context2).inflate(R.layout.copy_popup_window_menu, null);
        LinearLayout layout = (LinearLayout) popupView.findViewById(R.id.popup_window_menu);
        popupShowText = (TextView) popupView.findViewById(R.id.tv_popup_show);
        recallText = (TextView) popupView.findViewById(R.id.tv_popup_show_recall);
        divider = popupView.findViewById(R.id.v_divide);

        // Method references bind each menu entry to this instance's handler.
        popupShowText.setOnClickListener(this::onCopyClick);
        recallText.setOnClickListener(this::onRecallClick);

        popupWidth = Util.dip2px(context2, 70f);
        popupHeight = Util.dip2px(context2, 30f);

        // onPopupLongClick returns false, so the framework long click is reported as not handled.
        setOnLongClickListener(LongClickTextView::onPopupLongClick);
        // Each of the three callbacks forwards to its listener only when that listener is set.
        setOnTouchListener(new OnGestureListener(context2, this) {
            @Override
            public void onClick() {
                if (viewClickListener != null) {
                    viewClickListener.onViewClick();
                }
            }

            @Override
            public void onDoubleClick() {
                if (viewClickListener != null) {
                    viewClickListener.onViewDoubleClick();
                }
            }

            @Override
            public void onLongClick(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongCLick();
                }
            }
        });
    }

    static public boolean onPopupLongClick(View v) {
        // 不消费长按事件
        return false;
    }

    public final void onCopyClick(View v) {
        if (longClickListener != null) {
            longClickListener.onLongCLick();
        }
        // These handlers are only reachable from a shown popup's entries, so popupWindow is set
        // here.
        popupWindow.dismiss();
    }

    public final void onRecallClick(View v) {
        if (longClickListener != null) {
            longClickListener.onLongCLick1();
        }
        popupWindow.dismiss();
    }

    /**
     * 长按监听
     */
    public static abstract class LongClickListener {
        /**
         * 长按或点击弹窗菜单项后触发
         */
        public abstract void onLongCLick();

        /**
         * Empty default, so only listeners that support recall need to override it.
         */
        public void onLongCLick1() {
            // 撤回回调，默认不做处理
        }
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * 触摸事件监听
     */
    public interface OnViewClick {
        /**
         * 单击
         */
        void onViewClick();

        /**
         * 双击
         */
        void onViewDoubleClick();
    }

    public void setOnViewClick(OnViewClick onViewClickListener) {
        viewClickListener = onViewClickListener;
    }

    // 设置菜单文字
    public void setPopupViewText(int resId, long... times) {
        // Stored before any check, so every call replaces the earlier times, even a call that
        // disables the popup.
        clickTimes = times;
        // The popup is disabled only when there are no times and resId is -1; with times and -1 it
        // stays enabled and only recall can appear.
        if (times == null || times.length == 0) {
            if (resId == -1) {
                popupEnabled = false;
                return;
            }
        }

        popupEnabled = true;
        if (popupShowText != null) {
            if (resId != -1) {
                popupShowText.setVisibility(VISIBLE);
                popupShowText.setText(resId);
            } else {
                popupShowText.setVisibility(GONE);
                // The divider is hidden together with the copy entry, since one entry needs no
                // separator.
                divider.setVisibility(GONE);
            }
        }
    }

    /**
     * Callers must be on API 22 or above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public void showPopupWindow(int... xy) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (clickTimes == null || clickTimes.length == 0) {
            recallText.setVisibility(GONE);
            divider.setVisibility(GONE);
        } else {
            // 1000 * 60 * 2 = 120000 ms. Example: a first time 90000 ms ago shows recall, and one
            // 130000 ms ago hides it.
            if ((System.currentTimeMillis() - clickTimes[0]) < 1000 * 60 * 2) {
                recallText.setVisibility(VISIBLE);
                // The divider shows only when both entries are visible.
                if (popupShowText.getVisibility() == VISIBLE) {
                    divider.setVisibility(VISIBLE);
                }
            } else {
                recallText.setVisibility(GONE);
                divider.setVisibility(GONE);
            }
        }

        // With both entries hidden nothing is shown; any earlier popup was already dismissed
        // above.
        if (popupShowText.getVisibility() != VISIBLE
                && recallText.getVisibility() != VISIBLE) {
            return;
        }

        popupWindow = null;
        popupWindow = new PopupWindow(popupView
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window's size is WRAP_CONTENT, so toMeasureSpec yields UNSPECIFIED and the popup
        // view gets its natural size, which the centring below needs.
        popupView.measure(toMeasureSpec(popupWindow.getWidth())
                , toMeasureSpec(popupWindow.getHeight()));
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        //显示在自定义View上方的位置
        int x = (getWidth() - popupView.getMeasuredWidth()) / 2;
        int y = -(popupView.getMeasuredHeight() + getHeight() + 10);
        PopupWindowCompat.showAsDropDown(popupWindow, this, x, y, Gravity.START);
    }

    /**
     * WRAP_CONTENT becomes UNSPECIFIED; any other length becomes EXACTLY with that length's size
     * bits.
     */
    public static int toMeasureSpec(int length) {
        int mode = length == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.UNSPECIFIED
                : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(length)
                , mode);
    }
}
