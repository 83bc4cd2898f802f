/*
 * An indicator tab title that, on top of the inherited colour transition, scales its text linearly
 * between minScale and full size as its page is entered or left.
 */
package com.solravio.ralnevex.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 功能：附带缩放效果的简单指示器标题
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale of a fully deselected title; 1 turns the effect off.
     */
    public float minScale = 0.67f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /**
     * 进入，逐渐放大
     *
     * @param index        索引, 不超过总数
     * @param enterPercent 淡入百分比
     * @param leftToRight  从左至右
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Example with minScale 0.67: enterPercent 0.5 gives 0.67 + 0.33*0.5 = 0.835, and 1 gives
        // full size.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    /**
     * 离开，逐渐缩小
     *
     * @param index        索引, 不超过总数
     * @param leavePercent 淡出百分比
     * @param leftToRight  从左至右
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Reverse of onEnter: leavePercent 0 keeps full size, 1 reaches minScale, and 0.5 gives
        // 0.835 with the default.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }
}
