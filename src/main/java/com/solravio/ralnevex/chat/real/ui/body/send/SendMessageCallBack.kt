/*
 * Reports each stage of sending an IM message (creation, progress, success, failure) to the chat
 * screen by posting a RefreshMessageEvent on LiveEventBus, keyed by the chat's IM id. A
 * SendHelpBean decides the side effects. It sets whether the local copy is deleted, whether a
 * resent original is removed, and whether a successful message is also saved to the server shortly
 * after. Some error codes show a toast. The group-missing codes also remove the conversation and
 * the user's group membership, then close the screen.
 */
package com.solravio.ralnevex.chat.real.ui.body.send

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.request.IMRequestHelper
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack
import com.dalvotor.lib.chat.manager.IMChatManager
import java.util.Timer
import java.util.TimerTask

open class SendMessageCallBack(var bean: SendHelpBean, var chatInfo: ChatInfo) :
    IMSendMessageCallBack {

    /**
     * Posts a creation event only for an ordinary send that is stored locally, is not a resend and
     * is not delayed. For example, a delayed send with saveLocal true posts nothing here, and a
     * resend relies on the old message being deleted instead.
     */
    override fun onCreate(imMessage: IMMessage) {
        // 新的消息创建过程了，根据消息判断是否存储消息本地。如果不存储就删除这条消息。
        if (bean.isSaveLocal() && TextUtils.isEmpty(bean.getReSendId()) && !bean.isDelaySend()) {
            val refreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
            refreshMessageEvent.setOnCreate(true)
            refreshMessageEvent.setImMessage(imMessage)
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
        }

        // 如果消息不需要存本地。但是还是会先添加到本地数据库，这里可以做一次删除。
        if (!bean.isSaveLocal()) {
            // This deletion keys on the message's own recipient and id, while the resend cleanup
            // below uses chatInfo.chatImId and the old id.
            IMChatManager.getInstance().deleteMessage(imMessage.getTo(), imMessage.getMsgId())
        }

        // 如果消息是重新发送的，清除原来的数据
        if (!TextUtils.isEmpty(bean.getReSendId())) {
            IMChatManager.getInstance().deleteMessage(chatInfo.chatImId, bean.getReSendId())
        }
    }

    /**
     * First posts the failure event, then removes the local copy if it is not to be kept, then
     * handles the error code on the main looper, so the toasts and the Activity finish run on the
     * UI thread whichever thread calls this.
     */
    override fun onError(errorType: Int, createMsgId: String, imMessage: IMMessage) {
        val refreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
        refreshMessageEvent.setMsgId(createMsgId)
        refreshMessageEvent.setOnError(true)
        refreshMessageEvent.setImMessage(imMessage)

        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)

        if (!bean.isSaveLocal()) {
            IMChatManager.getInstance().deleteMessage(imMessage.getTo(), imMessage.getMsgId())
        }

        Handler(Looper.getMainLooper()).post {
            when (errorType) {
                // Codes 215 and 507 both show the mute notice, and 210 shows the blocked notice.
                // Any other code only gets the event and the local cleanup above.
                215, 507 -> {
                    CustomToast.showMessage(chatInfo.context.getString(R.string.chat_send_user_mute_tip));
                }
                210 -> {
                    CustomToast.showMessage(chatInfo.context.getString(R.string.chat_chatisotherblack));
                }
                // Codes 600 and 605 share the group-not-exist text, and 602 shows the not-joined
                // text. All three then run the cleanup below. That cleanup needs a non-null
                // chatGaGaId and BaseManager.currentGagaInfo (the !! operator throws otherwise)
                // and a context that is an Activity.
                600, 602, 605 -> {
                    if (errorType == 600) {
                        CustomToast.showMessage(chatInfo.context.getString(R.string.chat_hx_group_not_exist));
                    } else if (errorType == 602) {
                        CustomToast.showMessage(chatInfo.context.getString(R.string.chat_hx_group_not_joined));
                    } else if (errorType == 605) {
                        CustomToast.showMessage(chatInfo.context.getString(R.string.chat_hx_group_not_exist));
                    }

                    //本地也不显示该群列表了
                    IMChatManager.getInstance()
                        .deleteConversation(chatInfo.chatImId, true)

                    //本地还保持着对该群的联系，但是服务器上已不可用，所以主动再删除一次这个人在这个群的数据
                    IMRequestHelper.updateGroupMember(
                        chatInfo.chatGaGaId!!,
                        null,
                        2,
                        BaseManager.currentGagaInfo!!.gagaId,
                        null
                    );
                    (chatInfo.context as Activity).finish();
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only reports progress, with no storage side effects.
     */
    override fun onProgress(progress: Int, createMsgId: String, imMessage: IMMessage) {
        val refreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
        refreshMessageEvent.setMsgId(createMsgId)
        refreshMessageEvent.setOnProgress(true)
        refreshMessageEvent.setImMessage(imMessage)
        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
    }

    /**
     * Posts success before any storage work, so the screen updates first.
     */
    override fun onSuccess(createMsgId: String, imMessage: IMMessage) {
        val refreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
        refreshMessageEvent.setMsgId(createMsgId)
        refreshMessageEvent.setOnSuccess(true)
        refreshMessageEvent.setImMessage(imMessage)
        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)

        // The tran flag is passed on, so the server copy is marked as forwarded.
        if (bean.isSaveServer()) {
            // Saves to the server on a one-shot Timer thread after 100 ms, away from the calling
            // thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancelling inside the task lets the Timer's background thread end once this
                    // single run finishes.
                    timer.cancel()
                    IMHelp.saveMsgToService(
                        imMessage,
                        chatInfo,
                        bean.isTran()
                    )
                }
            }, 100)
        }

        // 如果消息不需要存本地。就把本地的数据删除了
        if (!bean.isSaveLocal()) {
            IMChatManager.getInstance().deleteMessage(imMessage.getTo(), imMessage.getMsgId())
        }
    }
}
