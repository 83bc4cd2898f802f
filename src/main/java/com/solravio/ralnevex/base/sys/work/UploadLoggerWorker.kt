/*
 * Periodic worker that calls DataCollectorUploader.starUploadDelay only when
 * BaseManager.isAgreePolicy is true. It returns success either way, so a declined policy never
 * triggers retry or backoff.
 */
package com.solravio.ralnevex.base.sys.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solravio.ralnevex.base.datacollector.DataCollectorUploader
import com.solravio.ralnevex.base.manager.BaseManager

class UploadLoggerWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        if (BaseManager.isAgreePolicy) {
            DataCollectorUploader.starUploadDelay()
        }
        return Result.success()
    }
}
