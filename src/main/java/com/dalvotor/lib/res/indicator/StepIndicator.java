package com.dalvotor.lib.res.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * This tree's name for com.solravio.lib.res.indicator.StepIndicator (the two lib/res trees mirror
 * each other).
 */
public class StepIndicator extends com.solravio.lib.res.indicator.StepIndicator {

    public StepIndicator(Context context) {
        super(context);
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
