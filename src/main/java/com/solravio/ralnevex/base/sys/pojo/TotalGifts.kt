package com.solravio.ralnevex.base.sys.pojo

import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean

/**
 * The gift panel's lists: the hot gifts and the guardian gifts.
 */
data class TotalGifts(
    var hotList: ArrayList<GiftsBean>? = null,
    var guardList: ArrayList<GiftsBean>? = null
)
