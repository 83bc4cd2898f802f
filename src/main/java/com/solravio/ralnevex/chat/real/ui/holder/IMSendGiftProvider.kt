/*
 * Renders a sent gift row and handles both of its gestures. convert binds the message and loads a
 * thumbnail from the filePath attribute, with a resize query for an 80dp square. It captures that
 * path for the click handler. A click plays an animation from specialUrl over the activity content
 * when that attribute is set. Otherwise the unsuffixed path opens in ChatActivity's picture
 * viewer. A long press shows the message state menu.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatGiftRowSentBinding
import com.solravio.ralnevex.chat.real.ChatActivity
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendGiftProvider : BaseItemProvider<IMMessageInfo>() {
    override val layoutId: Int get() {
        return R.layout.chat_gift_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(
        viewHolder: BaseViewHolder,
        messageInfo: IMMessageInfo,
    ) {
        val binding = viewHolder.getBinding<ChatGiftRowSentBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // Starts empty so the click handler still gets a string when building the size query or
        // reading the attribute throws.
        var filePath = ""
        try {
            // Example: if dip2px returns 240 for 80dp on a screen, the suffix becomes
            // "?imageView2/1/w/240/h/240/q/90", and it is appended to filePath only for the
            // thumbnail load.
            val imageSize = String.format(
                "?imageView2/1/w/%s/h/%s/q/90",
                DensityUtil.dip2px(messageInfo.chatInfo.context, 80f),
                DensityUtil.dip2px(messageInfo.chatInfo.context, 80f)
            )
            filePath = messageInfo.message.getAttribute("filePath", "")
            try {
                // The inner try keeps a load failure from skipping the rest of the outer block;
                // the outer try covers the size and attribute reads.
                ImageLoader.getInstance().loadImage(binding.giChat, filePath + imageSize)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The path captured here has no resize suffix, so the viewer gets the plain filePath; it
        // is empty if the read above failed.
        binding.giChat.setOnClickListener {
            onGiftClick(messageInfo, binding, filePath, it)
        }
        binding.giChat.setOnLongClickListener {
            return@setOnLongClickListener onGiftLongClick(messageInfo, it)
        }
    }

    override val itemViewType: Int get() {
        return 9
    }

    companion object {

        fun onGiftClick(
            messageInfo: IMMessageInfo,
            binding: ChatGiftRowSentBinding,
            filePath: String,
            it: View
        ) {
            val specialUrl = messageInfo.message.getAttribute("specialUrl", "")
            // Defaults to "1", so a message without animationSize plays as BIG_IMG.
            val animationSize = messageInfo.message.getAttribute("animationSize", "1")
            if (specialUrl.isNotEmpty()) {
                // The chat context must be an AppCompatActivity for this branch; the animation is
                // hosted in the first child of its android.R.id.content view.
                val parent: View = (messageInfo.chatInfo.context as AppCompatActivity).findViewById<View>(android.R.id.content)
                val container: ViewGroup = (parent as ViewGroup).getChildAt(0) as ViewGroup
                SvgaRefactorManager.get().with(
                    messageInfo.chatInfo.context as AppCompatActivity,
                    container,
                    if (TextUtils.equals(animationSize, "1")) {
                        GiftType.BIG_IMG
                    } else {
                        GiftType.SMALL_IMG
                    }
                ).push(specialUrl)

            } else {
                // One-element lists make the viewer open just this gift's image. This branch needs
                // the chat context to be a ChatActivity.
                val ivList = arrayListOf(binding.giEnlarge)
                val urlList = arrayListOf(filePath)
                (messageInfo.chatInfo.context as ChatActivity).onThumbPictureClick(
                    binding.giEnlarge,
                    ivList,
                    urlList
                )
            }
        }

        fun onGiftLongClick(messageInfo: IMMessageInfo, view: View): Boolean {
            // Returning true consumes the long press so the click handler does not also run.
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            return true
        }
    }

}
