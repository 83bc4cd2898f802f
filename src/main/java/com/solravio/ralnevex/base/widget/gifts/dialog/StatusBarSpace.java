/*
 * Provides an invisible spacer whose height always equals the status bar height. That height is
 * read once, in the constructor. On measure, only the width follows the parent's spec, through
 * measureDimension.
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalvotor.lib.bar.status.StatusBarHelper;

public class StatusBarSpace extends View {

    private final int statusBarHeight;

    public StatusBarSpace(Context context) {
        this(context, null);
    }

    public StatusBarSpace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarSpace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // A view created visible becomes INVISIBLE, so it keeps its layout space but draws
        // nothing; GONE from XML is kept.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }

        statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height spec is ignored, so even an exact height set in the layout is replaced.
        int height = statusBarHeight;
        setMeasuredDimension(width, height);
    }

    /**
     * Resolves a size against a measure spec
     *
     * @param defaultSize - the size used when the spec does not fix one
     * @param measureSpec - widthMeasureSpec or heightMeasureSpec
     * @return The resolved size
     */
    public static int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // Example with default 0: UNSPECIFIED gives 0, EXACTLY 1080 gives 1080, and AT_MOST 1080
        // gives min(0, 1080) = 0.
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, specSize);
                break;
        }
        return result;
    }
}
