/*
 * An AppCompatButton subclass that adds no behaviour; both constructors only pass their arguments
 * to the parent.
 */
package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The library's Button.
 */
public class DalvotorButton extends AppCompatButton {

    public DalvotorButton(Context context) {
        super(context);
    }

    public DalvotorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
