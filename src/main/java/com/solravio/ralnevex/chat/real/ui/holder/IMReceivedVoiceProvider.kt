/*
 * Renders a received voice message row. convert binds the item, shows a duration label, widens the
 * bubble in proportion to that duration, and chooses between an animated and a static speaker
 * icon. The duration comes from an IMMessageVoiceBody when the body has that type, and otherwise
 * from the "duration" string attribute. The animation runs only when the hosting ChatActivity's
 * playMsgId matches this message and VoicePlayClickListener.isPlaying is true, so the context must
 * be a ChatActivity. Each tap goes to a VoicePlayClickListener built for this row, and a long
 * press opens the state menu.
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
import com.solravio.ralnevex.chat.databinding.ChatVoiceRowReceivedBinding
import com.solravio.ralnevex.chat.real.ChatActivity
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoicePlayClickListener
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody

class IMReceivedVoiceProvider: BaseItemProvider<IMMessageInfo>(){
    companion object {

        /**
         * Returns true so the long press is consumed and no click follows it.
         */
        private fun onVoiceLongClick(item: IMMessageInfo, view: View) : Boolean {
            IMMessageStateHelper.showStateMenu(view, item)
            return true
        }


    }

    /**
     * The adapter uses -3 to route received voice items to this provider.
     */
    override val itemViewType: Int get() {
        return -3
    }

    override val layoutId: Int get() {
        return R.layout.chat_voice_row_received
    }

    override fun onViewHolderCreated(view: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(view.itemView)

    }

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder,  messageInfo: IMMessageInfo) {
        // Relies on the binding made in onViewHolderCreated, and the assertion throws if there is
        // none.
        val binding: ChatVoiceRowReceivedBinding = helper.getBinding<ChatVoiceRowReceivedBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        val message = messageInfo.message
        var length = 0
        val long = IntArray(1)
        var viewLengthInt = 4
        if (message.imMessageBody is IMMessageVoiceBody) {
            val msgBody = message.imMessageBody as IMMessageVoiceBody
            length = msgBody.length
            if (length > 0) {
                binding.voiceLayout.tvLength.text = "${msgBody.length}\""
                binding.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                binding.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            // Right padding grows by 3 per unit of length on top of 8, so a length of 5 gives 8 +
            // 15 = 23.
            viewLengthInt = 8 + (length * 3)
        } else {
            // toInt throws on a non-integer attribute. A missing attribute gives "0", which hides
            // the label and leaves the padding at 8.
            val time = message.getAttribute("duration", "0")
            long[0] = time.toInt()
            if (long[0] > 0) {
                binding.voiceLayout.tvLength.text = "${long[0]}\""
                binding.voiceLayout.tvLength.visibility = View.VISIBLE
            } else {
                binding.voiceLayout.tvLength.visibility = View.INVISIBLE
            }
            viewLengthInt = 8 + (long[0] * 3)
        }

        // The cap is first reached at a length of 31: 8 + 31 * 3 = 101, which becomes 100, while
        // 30 gives 98.
        if (viewLengthInt > 100) {
            viewLengthInt = 100
        }
        // Only the right padding varies, and the values are raw pixels as setPadding takes them.
        binding.voiceLayout.root.setPadding(30, 10, viewLengthInt, 10)
        val context = messageInfo.chatInfo.context as ChatActivity
        // Restarts the animation when a row is rebound while its message is the one playing, so
        // the icon keeps moving.
        if (context.playMsgId != null &&
                ((messageInfo.chatInfo.context) as ChatActivity).playMsgId == messageInfo.message.msgId && VoicePlayClickListener.isPlaying) {
            // The direction is still checked here, and sent messages get the outgoing icon set
            // instead.
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_from_icon)
            } else {
                binding.voiceLayout.ivVoice.setImageResource(R.drawable.voice_to_icon)
            }
            // The cast assumes the resource set just above is an AnimationDrawable, and it throws
            // ClassCastException otherwise.
            val voiceAnimation = binding.voiceLayout.ivVoice.drawable as AnimationDrawable
            voiceAnimation.start()
        } else {
            if (!IMMessageUtil.isSendMessage(messageInfo.message)) {
                binding.voiceLayout.ivVoice.setImageResource(R.mipmap.voice_left_03)
            } else {
                binding.voiceLayout.ivVoice.setImageResource(R.mipmap.voice_right_03)
            }
        }

        if (messageInfo.message.isListened) {
            // 隐藏语音未听标志
            binding.voiceLayout.ivSee.visibility = View.INVISIBLE
        } else {
            binding.voiceLayout.ivSee.visibility = View.VISIBLE
        }
        // A new listener is made on each bind and carries this message, both icon views, the
        // activity and the chat id, so playback updates this row's icons.
        binding.voiceLayout.root.setOnClickListener(VoicePlayClickListener(messageInfo.message,
                binding.voiceLayout.ivVoice,
                binding.voiceLayout.ivSee,
                messageInfo.chatInfo.context as Activity,
                messageInfo.chatInfo.chatImId))

        binding.voiceLayout.root.setOnLongClickListener {
            onVoiceLongClick(messageInfo, it)
        }
    }
}
