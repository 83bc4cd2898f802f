/*
 * Localized name, read from the en-us and zh-cn JSON keys.
 */
package com.solravio.ralnevex.base.widget.gifts.backpack

import com.google.gson.annotations.SerializedName

data class Name(
        @SerializedName("en-us") val en: String,
        @SerializedName("zh-cn") val zh: String
)
