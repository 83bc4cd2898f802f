/*
 * Click listener that passes a click on to onNoDoubleClick only when AntiShake.check returns false
 * for the view's id.
 */
package com.solravio.lib.res.utils;

import android.view.View;

import com.solravio.lib.res.utils.click.AntiShake;

/**
 * 用来代替OnClickLister 使用中点击事件，可以防抖
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId()))
            return;
        onNoDoubleClick(v);
    }

    public abstract void onNoDoubleClick(View v);
}
