/*
 * Handles the server's reply to a one-to-one translation request. Any reply sets the shared server
 * flag to true and any failure sets it to false and falls back to transCommon; TransHelper reads
 * this flag before each request. Flag 0 sends the translated content, 106, 901 and 802 reset the
 * state to NONE and open a shortage dialog, and 902 shows a gold-use prompt after which
 * UseGoldListener calls TranslationIm again. Flags 10100 and 111 reset the state and switch to the
 * third-party translation.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.sys.pojo.TransCountResult;
import com.solravio.ralnevex.base.ui.bean.TranslateStateType;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatSendCheckHelper;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;

public class TranslateCountCallback extends ApiCallback<TransCountResult> {
    private final IMMessageInfo info;
    private final String msgId;
    private final String chatImId;
    private final String text;
    private final String src;
    private final String target;
    /**
     * originalTarget is the caller's target before the empty-target fallback, while target is the
     * resolved one.
     */
    private final String originalTarget;
    private final int type;

    public TranslateCountCallback(IMMessageInfo info, String msgId, String chatImId, String text, String src, String target, String originalTarget, int type) {
        this.info = info;
        this.msgId = msgId;
        this.chatImId = chatImId;
        this.text = text;
        this.src = src;
        this.target = target;
        this.originalTarget = originalTarget;
        this.type = type;
    }

    @Override
    public void onSuccess(int flag, TransCountResult response) {
        // Set before the switch, so even error flags count the server as reachable.
        ChatApi.get().chatApiData.setTraslateServerIsOk(true);
        switch (flag) {
            case 0:
                //更改消息状态,输出结果
                IMSendUtils.sendTranslateMsg(info.getChatInfo(), info.getChatInfo().getChatImId(), msgId, response.getTargetContent());
                break;
            case 106:
                TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
                ChatSendCheckHelper.getInstance().showCharShortage((AppCompatActivity) info.getChatInfo().getContext());
                break;
            case 901:
                TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
                ChatSendCheckHelper.getInstance().showChatCountShortage((AppCompatActivity) info.getChatInfo().getContext(), "vip");
                break;
            case 802:
                TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
                ChatSendCheckHelper.getInstance().showGoldShortage((AppCompatActivity) info.getChatInfo().getContext());
                break;
            case 902:
                TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
                // The paid retry passes originalTarget, so TranslationIm resolves an empty target
                // again from the contact current at that time.
                AppDbHelper.getInstance().getUserPower(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()).subscribe(
                        userPowerTable -> checkGoldThenTranslate(info, text, src, originalTarget, type, userPowerTable)
                );
                break;
            // 10100 falls through to 111: both reset to NONE and retry through transCommon with
            // the resolved target.
            case 10100:
                //更改消息状态，转第三方机器翻译
            case 111:
                TransHelper.setTranslateState(chatImId, msgId, TranslateStateType.NONE);
                TransHelper.transCommon(info.getChatInfo(), msgId, text, src, target);
                break;
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        // With the flag false, the next TransHelper request also starts transCommon straight away.
        ChatApi.get().chatApiData.setTraslateServerIsOk(false);
        TransHelper.transCommon(info.getChatInfo(), msgId, text, src, target);
    }

    /**
     * Shows the gold-use prompt for the given power row; accepting it makes UseGoldListener call
     * TranslationIm with these arguments.
     */
    public final void checkGoldThenTranslate(IMMessageInfo info, String text, String src, String target, int type, UserPowerTable power) throws Exception {
        ChatSendCheckHelper.getInstance().showUseGold((AppCompatActivity) info.getChatInfo().getContext(), power,
                new UseGoldListener(this, info, text, src, target, type));
    }
}
