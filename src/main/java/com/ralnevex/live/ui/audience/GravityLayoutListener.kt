/*
 * After its first layout pass, left-aligns the TextView when its text wraps to more than one line
 * and otherwise centres it, then unregisters itself so it runs once.
 */
package com.ralnevex.live.ui.audience

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * 居中的文本改为居左显示
 */
class GravityLayoutListener(private val view: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.lineCount > 1) {
            view.gravity = Gravity.LEFT
        } else {
            view.gravity = Gravity.CENTER
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
