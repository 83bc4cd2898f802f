package com.solravio.ralnevex.chat.ai.views.homepagescroll.top;

/**
 * Contract for a header that is stretched by pulling down and springs back when released; stretch
 * values are ints, matching getMeasuredHeight.
 */
public interface TopView {

    /**
     * 当Header被下拉的时候，会调用这个方法，并且发回当前滑动距离的值
     * @param stretchSize 头部被下拉的距离
     * */
    void stretchBy(int stretchSize);

    /**
     * 获取头部的高度
     */
    int getMeasuredHeight();

    /**
     * 当头部回弹的时候回连续调用这个方法
     * @param recoverAnimValue 回弹的过程的属性动画的数值
     */
    void stretchRecoverBy(int recoverAnimValue);


    /**
     * 那就你头部下拉出来的高度
     * */
    int getStretchSize();

}
