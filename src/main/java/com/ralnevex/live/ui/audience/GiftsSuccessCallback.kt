/*
 * When gift lists arrive, builds a gift bottom dialog from the host list and shows it. Its show
 * and dismiss events go to the fragment's onShowOrDismiss under the "GIFT" tag.
 */
package com.ralnevex.live.ui.audience

import androidx.appcompat.app.AppCompatActivity

import com.solravio.ralnevex.base.utils.TotalGiftsSuccessCallBack
import com.solravio.ralnevex.base.widget.gifts.dialog.CallingGiftsBottomDialog
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean

import java.util.ArrayList

class GiftsSuccessCallback(private val fragment: LiveAudienceFragment) : TotalGiftsSuccessCallBack {
    override fun onSuccess(hostList: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
        // The cast requires the fragment's mActivity to be an AppCompatActivity; any other
        // activity throws a ClassCastException here.
        val dialog = CallingGiftsBottomDialog(hostList, fragment.mActivity as AppCompatActivity, 0, true, "EVENT_GIFT_LIVE", "EVENT_CHAT_BACKPCK", "page_conversation")
        dialog.setShowOrDismissListener({ isShow: Boolean, targetType: String ->
            fragment.onShowOrDismiss(
                isShow,
                targetType
            )
        }, "GIFT")
        dialog.show()
    }
}
