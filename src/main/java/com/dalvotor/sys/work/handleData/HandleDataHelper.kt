/*
 * Re-sends stored failed network requests one at a time on a shared singleton.
 * handleDataUploadNetWorkError sets a busy flag, loads untreated records into list and starts
 * uploadRecord at index 0. Each record ends in toNext, whether it was skipped, succeeded or
 * failed. toNext advances index and clears the flag after the last record, so the records run
 * strictly in sequence through list, index and the flag.
 */
package com.dalvotor.sys.work.handleData

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable
import com.solravio.ralnevex.base.sys.util.L
import com.dalvotor.lib.base.utils.StringUtils
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

class HandleDataHelper {
    /**
     * Stays true from the start of a pass until the loaded list is empty or toNext passes its end;
     * while true, new passes return at once.
     */
    var ishandleDataUploadNetWorkError: Boolean = false
    var index: Int = 0
    var list = listOf<NetWorkErrorTable>()

    companion object {
        // Synchronized lazy init gives concurrent first callers the same instance, so they share
        // one pass state.
        private val LAZY_INSTANCE: Lazy<HandleDataHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HandleDataHelper() }
        val instance: HandleDataHelper by LAZY_INSTANCE
    }

    /**
     *  从数据库获取未处理的数据,进行重新请求
     * */
    fun handleDataUploadNetWorkError() {
        if (ishandleDataUploadNetWorkError) {
            L.d("UploadNetWorkErrorWorker", "数据正在处理中........")
            return
        }
        ishandleDataUploadNetWorkError = true
        L.d("UploadNetWorkErrorWorker", "进入处理数据模式.......")
        AppDbHelper.getInstance().untreatedRequestRecords.subscribe { records->
            list = records as List<NetWorkErrorTable>
            // Each loaded list is walked from its first record.
            index = 0

            if (list == null || list!!.size == 0) {
                L.d("UploadNetWorkErrorWorker", "暂无需要处理的数据")
                ishandleDataUploadNetWorkError = false
            } else {
                L.d("UploadNetWorkErrorWorker", "需要处理的数据${list!!.size}")
                uploadRecord(list[index])
            }
        }
    }


    //处理下一条数据
    fun toNext() {
        index += 1
        // For example, with 3 records, index goes from 2 to 3, which equals size, so the pass
        // ends.
        if (index >= list.size) {
            ishandleDataUploadNetWorkError = false
        } else {
            uploadRecord(list[index])
        }
    }

    /**
     *
     * 上传数据
     * @param table NetWorkErrorTable
     */

    fun uploadRecord(table: NetWorkErrorTable) {

        //请求体中的token与当前用户不一致时跳过

       if (BaseManager.isLogined() && !StringUtils.isEmpty(table.requestBody)) {
           val requestJson= JSONObject(table.requestBody)

           if(requestJson.has("token")){
               if(requestJson.getString("token") != UserManager.token) {//token不一致
                   toNext()
                   return
               }
           }else if(requestJson.has("gagaId")){
               if(requestJson.getString("gagaId") != UserManager.token) {//token不一致
                   toNext()
                   return
               }
           }
       }

        // 重试达到3次，跳过
        if (table.tryNum >= 3) {
            toNext()
            return
        }

        BaseApi.getInstance().sendRequestCommon(table.requestUrl, table.requestMethod, table.requestBody,
            object : ApiCallback<String>() {
                override fun onSuccess(status: Int, response: String) {
                    L.d("UploadNetWorkErrorWorker", "请求成功$response")
                    table.responseBody = response
                    table.tryNum += 1
                    table.updatedAt = System.currentTimeMillis()
                    // The row update runs without waiting for its result before the next record
                    // starts.
                    AppDbHelper.getInstance().updateRequestRecord(table).subscribe() {

                    }
                    toNext()
                }

                override fun onFailure(status: Int, msg: String) {
                    super.onFailure(status, msg)
                    L.d("UploadNetWorkErrorWorker", "请求失败$msg")
                    table.tryNum += 1
                    table.updatedAt = System.currentTimeMillis()
                    AppDbHelper.getInstance().updateRequestRecord(table).subscribe() {

                    }
                    toNext()
                }
            })

    }
}
