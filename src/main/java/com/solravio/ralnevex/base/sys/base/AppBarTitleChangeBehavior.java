package com.solravio.ralnevex.base.sys.base;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;

/**
 * Moves and resizes the title view while the AppBarLayout scrolls.
 */
public class AppBarTitleChangeBehavior extends CoordinatorLayout.Behavior{

    public Context context;
    public float maxTextSize = 29.0f;
    public float minTextSize = 18.0f;
    public float textSizeDelta;
    public float horizontalOffset;

    public int totalScrollRange;
    public int titleTopMargin;
    public TextView titleView;

    /**
     * textSizeDelta is fixed here from the field defaults, 29 - 18 = 11, so later changes to
     * maxTextSize or minTextSize do not update it.
     */
    public AppBarTitleChangeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textSizeDelta = maxTextSize - minTextSize;
    }

    /**
     * Get text width based on text content and size
     *
     * @param text Text content
     * @param size Text size
     * @return Text Width
     */
    public final float measureTextWidth(Context context, float size, String text) {
        // setTextSize takes sp, so a throwaway TextView applies the device's font scaling before
        // the paint measures; the result is in pixels.
        TextView show = new TextView(context);
        show.setTextSize(size);
        //textPaint
        Paint paint = show.getPaint();
        return paint.measureText(text);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependent child is cached as the title and must be a TextView.
        if (titleView == null) {
            titleView = ((TextView) child);
        }
        // Total scroll range of the AppBarLayout, read once
        if (totalScrollRange == 0) {
            totalScrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
        }
        // Zero doubles as "not yet read" for these cached values, so a value that really is zero
        // is read again on every change.
        if (titleTopMargin == 0) {
            titleTopMargin = ((CoordinatorLayout.LayoutParams) titleView.getLayoutParams()).topMargin;
        }
        //Text size translation
        if (horizontalOffset == 0) {
            // Example: screen 1080 px, text 200 px at 18sp, left padding 40 px gives (1080 - 200)
            // / 2 - 40 = 400 px.
            float width = measureTextWidth(context, minTextSize, titleView.getText().toString());//Final size text width
            //Calculate the horizontal distance to move
            horizontalOffset = (ScreenUtil.getScreenWidth(context) - width) / 2 - titleView.getPaddingLeft();
        }
        float y = dependency.getY();//AppBarLayout's Y
        // The AppBarLayout's Y runs from 0 when expanded to -totalScrollRange when collapsed, so
        // ratio runs from 0 to -1.
        float ratio = y / totalScrollRange;//Proportions that are not shrunk
        L.d("Behavior","=======================================================");
        L.d("Behavior","total::"+totalScrollRange);
        L.d("Behavior","y::"+y);
        // At ratio -1 the title shifts right by horizontalOffset, rises by its top margin and
        // shrinks from 29 to 29 - 11 = 18.
        child.setTranslationX(-ratio * horizontalOffset);
        child.setTranslationY(titleTopMargin * ratio);
        titleView.setTextSize(maxTextSize + ratio * textSizeDelta);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }
}
