/*
 * Tracks the chat messages picked in multi-select mode, as one shared instance. modifySelectLists
 * toggles a message's key while canSelect is on, refuses additions past 100 with a dialog, and
 * posts a RefreshMessageEvent so the bubble redraws. containItem checks membership using the same
 * key rule. reset leaves select mode and drops all keys.
 */
package com.solravio.ralnevex.chat.real.manager.chatSelect

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.type.IMMessageType
import com.dalvotor.lib.dialog.CustomDialog

class ChatSelectManager {

    var canSelect:Boolean = false  //是否可以选中
    /**
     * Holds image messages by their hxMsgId attribute and all other messages by msgId, as chosen
     * in selectKey.
     */
    var selectLists:MutableList<String> = mutableListOf()  //选中按钮数据

    companion object {
        private var instance: ChatSelectManager? = null
        @JvmStatic
        fun get(): ChatSelectManager {
            // The outer check avoids locking once created, and the inner check stops a second
            // thread that also passed the outer check from creating another instance.
            if (instance == null) {
                synchronized(ChatSelectManager::class.java) {
                    if (instance == null) instance = ChatSelectManager()
                }
            }
            return instance!!
        }
    }

    fun containItem(messageInfo: IMMessageInfo):Boolean{  //查看是否存在于选中的列表
        return selectLists.contains(selectKey(messageInfo))
    }

    private fun selectKey(messageInfo: IMMessageInfo): String {
        return if(IMMessageType.IMAGE == messageInfo.message.imMessageType) messageInfo.message.getAttribute("hxMsgId","") else messageInfo.message.msgId
    }

    fun modifySelectLists(messageInfo: IMMessageInfo){
        if(!canSelect){
            return
        }
        // An already selected message is removed, so tapping it twice deselects it.
        if(selectLists.contains(selectKey(messageInfo))){
            selectLists.remove(selectKey(messageInfo))
        }else{
            // The cap applies only to additions. With 100 keys held, the 101st add shows the
            // dialog and returns before any refresh event, but removals still work.
            if(selectLists.size >= 100){  //超过100条弹窗提示
                val context = messageInfo.chatInfo.context
                // The chat context must be an AppCompatActivity here, or this cast throws.
                CustomDialog.Builder(context as AppCompatActivity)
                    .setMessage(context.getString(R.string.chat_select_tip)
                    )
                    .setBackgroundColor(Color.WHITE)
                    .setCanOutSideTouchable(true)
                    .setConfirmButtonText(context.getString(R.string.understood))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(context, R.color.real_chat_bottom_select_txt_1))
                    .setOnConfirmClickListener{ dialog, _ -> dialog?.dismiss() }
                    .build().show()
                return
            }
            if(IMMessageType.IMAGE == messageInfo.message.imMessageType){ //如果是图片，则取hxMsgId
                val attribute = messageInfo.message.getAttribute("hxMsgId","")
                selectLists.add(attribute)
            }else{
                val msgId = messageInfo.message.msgId

                selectLists.add(msgId)
            }
        }

        // 刷新气泡
        val event = RefreshMessageEvent(messageInfo.chatInfo.chatImId)
        event.isRefresh = true
        // The event always uses msgId, even for images whose selection key is hxMsgId.
        event.msgId = messageInfo.message.msgId

        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    fun reset(){
        canSelect = false
        // A new list is assigned rather than cleared, so a reference to the old list keeps its
        // previous keys.
        selectLists = mutableListOf()
    }

}
