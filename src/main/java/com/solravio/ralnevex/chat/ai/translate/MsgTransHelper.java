/*
 * Translates a text chat message and tracks a translation state per message id in the shared map
 * held by BaseManager. firstTranslate strips faces, picks source and target languages and calls
 * TranslationIm, which marks the message TRANSLATING and asks IMRequestHelper for a result. Code 0
 * is published as an AiMessageTransEvent, listed error codes reset the state to NONE, and a
 * request failure falls back to transCommon through BaseApi, whose errors end in FAIL.
 */
package com.solravio.ralnevex.chat.ai.translate;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.base.chat.check.ChatSendCheckHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.TransCountResult;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.pojo.msg.CommonMessageResponse;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.TranslateDialog;
import com.solravio.ralnevex.base.ui.bean.TranslateResultBean;
import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.solravio.ralnevex.chat.ai.AiChatInfo;
import com.solravio.ralnevex.chat.ai.api.IMRequestHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.callanex.uikit.aiconversationkit.manager.beans.AiMessageTransEvent;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

import java.util.LinkedHashMap;

public class MsgTransHelper {

    public final static int SEND_TYPE = 0;
    public final static int RECEIVED_TYPE = 1;


    public static void TranslationIm(final AiChatInfo aiChatInfo, final IMMessage message, final String toMsg, final String fromLanguage, String toLanguage, final int msgType) {

        final String messageId = message.getMsgId();
        final String userId = aiChatInfo.getUserId();
        final String imUserId = aiChatInfo.getChatImId();
        // A null target becomes an empty string before it is sent; because toLanguage is
        // reassigned here it is not effectively final, so the copy finalToLanguage is what the
        // anonymous callback can capture for the fallback.
        if (toLanguage == null) {
            toLanguage = "";
        }
        putTranslateState(imUserId, messageId, TranslateStateType.TRANSLATING);
        final String finalToLanguage = toLanguage;
        IMRequestHelper.INSTANCE.TranslationIm(messageId, userId, imUserId, toMsg, fromLanguage, toLanguage, msgType, new ApiCallback<TransCountResult>() {
            @Override
            public void onSuccess(int code, TransCountResult result) {
                switch (code) {
                    case 0:

                        AiMessageTransEvent event = new AiMessageTransEvent();
                        // In this branch the translated text is delivered through this event,
                        // tagged with direction 2 and the original message id, so subscribers
                        // match it to the message by id.
                        event.setMsgDirection(2);
                        event.setData(result.getTargetContent());
                        event.setMsgId(message.getMsgId());
                        LiveEventBus.get(AiMessageTransEvent.class).post(event);
                        break;
                    // These codes and 902 only clear the TRANSLATING mark back to NONE, with no
                    // fallback attempt, unlike onFailure.
                    case 106:
                    case 111:
                    case 901:
                        setTranslateState(imUserId, messageId, TranslateStateType.NONE);
                        break;
                    case 902:
                        setTranslateState(imUserId, messageId, TranslateStateType.NONE);
                        break;
                    case 802:
                        setTranslateState(imUserId, messageId, TranslateStateType.NONE);
                        // Code 802 also shows the gold-shortage prompt; the cast requires the chat
                        // context to be an AppCompatActivity, otherwise a ClassCastException is
                        // thrown.
                        ChatSendCheckHelper.getInstance().showGoldShortage((AppCompatActivity) aiChatInfo.getContext());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A transport failure retries through the common translation API with the same
                // text and languages, using the already null-normalised target.
                transCommon(aiChatInfo, messageId, toMsg, fromLanguage, finalToLanguage);
            }
        });
    }


    public static void setTranslateState(String imUserId,
                                         String messageId,
                                         TranslateStateType trstate) {
        putTranslateState(imUserId, messageId, trstate);
    }

    /**
     * An existing entry is removed and re-added, so it keeps its translated text but moves to the
     * end of the LinkedHashMap's insertion order, which a plain put on an existing key would not
     * do. A new id gets empty text. The map is then stored back on BaseManager.
     */
    public static void putTranslateState(String imuser, String messageId, TranslateStateType trstate) {
        LinkedHashMap<String, TranslateResultBean> translateResultBeans = BaseManager.INSTANCE.getAllTrContent();
        if (translateResultBeans.containsKey(messageId)) {
            TranslateResultBean translateResultBean = translateResultBeans.get(messageId);
            translateResultBeans.remove(messageId);
            translateResultBeans.put(messageId, new TranslateResultBean(messageId, translateResultBean.getTrcontent(), trstate));
        } else {
            translateResultBeans.put(messageId, new TranslateResultBean(messageId, "", trstate));
        }
        BaseManager.INSTANCE.setAllTrContent(translateResultBeans);
    }


    public static void firstTranslate(IMMessage message, AiChatInfo aiChatInfo, int msgType, String oriLanguage) {
        // The cast sits outside the try, so the body must be an IMMessageTextBody; only exceptions
        // from getContent, such as a null body, fall back to empty text.
        IMMessageTextBody msgBody = (IMMessageTextBody) message.getImMessageBody();
        String textContent;
        String toLanguage;
        try {
            textContent = msgBody.getContent();
        } catch (Exception e) {
            textContent = "";
        }
        if (TextUtils.isEmpty(textContent)) {
            return;
        }
        // Messages that are empty, or empty once SmileUtils.removeFace has run, are skipped
        // without touching the translation state.
        String toMsg = SmileUtils.removeFace(textContent);
        if (TextUtils.isEmpty(toMsg)) {
            return;
        }

        // With no given source language, every '(' is removed and the first remaining char
        // decides: for "(你好" the check sees '你', and if Util.isChinese accepts it
        // languages_server[1] is used; otherwise, including when only brackets were present,
        // languages_server[0].
        if (oriLanguage == null) {
            String stripped = toMsg.replace("(", "");
            if (!stripped.isEmpty() && Util.isChinese(stripped.charAt(0))) {
                oriLanguage = Common.languages_server[1];
            } else {
                oriLanguage = Common.languages_server[0];
            }
        }
        toLanguage = oriLanguage;

        // For type 1 the target is the current user's language id; otherwise it is the opposing
        // language saved for this chat user, with the marker "no_need_translate" sent as an empty
        // target.
        if (msgType == 1) {
            UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
            TranslationIm(aiChatInfo, message, toMsg, toLanguage, currentGagaInfo.getLangId(), msgType);
        } else {
            String toLanguage1 = SharedPreferencesManager.getInstance().getOpposingLanguage(aiChatInfo.getUserId());

            if (TextUtils.equals(toLanguage1, "no_need_translate")) {
                toLanguage1 = "";
            }
            TranslationIm(aiChatInfo, message, toMsg, toLanguage, toLanguage1, msgType);
        }
    }


    public static void reTranslate(final AiChatInfo aiChatInfo, IMMessage message, int msgType) {

        String textContent;
        IMMessageTextBody msgBody = (IMMessageTextBody) message.getImMessageBody();
        try {
            textContent = msgBody.getContent();
        } catch (Exception e) {
            textContent = "";
        }
        if (TextUtils.isEmpty(textContent)) {
            return;
        }
        String toMsg = SmileUtils.removeFace(textContent);
        if (TextUtils.isEmpty(toMsg)) {
            return;
        }

        TranslateDialog translateDialog = new TranslateDialog(aiChatInfo.getContext());
        translateDialog.show();
        translateDialog.setDialogClickListener(new TranslateDialog.DialogClickListener() {
            @Override
            public void ok(String fromLanguage, String toLanguage) {

            }

            @Override
            public void cancel() {

            }
        });

    }


    public static void transCommon(final AiChatInfo aiChatInfo, final String messageId, String toMsg, String fromLanguage, String toLanguage) {
        BaseApi.getInstance().commonTranslation(aiChatInfo.getUserId(), messageId, toMsg, fromLanguage, toLanguage, new ApiCallback<CommonMessageResponse>() {
            @Override
            public void onSuccess(int code, CommonMessageResponse response) {
                if (code == 0) {

                    if (response.getData() != null){
                        String content = response.getData().getResult();
                        if(!TextUtils.isEmpty(content)){

                        }
                    }

                } else {
                    // A non-zero code here, or a transport failure below, marks the message FAIL,
                    // unlike the codes in TranslationIm that go back to NONE.
                    setTranslateState(aiChatInfo.getChatImId(), messageId, TranslateStateType.FAIL);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                setTranslateState(aiChatInfo.getChatImId(), messageId, TranslateStateType.FAIL);
            }
        });
    }


}
