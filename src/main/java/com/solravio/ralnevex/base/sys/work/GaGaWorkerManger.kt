/*
 * Schedules three background jobs with WorkManager, all requiring a connected network. The first
 * is a one-time statistics upload delayed ten minutes. The other two repeat every fifteen minutes,
 * one for log upload and one for network error reporting. Each job is enqueued as unique work with
 * KEEP, so calling this init again while a job of the same name is pending or running leaves that
 * job as it is and does not restart its timer.
 */
package com.solravio.ralnevex.base.sys.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object GaGaWorkerManger {

    fun initWorkManger(context: Context) {

        // All three requests share this one constraint, so none of them runs while the device is
        // offline.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        //上传业务统计
        val uploadDataStatisticsWorker =
            OneTimeWorkRequest.Builder(UploadDataStatisticsWorker::class.java)
                .setInitialDelay(10, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
        // 日志轮训上传
        val periodicUploadLoggerTask =
            PeriodicWorkRequest.Builder(UploadLoggerWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        // 上传网络错误数据
        val periodicUploadNetworkError =
            PeriodicWorkRequest.Builder(UploadNetWorkErrorWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        // KEEP matches existing work by these unique names, so a renamed job would be scheduled as
        // a new one.
        try {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "uploadDataStatisticsWorker",
                    ExistingWorkPolicy.KEEP,
                    uploadDataStatisticsWorker
                )
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "uploadLoggerWorker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicUploadLoggerTask
                )
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "uploadNetWorkErrorWorker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicUploadNetworkError
                )

        } catch (e: Exception) {
        }
    }
}
