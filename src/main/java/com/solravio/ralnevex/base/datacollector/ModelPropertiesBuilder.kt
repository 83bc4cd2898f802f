/*
 * Accumulates key-value properties in one JSON object for its parent ModelBuilder, whose build()
 * reads them through toString().
 */
package com.solravio.ralnevex.base.datacollector

import org.json.JSONException
import org.json.JSONObject

class ModelPropertiesBuilder(var modelBuilder: ModelBuilder) {
    private val jsonObj = JSONObject()

    fun removeParam(key: String): ModelPropertiesBuilder {
        jsonObj.remove(key)
        return this
    }

    @Throws(JSONException::class)
    fun setParam(key: String, value: String): ModelPropertiesBuilder {
        jsonObj.put(key, value)
        return this
    }

    @Throws(JSONException::class)
    fun setParams(map: Map<String, Any?>?): ModelPropertiesBuilder {
        if (map != null) {
            for ((key, value) in map) {
                // Empty keys are skipped. With org.json, passing a null value to put removes any
                // existing entry for that key instead of storing one.
                if (key.isNullOrEmpty()) continue
                jsonObj.put(key, value)
            }
        }
        return this
    }

    override fun toString(): String {
        return jsonObj.toString()
    }

    fun create(): ModelBuilder{
        return modelBuilder
    }

}
