/*
 * A web view that enlarges a caller-supplied view when the user drags down while the page is at
 * the top, and fades a second view's background in as the page scrolls. On touch, the ACTION_MOVE
 * events stretch pullZoomView's layout height above zoomViewInitHeight, and UP or CANCEL animates
 * it back through restoreZoomView. On scroll, onScrollChanged turns the scroll offset into an
 * alpha through getTransAlpha, paints it onto transView and reports it to the listener.
 * setPullZoomView and setTransView must be called first, since both features do nothing while
 * their view is null.
 */
package com.solravio.ralnevex.base.sys.view.webview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.L;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 带 下拉放大效果 和 顶部随滚动做透明度渐变 的 WebView
 */
public class ObservableWebView extends BridgeWebView {

    public static final String TAG = "ObservableWebView";

    public final int defaultTransStartY;
    public final int defaultTransEndY;


    /**
     * Receives the same 0–255 alpha that is applied to transView, once per scroll change.
     */
    public interface TranslucentChangedListener {
        void onTranslucentChanged(int alpha);
    }

    public TranslucentChangedListener translucentChangedListener;

    /************ 放大相关 >_< Begin ************/

    public View pullZoomView;
    /**
     * Height the zoom view is stretched from and animated back to. It is filled by setPullZoomView
     * and may briefly hold MATCH_PARENT or WRAP_CONTENT until the posted measurement replaces it.
     */
    public int zoomViewInitHeight = 0;
    /**
     * Finger Y at the moment zooming began. The drag distance is measured from here.
     */
    public float startY = 0;
    /**
     * True from the first move at scroll top until UP or CANCEL. While it is true, startY is not
     * reset, so the drag keeps zooming even if the page has scrolled.
     */
    public Boolean zooming = false;

    /**
     * Interpolates the height linearly from its value at release back to zoomViewInitHeight over
     * 200 ms. For example, from 400 to 300 the height is 350 at fraction 0.5.
     */
    public final void restoreZoomView() {
        // 判断当前控件是否需要回弹
        final ViewGroup.LayoutParams a = pullZoomView.getLayoutParams();
        // The start height is captured once, so every frame interpolates from the same value
        // rather than from the height of the previous frame.
        final float b = pullZoomView.getLayoutParams().height;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(200);// 属性动画实现回弹效果
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                a.height = (int) (b - (b - getZoomViewInitHeight(ObservableWebView.this)) * currentValue);
                // The same LayoutParams object is reassigned so that each frame requests a new
                // layout.
                getPullZoomView(ObservableWebView.this).setLayoutParams(a);
            }
        });
        valueAnimator.start();
    }

    /************ 放大相关 ^_^ Ended ************/


    /************ 透明度渐变相关 >_< Begin ************/

    public View transView;
    /**
     * Color whose alpha is driven by scrolling. Only its RGB is kept, because setAlphaComponent
     * replaces the alpha.
     */
    public int transColor = Color.WHITE;
    /**
     * Pixel scroll range of the fade. These defaults stay in effect only if setTransView is not
     * called.
     */
    public int transStartY = 50;
    public int transEndY = 200;


    /**
     * Maps scrollY to an alpha. With start 50 and end 200, a scrollY of 125 gives (75 / 150) × 255
     * = 127.5, cast down to 127. The early returns come before the division, so equal bounds, or
     * an end of 0, never divide by zero.
     */
    private int getTransAlpha() {
        float absPer = getScrollY();
        if (transStartY != 0) { // top-bottom
            if (absPer <= transStartY) {
                return 0;
            }
            if (absPer >= transEndY) {
                return 255;
            }
            return (int) ((absPer - transStartY) / (transEndY - transStartY) * 255.0f);
        } else { // bottom-top
            if (absPer >= transEndY) {
                return 255;
            }
            // For a scrollY between 0 and transEndY, alpha starts at 0 at the top and rises
            // toward 255 as transEndY is approached.
            return (int) (absPer / transEndY * 255.0f);
        }
    }
    /************ 透明度渐变相关 ^_^ Ended ************/

    public void setTransView(View transView) {
        // Uses the primary color with a 50 dp to 200 dp fade range converted to pixels, so the
        // range scales with screen density.
        setTransView(transView, ContextCompat.getColor(
                getContext(), R.color.colorPrimary),
                DisplayUtils.dp2px(50.0f, getContext()),
                DisplayUtils.dp2px(200.0f, getContext()));
    }

    public void setTranslucentChangedListener(TranslucentChangedListener translucentChangedListener) {
        this.translucentChangedListener = translucentChangedListener;
    }


    // constructors

    public ObservableWebView(Context context) {
        super(context);
        defaultTransStartY = 50;
        defaultTransEndY = 200;
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultTransStartY = 50;
        defaultTransEndY = 200;
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTransStartY = 50;
        defaultTransEndY = 200;
    }

    /**
     * Takes effect on the next scroll. The current background of transView is not repainted.
     */
    public void setTransColor(@ColorInt int transColor) {
        this.transColor = transColor;
    }

    public void setTransView(View transView, @ColorInt int transColor, int transStartY, int transEndY) {
        this.transView = transView;
        // The background starts fully transparent whatever the current scroll position is, until
        // the next scroll recomputes it.
        transView.setBackgroundColor(ColorUtils.setAlphaComponent(transColor, 0));
        this.transStartY = transStartY;
        this.transEndY = transEndY;
        this.transColor = transColor;
        // The check runs after the fields are assigned, so they already hold the new values when
        // it throws.
        if (transStartY > transEndY) {
            throw new IllegalArgumentException("transStartY 不得大于 transEndY .. ");
        }
    }


    /**
     * Static accessor that the anonymous animator listener uses to reach this instance's zoom
     * view.
     */
    public static View getPullZoomView(ObservableWebView webView) {
        return webView.pullZoomView;
    }

    public static int getZoomViewInitHeight(ObservableWebView webView) {
        return webView.zoomViewInitHeight;
    }

    /**
     * Stores the height and returns that same value. Called from the posted runnable in
     * setPullZoomView.
     */
    public static int setZoomViewInitHeight(ObservableWebView webView, int zoomViewInitHeight) {
        webView.zoomViewInitHeight = zoomViewInitHeight;
        return zoomViewInitHeight;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The alpha is computed from getScrollY(), which already reflects the new offset because
        // super ran first.
        int alpha = getTransAlpha();
        if (transView != null) {
            transView.setBackgroundColor(ColorUtils.setAlphaComponent(transColor, alpha));
        }
        if (translucentChangedListener != null) {
            translucentChangedListener.onTranslucentChanged(alpha);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without a zoom view, every event goes straight to the WebView's own handling.
        if (pullZoomView != null) {
            final ViewGroup.LayoutParams layoutParams = pullZoomView.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (!zooming) {
                        // The first move seen at scroll top records startY and gives distance 0,
                        // which already sets zooming and consumes the event. A move away from the
                        // top passes through untouched.
                        if (getScrollY() == 0)
                            startY = event.getY();
                        else
                            break;
                    }
                    // Damps the drag by 0.6. A 100 px pull makes the view 60 px taller.
                    int distance = (int) ((event.getY() - startY) * 0.6);
                    // 如果是向上滑动
                    if (distance < 0) {
                        // Upward movement falls through to super so that the page scrolls. zooming
                        // stays true.
                        break;
                    }
                    zooming = true;
                    layoutParams.height = zoomViewInitHeight + distance;
                    L.d(TAG, "params.height == " + layoutParams.height + ", zoomViewInitHeight == " + zoomViewInitHeight + ", distance == " + distance);
                    pullZoomView.setLayoutParams(layoutParams);
                    // Consuming the move keeps the WebView from scrolling while the view is being
                    // stretched.
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    zooming = false;
                    // Runs on every release, zoomed or not. When the height already equals
                    // zoomViewInitHeight, the animation leaves it in place.
                    restoreZoomView();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setPullZoomView(View pullZoomView) {
        this.pullZoomView = pullZoomView;
        // Requires the view to already have layout params.
        zoomViewInitHeight = pullZoomView.getLayoutParams().height;
        if (zoomViewInitHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || zoomViewInitHeight == ViewGroup.LayoutParams.WRAP_CONTENT) { // 高度不确定时,布局完成后取实际高度
            // Posting defers the read until after layout, when getHeight() returns the measured
            // size instead of a layout constant.
            pullZoomView.post(new Runnable() {
                @Override
                public void run() {
                    setZoomViewInitHeight(ObservableWebView.this, pullZoomView.getHeight());
                }
            });
        }
    }


}
