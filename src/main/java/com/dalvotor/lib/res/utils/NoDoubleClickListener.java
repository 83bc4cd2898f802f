/*
 * Click listener that calls onNoDoubleClick only when AntiShake reports no accepted click for the
 * view's id within the last second.
 */
package com.dalvotor.lib.res.utils;

import android.view.View;

import com.dalvotor.lib.res.utils.click.AntiShake;

public abstract class NoDoubleClickListener implements View.OnClickListener{
    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        // The key is the view id, so views sharing an id, including views with no id, share one
        // throttle.
        if(AntiShake.check(v.getId())){ //判断是否多次点击
            return;
        }
        onNoDoubleClick(v);
    }
}
