/*
 * Wraps one purchase's signature and raw JSON. The JSON is parsed once at construction, and each
 * getter reads one field from the parsed object. setPurchaseState writes a new value into both the
 * object and the raw string.
 */
package com.dalvotor.lib.pay

import org.json.JSONException
import org.json.JSONObject

/**
 * 功能：Google 支付结果
 *
 */
data class GooglePayResult(
    var signature: String,
    var originalJson: String?
) {

    private var json: JSONObject? = null

    init {
        // A null originalJson leaves json null, and the getters then throw on json!!. Malformed
        // JSON throws JSONException here.
        originalJson?.run { json = JSONObject(this) }
    }

    fun getDeveloperPayload(): String {
        return json!!.optString("developerPayload")
    }

    fun getOrderId(): String {
        return json!!.optString("orderId")
    }

    fun getPackageName(): String {
        return json!!.optString("packageName")
    }

    fun getPurchaseState(): Int {
        // Maps the stored state to two codes: 4 gives 2, and any other value gives 1, including a
        // missing key through the default of 1.
        val purchaseState =
            if (json!!.optInt("purchaseState", 1) == 4) 2 else 1
        return purchaseState
    }

    @Throws(JSONException::class)
    fun setPurchaseState(s: Int) {
        if (json != null) {
            json!!.put("purchaseState", s)
        }
        if (json != null) {
            // Re-serializes the object so that originalJson matches the edited state.
            originalJson = json!!.toString()
        }
    }

    fun getPurchaseTime(): Long {
        return json!!.optLong("purchaseTime")
    }

    fun getPurchaseToken(): String {
        // Falls back to the "token" key when "purchaseToken" is absent.
        return json!!.optString(
            "purchaseToken",
            json!!.optString("token")
        )
    }

    fun getServerDesc(): String? {
        return if (json!!.has("obfuscatedAccountId")) {
            json!!.optString("obfuscatedAccountId")
        } else ""
    }

    fun getSku(): String {
        return json!!.optString("productId")
    }

    fun isAcknowledged(): Boolean {
        return json!!.optBoolean("acknowledged", true)
    }

    fun isAutoRenewing(): Boolean {
        return json!!.optBoolean("autoRenewing", false)
    }

    override fun toString(): String {
        return "{signature:$signature, originalJson:$originalJson}"
    }
}
