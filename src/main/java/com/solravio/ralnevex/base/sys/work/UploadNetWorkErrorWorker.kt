/*
 * Periodic worker that asks HandleDataHelper to handle and report locally cached request failures,
 * but only once BaseManager's policy flag is true. It returns success regardless, so the
 * fifteen-minute schedule continues unchanged.
 */
package com.solravio.ralnevex.base.sys.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solravio.ralnevex.base.manager.BaseManager
import com.dalvotor.sys.work.handleData.HandleDataHelper

class UploadNetWorkErrorWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        if (BaseManager.isAgreePolicy) {
            //请求和回调失败错误处理本地网络缓存和上报
            HandleDataHelper.instance.handleDataUploadNetWorkError()

        }
        return Result.success()
    }
}
