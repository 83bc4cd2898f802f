/*
 * Renders a sent reward message: the bound layout shows the message's "total" attribute as plain
 * text and a long press on the right view opens the message state menu.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatRewardRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper

public class IMSendRewardProvider : BaseItemProvider<IMMessageInfo>() {
    public override val itemViewType: Int get() {
        return 10
    }

    public override val layoutId: Int get() {
        return R.layout.chat_reward_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // Relies on the binding created in onViewHolderCreated; the cast fails if the layout's
        // binding is of another type.
        val sentBinding = viewHolder.getBinding<ViewDataBinding>()!! as ChatRewardRowSentBinding
        // 设置数据
        sentBinding.messageInfo = messageInfo
        sentBinding.executePendingBindings()

        // A message without "total" gets the default empty string, so the content view is cleared
        // rather than left with a recycled value.
        val total = messageInfo.message.getAttribute("total", "")

        sentBinding.content.text = total

        // 长按显示菜单
        sentBinding.right.setOnLongClickListener { v: View -> showMenuOnLongClick(messageInfo, v) }
    }

    /**
     * Returning true consumes the long press so no click is also delivered.
     */
    private fun showMenuOnLongClick(messageInfo: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo);
        return true
    }
}
