/*
 * Narrows the return type of two PopActions setters to PopActions2, so calls chain without casts;
 * each override calls the parent setter first and then returns this same instance.
 */
package com.solravio.lib.res.widget.pops.menu;

import android.content.Context;
import android.view.View;

import com.dalvotor.lib.res.widget.pops.menu.PopActions;

/**
 * This tree's PopActions, whose setters chain as PopActions2.
 */
public class PopActions2 extends PopActions {

    public PopActions2(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public PopActions2 addView(View view) {
        super.addView(view);
        return this;
    }

    @Override
    public PopActions2 setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        return this;
    }
}
