package com.dalvotor.lib.res.widget.progressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The library's ProgressBar.
 */
public class DalvotorProgressBar extends ProgressBar {

    public DalvotorProgressBar(Context context) {
        super(context);
    }

    public DalvotorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tints the progress part (the chat voice bar turns red in the cancel zone).
     */
    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
