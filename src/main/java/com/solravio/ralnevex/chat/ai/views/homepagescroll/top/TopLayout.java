/*
 * Adds a non-negative stretch to the header's height. stretchBy clamps the amount at zero, stores
 * it and requests layout, and onMeasure adds it to the normally measured height. stretchRecoverBy
 * takes each animation value as the new absolute stretch, so values falling to zero shrink the
 * header back.
 */
package com.solravio.ralnevex.chat.ai.views.homepagescroll.top;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The personal page's header: pulling down stretches it by the pulled distance, and the spring-back
 * animation's values shrink it again.
 */
public class TopLayout extends FrameLayout implements TopView {

    private int stretchSize;

    public TopLayout(Context context) {
        super(context);
    }

    public TopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void stretchBy(int stretchSize) {
        this.stretchSize = Math.max(0, stretchSize);
        requestLayout();
    }

    @Override
    public void stretchRecoverBy(int recoverAnimValue) {
        stretchBy(recoverAnimValue);
    }

    @Override
    public int getStretchSize() {
        return stretchSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (stretchSize > 0) {
            int height = getMeasuredHeight() + stretchSize;
            // The second pass pins the height exactly: 300 measured plus a stretch of 40 gives
            // 340.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
