package com.solravio.ralnevex.base.sys.exception

import android.content.Context
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps the stack trace of each uncaught exception as a text file in files/crash, named by time.
 */
object CrashLog {

    @JvmStatic
    fun saveCrashLog(context: Context, throwable: Throwable) {
        try {
            val dir = File(context.filesDir, "crash")
            dir.mkdirs()
            val name = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.ENGLISH).format(Date()) + ".txt"
            PrintWriter(File(dir, name), "UTF-8").use { throwable.printStackTrace(it) }
        } catch (e: Exception) {
            Log.e("CrashLog", "saving the crash log failed", e)
        }
    }
}
