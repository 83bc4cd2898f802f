/*
 * Sends stored analytics records to the server's `/statistics/push` endpoint. `upload` fetches
 * rows through `DataCollector.queryByType` and wraps a non-empty result in `UploadModel` with
 * version "1.0". It serialises that with Gson, posts it with the JSON-encoded header map, and
 * deletes exactly the posted rows on success. `uploadData` instead posts one ready-serialised
 * record, and on error, failure or exception it stores the model locally, so a later `upload`
 * retries it.
 */
package com.solravio.ralnevex.base.datacollector

import android.util.Log

import com.solravio.ralnevex.base.datacollector.model.DataCollectModel
import com.solravio.ralnevex.base.datacollector.model.UploadModel
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.http.HttpHelper
import com.dalvotor.lib.http.ICallBack

import org.json.JSONException

class DataCollectorUploader {
    companion object {
        private val instance: DataCollector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataCollector() }
        @JvmStatic
        fun get(): DataCollector {
            return instance
        }

        @JvmStatic
        fun starUploadDelay(){
            // Passing a null type uploads the rows of every business type in a single batch.
            upload(null)
        }

        @JvmStatic
        fun upload(type:String?){
            Log.d("埋点数据库上传------", System.currentTimeMillis().toString())
            LogUtils.d("uploadActiveCollectedData 开始 upload")
            // These callbacks run on the io thread used by `queryByType`, so serialisation and the
            // post start from there.
            DataCollector.queryByType(type, object : DataCollectorCallback {
                override fun onError(e: Throwable?) {
                    LogUtils.d("uploadActiveCollectedData：onError= $e")
                }

                override fun onSuccess(list: List<DataCollectModel>?) {
                    // An empty or null list is only logged; nothing is posted.
                    if (list!=null && !list.isEmpty()) {
                        // `type` may be null here when all types are uploaded together.
                        val model = UploadModel(type, "1.0", list)
                        val data = GsonUtils.toJson(model)
                        LogUtils.d("uploadActiveCollectedData：$data")
                        uploadActiveCollectedData(type, data, list)
                    }else{
                        LogUtils.d("uploadActiveCollectedData 没" + type + "数据，无需上传。")
                    }
                }
            })
        }

        fun uploadActiveCollectedData(type:String?, data: String?, list: List<DataCollectModel>) {
            // A null payload returns without posting, and the rows stay in the database.
            if (data == null) {
                return
            }
            try {
                val url = Common.GAGAURL_FRIEND_BASE + "/statistics/push"
                // The header map is serialised to a JSON string before being handed to
                // `HttpHelper`.
                HttpHelper.obtain().post(url, data, GsonUtils.toJson(BaseManager.getGaGaHeader()), object : ICallBack<Result<String>> {
                    override fun onProgress(current: Long, total: Long) {}
                    override fun onSuccess(response: String?) {
                        LogUtils.d("uploadActiveCollectedData  onSuccess: -->data:$response")
                        // The uploaded rows are cleared only after the server accepts them; rows stored
                        // since, and on error or failure these too, stay for the next upload.
                        DataCollector.clearUploaded(list)
                    }

                    // Error and failure leave the database untouched, so the same rows are sent
                    // again on the next upload.
                    override fun onError() {
                    }

                    override fun onFailure(code: Int, message: String?) {
                    }

                    override fun onComplete() {
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        /**
         * `data` is posted exactly as given. `model` is used only to store the record when the
         * post does not succeed.
         */
        fun uploadData(type:String, data: String?, model: DataCollectModel){
            Log.d("埋点数据上传------", System.currentTimeMillis().toString())
            if (data == null) {
                return
            }
            try {
                val url = Common.GAGAURL_FRIEND_BASE + "/statistics/push"
                HttpHelper.obtain().post(url, data, GsonUtils.toJson(BaseManager.getGaGaHeader()), object : ICallBack<Result<String>> {
                    override fun onProgress(current: Long, total: Long) {}
                    override fun onSuccess(response: String?) {
                        LogUtils.d("uploadActiveCollectedData  onSuccess: -->data:$response")
                    }
                    // When the post errors, the record is stored through `doInsertData` and joins
                    // the queue that `upload` drains.
                    override fun onError() {
                        if (model != null) {
                            DataCollector.doInsertData(model)
                        }
                    }
                    override fun onFailure(code: Int, message: String?) {
                        if (model != null) {
                            DataCollector.doInsertData(model)
                        }
                    }

                    override fun onComplete() {
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                DataCollector.doInsertData(model)
            }
        }
    }

}
