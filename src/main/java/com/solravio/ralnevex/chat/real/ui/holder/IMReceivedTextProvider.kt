/*
 * Renders a received text message row in a multi-type chat list. The provider binds the item to a
 * data-binding layout, picks a leading drawable from the message's type attribute, marks
 * one-to-one messages as read, and wires the link, click and long-click handlers on the text view.
 * Link taps go through handleLinkClick in the companion, which accepts a URL only if it contains
 * an entry from the whitelist for the chat's scene, and otherwise shows a toast.
 * onViewHolderCreated must bind the row view before convert runs, because convert reads that
 * binding back with a non-null assertion.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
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
import com.solravio.ralnevex.chat.databinding.ChatMessageTextReceivedBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.utils.GaGaTextUtils
import com.solravio.ralnevex.chat.real.utils.filter.UrlWhiteList
import com.dalvotor.lib.base.utils.ClickUtils
import com.dalvotor.lib.chat.manager.IMChatManager

class IMReceivedTextProvider : BaseItemProvider<IMMessageInfo>() {
    companion object {

        @JvmStatic
        fun handleLinkClick(chatMessage: IMMessageInfo, url: String) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            val whiteList = UrlWhiteList.getInstance()
            val senceId = if (chatMessage.chatInfo.isGroup) Util.SENSITIVEWORD_SCENE_GROUP else Util.SENSITIVEWORD_SCENE_SINGLE
            val whiteListCurrentData = whiteList.getWhiteList(senceId)
            var iswhite = ""
            // The loop keeps the last matching entry rather than the first, and the code below
            // only checks whether any entry matched.
            for(data in whiteListCurrentData) {
                if(url.contains(data)) iswhite = data
            }
            // No entry matched, so the invalid-link toast is shown and the method stops.
            if (TextUtils.isEmpty(iswhite)) {
                CustomToast.showMessage(chatMessage.chatInfo.context.getString(R.string.chat_invalid_link))
                return
            }

            val currentUserBizNo = "4b44242422744d8ba3a365f9012f159f"
            TextUtils.equals(currentUserBizNo, chatMessage.chatInfo.chatImId)
        }

    }

    /**
     * The adapter uses -2 to route received text items to this provider, so it must differ from
     * the other providers' types (-3, 5 and 101 here).
     */
    override val itemViewType: Int get() {
        return -2
    }

    override val layoutId: Int get() {
        return R.layout.chat_message_text_received
    }

    /**
     * Attaches a data binding to the row view once per holder, so convert can fetch it later.
     */
    override fun onViewHolderCreated(view: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(view.itemView)

    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        // The non-null assertion throws if onViewHolderCreated did not bind this view.
        val baseHolder: ChatMessageTextReceivedBinding = DataBindingUtil.getBinding(helper.itemView)!!
        val message = item.message
        val context = item.chatInfo.context

        baseHolder.messageInfo = item

        // Runs the pending bindings now, so their updates land before the manual view changes
        // below rather than after them.
        baseHolder.executePendingBindings()

        val mt = item.message.getAttribute("messagetype", "")
        // setBounds is needed because setCompoundDrawables uses the drawable's existing bounds.
        // Rows are recycled, so the else branch clears any drawable left over from a previous
        // item.
        if (mt == "193") {
            val drawable = context.getDrawable(R.drawable.d_chat_video_call_self)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            baseHolder.content.setCompoundDrawables(drawable, null, null, null)
        } else {
            baseHolder.content.setCompoundDrawables(null, null, null, null)
        }

        // setLink receives what isSingleLink returns for the displayed text and the type
        // attribute.
        baseHolder.content.setLink(ChatUtils.getInstance().isSingleLink(GaGaTextUtils.getDisplayContent(context, message), message.getAttribute("messagetype", "")))

        //发送已读
        if (!item.chatInfo.isGroup && !message.isAcked) {
            IMChatManager.getInstance().ackMessageRead(item.chatInfo.chatImId, message.msgId)
            IMChatManager.getInstance().markMessageAsRead(item.chatInfo.chatImId, message.msgId)
        }
        // Link taps in the text go through the whitelist check above.
        baseHolder.content.setLinkUrlClick { url ->
            handleLinkClick(item, url)
        }

        baseHolder.content.setOnViewClick(object : LongClickTextView.OnViewClick {
            override fun onViewClick() {
            }

            override fun onViewDoubleClick() {}
        }
        )
        baseHolder.tvTranscontentItemTalk.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {
            override fun onBeforeTriggerClick(v: View, touchEventCount: Int) {
            }

            override fun onTriggerClick(v: View) {
            }

        })


        // A long press opens the state menu anchored on the text container, not on the text view
        // itself.
        baseHolder.content.setLongClickListener(object : LongClickTextView.LongClickListener() {
            override fun onLongCLick() {
                val textContentLayout = baseHolder.textContentLayout
                IMMessageStateHelper.showStateMenu(textContentLayout, item)
            }

            override fun onLongCLick1() {
            }
        })
    }
}
