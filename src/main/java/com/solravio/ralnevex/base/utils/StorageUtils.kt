package com.solravio.ralnevex.base.utils

import android.os.Environment
import android.os.StatFs

/**
 * Free space on external storage. getUnit also leaves the size in whole MB in MBSize.
 */
object StorageUtils {

    @JvmField
    var MBSize: Long = 0

    @JvmStatic
    fun isSDCardEnable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /** Available bytes on external storage. */
    @JvmStatic
    fun queryStorage(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.availableBlocksLong * stat.blockSizeLong
    }

    /** The size in the largest fitting unit, e.g. "1.50GB". */
    @JvmStatic
    fun getUnit(size: Long): String {
        MBSize = size / (1024 * 1024)
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var index = 0
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return String.format("%.2f%s", value, units[index])
    }
}
