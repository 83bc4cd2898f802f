/*
 * One headwear item: goods id, numeric hat type and image URL.
 */
package com.solravio.ralnevex.base.festival.data

data class Hat(
        val goodsId: String,
        val hatType: Int,
        val hatUrl: String
)
