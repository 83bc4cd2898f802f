/*
 * A LinearLayout used as a quantity selector, exposing its minus, plus and count TextViews as
 * public fields. Callers must assign those views before calling setClickListeners, which attaches
 * click listeners to the minus and plus views.
 */
package com.solravio.ralnevex.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solravio.ralnevex.base.utils.NoDoubleClickListener;

/**
 * 数量选择器
 */
public class MNumSelectView extends LinearLayout {

    /**
     * These stay null until a caller assigns them; setClickListeners then throws a
     * NullPointerException if minusView or plusView is still unset.
     */
    public TextView minusView, plusView, countView;

    public MNumSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MNumSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MNumSelectView(Context context) {
        super(context);
    }

    public final void setClickListeners(){
        minusView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });
        plusView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });
    }
}
