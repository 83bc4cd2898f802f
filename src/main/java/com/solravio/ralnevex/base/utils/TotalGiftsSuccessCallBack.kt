package com.solravio.ralnevex.base.utils

import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean

/**
 * The gift lists TotalGiftsHelper loaded: the host's gifts and the guard gifts.
 */
interface TotalGiftsSuccessCallBack {
    fun onSuccess(hostList: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>)
}
