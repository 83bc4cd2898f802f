/*
 * Holds outgoing text messages back while a link in their text is resolved, then sends them with
 * the link details attached. addStaging records the message and asks ShareHelper to parse the URL.
 * The parse callback sends through sendLinkMessage only if the message is still in
 * stagingMessages, so removeStaging or clear in the meantime stops the send. sendLinkMessage
 * attaches the link JSON, announces it on EventBus, drops the staging entry and then hands the
 * message to IMChatManager.
 */
package com.solravio.ralnevex.chat.real.manager.chatLink;

import android.text.TextUtils;

import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.share.help.ShareHelper;
import com.solravio.ralnevex.base.share.help.ShareType;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatLinkManager {

    public static ChatLinkManager instance;

    public static ChatLinkManager getInstance() {
        if (instance == null) {
            synchronized (ChatLinkManager.class) {
                if (instance == null) {
                    instance = new ChatLinkManager();
                }
            }
        }
        return instance;
    }

    public List<IMMessage> stagingMessages = new ArrayList<>();

    public void addStaging(IMMessage message, IMSendMessageCallBack callBack) {
        if (stagingMessages == null) {
            stagingMessages = new ArrayList<>();
        }
        stagingMessages.add(message);
        // The body is cast without a check, so only messages with a text body may be staged.
        IMMessageTextBody imMessageBody = (IMMessageTextBody) message.getImMessageBody();
        // The callback may run later. The contains check drops results for messages removed or
        // cleared since staging.
        ShareHelper.getInstance().parseUrl(null, imMessageBody.getContent(), true, body -> {
            if (stagingMessages != null && stagingMessages.contains(message)) {
                sendLinkMessage(message, callBack, body);
            }
        });
    }


    public final void sendLinkMessage(IMMessage message, IMSendMessageCallBack callBack, ShareBody body) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shareUrl", body.getWebUrl());
            jsonObject.put("shareUrlType", body.getShareType() == ShareType.MUSIC ? "1" : "0");
            jsonObject.put("shareTitle", body.getTitle());
            jsonObject.put("shareContent", body.getDescription());
            jsonObject.put("shareImgUrl", body.getImagePath());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        message.setAttribute("webLink_info", jsonObject);
        message.setAttribute("urlIdentifying", "");
        EventBean eventBean = new EventBean();
        eventBean.setObject(message);
        eventBean.setEvent("active_identifying_ok");
        EventBus.getDefault().post(eventBean);

        // Runs before the send, so the entry leaves the staging list first; removeStaging also
        // calls deleteMessage for it.
        removeStaging(message.getMsgId());
        IMChatManager.getInstance().sendMessage(message, callBack);
    }

    public void clear(){
        if (stagingMessages != null && stagingMessages.size() != 0){
            // Each staged message is deleted by its recipient and id, and then the list is
            // replaced. Pending parse callbacks then find nothing and send nothing.
            for (IMMessage stagingMessage : stagingMessages) {
                IMChatManager.getInstance().deleteMessage(stagingMessage.getTo(), stagingMessage.getMsgId());
            }
            stagingMessages = new ArrayList<>();
        }
    }

    public void removeStaging(String msgId) {
        if (stagingMessages == null) {
            stagingMessages = new ArrayList<>();
        }
        for (IMMessage message : stagingMessages) {
            if (TextUtils.equals(message.getMsgId(), msgId)) {
                IMChatManager.getInstance().deleteMessage(message.getTo(), message.getMsgId());
                stagingMessages.remove(message);
                // Breaks right after the removal, because changing the list inside the for-each
                // would throw ConcurrentModificationException on the next step. Only the first
                // matching id is removed.
                break;
            }
        }
    }
}
