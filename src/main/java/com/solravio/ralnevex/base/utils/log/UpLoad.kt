/*
 * Uploads Logan log files to Qiniu cloud storage. uploadLogFiles gathers files from the directory
 * recorded by LoganUtils.init, upFileToOurService asks the backend for an upload token and key
 * prefix, and upFileToQiNiu sends each file separately under its own key. When an upload finishes,
 * handleUploadResult deletes a file from an earlier day only if that upload succeeded, and it
 * always keeps today's file. Failed files and the current file are therefore sent again on a later
 * run. isTodayFile decides what counts as today by reading a file's name as a numeric timestamp.
 */
package com.solravio.ralnevex.base.utils.log

import android.text.TextUtils
import com.dianping.logan.Util
import com.solravio.ralnevex.base.manager.device.GaGaDeviceManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.pojo.qiniu.QiNiuTokenResponse
import com.solravio.ralnevex.base.sys.util.DateUtils
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.dalvotor.lib.base.utils.EncryptUtils
import com.dalvotor.lib.base.utils.FileUtils
import java.io.File
import org.json.JSONObject

object UpLoad {
    /**
     * 上传文件到七牛
     */

    fun upFileToQiNiu(
        it: File,
        qiNiuTokenResponse: QiNiuTokenResponse,
        key: String,
        isUploadAll: Boolean
    ){
        // The backend's prefix plus today's date and the current millisecond keeps keys distinct:
        // prefix "p/", date D and time 1234 give "p/D-1234".
        val finalFileKey =
            key + DateUtils.getCurrentDate() + "-" + System.currentTimeMillis()

        val uploadManager = UploadManager()
        uploadManager.put(
            it.absolutePath,
            finalFileKey,
            qiNiuTokenResponse.token,
            { key, info, jsonObject ->
                handleUploadResult(
                    it,
                    key,
                    info,
                    jsonObject
                )
            },
            null
        )
    }

    /**
     *  处理上传的结果，非今天的文件上传成功后删除
     */

    fun handleUploadResult(
        file: File,
        key: String?,
        info: ResponseInfo?,
        jsonObject: JSONObject?
    ) {
        L.d("testLogan", "info == $info")
        if(isTodayFile(file)) {
            // 今天的文件不删除
            return
        }
        // 上传成功后需要执行删除的逻辑
        if (info!!.isOK) {
            // 删除已经上传成功的文件
            FileUtils.delete(file)
        }

    }

    /**
     * 上传日志文件到自己的服务
     */
    fun upFileToOurService(
        files: List<File>,
        isUploadAll: Boolean = true
    ) {

        // 格式为 mobile/log/Android/版本/MD5(UUID+设备ID)/
        val key = "mobile/log/Android/" + SystemInfo.getAppVersion() + "/" + EncryptUtils.encryptMD5ToString(
                SystemInfo.getUUID() +GaGaDeviceManager.uniqueDeviceId
            ) + "/"

        // The key built above is only sent to the backend, and the uploads use the keyPrefix from
        // its response instead.
        BaseApi.getInstance().fileUpLoganFile(
            key,
            object : ApiCallback<NewBasePojo<QiNiuTokenResponse?>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    L.d("yyt", "msg == $msg")
                    super.onFailure(code, msg)
                }


                override fun onSuccess(code: Int, pojo: NewBasePojo<QiNiuTokenResponse?>?) {
                    // Only code 0 starts uploads, and every file then shares the one token
                    // returned.
                    if (code == 0) {
                        val qiNiuTokenResponse = pojo!!.data
                        for (file in files) {
                            // Missing or zero-length files are skipped rather than uploaded.
                            if (!file.exists() || file.length() <= 0) continue
                            upFileToQiNiu(
                                file,
                                qiNiuTokenResponse!!,
                                qiNiuTokenResponse.keyPrefix,
                                isUploadAll
                            )
                        }

                    }

                }
            }
        )
    }

    /**
     * 判断是否是今天的日志
     */
    fun isTodayFile(file: File): Boolean {
        // 判断当前文件是否是今天的文件
        val currentDate = DateUtils.getCurrentDate()
        // The file name must parse as a Long, otherwise toLong throws NumberFormatException.
        val dateStr = Util.getDateStr(file.name.toLong())
        return TextUtils.equals(currentDate, dateStr)
    }


    fun uploadLogFiles(isUploadAll: Boolean) {

        try {
            // This falls back to an empty path when init has not set filePath.
            val filePath: String = LoganUtils.instance.filePath?:""
            val file = File(filePath)
            if (!file.exists()) {
                return
            }

            val logFiles: MutableList<File> = ArrayList()
            // 全量上传还是只上传当前的日志文件
            if (isUploadAll) {
                val listFiles = file.listFiles()
                for (listFile in listFiles) {
                    logFiles.add(listFile)
                }
            } else {
                logFiles.addAll(file.listFiles().filter { isTodayFile(it) })
            }

            // No token request is made when nothing was collected.
            if (logFiles.isNotEmpty()) {
                upFileToOurService(logFiles, isUploadAll)
            }

        } catch (e: Exception) {

        }
    }
}
