/*
 * Binds a tip row of view type 11: a text body's content is shown in tvSysmessage, which is made
 * visible first.
 */
package com.solravio.ralnevex.chat.ai.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.AiChatItemTipBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.dalvotor.lib.chat.data.body.IMMessageTextBody

class AiChatTipProvider : BaseItemProvider<IMMessageInfo>() {

    override val itemViewType: Int get() = 11

    override val layoutId: Int get() = R.layout.ai_chat_item_tip

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {

        // Attaches the binding so convert can retrieve it; if it is missing, convert does nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
      val viewBinding = DataBindingUtil.getBinding<ViewDataBinding>(helper.itemView) as AiChatItemTipBinding?

        if(viewBinding!=null){
            // Other body types leave tvSysmessage in whatever state the layout or a previous bind
            // left it.
            if (item.message.imMessageBody is IMMessageTextBody) {
                viewBinding.tvSysmessage.visibility = View.VISIBLE
                viewBinding.tvSysmessage.text =  (item.message.imMessageBody as IMMessageTextBody).content
            }


        }
    }
}
