/*
 * Shows a received gifted emoticon. Each bind loads an 80 by 80 version of the emoticon image,
 * makes the divider and tip visible, and fills the content text from emoticonName or a default
 * string. When emoticonId or emoticonName is missing, it hands the item to
 * GiveEmojiHelper.emoticonGet. A tap on the layout opens the face shop detail screen through
 * JumpUtils, carrying the emoticon ID and the sender's head image and nickname. A long press shows
 * the message state menu.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatMessageGifGiveRowReceivedBinding
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.NewFaceShopDetailActivity
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.GiveEmojiHelper
import com.dalvotor.lib.glide.image.ImageLoader

/**
 * 赠送表情-接收
 */
class IMReceivedEmojiProvider : BaseItemProvider<IMMessageInfo>() {


    override val itemViewType: Int get() {
        return -101
    }


    override val layoutId: Int get() {
        return R.layout.chat_message_gif_give_row_received
    }


    /**
     * convert depends on this binding through getBinding()!!, so it must be created for every
     * holder.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatMessageGifGiveRowReceivedBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        val binding = helper.getBinding<ChatMessageGifGiveRowReceivedBinding>()!!
        binding.messageInfo = item
        binding.executePendingBindings()

        val message = item.message
        // Every step up to the click listener is inside this try. If one throws, the trace is
        // printed and the remaining steps, including setting the click listener, are skipped. The
        // long-click listener after the try is still set.
        try {
            // Util.getPicUrl receives the stored URL with 80 as both width and height; a missing
            // URL is passed as an empty string.
            ImageLoader.getInstance()
                    .loadImage(binding.ivEmoticon, Util.getPicUrl(message.getAttribute("emoticonImgUrl", ""), 80, 80))
            val emoticonId = message.getAttribute("emoticonId", "")
            val emoticonName = message.getAttribute("emoticonName", "")
            binding.line.setVisibility(View.VISIBLE)
            binding.tip.visibility = View.VISIBLE
            // Example: emoticonName "" shows the chat_emoticon_give_send text, while "Smile" shows
            // "Smile".
            binding.content.setText(if (TextUtils.isEmpty(emoticonName)) item.chatInfo.context.getString(R.string.chat_emoticon_give_send) else emoticonName)

            // Either value being empty triggers the helper. The click listener below still
            // captures the emoticonId read in this bind, so an empty ID makes the tap return early
            // until the row is rebound.
            if (TextUtils.isEmpty(emoticonId) || TextUtils.isEmpty(emoticonName)) {
                GiveEmojiHelper.emoticonGet(item)
            }

            binding.layout.setOnClickListener { view ->
                openEmojiShopDetail(emoticonId, item, view)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.layout.setOnLongClickListener { view ->
            showEmojiStateMenu(item, view)
        }
    }

    companion object {

        /**
         * //打开商城详情
         */
        fun openEmojiShopDetail(
            emoticonId: String?,
            messageInfo: IMMessageInfo,
            view: View
        ) {
            // TextUtils.isEmpty treats null and "" alike, so both end here without navigating.
            if (TextUtils.isEmpty(emoticonId)) {
                return
            }
            // Extras are keyed by the detail activity's own constants. COM_TYPE is always 2 from
            // this row, and the sender's head URL and nickname come from chatInfo.
            val postcard = JumpUtils.create("/message/NewFaceShopDetailActivity")
            postcard.withString(NewFaceShopDetailActivity.EMOTION_ID, emoticonId)
            postcard.withInt(NewFaceShopDetailActivity.COM_TYPE, 2)
            postcard.withString(NewFaceShopDetailActivity.SENDHEADIMG, messageInfo.chatInfo.chatHeadUrl)
            postcard.withString(NewFaceShopDetailActivity.SENDNAME, messageInfo.chatInfo.chatNick)
            postcard.navigation()
        }

        /**
         * Returns true so the long press is consumed and no click follows it.
         */
        private fun showEmojiStateMenu(messageInfo: IMMessageInfo, view: View): Boolean {
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }

}
