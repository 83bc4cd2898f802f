/*
 * Receives the loaded host and guard gift lists and shows them in the chat input's gift area. It
 * builds a ChatBottomGiftsFragment from those lists plus backpack data from LiveBackPackUtils.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import com.solravio.ralnevex.base.utils.TotalGiftsSuccessCallBack
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils
import com.solravio.ralnevex.base.widget.gifts.dialog.ChatBottomGiftsFragment
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
import com.solravio.ralnevex.chat.R

class ChatInputFaceEnlargeGiftsCallback(private val face: ChatInputFace) : TotalGiftsSuccessCallBack{
	override fun onSuccess(hostList: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
		val fragment = ChatBottomGiftsFragment.getInstance(
			hostList, LiveBackPackUtils.combinationData(), 0, "EVENT_GIFT_CHAT",
			guardGifts
		)
		// Replacing, rather than adding, keeps one fragment in gift_content per load.
		// commitAllowingStateLoss lets the swap run even after the activity state is saved.
		face.mActivity.supportFragmentManager.beginTransaction()
			.replace(R.id.gift_content, fragment).commitAllowingStateLoss()
	}
}
