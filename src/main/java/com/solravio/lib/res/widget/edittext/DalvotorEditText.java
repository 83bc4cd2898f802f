package com.solravio.lib.res.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.edittext.DalvotorEditText (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class DalvotorEditText extends com.dalvotor.lib.res.widget.edittext.DalvotorEditText {

    public DalvotorEditText(Context context) {
        super(context);
    }

    public DalvotorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
