/*
 * Renders a received reward message row, showing the message's "total" attribute as its text and
 * opening the message state menu on a long press.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatRewardRowReceivedBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper

/**
 * 打赏消息 提供者
 */
class IMReceivedRewardProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The adapter routes rows with item type -10 to this provider.
     */
    override val itemViewType: Int
        get() = -10

    override val layoutId: Int
        get() = R.layout.chat_reward_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ViewDataBinding>()
        val rowBinding = binding!! as ChatRewardRowReceivedBinding
        rowBinding.messageInfo = messageInfo
        rowBinding.executePendingBindings()
        // A missing "total" attribute yields an empty string, which clears any text left over from
        // a recycled row.
        rowBinding.content.text = messageInfo.message.getAttribute("total", "")
        rowBinding.layout.setOnLongClickListener { v ->
            IMMessageStateHelper.showStateMenu(v!!, messageInfo)
            // Consuming the long press keeps it from also counting as a click.
            true
        }
    }
}
