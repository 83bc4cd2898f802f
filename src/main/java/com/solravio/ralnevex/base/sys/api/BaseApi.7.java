package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.header.GaGaHeader;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.http.HttpCacheModel;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the server calls. Most methods build a body with getJsonaddPublicparameters using the
 * endpoint name, add fields, then call ApiUtil. When building the body throws a JSONException,
 * they report code 2 with the operation_faile text.
 */
public class BaseApi {
    /**
     * Taken once when the instance is created, so BaseManager must already hold a context by then.
     * Failure messages are read from this context's resources.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    /**
     * Each BaseApi has its own ApiUtil, which getApi hands out.
     */
    protected ApiUtil apiUtil = new ApiUtil();

    /**
     * find 列表
     */
    public void exploreListFind(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("exploreListFind");
            // Logged-in users send the langId from their profile. Otherwise the language comes
            // from Util.getUnloginLanguage_Server for this context.
            if (BaseManager.isLogined()) {
                json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                json.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            String url = Common.GAGAURL_FRIEND + "/exploreListFind";
            // The cache key is the fixed name "exploreListFind" and does not include the langId
            // sent in the body.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("exploreListFind"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Code 2 marks a body that could not be built locally; no request was sent.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 删除购买过的条目
     */
    public void explorePurchasedDelete(String contentCode, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("explorePurchasedDelete");
            json.put("contentCode", contentCode);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // pcId is read from SharedPreferencesManager on every call, not held in this class.
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/explorePurchasedDelete";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取购买过的条目
     */
    public void explorePurchasedList(int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("explorePurchasedList");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            json.put("pageNo", pageNo);
            String url = Common.GAGAURL_FRIEND + "/explorePurchasedList";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 打赏 项目
     */
    public void exploreReward(String contentCode, String rewardGold, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("exploreReward");
            json.put("contentCode", contentCode);
            json.put("rewardGold", rewardGold);
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/exploreReward";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 打赏 项目 列表
     */
    public void exploreRewardList(String contentCode, int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("exploreRewardList");
            json.put("contentCode", contentCode);
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("pageNo", pageNo);
            String url = Common.GAGAURL_FRIEND + "/exploreRewardList";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 分享 项目
     */
    public void exploreShare(String contentCode, String shareUrl, String shareChannel, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("exploreShare");
            json.put("contentCode", contentCode);
            json.put("shareUrl", shareUrl);
            json.put("shareChannel", shareChannel);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/exploreShare";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 翻译行为记录
     */
    public void exploreTrans(String contentCode, String language, ApiCallback<?> callback) {
        try {
            // The name passed here matches the endpoint path "TranslationExplore", not the method
            // name. Keep the two in step when changing either one.
            JSONObject json = getJsonaddPublicparameters("TranslationExplore");
            json.put("contentCode", contentCode);
            json.put("langId", language);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/TranslationExplore";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 翻译行为记录  支付金币
     */
    public void exploreTransGold(String contentCode, String language, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("exploreTransGold");
            json.put("contentCode", contentCode);
            json.put("langId", language);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/exploreTransGold";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * composite
     * 私有空间下载授权
     *
     * @param baseUrls url base64 key
     */
    public void fileDownloadPrivate(String[] baseUrls, ApiCallback<?> callback) {
        try {
            // The name passed is "download", while the path is /oss/auth/download.
            JSONObject json = getJsonaddPublicparameters("download");
            // Gson turns the array into JSON text, which is parsed back into a JSONArray. This way
            // the body holds a real array, for example ["a","b"], rather than one quoted string.
            json.put("baseUrls", new JSONArray(GsonUtils.toJson(baseUrls)));
            String url = Common.GAGAURL_FRIEND_BASE + "/oss/auth/download";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * upLogan
     * 逻辑日志上传授权
     *
     * @param ossPath sourcePath
     */
    public void fileUpLoganFile(String ossPath, ApiCallback<?> callback) {
        try {
            // The name passed is "fileUpLoganFile", while the path is /oss/auth/upload.
            JSONObject json = getJsonaddPublicparameters("fileUpLoganFile");
            json.put("path", ossPath);
            String url = Common.GAGAURL_FRIEND_BASE + "/oss/auth/upload";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * composite
     * 获取上传token
     */
    public void fileUpload(String token, ApiCallback<?> callback) {
        try {
            // The name passed is "token", while the path is /api/file-upload/token.
            JSONObject json = getJsonaddPublicparameters("token");
            String url = Common.GAGAURL_FRIEND_BASE + "/api/file-upload/token";
            // The caller's token is set on the header from BaseManager before the GET. Unlike the
            // other calls here, this one sends an explicit header.
            GaGaHeader header = BaseManager.INSTANCE.getGaGaHeader();
            header.setToken(token);
            apiUtil.get(url, json.toString(), header, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 私有空间上传授权
     */
    public void fileUploadPrivate(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("fileUploadPrivate");
            String url = Common.GAGAURL_FRIEND + "/fileUploadPrivate";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 好友-最近联系人列表
     */
    public void friendRecentList(int pageNo, int pageSize, String imUser, int isAgent, ApiCallback<?> callback) {
        try {
            // The name and path are friendRecentContacts, not the method name.
            JSONObject json = getJsonaddPublicparameters("friendRecentContacts");
            json.put("pageNo", pageNo);
            json.put("imUser", imUser);
            json.put("pageSize", pageSize);
            // A negative isAgent leaves the field out of the body entirely. Pass -1 to send no
            // agent filter, and 0 or more to send the value.
            if (isAgent > -1) {
                json.put("isAgent", isAgent);
            }
            String url = Common.GAGAURL_FRIEND + "/friendRecentContacts";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 查询好友关系
     */
    public void friendRelation(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("FriendRelation");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/FriendRelation";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 屏蔽关系
     */
    public void friendshielding(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("Friendshielding");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/Friendshielding";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 详情(涉及金币数量)
     */
    public void gagaUserFinanceInfo(ApiCallback<?> callback) {
        // A not-logged-in user carries the placeholder id Common.UNLOGINUSERTOKEN; the method then
        // returns at once and the callback is never called, neither onSuccess nor onFailure. The
        // id must also be non-null here, because equals is called on it.
        if(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId().equals(Common.UNLOGINUSERTOKEN))
            return;
        try {
            JSONObject json = getJsonaddPublicparameters("gagaUserFinanceInfo");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/gagaUserFinanceInfo";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 举报原因列表
     */
    public void gagaUserReportReasonTypeList(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("gagaUserReportReasonTypeList");
            json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            String url = Common.GAGAURL_FRIEND + "/gagaUserReportReasonTypeList";
            // The cache key includes langId, so reason lists for different languages are stored
            // apart.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("gagaUserReportReasonTypeList", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId()));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 删除喜欢我
     */
    public void gagaUserremoveLikeMe(String likedGagaId, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("gagaUserremoveLikeMe");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("likedGagaId", likedGagaId);
            String url = Common.GAGAURL_FRIEND + "/gagaUserremoveLikeMe";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 聊天次数统计
     */
    public void gagaVipChatIncrby(boolean isTran, boolean isEmoticon, String sourceText, String fGagaId, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("gagaVipChatIncrby");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // The server receives the flags as 1 or 0, not as JSON booleans.
            json.put("isTran", isTran ? 1 : 0);
            json.put("isEmoticon", isEmoticon ? 1 : 0);
            json.put("sourceText", sourceText);
            json.put("fGagaId", fGagaId);
            String url = Common.GAGAURL_FRIEND + "/gagaVipChatIncrby";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 是否在聊天
     */
    public void gagaVipIsChating(String visitorGagaId, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("gagaVipIsChating");
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            json.put("targetGagaId", visitorGagaId);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/gagaVipIsChating";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * VIP 列表
     */
    public void gagaVipList(int type, ApiCallback<String> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("gagaVipList");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("type", type);
            String url = Common.GAGAURL_FRIEND + "/gagaVipList";
            // The cache key includes the type, so each VIP list type is stored apart.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("gagaVipList", StringUtils.stringValue(type)));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * VIP聊天总次数
     */
    public void gagaVipUserInfo(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("gagaVipUserInfo");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/gagaVipUserInfo";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 游戏首页参数组装(不发起请求)
     */
    public void gameIndex(ApiCallback<?> callback) {
        // This only builds the parameters and sends no request. The callback is reached only on a
        // JSONException. Logged-in users get langId and pcId; otherwise only the un-logged-in
        // language is set.
        try {
            JSONObject json = getJsonaddPublicparameters("gamesIndex");
            if (BaseManager.isLogined()) {
                json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            } else {
                json.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            String url = Common.GAGAURL_FRIEND;
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取技能列表
     */
    public void getAllSkillData(ApiCallback<?> callback) {
        // No public parameters are added; the GET carries an empty JSON object. Any exception is
        // only printed, and the callback is not told.
        try {
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/skills";
            JSONObject object = new JSONObject();
            apiUtil.get(url, object.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取主播收礼榜
     */
    public void getAnchorReceivedGiftsList(String anchorId, int page, int size, ApiCallback<?> callback) {
        // A JSONException here is only printed; the callback gets no failure.
        try {
            JSONObject object = new JSONObject();
            object.put("page", page);
            object.put("size", size);
            // anchorId is put into the path as given.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/anchor/" + anchorId + "/received-gifts";
            apiUtil.get(url, object.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取主播信息
     */
    public void getAnchorsInfo(String anchorId, ApiCallback<?> callback) {
        // Nothing here can throw a JSONException, so there is no try block. An empty object is
        // sent as the parameters.
        JSONObject object = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE + "/api/live/anchors/" + anchorId;
        apiUtil.get(url, object.toString(), callback);
    }

    /**
     * Returns the same ApiUtil this instance uses for its own calls.
     */
    public ApiUtil getApi() {
        return apiUtil;
    }

    /**
     * 外部链接
     *
     * @param callback 回调
     */
    public void getAsync(Map<String, Object> params, ApiCallback<?> callback) {
        // Entries in params are written after the public parameters, so a key with the same name
        // replaces the public value. With org.json, a null value removes that key instead of
        // sending null.
        try {
            JSONObject json = getJsonaddPublicparameters("commonGetCode");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            String url = Common.GAGAURL_FRIEND + "/commonGetCode";
            // This goes through otherConnect rather than post. A JSONException only prints the
            // stack trace, so the callback gets no failure.
            apiUtil.otherConnect(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取推荐用户列表
     */
    public void getAutomaticRecommendation(int page, long cursor, ApiCallback<?> callback) {
        try {
            JSONObject object = new JSONObject();
            // page and cursor go in the query string, and the whole URL is the cache key. For
            // example, page=2&cursor=0 and page=3&cursor=0 are stored apart.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/chats/recommend-user?page=" + page + "&cursor=" + cursor;
            apiUtil.get(url, object.toString(), callback, HttpCacheModel.ONLYREMOTE, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取背包列表
     */
    public void getBackPackData(String page, String size, ApiCallback<?> callback) {
        try {
            JSONObject object = new JSONObject();
            // page and size arrive as strings and are added through JsonParamUtils.putParam.
            JsonParamUtils.putParam(object, "page", page);
            JsonParamUtils.putParam(object, "size", size);
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/goods";
            apiUtil.get(url, object.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 通话前获取 送礼列表
     */
    public void getCallingChatGiftsList(String targetGagaId, ApiCallback<?> callback) {
        try {
            JSONObject object = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE + "/api/gift/gifts/" + targetGagaId;
            // The URL, including targetGagaId, is the cache key, so each target gets its own
            // entry.
            apiUtil.get(url, object.toString(), callback, HttpCacheModel.ONLYREMOTE, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 领取渠道活动奖励
     */
    public void getChannelActiveResult(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("cmnAtyReceive");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // from is always sent as the fixed value 3.
            json.put("from", 3);
            String url = Common.GAGAURL_FRIEND + "/cmnAtyReceive";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


}
