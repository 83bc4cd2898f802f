/*
 * An AppCompatImageButton subclass with no behaviour of its own; its two constructors just forward
 * their arguments to the parent.
 */
package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The library's ImageButton.
 */
public class DalvotorImageButton extends AppCompatImageButton {

    public DalvotorImageButton(Context context) {
        super(context);
    }

    public DalvotorImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
