/*
 * Holds a single lazily created logger that writes JSON-serialized LoganInfo records to Logan and
 * starts log uploads. init must run first. It builds the log directory path under the app's files
 * directory and passes it to LoganManager together with the encryption key and IV. Writing and
 * uploading both do nothing unless the remote switch "logUpload" is on, and it defaults to false.
 */
package com.solravio.ralnevex.base.utils.log

import android.content.Context
import com.dianping.logan.Logan
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger
import com.solravio.ralnevex.base.utils.OsUtils
import com.dalvotor.gaga.base.utils.log.LoganManager
import com.dalvotor.lib.base.utils.GsonUtils
import java.io.File
import kotlin.LazyThreadSafetyMode

class LoganUtils private constructor() {

    /**
     * UpLoad reads this to find the log directory, and it stays null until init runs.
     */
    var filePath:String?=null
     fun w(info: LoganInfo, type: LoganType) {
         if (SwitchManger.getSwitchByKey("logUpload",false)) {
             val logMsg = GsonUtils.toJson(info)
             Logan.w(logMsg, type.getData())
             Logan.f()
         }
    }

    /**
     * 初始化日志目录和Logan配置
     */

    fun init(context: Context) {
        filePath=context.applicationContext.filesDir.absolutePath + File.separator + "logan_" + OsUtils.getAppName(
            context
        )
        LoganManager.init(
            context,
            encryptKey,
            encryptKeyIv,
            filePath!!
        )
    }

    fun upload(isUploadAll:Boolean=true) {
        if (SwitchManger.getSwitchByKey("logUpload",false)) {
            UpLoad.uploadLogFiles(isUploadAll)
        }
    }

    companion object {

        // 加密Key
        val encryptKey = "LOGAN_KEY_16BYTE"

        // 加密iv
        val encryptKeyIv = "LOGAN_IV_16BYTES"

        val instance: LoganUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoganUtils()

        }
    }

}
