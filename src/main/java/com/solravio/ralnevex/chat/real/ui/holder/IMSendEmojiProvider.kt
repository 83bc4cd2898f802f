/*
 * Renders a sent emoticon-gift row. convert loads the emoticon image at 80 by 80 through
 * Util.getPicUrl and shows the emoticon name or a default string. It also sets a tap that opens
 * the emoticon detail route built with JumpUtils. When the id or name attribute is empty, it calls
 * GiveEmojiHelper.emoticonGet with the item. This work runs inside a try block that only prints
 * failures, and the long-press handler is set after that block.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatMessageGifGiveRowSendBinding
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.NewFaceShopDetailActivity
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.GiveEmojiHelper
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendEmojiProvider: BaseItemProvider<IMMessageInfo>() {

    companion object {

        /**
         * Does nothing for an empty id. Otherwise it navigates to the detail route, passing the id
         * and a COM_TYPE of 1.
         */
        private fun openEmoticonShop(emoticonId: String?, view: View?) {
            if (TextUtils.isEmpty(emoticonId)) return

            val postcard = JumpUtils.create("/message/NewFaceShopDetailActivity")
            postcard.withString(NewFaceShopDetailActivity.EMOTION_ID, emoticonId)
            postcard.withInt(NewFaceShopDetailActivity.COM_TYPE, 1)
            postcard.navigation()

        }

        /**
         * Returns true so the long press is consumed.
         */
        private fun onEmojiLongClick(item: IMMessageInfo, view: View) : Boolean {
            IMMessageStateHelper.showStateMenu(view, item)

            return true
        }


    }

    /**
     * The adapter uses 101 to route these items to this provider.
     */
    override val itemViewType: Int get() {
        return 101
    }

    override val layoutId: Int get() {
        return R.layout.chat_message_gif_give_row_send
    }


    override fun onViewHolderCreated(view: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(view.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        // The assertion throws if onViewHolderCreated did not bind this row.
        val binding: ChatMessageGifGiveRowSendBinding = helper.getBinding<ChatMessageGifGiveRowSendBinding>()!!
        binding.messageInfo = item
        binding.executePendingBindings()
        try {
            val message = item.message

            ImageLoader.getInstance().loadImage(binding.ivEmoticon, Util.getPicUrl(message.getAttribute("emoticonImgUrl", ""), 80, 80))

            val emoticonId = message.getAttribute("emoticonId", "")
            val emoticonName = message.getAttribute("emoticonName", "")
            // Both views are made visible on every bind, so a recycled row never keeps them
            // hidden.
            binding.line.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE

            // An empty name falls back to the default string resource.
            binding.content.text = if (TextUtils.isEmpty(emoticonName)) {
                item.chatInfo.context.getString(R.string.chat_emoticon_give_send)
            } else {
                emoticonName
            }
            // Checks the raw attributes, so an empty name triggers the call even though a default
            // was shown above.
            if (TextUtils.isEmpty(emoticonId) || TextUtils.isEmpty(emoticonName)) {
                GiveEmojiHelper.emoticonGet(item)
            }

            // emoticonId is captured at bind time, and an empty id makes the tap a no-op.
            binding.layout.setOnClickListener{
                openEmoticonShop(emoticonId, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This sits outside the try, so the long press is still attached when the block above
        // throws.
        binding.layout.setOnLongClickListener {
            onEmojiLongClick(item, it)
        }
    }
}
