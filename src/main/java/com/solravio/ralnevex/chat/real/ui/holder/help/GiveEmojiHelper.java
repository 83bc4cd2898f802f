/*
 * Fetches the name and id of the emoticon shown in a chat message and stores them on that message.
 * emoticonGet sends the message's "emoticonImgUrl" attribute and the current user's language id to
 * IMRequestHelper. On success it writes "emoticonName" and "emoticonId" into the message through
 * IMChatManager under the chat's IM id, then posts a RefreshMessageEvent for that message id so
 * observers redraw it.
 */
package com.solravio.ralnevex.chat.real.ui.holder.help;

import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;

import org.json.JSONObject;

public class GiveEmojiHelper {

    public static void emoticonGet(IMMessageInfo messageInfo) {
        IMMessage message = messageInfo.getMessage();
        ChatInfo chatInfo = messageInfo.getChatInfo();
        String langId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        String emoticonImgUrl = message.getAttribute("emoticonImgUrl", "");

        IMRequestHelper.INSTANCE.emoticonGet(langId, emoticonImgUrl, new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                // An empty body ends the callback with no update and no event.
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                try {
                    JSONObject json = new JSONObject(data);
                    // getJSONObject throws when "data" is absent, and the catch then ends without
                    // updating the message or posting an event. optString below instead stores ""
                    // for a missing name or id.
                    JSONObject jsonData = json.getJSONObject("data");

                    String emoticonName = jsonData.optString("name", "");
                    IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "emoticonName", emoticonName);
                    IMChatManager.getInstance().updateMessage(chatInfo.getChatImId(), message, "emoticonId", jsonData.optString("id", ""));

                    RefreshMessageEvent event = new RefreshMessageEvent(chatInfo.getChatImId());
                    event.setMsgId(message.getMsgId());
                    event.setRefresh(true);
                    LiveEventBus.get(RefreshMessageEvent.class).post(event);

                } catch (Exception e) {

                }
            }
        });
    }
}
