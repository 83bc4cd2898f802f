/*
 * Stores one chat message on the server. Each save call first copies the message's sender,
 * receiver, date, id and extra JSON into instance fields. Text messages are saved at once, with
 * the server message type picked from the "messagetype" attribute. Voice and image messages first
 * go through uploadFile, which gets an upload token and uploads the local file, and the save
 * request is sent only once the remote path arrives. Server result codes then update
 * ChattingManager, post an "active_down" event or refresh finance info, and the request results
 * reach the caller's SaveMessageCallback; saveRedMessage is a separate text-only path that posts
 * to redPacketSendOne.
 */
package com.solravio.ralnevex.chat.real.ui.help.message;

import android.app.Activity;
import android.text.TextUtils;

import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.chat.real.common.event.ActiveDownEvent;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.manager.chatting.ChattingManager;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息存库的控制链。
 */
public class MessageToServerControl {

    /**
     * The upload helpers reach this through getActivity to load the localized failure string.
     */
    private final Activity activity;

    /**
     * Per-message values that every save call overwrites. The upload callbacks read them back
     * through the private getters when they fire, so they then hold whatever the most recent call
     * set.
     */
    private String from;
    private String to;
    private String date;
    private String msgId;

    /**
     * A JSON copy of the message's extra map. This class adds "flags", "duration" and "localPath"
     * to it and removes "snowflakeName" before it is sent as a string.
     */
    private JSONObject extraMsg;
    private String messageType;
    private String content;
    private String filePath;
    /**
     * Set only for a text message whose messagetype is "25"; otherwise both stay null and are sent
     * as null.
     */
    private String redPacketId;
    private String redPacketTotal;


    public MessageToServerControl(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始存库
     *
     * @param message im 消息实体
     */
    public void saveMessage(IMMessage message, String currentChatContactId, String currentGagaId, String currentGagaShowId, String currentGagaHead,
                            String currentGagaNickName, String currentChatContactHead, SaveMessageCallback callback) {
        // The optional fields are cleared because the save request passes all of them, so a value
        // left over from the previous message would otherwise go out with this one.
        from = message.getFrom();
        to = message.getTo();
        content = null;
        filePath = null;
        redPacketId = null;
        redPacketTotal = null;
        date = String.valueOf(message.getDate());
        msgId = message.getMsgId();
        // Later put and remove calls change this new object, not the map held by the message.
        extraMsg = new JSONObject(message.getExtraMsg());

        try {
            JSONObject flagsJson = new JSONObject();
            // For example, if currentChatContactId is in the chatting list, extraMsg gains
            // {"flags":{"chatting":1}}; otherwise it gains {"flags":{"chatting":0}}.
            flagsJson.put("chatting",
                    ChattingManager.getInstance().getChattingList().contains(currentChatContactId) ? 1 : 0);
            extraMsg.put("flags", flagsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only TEXT, VOICE and IMAGE are handled. Any other type sends no request and calls
        // neither callback method.
        switch (message.getImMessageType()) {
            case TEXT:
                messageType = Common.SERVICE_MESSAGE_TYPE_TXT;
                try {
                    // The checks run in order and each one repeats containsKey, so a message
                    // without "messagetype" keeps the TXT type. The value "25" gives the RED type
                    // and reads redPacketId and total, with "" when either is absent.
                    if (message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype", "").equals("25") ){
                        redPacketId = message.getAttribute("redPacketId", "");
                        redPacketTotal =  message.getAttribute("total", "");
                        messageType = Common.SERVICE_MESSAGE_TYPE_RED;
                    }
                    // The value "30" gives the GIFT type, and the file path is taken from the
                    // message attribute rather than from an upload.
                    if (message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype", "").equals("30") ){
                        messageType = Common.SERVICE_MESSAGE_TYPE_GIFT;
                        filePath =  message.getAttribute("filePath", "");
                    }

                        // Any of these six values gives the URL type; a value outside all the
                        // checks keeps TXT.
                        if (message.getExtraMsg().containsKey("messagetype") && (message.getAttribute("messagetype", "").equals("90") || message.getAttribute("messagetype", "").equals("91") || message.getAttribute("messagetype", "").equals("92") || message.getAttribute("messagetype", "").equals("2020") || message.getAttribute("messagetype", "").equals("2021") || message.getAttribute("messagetype", "").equals("2022"))){
                        messageType = Common.SERVICE_MESSAGE_TYPE_URL;
                    }

                    // The check is made on the message's own map, but the key is removed only from
                    // the copy sent to the server.
                    if (message.getExtraMsg().containsKey("snowflakeName")){
                        extraMsg.remove("snowflakeName");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The text body is cast directly, so a TEXT message must carry an
                // IMMessageTextBody.
                content = ((IMMessageTextBody) message.getImMessageBody()).getContent();
                BaseApi.getInstance().IMMessageSave(currentChatContactId, currentGagaId, currentGagaShowId, currentGagaHead, currentGagaNickName, currentChatContactHead, from, to, messageType,
                        content, filePath, date, msgId, extraMsg.toString(), redPacketId, redPacketTotal, new ApiCallback<String>() {

                            @Override
                            public void onSuccess(int code, String data) {
                                // Code 2000 posts an "active_down" EventBean whose ActiveDownEvent
                                // has chatting set to true. Code 2001 calls modifyChattingList
                                // with true for the contact, 2002 and 2003 close chatting for it,
                                // and 106, 802, 901 or 902 refresh finance info.
                                if (code == 2000) {
                                    EventBean event = new EventBean();
                                    event.setEvent("active_down");
                                    event.setObject(new ActiveDownEvent().setChatting(true));
                                    EventBus.getDefault().post(event);
                                } else if (code == 2001) {
                                    ChattingManager.getInstance().modifyChattingList(true, currentChatContactId);
                                } else if (code == 2002) {
                                    ChattingManager.getInstance().closeChatting(currentChatContactId);
                                } else if (code == 2003) {
                                    ChattingManager.getInstance().closeChatting(currentChatContactId);
                                } else if(code==106||code==802||code==901||code==902){
                                    IMManager.INSTANCE.gagaUserFinanceInfo();
                                }
                                // The caller receives every code that reaches onSuccess, including
                                // those handled above and any others, and must read the code to
                                // tell them apart.
                                callback.success(code, data);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // A failed request reports the message, runs resetState and
                                // refreshes finance info.
                                super.onFailure(code, msg);
                                callback.fail(msg);
                                resetState(MessageToServerControl.this);
                                IMManager.INSTANCE.gagaUserFinanceInfo();
                            }
                        });
                break;
            case VOICE:
                // Duration and local path go into extraMsg before the upload starts, so the stored
                // record carries them.
                messageType = Common.SERVICE_MESSAGE_TYPE_AUDIO;
                IMMessageVoiceBody voiceBody = (IMMessageVoiceBody) message.getImMessageBody();
                try {
                    extraMsg.put("duration", voiceBody.getLength());
                    extraMsg.put("localPath", voiceBody.getLocalUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The save request is sent only after the upload succeeds. Its values are read
                // from the fields at that moment, not from this call's locals.
                uploadFile(messageType, voiceBody.getLocalUrl(), new UploadResultCallback() {
                    @Override
                    public void sucess(String data) {
                        // data is the remote URL built by QiniuUploadHandler, and it replaces the
                        // null filePath set at the start.
                        filePath = data;
                        BaseApi.getInstance().IMMessageSave(currentChatContactId, currentGagaId, currentGagaShowId, currentGagaHead, currentGagaNickName, currentChatContactHead, getFrom(), getTo(), getMessageType(),
                                getContent(), getFilePath(), getDate(), getMsgId(), getExtraMsg().toString(), getRedPacketId(), getRedPacketTotal(), new ApiCallback<String>() {
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        super.onFailure(code, msg);
                                        callback.fail(msg);
                                        resetState(MessageToServerControl.this);
                                        IMManager.INSTANCE.gagaUserFinanceInfo();
                                    }

                                    @Override
                                    public void onSuccess(int code, String data) throws JSONException {
                                        if (code == 2000) {
                                            EventBean event = new EventBean();
                                            event.setEvent("active_down");
                                            event.setObject(new ActiveDownEvent().setChatting(true));
                                            EventBus.getDefault().post(event);
                                        } else if (code == 2001) {
                                            ChattingManager.getInstance().modifyChattingList(true, currentChatContactId);
                                        } else if (code == 2002) {
                                            ChattingManager.getInstance().closeChatting(currentChatContactId);
                                        } else if (code == 2003) {
                                            ChattingManager.getInstance().closeChatting(currentChatContactId);
                                        } else if(code==106||code==802||code==901||code==902){
                                            IMManager.INSTANCE.gagaUserFinanceInfo();
                                        }
                                        callback.success(code, data);
                                    }
                                });
                    }

                    // A token or upload failure is passed straight to the caller. No save is sent,
                    // and neither resetState nor the finance refresh runs.
                    @Override
                    public void fail(String msg) {
                        callback.fail(msg);
                    }
                });

                break;
            case IMAGE:
                messageType = Common.SERVICE_MESSAGE_TYPE_IMG;
                // The body must be an IMMessageImageBody, and only its local URL is used.
                IMMessageFileBody imageBody = (IMMessageImageBody) message.getImMessageBody();
                try {
                    extraMsg.put("localPath", imageBody.getLocalUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This is the same upload-then-save sequence as voice, but extraMsg gets only
                // localPath, with no duration.
                uploadFile(messageType, imageBody.getLocalUrl(), new UploadResultCallback() {
                    @Override
                    public void sucess(String data) {
                        filePath = data;
                        BaseApi.getInstance().IMMessageSave(currentChatContactId, currentGagaId, currentGagaShowId, currentGagaHead, currentGagaNickName, currentChatContactHead, getFrom(), getTo(), getMessageType(),
                                getContent(), getFilePath(), getDate(), getMsgId(), getExtraMsg().toString(), getRedPacketId(), getRedPacketTotal(), new ApiCallback<String>() {
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        super.onFailure(code, msg);
                                        callback.fail(msg);
                                        resetState(MessageToServerControl.this);
                                        IMManager.INSTANCE.gagaUserFinanceInfo();
                                    }

                                    @Override
                                    public void onSuccess(int code, String data) throws JSONException {
                                        if (code == 2000) {
                                            EventBean event = new EventBean();
                                            event.setEvent("active_down");
                                            event.setObject(new ActiveDownEvent().setChatting(true));
                                            EventBus.getDefault().post(event);
                                        } else if (code == 2001) {
                                            ChattingManager.getInstance().modifyChattingList(true, currentChatContactId);
                                        } else if (code == 2002) {
                                            ChattingManager.getInstance().closeChatting(currentChatContactId);
                                        } else if (code == 2003) {
                                            ChattingManager.getInstance().closeChatting(currentChatContactId);
                                        } else if(code==106||code==802||code==901||code==902){
                                            IMManager.INSTANCE.gagaUserFinanceInfo();
                                        }
                                        callback.success(code, data);
                                    }
                                });
                    }

                    @Override
                    public void fail(String msg) {
                        callback.fail(msg);
                    }
                });

                break;
        }
    }



    /**
     * A null message or an empty sender fails at once with a fixed message, before any field is
     * changed. Success forwards the code without the chatting-list handling in saveMessage.
     */
    public void saveRedMessage(IMMessage message, String currentGagaId, String currentGagaShowId,String remindUser, String remindShowId,SaveMessageCallback callback) {
        if (message == null ) {
            callback.fail("主要参数为空");
            return;
        }

        from = message.getFrom();
        if (TextUtils.isEmpty(from)) {
            callback.fail("主要参数为空");
            return;
        }
        to = message.getTo();
        date = String.valueOf(message.getDate());
        msgId = message.getMsgId();
        extraMsg = new JSONObject(message.getExtraMsg());
        // Only filePath and redPacketId are cleared here. The text content below is a local
        // variable, not the content field.
        filePath = null;
        redPacketId = null;

        // Only TEXT messages are sent; for any other type the callback is never called.
        switch (message.getImMessageType()) {
            case TEXT:
                messageType = Common.SERVICE_MESSAGE_TYPE_TXT;
                // 非红包消息时沿用传入的 remindUser
                String total = remindUser;
                try {
                    if (message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype", "").equals("25") ){
                        redPacketId = message.getAttribute("redPacketId", "");
                        total =  message.getAttribute("total", "");
                        messageType = Common.SERVICE_MESSAGE_TYPE_RED;
                    }
                    if (message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype", "").equals("30") ){
                        messageType = Common.SERVICE_MESSAGE_TYPE_GIFT;
                        filePath =  message.getAttribute("filePath", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String content = ((IMMessageTextBody) message.getImMessageBody()).getContent();
                // Both the red-packet total and the message text go in this one request, after the
                // current user id and an empty string.
                BaseApi.getInstance().redPacketSendOne(from, to, messageType, filePath, date, msgId, extraMsg.toString(), redPacketId,currentGagaId, "",total,
                        content, new ApiCallback<String>() {
                            @Override
                            public void onSuccess(int code, String data) throws JSONException {
                                callback.success(code, data);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                callback.fail(msg);
                                resetState(MessageToServerControl.this);
                                IMManager.INSTANCE.gagaUserFinanceInfo();
                            }
                        });
                break;
        }
    }


    /**
     * @param control {@link MessageToServerControl} 控制链实例
     */
    private static void resetState(MessageToServerControl control) {
        control.onSendComplete();
    }

    private void onSendComplete() {
        // 目前无需处理
    }

    private void uploadFile(String messageType, String localUrl, UploadResultCallback callback) {
        // The token is requested for the gaga id of the current user in BaseManager, not the
        // message sender, and messageType is passed through. TokenUploadCallback takes over from
        // here and finishes through the given callback.
        BaseApi.getInstance().FileUploadToken(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), "1", messageType, "0", new TokenUploadCallback(this, localUrl, callback));
    }

    private String getFilePath() {
        return filePath;
    }

    private String getRedPacketTotal() {
        return redPacketTotal;
    }

    /**
     * This is static and package-private so the upload helper classes can load strings without a
     * public getter.
     */
    static Activity getActivity(MessageToServerControl control) {
        return control.activity;
    }

    private String getFrom() {
        return from;
    }

    private String getTo() {
        return to;
    }

    private String getMessageType() {
        return messageType;
    }

    private String getContent() {
        return content;
    }

    private String getDate() {
        return date;
    }

    private String getMsgId() {
        return msgId;
    }

    private JSONObject getExtraMsg() {
        return extraMsg;
    }

    private String getRedPacketId() {
        return redPacketId;
    }


    /**
     * success receives the raw server code and body for any code the save API returns; fail
     * receives only a message string.
     */
    public interface SaveMessageCallback {
        void success(int code, String data);

        void fail(String msg);
    }

    /**
     * sucess receives the remote URL of the uploaded file.
     */
    public interface UploadResultCallback {
        void sucess(String data);

        void fail(String msg);
    }
}
