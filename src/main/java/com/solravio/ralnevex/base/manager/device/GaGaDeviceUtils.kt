package com.solravio.ralnevex.base.manager.device

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.solravio.ralnevex.base.manager.BaseManager
import java.util.UUID

object GaGaDeviceUtils {

    /** Maker, model and Android version, e.g. "Google Pixel 7 Android 14". */
    @JvmStatic
    fun getMobileVersion(): String {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
    }

    /** A name-based UUID (no dashes) of the seed, by default of the device's ANDROID_ID. */
    @JvmStatic
    fun getUUID(seed: String = androidId()): String {
        return UUID.nameUUIDFromBytes(seed.toByteArray()).toString().replace("-", "")
    }

    @SuppressLint("HardwareIds")
    private fun androidId(): String {
        return Settings.Secure.getString(BaseManager.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
