/*
 * Builds and shows the long-press menu for a chat message. getMessageMenuStates starts from every
 * IMMessageState and strips entries by chat kind, sender, send status, age and view type.
 * showStateMenu then sizes a PopActions2 from the number of entries left, using
 * getMessageMenuWidth and getMessageMenuHeight. The popup and the pressed message's msgId live in
 * the object's shared fields: showStateMenu sets them, and the menu view's callback dismisses the
 * popup and nulls popView.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.state

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.solravio.lib.res.widget.pops.menu.PopActions2
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.res.utils.DisplayUtils
import kotlin.jvm.JvmStatic

object IMMessageStateHelper {
    /**
     * 展示menu的view
     */
    var popView: PopActions2? = null

    /**
     * 长按的view的msgId
     */
    var popViewById: String = ""

    /**
     * Returns the popup height in pixels. For the server languages at indexes 2, 4 and 6 of
     * Common.languages_server it is 80dp, or 160dp when more than four items are shown. For any
     * other language it is 95dp or 190dp, so five items in an unlisted language give dp2px(190).
     */
    @JvmStatic
    fun getMessageMenuHeight(context: Context, number: Int): Int {
        val language = Util.getLanguage_Server(context)
        if (TextUtils.equals(language, Common.languages_server[2]) ||
            TextUtils.equals(language, Common.languages_server[4]) ||
            TextUtils.equals(language, Common.languages_server[6])) {
            return if (number > 4) DisplayUtils.dp2px(context, 160f)
            else DisplayUtils.dp2px(context, 80f)
        } else {
            return if (number > 4) DisplayUtils.dp2px(context, 190f)
            else DisplayUtils.dp2px(context, 95f)
        }
    }

    /**
     * 长按弹窗
     */
    @JvmStatic
    fun getMessageMenuStates(info: IMMessageInfo): MutableList<IMMessageState> {
        val message = info.message
        //未发送成功的消息不能长按弹出菜单
        if (info.chatInfo.isGaga || info.chatInfo.isService ||
            message.imMessageStatusType == IMMessageStatusType.INPROGRESS ||
            info.message.getBooleanAttribute("img_attr_uploading", false)
        ) return ArrayList()

        // The list starts with every state in enum order, and later steps only remove from it.
        // Removing an entry that is already gone does nothing, so later branches may strip the
        // same state again without effect.
        val states: MutableList<IMMessageState> = ArrayList()
        states.addAll(IMMessageState.values())
        // Group chats never offer delete, select, forward or recall. A user's own group messages
        // also lose both translate entries.
        if (info.chatInfo.isGroup) {
            if (IMMessageUtil.isSendMessage(message)) {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
            }
            states.remove(IMMessageState.DELETE)
            states.remove(IMMessageState.SELECT)
            states.remove(IMMessageState.FORWARD)
            states.remove(IMMessageState.RECALL)
        } else {
            if (!IMMessageUtil.isSendMessage(message)) states.remove(IMMessageState.RECALL)
            else {
                // Recall stays only on the sender's own message younger than 120 * 1000 ms: one
                // sent 90 s ago keeps RECALL, one sent 130 s ago loses it.
                val currentDate = System.currentTimeMillis()
                if ((currentDate - message.date) >= 120 * 1000) states.remove(IMMessageState.RECALL)
            }
        }
        // A failed send loses translate, forward and recall, whatever its view type.
        if (message.imMessageStatusType == IMMessageStatusType.FAIL) {//发送失败
            states.remove(IMMessageState.TRANSLATE)
            states.remove(IMMessageState.RE_TRANSLATE)
            states.remove(IMMessageState.FORWARD)
            states.remove(IMMessageState.RECALL)
        }
        // abs drops the sign of the view type, so a negative type and its positive counterpart
        // share one branch. Types with no branch keep whatever states are left so far.
        when (Math.abs(IMMessageUtil.getItemViewType(message))) {
            100 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
                states.remove(IMMessageState.RECALL)
            }
            2 -> {
                // Face-only content loses both translate entries. Otherwise exactly one stays:
                // TRANSLATE while getTraslate is empty, and RE_TRANSLATE once a translation
                // exists.
                if (IMMessageUtil.onlyFace(info)) {
                    states.remove(IMMessageState.TRANSLATE)
                    states.remove(IMMessageState.RE_TRANSLATE)
                } else {
                    if (TextUtils.isEmpty(IMMessageUtil.getTraslate(info)))
                        states.remove(IMMessageState.RE_TRANSLATE)
                    else states.remove(IMMessageState.TRANSLATE)
                }
                states.remove(IMMessageState.FORWARD)
            }
            3 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
            }
            15, 14, 13 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
            }
            101 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
                states.remove(IMMessageState.RECALL)
            }
            102 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
                states.remove(IMMessageState.RECALL)
            }
            12 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
            }
            8 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
                states.remove(IMMessageState.RECALL)
            }
            9 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
                states.remove(IMMessageState.RECALL)
            }
            10 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
                states.remove(IMMessageState.RECALL)
            }
            16 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
            }
            4 -> {
                if (IMMessageUtil.isSuo(info)) {
                    states.remove(IMMessageState.FORWARD)
                    states.remove(IMMessageState.RECALL)
                }
                // A received image whose "img" attribute differs from the body's remoteUrl loses
                // FORWARD.
                if (!IMMessageUtil.isSendMessage(message) && message.imMessageBody is IMMessageImageBody) {
                    val body = message.imMessageBody as IMMessageImageBody
                    if (!TextUtils.equals(message.getAttribute("img", ""), body.remoteUrl))
                        states.remove(IMMessageState.FORWARD)
                }
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
            }
            5 -> {
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                states.remove(IMMessageState.FORWARD)
            }
            7 -> {
                // FORWARD survives only when the isFree attribute is true; a missing attribute
                // counts as false.
                val isFree = message.getBooleanAttribute("isFree", false)
                states.remove(IMMessageState.TRANSLATE)
                states.remove(IMMessageState.RE_TRANSLATE)
                if (!isFree) states.remove(IMMessageState.FORWARD)
            }
        }
        return states
    }

    /**
     * Width is 80dp per item up to three items, so three items give 240dp, and a fixed 320dp from
     * four items on. Height switches only above four items, so four items get the full width with
     * the smaller height.
     */
    @JvmStatic
    fun getMessageMenuWidth(context: Context, number: Int): Int {
        return if (number >= 4) {
            DisplayUtils.dp2px(context, 320f)
        } else DisplayUtils.dp2px(context, 80f * number)
    }

    /**
     * 显示消息弹窗
     */
    @JvmStatic
    fun showStateMenu(view: View, info: IMMessageInfo) {
        // Nothing is shown when no menu entries remain, and in that case popView and popViewById
        // are left as they were.
        val context = view.rootView.context
        val messageStates = getMessageMenuStates(info)
        if (messageStates.isNotEmpty()) {
            val width = getMessageMenuWidth(context, messageStates.size)
            val height = getMessageMenuHeight(context, messageStates.size)
            // Each call replaces popView and records the pressed msgId, so these fields only reach
            // the latest popup.
            popView = PopActions2(context, width, height).setBackgroundColor(Color.parseColor("#D9000000"))
            popViewById = info.message.msgId
            popView!!.addView(IMMessageStateView(context, info) {
                dismissPopView(it)
            }).show(view)
        }
    }

    /**
     * Dismisses whatever popup popView holds, if any, and nulls it so the next showStateMenu
     * builds a fresh one; popViewById keeps its value.
     */
    private fun dismissPopView(view: View) {
        popView?.dismiss()
        popView = null
    }

}
