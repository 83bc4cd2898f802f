/*
 * Gson model of a backpack item's detail, which LiveBackPackUtils parses from the stored JSON;
 * contentMode is read from the animationSize key.
 */
package com.solravio.ralnevex.base.widget.gifts.backpack

import com.google.gson.annotations.SerializedName

data class LiveBackPackExt(
        val animation: String,
        val description: String,
        val enabled: Int,
        val giftId: String,
        val id: Int,
        val img: String,
        val name: Name,
        val switches: Int,
        val type: Int,
        val value: Double,
        @SerializedName("animationSize") val contentMode: String = "0"
)
