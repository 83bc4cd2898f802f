/*
 * Starts machine translation of chat text messages and tracks each message's translate state.
 * firstTranslate and the dialog form of reTranslate take the message text, strip faces, choose
 * source and target languages, then call TranslationIm for one-to-one chats or translationGroupIm
 * for groups. Both mark the message TRANSLATING, call transCommon when the server flag says the
 * translation server is down, and still send the server request with a callback that handles the
 * reply. postTranslateState keeps per-message state in BaseManager's shared map and posts a
 * RefreshMessageEvent so the chat view redraws that message.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.msg.CommonMessageResponse;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.ui.bean.TranslateResultBean;
import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;
import com.solravio.ralnevex.chat.real.widget.dialog.TranslateDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;

import java.util.LinkedHashMap;

public class TransHelper {

    /**
     * Values for the type argument: SEND_TYPE for sent messages, RECEIVED_TYPE for received ones.
     */
    public static final int SEND_TYPE = 0;
    public static final int RECEIVED_TYPE = 1;

    /**
     * 机器翻译
     *
     * @param info   消息体
     * @param text   原文
     * @param src    原始语言
     * @param target 目标语言
     * @param type   0：发送 1：接收
     */
    public static void TranslationIm(final IMMessageInfo info, String text, String src, String target, int type) {
        final Context context = info.getChatInfo().getContext();
        final String msgId = info.getMessage().getMsgId();
        final String chatGaGaId = info.getChatInfo().getChatGaGaId();
        final String chatImId = info.getChatInfo().getChatImId();
        String finalTarget;
        // An empty target falls back to the contact's flandId, or to "" when there is no contact
        // or its flandId is empty; for example, target "" with flandId "en" gives finalTarget
        // "en".
        if (TextUtils.isEmpty(target)) {
            if (ChatApi.get().chatApiData.getContact() != null && !TextUtils.isEmpty(ChatApi.get().chatApiData.getContact().getFlandId())) {
                finalTarget = ChatApi.get().chatApiData.getContact().getFlandId();
            } else {
                finalTarget = "";
            }
        } else {
            finalTarget = target;
        }
        //更改消息状态 翻译中
        postTranslateState(chatImId, msgId, TranslateStateType.TRANSLATING);
        //若服务器不可用，走第三方
        if (!ChatApi.get().chatApiData.getTraslateServerIsOk()) {
            // There is no return here, so the server request below is sent as well; a reply from
            // it sets the server flag back to true.
            transCommon(info.getChatInfo(), msgId, text, src, finalTarget);
        }
        // Both the resolved finalTarget and the caller's target are passed: the callback uses
        // finalTarget for the third-party fallback and the caller's target for a paid retry, which
        // resolves an empty target again.
        IMRequestHelper.INSTANCE.TranslationIm(msgId, chatGaGaId, chatImId, text, src, finalTarget, type, new TranslateCountCallback(info, msgId, chatImId, text, src, finalTarget, target, type));
    }

    /**
     * Thin wrapper over postTranslateState, used by the callbacks.
     */
    public static void setTranslateState(String chatImId, String msgId, TranslateStateType type) {
        postTranslateState(chatImId, msgId, type);
    }

    public static void postTranslateState(String chatImId, String msgId, TranslateStateType type) {
        LinkedHashMap<String, TranslateResultBean> results = BaseManager.INSTANCE.getAllTrContent();
        TranslateResultBean bean;
        // Removing before putting moves the entry to the end of the LinkedHashMap's insertion
        // order, since a put on an existing key would keep its old position; the translated
        // content already stored is kept and only the state changes.
        if (results.containsKey(msgId)) {
            bean = results.get(msgId);
            results.remove(msgId);
            bean = new TranslateResultBean(msgId, bean.getTrcontent(), type);
            results.put(msgId, bean);
        } else {
            bean = new TranslateResultBean(msgId, "", type);
            results.put(msgId, bean);
        }
        // The map is written back before the event is posted, so observers that handle the refresh
        // read the new state.
        BaseManager.INSTANCE.setAllTrContent(results);
        RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(chatImId);
        refreshMessageEvent.setMsgId(msgId);
        refreshMessageEvent.setRefresh(true);
        LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
    }

    /**
     * 首次翻译请求
     *
     * @param info
     * @param type 0：发送 1：接收
     */
    public static void firstTranslate(IMMessageInfo info, int type) {
        // The cast sits outside the try, so only a failing getContent falls back to empty text.
        IMMessageTextBody body = (IMMessageTextBody) info.getMessage().getImMessageBody();
        String text;
        try {
            text = body.getContent();
        } catch (Exception e) {
            text = "";
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Text made only of faces is empty after removal, so nothing is translated.
        text = SmileUtils.removeFace(text);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String finalSrc;
        String finalTarget;
        // Only the first character decides the source: "你好 hi" uses languages_server[1], "hi 你好"
        // uses languages_server[0].
        if (Util.isChinese(text.charAt(0))) {
            finalSrc = Common.languages_server[1];
        } else {
            finalSrc = Common.languages_server[0];
        }
        // For received messages the target is the current user's langId, and group chats go to
        // translationGroupIm instead of TranslationIm.
        if (type == RECEIVED_TYPE) {
            String langId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            if (info.getChatInfo().isGroup()) {
                finalTarget = langId;
                translationGroupIm(info, text, finalSrc, finalTarget);
                return;
            }
            finalTarget = langId;
        } else {
            // For sent messages the target is the language stored for this chat partner;
            // "no_need_translate" becomes "", which TranslationIm then replaces with the contact's
            // flandId when there is one.
            String oppositeLangId = SharedPreferencesManager.getInstance().getOpposingLanguage(info.getChatInfo().getChatGaGaId());
            if (TextUtils.equals(oppositeLangId, "no_need_translate")) {
                finalTarget = "";
            } else {
                finalTarget = oppositeLangId;
            }
        }
        TranslationIm(info, text, finalSrc, finalTarget, type);
    }

    /**
     * The retry icon of a message's translation: a failed one is asked for again, as the translate icon
     * asks the first time.
     */
    public static void reTranslate(boolean isNetWorkChicks, final IMMessageInfo info, final int type) {
        // When the flag is false nothing is sent and the translate state is left unchanged.
        if (isNetWorkChicks) {
            firstTranslate(info, type);
        }
    }

    /**
     * 重新翻译，弹框选择目标语言
     *
     * @param info
     */
    public static void reTranslate(final IMMessageInfo info, final int type) {
        // The text is extracted the same way as in firstTranslate before the language dialog is
        // shown.
        IMMessageTextBody body = (IMMessageTextBody) info.getMessage().getImMessageBody();
        String text;
        try {
            text = body.getContent();
        } catch (Exception e) {
            text = "";
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        text = SmileUtils.removeFace(text);
        if (TextUtils.isEmpty(text)) {
            return;
        }

        final String finalText = text;
        TranslateDialog dialog = new TranslateDialog(info.getChatInfo().getContext());
        dialog.show();
        dialog.setDialogClickListener(new TranslateDialog.DialogClickListener() {
            @Override
            public void ok(String autoTarget) {
                // Without a current contact the chosen language is dropped and nothing is
                // requested.
                if (ChatApi.get().chatApiData.getContact() == null) {
                    return;
                }

                String finalAutoSrc;
                // The source is the app's server language code for sent messages and the contact's
                // flandId for received ones; the target chosen in the dialog is used as given.
                if (IMMessageUtil.isSendMessage(info.getMessage())) {
                    finalAutoSrc = Util.getLanguage_Server(info.getChatInfo().getContext());
                } else {
                    finalAutoSrc = ChatApi.get().chatApiData.getContact().getFlandId();
                }

                if (info.getChatInfo().isGroup()) {
                    translationGroupIm(info, finalText, finalAutoSrc, autoTarget);
                    return;
                }

                TranslationIm(info, finalText, finalAutoSrc, autoTarget, type);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Third-party translation through BaseApi; a flag-0 reply with a non-empty result is sent as
     * the translation for msgId.
     */
    public static void transCommon(ChatInfo chatInfo, String msgId, String text, String src, String target) {
        String chatGagaId = chatInfo.getChatGaGaId();
        BaseApi.getInstance().commonTranslation(chatGagaId, msgId, text, src, target, new ApiCallback<CommonMessageResponse>() {
            @Override
            public void onSuccess(int flag, CommonMessageResponse response) {
                if (flag == 0) {
                    if (response.getData() != null && !TextUtils.isEmpty(response.getData().getResult())) {
                        IMSendUtils.sendTranslateMsg(chatInfo, chatInfo.getChatImId(), msgId, response.getData().getResult());
                    }
                } else {
                    // A non-zero flag or a failed call marks the message FAIL.
                    setTranslateState(chatInfo.getChatImId(), msgId, TranslateStateType.FAIL);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                setTranslateState(chatInfo.getChatImId(), msgId, TranslateStateType.FAIL);
            }
        });
    }

    /**
     * 群聊启用翻译
     *
     * @param info
     */
    public static void translationGroupIm(final IMMessageInfo info, String text, String autoSrc, String autoTarget) {
        final String msgId = info.getMessage().getMsgId();
        final String chatImId = info.getChatInfo().getChatImId();
        Context context = info.getChatInfo().getContext();
        // imUser is the current user's IM account, which the group request carries.
        String imUser = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();
        //更改消息状态 翻译中
        postTranslateState(chatImId, msgId, TranslateStateType.TRANSLATING);
        //若服务器不可用，走第三方
        if (!ChatApi.get().chatApiData.getTraslateServerIsOk()) {
            // As in TranslationIm, the server request below is still sent after this fallback.
            transCommon(info.getChatInfo(), msgId, text, autoSrc, autoTarget);
        }
        // The context is cast to AppCompatActivity to obtain GroupTransHelper, which sends the
        // request, and GroupTranslateCallback handles its reply.
        GroupTransHelper.getInstance((AppCompatActivity) context).translationGroupIMCheck_1(imUser, msgId, text, autoSrc, autoTarget,
                new GroupTranslateCallback(info, chatImId, msgId, text, autoSrc, autoTarget));
    }
}
