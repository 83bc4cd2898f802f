/*
 * Sends selected local media as image messages. When the click check passes, it first runs
 * ChatSendCheckHelper with the activity's chat info and the activity context. Only when that
 * callback returns code 0 does it send each item through IMHelp.
 */
package com.solravio.ralnevex.chat.real

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatSendCheckHelper
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel

class SendMediaCallBack(private val activity: ChatActivity, private val list: List<LocalMedia>, private val model: RefreshPictureSelectModel) : ChatClickCallBack {
    override fun pass() {
        //发送检查通过后才发送图片
        ChatSendCheckHelper.getInstance().checkSendMsg(false, false, true, activity.chatInfo, "", activity.chatInfo.context as AppCompatActivity) { code ->
            if (code == 0) {
                list.forEach {
                    // Uses the compressed path when it is non-empty, else the real path. The
                    // original-image flag comes from the picker config, and server saving is
                    // turned off in group chats.
                    IMHelp.sendImg(if (TextUtils.isEmpty(it.compressPath)) it.realPath else it.compressPath, it.isBlured, model.config.isCheckOriginalImage, activity.chatInfo, SendMessageCallBack(SendHelpBean().setSaveServer(!activity.isGroup), ChatApi.get().chatApiData.chatInfo))
                }
            }
        }
    }
}
