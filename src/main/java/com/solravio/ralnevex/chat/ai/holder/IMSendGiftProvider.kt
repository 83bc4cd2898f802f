/*
 * Binds a sent gift row. The message is handed to the layout's data binding, the current user's
 * avatar is set, and the gift image is loaded from the message's "filePath" attribute with a
 * thumbnail query appended. Taps on the image go to onGiftClick.
 */
package com.solravio.ralnevex.chat.ai.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.AiGiftRowSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendGiftProvider : BaseItemProvider<IMMessageInfo>() {
    override val layoutId: Int get() = R.layout.ai_gift_row_sent

    override val itemViewType: Int get() =9

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    var user: UserLoginInfo = BaseManager.getCurrentGagaInfo()

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        var viewBinding = (DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView)) as AiGiftRowSentBinding
        viewBinding.messageInfo = messageInfo?.message
        // Applies the new messageInfo variable to the views now, before this bind returns, instead
        // of on the next frame.
        viewBinding.executePendingBindings()
        viewBinding?.circleHead?.setAvatar(Util.getPicUrl(user.avatarUrl,120,120))
        try {
            // Thumbnail query appended to the gift image url
            val length = String.format("?imageView2/1/w/%s/h/%s/q/90", DensityUtil.dip2px(messageInfo.chatInfo.context, 80f), DensityUtil.dip2px(messageInfo.chatInfo.context, 80f))
            val filePath: String = messageInfo.message.getAttribute("filePath", "")


            ImageLoader.getInstance().loadImage(viewBinding.ivContent, filePath + length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewBinding.ivContent.setOnClickListener {
            onGiftClick(it)
        }
    }

    private fun onGiftClick(it: View?) {

    }
}
