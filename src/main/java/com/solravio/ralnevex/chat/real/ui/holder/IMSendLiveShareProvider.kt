/*
 * Renders a sent live-share card. convert binds the message, formats the anchorNickName attribute
 * into a string resource for the tip line, and loads the cover image with rounded corners. A click
 * on the card asks the live service to open the detail view, using the anchorId and chatRoomId
 * attributes. A long press shows the message state menu. All values are read from the message's
 * attributes, and any that are missing become empty strings.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.service.manager.liveService
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatLiveShareNormalRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendLiveShareProvider : BaseItemProvider<IMMessageInfo>() {
    companion object {
        private fun openLiveShareDetail(
            message: IMMessage,
            view: View,
        ) {
            // liveService() may return null; in that case the click does nothing.
            liveService()?.apply {
                val anchorId = message.getAttribute("anchorId", "")
                val chatRoomId = message.getAttribute("chatRoomId", "")
                // Missing attributes reach toLiveShowDetail as empty strings, not null.
                toLiveShowDetail(anchorId, chatRoomId, 6)
            }
        }

        fun onLiveShareLongClick(
            messageInfo: IMMessageInfo,
            view: View,
        ): Boolean {
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }

    override val layoutId: Int get() {
        return R.layout.chat_live_share_normal_row_sent
    }

    override fun onViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int,
    ) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi", "StringFormatInvalid")
    override fun convert(
        baseViewHolder: BaseViewHolder,
        messageInfo: IMMessageInfo,
    ) {
        val binding = baseViewHolder.getBinding<ChatLiveShareNormalRowSentBinding>()!!
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // Set after the pending bindings run, so this text is what the row shows even if the
        // layout also binds the tip view.
        binding.tip.text =
            context.resources.getString(
                R.string.chat_live_msg_content_2, message.getAttribute("anchorNickName", "")
            )
        ImageLoader.getInstance()
            .loadCornerImage(binding.cover, message.getAttribute("cover", ""), 4)
        // Both listeners sit on the whole card layout rather than only the cover, so any tap on
        // the card opens the detail.
        binding.layout.setOnClickListener {
            openLiveShareDetail(message, it)
        }
        binding.layout.setOnLongClickListener {
            return@setOnLongClickListener onLiveShareLongClick(messageInfo, it)
        }
    }

    override val itemViewType: Int get() {
        // The view type the adapter uses to route live-share messages here; it must differ from
        // other providers' types.
        return 16
    }
}
