/*
 * Renders a sent voice message. convert shows the duration label and widens the bubble's left
 * padding with the duration. It picks the voice icon from whether ChatActivity's playMsgId names
 * this message while VoicePlayClickListener reports playback. It attaches a fresh
 * VoicePlayClickListener for taps and the state menu for long presses. The chat context must be a
 * ChatActivity, or the casts throw.
 */
package com.solravio.ralnevex.chat.real.ui.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatVoiceRowSentBinding
import com.solravio.ralnevex.chat.real.ChatActivity
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoicePlayClickListener
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody

public class IMSendVoiceProvider : BaseItemProvider<IMMessageInfo>() {
    public override val itemViewType: Int get() {
        return 3
    }

    public override val layoutId: Int get() {
        return R.layout.chat_voice_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // 绑定 xml 布局
        val sentBinding = baseViewHolder.getBinding<ViewDataBinding>()!! as ChatVoiceRowSentBinding
        // 设置数据
        sentBinding.messageInfo = messageInfo
        sentBinding.executePendingBindings()

        //获取语音长度
        var width = 100
        // The length comes from the IMMessageVoiceBody when the body is one, and otherwise from
        // the "duration" attribute.
        if (messageInfo.message.imMessageBody is IMMessageVoiceBody) {
            val length = (messageInfo.message.imMessageBody as IMMessageVoiceBody).length
            if (length > 0) {
                sentBinding.voiceLayout.tvLength.text = (messageInfo.message.imMessageBody as IMMessageVoiceBody).length.toString() + "\""
                sentBinding.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the bubble layout does
                // not shift when the length is zero.
                sentBinding.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            // The padding is 8 + 3 × seconds, capped at 100: 5 s gives 23, 30 s gives 98 and 31 s
            // gives 101, which is clamped to 100; a zero length gives 8.
            width = 8 + (messageInfo.message.imMessageBody as IMMessageVoiceBody).length * 3
            if (width > 100) {
                width = 100
            }
        } else {
            // The default "0" covers a missing attribute, but a non-numeric value makes parseInt
            // throw NumberFormatException.
            val duration = Integer.parseInt(messageInfo.message.getAttribute("duration", "0"))
            if (duration > 0) {
                sentBinding.voiceLayout.tvLength.text = duration.toString() + "\""
                sentBinding.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                sentBinding.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            width = 8 + duration * 3
            if (width > 100) {
                width = 100
            }
        }
        // Only the left padding varies with length; the other sides stay at 10, 30 and 10.
        sentBinding.voiceLayout.root.setPadding(width, 10, 30, 10)

        // 声音播放位置的处理
        //播放的语音和当前的语音都不会空,且当前的语音正在播放
        if (((messageInfo.chatInfo.context as ChatActivity).playMsgId != null)
                && ((messageInfo.chatInfo.context as ChatActivity).playMsgId == messageInfo.message.msgId)
                && VoicePlayClickListener.isPlaying) {

            // 更换语音的图片为播放的图片
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                // Inside a sent-message provider isSendMessage still picks the direction icon;
                // both resources must be animation drawables for the cast below.
                sentBinding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_from_icon)
            } else {
                sentBinding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_to_icon)
            }
            // 开始播放语音的动画
            val voiceAnimation = sentBinding.voiceLayout.ivVoice.drawable as AnimationDrawable
            // Starting the animation relies on the icon set just above being an AnimationDrawable;
            // the cast throws otherwise.
            voiceAnimation.start()
        } else if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
            // When the message is not playing, a static icon for its direction replaces any
            // animated one left by a recycled holder.
            sentBinding.voiceLayout.ivVoice.setImageResource(R.mipmap.voice_left_03)
        } else {
            sentBinding.voiceLayout.ivVoice.setImageResource(R.mipmap.voice_right_03)
        }

        // 点击播放语音
        val voiceLayout = sentBinding.voiceLayout
        // A new listener is made on every bind so it holds this message, its icon views, the
        // activity and the chat id rather than a recycled holder's old ones.
        val voicePlayClickListener = VoicePlayClickListener(messageInfo.message, voiceLayout.ivVoice, voiceLayout.ivSee, messageInfo.chatInfo.context as Activity, messageInfo.chatInfo.chatImId)
        sentBinding.voiceLayout.root.setOnClickListener(voicePlayClickListener)

        // 长按显示菜单
        sentBinding.voiceLayout.root.setOnLongClickListener { view ->
            showMenuOnLongClick(
                messageInfo,
                view
            )

        }
    }

    /**
     * Returning true consumes the long press so the play listener is not also triggered.
     */
    private fun showMenuOnLongClick(messageInfo: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo)
        return true
    }
}
