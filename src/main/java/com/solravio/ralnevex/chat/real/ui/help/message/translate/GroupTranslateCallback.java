/*
 * Handles the server's reply to a group-chat translation request for one message. With flag 0 it
 * reads the "data" object, updates finance with its "len" value and sends the "result" text as the
 * translation. Failures and other flags set the message's translate state through
 * TransHelper.setTranslateState, keyed by chatImId and msgId, and some also open a shortage dialog
 * from ChatSendCheckHelper. Flag 902 loads the current user's power row and shows a gold-use
 * prompt, and GroupUseGoldListener then restarts translationGroupIm with the same text and
 * languages.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatSendCheckHelper;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupTranslateCallback extends ApiCallback<String> {
    /**
     * info supplies the chat context for dialogs and the chat info for sending the result; text
     * and both languages are kept so a paid retry repeats exactly the same request.
     */
    private final IMMessageInfo info;
    private final String chatImId;
    private final String msgId;
    private final String text;
    private final String sourceLanguage;
    private final String targetLanguage;

    public GroupTranslateCallback(IMMessageInfo info, String chatImId, String msgId, String text, String sourceLanguage, String targetLanguage) {
        this.info = info;
        this.chatImId = chatImId;
        this.msgId = msgId;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        // Codes -1 and -2 put the message back to NONE, so it shows as untranslated rather than
        // failed; every other failure code marks it FAIL.
        if (code == -1 || code == -2) {
            TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
        } else {
            TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.FAIL);
        }
    }

    @Override
    public void onSuccess(int flag, String response) {
        JSONObject data = null;
        if (flag == 0) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getJSONObject throws when "data" is missing or is not an object, so data is
                // non-null once the try block completes; a parse failure marks FAIL and returns
                // before data is used.
                data = jsonObject.getJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
                TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.FAIL);
                return;
            }
            // A missing "len" counts as 0; the second argument is passed as null.
            AppDataManager.getInstance().updateFinanceByGroupTrans(data.optInt("len", 0), null);
            IMSendUtils.sendTranslateMsg(info.getChatInfo(), chatImId, msgId, data.optString("result"));
        } else if (flag == 901) {
            // Each shortage flag sets NONE before the dialog opens, so the message is not left in
            // TRANSLATING while the user decides.
            TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
            // The chat context is cast to AppCompatActivity, so this dialog needs the chat to be
            // shown by such an activity.
            ChatSendCheckHelper.getInstance().showChatCountShortage((AppCompatActivity) info.getChatInfo().getContext(), "vip");
        } else if (flag == 902) {
            TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
            // The power row is read asynchronously; the gold prompt appears only when the row is
            // emitted, with the lambda passing this callback's own fields.
            AppDbHelper.getInstance().getUserPower(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()).subscribe(
                    userPowerTable -> checkGoldThenTranslate(info, text, sourceLanguage, targetLanguage, userPowerTable)
            );
        } else if (flag == 802) {
            TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
            ChatSendCheckHelper.getInstance().showGoldShortage((AppCompatActivity) info.getChatInfo().getContext());
        } else {
            // Any flag not handled above marks the message FAIL.
            TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.FAIL);
        }
    }

    /**
     * Shows the gold-use prompt for the given power row; if the user accepts, GroupUseGoldListener
     * starts the group translation again with these arguments.
     */
    public final void checkGoldThenTranslate(IMMessageInfo info, String text, String sourceLanguage, String targetLanguage, UserPowerTable power) throws Exception {
        ChatSendCheckHelper.getInstance().showUseGold((AppCompatActivity) info.getChatInfo().getContext(), power,
                new GroupUseGoldListener(this, info, text, sourceLanguage, targetLanguage));
    }
}
