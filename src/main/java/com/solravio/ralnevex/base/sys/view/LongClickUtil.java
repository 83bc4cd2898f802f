/*
 * Attaches a long-press menu to a view and passes the chosen item (translate, delete, recall or
 * custom) to an OnPopClickListener after closing the menu. The constructor does all the wiring by
 * registering itself on the anchor, so the static helpers just create an instance and drop it. The
 * isRecall flag picks one of two paths. In recall mode, touches go through a GestureDetector whose
 * RecallGestureListener opens the menu at the finger unless the message is two minutes old or
 * more. In the other mode, the view's own long click opens it. Both paths end in showPopupWindow,
 * which builds a fresh PopupWindow around the single inflated menu view and afterwards stores its
 * laid-out size in popupWidth and popupHeight.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;

public class LongClickUtil implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {

    public Context context;
    public TextView transView, deleteView, recallView, customView;
    //复制文字
    //自定义按钮文字
    public String copyText, customText;
    //翻译状态
    public int transStatus;
    //删除按钮 自定义按钮 撤回按钮
    public boolean deleteEnabled, customEnabled, recallEnabled;
    //消息时间（毫秒时间戳），超过两分钟不可撤回
    public long[] recallTimeLimit;
    public PopupWindow popupWindow;
    public OnPopClickListener popClickListener;
    public View popupView, anchorView;
    //长按弹出框宽度和高度
    public int popupWidth, popupHeight;
    public GestureDetector gestureDetector;

    /**
     * @param anchorView   长按view
     * @param copyText     复制相关
     * @param isDelete     可删除
     * @param isRecall     可撤回
     * @param recallMillis 消息时间戳（毫秒），撤回时使用
     */
    public LongClickUtil(Context context, View anchorView, String copyText, int isTrans,
                         boolean customEnabled, String customText, boolean isDelete, boolean isRecall, OnPopClickListener listener, long... recallMillis) {
        this.context = context;
        this.copyText = copyText;
        this.popClickListener = listener;
        this.anchorView = anchorView;
        this.transStatus = isTrans;
        this.customEnabled = customEnabled;
        this.customText = customText;
        this.deleteEnabled = isDelete;
        this.recallEnabled = isRecall;
        this.recallTimeLimit = recallMillis;
        popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_long_click, null);

        // The two modes register different listeners on the anchor, and each replaces any touch or
        // long-click listener the anchor already had.
        if (isRecall) {
            popupWidth = Util.dip2px(this.context, 70.0F);
            popupHeight = Util.dip2px(this.context, 30.0F);
            gestureDetector = new GestureDetector(this.context, new RecallGestureListener());
            anchorView.setOnTouchListener(this);
        } else {
            popupWidth = this.context.getResources().getDimensionPixelSize(R.dimen.longclick_window_width);
            popupHeight = this.context.getResources().getDimensionPixelSize(R.dimen.longclick_window_height);
            anchorView.setOnLongClickListener(this);
        }

        // Item visibility is fixed here from the constructor arguments. showPopupWindow reads the
        // flags again only to decide whether to show the menu at all.
        initPopupViews();
        setClickListeners();
    }

    /**
     * 长按屏幕弹出文字选择
     */
    public static void addLongClickListener(Context context, View anchorView, String copyText, int isTrans, boolean isDelete, OnPopClickListener listener) {
        // Plain mode passes no custom item, no recall and no timestamps, so recallTimeLimit is an
        // empty array that is never indexed.
        new LongClickUtil(context, anchorView, copyText, isTrans, false, null, isDelete, false, listener);
    }

    public static void addCustomLongClickListener(Context context, View anchorView, boolean customEnabled, String customTxt,
                                                  boolean isDelete, OnPopClickListener listener) {
        new LongClickUtil(context, anchorView, "", 0,
                customEnabled, customTxt, isDelete, false, listener);
    }

    /**
     * 长按消息屏幕弹出撤回消息选择
     */
    public static void addReCallLongClickListener(Context context, View anchorView, OnPopClickListener listener, long... times) {
        // Recall mode hides delete and translate. The caller must pass the message time as the
        // first value, because RecallGestureListener reads times[0] without a length check.
        new LongClickUtil(context, anchorView, "", 0,
                false, null, false, true, listener, times);
    }

    public final void initPopupViews() {
        transView = popupView.findViewById(R.id.tv_trans);
        deleteView = popupView.findViewById(R.id.tv_delete);
        recallView = popupView.findViewById(R.id.tv_recall);
        customView = popupView.findViewById(R.id.tv_custom);
        //翻译
        if (transStatus == 0) {
            transView.setVisibility(View.GONE);
        } else if (transStatus == 1) {
            transView.setVisibility(View.VISIBLE);
            transView.setText(R.string.translate);
        } else if (transStatus == 2) {
            transView.setVisibility(View.VISIBLE);
            transView.setText(R.string.re_translate);
        }
        //是否可删除
        View vDivide = popupView.findViewById(R.id.v_divide);
        if (deleteEnabled) {
            vDivide.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.VISIBLE);
        } else {
            vDivide.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }
        //是否可撤回
        if (recallEnabled) {
            recallView.setVisibility(View.VISIBLE);
        } else {
            recallView.setVisibility(View.GONE);
        }
        //自定义
        if (customEnabled) {
            customView.setVisibility(View.VISIBLE);
            customView.setText(customText);
        } else {
            customView.setVisibility(View.GONE);
        }
    }

    public final void setClickListeners() {
        transView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        recallView.setOnClickListener(this);
        customView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every branch closes the menu before calling the listener. With a null listener, the
        // click only closes the menu.
        int i = view.getId();
        if (i == R.id.tv_trans) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popClickListener != null) {
                popClickListener.translate();
            }
        } else if (i == R.id.tv_delete) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popClickListener != null) {
                popClickListener.delete();
            }
        } else if (i == R.id.tv_recall) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popClickListener != null) {
                popClickListener.reCall();
            }
        } else if (i == R.id.tv_custom) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (popClickListener != null) {
                popClickListener.custom();
            }
        }
    }

    /**
     * view长按弹框
     */
    @Override
    public boolean onLongClick(View v) {
        int[] location = new int[2];
        int upRawX, upRawY;
        v.getLocationOnScreen(location);
        upRawX = location[0];
        upRawY = location[1];
        location[0] = upRawX - popupWidth / 2;
        location[1] = upRawY - popupHeight - 30;
        showPopupWindow(location);
        // Once the popup has been laid out, its real size replaces popupWidth and popupHeight for
        // the next placement. The listener removes itself, so it runs once per show.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                popupView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                popupWidth = popupView.getWidth();
                popupHeight = popupView.getHeight();
            }
        });
        // Returning true consumes the long click, so the anchor does not also fire a normal click
        // when the finger lifts.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Move events never reach the detector, so a drifting finger does not cancel a pending
        // long press. All other actions go to the detector, and its result decides whether the
        // touch is consumed.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 屏幕长按弹框
     */
    public class RecallGestureListener extends GestureDetector.SimpleOnGestureListener {
        public long downTime = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            downTime = System.currentTimeMillis();
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            //判断时间是否大于两分钟
            if (recallEnabled && recallTimeLimit != null && System.currentTimeMillis() - recallTimeLimit[0] >= 2 * 60 * 1000) {
                return;
            }
            int[] location = new int[2];
            int upRawX, upRawY;
            upRawX = (int) e.getRawX();
            upRawY = (int) e.getRawY();
            // Centres the menu on the finger and lifts it by its height plus 30 px. With
            // popupWidth 200 and popupHeight 90, a press at (400, 900) gives (300, 780).
            location[0] = upRawX - popupWidth / 2;
            location[1] = upRawY - popupHeight - 30;
            showPopupWindow(location);
            // This is the same one-time size capture as in onLongClick.
            popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    popupView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    popupWidth = popupView.getWidth();
                    popupHeight = popupView.getHeight();
                }
            });
        }
    }

    /**
     * 判断长按屏幕是否在相应位置
     * 相邻位置10px
     *
     * @return true为长按符合
     */
    public static boolean isLongPressAt(float upRawX, float upRawY, long timeLong, long longTime) {
        //偏移不超过10 且时长需要大于规定时间
        return upRawX <= 10 && upRawY <= 10 && timeLong >= longTime;
    }

    /**
     * 气泡显示
     */
    public void showPopupWindow(int... poistXY) {
        //撤回、删除和翻译都没有时不需要展示
        if (!this.recallEnabled && !this.deleteEnabled && this.transStatus == 0) {
            return;
        }

        // A new window is built on every show around the same popupView.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window was created with WRAP_CONTENT, so both specs are UNSPECIFIED and the view is
        // measured at its natural size. The offsets below need these measured values before
        // anything is shown.
        popupView.measure(toMeasureSpec(popupWindow.getWidth()), toMeasureSpec(popupWindow.getHeight()));

        popupWindow.setFocusable(true);// 获取焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable()); //background不设置popupwindow无法dismiss
        popupWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        //显示在控件上方
        int x = Math.abs(popupView.getMeasuredWidth() - anchorView.getWidth()) * 2 / 5;
        // A drop-down starts at the anchor's bottom edge. Lifting it by the anchor height plus the
        // menu height plus 10 puts the menu's bottom 10 px above the anchor's top, so heights of
        // 120 and 200 give -330.
        int y = -(popupView.getMeasuredHeight() + anchorView.getHeight() + 10);

        // Recall mode places the window at the given screen point. Every other case drops down
        // from the anchor using the offsets above.
        if (recallEnabled && poistXY != null && poistXY.length >= 2) {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, poistXY[0], poistXY[1]);
        } else {
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView, x, y, Gravity.START);
        }
    }

    /**
     * 将宽高值转换为测量规格，WRAP_CONTENT时不限制
     */
    public static int toMeasureSpec(int scaleValues) {
        int exactly;
        // WRAP_CONTENT becomes UNSPECIFIED so the view can take its natural size. Any other value,
        // such as 200, becomes an EXACTLY spec of that size.
        if (scaleValues == ViewGroup.LayoutParams.WRAP_CONTENT) {
            exactly = View.MeasureSpec.UNSPECIFIED;
        } else {
            exactly = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(scaleValues), exactly);
    }
}
