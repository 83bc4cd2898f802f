/*
 * An AppCompatEditText subclass that adds no behaviour; both constructors only forward their
 * context and attributes to the parent.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The library's EditText.
 */
public class DalvotorEditText extends AppCompatEditText {

    public DalvotorEditText(Context context) {
        super(context);
    }

    public DalvotorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
