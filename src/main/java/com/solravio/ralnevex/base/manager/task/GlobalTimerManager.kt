package com.solravio.ralnevex.base.manager.task

import android.os.Handler
import android.os.Looper

/**
 * The app-wide timer: once a second, on the main thread, the listener hears the tick count
 * (1, 2, 3 ...) since the timer first started.
 */
class GlobalTimerManager private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var tick = 0
    private var listener: GlobalTimerListener? = null

    private val task = object : Runnable {
        override fun run() {
            tick++
            listener?.getCurrenTime(tick)
            handler.postDelayed(this, INTERVAL)
        }
    }

    /** A second call replaces the listener; the count goes on. */
    fun startTimer(listener: GlobalTimerListener) {
        this.listener = listener
        handler.removeCallbacks(task)
        handler.postDelayed(task, INTERVAL)
    }

    companion object {
        const val INTERVAL = 1000L

        val instance: GlobalTimerManager by lazy { GlobalTimerManager() }
    }
}
