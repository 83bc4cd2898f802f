/*
 * Measures the button with its width spec used for both dimensions, so an exact width forces the
 * same exact height; under a looser width spec the two sides may still differ.
 */
package com.solravio.ralnevex.chat.ai.views.homepagescroll.appbar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button as high as it is wide.
 */
public class SquareImageBtn extends AppCompatImageButton {

    public SquareImageBtn(Context context) {
        super(context);
    }

    public SquareImageBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
