/*
 * Picks a root directory and a cache directory by Android version and storage state, stores the
 * cache path in `Common.ROOT`, then creates the `BaseManager` subdirectories under the root. It
 * records the apk, image and voice paths on `BaseManager`, so code that reads them sees what this
 * call set. `isSelf` compares an id with the current user's `gagaId`.
 */
package com.solravio.ralnevex.base.utils

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.L
import com.luck.picture.lib.tools.SdkVersionUtils
import java.io.File

class BaseUtils{
    companion object {

        @JvmStatic
        fun createCacheDir() {
            val rootDir: String
            // There are three cases. Android 10+ uses `dataDir` and `cacheDir`. API 23 or lower,
            // with external storage usable, uses the external files and cache dirs. All else, such
            // as API 24 to 28, uses `filesDir` with `cacheDir/MixMatch`, or `filesDir/MixMatch`
            // when the cache dir is missing.
            if (SdkVersionUtils.checkedAndroid_Q()) {
                // Android 10 目录改变，私有主录下的 cache 目录
                rootDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    BaseManager.context.dataDir.absolutePath
                } else {
                    ""
                }
                Common.ROOT = BaseManager.context.cacheDir.absolutePath
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) && null != BaseManager.context.getExternalFilesDir(
                    null
                )
            ) {
                rootDir = BaseManager.context.getExternalFilesDir(null)!!.absolutePath
                Common.ROOT =
                    BaseManager.context.externalCacheDir!!.absolutePath
            } else {
                rootDir = BaseManager.context!!.filesDir.absolutePath
                if (BaseManager.context!!.cacheDir.exists()) {
                    Common.ROOT =
                        BaseManager.context!!.cacheDir.absolutePath + "/MixMatch"
                } else {
                    Common.ROOT = BaseManager.context!!.filesDir.absolutePath + "/MixMatch"
                }
            }
            // With an empty root, no subdirectory is created and `apkPath`, `imgPath` and
            // `voicePath` keep their old values, though `Common.ROOT` is already set.
            if (TextUtils.isEmpty(rootDir)) {
                return
            }
            // Each directory is created only if missing, and only the `baseDir` `mkdirs` result is
            // logged.
            var dir = File(rootDir, BaseManager.baseDir)
            if (!dir.exists()) {
                val isMkdir = dir.mkdirs()
                L.e("创建缓存目录", isMkdir)
            }
            dir = File(rootDir, BaseManager.apkDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            BaseManager.apkPath = dir.absolutePath
            dir = File(rootDir, BaseManager.imageDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            BaseManager.imgPath = dir.absolutePath
            dir = File(rootDir, BaseManager.voiceDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            BaseManager.voicePath = dir.absolutePath

            // The face and video directories are created, but their paths are not stored anywhere.
            dir = File(rootDir, BaseManager.faceDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            dir = File(rootDir, BaseManager.videoDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }

        @JvmStatic
        fun isSelf(gagaId: String): Boolean {
            // This requires `currentGagaInfo` to be set; the `!!` throws when it is null.
            return TextUtils.equals(BaseManager.currentGagaInfo!!.gagaId, gagaId)
        }


    }
}
