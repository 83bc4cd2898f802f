/*
 * Worker for the one-time statistics job; doWork returns success at once, so the job finishes
 * without retry.
 */
package com.solravio.ralnevex.base.sys.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class UploadDataStatisticsWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return Result.success()

    }
}
