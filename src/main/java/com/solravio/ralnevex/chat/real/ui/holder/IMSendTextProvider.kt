/*
 * Renders a sent text message. convert binds the message, adds a call icon after the text for
 * messagetype "193", and lets ChatUtils decide whether the content is shown as a single link. It
 * also registers link taps to go through handleLinkClick. That method accepts a URL only if it
 * contains an entry from the group or single-chat whitelist, and shows an invalid-link toast
 * otherwise. A long press opens the state menu anchored to the whole text bubble.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.LongClickTextView
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatMessageTextSentBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.utils.GaGaTextUtils
import com.solravio.ralnevex.chat.real.utils.GroupAtMessageUtils
import com.solravio.ralnevex.chat.real.utils.filter.UrlWhiteList
import com.dalvotor.lib.base.utils.ClickUtils

/**
 * 发送文本
 */
public class IMSendTextProvider : BaseItemProvider<IMMessageInfo>() {
    public override val itemViewType: Int get() {
        return 2
    }

    public override val layoutId: Int get() {
        return R.layout.chat_message_text_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // Fetches the same binding created in onViewHolderCreated, directly from itemView.
        val sentBinding = DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView)!! as ChatMessageTextSentBinding
        val imMessage = messageInfo.message
        val context = messageInfo.chatInfo.context
        // 设置数据
        sentBinding.messageInfo = messageInfo
        sentBinding.executePendingBindings()

        // 通话类消息在文字右侧显示图标
        val messageType = messageInfo.message.getAttribute("messagetype", "")
        // The else branch clears the drawables so a recycled holder that once showed the call icon
        // does not keep it.
        if (messageType == "193") {
            val drawable: Drawable? = context.getDrawable(R.drawable.d_chat_video_call_self)
            // setCompoundDrawables uses the drawable's own bounds, so they are set to the
            // intrinsic size first or the icon would draw with no size.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            sentBinding.content.setCompoundDrawables(null, null, drawable, null)
        } else {
            sentBinding.content.setCompoundDrawables(null, null, null, null)
        }
        // The displayed text comes from GaGaTextUtils and, with the messagetype attribute, decides
        // whether the view runs in single-link mode.
        var content = GaGaTextUtils.getDisplayContent(context, imMessage)
        sentBinding.content.setLink(ChatUtils.getInstance()
                .isSingleLink(content, imMessage.getAttribute("messagetype", "")))
        // This runs on every bind, so it repeats each time the row is redrawn.
        GroupAtMessageUtils.get().delelteAtMsgId(imMessage)
        sentBinding.content.setOnViewClick(object : LongClickTextView.OnViewClick {
            override fun onViewClick() {
            }

            override fun onViewDoubleClick() {
            }
        })
        sentBinding.content.setLinkUrlClick { url ->
            handleLinkClick(messageInfo, url)
        }
        sentBinding.content.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {
            override fun onBeforeTriggerClick(v: View, count: Int) {

            }

            override fun onTriggerClick(v: View) {
            }
        })
        sentBinding.tvTranscontentItemTalk.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {
            override fun onBeforeTriggerClick(v: View, count: Int) {

            }

            override fun onTriggerClick(v: View) {
            }
        })
        // 长按显示菜单
        sentBinding.content.setLongClickListener(object : LongClickTextView.LongClickListener() {
            override fun onLongCLick() {
                // The menu is anchored to textContentLayout, not the long-pressed text view.
                IMMessageStateHelper.showStateMenu(sentBinding.textContentLayout, messageInfo)
            }

            override fun onLongCLick1() {
            }
        })
    }

    /**
     * 处理链接
     */
    private fun handleLinkClick(messageInfo: IMMessageInfo, url: String) {
        // An empty URL returns without a toast.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // The whitelist is picked by chat kind: the group scene for group chats, the single scene
        // otherwise.
        val urlWhiteList = UrlWhiteList.getInstance().getWhiteList(
                if (messageInfo.chatInfo.isGroup)
                    Util.SENSITIVEWORD_SCENE_GROUP
                else
                    Util.SENSITIVEWORD_SCENE_SINGLE
        )
        var matchUrl = ""
        for (whiteItem in urlWhiteList) {
            if (url.contains(whiteItem!!)) {
                matchUrl = whiteItem
            }
        }
        // No entry matched, so an invalid-link toast is shown and nothing is opened.
        if (TextUtils.isEmpty(matchUrl)) {
            CustomToast.showMessage(messageInfo.chatInfo.context.getString(R.string.chat_invalid_link))
        } else {
            TextUtils.equals("4b44242422744d8ba3a365f9012f159f", messageInfo.chatInfo.chatImId)
        }
    }
}
