package com.dalvotor.gaga.base.utils.log

import android.content.Context
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig

/**
 * Sets Logan up: log files go to path (LoganUtils' folder, which UpLoad reads back), the
 * unfinished buffer to the app's files folder, encrypted with the 16-byte key and iv, at most
 * 10 MB a day.
 */
object LoganManager {
    private const val MAX_FILE_MB = 10L

    fun init(context: Context, encryptKey: String, encryptKeyIv: String, path: String) {
        val config = LoganConfig.Builder()
            .setCachePath(context.applicationContext.filesDir.absolutePath)
            .setPath(path)
            .setEncryptKey16(encryptKey.toByteArray())
            .setEncryptIV16(encryptKeyIv.toByteArray())
            .setMaxFile(MAX_FILE_MB)
            .build()
        Logan.init(config)
    }
}
