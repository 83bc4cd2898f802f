/*
 * Builds ARouter navigations from a route path and a map of extras. One overload navigates from an
 * activity, one from an activity expecting a result, and one with no context. Each creates a
 * Postcard through JumpUtils and fills it with addParams before navigating.
 */
package com.solravio.ralnevex.chat.real.utils

import android.app.Activity
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.solravio.ralnevex.base.arouter.JumpUtils
import java.io.Serializable

class IMJumpUtils {
    companion object {
        @JvmStatic
        fun jump(activity: Activity, url: String, param: Map<String, Any>) {
            val postcard = JumpUtils.create(url)
            addParams(postcard, param)
            postcard.navigation(activity)
        }

        @JvmStatic
        fun jump(activity: Activity, url: String, param: Map<String, Any>, requestCode: Int) {
            val postcard = JumpUtils.create(url)
            addParams(postcard, param)
            postcard.navigation(activity, requestCode)
        }

        @JvmStatic
        fun jump(url: String, param: Map<String, Any>) {
            val postcard = JumpUtils.create(url)
            addParams(postcard, param)
            postcard.navigation()
        }

        /**
         * Each value goes to the with-method for the first runtime type it matches, so a String or
         * boxed number is stored as that type rather than as Serializable. Values that match none
         * are skipped without notice. The same postcard is returned.
         */
        fun addParams(postcard: Postcard, param: Map<String, Any>): Postcard {
            param.map {
                when (val v = it.value) {
                    is String -> postcard.withString(it.key, v)
                    is Int -> postcard.withInt(it.key, v)
                    is Boolean -> postcard.withBoolean(it.key, v)
                    is Short -> postcard.withShort(it.key, v)
                    is Long -> postcard.withLong(it.key, v)
                    is Float -> postcard.withFloat(it.key, v)
                    is Double -> postcard.withDouble(it.key, v)
                    is Serializable -> postcard.withSerializable(it.key, v)
                    is Parcelable -> postcard.withParcelable(it.key, v)
                    else -> {
                    }
                }
            }
            return postcard
        }
    }
}
