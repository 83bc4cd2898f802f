package com.dalvotor.lib.res.animations;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.solravio.lib.res.animations.VoiceAnimLayout (the two lib/res trees
 * mirror each other).
 */
public class VoiceAnimLayout extends com.solravio.lib.res.animations.VoiceAnimLayout {

    public VoiceAnimLayout(Context context) {
        super(context);
    }

    public VoiceAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
