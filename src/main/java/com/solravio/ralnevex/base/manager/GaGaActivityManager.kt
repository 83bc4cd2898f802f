/*
 * Remembers the activity last passed to setCurrentActivity through a weak reference, so
 * currentActivity becomes null once it is collected. isBackstage is copied into every GaGaHeader.
 */
package com.solravio.ralnevex.base.manager

import android.app.Activity
import java.lang.ref.WeakReference

object GaGaActivityManager {
    private var currentActivityRef: WeakReference<Activity>? = null
    val currentActivity: Activity?
        get() {
            return if (currentActivityRef != null && currentActivityRef != null) {
                currentActivityRef!!.get()
            } else null
        }
    var isBackstage = true

    fun setCurrentActivity(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

}
