/*
 * Shows a received burn-after-reading image in a multi-type chat list. Each bind reads the image
 * attributes from the message and passes the imgVague value to ImageProviderHelper.showImageBlur
 * for the image view. A tap sends the stored attributes, plus the burn switch state at tap time,
 * to ProviderHelper.openImg. A long press opens the shared message state menu. Both actions are
 * public functions on the companion object, and the listeners set in convert call them.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatPictureBurnRowReceivedBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ImageProviderHelper
import com.solravio.ralnevex.chat.real.ui.holder.help.ProviderHelper
import com.dalvotor.lib.chat.data.IMMessage

/**
 * 阅后即焚图片-接收
 */
class IMReceivedBurnImageProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The multi-type adapter picks this provider for items whose type equals this value, so no
     * other provider on the same adapter may return it.
     */
    override val itemViewType: Int get() {
        return -5
    }

    override val layoutId: Int get() {
        return R.layout.chat_picture_burn_row_received
    }

    /**
     * Binding here attaches the binding to itemView, which is what lets convert fetch it with
     * getBinding; without this call the !! in convert would throw.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatPictureBurnRowReceivedBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        val binding = helper.getBinding<ChatPictureBurnRowReceivedBinding>()!!
        binding.messageInfo = item
        // Applies messageInfo to the layout right away, so a recycled row shows the new message
        // before this bind returns.
        binding.executePendingBindings()

        val message = item.message

        // Each attribute falls back to an empty string, or 0 for isBurned, so the tap handler
        // always receives non-null values.
        val img = message.getAttribute("img", "")
        val imgVague = message.getAttribute("imgVague", "")
        val hxMsgId = message.getAttribute("hxMsgId", "")
        val bgColor = message.getAttribute("bgColor", "")
        val isBurned = message.getIntAttribute("isBurned", 0)

        ImageProviderHelper.showImageBlur(item.message, imgVague, binding.image)

        // The listener captures the values read during this bind; a later change to the message is
        // not seen until the row is bound again.
        binding.image.setOnClickListener { view ->
            openBurnImage(message, hxMsgId, img, imgVague, bgColor, isBurned, view)
        }

        // The lambda returns the result of showBurnImageStateMenu, which is true, so the long
        // press is consumed.
        binding.image.setOnLongClickListener { view ->
            showBurnImageStateMenu(item, view)
        }
    }

    companion object {
        /**
         * //打开高斯模糊图片
         *
         * @param message
         * @param hxMsgId  hx消息ID
         * @param img      高清大图
         * @param imgVague 模糊背景
         */
        fun openBurnImage(
            message: IMMessage, hxMsgId: String, img: String, imgVague: String, bgColor: String,
            isBurned: Int, view: View
        ) {
            // The sixth argument is 1 when Util.burnSwitch() is on at the moment of the tap and 0
            // otherwise; isBurned is passed through as read at bind time.
            ProviderHelper.openImg(
                message.msgId,
                hxMsgId,
                img,
                imgVague,
                bgColor,
                if (Util.burnSwitch()) 1 else 0,
                isBurned
            )
        }

        fun showBurnImageStateMenu(messageInfo: IMMessageInfo, view: View): Boolean {
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }

}
