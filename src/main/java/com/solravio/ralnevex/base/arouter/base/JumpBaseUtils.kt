/*
 * Closes an activity either at once or after a 2000 ms delay posted to the calling thread's
 * Handler.
 */
package com.solravio.ralnevex.base.arouter.base

import android.app.Activity
import android.os.Handler

object JumpBaseUtils {

    fun finish(activity: Activity){
        activity.finish()
    }

    fun finishHaveToast(activity: Activity){
        Handler().postDelayed({
            activity.finish()
        },2000)
    }
}
