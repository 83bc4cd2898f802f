/*
 * Sends gifts from a chat screen through IMRequestHelper. When the server returns code 0, it
 * announces the result on LiveEventBus and sends a gift chat message through IMHelp to the chat
 * held by ChatApi. Shop gifts go through sendShopGift, which sendSpecialGift calls with the agent
 * flag taken from the activity type. Backpack items go through sendBackpackGift, which also
 * removes the spent item from local backpack data. All follow-up work runs inside request
 * callbacks, so nothing is returned to the caller.
 */
package com.solravio.ralnevex.chat.ai.api.gift;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.Status;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.widget.gifts.backpack.BackPackData;
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackExt;
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils;
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean;
import com.solravio.ralnevex.base.widget.gifts.model.GiveGiftResponse;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiActivity;
import com.solravio.ralnevex.chat.ai.api.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.data.model.base.BaseResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.callanex.uikit.aiconversationkit.manager.beans.AiMessageEvent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MixGiftHelper {

    //送礼物逻辑
    public static void sendShopGift(AppCompatActivity activity, String userId, GiftsBean bean,boolean isAgent) {
        // The gift is sent to userId by the bean's id. The result arrives only through the
        // callback: transport failures come to onFailure, and server answers, including refusals,
        // come to onSuccess.
        IMRequestHelper.INSTANCE.sendShopGiftByChat( bean.getId(),userId, new ApiCallback<BaseResponse<GiveGiftResponse>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The shown text comes from Status, built from the received-gifts key, the failure
                // text and the code.
                CustomToast.showMessage(Status.getErrorStatusMsg("received-gifts", msg, code));

            }

            @Override
            public void onSuccess(int code, BaseResponse<GiveGiftResponse> resbody) {
                if (code == 0) {
                    // This is posted for every successful send, agent or not, before any chat
                    // message is built, so it is already out if a later step throws.
                    LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS).post(0);
                    if(isAgent){
                        // For an agent, the gift is first shown locally as an AiMessageEvent with
                        // direction 1 and type 9. It carries the gift's name, image, effect URL
                        // and a fixed count of one, held as a string.
                        AiMessageEvent aiMessageEvent = new AiMessageEvent();
                        aiMessageEvent.setMsgDirection(1);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("giftName",bean.getGiftName());
                            jsonObject.put("giftImage",bean.getGiftImage());
                            jsonObject.put("specialUrl",bean.getGiftSpecialUrl());
                            jsonObject.put("num","1");
                        } catch (JSONException e) {
                            // A JSONException is rethrown unchecked, ending the callback before
                            // the AI event, the chat message or the data record goes out.
                            throw new RuntimeException(e);
                        }
                        aiMessageEvent.setData(jsonObject);
                        aiMessageEvent.setMsgType(9);
                        LiveEventBus.get(AiMessageEvent.class).post(aiMessageEvent);
                        String giftName = bean.getGiftName();
                        String giftImg = bean.getGiftImage();
                        String giftType = bean.getGiftType();
                        String specialUrl = bean.getGiftSpecialUrl();
                        Map<String, Object> map =new HashMap<>();
                        // These extension fields travel with the chat text; messagetype is the
                        // string 30 in every gift path of this class, shop and backpack alike.
                        map.put("messagetype", "30");
                        map.put("goodsId", bean.getId());
                        map.put("filePath",giftImg);
                        // An empty or null type or effect URL is left out of the map rather than
                        // sent as an empty value.
                        if(!TextUtils.isEmpty(giftType))
                            map.put("giftType",giftType);
                        if(!TextUtils.isEmpty(specialUrl))
                            map.put("specialUrl",specialUrl);//礼物动效
                        // animationSize is 0 only when contentMode is exactly the string 0; any
                        // other value, including null, gives 1.
                        map.put("animationSize",TextUtils.equals("0",bean.getContentMode())?"0":"1");
                        // Only the agent path adds isAgent, as the integer 1; the plain path below
                        // omits the key.
                        map.put("isAgent",1);
                        //发送消息
                        IMHelp.sendText(activity.getString(R.string.gift_go_home_to_see_it_personally,giftName), map, ChatApi.get().chatApiData.getChatInfo(), new SendHelpBean());
                        //统计埋点
                        ArrayMap<String, Object> dataCollectorMap1 = new ArrayMap<>();
                        // The data record carries action 1, the receiver's id and the gift's id,
                        // name and price, and is created under category 18 and the live/send path
                        // with BaseManager.activeId.
                        dataCollectorMap1.put("action",1);
                        dataCollectorMap1.put("remarks","赠送AI礼物成功");
                        dataCollectorMap1.put("userId",userId);
                        dataCollectorMap1.put("giftId",bean.getId());
                        dataCollectorMap1.put("giftName",giftName);
                        dataCollectorMap1.put("price",bean.getGiftPrice());
                        NewDataCollectorManager.creatModel("18", "live/send", "赠送AI礼物成功", DataCollectorUtils.getTime(),BaseManager.activeId, dataCollectorMap1);
                    }else {
                        //普通IM礼物：发送礼物消息
                        String giftName = bean.getGiftName();
                        String giftImg = bean.getGiftImage();
                        String giftType = bean.getGiftType();
                        String specialUrl = bean.getGiftSpecialUrl();
                        // These are the same extension fields as the agent path, but without
                        // isAgent, the local AI event or the data record.
                        Map<String, Object> map =new HashMap<>();
                        map.put("messagetype", "30");
                        map.put("goodsId", bean.getId());
                        map.put("filePath",giftImg);
                        if(!TextUtils.isEmpty(giftType))
                            map.put("giftType",giftType);
                        if(!TextUtils.isEmpty(specialUrl))
                            map.put("specialUrl",specialUrl);//礼物动效
                        map.put("animationSize",TextUtils.equals("0",bean.getContentMode())?"0":"1");
                        IMHelp.sendText(activity.getString(R.string.gift_go_home_to_see_it_personally,giftName), map, ChatApi.get().chatApiData.getChatInfo(), new SendHelpBean());
                    }
                } else if (code == 802) {  //余额不足
                    // Opens the recharge screen through ARouter with the activity as context, and
                    // shows no toast.
                    ARouter.getInstance().build("/app/RechargeActivity").navigation(activity);

                } else {   //其他错误
                    // The message is built from the response body's own msg, status and code
                    // rather than from the callback's code.
                    CustomToast.showMessage(
                            Status.getOtherStatusMsg("received-gifts", resbody.getMsg(), resbody.getStatus(), resbody.getCode()));

                }
            }
        });
    }
    //送背包实物礼物
    public static void sendBackpackGift(AppCompatActivity activity, String userId,  BackPackData backPackData) {
        // Only the first entry of the item's base info is used, so the list must hold at least one
        // entry or this throws before any request is made.
        String goodId = backPackData.getGoodBaseInfo().get(0).getGoodId();
        IMRequestHelper.INSTANCE.sendBackPackGiftByChat( goodId,userId, new ApiCallback<String>() {

            @Override
            public void onFailure(int code, String msg) {
                // Every transport failure shows the same generic failure text, without the
                // server's message.
                CustomToast.showMessage(activity.getString(R.string.sendgift_fail));
            }

            @Override
            public void onSuccess(int code, String resbody) {
                if (code == 0) {
                    // The item is removed from local backpack data and the success event is posted
                    // before the type check. This happens for every item type, even when no chat
                    // message follows.
                    LiveBackPackUtils.deleteData(goodId);

                    LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS).post(0);
                    String giftType = backPackData.getGoodType();

                    String specialUrl = "";
                    String giftName = "";
                    // Only items of type GIFT_VIRTUAL produce a chat message; other types end
                    // after the removal and the event.
                    if(TextUtils.equals("GIFT_VIRTUAL",giftType)){
                        LiveBackPackExt goodDetail = backPackData.getGoodDetail();
                        // Without detail no message can be built, so the callback ends silently
                        // here, after the item was already removed.
                        if(goodDetail==null)
                            return;
                        //礼物名称
                        if(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])){

                            // The Chinese name is used when the current language id equals
                            // Common.languages_server[2]; any other language gets the English
                            // name.
                            giftName =goodDetail.getName().getZh();
                        }else {
                            giftName =goodDetail.getName().getEn();
                        }

                        String giftImg = goodDetail.getImg();
                        // giftType is replaced by the detail's type turned into a string. String
                        // concatenation never yields an empty string, so the isEmpty check below
                        // always passes and giftType is always sent.
                        giftType = goodDetail.getType()+"";
                        specialUrl = goodDetail.getAnimation();
                        Map<String, Object> extMap =new HashMap<>();
                        extMap.put("messagetype", "30");
                        extMap.put("goodsId", goodDetail.getId());
                        // The image value is prefixed with a fixed base address, while the shop
                        // path sends getGiftImage as it is.
                        extMap.put("filePath","https://images.app-cdn.example/" + giftImg);
                        if(!TextUtils.isEmpty(giftType))
                            extMap.put("giftType",giftType);
                        if(!TextUtils.isEmpty(specialUrl))
                            extMap.put("specialUrl",specialUrl);//礼物动效
                        // This is the same rule as the shop path, written the other way round: 0
                        // only when contentMode equals 0, otherwise 1.
                        extMap.put("animationSize",!TextUtils.equals("0",goodDetail.getContentMode())?"1":"0");
                        IMHelp.sendText(activity.getString(R.string.gift_go_home_to_see_it_personally,giftName), extMap, ChatApi.get().chatApiData.getChatInfo(), new SendHelpBean());
                    }

                } else if (code == 400 || code == 401) {
                    //此商品已过期
                    CustomToast.showMessage(activity.getString(R.string.chat_live_gift_expired));
                    // For 400 or 401 the item is also removed locally, and the expire event
                    // carries the whole backPackData rather than 0.
                    LiveBackPackUtils.deleteData(goodId);

                    LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE).post(backPackData);
                } else {
                    CustomToast.showMessage(activity.getString(R.string.sendgift_fail));
                }


            }
        });
    }
    /**
     * 送礼物：在AI聊天界面时按AI礼物流程发送
     * @param activity
     * @param agentId
     * @param bean
     */
    public static void sendSpecialGift(AppCompatActivity activity, String agentId, GiftsBean bean) {
        // agentId is passed on as the receiver. The agent flow runs only when the activity is a
        // ChatAiActivity; anywhere else this is a plain shop gift.
        sendShopGift( activity, agentId,  bean,activity instanceof ChatAiActivity);

    }
}
