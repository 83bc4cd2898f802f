/*
 * Shows a received custom expression. Each bind sets the message on the data binding, then loads
 * the emoticonImgUrl attribute into giChat, using an empty string when the attribute is absent. It
 * also attaches a long-press handler that opens the shared message state menu. The handler lives
 * on the companion object as a public function.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatGifRowReceivedBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.glide.image.ImageLoader

/**
 * 自定义表情-接收
 */
class IMReceivedExpressionProvider : BaseItemProvider<IMMessageInfo>() {

    override val itemViewType: Int get() {
        return -7
    }

    override val layoutId: Int get() {
        return R.layout.chat_gif_row_received
    }

    /**
     * convert fetches this binding with getBinding()!!, so it has to exist before the first bind.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatGifRowReceivedBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        val binding = helper.getBinding<ChatGifRowReceivedBinding>()!!
        binding.messageInfo = item
        binding.executePendingBindings()
        // Unlike the gifted-emoticon row, the URL goes to the loader as stored, with no
        // Util.getPicUrl sizing step.
        ImageLoader.getInstance().loadImage(
            binding.giChat,
            item.message.getAttribute("emoticonImgUrl", "")
        )

        binding.giChat.setOnLongClickListener { view ->
            showExpressionStateMenu(item, view)
        }
    }

    companion object {

        /**
         * Always returns true, so the long-click listener reports the event as handled and no
         * click fires after it.
         */
        fun showExpressionStateMenu(messageInfo: IMMessageInfo, view: View): Boolean {
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }

}
