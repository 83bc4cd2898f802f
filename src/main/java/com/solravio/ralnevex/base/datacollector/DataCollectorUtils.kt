/*
 * Supplies the timestamp and the user or random identifier attached to collected events.
 */
package com.solravio.ralnevex.base.datacollector

import android.content.Context

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper

import java.util.UUID

object DataCollectorUtils {
    @JvmStatic
    fun getTime():String{
        // The stored `timeDifference` offset in ms is added to the device clock, e.g. 1000 + 250
        // gives "1250". The `!!` throws if no value is returned.
        return (System.currentTimeMillis()+ LocalDataHelper.decodeLong("timeDifference")!!).toString()
    }

    fun getDistinctId(context: Context): String {
        // A logged-in user gets their id. Otherwise each call makes a fresh 32-character
        // hyphen-free UUID, so anonymous ids differ between calls.
        if (BaseManager.isLogined() && BaseManager.currentgagaInfo != null) {
            return BaseManager.currentgagaInfo!!.gagaId
        }

        val uuid = UUID.randomUUID()
        return uuid.toString().replace("-", "")
    }
}
