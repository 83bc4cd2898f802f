package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request here follows one pattern. Calls under GAGAURL_FRIEND start from
 * getJsonaddPublicparameters with an action name that matches the last URL path segment, so the
 * two must be changed together. Calls under GAGAURL_FRIEND_BASE with an "/api/" path mostly start
 * from a bare JSONObject instead. Where a JSONException is reported, it goes to the callback as
 * code 2 with the operation_faile string.
 */
public class BaseApi {
    /**
     * The context is read from BaseManager once, when this object is created. It is used only to
     * look up the failure message string.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    /**
     * Each BaseApi holds its own ApiUtil, and every request in this class goes through it.
     */
    protected ApiUtil apiUtil = new ApiUtil();

    /**
     * 是否领取红包
     *
     * @param redId
     * @param callback
     */
    public void redPacketIsReceive(String redId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketIsReceive");
            // The query is always made for the logged-in user's gagaId.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("redId", redId);
            String url = Common.GAGAURL_FRIEND + "/redPacketIsReceive";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 红包详情列表
     *
     * @param fGagaId  红包发出方
     * @param groupId  群的IMid，单聊不传
     * @param redId
     * @param callback
     */
    public void redPacketList(String fGagaId, String groupId, String redId, String redType, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketList");
            jsonObject.put("fGagaId", fGagaId);
            // groupId is only sent for group chats. A null groupId means a one-to-one packet, and
            // the key is left out.
            if (groupId != null) {
                jsonObject.put("groupId", groupId);
            }
            jsonObject.put("redId", redId);

            jsonObject.put("redType", redType);
            String url = Common.GAGAURL_FRIEND + "/redPacketList";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 领取红包群
     *
     * @param fGagaId     发送gagaid
     * @param groupId     群豆丁id
     * @param groupHxId   群环信id
     * @param redId       红包标识
     * @param total       总数
     * @param oneTotal    个数
     * @param moneyType   钱类型
     * @param callback
     */
    public void redPacketReceiveGroup(String fGagaId, String groupId, String groupHxId, String redId, String total, String oneTotal, String moneyType, ApiCallback<?> callback) {
        try {
            // The action name is "redPacketGroupReceive", matching the URL, not the method name.
            // The receiver is always the current user.
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketGroupReceive");
            jsonObject.put("fGagaId", fGagaId);
            jsonObject.put("groupHxId", groupHxId);
            jsonObject.put("redId", redId);
            // The receiver is taken from the logged-in account, not from a parameter.
            jsonObject.put("receiveGagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());//领取人
            String url = Common.GAGAURL_FRIEND + "/redPacketGroupReceive";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 领取红包心跳
     * @param redId  红包id
     * @param sendGaGaId  发送红包gagaid
     * @param callback
     */
    public void redPacketReceiveHeartbeat(String redId,String sendGaGaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketReceiveHeartbeat");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // The heartbeat includes pcId from SharedPreferencesManager along with the current
            // user's gagaId.
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("redId", redId);
            jsonObject.put("sendGagaId", sendGaGaId);

            String url = Common.GAGAURL_FRIEND + "/redPacketReceiveHeartbeat";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 领取单个红包
     *
     * @param fGagaId    发送gagaid
     * @param moneyType  钱类型
     * @param redId      红包标识
     * @param callback
     */
    public void redPacketReceiveOne(String fGagaId, String moneyType, String redId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketReceiveOne");
            jsonObject.put("fGagaId", fGagaId);// 发送userId
            // The receiver is the current user, and fGagaId is the sender.
            jsonObject.put("receiveGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());// 接收userId
            jsonObject.put("moneyType", moneyType);
            jsonObject.put("redId", redId);
            String url = Common.GAGAURL_FRIEND + "/redPacketReceiveOne";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 群发红包
     *
     * @param groupId           群的IMid
     * @param groupHxId         群的环信id
     * @param groupRedType      是普通红包还是拼手气红包
     * @param moneyType         钱的类型
     * @param redNumber         红包数量
     * @param message           留言
     * @param total             总数
     * @param oneTotal          个数
     * @param callback
     */
    public void redPacketSendGroup(String groupId, String groupHxId, String groupRedType, String moneyType, String redNumber,
                                   String message, String total, String oneTotal, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketSendGroups");
            // The sender gagaId comes from the current account. Every other field, including
            // counts and totals, is passed through as a string.
            jsonObject.put("gagaId",BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("groupId", groupId);//群豆丁id
            jsonObject.put("groupHxId", groupHxId);//group 环信id
            jsonObject.put("groupRedType", groupRedType);
            jsonObject.put("moneyType", moneyType);
            jsonObject.put("redNumber", redNumber);
            jsonObject.put("message", message);
            jsonObject.put("total", total);
            jsonObject.put("oneTotal", oneTotal);
            String url = Common.GAGAURL_FRIEND + "/redPacketSendGroups";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 发送红包心跳
     * @param total
     * @param count
     * @param sex
     * @param callback
     */
    public void redPacketSendHeart(long total, long count, String sex, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketSendHeart");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // total and count are longs, so they go out as JSON numbers. Most other amounts in
            // this class are sent as strings.
            jsonObject.put("total", total);//红包的总金额
            jsonObject.put("count", count);//红包的个数
            jsonObject.put("sex", sex);

            String url = Common.GAGAURL_FRIEND + "/redPacketSendHeart";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 单聊发红包
     *
     * @param gagaImuser         发送im
     * @param receiveGagaImuser  接收im
     * @param messageType        消息类型
     * @param filepath
     * @param sendTime
     * @param msgId
     * @param ext
     * @param dataId
     * @param receiveGagaId      接收id
     * @param moneyType          钱的类型
     * @param total              总数
     * @param message            留言
     * @param callback
     */
    public void redPacketSendOne(String gagaImuser, String receiveGagaImuser, String messageType, String filepath,
                                 String sendTime, String msgId, String ext, String dataId, String receiveGagaId,
                                 String moneyType, String total, String message, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketSendOne");
            // The sender is taken from the logged-in account. The receiver's id and IM user are
            // both required from the caller.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());//发送者id
            jsonObject.put("receiveGagaId", receiveGagaId);//接收用户id
            jsonObject.put("moneyType", moneyType);//发送类型
            jsonObject.put("gagaImuser", gagaImuser);//发送im

            jsonObject.put("dataId", dataId);
            jsonObject.put("receiveGagaImuser", receiveGagaImuser);//接收方
            jsonObject.put("messageType", messageType);
            jsonObject.put("total", total);
            jsonObject.put("message", message);

            jsonObject.put("filepath", filepath);
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("msgId", msgId);
            jsonObject.put("ext", ext);

            String url = Common.GAGAURL_FRIEND + "/redPacketSendOne";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 拒绝约仁的请求
     *
     * @param orderId   orderId
     */
    public void refuseSkillService(String customerGaGaId, String orderId, ApiCallback<?> callback) {
        // This uses a bare JSONObject with no public parameters. On JSONException the callback is
        // not notified, so the caller gets no result at all.
        try {
            JSONObject json = new JSONObject();
            json.put("customerGagaId", customerGaGaId);
            json.put("orderId", orderId);

            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-refuse";

           apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 回复某约仁类型的申请
     */
    public void replySkillInvite(String serverGagaId, ApiCallback<?> callback) {
        try {
            // The id is appended to the path exactly as given. An empty id leaves the URL ending
            // in "/do-reply/".
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-reply/" + serverGagaId;
            apiUtil.post(url, new JSONObject().toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 举报
     *
     * @param channelId 举报ID
     * @param reasonType 原因ID
     * @param targetGagaId 被举报人
     * @param id 拉黑ID
     */
    public void report(String targetGagaId, String channelId, String reasonType, String id, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("gagaUserReport");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // The platform is always reported as "3" regardless of device.
            jsonObject.put("platform", "3");
            jsonObject.put("channelId", channelId);
            jsonObject.put("reasonType", reasonType);
            jsonObject.put("targetGagaId", targetGagaId);

            // reportContent is sent as a JSON string, not a nested object. With id "42" the field
            // value is the text {"id":"42"}, so the server has to parse it a second time.
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("id", id);
            jsonObject.put("reportContent", jsonObject1.toString());
            String url = Common.GAGAURL_FRIEND + "/gagaUserReport";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 打赏
     *
     * @param targetGagaId 被打赏人
     * @param type 支付类型
     * @param gold 钱数
     * @param messageId 环信ID
     */
    public void reward(String targetGagaId, String type, String gold, String messageId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("rewardSend");
            // The sender is the current user. gold is sent as a string, whatever its numeric
            // value.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("targetGagaId", targetGagaId);
            jsonObject.put("type", type);
            jsonObject.put("gold", gold);

            jsonObject.put("messageId", messageId);
            String url = Common.GAGAURL_FRIEND + "/rewardSend";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 付款技能服务
     *
     * @param serverGagaId
     * @param price
     * @param callback
     */
    public void rewardSkillService(String serverGagaId, double price, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("commonPaySkills");
            JsonParamUtils.putParam(json, "serverGagaId", serverGagaId);

            // The double is sent as text via String.valueOf. For example, 12.5 becomes "12.5" and
            // 10 becomes "10.0", not "10".
            JsonParamUtils.putParam(json, "price", String.valueOf(price));
            String url = Common.GAGAURL_FRIEND + "/commonPaySkills";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            // The callback is not notified on this path.
            e.printStackTrace();
        }
    }

    /**
     * 发送点赞记录
     * @param goodsId
     * @param anchorId
     * @param callback
     */
    public void sendBackPackData(String goodsId, String anchorId, ApiCallback<?> callback) {
        try {
            // This is a bare body without public parameters, matching the other "/api/" endpoints.
            JSONObject json = new JSONObject();
            JsonParamUtils.putParam(json, "goodsId", goodsId);
            JsonParamUtils.putParam(json, "anchorId", anchorId);
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/goods/praise-to-anchor";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 打点
     */
    public void sendClickActionData(int from) {
        try {
            LogUtils.e("sendClickActionData()---> from:  " + from);
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyReceiveClick");
            // Logged-in users send their gagaId plus pcId. Logged-out users send the
            // UNLOGINUSERTOKEN constant as gagaId, and pcId is omitted.
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("from", from);


            String url = Common.GAGAURL_FRIEND + "/cmnAtyReceiveClick";
            // No callback is passed, so this is fire and forget and no result is observed.
            apiUtil.post(url, jsonObject.toString(), null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * google支付结果上报
     *
     * @param purchaseToken
     * @param googlePlaySku
     * @param googlePlayType
     * @param orderId
     * @param callback
     */
    public void sendGooglePayResult(String purchaseToken, String googlePlaySku, int googlePlayType, String orderId, ApiCallback<String> callback) {
        // "gold" is both the value for type 1 and the fallback, so any type not listed (6, 7, 0 or
        // negative) is posted to the gold endpoint.
        String payType = "gold";
        switch (googlePlayType) {
            case 1://充值
                payType = "gold";
                break;
            case 2://购买会员/续费
                payType = "vip";
                break;
            case 3://购买会员翻译
                payType = "translate-vip";
                break;
            case 4:
                payType = "chars";
                break;
            // Type 5 leaves an empty segment, so the URL ends in "/callback/googleplay/" with
            // nothing after the slash.
            case 5:
                payType = "";
                break;
            case 8:
                payType = "video";
                break;
        }

        try {
            // The public parameters are built with a null action name, since this call goes to the
            // callback URL family rather than a GAGAURL_FRIEND action.
            JSONObject jsonObject = getJsonaddPublicparameters(null);
            jsonObject.put("purchaseToken", purchaseToken);
            jsonObject.put("googlePlaySku", googlePlaySku);
            // The raw googlePlayType is still sent in the body, so the server sees the number even
            // when it falls back to the gold path.
            jsonObject.put("googlePlayType", googlePlayType);
            jsonObject.put("orderId", orderId);
            // The package name is fixed here, not read from the running app.
            jsonObject.put("packageName", "com.solravio.ralnevex");
            String url = Common.GAGAURL_FRIEND_CALLBACKURL + "/callback/googleplay/" + payType;

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * googleplay 支付失败
     * @param orderId
     * @param code
     * @param callback
     */
    public void sendGooglePayResultByFail(String orderId, int code, ApiCallback<String> callback) {
        try {
            // A null action name is used here as well, since this posts to the finance order
            // endpoint.
            JSONObject jsonObject = getJsonaddPublicparameters(null);
            jsonObject.put("orderId", orderId);
            jsonObject.put("code", code);
            // Only the orderId and the failure code are reported here.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/finance/order";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 发送定时消息，未登录时不发送
     * @param callback
     */
    public void sendMsgOnTimeComing(ApiCallback<String> callback) {
        // When logged out this returns before any request, and the callback is never called, so
        // callers must not wait on it.
        if (!BaseManager.isLogined()) return;
        try {
            JSONObject json = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-send-message";
            // Only the current user's gender is sent. The server determines the rest.
            json.put("gender", BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId());
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * This passes through to commonRequest with no public parameters added. The caller supplies
     * the full URL, the method and the body.
     */
    public void sendRequestCommon(String url,String method, String requestBody,ApiCallback<String> callback){
        apiUtil.commonRequest(url,method,requestBody,callback);
    }

    /**
     * 申请某约仁类型
     */
    public void sendSkillInvite(String customerGagaId,  ApiCallback<?> callback) {
        try {
            // The id is appended to the path as given. Failures are only printed and never reach
            // the callback.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-invite/" + customerGagaId;
            apiUtil.post(url, new JSONObject().toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交礼物
     *
     * @param receiveGagaId
     * @param goodsId
     * @param callback
     */
    public void sendgift(String receiveGagaId, String goodsId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("goodsGiftGive");
            jsonObject.put("receiveGagaId", receiveGagaId);
            // The buyer is always the current user. Only the receiver and the goods are chosen by
            // the caller.
            jsonObject.put("buyGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("goodsId", goodsId);
            String url = Common.GAGAURL_FRIEND + "/goodsGiftGive";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 设置技能信息
     *
     * @param skillType
     * @param introduce
     * @param tag
     * @param serverState
     * @param callback
     */
    public void setSkillInfo(String skillType, String introduce, String tag, String serverState, ApiCallback<?> callback) {
        try {
            JSONObject json = new JSONObject();
            // skillType and serverState go straight into JSONObject.put. With org.json, a null
            // value removes the key instead of sending null.
            json.put("skillType", skillType);
            json.put("serverState", serverState);
            JsonParamUtils.putParam(json, "introduce", introduce);
            JsonParamUtils.putParam(json, "tag", tag);
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-set";
            // This endpoint is written with PUT, not POST.
            apiUtil.put(url, json.toString(), callback);
        } catch (JSONException e) {
            // The callback is not notified on this path.
            e.printStackTrace();
        }
    }

    /**
     * 检测设置信息
     *
     * @param callback
     */
    public void setSkillInfoCheck(ApiCallback<?> callback) {
        try {
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-set-check";
            // This is a GET request, yet an empty body string "{}" is still handed to apiUtil.
            apiUtil.get(url, new JSONObject().toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 性别上报
     * 设置
     *
     * @param genderId
     * @param callback
     */
    public void settingGender( String genderId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingGender");
            // The gagaId comes from the current account, so this only changes the logged-in user's
            // gender.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("genderId", genderId);

            String url = Common.GAGAURL_FRIEND + "/settingGender";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void settingIsOnline(int isState, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOnline");
            // Only pcId and state are sent here. Unlike the other settings calls, no gagaId is
            // added.
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("state", isState);

            String url = Common.GAGAURL_FRIEND + "/settingIsOnline";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 隐私设置
     *
     * @param isOpenAddFriend  是否允许主动加我为好友，-1为默认，不传
     * @param isOpenArchives    是否公开我的个人资料，-1为默认，不传
     * @param isOpenZonelike     是否允许点赞，-1为默认，不传
     * @param isOpenZoneComment 是否允许评论，-1为默认，不传
     * @param callback
     */
    public void settingIsOpen( int isOpenArchives, int isOpenAddFriend, int isOpenZonelike, int isOpenZoneComment, ApiCallback<?> callback) {
        // Argument order is archives, addFriend, zone like, zone comment, which differs from the
        // order in the doc block above. Swapping the first two silently changes the wrong setting.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOpen");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // -1 means "leave unchanged": the key is left out of the body. Any other value,
            // including 0, is sent. For example, (1, -1, 0, -1) sends isOpenArchives=1 and
            // isOpenZonelike=0 only.
            if (isOpenAddFriend != -1) {
                jsonObject.put("isOpenAddFriend", isOpenAddFriend);
            }

            if (isOpenArchives != -1) {
                jsonObject.put("isOpenArchives", isOpenArchives);
            }
            if (isOpenZonelike != -1) {
                jsonObject.put("isOpenZonelike", isOpenZonelike);
            }
            if (isOpenZoneComment != -1) {
                jsonObject.put("isOpenZoneComment", isOpenZoneComment);
            }

            String url = Common.GAGAURL_FRIEND + "/settingIsOpen";

            apiUtil.post(url, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 是否允许添加好友
     *
     * @param isOpenAddFriend 是否允许主动加我为好友
     * @param callback
     */
    public void settingIsOpenAddFriend( int isOpenAddFriend, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOpenAddFriend");
            // The value is sent as given, with no -1 skip as in settingIsOpen.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("isOpenAddFriend", isOpenAddFriend);

            String url = Common.GAGAURL_FRIEND + "/settingIsOpenAddFriend";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 公开我的个人资料
     *
     * @param isOpenArchives 是否公开我的个人资料
     * @param callback
     */
    public void settingIsOpenArchives( int isOpenArchives, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOpenArchives");
            // The value is sent as given, with no -1 skip as in settingIsOpen.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("isOpenArchives", isOpenArchives);

            String url = Common.GAGAURL_FRIEND + "/settingIsOpenArchives";

            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 收免费翻译
     *
     * @param isMoneyTran 是否接收免费翻译
     * @param callback
     */
    public void settingMoneyTran(int isMoneyTran, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingMoneyTran");
            jsonObject.put("isMoneyTran", isMoneyTran);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // This uses GAGAURL_FRIEND_BASE with a "/businessServlet/" path instead of
            // GAGAURL_FRIEND, even though it still starts from getJsonaddPublicparameters.
            String url = Common.GAGAURL_FRIEND_BASE + "/businessServlet/settingMoneyTran";

            apiUtil.post(url, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

}
