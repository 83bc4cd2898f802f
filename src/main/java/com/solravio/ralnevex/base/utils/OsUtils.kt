package com.solravio.ralnevex.base.utils

import android.content.Context

object OsUtils {

    /** The app's label as the launcher shows it. */
    @JvmStatic
    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
