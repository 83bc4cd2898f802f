package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.LevelInfor;
import com.solravio.ralnevex.base.sys.pojo.ads.SplashAdv;
import com.solravio.ralnevex.base.sys.pojo.user.SecretChatTagBean;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.data.model.base.BaseResponse;
import com.solravio.ralnevex.data.model.base.NewBaseListPojo;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.dalvotor.lib.http.HttpCacheModel;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class builds request bodies and hands them to ApiUtil. Calls to GAGAURL_FRIEND post a JSON
 * body and pass the endpoint name to getJsonaddPublicparameters. Calls to GAGAURL_FRIEND_BASE use
 * REST-style paths, where ids go into the path and query parameters go into the JSON string passed
 * to get.
 */
public class BaseApi {

    //获取美币的接口
    public void getGoldsList(int type,ApiCallback<String> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payRechargeList");
            // Requires a logged-in user, because getCurrentGagaInfo is read directly without a
            // login check. The same applies to every method below that reads the current user's
            // gagaId or langId.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // The googlePay switch falls back to true when no stored value exists, according to
            // the default passed here.
            jsonObject.put("googlePaySwitch", SwitchManger.INSTANCE.getSwitchByKey("googlePay", true));
            jsonObject.put("type", type);
            String url = Common.GAGAURL_FRIEND + "/payRechargeList";
            // The type is part of the cache key, so each recharge list type is cached on its own.
            // For example, type 1 uses a key built from "payRechargeList1".
            apiUtil.post(url, jsonObject.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("payRechargeList" + type));

        } catch (JSONException e) {
            e.printStackTrace();
            // Failure code 2 with the localized operation_faile text is the reply used across this
            // class when the request body could not be built.
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getZoneGaGa(String pageNo, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneSquareListByGagahi");
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", "10");
            String url = Common.GAGAURL_FRIEND + "/ZoneSquareListByGagahi";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void getZoneGetLikeByZoneId(String zoneId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneGetLikeByZoneId");
            String url = Common.GAGAURL_FRIEND + "/ZoneGetLikeByZoneId";
            jsonObject.put("zoneId", zoneId);
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public void getgoodsGiftList(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("goodsGiftList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            String url = Common.GAGAURL_FRIEND + "/goodsGiftList";
            // The cache key includes the current user's gagaId, so a user who logs in on the same
            // device does not read another account's cached gift list.
            apiUtil.post(url, jsonObject.toString(), apiCallback,
                    HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("goodsGiftList",
                            BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    public void goodssendSysGift(String receiveGagaId, String uuId, String giftId,ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("goodssendSysGift");
            jsonObject.put("receiveGagaId", receiveGagaId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("uuId", uuId);
            jsonObject.put("giftId", giftId);
            String url = Common.GAGAURL_FRIEND + "/goodssendSysGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    public void goodsActivityGift(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("goodsActivityGift");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            String url = Common.GAGAURL_FRIEND + "/goodsActivityGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    public void getServerTime(ApiCallback<?> apiCallback) {

        // No keys are put here, so no JSONException can arise and no try block is needed. The body
        // sent is always "{}".
        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/open/timestamp";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }
    public void getUserInfo(ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/user/userinfo";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    public void getMeetCarefullyChosenData(String country,String cursor, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cursor",cursor);
            jsonObject.put("country",country);
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/public/users";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2,mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getEncounterData(String country,String cursor,  ApiCallback<?> apiCallback) {
        try{
            JSONObject jsonObject = new JSONObject();
            // An empty or null cursor is left out of the body entirely rather than sent as an
            // empty value.
            if (!TextUtils.isEmpty(cursor)){
                jsonObject.put("cursor",cursor);
            }
            jsonObject.put("country",country);
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/public/hot-lives";//热门

            // The cached path is taken only when cursor is exactly "", which is the first page. A
            // null cursor also leaves the cursor key out above, but it goes down the uncached
            // branch. A non-empty cursor is a later page and always goes to the network.
            if ("".equals(cursor)){
                // The hot list is cached per country, so switching country does not show another
                // country's cached first page.
                apiUtil.get(url,jsonObject.toString(),apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT,CacheUtils.getCacheKey("hot-lives",country));
            }else{
                apiUtil.get(url,jsonObject.toString(),apiCallback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getEncounterServer(int type, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The type value is placed in the path itself rather than in the JSON body, which
            // stays empty.
            String url = Common.GAGAURL_FRIEND_BASE+"/api/skill/encounter-servers/"+type;
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getSkillInfo(String gagaId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The gagaId goes into the path. A null value would be appended as the text "null".
            String url = Common.GAGAURL_FRIEND_BASE+"/api/skill/server-info/"+gagaId;
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getRCToken(String channelName,String uid,ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("channelName",channelName);
            jsonObject.put("uid",uid);
        } catch (JSONException e) {
            // A JSON error here is thrown to the caller as a RuntimeException. The callback does
            // not get onFailure.
            throw new RuntimeException(e);
        }
        String url = Common.GAGAURL_FRIEND_BASE+"/agora/genToken";
        apiUtil.post(url,jsonObject.toString(),apiCallback);
    }

    public void getWithdrawalConfig( ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/income/config";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getSecretChatTags(String type, ApiCallback<NewBaseListPojo<SecretChatTagBean>> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/chat/tags/"+type;
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }
    public void getFindIndexTrends(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneIndexlimet");
            String url = Common.GAGAURL_FRIEND + "/ZoneIndexlimet";
            // This key has no user or page part, so one cached entry serves every call.
            apiUtil.post(url, jsonObject.toString(), apiCallback,
                    HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("ZoneIndexlimet"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getSpalshAdv(ApiCallback<BaseResponse<SplashAdv>> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/open/launch-data";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    public void getHideLiveSwitch(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/open/config/hide-live";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected ApiUtil apiUtil = new ApiUtil();

    /**
     * This is read once when the instance is created. BaseManager must already hold a context at
     * that point, because every onFailure message below is loaded through it.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();

    public void getUserBindStatus( ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/live/promote-records/entrance";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    public void getLiveShowAuthState(ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/live/audits/0";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    public void getSwitchLabel(ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/switch";
        try {
            JsonParamUtils.putParam(jsonObject,"switchType",1);
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            // As in getRCToken, a JSON error escapes as a RuntimeException instead of reaching the
            // callback.
            throw new RuntimeException(e);
        }
    }

    public void getRealgiftTypeList( ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("realgiftTypeList");
            // A logged-in user's own langId is used. Before login, the language comes from Util
            // instead, so this request does not depend on getCurrentGagaInfo.
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            String url = Common.GAGAURL_FRIEND + "/realgiftTypeList";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    public void getRealgiftList(int pageNo, int typeid,ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("realgiftList");
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            jsonObject.put("typeId", typeid);
            jsonObject.put("pageNo", pageNo);
            // This endpoint takes its page size under pageNum, as the string "20". The zone and
            // reward lists use pageSize "10" instead.
            jsonObject.put("pageNum", "20");
            String url = Common.GAGAURL_FRIEND + "/realgiftList";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getRealgiftDetail(String gireId,ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("realgiftDetail");
            jsonObject.put("gireId", gireId);
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            String url = Common.GAGAURL_FRIEND + "/realgiftDetail";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getGiftsList(String roomId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/rooms/"+roomId+"/gifts?page=0&size=50";
            // The full URL, including roomId and the page=0&size=50 query, is the cache key. Each
            // room therefore gets its own entry.
            apiUtil.get(url,jsonObject.toString(),apiCallback, HttpCacheModel.FIRSTREMOTE,url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getLevelInfo( ApiCallback<NewBasePojo<LevelInfor>> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/levels/anchor/my-level";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getTotalGiftsList(String gagaId, ApiCallback<?> apiCallback,int type) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only a positive type sends giftType. Zero or a negative value asks for gifts without
            // a type filter.
            if (type > 0){
                JsonParamUtils.putParam(jsonObject,"giftType",type);
            }
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/gifts/"+gagaId;
            // The cache key is the URL, which carries gagaId but not giftType.
            apiUtil.get(url, jsonObject.toString(),apiCallback, HttpCacheModel.ONLYREMOTE,url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getLoginSuccessActiveResult(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyChannelBox");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("from", 3);
            String url = Common.GAGAURL_FRIEND + "/cmnAtyChannelBox";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getMyChristmasInfo(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ChristmasGetInfo");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/ChristmasGetInfo";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * This calls the same endpoint as getMyChristmasInfo. The only difference is that the gagaId
     * is supplied by the caller instead of being the logged-in user's.
     */
    public void getOtherChristmasInfo(String gagaid, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ChristmasGetInfo");
            jsonObject.put("gagaId", gagaid);
            String url = Common.GAGAURL_FRIEND + "/ChristmasGetInfo";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getRewardList(String pageNo, String zoneId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("rewardList");
            String url = Common.GAGAURL_FRIEND + "/rewardList";
            jsonObject.put("pageNo", pageNo);
            // The zone id is sent under the key messageId, which is the name this endpoint reads.
            jsonObject.put("messageId", zoneId);
            jsonObject.put("pageSize", "10");
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getVideoList(ApiCallback<String> apiCallback) {
        try {
            // The name passed here has no effect on the body. The cache key below is built from
            // "payRechargevideoList", so this list does not share a cached entry with
            // getGoldsList, whose keys start with "payRechargeList".
            JSONObject jsonObject = getJsonaddPublicparameters("payRechargeList");
            String url = Common.GAGAURL_FRIEND_BASE + "/api/video/list";
            apiUtil.post(url, jsonObject.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("payRechargevideoList"));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getrecorddetail(String uuid, int transType, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("walletUserTranslationLogInfo");
            jsonObject.put("uuid", uuid);
            jsonObject.put("transType", transType);
            String url = Common.GAGAURL_FRIEND + "/walletUserTranslationLogInfo";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            // The callback is told about the failure, but nothing is printed.
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void groupMine(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("groupMine");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/groupMine";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void groupRecommend(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("groupRecommend");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/groupRecommend";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void groupSearch(String keyword, String pageNo, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("groupSearch");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("keyword", keyword);
            jsonObject.put("pageNo", pageNo);
            String url = Common.GAGAURL_FRIEND + "/groupSearch";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void iMLookBurnImg(String hxMsgId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("IMLookBurnImg");
            jsonObject.put("hxMsgId", hxMsgId);
            String url = Common.GAGAURL_FRIEND + "/IMLookBurnImg";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //心跳接口
    public void heartBeat(String logId) {
        Log.d("app心跳------", "心跳请求" + logId);
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/heartbeat";
            // No callback is passed, so the caller gets no result. The logId is only written to
            // the log and is not sent in the body.
            apiUtil.post(url, jsonObject.toString(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every request starts from its own new object, so keys put by one call never carry over into
     * another. The name argument does not affect the result, and the declared JSONException is
     * never thrown by this body, though callers still have to catch it.
     */
    public JSONObject getJsonaddPublicparameters(String methodName) throws JSONException {
        // 返回空的JSON对象，方法名当前未使用
        JSONObject jsonAddParameters = new JSONObject();
        return jsonAddParameters;
    }
}
