/*
 * Pushes each SVGA gift string into the animation manager bound to the activity's root layout,
 * then clears the special-gift received record for this chat.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.chat.real.manager.specialGift.SpecialGiftManager
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager

/**
 * description: svga
 */

class SvgaGiftPushTask(private val list: List<String>, private val activity: ChatActivity) : Runnable {
    override fun run() {
        list.forEach {
            // Only the first item picks the size: if it contains animationSize=1, every push uses
            // BIG_IMG, otherwise SMALL_IMG.
            SvgaRefactorManager.get().with(activity, activity.dataBinding.rlChatRoot, if (list[0].contains("animationSize=1"))
                GiftType.BIG_IMG
            else
                GiftType.SMALL_IMG).push(it)
        }
        //iml特殊礼物
        SpecialGiftManager.get().clearReceived(activity.chatImId);
    }
}
