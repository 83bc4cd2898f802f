package com.solravio.ralnevex.base.widget.gifts.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solravio.lib.res.indicator.StepIndicator;

/**
 * The line under the gift pages: a StepIndicator with one step per page that follows the pager.
 */
public class LineIndicator extends StepIndicator {

    public LineIndicator(Context context) {
        super(context);
    }

    public LineIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pages are counted from 0, steps from 1. */
    public void onPageSelected(int position) {
        setCurrentStep(position + 1);
    }
}
