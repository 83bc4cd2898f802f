/*
 * Keeps one handle to the default MMKV store and routes typed writes and reads through it. Every
 * call is null-safe on that handle, so while it is null, writes do nothing and reads return null.
 * The init block runs on first access, so MMKV must already be initialized by then.
 */
package com.solravio.ralnevex.base.sys.data.local.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * MMKV数据存入、读取助手
 */
object LocalDataHelper {
    var mmkv: MMKV? = null

    init {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV()
        }
    }

    fun encode(key: String, v: Any?) {
        // Picks the MMKV overload by runtime type; null and unsupported types are dropped, leaving
        // any earlier value under the key.
        when (v) {
            is String -> mmkv?.encode(key, v)
            is Int -> mmkv?.encode(key, v)
            is Long -> mmkv?.encode(key, v)
            is Float -> mmkv?.encode(key, v)
            is Double -> mmkv?.encode(key, v)
            is Boolean -> mmkv?.encode(key, v)
            is ByteArray -> mmkv?.encode(key, v)
            null -> return
            else -> return
        }
    }


    fun <T : Parcelable> encode(key: String, v: T?) {
        // A null value leaves the stored entry in place instead of removing it.
        if (v != null) {
            mmkv?.encode(key, v)
        }
    }

    fun encode(key: String, v: MutableSet<String>?) {
        if (v == null) {
            return
        }
        mmkv?.encode(key, v)
    }

    fun decodeBoolean(key: String): Boolean? {
        // Missing keys read as false; the other one-argument decoders likewise fall back to 0,
        // 0.0, an empty string or an empty set.
        return mmkv?.decodeBool(key, false)
    }

    fun decodeBoolean(key: String, defaultValue: Boolean): Boolean? {
        return mmkv?.decodeBool(key, defaultValue)
    }

    fun decodeInt(key: String): Int? {
        return mmkv?.decodeInt(key, 0)
    }

    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0.0f)
    }

    fun decodeString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }

    fun decodeString(key: String, defaultValue: String): String? {
        return mmkv?.decodeString(key, defaultValue)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): MutableSet<String>? {
        return mmkv?.decodeStringSet(key, emptySet())
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }
}
