/*
 * Binds a sent text message row: it copies the text body's content into the content view and sets
 * the current user's avatar, requested at 120 by 120 through Util.getPicUrl.
 */
package com.solravio.ralnevex.chat.ai.holder

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.AiItemSendTextBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.dalvotor.lib.chat.data.body.IMMessageTextBody

class AiChatSendTextProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The multi-type adapter sends view type 2 items here.
     */
    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.ai_item_send_text

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {

        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Captured once when the provider is built, so every row shows this same user's avatar.
     */
    var user: UserLoginInfo = BaseManager.getCurrentGagaInfo()

    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
      val viewBinding = DataBindingUtil.getBinding<ViewDataBinding>(helper.itemView) as AiItemSendTextBinding?

        if(viewBinding!=null){
            // For a non-text body, the content view keeps whatever text the row last held.
            if (item.message.imMessageBody is IMMessageTextBody) {
                viewBinding.content.text = (item.message.imMessageBody as IMMessageTextBody).content
            }
            user?.let {
                viewBinding.circleHead.setAvatar(Util.getPicUrl(user.avatarUrl,120,120))

            }
        }
    }
}
