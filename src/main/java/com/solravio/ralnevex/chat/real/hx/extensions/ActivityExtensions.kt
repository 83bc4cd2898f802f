package com.solravio.ralnevex.chat.real.hx.extensions

import android.app.Activity
import android.view.ViewGroup

/**
 * Lets the screen's content view keep clear of the status bar (true) or draw under it (false).
 */
fun setFitSystemForTheme(activity: Activity, fitSystemForTheme: Boolean) {
    val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
    content.getChildAt(0)?.fitsSystemWindows = fitSystemForTheme
    content.requestApplyInsets()
}
