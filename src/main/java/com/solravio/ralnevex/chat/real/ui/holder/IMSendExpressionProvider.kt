/*
 * Renders a sent chat row that shows one image, whose address comes from the message attribute
 * emoticonImgUrl. The item view is bound to data binding once, when its holder is created. Each
 * convert call then reuses that binding to fill the row and load the image. A long press on the
 * image opens the message state menu.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatGifRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendExpressionProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int get() {
        return R.layout.chat_gif_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets getBinding in convert return non-null; without
        // it the !! in convert would throw.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(
        viewHolder: BaseViewHolder,
        messageInfo: IMMessageInfo,
    ) {
        val binding = viewHolder.getBinding<ChatGifRowSentBinding>()!!
        binding.messageInfo = messageInfo
        // Forces the new messageInfo into the views now instead of on the next frame, so a
        // recycled row does not show the previous message's bound values.
        binding.executePendingBindings()
        ImageLoader.getInstance()
            .loadImage(binding.giChat, messageInfo.message.getAttribute("emoticonImgUrl", ""))
        binding.giChat.setOnLongClickListener {
            return@setOnLongClickListener onExpressionLongClick(messageInfo = messageInfo, it)
        }
    }

    override val itemViewType: Int get() {
        // The multi-type adapter routes items of view type 7 to this provider, so the value must
        // not match another registered provider's type.
        return 7
    }

    companion object {

        private fun onExpressionLongClick(messageInfo: IMMessageInfo, view: View): Boolean {
            // Returning true consumes the long press, so no click is delivered after the menu
            // opens.
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }

    }

}
