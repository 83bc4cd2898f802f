/*
 * Shows a received gift. Each bind loads the filePath attribute into giChat as an 80dp thumbnail
 * and wires a tap and a long press. On a tap, openGiftOrEnlarge checks specialUrl. If specialUrl
 * is set, it plays that animation through SvgaRefactorManager on the first child of the activity's
 * content view, sized by animationSize. If it is empty, ChatActivity opens its image viewer with
 * giEnlarge as the thumbnail and filePath as the single picture. The filePath captured at bind
 * time is what the tap opens.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatGiftRowReceivedBinding
import com.solravio.ralnevex.chat.real.ChatActivity
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader

/**
 * 礼物-接收
 */
class IMReceivedGiftProvider : BaseItemProvider<IMMessageInfo>() {

    override val itemViewType: Int get() {
        return -9
    }

    override val layoutId: Int get() {
        return R.layout.chat_gift_row_received
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatGiftRowReceivedBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        // The binding created in onViewHolderCreated is reused here; the !! throws if that step
        // did not run.
        val binding = helper.getBinding<ChatGiftRowReceivedBinding>()!!
        binding.messageInfo = item
        binding.executePendingBindings()

        var filePath = ""
        try {
            val PAI = "?imageView2/1/w/%s/h/%s/q/90"
            String.format(
                PAI,
                DensityUtil.dip2px(item.chatInfo.context, 80f),
                DensityUtil.dip2px(item.chatInfo.context, 80f)
            ) //图片压缩

            val message = item.message
            // If a step in the outer try throws before or during this read, the outer catch sets
            // filePath to empty, and a tap then opens an empty path in image mode.
            filePath = message.getAttribute("filePath", "")
            // The inner try stops a failed image load from reaching the outer catch, so filePath
            // keeps its value after a loader error.
            try {
                ImageLoader.getInstance().loadImage(
                    binding.giChat,
                    Util.getPicUrl(filePath, SizeUtils.dp2px(80f), SizeUtils.dp2px(80f))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            filePath = ""
            e.printStackTrace()
        }

        // The listener captures binding and filePath from this bind; the binding is needed to
        // reach giEnlarge when the tap happens.
        binding.giChat.setOnClickListener { view ->
            openGiftOrEnlarge(item, binding, filePath, view)
        }

        binding.giChat.setOnLongClickListener { view ->
            showGiftStateMenu(item, view)
        }
    }

    companion object {

        /**
         * //打开礼物全屏 or 礼物大图
         *
         * @param messageInfo
         * @param binding
         * @param filePath
         */
        fun openGiftOrEnlarge(
            messageInfo: IMMessageInfo,
            binding: ChatGiftRowReceivedBinding,
            filePath: String,
            view: View
        ) {
            val message = messageInfo.message
            val specialUrl = message.getAttribute("specialUrl", "")
            // animationSize defaults to "1" when absent, which selects GiftType.BIG_IMG; any other
            // value, such as "0", selects GiftType.SMALL_IMG.
            val animationSize = message.getAttribute("animationSize", "1")

            if (specialUrl.isNotEmpty()) {//动画
                //打开全屏动画
                val view = (messageInfo.chatInfo.context as AppCompatActivity).findViewById<View>(android.R.id.content)
                // The animation host is the first child of the content frame. That child must be a
                // ViewGroup, or the cast on the next line throws.
                val rl = (view as ViewGroup).getChildAt(0)
                SvgaRefactorManager.get().with(messageInfo.chatInfo.context as AppCompatActivity, rl as ViewGroup, if (TextUtils.equals(animationSize, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG).push(specialUrl)
            } else {//图片
                //打开图片
                val thumbView = ArrayList<ImageView>()
                val showOriView = ArrayList<String>()
                thumbView.add(binding.giEnlarge)
                showOriView.add(filePath)
                (messageInfo.chatInfo.context as ChatActivity).onThumbPictureClick(
                    binding.giEnlarge,
                    thumbView,
                    showOriView
                )
            }
        }

        /**
         * Returns true to consume the long press.
         */
        private fun showGiftStateMenu(messageInfo: IMMessageInfo, view: View): Boolean {
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }

}
