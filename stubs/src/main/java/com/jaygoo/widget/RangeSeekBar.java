// Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, served only from a registry not
// reached here): the slider a layout holds; the app calls none of its own members.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
