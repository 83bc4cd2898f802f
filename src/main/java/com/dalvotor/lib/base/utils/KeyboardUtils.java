/*
 * Shows and hides the soft keyboard through InputMethodManager, and estimates its height as the
 * part of the decor view below the visible window frame, minus the navigation bar.
 * isSoftInputVisible compares that estimate with a fixed threshold, while the registered listener
 * re-measures it after each global layout and reports only changes.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The view must be focusable and focused, or the input method has no target to attach to.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, since only a window token is needed
        // for hiding.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so any view attached to the same window works.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘高度：窗口可见区域以外、超出导航栏的部分
     */
    private static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // Decor bottom 2400, visible bottom 1500 and a 120 px navigation bar give 780; the bar
        // height is subtracted so it is not counted as keyboard.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom) - getNavBarHeight(window.getContext());
        // Clamped at 0 when the hidden gap is smaller than the bar.
        return Math.max(delta, 0);
    }

    private static int getNavBarHeight(Context context) {
        // Looks up the platform's own dimension by name; where it is not defined, the height is
        // taken as 0.
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resId != 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static boolean isSoftInputVisible(Activity activity) {
        // 200 pixels is the fixed cut-off, and a smaller hidden area counts as no keyboard.
        return getDecorViewInvisibleHeight(activity.getWindow()) > 200;
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * 监听软键盘高度变化（布局变化时比较可见区域）
     */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        final Window window = activity.getWindow();
        // A one-element array lets the anonymous listener update the last height it saw.
        final int[] last = {getDecorViewInvisibleHeight(window)};
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getDecorViewInvisibleHeight(window);
                // Fires only on a change of height, including a drop back to 0.
                if (last[0] != height) {
                    listener.onSoftInputChanged(height);
                    last[0] = height;
                }
            }
        });
    }
}
