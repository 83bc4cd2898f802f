/*
 * Wraps the calling and video-chat HTTP endpoints. Each method packs its arguments into a
 * JSONObject and builds a URL from either the calling base in CallingApiConstant or
 * Common.GAGAURL_FRIEND_BASE. It then hands both to the shared ApiUtil, which reports the result
 * through the given ApiCallback. Calls on an existing service carry a numeric service id in the
 * URL path, while the video calls carry a channel name in the body. The first call-list page and
 * the club list use CACHEANDREMOTEDISTINCT with a cache key, and the rest go straight to the
 * network. No method returns a value, so outcomes arrive through the callback, except JSON packing
 * errors in the channel-based methods, which are thrown.
 */
package com.solravio.ralnevex.base.sys.api.calling;

import android.annotation.SuppressLint;
import android.content.Context;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.ApiUtil;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.api.CacheUtils;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getInstance normally gives one instance for the whole app; the public constructor still allows
 * more, each with its own ApiUtil.
 */
public class CallingApi extends BaseApi {

    /**
     * Used only to look up the failure text passed to onFailure when parameters cannot be built.
     */
    protected Context mcontext;
    protected ApiUtil apiUtil;

    /**
     * The holder class is loaded on the first call, so the singleton and its context lookup are
     * created lazily, and class initialization keeps that thread-safe.
     */
    public static CallingApi getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public CallingApi() {
        // Read once at construction, so the singleton keeps whatever context BaseManager holds at
        // that moment.
        mcontext = BaseManager.INSTANCE.getContext();
        apiUtil = new ApiUtil();
    }
    
    public static class InstanceHolder {
        /**
         * A Context in a static field triggers the lint leak warning, which is silenced here.
         */
        @SuppressLint("StaticFieldLeak")
        public static final CallingApi INSTANCE = new CallingApi();
    }

    /**
     * page and size are sent alongside cursor, but only the cursor decides whether the response
     * goes through the cache.
     */
    public void getCallUserList(int page, int size, String cursor, ApiCallback<?> callback) {
        try {
            JSONObject params = new JSONObject();
            JsonParamUtils.putParam(params, "page", page);
            JsonParamUtils.putParam(params, "size", size);
            JsonParamUtils.putParam(params, "cursor", cursor);
            String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "public/list";
            // Only the exact empty string counts as the first page; a null cursor fails this test
            // and is fetched without caching.
            if("".equals(cursor)) { // first page
                String cacheKey = CacheUtils.getCacheKey("/chats/public/list");
                apiUtil.get(url, params.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT,cacheKey);
            } else {
                apiUtil.get(url, params.toString(), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // 2 is the same value as Status.PARAMS_ERROR, paired with the generic operation-failed
            // text.
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    /**
     * Always fetched without a cache key: unlike getCallUserList, no page here takes the cached
     * path.
     */
    public void getMatchHistoryList(int page, int size, ApiCallback<?> callback) {
        try {
            JSONObject params = new JSONObject();
            JsonParamUtils.putParam(params, "page", page);
            JsonParamUtils.putParam(params, "size", size);
            String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "match/list";
            apiUtil.get(url, params.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Requests a static JSON resource on the friend server with empty params, cached under its
     * file name in the same mode as the first call-list page.
     */
    public void getClubList(ApiCallback<?> callback) {
        JSONObject params = new JSONObject();
        String cacheKey = CacheUtils.getCacheKey("secretchat_entrance.json");
        apiUtil.otherConnect(Common.GAGAURL_FRIEND_BASE + "/app/res/secretchat_entrance.json", params.toString(), callback,HttpCacheModel.CACHEANDREMOTEDISTINCT,cacheKey);
    }

    /**
     * type 2 selects VIDEO; any other value, such as 1 or 0, sends VOICE.
     */
    public void initiateService(String gagaShortId,int type, ApiCallback<?> callback) {
        try {
            JSONObject params = new JSONObject();
            String serviceType = type == 2 ? "VIDEO" : "VOICE";
            JsonParamUtils.putParam(params, "serviceType", serviceType);
            JsonParamUtils.putParam(params, "serverShortId", gagaShortId);
            String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "apply";
            apiUtil.post(url, params.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The id goes into the path with an empty JSON body; for id 42 the URL is the calling base
     * followed by "42/start".
     */
    public void startService(int serviceId, ApiCallback<?> callback) {
        JSONObject params = new JSONObject();
        String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/start";
        apiUtil.post(url, params.toString(), callback);
    }

    /**
     * Same path shape as startService, ending in "/heartbeat"; each call is a single request, so
     * any repetition is up to the caller.
     */
    public void callingHeartbeat(int serviceId, ApiCallback<?> callback) {
        JSONObject params = new JSONObject();
        String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/heartbeat";
        apiUtil.post(url, params.toString(), callback);
    }

    /**
     * The backpack item id is sent as goodsId to the praise endpoint, not as giftId.
     */
    public void sendGiftByBackPack(int serviceId, String backpackId, ApiCallback<?> callback) {
        try {
            JSONObject params = new JSONObject();
            JsonParamUtils.putParam(params,"goodsId", backpackId);
            String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/goods/praise";
            apiUtil.post(url, params.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * giftNum is fixed at 1, so each call sends one shop gift, and several gifts take several
     * calls.
     */
    public void sendGiftByShop(int serviceId, String giftId, ApiCallback<?> callback) {
        try {
            JSONObject params = new JSONObject();
            JsonParamUtils.putParam(params,"giftId", giftId);
            JsonParamUtils.putParam(params,"giftNum", 1);
            String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId
                    + "/received-gifts";
            apiUtil.post(url, params.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * A GET on the bare service path, the base plus the id, with empty params.
     */
    public void getService(int serviceId, ApiCallback<?> callback) {
        JSONObject params = new JSONObject();
        String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId;
        apiUtil.get(url, params.toString(), callback);
    }
    /**
     * action becomes the last path segment as given; with id 42 and action "end" the URL ends in
     * "42/end".
     */
    public void endService(int serviceId , String action, ApiCallback<?> callback) {
        JSONObject params = new JSONObject();
        String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + serviceId + "/" + action;
        apiUtil.post(url, params.toString(), callback);
    }

    /**
     * Sent as a GET with no parameters and no cache key, so each call asks the server anew.
     */
    public void match(ApiCallback<?> callback) {
        JSONObject params = new JSONObject();
        String url = CallingApiConstant.INSTANCE.getBaseCallingApiBase() + "match";
        apiUtil.get(url, params.toString(), callback);
    }

    /**
     * Uses the two-argument otherConnect with no params and no cache key, unlike getClubList.
     */
    public void getMatchList(ApiCallback<?> callback) {
        apiUtil.otherConnect(Common.GAGAURL_FRIEND_BASE + "/app/res/secretchat_match.json", callback);
    }

    /**
     * 判定是否可以拨打通话
     */
    public void canCalling( String member, ApiCallback<?> callback) {
        // Here and in the video methods below, a JSONException is rethrown unchecked to the caller
        // instead of reaching the callback.
        JSONObject params = new JSONObject();
        try {
            params .put("callerUid",  member );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // This endpoint and the video endpoints below live on the friend server base, not the
        // calling base used above.
        String url = Common.GAGAURL_FRIEND_BASE + "/agora/calling";
        apiUtil.post(url, params.toString(), callback);
    }

    /**发送视频请求
     * @param member 被呼叫人
     * @param channelId 自定义的通道号，用于唯一识别
     */
    public void requestCreateVideo(String member, String channelId,ApiCallback<?> callback) {
        // member goes in as answerMember and channelId as channelName; the answer, end and
        // heartbeat calls below send the same channelName key.
        JSONObject params = new JSONObject();
        try {
            params .put("channelName",  channelId );
            params .put("answerMember", member  );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String url = Common.GAGAURL_FRIEND_BASE + "/api/video/create";
        apiUtil.post(url, params.toString(), callback);
    }
    /**请求端呼叫:反馈呼叫结果
     * @param member 被呼叫人
     * @param channelId 自定义的通道号，用于唯一识别
     */
    public void requestVideoAnswer( String member  , String channelId,
                                   ApiCallback<?> callback) {
        // Same two keys as requestCreateVideo, sent to the answer endpoint instead.
        JSONObject params = new JSONObject();
        try {
            params .put("answerMember", member  );
            params .put("channelName",  channelId );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String url = Common.GAGAURL_FRIEND_BASE + "/api/video/answer";
        apiUtil.post(url, params.toString(), callback);
    }
    /**结束视频呼叫
     * @param channelId 自定义的通道号，用于唯一识别
     */
    public void requestVideoEnd(String channelId,  ApiCallback<?> callback) {
        // Only channelName is sent, so the channel alone identifies the call to end.
        JSONObject params = new JSONObject();
        try {
            params .put("channelName",  channelId );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String url = Common.GAGAURL_FRIEND_BASE + "/api/video/end";
        apiUtil.post(url, params.toString(), callback);
    }
    /**
     * 视频心跳
     * @param channelId 自定义的通道号，用于唯一识别
     */
    public void requestVideoHeartbeat(String channelId,  ApiCallback<?> callback) {
        // Carries just channelName, like requestVideoEnd; each call is one request, and any
        // interval between calls is left to the caller.
        JSONObject params = new JSONObject();
        try {
            params .put("channelName",  channelId );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String url = Common.GAGAURL_FRIEND_BASE + "/api/video/heartbeat";
        apiUtil.post(url, params.toString(), callback);
    }
}
