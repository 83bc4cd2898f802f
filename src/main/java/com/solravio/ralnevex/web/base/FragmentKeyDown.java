/*
 * Contract for an activity to pass key presses on to a fragment.
 */
package com.solravio.ralnevex.web.base;

import android.view.KeyEvent;

public interface FragmentKeyDown {

    /**
     * Activity中回传的按键事件
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);

}
