/*
 * Groups two mutable lists of GiftsBean: hot gifts and guard gifts.
 */
package com.solravio.ralnevex.base.widget.gifts.model

import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean

data class GiftList(
    val hotList: ArrayList<GiftsBean>,
    val guardList: ArrayList<GiftsBean>
)
