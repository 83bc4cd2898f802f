/*
 * Handles the result of the payClearImg request started from BuyImageCallback's dialog. Each
 * handled code ends by pointing the message at a new URL, refreshing its row and opening the
 * image, except code 802, which routes to the recharge screen instead. Codes other than 0, 802 and
 * 7041 are ignored.
 */
package com.solravio.ralnevex.chat.real.ui.holder.help;

import android.content.Context;

import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearImageCallback extends ApiCallback<String> {
    public final BuyImageCallback buyImageCallback;
    public final ChatInfo info;
    public final IMMessage message;

    public ClearImageCallback(final BuyImageCallback buyImageCallback, Context context, final ChatInfo info, final IMMessage message) {
        super(context);
        this.buyImageCallback = buyImageCallback;
        this.info = info;
        this.message = message;
    }

    @Override
    public void onSuccess(int code, String responseString) throws JSONException {
        if (code == 0) {//支付做清成功
            // Code 0 needs a "data" object containing "clearImg". If either is missing,
            // getJSONObject or getString throws a JSONException and the message stays unchanged.
            JSONObject responseJson = new JSONObject(responseString);
            JSONObject jsonObject = responseJson.getJSONObject("data");
            String url = jsonObject.getString("clearImg");
            IMChatManager.getInstance().updateMessage(info.getChatImId(), message, "remoteUrl", url);
            IMChatManager.getInstance().updateMessage(info.getChatImId(), message, "img", url);
            RefreshMessageEvent baseEvent = new RefreshMessageEvent(info.getChatImId());
            baseEvent.setMsgId(message.getMsgId());
            baseEvent.setRefresh(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(baseEvent);
            // The viewer gets an empty message id here, while BuyImageCallback passes the real
            // one.
            ProviderHelper.openImg("", "", url, "", "", 0, 0);
        } else if (code == 802) {//余额不足
            // In this branch the message is not touched. The user is only sent to the recharge
            // route.
            JumpUtils.navigation("/app/RechargeActivity");
        } else if (code == 7041) {
            //1.将文件名截取出来
            String fileName = message.getAttribute("img", null).split("\\?imageMogr2")[0];
            // The current img value is cut at the first "?imageMogr2". For example,
            // "x.jpg?imageMogr2/blur/5x5" becomes "x.jpg", while a value without that suffix is
            // kept whole.
            IMChatManager.getInstance().updateMessage(info.getChatImId(), message, "remoteUrl", fileName);
            IMChatManager.getInstance().updateMessage(info.getChatImId(), message, "img", fileName);
            //2.刷新UI状态
            RefreshMessageEvent baseEvent = new RefreshMessageEvent(info.getChatImId());
            baseEvent.setMsgId(message.getMsgId());
            baseEvent.setRefresh(true);
            LiveEventBus.get(RefreshMessageEvent.class).post(baseEvent);
            //3.此处直接打开原图
            ProviderHelper.openImg("", "", fileName, "", "", 0, 0);
        }
    }
}
