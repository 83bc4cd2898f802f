package com.dalvotor.lib.res.widget.progressbar;

import android.content.Context;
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
}
