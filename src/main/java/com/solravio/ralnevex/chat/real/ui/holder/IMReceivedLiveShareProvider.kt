/*
 * Shows a received live-room share. Each bind fills the tip text from a format string using
 * anchorNickName, and loads the cover image with a corner value of 4. A tap asks the live service,
 * when one is available, to open the live detail for the stored anchorId and chatRoomId. A long
 * press opens the shared message state menu.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.service.manager.liveService
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatLiveShareNormalRowReceivedBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.glide.image.ImageLoader

/**
 * 分享直播间-接收
 */
class IMReceivedLiveShareProvider : BaseItemProvider<IMMessageInfo>() {

    override val itemViewType: Int get() {
        return -16
    }

    override val layoutId: Int get() {
        return R.layout.chat_live_share_normal_row_received
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatLiveShareNormalRowReceivedBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi", "StringFormatInvalid")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        // The !! relies on the binding created in onViewHolderCreated for this holder.
        val binding = helper.getBinding<ChatLiveShareNormalRowReceivedBinding>()!!
        val message = item.message
        val context = item.chatInfo.context
        binding.messageInfo = item
        binding.executePendingBindings()
        binding.tip.text =
            context.resources.getString(R.string.chat_live_msg_content_2, message.getAttribute("anchorNickName", ""))
        ImageLoader.getInstance().loadCornerImage(binding.cover, message.getAttribute("cover", ""), 4)

        // Only the message is captured here; the anchor and room IDs are read from it when the tap
        // happens.
        binding.layout.setOnClickListener { view ->
            openLiveShowDetail(message, view)
        }

        binding.layout.setOnLongClickListener { view ->
            showLiveShareStateMenu(item, view)
        }

    }

    companion object {

        /**
         * //打开直播间详情
         *
         * @param imMessage
         */
        fun openLiveShowDetail(imMessage: IMMessage, view: View) {
            // liveService() may return null, and then the tap does nothing. apply runs the block
            // with the service as receiver, which is how toLiveShowDetail resolves.
            liveService()?.apply {
                // Both IDs default to empty strings when the attribute is absent and are passed on
                // unchecked.
                val anchorId = imMessage.getAttribute("anchorId", "")
                val chatRoomId = imMessage.getAttribute("chatRoomId", "")

                // The third argument is always 6 for taps on this row.
                toLiveShowDetail(anchorId, chatRoomId, 6)
            }

        }

        /**
         * Returns true so the long press is consumed and no click follows.
         */
        private fun showLiveShareStateMenu(messageInfo: IMMessageInfo, view: View): Boolean {
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }

}
