/*
 * Sends named events to Firebase Analytics. init must run before either event overload, because
 * the instance is a lateinit field. Each overload copies its map into a Bundle of string values
 * before logging it.
 */
package com.solravio.ralnevex.base.datacollector

import android.content.Context
import android.os.Bundle

import androidx.collection.ArrayMap

import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseUtils {
    private lateinit var mFireBase: FirebaseAnalytics
    fun init(context: Context) {
        mFireBase = FirebaseAnalytics.getInstance(context)
        mFireBase.setAnalyticsCollectionEnabled(true)
    }

    fun event(event: String, map: ArrayMap<String, Any>) {
        val bundle = Bundle()
        map.entries.forEach { item ->
            bundle.putString(item.key, item.value.toString())
        }
        mFireBase.logEvent(event, bundle)
    }
    fun event(event: String, map: Map<String, String>?) {
        val bundle = Bundle()
        // A null map still logs the event, with an empty Bundle.
        map?.entries?.forEach { item ->
            bundle.putString(item.key, item.value)
        }
        mFireBase.logEvent(event, bundle)
    }
}
