package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.ImageRequest;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.http.HttpCacheModel;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds a JSON body, posts it through apiUtil and reports a JSONException
 * synchronously as callback.onFailure(2, operation_faile). Only JSONException is caught, so other
 * runtime exceptions propagate to the caller.
 */
public class BaseApi {
    /**
     * The context is read once when the field is initialised and is used here only to load the
     * failure message string.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    protected ApiUtil apiUtil = new ApiUtil();


    public void ZoneMeList(String fGagaId, int pageIndex, int pageSize, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneMeList");
            // When logged out, the shared UNLOGINUSERTOKEN stands in for the user id, so the
            // request can still be made without an account.
            if (BaseManager.isLogined()) {
                jsonObject.put("currentGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("currentGagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("fGagaId", fGagaId);
            jsonObject.put("pageNo", pageIndex);
            String url = Common.GAGAURL_FRIEND + "/ZoneMeList";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Failure code 2 with the localized operation_faile text is the same for every method
            // here.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void ZonePublish(String content, String exploreCode, String shareUrl, String location, List<ImageRequest> imageUrl, int isPublish, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZonePublish");
            // This reads the current user without a login check, so it assumes a logged-in
            // session, unlike the list methods that fall back to UNLOGINUSERTOKEN.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("content", content);
            // exploreCode and shareUrl are left out entirely when null or empty, not sent as blank
            // strings.
            if (!TextUtils.isEmpty(exploreCode)) {
                jsonObject.put("exploreCode", exploreCode);
            }
            if (!TextUtils.isEmpty(shareUrl)) {
                jsonObject.put("shareUrl", shareUrl);
            }
            // location is put unconditionally. With org.json a null value removes the key instead
            // of sending JSON null.
            jsonObject.put("location", location);
            // imageUrl must not be null, because the NullPointerException is not caught. An empty
            // list sends imageCount 0 and an empty imageList.
            jsonObject.put("imageCount", imageUrl.size());

            //List转为JSONArray
            JSONArray jsonArray = new JSONArray();
            for (ImageRequest imageRequest : imageUrl) {
                // Each ImageRequest goes through Gson and is parsed back into a JSONObject, so
                // imageList holds nested objects rather than quoted JSON strings.
                JSONObject jsonObj = new JSONObject(GsonUtils.toJson(imageRequest));
                jsonArray.put(jsonObj);
            }
            jsonObject.put("imageList", jsonArray);

            jsonObject.put("isPublish", isPublish);
            String url = Common.GAGAURL_FRIEND + "/ZonePublish";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 动态-推荐
     */
    public void ZoneRecommendList(int pageIndex, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneRecommendList");
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("pageNo", pageIndex);
            String url = Common.GAGAURL_FRIEND + "/ZoneRecommendList";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 动态广场接口
     */
    public void ZoneSquareList(int pageIndex, ApiCallback<?> callback, String queryTime) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneSquareList");
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("pageNo", pageIndex);
            // The page size is fixed at 20 here and does not come from the caller.
            jsonObject.put("pageSize", 20);
            // queryTime is sent only for pages after the first. For example, pageIndex 1 omits the
            // key even if queryTime is non-null, while pageIndex 2 includes it. Callers may pass
            // null on the first page.
            if (pageIndex != 1) {
                jsonObject.put("queryTime", queryTime);
            }
            String url = Common.GAGAURL_FRIEND + "/ZoneSquareList";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void actionDetail(long id, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("actionDetail");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("id", id);
            String url = Common.GAGAURL_FRIEND + "/actionDetail";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取活动列表接口
     */
    public void actionList(int pageIndex, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("actionList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // langId is taken from the current user's profile, so this call assumes a logged-in
            // session.
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("pageNo", pageIndex);
            String url = Common.GAGAURL_FRIEND + "/actionList";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 充值广告币接口
     */
    public void adCommerceCharge(ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceCharge");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/adCommerceCharge";
            // The response may be served from cache under a key built from the method name alone,
            // and this body has no paging fields.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("adCommerceCharge"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void adCommerceConsum(int pageIndex, int adsType, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceConsum");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("flag", "app");
            jsonObject.put("adPosition", adsType);
            jsonObject.put("pageNo", pageIndex);
            String url = Common.GAGAURL_FRIEND + "/adCommerceConsum";

            // The key holds only the method name. pageIndex is passed alongside it so different
            // pages are not keyed identically.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT
                    , CacheUtils.getCacheKey("adCommerceConsum"), pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void adCommerceDetail(String id, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceDetail");
            jsonObject.put("adId", id);
            String url = Common.GAGAURL_FRIEND + "/adCommerceDetail";
            // The ad id is passed alongside the fixed key, so details for different ads are not
            // keyed identically.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT
                    , CacheUtils.getCacheKey("adCommerceDetail"), id);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void adCommerceList(int pageIndex, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceList");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("pageNo", pageIndex);
            String url = Common.GAGAURL_FRIEND + "/adCommerceList";
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT
                    , CacheUtils.getCacheKey("adCommerceList"), pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void adCommercePublish(AdvertRequest request, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommercePublish");
            String url = Common.GAGAURL_FRIEND + "/adCommercePublish";
            // Key strings such as adTittle are written into the body exactly as shown. Renaming
            // one changes the field that is sent.
            jsonObject.put("adTittle", request.getAdTittle());
            jsonObject.put("startDate", request.getStartDate());
            jsonObject.put("endDate", request.getEndDate());
            jsonObject.put("startTime", request.getStartTime());
            jsonObject.put("endTime", request.getEndTime());
            jsonObject.put("clickUrl", request.getClickUrl());
            jsonObject.put("adPosition", request.getAdPosition());
            jsonObject.put("imageUrl", request.getImageUrl());
            jsonObject.put("adGold", request.getAdGold());
            jsonObject.put("flag", "app");
            // The width and height come straight from the request object and are not measured
            // here.
            jsonObject.put("imageWidth", request.getImageWidth());//图片真实宽度
            jsonObject.put("imageHeight", request.getImageHeight());//图片真实高度
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            // adId is added only when non-empty, so a new ad sends no adId key.
            if (!TextUtils.isEmpty(request.getAdsId())) {
                jsonObject.put("adId", request.getAdsId());//修改广告时传参
            }
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 充值
     */
    public void adCommerceRecharge(String number, String gagaId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceRecharge");
            jsonObject.put("number", number);
            // gagaId is taken from the caller, not from the current session, so a recharge can
            // target another account.
            jsonObject.put("gagaId", gagaId);
            String url = Common.GAGAURL_FRIEND + "/adCommerceRecharge";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 修改广告信息
     */
    public void adCommerceUpdate(AdvertRequest request, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceUpdate");
            jsonObject.put("startTime", request.getStartTime());
            jsonObject.put("endTime", request.getEndTime());
            // adId is always put here, even when the request has none.
            jsonObject.put("adId", request.getAdsId());
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/adCommerceUpdate";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 添加到背包
     */
    public void addBackPack(int anchorId, ApiCallback<?> callback) {
        try {
            // This body is a bare JSONObject and does not use getJsonaddPublicparameters, so it
            // carries only anchorId.
            JSONObject jsonObject = new JSONObject();
            // The value goes through JsonParamUtils.putParam instead of put directly.
            JsonParamUtils.putParam(jsonObject, "anchorId", anchorId);
            // This uses GAGAURL_FRIEND_BASE with a REST-style path rather than the GAGAURL_FRIEND
            // method-name URLs used elsewhere.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/fortune/record";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取广告滚屏列表
     */
    public void adementRoll(ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceShow");
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                // A logged-out request sends only the language from Util, with no pcId or gagaId.
                jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            // currentTime comes from Util.getHourTime at call time, while the cache key stays
            // fixed to the method name.
            jsonObject.put("currentTime", Util.getHourTime());
            String url = Common.GAGAURL_FRIEND + "/adCommerceShow";
            // The cache key does not include login state or langId, even though the body differs
            // between the two branches.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("adCommerceShow"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取广告滚屏列表 get
     */
    public void adementRoll2(int positionType, ApiCallback<?> callback) {
        try {
            // This is the only GET call here. The public-parameter method name must match the
            // carousel-banners path segment.
            JSONObject jsonObject = getJsonaddPublicparameters("carousel-banners");
            jsonObject.put("positionType", positionType);
            String url = Common.GAGAURL_FRIEND_BASE + "/open/carousel-banners";
            apiUtil.get(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 订阅主播
     */
    public void anchorSubscribe(String id, ApiCallback<?> callback) {
        try {
            // This body also skips the public parameters. gagaId here is the id argument, not the
            // current user.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gagaId", id);
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/anchor/subscribe";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 购买气泡
     */
    public void bubbleBuy(String bubbleId, String otherUserId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleBuy");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("targetGagaId", otherUserId);
            jsonObject.put("bubbleId", bubbleId);
            String url = Common.GAGAURL_FRIEND + "/bubbleBuy";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 气泡列表
     */
    public void bubbleList(int pageIndex, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // The cached result uses only the method name as its key, even though gagaId, langId
            // and pageNo vary.
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("pageNo", pageIndex);
            String url = Common.GAGAURL_FRIEND + "/bubbleList";
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("bubbleList"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 查询用户冒泡
     */
    public void bubbleMine(String otherUserId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleMine");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("targetGagaId", otherUserId);
            String url = Common.GAGAURL_FRIEND + "/bubbleMine";

            // The cache key combines the target id with the current user's id, so cached results
            // for one viewer and target pair are kept apart from any other pair.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("bubbleMine", otherUserId, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 查询用户冒泡
     */
    public void bubbleMyList(int pageIndex, int userType, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleMyList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("pageNo", pageIndex);
            // userType is sent as the field type unchanged.
            jsonObject.put("type", userType);
            String url = Common.GAGAURL_FRIEND + "/bubbleMyList";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 删除气泡
     */
    public void bubbleRemove(String id, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleRemove");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("bubbleId", id);
            String url = Common.GAGAURL_FRIEND + "/bubbleRemove";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 使用气泡
     */
    public void bubbleUse(String id, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleUse");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("bubbleId", id);
            String url = Common.GAGAURL_FRIEND + "/bubbleUse";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 付费和解锁聊天
     */
    public void buyChatting(String visitorGagaId, String activeId, ApiCallback<?> callback) {
        try {
            // The public-parameter name and URL both use payRechargeChatting, which differs from
            // this Java method name. Both strings must change together.
            JSONObject jsonObject = getJsonaddPublicparameters("payRechargeChatting");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("targetGagaId", visitorGagaId);
            jsonObject.put("activeId", activeId);
            // The target id comes from the caller, and gagaId is always the logged-in user.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/payRechargeChatting";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * This delegates to apiUtil, which owns in-flight requests. It cancels only those matching
     * tag.
     */
    public void cancel(Object tag) {
        apiUtil.cancel(tag);
    }

    /**
     * This cancels every request held by this instance's apiUtil.
     */
    public void cancelAll() {
        apiUtil.cancelAll();
    }

}
