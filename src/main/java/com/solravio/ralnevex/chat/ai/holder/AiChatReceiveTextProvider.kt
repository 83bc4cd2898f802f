/*
 * Binds a received text message in the AI chat and shows its text, fading it in only on the first
 * bind after item.isFadeInAnimation is set. It shows or hides the translate label and the
 * translated text based on IMMessageUtil's translation state. It loads the chat's head image with
 * Glide and wires three taps. The head opens the personal page through the hosting ChatAiActivity,
 * the label starts a first translation through TransHelper, and the speaker passes the text to
 * viewModel.getSpeakerUrl.
 */
package com.solravio.ralnevex.chat.ai.holder

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiActivity
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.databinding.AiItemReceiveTextBinding
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.translate.TransHelper
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.glide.GlideApp

class AiChatReceiveTextProvider(val viewModel: ChatAiViewModel) : BaseItemProvider<IMMessageInfo>() {

    override val itemViewType: Int get() {

        return -2
    }

    override val layoutId: Int get() = R.layout.ai_item_receive_text

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {

        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: IMMessageInfo) {
        val viewBinding = DataBindingUtil.getBinding<ViewDataBinding>(helper.itemView) as AiItemReceiveTextBinding?
        if (viewBinding != null) {
            if (item.message.imMessageBody is IMMessageTextBody) {
                if (item.isFadeInAnimation) {
                    // Clearing the flag before animating means a rebind, such as scrolling the row
                    // back into view, shows the text without replaying the fade.
                    item.isFadeInAnimation = false
                    viewBinding.content.setTextString((item.message.imMessageBody as IMMessageTextBody).content).startFadeInAnimation()
                } else {
                    // A recycled view may still be mid-fade from another item, so the animation is
                    // stopped before the text is set.
                    viewBinding.content.stopFadeInAnimation()
                    viewBinding.content.text = (item.message.imMessageBody as IMMessageTextBody).content
                }
            }

            // 显示【翻译】文字标签
            if (!IMMessageUtil.onlyFace(item)
                    && TextUtils.isEmpty(IMMessageUtil.getTraslate(item))
                    && !IMMessageUtil.isTraslating(item)
                    && !item.chatInfo.isGaga
                    && !item.chatInfo.isService) {
                // Shown only for messages that are not onlyFace, have no translation and none in
                // progress, in chats that are neither isGaga nor isService.
                viewBinding.tvTranslateLabel.visibility = View.VISIBLE
            } else {
                viewBinding.tvTranslateLabel.visibility = View.GONE
            }

            // 显示【查看/隐藏翻译】文字标签
            val mess = IMMessageUtil.getTraslate(item)
            // With translation "Hola", the label reads translate_already with the ic_fanyi_no icon
            // and "Hola" appears below. With null or empty text, the label reads translate with
            // ic_fanyi and the translated line is hidden.
            if (mess != null && mess.isNotEmpty()) {
                var drawable = context.getDrawable(R.mipmap.ic_fanyi_no)
                // setCompoundDrawables draws a drawable at its own bounds, so they are set to its
                // minimum width and height first.
                if(drawable !=null){  drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);}
                viewBinding.tvTranslateLabel.setCompoundDrawables(drawable, null, null, null)

                viewBinding.tvTranslateLabel.text = context.getString(R.string.translate_already)
                viewBinding.tvTranscontentItemTalk.visibility = View.VISIBLE
                viewBinding.tvTranscontentItemTalk.text = mess
            } else {
                var drawable = context.getDrawable(R.mipmap.ic_fanyi)
                if(drawable !=null){  drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);}
                viewBinding.tvTranslateLabel.setCompoundDrawables(drawable, null, null, null)

                viewBinding.tvTranslateLabel.text = context.getString(R.string.translate)
                viewBinding.tvTranscontentItemTalk.visibility = View.GONE
            }

            // The launcher icon serves as both the placeholder while loading and the image shown
            // when the load fails.
            GlideApp.with(context)//准备传参数，加载完成后连接 viewBinding.circleHead 显示图片
                    .load(item.chatInfo.chatHeadUrl)
                    .error(R.drawable.ic_launcher_round)
                    .placeholder(R.drawable.ic_launcher_round)
                    .into(viewBinding.circleHead)

            viewBinding.circleHead.setOnClickListener {
                openPersonal(it)
            }

            viewBinding.tvTranslateLabel.setOnClickListener {
                translateMessage(item, it)
            }

            viewBinding.tvSpeaker.setOnClickListener {
                speakText(item, it)
            }

        }
    }

    private fun speakText(item: IMMessageInfo, it: View) {
        val imMessage = item.message
        val body = imMessage.imMessageBody
        // Reads the text body and hands its content to the view model; nothing here uses a result.
        val msgText = (body as IMMessageTextBody).content
        viewModel.getSpeakerUrl(msgText)
    }

    private fun translateMessage(item: IMMessageInfo, it: View) {
        val translateMsg = IMMessageUtil.getTraslate(item)
        // Translation starts only when none exists yet; a tap on an already translated message
        // does nothing.
        if (translateMsg == null || translateMsg.isEmpty()) {
            TransHelper.firstTranslate(item, 1)
        }
    }

    private fun openPersonal(v: View) {
        if (context != null) {
            // Taps are ignored unless the provider's context is a ChatAiActivity.
            if (context is ChatAiActivity) {
                (context as ChatAiActivity).jumpPersonal()
            }
        }
    }
}
