package com.solravio.ralnevex.base.utils

import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean

/**
 * The gift list for calls and chats that TotalGiftsHelper loaded.
 */
interface CallingChatGiftsSuccessCallBack {
    fun onSuccess(giftsBeanList: ArrayList<GiftsBean>)
}
