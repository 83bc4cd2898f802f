package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.festival.FestivalManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.device.GaGaDeviceManager;
import com.solravio.ralnevex.base.manager.device.GaGaDeviceUtils;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.utils.EncryptUtils;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.base.utils.Utils;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Api接口的基本实现
 */

public class BaseApi {

    /**
     * The context is taken from BaseManager when the instance is created and is only used to load
     * the failure text.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    protected ApiUtil apiUtil = new ApiUtil();

    public void chatWithCustServeIsResolved(String hxMsgId, String hasResolved, String messagetype, ApiCallback<?> apiCallback) {


        try {
            // The name passed to getJsonaddPublicparameters matches the last path segment of the
            // URL in most methods here.
            JSONObject  jsonObject = getJsonaddPublicparameters("chatWithCustServeIsResolved");
            jsonObject.put("hxMsgId", hxMsgId);
            jsonObject.put("hasResolved", hasResolved);
            jsonObject.put("messagetype", messagetype);
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/chatWithCustServeIsResolved";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException while building the body is reported as type 2 with the generic
            // operation_faile text, and the request is not sent. The methods below that call
            // onFailure follow the same pattern.
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }







    /**
     * 异步同名校验
     *
     * @param apiCallback 数据情况处理监听
     */
    public void checkAsync(Map<String, Object> paramSet, ApiCallback<?> apiCallback) {

        JSONObject jsonObject = null;
        try {
            jsonObject = getJsonaddPublicparameters("commonCheckCode");
            Iterator iterator = paramSet.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Entries are put after the public parameters, so a key that matches one of them
                // replaces it. Keys must be Strings, or the cast throws ClassCastException. A null
                // value removes the key instead of sending null. paramSet must not be null.
                jsonObject.put((String) entry.getKey(), entry.getValue());
            }
            String url = Common.GAGAURL_FRIEND + "/commonCheckCode";
            // Unlike the other calls here, this one goes through otherConnect instead of post.
            apiUtil.otherConnect(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    public void checkIpKey( ApiCallback<?> apiCallback) {
         // The key always comes from Common.CHECK_IP_KEY; the caller cannot supply one.
         String key   = Common.CHECK_IP_KEY;
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ip");
            jsonObject.put("key", key);

            // This call and the /api/ calls use GAGAURL_FRIEND_BASE, while most others use
            // GAGAURL_FRIEND.
            String url = Common.GAGAURL_FRIEND_BASE + "/ip";
            apiUtil.post(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 聊天互动
     */
    public void checkNeedSendMsg(ApiCallback<String> apiCallback ) {

        try {

            // The body is always "{}": no public parameters are added, so nothing here can throw
            // JSONException. The broad catch turns anything thrown by apiUtil.get into a type-2
            // failure.
            JSONObject jsonObject = new JSONObject();

            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-interact-check";
            apiUtil.get(url, jsonObject.toString(), apiCallback);

        } catch (Exception e) {

            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }






    /**
     * 支付是否完成
     * @param apiCallback
     */
    public void checkPayIsFinished(String orderId,ApiCallback<String> apiCallback ) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payIsFinished");
            // getCurrentGagaInfo() must return a value here. Only JSONException is caught, so a
            // NullPointerException from a missing current user goes up to the caller and never
            // reaches onFailure. The same holds for every method below that reads the current
            // gagaId or langId.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("orderId",orderId);

            String url = Common.GAGAURL_FRIEND + "/payIsFinished";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }



    public void checkRecommendDialogShown(ApiCallback<String> apiCallback ) {

        try {

            JSONObject jsonObject = new JSONObject();

            // As in checkNeedSendMsg, the body is an empty object with no public parameters.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/recommend-friend";
            apiUtil.get(url, jsonObject.toString(), apiCallback);

        } catch (Exception e) {

            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }









    /**
     * 圣诞送猫 礼物是否已经绑定
     * @param apiCallback
     */
    public void christmasIsBangding(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("christmasIsBangding");
            // The Christmas calls all send the same pair, pcId and the current gagaId, and differ
            // only in endpoint.
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/christmasIsBangding";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 圣诞送猫 裝备猫的礼物
     * @param apiCallback
     */
    public void christmasIsHat( ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("christmasIsHat");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/christmasIsHat";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 圣诞送猫 是否开启过盲盒
     * @param apiCallback
     */
    public void christmasOpenGift(ApiCallback<?> apiCallback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("christmasOpenGift");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/christmasOpenGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 网页举报
     *
     * @param apiCallback
     */

    public void chromeReported(String reportUrl, String causeId, ApiCallback<?> apiCallback ) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("gagaUserWebsiteReport");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("reportUrl", reportUrl);
            JSONArray users = new JSONArray();
            jsonObject.put("causeId", causeId);
            String url = Common.GAGAURL_FRIEND + "/gagaUserWebsiteReport";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }






    /**
     *
     * 索要礼物
     * @param activeId
     * @param apiCallback
     */
    public void cmnAtyAskGift(String activeId,ApiCallback<?> apiCallback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyAskGift");
            // activeId goes through JsonParamUtils.putParam, as in the other activity calls that
            // take an id.
            JsonParamUtils.putParam(jsonObject,"activeId",activeId);
            String url = Common.GAGAURL_FRIEND+"/cmnAtyAskGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * 购买树苗
     *
     * @param gifts 送的礼物 json
     * @param gagaId 那个人的gagaId
     * @param apiCallback
     */
    public void cmnAtyBuyTreeGift(String gifts, String gagaId, ApiCallback<?> apiCallback ) {
        try {

            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyBuyTreeGift");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            // The other person's id goes out under "tgagaId". Only pcId and the current language
            // identify the sender here.
            jsonObject.put("tgagaId", gagaId);
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            // gifts is put as a string, not parsed. A JSON text such as [{"id":1}] travels as the
            // escaped string "[{\"id\":1}]" inside the body, not as a nested array.
            jsonObject.put("gifts", gifts);
            String url = Common.GAGAURL_FRIEND + "/cmnAtyBuyTreeGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }


    }


    /**
     *
     * 购买礼物
     * @param giftId
     * @param apiCallback
     */
    public void cmnAtyBuyTreeGiftClick(String giftId, ApiCallback<?> apiCallback ) {
        try {

            // Unlike cmnAtyBuyTreeGift, no target user is sent; only pcId, language and giftId.
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyBuyTreeGiftClick");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("giftId",giftId);
            String url = Common.GAGAURL_FRIEND + "/cmnAtyBuyTreeGiftClick";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }


    /**
     *
     *   聊天关闭
     * @param targetGagaId
     * @param apiCallback
     */
    public void cmnAtyChattingClose(String targetGagaId,ApiCallback<?> apiCallback){

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyChattingClose");
            JsonParamUtils.putParam(jsonObject,"targetGagaId",targetGagaId);
            String url = Common.GAGAURL_FRIEND+"/cmnAtyChattingClose";
            apiUtil.post(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     *
     * 聊天列表
     * @param apiCallback
     */

    public void cmnAtyChattingList(ApiCallback<?> apiCallback){

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyChattingList");
            String url = Common.GAGAURL_FRIEND+"/cmnAtyChattingList";
            apiUtil.post(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     *
     * 活动配置
     * @param activeId
     * @param apiCallback
     */
    public void cmnAtyConfig(String activeId,ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyConfig");
            JsonParamUtils.putParam(jsonObject,"activeId",activeId);
            String url = Common.GAGAURL_FRIEND+"/cmnAtyConfig";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * 装饰
     * @param giftId 礼物id
     * @param apiCallback
     */
    public void cmnAtyDressUp(String giftId, ApiCallback<?> apiCallback ) {
        try {

            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyDressUp");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("giftId", giftId);

            String url = Common.GAGAURL_FRIEND + "/cmnAtyDressUp";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     *
     * 是否已索要礼物
     * @param activeId
     * @param apiCallback
     */
    public void cmnAtyHaveAskedGift(String activeId,ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyHaveAskedGift");
            JsonParamUtils.putParam(jsonObject,"activeId",activeId);
            String url = Common.GAGAURL_FRIEND+"/cmnAtyHaveAskedGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }





    /**
     * 我的树
     * @param apiCallback
     */
    public void cmnAtyMyTree( ApiCallback<?> apiCallback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyMyTree");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/cmnAtyMyTree";

            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 我的树 礼物盒列表
     * @param apiCallback
     */
    public void cmnAtymyGiftBag(ApiCallback<?> apiCallback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtymyGiftBag");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/cmnAtymyGiftBag";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 赠送礼物
     * @param gagaidisgiven
     * @param giftId
     * @param apiCallback
     */
    public void cmnAtymyGiftBagTransfer(String gagaidisgiven,String giftId,ApiCallback<?> apiCallback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtymyGiftBagTransfer");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            // The recipient's id is sent under the key "gagaidisgiven" as it stands, alongside
            // this device's pcId.
            jsonObject.put("gagaidisgiven", gagaidisgiven);
            jsonObject.put("giftId", giftId);
            String url = Common.GAGAURL_FRIEND + "/cmnAtymyGiftBagTransfer";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 树林
     * @param apiCallback
     */
    public void cmnAtytreeRanking( ApiCallback<?> apiCallback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtytreeRanking");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/cmnAtytreeRanking";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }




    /**
     * 评论
     * @param gagaId 这个人的gagaId
     * @param zoneId 评论的说说id (如果是回复，这个id是根评论id，不是说说id)
     * @param commentedGagaId 父级gagaId 回复谁的gagaId 回复自己就是自己的GagaId，回复说说自己就是自己的GagaId，回复别人就是别人的GagaId，根据二级列表去取父级gagaId
     * @param content 内容
     * @param apiCallback
     */
    public void commentPublish(String gagaId, String zoneId, String commentedGagaId, String content, ApiCallback<?>
            apiCallback) {

        try {

            // Both the endpoint name and the path use "ZoneCommentPublish" with a capital Z,
            // unlike most names in this class.
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneCommentPublish");
            jsonObject.put("gagaId", gagaId);
            jsonObject.put("zoneId", zoneId);
            jsonObject.put("commentedGagaId", commentedGagaId);
            jsonObject.put("content", content);
            String url = Common.GAGAURL_FRIEND + "/ZoneCommentPublish";

            apiUtil.post(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     *  收益记录
     */
    public void commonEarningRecord(int pageNo,ApiCallback<?> apiCallback){

        try {
            // The public-parameter name is "commonEarningRecord" while the path is
            // /api/live/income/list. The size is fixed at 10, so only the page number varies
            // between calls.
            JSONObject jsonObject = getJsonaddPublicparameters("commonEarningRecord");
            jsonObject.put("page",pageNo);
            jsonObject.put("size",10);
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/income/list";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * 测试邮箱是否可用
     * @param email        地址
     * @param apiCallback  回掉
     */
    public void commonEmailCheck(String email,ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonEmailCheck");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("email", email);
            // The email check sits under /commonService/ on GAGAURL_FRIEND, while base data uses
            // the same folder on GAGAURL_FRIEND_BASE.
            String url = Common.GAGAURL_FRIEND+"/commonService/commonEmailCheck";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     *  提金申请
     * @param gold
     * @param apiCallback
     */

    public void commonExtractApply(String gold,ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonExtractApply");
            // gold is passed through as a String, with no parsing or range check here.
            JsonParamUtils.putParam(jsonObject,"gold",gold);
            String url = Common.GAGAURL_FRIEND+"/commonExtractApply";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     *    提金记录
     */
    public void commonExtractRecord(int pageNo,ApiCallback<?> apiCallback){

        try {
            // As with the earnings list, the page size is fixed at 10 and the path,
            // /api/live/extract/list, differs from the public-parameter name.
            JSONObject jsonObject = getJsonaddPublicparameters("commonExtractRecord");
            jsonObject.put("page",pageNo);
            jsonObject.put("size",10);
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/extract/list";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * 基础数据请求
     */
    public void commonGaGaBaseData(ApiCallback<String> apiCallback){

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("common-base-data");
            // Logged-in users send their account language and pcId. Otherwise the language comes
            // from Util.getUnloginLanguage_Server, and no pcId is sent.
            if(BaseManager.isLogined()){
                jsonObject.put("langId",  BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            }else{
                jsonObject.put("langId", Util.getUnloginLanguage_Server(Utils.getApp()));
                SPUtils spUtils = SPUtils.getInstance();
                String uniqueDeviceId = spUtils.getString("uniqueDeviceId", null);
                if(uniqueDeviceId == null) {
                    String uuid = GaGaDeviceUtils.INSTANCE.getUUID(String.valueOf(System.currentTimeMillis()));
                    String uniqueDeviceId1 = GaGaDeviceManager.INSTANCE.getUniqueDeviceId();
                    uniqueDeviceId = uuid + uniqueDeviceId1;
                    // On the unlogged path a device id is built only when none is stored yet. A
                    // UUID seeded with the current time in milliseconds is joined to the device id
                    // from GaGaDeviceManager, and the joined text is MD5-hashed. The result is
                    // written back under "uniqueDeviceId", so later calls find it and skip this
                    // block.
                    uniqueDeviceId = EncryptUtils.encryptMD5ToString(uniqueDeviceId);
                    spUtils.put("uniqueDeviceId", uniqueDeviceId);
                    jsonObject.put("uniqueDeviceId", uniqueDeviceId);

                }
            }

            String url = Common.GAGAURL_FRIEND_BASE+"/commonService/common-base-data";
            // The caller's callback is wrapped so base data reaches FestivalManager on every
            // successful response. A null apiCallback is tolerated inside the wrapper for both
            // outcomes, though not in the catch below.
            apiUtil.post(url,jsonObject.toString(), new ApiCallback<String>() {

                @Override
                public void onFailure(int type, String msg) {
                    super.onFailure(type, msg);
                    if (apiCallback != null) {
                        apiCallback.onFailure(type, msg);
                    }
                }

                @Override
                public void onSuccess(int code, String jsonobject) throws JSONException {

                    if (apiCallback != null) {
                        apiCallback.onSuccess(code, jsonobject);
                    }
                    // The caller is notified before FestivalManager gets the raw response, and
                    // FestivalManager is fed even when apiCallback is null. A JSONException thrown
                    // there leaves onSuccess after the caller has already seen the data.
                    FestivalManager.INSTANCE.initDataByServer(jsonobject);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 提交个人认证信息
     *
     * @param realName  真是姓名
     * @param idCard    证件号码
     * @param phoneCode 手机号地区编号
     * @param phoneNum  手机号码
     * @param cardFront 证件正面照片地址
     * @param cardBack  证件反面照片地址
     * @param cardHand  证件手持照片地址
     * @param remark 游戏内容描述
     * @param apiCallback 接口请求结果回调
     */
    public void commonIdentityInfoAdd(String realName, String idCard, String phoneCode, String phoneNum, String cardFront
            , String cardBack, String cardHand, String bankNum, String remark, long unionId, int contactType, ApiCallback<?> apiCallback) {
        try {
            // Parameter names differ from body keys. idCard goes out as idNumber, phoneCode as
            // areaCode, and cardFront, cardBack and cardHand as frontImg, backImg and handImg. All
            // fields, including the long unionId and the int contactType, go through
            // JsonParamUtils.putParam instead of JSONObject.put.
            JSONObject jsonObject = getJsonaddPublicparameters("live-audit");
            JsonParamUtils.putParam(jsonObject, "realName", realName);
            JsonParamUtils.putParam(jsonObject, "idNumber", idCard);
            JsonParamUtils.putParam(jsonObject, "frontImg", cardFront);
            JsonParamUtils.putParam(jsonObject, "backImg", cardBack);
            JsonParamUtils.putParam(jsonObject, "handImg", cardHand);
            JsonParamUtils.putParam(jsonObject, "areaCode", phoneCode);
            JsonParamUtils.putParam(jsonObject, "phoneNum", phoneNum);
            JsonParamUtils.putParam(jsonObject, "bankNum", bankNum);
            JsonParamUtils.putParam(jsonObject, "remark", remark);
            JsonParamUtils.putParam(jsonObject, "unionId", unionId);
            JsonParamUtils.putParam(jsonObject, "contactType", contactType);
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live-audit";
            apiUtil.post(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }


    /**
     * 查询个人认证信息
     *
     * @param apiCallback 接口请求结果回调
     */
    public void commonIdentityInfoQuery(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonIdentityInfoQuery");
            String url = Common.GAGAURL_FRIEND + "/commonIdentityInfoQuery";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询余额
     *
     * @param apiCallback 接口请求结果回调
     */
    public void commonQueryBalance(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonQueryBalance");
            String url = Common.GAGAURL_FRIEND + "/commonQueryBalance";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }












}
