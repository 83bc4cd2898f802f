/*
 * Turns app actions into HTTP requests for the app's backend and passes each reply back only
 * through the caller's ApiCallback. Each public method collects its arguments and state read at
 * call time into a JSON string: the current user from BaseManager, pcId and other values from
 * SharedPreferencesManager, and a stored device id. It then hands the string to the one ApiUtil
 * using post, get, put, patch, otherConnect, down or commonRequest. There are two URL families:
 * Common.GAGAURL_FRIEND followed by an action name, and Common.GAGAURL_FRIEND_BASE followed by
 * REST-style paths, some of which carry ids in the path or the query. Many read calls also pass an
 * HttpCacheModel and a key from CacheUtils, so the same request shape maps to the same cache
 * entry. A JSONException while a body is built usually becomes onFailure(2, localized text). Some
 * methods only print it, and a few wrap the callback so they can record failed requests or feed
 * FestivalManager.
 */
package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.util.AppUtils;
import com.dalvotor.lib.http.HttpCacheModel;

import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.ACache;
import java.util.List;
import org.json.JSONArray;
import com.solravio.ralnevex.base.sys.pojo.ImageRequest;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.solravio.ralnevex.base.festival.FestivalManager;
import com.solravio.ralnevex.base.manager.device.GaGaDeviceManager;
import com.solravio.ralnevex.base.manager.device.GaGaDeviceUtils;
import com.dalvotor.lib.base.utils.EncryptUtils;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.base.utils.Utils;
import java.util.Iterator;
import java.util.Map;
import com.dalvotor.lib.base.utils.StringUtils;
import com.solravio.ralnevex.base.manager.header.GaGaHeader;
import android.util.Log;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.base.sys.pojo.LevelInfor;
import com.solravio.ralnevex.base.sys.pojo.ads.SplashAdv;
import com.solravio.ralnevex.base.sys.pojo.user.SecretChatTagBean;
import com.solravio.ralnevex.data.model.base.BaseResponse;
import com.solravio.ralnevex.data.model.base.NewBaseListPojo;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.google.gson.JsonArray;
import com.dalvotor.lib.base.utils.LogUtils;

/**
 * Keeps no per-request state: the two fields are set once at construction and every method builds
 * its own JSONObject, so calls never share a body. The class is public and non-final and has the
 * implicit public constructor. So besides the holder instance there can be other instances or
 * subclasses, and each one creates its own ApiUtil.
 */
public class BaseApi {

    /**
     * Both the nested class and its field are public, so BaseApi.InstanceHolder.instance can be
     * read directly. That gives the same object as getInstance and triggers the same one-time
     * construction.
     */
    public static class InstanceHolder {
        public static final BaseApi instance = new BaseApi();
    }

    /**
     * Protected, so subclasses read the same context. Failure branches use it through
     * getResources().getString(R.string.operation_faile), and logged-out branches pass it to
     * Util.getUnloginLanguage_Server. commonGaGaBaseData and EmailCheckCode read the app or
     * BaseManager context at call time instead.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();

    /**
     * Every transport call in this class goes through this one object: post, get, put, patch,
     * otherConnect, down and commonRequest. cancel and cancelAll forward to it, so they act on the
     * same ApiUtil that started the requests.
     */
    protected ApiUtil apiUtil = new ApiUtil();

    /**
     * Every call returns the same holder object, so all callers share its ApiUtil and therefore
     * one place to cancel requests.
     */
    public static BaseApi getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Both ids are sent as given and neither is checked here. JSONObject.put removes the key when
     * the value is null, so the server sees a missing field, not a JSON null. This holds for any
     * value passed straight to JSONObject.put in this class.
     */
    public void BlockIM(String gagaId, String blockedGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            // getJsonaddPublicparameters is declared to throw JSONException, which is why it sits
            // inside the try; the catch below turns that into a callback failure instead of an
            // exception.
            json = getJsonaddPublicparameters("IMBlock");
            json.put("gagaId", gagaId);
            json.put("blockedGagaId", blockedGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/IMBlock";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            // This onFailure runs on the caller's thread before BlockIM returns, so a caller must
            // be ready for its callback to fire during the call itself, not only later.
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Same two fields as BlockIM, sent to the IMBlockCancel path instead; the body shapes must
     * stay identical for block and unblock to address the same pair.
     */
    public void BlockIMCancel(String gagaId, String blockedGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("IMBlockCancel");
            json.put("gagaId", gagaId);
            json.put("blockedGagaId", blockedGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/IMBlockCancel";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The requester is always the current user, read from BaseManager at call time; only the
     * target tgagaId comes from the caller. getCurrentGagaInfo() is used without a null check, and
     * the NullPointerException that would follow is not a JSONException, so it escapes to the
     * caller instead of reaching the callback.
     */
    public void ChristmasDemandChristmasTree(String tgagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ChristmasDemandChristmasTree");
            json.put("tgagaId", tgagaId);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String functionurl = Common.GAGAURL_FRIEND + "/ChristmasDemandChristmasTree";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Takes no ids from the caller; the count is asked for the current user only, so a logged-in
     * user object must exist.
     */
    public void ChristmasGetSendGiftCount(ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ChristmasGetSendGiftCount");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String functionurl = Common.GAGAURL_FRIEND + "/ChristmasGetSendGiftCount";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Same body layout as ChristmasDemandChristmasTree, tgagaId plus the current gagaId; only the
     * endpoint differs, so the two must be kept apart when editing.
     */
    public void ChristmasGiveChristmasTree(String tgagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ChristmasGiveChristmasTree");
            json.put("tgagaId", tgagaId);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String functionurl = Common.GAGAURL_FRIEND + "/ChristmasGiveChristmasTree";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Sends the current user's gagaId and langId, each read from getCurrentGagaInfo() separately;
     * the caller supplies nothing but the callback.
     */
    public void ChristmasIndex(ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ChristmasIndex");
            BaseManager manager = BaseManager.INSTANCE;
            json.put("gagaId", manager.getCurrentGagaInfo().getGagaId());
            json.put("langId", manager.getCurrentGagaInfo().getLangId());
            String functionurl = Common.GAGAURL_FRIEND + "/ChristmasIndex";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Unlike the other Christmas calls, the gagaId here is the caller's argument, so it can ask
     * about any user, not only the current one.
     */
    public void ChristmasIsCap(String gagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ChristmasIsCap");
            json.put("gagaId", gagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/ChristmasIsCap";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The caller's gagaId goes out under the key fGagaId, and the action path is
     * ZoneCommentDelete, not a name matching this method.
     */
    public void CommentDelete(String commentId, String gagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ZoneCommentDelete");
            json.put("fGagaId", gagaId);
            json.put("commentId", commentId);
            String functionurl = Common.GAGAURL_FRIEND + "/ZoneCommentDelete";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * pcId is read from SharedPreferencesManager at call time rather than from the user object, so
     * it reflects whatever was stored last; a null value drops the key.
     */
    public void CouponMyList(String gagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("CouponMyList");
            json.put("gagaId", gagaId);
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String functionurl = Common.GAGAURL_FRIEND + "/CouponMyList";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * couponType and pcId are always sent; goodsId, gold and couponId are each added only when
     * non-empty, with TextUtils.isEmpty treating null and "" the same. Example: CouponOrder(1,
     * "g7", "", null, cb) sends couponType 1, goodsId "g7" and pcId, with no gold or couponId
     * keys.
     */
    public void CouponOrder(int couponType, String goodsId, String gold, String couponId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("CouponOrder");
            json.put("couponType", couponType);
            if (!TextUtils.isEmpty(goodsId)) {
                json.put("goodsId", goodsId);
            }
            if (!TextUtils.isEmpty(gold)) {
                json.put("gold", gold);
            }
            if (!TextUtils.isEmpty(couponId)) {
                json.put("couponId", couponId);
            }
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String functionurl = Common.GAGAURL_FRIEND + "/CouponOrder";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The message text goes out as given; JSONObject.toString escapes quotes and control
     * characters, so no manual escaping is needed before calling.
     */
    public void CustomerServiceChat(String gagaxiaomiId, String message, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("gagaUserCustomerServiceChat");
            BaseManager manager = BaseManager.INSTANCE;
            json.put("gagaId", manager.getCurrentGagaInfo().getGagaId());
            json.put("gagaxiaomiId", gagaxiaomiId);
            json.put("message", message);
            String functionurl = Common.GAGAURL_FRIEND + "/gagaUserCustomerServiceChat";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * uniqueId comes from AppUtils.getDeviceUUID on BaseManager's context read at call time, not
     * on mcontext. This variant never sends captchaVerification; emailCheckCode further down adds
     * it when one is given.
     */
    public void EmailCheckCode(String email, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("commonEmailCheckCode");
            json.put("email", email);
            json.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.INSTANCE.getContext()));
            // This endpoint is under GAGAURL_FRIEND_BASE + /commonService, not under
            // GAGAURL_FRIEND like most calls nearby.
            String functionurl = Common.GAGAURL_FRIEND_BASE + "/commonService/commonEmailCheckCode";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Both values come from the caller; the content text is sent unchanged, with no length check
     * here.
     */
    public void FeedBackSetting(String gagaId, String content, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("SettingFeedBack");
            json.put("gagaId", gagaId);
            json.put("content", content);
            String functionurl = Common.GAGAURL_FRIEND + "/SettingFeedBack";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Same endpoint and fields as FileUploadToken plus groupNo. Counts and flags are Strings, so
     * they reach the server as JSON strings, e.g. fileCount "3" rather than the number 3.
     */
    public void FileUploadGroupToken(String gagaId, String groupNo, String fileCount, String fileType, String isCallBack, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("fileUpload");
            json.put("gagaId", gagaId);
            json.put("groupNo", groupNo);
            json.put("fileCount", fileCount);
            json.put("fileType", fileType);
            json.put("isCallBack", isCallBack);
            String functionurl = Common.GAGAURL_FRIEND + "/fileUpload";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Shares the fileUpload path with FileUploadGroupToken; the server can only tell them apart by
     * the presence of groupNo.
     */
    public void FileUploadToken(String gagaId, String fileCount, String fileType, String isCallBack, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("fileUpload");
            json.put("gagaId", gagaId);
            json.put("fileCount", fileCount);
            json.put("fileType", fileType);
            json.put("isCallBack", isCallBack);
            String functionurl = Common.GAGAURL_FRIEND + "/fileUpload";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The parameter named gagaId is the other user and is sent as fGagaId; the current user's id
     * fills gagaId.
     */
    public void FriendAdd(String gagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendAdd");
            BaseManager manager = BaseManager.INSTANCE;
            json.put("gagaId", manager.getCurrentGagaInfo().getGagaId());
            json.put("fGagaId", gagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendAdd";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Both sides come from the caller here, unlike FriendAdd, which reads the current user itself.
     */
    public void FriendDelete(String gagaId, String fGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendDelete");
            json.put("gagaId", gagaId);
            json.put("fGagaId", fGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendDelete";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Posts to GAGAURL_FRIEND_BASE + /businessServlet, a different servlet path from the
     * GAGAURL_FRIEND calls around it.
     */
    public void FriendIs(String fGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendIs");
            json.put("fGagaId", fGagaId);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String functionurl = Common.GAGAURL_FRIEND_BASE + "/businessServlet/FriendIs";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * fGagaIds is a single String sent unchanged; this method neither splits nor joins ids, so the
     * caller owns its format.
     */
    public void FriendIsOnLine(String fGagaIds, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendIsOnLine");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("fGagaIds", fGagaIds);
            String functionurl = Common.GAGAURL_FRIEND_BASE + "/businessServlet/FriendIsOnLine";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * isLogined() is checked first, so getCurrentGagaInfo() is only read on the logged-in path. In
     * that path the key gagaId carries the value of getToken(), not getGagaId(); logged-out users
     * send Common.UNLOGINUSERTOKEN under the same key.
     */
    public void FriendLastTime(ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ZoneFriendLastTime");
            if (BaseManager.isLogined()) {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            } else {
                json.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            String functionurl = Common.GAGAURL_FRIEND + "/ZoneFriendLastTime";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void FriendList(String gagaId, long markNum, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendList");
            json.put("gagaId", gagaId);
            json.put("markNum", markNum);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendList";
            // The key joins gagaId and markNum with a hyphen: gagaId "u1" and markNum 0 give the
            // parts "FriendList" and "u1-0", so each user and mark value has its own cache entry.
            apiUtil.post(functionurl, json.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("FriendList", gagaId + "-" + markNum));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The cache key below is built from gagaId and fGagaId, so each friend's messages use their
     * own key.
     */
    public void FriendMessage(String gagaId, String fGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendMessage");
            json.put("gagaId", gagaId);
            json.put("fGagaId", fGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendMessage";
            apiUtil.post(functionurl, json.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("FriendMessage", gagaId + "-" + fGagaId));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Builds the same body as FriendRequest, current gagaId plus fGagaId, and differs only in the
     * endpoint it posts to.
     */
    public void FriendRefuse(String fGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendRefuse");
            BaseManager manager = BaseManager.INSTANCE;
            json.put("gagaId", manager.getCurrentGagaInfo().getGagaId());
            json.put("fGagaId", fGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendRefuse";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The current user is always the sender here; fGagaId is the user asked.
     */
    public void FriendRequest(String fGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendRequest");
            BaseManager manager = BaseManager.INSTANCE;
            json.put("gagaId", manager.getCurrentGagaInfo().getGagaId());
            json.put("fGagaId", fGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendRequest";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Only the caller's gagaId is sent; there is no paging field.
     */
    public void FriendRequestList(String gagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendRequestList");
            json.put("gagaId", gagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendRequestList";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * No gagaId is added: the body holds only the friend id and the note text, plus whatever
     * getJsonaddPublicparameters supplies.
     */
    public void Friendnote(String fGagaId, String noteName, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("Friendnote");
            json.put("fGagaId", fGagaId);
            json.put("noteName", noteName);
            String functionurl = Common.GAGAURL_FRIEND + "/Friendnote";
            apiUtil.post(functionurl, new String(json.toString().getBytes(), StandardCharsets.UTF_8), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The lanId parameter is sent under the key langId, and uuid identifies the gift record.
     */
    public void GiftDetail(String lanId, String uuid, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("goodsGiftDetail");
            json.put("langId", lanId);
            json.put("uuid", uuid);
            String functionurl = Common.GAGAURL_FRIEND + "/goodsGiftDetail";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * date is sent as the caller formatted it; no parsing or validation happens here.
     */
    public void GoldenEggAwardList(String langId, String date, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("GoldenEggAwardList");
            json.put("date", date);
            json.put("langId", langId);
            String functionurl = Common.GAGAURL_FRIEND + "/GoldenEggAwardList";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Needs no user object, only the language, so it works before login as long as a langId is
     * supplied.
     */
    public void GoldenEggIndex(String langId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("GoldenEggIndex");
            json.put("langId", langId);
            String functionurl = Common.GAGAURL_FRIEND + "/GoldenEggIndex";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Unlike GoldenEggIndex, this reads the current user's gagaId, so it needs a logged-in user
     * object.
     */
    public void GoldenEggPlay(String langId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("GoldenEggPlay");
            json.put("langId", langId);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String functionurl = Common.GAGAURL_FRIEND + "/GoldenEggPlay";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Both ids come from the caller, so a listing can be requested for any user.
     */
    public void GoodsFacebagList(String gagaId, String langId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("goodsFacebagList");
            json.put("gagaId", gagaId);
            json.put("langId", langId);
            String functionurl = Common.GAGAURL_FRIEND + "/goodsFacebagList";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
     * Each request method builds a JSON body from getJsonaddPublicparameters(Method), adds its own
     * fields and posts it to a base URL plus "/" plus Method. The Method string is therefore both a
     * body input and the last path segment. If building the body throws, the callback gets onFailure
     * with code 2 and the localized operation_faile text, and nothing is posted.
     *
     * The context is taken from BaseManager when the object is constructed. It is only used to
     * look up the failure message string.
     */
    /** 收到的礼物列表 */
    public void GoodsGiftListMe(String fgagaId, String langId, int pageNo,
                                ApiCallback<?> callback) {
        // Sends the viewed user's id as fGagaId and the page number under the key num, not pageNo
        // as other list calls use.
        try {
            String Method = "goodsMyGiftList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("fGagaId", fgagaId);
                json.put("langId", langId);
                json.put("num", pageNo);
            }
            String url = Common.GAGAURL_FRIEND + "/" + Method;

            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 翻译套餐列表（0 会员，1 货币） */
    public void GoodsTransationCurrencyList(int currenct, String langId,
                                            ApiCallback<?> callback) {
        // Only currenct 0, which posts TranslationVip, and 1, which posts
        // TranslationGoodsCurrency, build a request. Any other value, say 2, passes both tests:
        // nothing is posted and the callback is never called.
        if (currenct == 0) {
            try {
                String Method = "TranslationVip";
                JSONObject json = getJsonaddPublicparameters(Method);
                {
                    json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    json.put("langId", langId);
                }
                String url = Common.GAGAURL_FRIEND + "/" + Method;

                apiUtil.post(url, json.toString(), callback);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(2, mcontext
                        .getResources().getString(R.string.operation_faile));
            }
        } else if (currenct == 1) {
            try {
                String Method = "TranslationGoodsCurrency";
                JSONObject json = getJsonaddPublicparameters(Method);
                {
                    json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    json.put("langId", langId);
                }
                String url = Common.GAGAURL_FRIEND + "/" + Method;

                apiUtil.post(url, json.toString(), callback);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(2, mcontext
                        .getResources().getString(R.string.operation_faile));
            }
        }
    }

    /** 购买记录我的 */
    public void GoodsTransationListMe(ApiCallback<?> callback) {
        // Takes no arguments beyond the callback; the current user's gagaId is the only field.
        try {
            String Method = "TranslationCharList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            }
            // Posts to GAGAURL_FRIEND_BASE + /api/translate/ followed by the Method string, not to
            // GAGAURL_FRIEND like the other Translation calls.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/translate/" + Method;

            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 我的个人页面 */
    public void HomepageMe(ApiCallback<?> callback) {
        try {
            String Method = "gagaUserHomePageMe";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            }
            String url = Common.GAGAURL_FRIEND + "/" + Method;
            // The key parts are the method name and the current gagaId, so each account has its
            // own cached profile. The id is read a second time here, after the body was built.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey(new String[]{Method, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()}));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 他人个人页面 */
    public void HomepageOthers(String gagaId, ApiCallback<?> callback) {
        // Both branches send the viewed user as visitorGagaId. Only the viewer changes: the
        // current user's id and language when logged in, otherwise Common.UNLOGINUSERTOKEN and the
        // language from Util.getUnloginLanguage_Server. Unlike HomepageMe, no cache is used.
        try {
            String Method = "gagaUserHomePageOther";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                if (BaseManager.isLogined()) {
                    json.put("visitorGagaId", gagaId);
                    json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                } else {
                    json.put("visitorGagaId", gagaId);
                    json.put("gagaId", Common.UNLOGINUSERTOKEN);
                    json.put("langId", Util.getUnloginLanguage_Server(mcontext));
                }
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** IM付费图片 是否购买 */
    public void IMImgIsBuy(String messageId, String toId, ApiCallback<?> callback) {
        try {
            String Method = "IMImgIsBuy";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("hxMsgId", toId);
                json.put("otherGagaId", messageId);
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** IM历史聊天消息拉取 */
    public void IMMessageHistory(String hxId, String sendtime, int pageNo, ApiCallback<?> callback) {
        // Builds a page request for the chat history between the current IM user and hxId, with a
        // fixed page size.
        try {
            String Method = "IMMessageHistorys";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaImuser", BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
                json.put("receiveGagaImuser", hxId);
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                // Page 1 carries no sendTime; every later page adds the caller's sendtime, so
                // callers must pass it from page 2 on.
                if (pageNo != 1)
                    json.put("sendTime", sendtime);
                // machineType is read from ACache under the peer's hxId and sent only when a
                // non-empty value is stored there.
                String val = ACache.get(BaseManager.INSTANCE.getContext()).getAsString(hxId);
                if (!TextUtils.isEmpty(val))
                    json.put("machineType", val);
                json.put("pageSize", 20);
            }

            String url = Common.GAGAURL_FRIEND_BASE + "/businessServlet" + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /* IM消息通用保存 */
    public void IMMessageSave(String item_id, String dataType, String itemType,
                              String lang, String langM, String langs, String gagaImuser, String receiveGagaImuser,
                              String messageType, String msg, String filepath, String str_Sendtime, String msgId,
                              String ext, String dataId, String total, final ApiCallback<String> callback) {
        // Parameter names don't match keys: dataType goes out as isTran, itemType as isEmoticon,
        // lang as sourceLangId, langM as targetLangId and langs as translationType; item_id
        // becomes targetGagaId.
        try {
            String Method = "IMMessageSaveCommon";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("targetGagaId", item_id);// 目标GagaId
                json.put("isTran", dataType);
                json.put("isEmoticon", itemType);
                json.put("sourceLangId", lang);
                json.put("targetLangId", langM);
                json.put("translationType", langs);
                json.put("imUser", gagaImuser);
                json.put("dataId", dataId);
                json.put("targetImUser", receiveGagaImuser);
                json.put("messageType", messageType);
                json.put("total", total);
                json.put("message", msg);
                json.put("filepath", filepath);
                json.put("sendTime", str_Sendtime);
                json.put("msgId", msgId);
                json.put("ext", ext);
            }

            String url = Common.GAGAURL_FRIEND_BASE + "/businessServlet" + "/" + Method;
            // The caller's callback is wrapped so that failures can be stored locally; the wrapper
            // forwards every outcome and skips forwarding when callback is null.
            apiUtil.post(url, json.toString(), new ApiCallback<String>() {

                @Override
                public void onSuccess(int status, String responseContent)
                        throws JSONException {
                    if (callback != null) {
                        callback.onSuccess(status, responseContent);
                    }
                }

                @Override
                public void onFailure(int errorType, String errorMessage, String... params) {
                    // When ApiUtil passes at least three extra values, the first three are stored
                    // through AppDataManager.insertRequestRecord with "" and null as the last two
                    // arguments. Values after the third are ignored, and with fewer than three
                    // nothing is stored.
                    if (params.length >= 3)
                        AppDataManager.getInstance().insertRequestRecord(params[0], params[1], params[2], "", null);
                    if (callback != null) {
                        callback.onFailure(errorType, errorMessage);
                    }
                }

                // The plain two-argument failure only forwards; nothing is recorded on this path.
                @Override
                public void onFailure(int errorType, String errorMessage) {
                    if (callback != null) {
                        callback.onFailure(errorType, errorMessage);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** IM发送图片 */
    public void IMMessageSendImg(String toIMId, String messageImgpath,
                                 boolean fireState, boolean imgState, int width, int height,
                                 ApiCallback<?> callback) {
        try {
            String Method = "IMMessageSendImg";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                // toIMId is sent under the key otherGagaId.
                json.put("otherGagaId", toIMId);
                json.put("imgUrl", messageImgpath);
                // Booleans become 1 or 0 and the sizes become decimal strings: fireState true,
                // imgState false and 640x480 give imgType 1, imgState 0, imageWidth "640" and
                // imageHeight "480".
                json.put("imgType", (fireState ? 1 : 0));
                json.put("imgState", (imgState ? 1 : 0));
                json.put("imageWidth", String.valueOf(width));
                json.put("imageHeight", String.valueOf(height));
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 消息撤回 */
    public void IMRetract(String msgid, ApiCallback<?> callback) {
        // Needs both the message id and the current user, so recalling a message requires a
        // logged-in user object.
        try {
            String Method = "IMRetract";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("hxMsgId", msgid);
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 更新消息已读状态 */
    public void IMUpMsgRead(String toId, ApiCallback<?> callback) {
        // Only hxMsgId is sent, carrying the toId argument; no user id is added by this method.
        try {
            String Method = "IMUpMsgRead";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("hxMsgId", toId);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 批量删除相册图片 */
    public void ImagesDeletes(String gagaId, String zoneId,
                              List<String> imagesUrl, ApiCallback<?> callback) {
        // zoneId is optional, but images is always present, as an empty array when imagesUrl is
        // empty. A null imagesUrl makes the for-each throw NullPointerException, which is not
        // caught here.
        try {
            String Method = "ZoneImagesDelete";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", gagaId);
                if (!TextUtils.isEmpty(zoneId))
                    json.put("zoneId", zoneId);
                JSONArray array = new JSONArray();
                for (String imageUrl : imagesUrl) {
                    array.put(imageUrl);
                }
                json.put("images", array);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 爱好列表 */
    public void InterestList(ApiCallback<?> callback) {
        // The interest dictionary is requested in the current user's language, from
        // GAGAURL_FRIEND_BASE + /commonService.
        try {
            String Method = "dictInterestList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            }

            String url = Common.GAGAURL_FRIEND_BASE
                    + "/commonService" + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /* 互相喜欢列表 */
    public void LikeEachother(String keyWrod, int pageNo, ApiCallback<?> callback) {

        // LikeEachother, LikeMeList and LikeUserList share one body shape: current gagaId, pageNo
        // and searchName. A null keyWrod removes searchName from the body, which is different from
        // sending "".
        try {
            String Method = "gagaUserLikeEachotherList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                json.put("searchName", keyWrod);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }

    }

    /* 喜欢我列表 */
    public void LikeMeList(String keyWrod, int pageNo, ApiCallback<?> callback) {
        // Same body as LikeEachother; only the endpoint name selects which relationship list comes
        // back.
        try {
            String Method = "gagaUserLikeMeList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                json.put("searchName", keyWrod);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 喜欢用户 */
    public void LikeUser(String gagaid, ApiCallback<?> callback) {
        // The target id goes out as likedGagaId and the current user as gagaId; LikeUserCancel
        // sends the identical body.
        try {
            String Method = "gagaUserLike";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("likedGagaId", gagaid);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 取消喜欢 */
    public void LikeUserCancel(String gagaid, ApiCallback<?> callback) {
        // Body is identical to LikeUser, so only the endpoint decides whether a like is added or
        // removed.
        try {
            String Method = "gagaUserLikeCancel";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("likedGagaId", gagaid);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /*我喜欢的用户列表*/
    public void LikeUserList(String keyWrod, int pageNo, ApiCallback<?> callback) {

        // Third of the three like-list calls with the same fields; change them together if the
        // server's paging changes.
        try {
            String Method = "gagaUserLikeUserList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                json.put("searchName", keyWrod);

            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }

    }

    /** 动态点赞 */
    public void LikeZone(String zoneid, ApiCallback<?> callback) {

        // The current user likes zoneid; LikeZoneCancel builds the same body for the opposite
        // action.
        try {
            String Method = "ZoneLikeAdd";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("zoneId", zoneid);


            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }

    }

    /** 动态取消点赞 */
    public void LikeZoneCancel(String zoneid, ApiCallback<?> callback) {

        // Mirrors LikeZone field for field; only ZoneLikeCancel in the path differs.
        try {
            String Method = "ZoneLikeCancel";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("zoneId", zoneid);


            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }

    }

    /** 可能认识的人 */
    public void MayKnowList(String gagaId, ApiCallback<?> callback) {
        // The caller supplies the user for whom suggestions are requested; the current user is not
        // read.
        try {
            String Method = "gagaUserMayFriendList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", gagaId);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 手机通讯录同步匹配 */
    public void MobileContactsMatch(List<String> mobileNumbers, ApiCallback<?> callback) {
        // Numbers are sent as a JSON array in the order given, duplicates included; a null list
        // throws NullPointerException from the for-each, which is not caught.
        try {
            String Method = "cantactsMobileContactsMatch";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                JSONArray array = new JSONArray();
                for (String mobileNumber : mobileNumbers) {
                    array.put(mobileNumber);
                }
                json.put("mobileNumbers", array);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 相册 */
    public void Photos(String gagaId, int pageNo, ApiCallback<?> callback) {
        // The album owner goes out as fGagaId with the page number; the current user is not added.
        try {
            String Method = "ZoneImages";
            JSONObject json = getJsonaddPublicparameters(Method);
            json.put("fGagaId", gagaId);
            json.put("pageNo", pageNo);
            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 最近访客
     */
    public void RecentVisitors(int pageNo, ApiCallback<?> callback) {
        // Uses the key gid, not gagaId, for the current user. It posts to GAGAURL_FRIEND_BASE +
        // /api/visitor with a fixed pageSize of 20.
        try {
            String Method = "visitor";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gid", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                json.put("pageSize", 20);
            }
            String url = Common.GAGAURL_FRIEND_BASE + "/api" + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 翻译评论内容
     */
    public void TranslationComment(String gagaId, String commentId,
                                   String langM, String langTo, ApiCallback<?> callback) {
        // langM is sent as langId, the source side, and langTo as targetLangId.
        try {
            String Method = "TranslationComment";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", gagaId);
                json.put("commentId", commentId);
                json.put("targetLangId", langTo);
                json.put("langId", langM);
            }

            String url = Common.GAGAURL_FRIEND + "/" + Method;
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /*
     * Every request here follows one pattern: start from getJsonaddPublicparameters with the endpoint
     * name, add that call's own fields, and send it through apiUtil. A JSONException while building
     * the body is reported through callback.onFailure with code 2 and the operation_faile string, so
     * the caller gets an answer instead of an exception. Other runtime exceptions are not caught here
     * and reach the caller.
     *
     * The context is read from BaseManager once, when the object is built. It is used only for
     * resource strings on failure and for the logged-out language lookup.
     */
    //古歌群聊消息翻译
    public void TranslationGroupIM(String gagaId, String imUser, String targetImUser, String msgId, String sourceText,
                                   String sourceLangId, String targetLangId, final ApiCallback<?> callback) {
        // targetImUser is written twice, once as groupHxId and once as targetImUser, so both keys
        // always carry the same value.
        try {
            JSONObject json = getJsonaddPublicparameters("translationGroupIm");
            json.put("gagaId", gagaId);
            json.put("imUser", imUser);
            json.put("msgId", msgId);
            json.put("groupHxId", targetImUser);
            json.put("sourceText", sourceText);
            json.put("sourceLangId", sourceLangId);
            json.put("targetLangId", targetLangId);
            json.put("targetImUser", targetImUser);
            String url = Common.GAGAURL_FRIEND + "/translationGroupIm";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    // 圈子 翻译
    public void TranslationZone(int videoType, String zoneID, String sourceLangId, String targetLangId,
                                final ApiCallback<?> callback) {
        // videoType -1 means "leave it out": -1 omits the key, while 0 or 2 are sent as given.
        // sourceLangId goes out under langId.
        try {
            JSONObject json = getJsonaddPublicparameters("TranslationZone");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            if (videoType != -1)
                json.put("videoType", videoType);
            json.put("zoneId", zoneID);
            json.put("targetLangId", targetLangId);
            json.put("langId", sourceLangId);
            String url = Common.GAGAURL_FRIEND + "/TranslationZone";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    // APP升级
    public void Upgrade(int versionCode, final ApiCallback<?> callback) {
        // Uses get rather than post, handing the JSON string to ApiUtil together with the fixed
        // /api/setting/upgrade-google path.
        try {
            JSONObject json = getJsonaddPublicparameters("upgrade-google");
            String url = Common.GAGAURL_FRIEND_BASE + "/api/setting/upgrade-google";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //修改用户生日
    public void UserBirthday(String birthday, String ifShowAge, final ApiCallback<?> callback) {
        // ifShowAge is sent under the key isOpenAge; both values are Strings, so their format is
        // the caller's choice.
        try {
            JSONObject json = getJsonaddPublicparameters("settingBirthday");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("birthday", birthday);
            json.put("isOpenAge", ifShowAge);
            String url = Common.GAGAURL_FRIEND + "/settingBirthday";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    //修改用户国家
    public void UserCountry(String countryId, final ApiCallback<?> callback) {
        // Only the current user and the country id are sent.
        try {
            JSONObject json = getJsonaddPublicparameters("settingCountry");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("countryId", countryId);
            String url = Common.GAGAURL_FRIEND + "/settingCountry";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //修改用户邮箱
    public void UserEmail(String email, String verificationCode, final ApiCallback<?> callback) {
        // pid and gagaId both come from the current user object, and the verification code goes
        // out as checkCode.
        try {
            JSONObject json = getJsonaddPublicparameters("settingEmail");
            json.put("pid", BaseManager.INSTANCE.getCurrentGagaInfo().getPid());
            json.put("email", email);
            json.put("checkCode", verificationCode);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/settingEmail";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //修改用户身高
    public void UserHeight(String gagaUserToken, String height, final ApiCallback<?> callback) {

        // The value named gagaUserToken is sent under the key gagaId.
        try {
            JSONObject json = getJsonaddPublicparameters("settingHeight");
            json.put("gagaId", gagaUserToken);
            json.put("height", height);
            String url = Common.GAGAURL_FRIEND + "/settingHeight";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    //修改用户爱好
    public void UserInterest(String interest, String interestId, final ApiCallback<?> callback) {
        {

            // The extra braces only form a block and do not change what is sent: interest text and
            // interestId for the current user.
            try {
                JSONObject json = getJsonaddPublicparameters("settingInterest");
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("interest", interest);
                json.put("interestId", interestId);
                String url = Common.GAGAURL_FRIEND + "/settingInterest";
                apiUtil.post(url, json.toString(), callback);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
            }
        }
    }

    //修改用户职业
    public void UserJob(String job, String jobId, final ApiCallback<?> callback) {
        // Sends both the job text and its id, mirroring UserInterest's shape.
        try {
            JSONObject json = getJsonaddPublicparameters("settingJob");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("job", job);
            json.put("jobId", jobId);
            String url = Common.GAGAURL_FRIEND + "/settingJob";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //获取所有的服务端职业工作
    public void UserJobList(final ApiCallback<?> callback) {
        // Dictionary request in the current user's language, posted under GAGAURL_FRIEND_BASE +
        // /commonService.
        try {
            JSONObject json = getJsonaddPublicparameters("dictJoblist");
            json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            String url = Common.GAGAURL_FRIEND_BASE + "/commonService/dictJoblist";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    //修改用户语言
    public void UserLang(String gagaUserToken, String langId, final ApiCallback<?> callback) {
        // Like UserHeight, the gagaUserToken argument is sent under gagaId.
        try {
            JSONObject json = getJsonaddPublicparameters("settingLang");
            json.put("gagaId", gagaUserToken);
            json.put("langId", langId);
            String url = Common.GAGAURL_FRIEND + "/settingLang";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    //修改用户手机号码
    public void UserMobileNumber(String gagaId, String mobileNumber, String locationCode, String verificationCode, String pwd,
                                 final ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("settingMobileNumber");
            // gagaId falls back in order: the argument, then the current user's id, then "". So a
            // null argument with no user object still sends gagaId "".
            if (gagaId != null) {
                json.put("gagaId", gagaId);
            } else {
                if (BaseManager.INSTANCE.getCurrentGagaInfo() != null) {
                    json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                } else
                    json.put("gagaId", "");
            }

            // isRepeat is always read from SharedPreferencesManager, whatever the other arguments
            // are.
            json.put("isRepeat", SharedPreferencesManager.getInstance().getIsRepeat());
            // pid is added only when a user object exists, so a logged-out call goes without it.
            if (BaseManager.INSTANCE.getCurrentGagaInfo() != null) {
                json.put("pid", BaseManager.INSTANCE.getCurrentGagaInfo().getPid());
            }
            json.put("mobileNumber", mobileNumber);
            json.put("locationCode", locationCode);
            json.put("checkCode", verificationCode);
            // password is included only when pwd is non-empty, so "" and null both omit it.
            if (!TextUtils.isEmpty(pwd)) {
                json.put("password", pwd);
            }
            String url = Common.GAGAURL_FRIEND + "/settingMobileNumber";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    //修改用户名字
    public void UserNickname(String nickName, final ApiCallback<?> callback) {
        // Only nickName is sent; the user is not named in the body.
        try {
            JSONObject json = getJsonaddPublicparameters("settingNickname");
            json.put("nickName", nickName);
            String url = Common.GAGAURL_FRIEND + "/settingNickname";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    //获取推荐列表
    @Deprecated
    public void UserRecommend(final String pageNo, final ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("UserRecommend");
            // Logged-in requests carry the user's langId and genderId. Logged-out ones carry the
            // unlogged language and an empty genderId.
            if (BaseManager.isLogined()) {
                json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                json.put("genderId", BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId());
            } else {
                json.put("langId", Util.getUnloginLanguage_Server(mcontext));
                json.put("genderId", "");
            }
            json.put("pageNo", pageNo);
            String url = Common.GAGAURL_FRIEND + "/UserRecommend";
            // Only the first page gets an explicit cache key: "1" gives the parts "UserRecommend"
            // and "1". Any other page, such as "2", uses the cache mode without a key.
            if ("1".equals(pageNo)) {
                String cacheKey = CacheUtils.getCacheKey("UserRecommend", pageNo);
                apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, cacheKey);
            } else
                apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //高级搜索
    public void UserSearch(String gendertype, JSONArray countrylist, JSONArray langlist, String minAge, String maxAge,
                           String pageNo, long searchTime, final ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("UserRecommendSearchComplex");
            json.put("genderId", gendertype);
            StringBuffer sb = new StringBuffer();
            if (langlist != null) {
                for (int i = 0; i < langlist.length(); i++) {
                    // Each entry is followed by a comma, so ["en","fr"] becomes "en,fr," with a
                    // trailing comma and a null list gives "". JSONArray.get throws JSONException
                    // for a null element, which lands in the catch below.
                    sb.append(langlist.get(i)).append(",");
                }
            }
            json.put("langs", sb.toString());
            sb = new StringBuffer();
            if (countrylist != null) {
                // Same joining as langs: countries ["1","2"] give "1,2,".
                for (int i = 0; i < countrylist.length(); i++) {
                    sb.append(countrylist.get(i)).append(",");
                }
            }
            json.put("countrys", sb.toString());
            json.put("minAge", minAge);
            json.put("maxAge", maxAge);
            json.put("pageNo", pageNo);
            json.put("searchTime", searchTime);
            String url = Common.GAGAURL_FRIEND + "/UserRecommendSearchComplex";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //搜索用户
    public void UserSearchName(String name, String pageNo, long searchTime, ApiCallback<?> callback) {
        // pageNo and searchTime pass through unchanged; searchTime stays a JSON number because it
        // is a long.
        try {
            JSONObject json = getJsonaddPublicparameters("UserRecommendSearchName");
            json.put("name", name);
            json.put("pageNo", pageNo);
            json.put("searchTime", searchTime);
            String url = Common.GAGAURL_FRIEND + "/UserRecommendSearchName";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //修改用户消息通知
    public void UserSettingsMessage(String gagaId, int ifOnOff, final ApiCallback<?> callback) {
        // ifOnOff is sent as the int given; the vibrate and voice calls below use the same shape
        // with other endpoints.
        try {
            JSONObject json = getJsonaddPublicparameters("settingMessage");
            json.put("gagaId", gagaId);
            json.put("ifOnOff", ifOnOff);
            String url = Common.GAGAURL_FRIEND + "/settingMessage";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //修改用户振动
    public void UserSettingsVibrate(String gagaId, int ifOnOff, final ApiCallback<?> callback) {
        // Same body as UserSettingsMessage, sent to settingVibrate.
        try {
            JSONObject json = getJsonaddPublicparameters("settingVibrate");
            json.put("gagaId", gagaId);
            json.put("ifOnOff", ifOnOff);
            String url = Common.GAGAURL_FRIEND + "/settingVibrate";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }

    }

    //修改用户声音
    public void UserSettingsVoice(String gagaId, int ifOnOff, final ApiCallback<?> callback) {
        // Same body as UserSettingsMessage, sent to settingVoice.
        try {
            JSONObject json = getJsonaddPublicparameters("settingVoice");
            json.put("gagaId", gagaId);
            json.put("ifOnOff", ifOnOff);
            String url = Common.GAGAURL_FRIEND + "/settingVoice";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //修改用户签名
    public void UserSignature(String gagaId, String signature, final ApiCallback<?> callback) {
        // The signature text goes out unchanged for the caller's gagaId.
        try {
            JSONObject json = getJsonaddPublicparameters("settingSignature");
            json.put("gagaId", gagaId);
            json.put("signature", signature);
            String url = Common.GAGAURL_FRIEND + "/settingSignature";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //设置用户第三方账号
    public void UserThird(String pid, String thirdId, String thirdType, final ApiCallback<?> callback) {
        // Identified by pid only; no gagaId is added, unlike most setting calls.
        try {
            JSONObject json = getJsonaddPublicparameters("settingThird");
            json.put("pid", pid);
            json.put("thirdId", thirdId);
            json.put("thirdType", thirdType);
            String url = Common.GAGAURL_FRIEND + "/settingThird";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    //修改用户体重
    public void UserWeight(String gagaId, String weight, final ApiCallback<?> callback) {
        // weight is a String, so the caller decides its units and format.
        try {
            JSONObject json = getJsonaddPublicparameters("settingWeight");
            json.put("gagaId", gagaId);
            json.put("weight", weight);
            String url = Common.GAGAURL_FRIEND + "/settingWeight";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    // 圈子 发布相册
    public void ZoneAlbumPublish(String images, final ApiCallback<?> callback) {
        // images is a single String, sent as is; its inner format is set by the caller.
        try {
            JSONObject json = getJsonaddPublicparameters("ZoneAlbumPublish");
            json.put("images", images);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/ZoneAlbumPublish";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    // 圈子 发布提交
    public void ZoneCommitPublish(String gagaId, String zoneId, int isPublish, final ApiCallback<?> callback) {
        // isPublish is sent as the caller's int together with the zone and user ids.
        try {
            JSONObject json = getJsonaddPublicparameters("ZoneCommitPublish");
            json.put("gagaId", gagaId);
            json.put("zoneId", zoneId);
            json.put("isPublish", isPublish);
            String url = Common.GAGAURL_FRIEND + "/ZoneCommitPublish";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    // 圈子 删除圈子
    public void ZoneDelete(String gagaId, String zoneId, final ApiCallback<?> callback) {
        // Both ids come from the caller; the current user is not read.
        try {
            JSONObject json = getJsonaddPublicparameters("ZoneDelete");
            json.put("zoneId", zoneId);
            json.put("gagaId", gagaId);
            String url = Common.GAGAURL_FRIEND + "/ZoneDelete";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    // 圈子 获取圈子详情
    public void ZoneDetail(String zoneId, String gagaId, ApiCallback<?> callback) {
        // Posts zoneId and the caller's gagaId; no login check happens here.
        try {
            JSONObject json = getJsonaddPublicparameters("ZoneDetail");
            json.put("zoneId", zoneId);
            json.put("gagaId", gagaId);
            String url = Common.GAGAURL_FRIEND + "/ZoneDetail";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    // 圈子 获取好友圈子列表
    public void ZoneFriendList(int pageNo, ApiCallback<?> callback) {

        try {
            JSONObject json = getJsonaddPublicparameters("ZoneFriendList");
            // Logged-out callers get Common.UNLOGINUSERTOKEN in place of a gagaId, so the friend
            // feed can be requested before login.
            if (BaseManager.isLogined()) {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                json.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            json.put("pageNo", pageNo);
            String url = Common.GAGAURL_FRIEND + "/ZoneFriendList";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    // 圈子 查询圈子是否存在
    public void ZoneIsExist(String zoneId, final ApiCallback<?> callback) {
        // Needs a user object, because the current gagaId is read without a login check.
        try {
            JSONObject json = getJsonaddPublicparameters("ZoneIsExist");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("zoneId", zoneId);
            String url = Common.GAGAURL_FRIEND + "/ZoneIsExist";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /*
     * Each method builds a JSON body, posts it through apiUtil and reports a JSONException
     * synchronously as callback.onFailure(2, operation_faile). Only JSONException is caught, so other
     * runtime exceptions propagate to the caller.
     *
     * The context is read once when the field is initialised and is used here only to load the
     * failure message string.
     */
    public void ZoneMeList(String fGagaId, int pageIndex, int pageSize, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneMeList");
            // The viewer goes under currentGagaId, the logged-out token when not logged in, and
            // the owner under fGagaId, with explicit page and size.
            if (BaseManager.isLogined()) {
                jsonObject.put("currentGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("currentGagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("fGagaId", fGagaId);
            jsonObject.put("pageNo", pageIndex);
            jsonObject.put("pageSize", pageSize);
            String url = Common.GAGAURL_FRIEND + "/ZoneMeList";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * exploreCode and shareUrl are added only when non-empty, and imageCount is always
     * imageUrl.size(). A null list throws NullPointerException, which is not caught.
     */
    public void ZonePublish(String content, String exploreCode, String shareUrl, String location, List<ImageRequest> imageUrl, int isPublish, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZonePublish");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("content", content);
            if (!TextUtils.isEmpty(exploreCode)) {
                jsonObject.put("exploreCode", exploreCode);
            }
            if (!TextUtils.isEmpty(shareUrl)) {
                jsonObject.put("shareUrl", shareUrl);
            }
            jsonObject.put("location", location);
            jsonObject.put("imageCount", imageUrl.size());

            //List转为JSONArray
            JSONArray jsonArray = new JSONArray();
            for (ImageRequest imageRequest : imageUrl) {
                // Each ImageRequest is serialized with Gson and parsed back into a JSONObject, so
                // the list nests as real objects, not strings. Bad Gson output surfaces as
                // JSONException and reaches the catch.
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
            // Same login switch as ZoneFriendList: a real gagaId or the logged-out token.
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
        // The callback is the second parameter and queryTime the last, unlike most methods, where
        // the callback comes last.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneSquareList");
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("pageNo", pageIndex);
            jsonObject.put("pageSize", 20);
            // queryTime is sent only from page 2 on; page 1 omits it whatever value is passed.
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

    /**
     * id is a long, so it stays a JSON number in the body.
     */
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
        // Page requests carry the current user's gagaId and language; a user object is required.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("actionList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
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
            // The cache key has the single part "adCommerceCharge" and carries no user or page
            // value.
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
            // flag is the fixed string "app", and adsType is sent as adPosition.
            jsonObject.put("flag", "app");
            jsonObject.put("adPosition", adsType);
            jsonObject.put("pageNo", pageIndex);
            String url = Common.GAGAURL_FRIEND + "/adCommerceConsum";

            // Besides the cache key, the page index is passed as an extra argument to post;
            // ApiUtil decides how it is used.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT
                    , CacheUtils.getCacheKey("adCommerceConsum"), pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The id is sent as adId and also given to post after the cache key.
     */
    public void adCommerceDetail(String id, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceDetail");
            jsonObject.put("adId", id);
            String url = Common.GAGAURL_FRIEND + "/adCommerceDetail";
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
            // The page index follows the cache key, the same way as in adCommerceConsum.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT
                    , CacheUtils.getCacheKey("adCommerceList"), pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The URL is computed before the fields, but the order doesn't matter. Every field except adId
     * is copied from the request unconditionally, with flag fixed at "app" and pcId read at call
     * time.
     */
    public void adCommercePublish(AdvertRequest request, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommercePublish");
            String url = Common.GAGAURL_FRIEND + "/adCommercePublish";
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
            jsonObject.put("imageWidth", request.getImageWidth());//图片真实宽度
            jsonObject.put("imageHeight", request.getImageHeight());//图片真实高度
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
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
        // Both values come from the caller; number is a String, so its format is the caller's.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceRecharge");
            jsonObject.put("number", number);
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
        // Only the time window, the ad id and pcId are sent, so other ad fields cannot be changed
        // through this call.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceUpdate");
            jsonObject.put("startTime", request.getStartTime());
            jsonObject.put("endTime", request.getEndTime());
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
        // Starts from a bare JSONObject, not getJsonaddPublicparameters, and fills it through
        // JsonParamUtils.putParam. It posts to the REST path /api/live/fortune/record.
        try {
            JSONObject jsonObject = new JSONObject();
            JsonParamUtils.putParam(jsonObject, "anchorId", anchorId);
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
            // Logged-in requests add langId, pcId and gagaId; logged-out requests send only the
            // unlogged language. currentTime from Util.getHourTime() is added in both cases.
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            jsonObject.put("currentTime", Util.getHourTime());
            String url = Common.GAGAURL_FRIEND + "/adCommerceShow";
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
        // Uses get on /open/carousel-banners with positionType in the JSON string passed alongside
        // the URL.
        try {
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
        // A JSONException here is only printed; the callback is not told and no request is sent.
        try {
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
        // Buys a bubble for targetGagaId, sending the current user's gagaId and pcId as well.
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
        // Sends the current user, their language and the page; the cache key passed to post has
        // the single part "bubbleList".
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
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

            // The key combines the target and the current user, so each pair has its own cached
            // answer.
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
        // userType is sent under the key type.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("bubbleMyList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("pageNo", pageIndex);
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
        // Same body shape as bubbleUse: gagaId, pcId and bubbleId.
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
        // Mirrors bubbleRemove; only the endpoint differs.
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
        // visitorGagaId is sent as targetGagaId together with activeId and the caller's pcId.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payRechargeChatting");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("targetGagaId", visitorGagaId);
            jsonObject.put("activeId", activeId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/payRechargeChatting";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Forwards the tag to apiUtil, so it affects only requests started through this instance's
     * ApiUtil.
     */
    public void cancel(Object tag) {
        apiUtil.cancel(tag);
    }

    /**
     * Forwards to apiUtil.cancelAll; what counts as "all" is decided by ApiUtil.
     */
    public void cancelAll() {
        apiUtil.cancelAll();
    }

    /*
     * Api接口的基本实现
     *
     * The context is taken from BaseManager when the instance is created and is only used to load
     * the failure text.
     */
    public void chatWithCustServeIsResolved(String hxMsgId, String hasResolved, String messagetype, ApiCallback<?> apiCallback) {


        // hasResolved and messagetype are Strings passed through unchanged, with pcId read at call
        // time.
        try {
            JSONObject  jsonObject = getJsonaddPublicparameters("chatWithCustServeIsResolved");
            jsonObject.put("hxMsgId", hxMsgId);
            jsonObject.put("hasResolved", hasResolved);
            jsonObject.put("messagetype", messagetype);
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_FRIEND + "/chatWithCustServeIsResolved";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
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
            // Every entry of paramSet is copied into the body in iteration order; a later put with
            // the same key would overwrite an earlier one. A null map throws NullPointerException,
            // which is not caught.
            Iterator iterator = paramSet.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                jsonObject.put((String) entry.getKey(), entry.getValue());
            }
            String url = Common.GAGAURL_FRIEND + "/commonCheckCode";
            // Sent through otherConnect rather than post. On JSONException the error is only
            // printed and the callback hears nothing.
            apiUtil.otherConnect(url, jsonObject.toString(), apiCallback);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    public void checkIpKey( ApiCallback<?> apiCallback) {
         // The key comes from Common.CHECK_IP_KEY and is sent as the only field to
         // GAGAURL_FRIEND_BASE + /ip.
         String key   = Common.CHECK_IP_KEY;
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ip");
            jsonObject.put("key", key);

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

        // Sends an empty JSON string with get; the catch takes any Exception and turns it into
        // code 2.
        try {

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

        // Polls one order for the current user; the caller decides how often to ask.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payIsFinished");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("orderId",orderId);

            String url = Common.GAGAURL_FRIEND + "/payIsFinished";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }



    /**
     * Like checkNeedSendMsg: an empty body, get, and any Exception reported as code 2.
     */
    public void checkRecommendDialogShown(ApiCallback<String> apiCallback ) {

        try {

            JSONObject jsonObject = new JSONObject();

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
        // The three Christmas gift checks send the same pcId and gagaId pair and differ only by
        // endpoint.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("christmasIsBangding");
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
        // Same body as christmasIsBangding.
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

        // Same body as the two checks above.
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
        // Sends the reported URL and causeId for the current user.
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

        // activeId goes in through JsonParamUtils.putParam. A JSONException is only printed and
        // the callback is not called.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyAskGift");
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
        // gifts is already JSON text but is put as a String, so the server receives it as a quoted
        // string value, not as a nested array or object.
        try {

            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyBuyTreeGift");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jsonObject.put("tgagaId", gagaId);
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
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
        // Adds the user's langId, so a user object is required.
        try {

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

        // Like the other cmnAty calls that use JsonParamUtils, a JSONException is only printed and
        // the callback gets nothing.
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

        // Sends only what getJsonaddPublicparameters returns; no fields are added.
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
        // Same pattern as cmnAtyAskGift: only activeId is sent, and failures to build the body are
        // printed without a callback.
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
        // Dresses up with giftId for the device's pcId; a build failure does reach the callback
        // here.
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
        // Same body as cmnAtyAskGift, sent to a query endpoint.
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

        // Only pcId is sent, so the tree is identified by the stored pcId, not by gagaId.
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

        // Like cmnAtyMyTree, identified only by pcId.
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

        // The recipient is sent under the literal key gagaidisgiven, together with giftId and
        // pcId.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtymyGiftBagTransfer");
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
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

        // Identified only by pcId, like the other tree calls.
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

        // All four values come from the caller; the parameter notes above explain how zoneId and
        // commentedGagaId change for replies.
        try {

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

        // Uses get on /api/live/income/list with page and a fixed size of 10. A JSONException is
        // only printed.
        try {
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
        // Posts to GAGAURL_FRIEND + /commonService/commonEmailCheck, whereas EmailCheckCode uses
        // GAGAURL_FRIEND_BASE for its commonService call.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonEmailCheck");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("email", email);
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
        // gold is a String passed through JsonParamUtils.putParam; a build failure is only
        // printed.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonExtractApply");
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

        // Same paging shape as commonEarningRecord: page and size 10, on /api/live/extract/list.
        try {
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
            // Logged-in requests send the user's langId and pcId. Logged-out requests send the
            // unlogged language, from Utils.getApp(), plus a device id kept in SPUtils.
            if(BaseManager.isLogined()){
                jsonObject.put("langId",  BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            }else{
                jsonObject.put("langId", Util.getUnloginLanguage_Server(Utils.getApp()));
                SPUtils spUtils = SPUtils.getInstance();
                String uniqueDeviceId = spUtils.getString("uniqueDeviceId", null);
                // The id is made once: a UUID seeded with the current millisecond time is joined
                // with GaGaDeviceManager's id, hashed with MD5 and stored under "uniqueDeviceId".
                // Later logged-out calls read the stored value and never rebuild it.
                if(uniqueDeviceId == null) {
                    String uuid = GaGaDeviceUtils.INSTANCE.getUUID(String.valueOf(System.currentTimeMillis()));
                    String managerDeviceId = GaGaDeviceManager.INSTANCE.getUniqueDeviceId();
                    uniqueDeviceId = uuid + managerDeviceId;
                    uniqueDeviceId = EncryptUtils.encryptMD5ToString(uniqueDeviceId);
                    spUtils.put("uniqueDeviceId", uniqueDeviceId);

                }
                jsonObject.put("uniqueDeviceId", uniqueDeviceId);
            }

            String url = Common.GAGAURL_FRIEND_BASE+"/commonService/common-base-data";
            // Wraps the caller's callback so the response can also feed FestivalManager.
            apiUtil.post(url,jsonObject.toString(), new ApiCallback<String>() {

                @Override
                public void onFailure(int type, String msg) {
                    // super.onFailure runs before the failure is passed on, and forwarding is
                    // skipped when apiCallback is null.
                    super.onFailure(type, msg);
                    if (apiCallback != null) {
                        apiCallback.onFailure(type, msg);
                    }
                }

                @Override
                public void onSuccess(int code, String response) throws JSONException {

                    if (apiCallback != null) {
                        apiCallback.onSuccess(code, response);
                    }
                    // Runs after the caller's onSuccess, even when apiCallback is null. If the
                    // caller's onSuccess throws JSONException, this line is not reached.
                    FestivalManager.INSTANCE.initDataByServer(response);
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
        // Parameter names differ from keys: idCard is sent as idNumber,
        // cardFront/cardBack/cardHand as frontImg/backImg/handImg and phoneCode as areaCode.
        // unionId and contactType are numbers.
        try {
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
            // A build failure is only printed; apiCallback is not notified.
            e.printStackTrace();

        }

    }


    /**
     * 查询个人认证信息
     *
     * @param apiCallback 接口请求结果回调
     */
    public void commonIdentityInfoQuery(ApiCallback<?> apiCallback) {
        // Sends no fields of its own; a build failure is only printed.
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
        // Same empty-body pattern as commonIdentityInfoQuery.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonQueryBalance");
            String url = Common.GAGAURL_FRIEND + "/commonQueryBalance";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * Each request method builds a JSON body from getJsonaddPublicparameters with that endpoint's
     * name, then adds its own fields and hands it to apiUtil. Any JSONException while building the
     * body is reported through the callback as code 2 with the operation_faile string, and no request
     * is sent.
     *
     * The context is read once when the object is built. It is used only to look up the failure
     * message string.
     */
        public void commonQuit(final ApiCallback<?> callBack) {
            JSONObject jsonObj;
            try {
                jsonObj = getJsonaddPublicparameters("commonQuit");
                // gagaId is added only when logged in, so a logged-out quit still posts, without
                // an id. This catch reports code 2 but doesn't print the exception.
                if (BaseManager.isLogined()) {
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                }
                String requestUrl = Common.GAGAURL_FRIEND + "/commonQuit";
                apiUtil.post(requestUrl, jsonObj.toString(), callBack);
            } catch (JSONException e) {
                callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
            }
        }

            /**
             * baseEncrypt is posted exactly as given, with no JSON wrapper or added fields, to
             * /AppLogInfo/commonSaveLogInfo.
             */
            public void commonSaveLogInfo(String baseEncrypt,final ApiCallback<?> callBack) {
                String requestUrl = Common.GAGAURL_FRIEND_BASE + "/AppLogInfo/commonSaveLogInfo";
                apiUtil.post(requestUrl, baseEncrypt, callBack);
            }
            public void commonTranslation(String targetGagaId,String msgId,String message,String sourceLangId, String language, final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = new JSONObject();
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    jsonObj.put("targetGagaId", targetGagaId);
                    jsonObj.put("msgId", msgId);
                    // The message text goes under the key text; language is sent alongside
                    // sourceLangId.
                    jsonObj.put("text", message);
                    jsonObj.put("sourceLangId", sourceLangId);
                    jsonObj.put("language", language);
                    // This call goes to the translator's own address (a setting) instead of a Common
                    // base URL. It uses get, not post, with the JSON string as its second argument. No
                    // public parameters are added, because the body starts from an empty JSONObject.
                    String requestUrl = SharedPreferencesManager.getInstance().getTranslateUrl();
                    apiUtil.get(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            public void countryList(final String currentLangugeId,boolean isHasChinese,final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("dictCountryList");
                    // StringUtils.valueOrEmptyString is applied to currentLangugeId for the body,
                    // while the raw value goes into the cache key below.
                    jsonObj.put("langId", StringUtils.valueOrEmptyString(currentLangugeId));
                    String requestUrl = Common.GAGAURL_FRIEND_BASE + "/commonService/dictCountryList";
                    //先读缓存，再从服务器重新取数，如果服务器取到的数据与缓存的不一致，调用callback的onSuccess方法刷新数据
                    if(isHasChinese){
                        jsonObj.put("areaCode", "1");
                        apiUtil.post(requestUrl, jsonObj.toString(), callBack,HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("dictCountryList","1",currentLangugeId));
                    }else{
                        apiUtil.post(requestUrl, jsonObj.toString(), callBack,HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("dictCountryList","0",currentLangugeId));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * couponType is an int, so it goes out as a JSON number; pcId and the current gagaId
             * are added.
             */
            public void couponExchange(String couponId,int couponType,final ApiCallback<?> callBack){
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("CouponExchange");
                    jsonObj.put("couponId", couponId);
                    jsonObj.put("couponType", couponType);
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/CouponExchange";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
    /**
     * Both IM ids come from the caller; no user id is added.
     */
    public void deleteMessageByUser(String sendImId,String recvImId,final ApiCallback<?> callBack) {
        try {
            JSONObject jsonObj = getJsonaddPublicparameters("IMDeleteMessageByApp");
            jsonObj.put("sendImUser", sendImId);
            jsonObj.put("recvImUser", recvImId);
            String requestUrl = Common.GAGAURL_FRIEND + "/IMDeleteMessageByApp";
            apiUtil.post(requestUrl, jsonObj.toString(), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    /**
     * giftRecvCode is sent under the key uuid, with giftId and the caller's gagaId.
     */
    public void deleteMyGift(String gagaId,String giftRecvCode,String giftId,final ApiCallback<?> callBack){
        try {
            JSONObject jsonObj = getJsonaddPublicparameters("goodsGiftDelete");
            jsonObj.put("gagaId", gagaId);
            jsonObj.put("uuid", giftRecvCode);
            jsonObj.put("giftId", giftId);
            String requestUrl = Common.GAGAURL_FRIEND + "/goodsGiftDelete";
            apiUtil.post(requestUrl, jsonObj.toString(), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    /**
     * Hands the raw URL to otherConnect with no body; any Exception here becomes code 2.
     */
    public void downLoadPrivateByQiNiu(String url, ApiCallback<?> callback){
        try {
            apiUtil.otherConnect(url, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
        /**
         * Passes the directory and file name straight to apiUtil.down; see the two-argument
         * download below for splitting a full path.
         */
        public void download(String URL, String pathUrl, String fileName,ApiCallback<?> callBack) {
            apiUtil.down(URL, pathUrl, fileName,callBack);
        }
        /**
         * captchaVerification is added only when non-empty, so passing null or "" gives the same
         * body as EmailCheckCode.
         */
        public void emailCheckCode(String email,String captchaVerification, final ApiCallback<?> callBack) {
            JSONObject jsonObj;
            try {
                jsonObj = getJsonaddPublicparameters("commonEmailCheckCode");
                jsonObj.put("email", email);
                jsonObj.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.INSTANCE.getContext()));
                if (!TextUtils.isEmpty(captchaVerification)) {
                    jsonObj.put("captchaVerification", captchaVerification);
                }
                String requestUrl = Common.GAGAURL_FRIEND_BASE + "/commonService/commonEmailCheckCode";
                apiUtil.post(requestUrl, jsonObj.toString(), callBack);
            } catch (JSONException e) {
                e.printStackTrace();
                callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
            }
        }
            /**
             * Adds the emoticon bag for the current user.
             */
            public void emoticonAdd(String emoticonBagId,final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonAdd");
                    jsonObj.put("emoticonBagId", emoticonBagId);
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonAdd";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * Requests the user's emoticon bags in their language.
             */
            public void emoticonBagList(final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonBagList");
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonBagList";
                    // The key combines langId and gagaId, so a language switch or another account
                    // reads a different entry.
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack,HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("emoticonBagList",BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(),BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }


            /**
             * The method is emoticonBuy, but it posts to emoticonPay. targetGagaId names the other
             * user in the purchase.
             */
            public void emoticonBuy(String emoticonBagId,String targetGagaId,final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonPay");
                    jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    jsonObj.put("emoticonBagId", emoticonBagId);
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    jsonObj.put("targetGagaId", targetGagaId);
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonPay";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * Needs only the language and the bag id, not the user id.
             */
            public void emoticonDetail(String emoticonBagId, final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonDetail");
                    jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    jsonObj.put("emoticonBagId", emoticonBagId);
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonDetail";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            public void emoticonIndex(int pageNo,final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonIndex");
                    jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    jsonObj.put("pageNo", pageNo);
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonIndex";
                    // Key parts are "emoticonIndex", the language and the page as a string: page 2
                    // in "en" gives ("emoticonIndex", "en", "2").
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack,HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("emoticonIndex",BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(),StringUtils.stringValue(pageNo)));
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            public void emoticonIndexAll(int pageNo, ApiCallback<?> callback) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonIndexAll");
                    jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    jsonObj.put("pageNo", pageNo);
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonIndexAll";
                    // Uses the cache mode without a key, so how entries are told apart is up to
                    // ApiUtil.
                    apiUtil.post(requestUrl, jsonObj.toString(), callback,HttpCacheModel.CACHEANDREMOTEDISTINCT);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * PageNo is sent as pageNo with the user's id and language.
             */
            public void emoticonManage(int PageNo, final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonManage");
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    jsonObj.put("pageNo", PageNo);
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonManage";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * Removes the bag for the current user.
             */
            public void emoticonRemove(String emoticonBagId, final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonRemove");
                    jsonObj.put("emoticonBagId", emoticonBagId);
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonRemove";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            public void exploreClass(ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreClass");
                    // langId is chosen once and used for both the body and the cache key, so
                    // logged-in and logged-out users with the same language share an entry.
                    String langId = BaseManager.isLogined()?BaseManager.INSTANCE.getCurrentGagaInfo().getLangId():Util.getUnloginLanguage_Server(mcontext);
                    jsonObj.put("langId", langId);
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreClass";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("exploreClass",langId));
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * comm_id and fGagaId are sent as given.
             */
            public void exploreCommDelete(String comm_id,String fGagaId,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreCommDelete");
                    jsonObj.put("fGagaId", fGagaId);
                    jsonObj.put("comm_id", comm_id);
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreCommDelete";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * pcId, not gagaId, identifies the requester.
             */
            public void exploreCommList(String contentCode,int pageNo,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreCommList");
                    jsonObj.put("contentCode", contentCode);
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    jsonObj.put("pageNo",pageNo);
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreCommList";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * targetPcId names the other side, and the requester's pcId is read at call time.
             */
            public void exploreComment(String contentCode,String commContent,String targetPcId,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreComment");
                    jsonObj.put("contentCode", contentCode);
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    jsonObj.put("commContent", commContent);
                    jsonObj.put("targetPcId", targetPcId);
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreComment";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            public void exploreCommentTrans(String comm_id,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("TranslationExploreComment");
                    jsonObj.put("comm_id", comm_id);
                    // The language follows the login state, but the gagaId line below reads
                    // getCurrentGagaInfo() without that check.
                    if (BaseManager.isLogined()) {
                        jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    } else {
                        jsonObj.put("langId", Util.getUnloginLanguage_Server(mcontext));
                    }
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/TranslationExploreComment";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * Posts to exploreContent although the method is exploreDetail; the language follows
             * the login state.
             */
            public void exploreDetail(String contentCode,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreContent");
                    jsonObj.put("contentCode", contentCode);
                    if (BaseManager.isLogined()) {
                        jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    } else {
                        jsonObj.put("langId", Util.getUnloginLanguage_Server(mcontext));
                    }
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreContent";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * Only contentCode and pcId are sent.
             */
            public void exploreLike(String contentCode,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreLike");
                    jsonObj.put("contentCode", contentCode);
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreLike";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            public void exploreLikeList(String contentCode,int pageNo,int limit,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreLikeList");
                    jsonObj.put("contentCode", contentCode);
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    jsonObj.put("pageNo",pageNo);
                    // limit 0 means "leave it out": 0 omits the key, any other value such as 20 is
                    // sent.
                    if(limit!=0){
                        jsonObj.put("limit",limit);
                    }
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreLikeList";
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            public void exploreList(String classCode,int pageNo,final ApiCallback<?> callBack) {
                try {
                    JSONObject jsonObj = getJsonaddPublicparameters("exploreList");
                    // The same langId value goes into the body and into the page 1 cache key.
                    String langId = BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getLangId() : Util.getUnloginLanguage_Server(mcontext);
                    jsonObj.put("langId",langId );
                    jsonObj.put("classCode", classCode);
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    jsonObj.put("pageNo", pageNo);
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreList";
                    // Only page 1 is cached, keyed by language, class and page, e.g.
                    // ("exploreList", "en", "c1", "1"). Later pages post without a cache.
                    if(pageNo==1){
                        apiUtil.post(requestUrl, jsonObj.toString(), callBack, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("exploreList",langId,classCode,StringUtils.stringValue(pageNo)));
                    }else{
                        apiUtil.post(requestUrl, jsonObj.toString(), callBack);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }

    /*
     * Wraps the server calls. Most methods build a body with getJsonaddPublicparameters using the
     * endpoint name, add fields, then call ApiUtil. When building the body throws a JSONException,
     * they report code 2 with the operation_faile text.
     *
     * Taken once when the instance is created, so BaseManager must already hold a context by then.
     * Failure messages are read from this context's resources.
     * Each BaseApi has its own ApiUtil, which getApi hands out.
     */
    /**
     * find 列表
     */
    public void exploreListFind(ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("exploreListFind");
            // The language follows the login state; the key passed below has the single part
            // "exploreListFind".
            if (BaseManager.isLogined()) {
                json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                json.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            String url = Common.GAGAURL_FRIEND + "/exploreListFind";
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("exploreListFind"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 删除购买过的条目
     */
    public void explorePurchasedDelete(String contentCode, ApiCallback<?> callback) {
        // Identifies the item by contentCode and the owner by both gagaId and pcId.
        try {
            JSONObject json = getJsonaddPublicparameters("explorePurchasedDelete");
            json.put("contentCode", contentCode);
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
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
        // Paged list of purchased items for the current user and device.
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
        // rewardGold is a String passed unchanged; pcId identifies the payer.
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
        // Paged list of rewards for one item, with both gagaId and pcId added.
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
        // shareUrl and shareChannel are sent as given, with the user's gagaId and pcId.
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
        // language is sent as langId and the path is TranslationExplore.
        try {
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
        // Same body as exploreTrans, posted to exploreTransGold.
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
            JSONObject json = getJsonaddPublicparameters("download");
            // Gson turns the String[] into JSON text such as ["a","b"], which is parsed into a
            // JSONArray. So baseUrls arrives as a real array, and a null array makes the parse
            // fail with JSONException.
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
        // ossPath is sent as path to GAGAURL_FRIEND_BASE + /oss/auth/upload.
        try {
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
            JSONObject json = getJsonaddPublicparameters("token");
            String url = Common.GAGAURL_FRIEND_BASE + "/api/file-upload/token";
            // The token is set on the header object that BaseManager returns, and that object is
            // then passed to get for this request.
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
        // Sends only what getJsonaddPublicparameters returns.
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
            JSONObject json = getJsonaddPublicparameters("friendRecentContacts");
            json.put("pageNo", pageNo);
            json.put("imUser", imUser);
            json.put("pageSize", pageSize);
            // isAgent below 0 means "leave it out": -1 omits the key, while 0 and 1 are sent.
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
        // Only the current gagaId is sent.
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
        // Same shape as friendRelation, sent to Friendshielding.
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
        // Returns without calling the callback when the current gagaId equals
        // Common.UNLOGINUSERTOKEN; the caller gets no answer at all in that case.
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
            // The key is keyed by the user's language, so each language keeps its own reason list.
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
        // Removes likedGagaId from the current user's "likes me" list.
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
            // Booleans become 1 or 0: isTran true and isEmoticon false send isTran 1 and
            // isEmoticon 0.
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
        // visitorGagaId is sent as targetGagaId along with pcId and the current gagaId.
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
            // The key holds the type as a string, so type 1 and type 2 are cached separately.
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
        // Uses the current user's id; the overload near the end of the class takes an explicit
        // gagaId.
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
        // Any Exception is only printed, so the callback gets nothing if the call fails before
        // reaching ApiUtil.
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
        try {
            JSONObject object = new JSONObject();
            object.put("page", page);
            object.put("size", size);
            // anchorId goes into the path, e.g. "7" gives /api/live/anchor/7/received-gifts; page
            // and size travel in the JSON string passed to get.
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
        // Has no try block, so anything thrown here reaches the caller directly.
        JSONObject object = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE + "/api/live/anchors/" + anchorId;
        apiUtil.get(url, object.toString(), callback);
    }

    /**
     * Exposes the instance's ApiUtil, so other code can call its methods and share its
     * cancellation.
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
        try {
            JSONObject json = getJsonaddPublicparameters("commonGetCode");
            // Copies every entry of params into the body, then uses otherConnect like checkAsync;
            // a JSONException is only printed.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            String url = Common.GAGAURL_FRIEND + "/commonGetCode";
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
            // Paging travels in the query string: page 2 and cursor 0 give
            // ...recommend-user?page=2&cursor=0. The full URL is also the cache key, so each page
            // and cursor pair is stored apart.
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
        // page and size are Strings passed through JsonParamUtils.putParam; the JSON string goes
        // with get.
        try {
            JSONObject object = new JSONObject();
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
            // targetGagaId goes into the path; the full URL also serves as the cache key.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/gift/gifts/" + targetGagaId;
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
            // from is the fixed number 3 in both this call and getLoginSuccessActiveResult.
            json.put("from", 3);
            String url = Common.GAGAURL_FRIEND + "/cmnAtyReceive";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
     * This class builds request bodies and hands them to ApiUtil. Calls to GAGAURL_FRIEND post a JSON
     * body and pass the endpoint name to getJsonaddPublicparameters. Calls to GAGAURL_FRIEND_BASE use
     * REST-style paths, where ids go into the path and query parameters go into the JSON string passed
     * to get.
     *
     * This is read once when the instance is created. BaseManager must already hold a context at
     * that point, because every onFailure message below is loaded through it.
     */
    //获取美币的接口
    public void getGoldsList(int type,ApiCallback<String> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payRechargeList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // googlePaySwitch comes from SwitchManger, with true used when no value is set for
            // "googlePay".
            jsonObject.put("googlePaySwitch", SwitchManger.INSTANCE.getSwitchByKey("googlePay", true));
            jsonObject.put("type", type);
            String url = Common.GAGAURL_FRIEND + "/payRechargeList";
            // The type is joined into a single key part: type 2 gives "payRechargeList2", so each
            // type is cached separately.
            apiUtil.post(url, jsonObject.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("payRechargeList" + type));

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * pageSize is the String "10", and pageNo is passed through as given.
     */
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

    /**
     * The URL is built before the field is added; only zoneId is sent.
     */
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
            // The key includes the current gagaId, so each account has its own cached gift list.
            apiUtil.post(url, jsonObject.toString(), apiCallback,
                    HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("goodsGiftList",
                            BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));

        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
    /**
     * Sends a system gift from the current user to receiveGagaId, identified by uuId and giftId.
     */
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
    /**
     * Sends the user's gagaId and langId with no cache.
     */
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
    /**
     * Has no try block; anything thrown here reaches the caller.
     */
    public void getServerTime(ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/open/timestamp";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }
    /**
     * Empty body with get; like getServerTime it has no try block.
     */
    public void getUserInfo(ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/user/userinfo";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    /**
     * cursor and country are sent as given; a null cursor drops the key.
     */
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
            // cursor is added only when non-empty. The cache branch below compares with ""
            // exactly: "" is cached by country, any other cursor is sent without a cache, and null
            // omits the key but still goes uncached.
            if (!TextUtils.isEmpty(cursor)){
                jsonObject.put("cursor",cursor);
            }
            jsonObject.put("country",country);
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/public/hot-lives";//热门

            if ("".equals(cursor)){
                apiUtil.get(url,jsonObject.toString(),apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT,CacheUtils.getCacheKey("hot-lives",country));
            }else{
                apiUtil.get(url,jsonObject.toString(),apiCallback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * type goes into the path, e.g. 1 gives /api/skill/encounter-servers/1; any Exception is only
     * printed.
     */
    public void getEncounterServer(int type, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/skill/encounter-servers/"+type;
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * gagaId goes into the path; any Exception is only printed.
     */
    public void getSkillInfo(String gagaId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/skill/server-info/"+gagaId;
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getRCToken(String channelName,String uid,ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();

        // A JSONException here is rethrown as RuntimeException, so it reaches the caller instead
        // of the callback.
        try {
            jsonObject.put("channelName",channelName);
            jsonObject.put("uid",uid);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String url = Common.GAGAURL_FRIEND_BASE+"/agora/genToken";
        apiUtil.post(url,jsonObject.toString(),apiCallback);
    }

    /**
     * Empty body with get; any Exception is only printed.
     */
    public void getWithdrawalConfig( ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/income/config";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * type goes into the path /api/chat/tags/; there is no try block.
     */
    public void getSecretChatTags(String type, ApiCallback<NewBaseListPojo<SecretChatTagBean>> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/chat/tags/"+type;
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }
    /**
     * Uses the fixed key part "ZoneIndexlimet"; a JSONException is only printed.
     */
    public void getFindIndexTrends(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneIndexlimet");
            String url = Common.GAGAURL_FRIEND + "/ZoneIndexlimet";
            apiUtil.post(url, jsonObject.toString(), apiCallback,
                    HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("ZoneIndexlimet"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty body with get on /open/launch-data.
     */
    public void getSpalshAdv(ApiCallback<BaseResponse<SplashAdv>> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/open/launch-data";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    /**
     * Empty body with get; any Exception is only printed.
     */
    public void getHideLiveSwitch(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/open/config/hide-live";
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty body with get; no try block.
     */
    public void getUserBindStatus( ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/live/promote-records/entrance";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    /**
     * The fixed id 0 in /api/live/audits/0 is the same path that updateLiveShowAuthState patches.
     */
    public void getLiveShowAuthState(ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/live/audits/0";
        apiUtil.get(url,jsonObject.toString(),apiCallback);
    }

    public void getSwitchLabel(ApiCallback<?> apiCallback) {

        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE+"/api/switch";
        try {
            // switchType is the fixed value 1. A JSONException is rethrown as RuntimeException
            // instead of reaching the callback.
            JsonParamUtils.putParam(jsonObject,"switchType",1);
            apiUtil.get(url,jsonObject.toString(),apiCallback);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The language follows the login state; no user id is sent.
     */
    public void getRealgiftTypeList( ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("realgiftTypeList");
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
            // pageNum is the String "20" here, while realGiftMyList sends the number 20.
            jsonObject.put("pageNum", "20");
            String url = Common.GAGAURL_FRIEND + "/realgiftList";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * gireId is sent as given, with the language chosen by login state.
     */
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
            // roomId goes into the path and paging is fixed in the query at page 0 and size 50.
            // The full URL is the cache key.
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/rooms/"+roomId+"/gifts?page=0&size=50";
            apiUtil.get(url,jsonObject.toString(),apiCallback, HttpCacheModel.FIRSTREMOTE,url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a typed callback; an Exception here does reach it, as code 2.
     */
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
            // giftType is added only when type is above 0: 0 or -1 omit it, while 3 sends giftType
            // 3.
            if (type > 0){
                JsonParamUtils.putParam(jsonObject,"giftType",type);
            }
            String url = Common.GAGAURL_FRIEND_BASE+"/api/live/gifts/"+gagaId;
            apiUtil.get(url, jsonObject.toString(),apiCallback, HttpCacheModel.ONLYREMOTE,url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as getChannelActiveResult, sent to cmnAtyChannelBox.
     */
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

    /**
     * Asks ChristmasGetInfo for the current user; getOtherChristmasInfo sends the same request for
     * another id.
     */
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
     * Same endpoint as getMyChristmasInfo, with the caller's id in place of the current one.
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

    /**
     * zoneId is sent under the key messageId and pageSize is the String "10". A JSONException is
     * only printed.
     */
    public void getRewardList(String pageNo, String zoneId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("rewardList");
            String url = Common.GAGAURL_FRIEND + "/rewardList";
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("messageId", zoneId);
            jsonObject.put("pageSize", "10");
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to /api/video/list under GAGAURL_FRIEND_BASE, with a cache key that has the single
     * part "payRechargevideoList".
     */
    public void getVideoList(ApiCallback<String> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payRechargeList");
            String url = Common.GAGAURL_FRIEND_BASE + "/api/video/list";
            apiUtil.post(url, jsonObject.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT,
                    CacheUtils.getCacheKey("payRechargevideoList"));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * transType is an int; this catch reports code 2 but doesn't print the exception.
     */
    public void getrecorddetail(String uuid, int transType, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("walletUserTranslationLogInfo");
            jsonObject.put("uuid", uuid);
            jsonObject.put("transType", transType);
            String url = Common.GAGAURL_FRIEND + "/walletUserTranslationLogInfo";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Only the current gagaId is sent.
     */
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

    /**
     * Same body as groupMine, sent to groupRecommend.
     */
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

    /**
     * keyword and pageNo are Strings passed through with the current gagaId.
     */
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

    /**
     * Only hxMsgId is sent.
     */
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
        // logId is only written to the log; the request body is empty and nothing is reported back
        // because the callback is null.
        Log.d("app心跳------", "心跳请求" + logId);
        try {
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE+"/api/heartbeat";
            apiUtil.post(url, jsonObject.toString(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Most request builders start here. Each call yields a new object, so fields from one request
     * never reach another. It is declared to throw JSONException, which is why callers wrap it,
     * and it is public and non-final, so a subclass can override it.
     */
    public JSONObject getJsonaddPublicparameters(String methodName) throws JSONException {
        // 返回空的JSON对象，方法名当前未使用
        return new JSONObject();
    }

    /*
     * Every call builds a JSON body and hands it to apiUtil together with the caller's callback. When
     * building the body throws JSONException, most methods report failure code 2 with the localized
     * operation_faile text.
     *
     * The context is read once, when the object is constructed. It is used only for resource
     * strings and for the logged-out language lookup.
     */
    public void imMessageGroupSave(String groupHxId,
                                   String ext,
                                   String message,
                                   String messageType,
                                   String msgId,
                                   String sourceLangId,
                                   String imUser,
                                   ApiCallback<String> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("imMessageGroupSave");
            jo.put("groupHxId", groupHxId);
            jo.put("ext", ext);
            jo.put("message", message);
            jo.put("messageType", messageType);
            jo.put("msgId", msgId);
            jo.put("sourceLangId", sourceLangId);
            jo.put("imUser", imUser);
            String api = Common.GAGAURL_FRIEND_BASE + "/businessServlet/imMessageGroupSave";
            // Wraps the callback like IMMessageSave: the wrapper skips forwarding when callback is
            // null and records failures that come with details.
            apiUtil.post(api, jo.toString(), new ApiCallback<String>() {
                @Override
                public void onFailure(int code, String message) {
                    if (callback != null) {
                        callback.onFailure(code, message);
                    }
                }

                @Override
                public void onSuccess(int code, String result) throws JSONException {
                    if (callback != null) {
                        callback.onSuccess(code, result);
                    }
                }

                @Override
                public void onFailure(int code, String message, String... recordIds) {
                    // Only the first three extra values are stored; with fewer than three nothing
                    // is recorded, but the failure is still forwarded.
                    if (recordIds.length >= 3) {
                        // Store the failed request when its details are passed along
                        AppDataManager.getInstance().insertRequestRecord(recordIds[0], recordIds[1], recordIds[2], "", null);
                    }
                    if (callback != null) {
                        callback.onFailure(code, message);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Marks messages between the two IM users for the current gagaId.
     */
    public void imUpMsgCommon(String imUser, String targetImUser, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("IMUpMsgCommon");
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jo.put("imUser", imUser);
            jo.put("targetImUser", targetImUser);
            String api = Common.GAGAURL_FRIEND + "/IMUpMsgCommon";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void initiatingServices(String serverGagaId, int orderType, String parentId, int timeCount, int money, ApiCallback<?> callback) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("serverGagaId", serverGagaId);
            jo.put("orderType", orderType);
            jo.put("timeCount", timeCount);
            jo.put("money", money);
            // parentId goes in through JsonParamUtils.putParam while the other fields use put; any
            // Exception is only printed.
            JsonParamUtils.putParam(jo, "parentId", parentId);
            String api = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-apply";
            apiUtil.post(api, jo.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * targetGagaId goes to GAGAURL_FRIEND_BASE + /api/agents/is-collect.
     */
    public void isCollect(String gagaId, ApiCallback<?> callback) {

        try {
            JSONObject jo = getJsonaddPublicparameters("is-collect");
            jo.put("targetGagaId", gagaId);
            String api = Common.GAGAURL_FRIEND_BASE + "/api/agents/is-collect";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void isMobileNumberUsed(String mobileNumber, String locationCode, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("commonIsMobileNumberUsed");
            // Every space is stripped before sending: "12 34 56" becomes "123456". A null
            // mobileNumber throws NullPointerException, which is not caught.
            jo.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
            jo.put("locationCode", locationCode);
            String api = Common.GAGAURL_FRIEND_BASE + "/commonService/commonIsMobileNumberUsed";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void logoutAccount(ApiCallback<?> callback) {
        try {
            JSONObject jo = new JSONObject();
            String api = Common.GAGAURL_FRIEND_BASE + "/api/setting/advanced/delete";
            // The URL is also passed as a fourth argument to post; ApiUtil decides its role. Any
            // Exception is only printed.
            apiUtil.post(api, jo.toString(), callback, api);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markAllConversationsAsRead(ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("IMUpMsgRead");
            String api = Common.GAGAURL_FRIEND_BASE + "/api/friend/messages/ignore";
            // Uses patch on /api/friend/messages/ignore.
            apiUtil.patch(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * action goes in through putParam and is sent with patch to /api/live/anchors/0.
     */
    public void patchAnchor(String action, ApiCallback<?> callback) {
        try {
            JSONObject jo = new JSONObject();
            JsonParamUtils.putParam(jo, "action", action);
            String api = Common.GAGAURL_FRIEND_BASE + "/api/live/anchors/0";
            apiUtil.patch(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void payCardRechargeCheck(String callbackurl, String orderId, String cardId, String cardPwd, ApiCallback<?> callback) {
        try {
            // callbackurl is the full target URL supplied by the caller, so this request goes to
            // whatever address the caller passes.
            JSONObject jo = getJsonaddPublicparameters("");
            jo.put("cardId", cardId);
            jo.put("cardPwd", cardPwd);
            jo.put("orderId", orderId);
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            apiUtil.post(callbackurl, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * type is an int, sent with the current gagaId.
     */
    public void payChristmasTree(int type, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("payChristmasTree");
            jo.put("type", type);
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String api = Common.GAGAURL_FRIEND + "/payChristmasTree";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * gold is a String, sent with hxMsgId, pcId and the current gagaId.
     */
    public void payClearImg(String gold, String hxmsgId, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("payClearImg");
            jo.put("hxMsgId", hxmsgId);
            jo.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jo.put("gold", gold);
            String api = Common.GAGAURL_FRIEND + "/payClearImg";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void payOrder(String gagaId, String recommendGagaId, int type, String thirdPayId, String goodsId, String goodsType, String buyWay, String price, String amount, String discount, int rewardType, String couponsId, ApiCallback<?> callback) {
        // Delegates to the full payOrder with grre_id and address both null, so grreId is never
        // sent and any address branch uses "".
        payOrder(null, gagaId, recommendGagaId, type, thirdPayId, goodsId, goodsType, buyWay, price, amount, discount, rewardType, couponsId, null, callback);
    }

    public void payOrderRecharge(String gold, String thirdPayId, int rechargeType, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("payOrderRecharge");
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jo.put("gold", gold);
            jo.put("thirdPayId", thirdPayId);
            // rechargeType is sent only when it is 0: 0 adds rechargeType 0, while 1 or any other
            // value leaves the key out.
            if (rechargeType == 0) {
                jo.put("rechargeType", rechargeType);
            }
            String api = Common.GAGAURL_FRIEND + "/payOrderRecharge";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * cardId is sent as cardNumber and cardPwd as pwd, with pcId and the current gagaId.
     */
    public void payRechargeEcard(String cardType, String cardId, String cardPwd, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("payRechargeEcard");
            jo.put("cardNumber", cardId);
            jo.put("pwd", cardPwd);
            jo.put("cardType", cardType);
            jo.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String api = Common.GAGAURL_FRIEND + "/payRechargeEcard";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void payRechargeListByAd(ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("payRechargeListByAd");
            if (BaseManager.isLogined()) {
                jo.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            String api = Common.GAGAURL_FRIEND + "/payRechargeListByAd";
            String body = jo.toString();
            // The key has the single part "payRechargeListByAd".
            String cacheKey = CacheUtils.getCacheKey("payRechargeListByAd");
            apiUtil.post(api, body, callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, cacheKey);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void payVideo(boolean isteacherClassVideo, String videoId, String couponsId, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("payVideo");
            // The flag picks the key: true sends the id as videoId, false as translateId.
            // couponsId is added only when non-empty.
            if (isteacherClassVideo) {
                jo.put("videoId", videoId);
            } else {
                jo.put("translateId", videoId);
            }
            if (!TextUtils.isEmpty(couponsId)) {
                jo.put("couponsId", couponsId);
            }
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String api = Common.GAGAURL_FRIEND + "/payVideo";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * type is an int sent with pcId only.
     */
    public void promotePurchase(int type, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("promotePurchase");
            jo.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            jo.put("type", type);
            String api = Common.GAGAURL_FRIEND + "/promotePurchase";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void queryFriendHat(List<String> userlist, ApiCallback<String> apiCallback) {
        try {
            // Ids are joined with commas and the last comma is removed: ["a","b"] gives "a,b". A
            // null or empty list answers onFailure(400, "userlist is null") without posting, or
            // does nothing when the callback is null.
            if (null != userlist && !userlist.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String gagaId : userlist) {
                    sb.append(gagaId);
                    sb.append(",");
                }
                sb.deleteCharAt(sb.lastIndexOf(","));
                JSONObject jo = getJsonaddPublicparameters("cmnAtyDressUpConfiguration");
                JsonParamUtils.putParam(jo, "gagaIds", sb.toString());
                String api = Common.GAGAURL_FRIEND + "/cmnAtyDressUpConfiguration";
                apiUtil.post(api, jo.toString(), apiCallback);
            } else {
                if (null != apiCallback) {
                    apiCallback.onFailure(400, "userlist is null");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * targetGagaId goes into the path; any Exception is only printed.
     */
    public void querySkillServiceRecorder(String targetGagaId, ApiCallback<?> callback) {
        try {
            String api = Common.GAGAURL_FRIEND_BASE + "/api/skill/record/" + targetGagaId;
            apiUtil.get(api, new JSONObject().toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void querySkillerList(List<String> userList, ApiCallback<?> callback) {
        try {
            String listString;
            if (null != userList && !userList.isEmpty()) {
                // Gson's JsonArray text is put as a String: ["a","b"] becomes the string
                // "[\"a\",\"b\"]" under userList. A null or empty list reports 400 and returns.
                JsonArray ja = new JsonArray();
                for (String id : userList) {
                    ja.add(id);
                }
                listString = ja.toString();
            } else {
                if (null != callback) {
                    callback.onFailure(400, "userlist is null");
                }
                return;
            }
            JSONObject jo = new JSONObject();
            JsonParamUtils.putParam(jo, "userList", listString);
            String api = Common.GAGAURL_FRIEND_BASE + "/api/skill/recent-skills";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * itemId is sent under the key grre_id.
     */
    public void realGiftDeleteMyList(int itemId, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftDeleteMyList");
            jo.put("grre_id", itemId);
            String api = Common.GAGAURL_FRIEND + "/realgiftDeleteMyList";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void realGiftMyList(int type, int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftMyList");
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jo.put("type", type);
            jo.put("pageNo", pageNo);
            // pageNum is the number 20 here, while the realgift list calls send the String "20".
            jo.put("pageNum", 20);
            String api = Common.GAGAURL_FRIEND + "/realgiftMyList";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void realGiftMyListReceiver(String fGagaId, int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftMyListReceiver");
            jo.put("fGagaId", fGagaId);
            jo.put("pageNo", pageNo);
            // pageNum is fixed at 1000 per page.
            jo.put("pageNum", 1000);
            String api = Common.GAGAURL_FRIEND + "/realgiftMyListReceiver";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void realgiftListByDetailList(int count, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftListByDetailList");
            // The language follows the login state; pageCount carries the count.
            if (BaseManager.isLogined()) {
                jo.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            jo.put("pageCount", count);
            String api = Common.GAGAURL_FRIEND + "/realgiftListByDetailList";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * Paged list in the language chosen by login state, pageNum "20".
     */
    public void realgiftListByGaGaAi(int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftListByGaGaAi");
            if (BaseManager.isLogined()) {
                jo.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            jo.put("pageNo", pageNo);
            jo.put("pageNum", "20");
            String api = Common.GAGAURL_FRIEND + "/realgiftListByGaGaAi";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void realgiftListByIndex(int count, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftListByIndex");
            // Always uses the unlogged language helper, even for logged-in users.
            jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            jo.put("pageCount", count);
            String api = Common.GAGAURL_FRIEND + "/realgiftListByIndex";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * Same shape as realgiftListByDetailList, sent to its own endpoint.
     */
    public void realgiftListBySuccessList(int count, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftListBySuccessList");
            if (BaseManager.isLogined()) {
                jo.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            jo.put("pageCount", count);
            String api = Common.GAGAURL_FRIEND + "/realgiftListBySuccessList";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void recommendMessageSave(String targetGagaId,
                                     String message,
                                     String messageId,
                                     String targetLangId,
                                     String targetImUser,
                                     String sendTime,
                                     String ext, ApiCallback<String> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("imSkillMessageSave");
            String api = Common.GAGAURL_FRIEND + "/imSkillMessageSave";
            // isTran "0", isEmoticon "", messageType "txt" and translationType "0" are fixed. The
            // user's IM id is sent as both imUser and gagaImuser, and targetImUser as both
            // receiveGagaImuser and targetImUser.
            jo.put("isTran", "0");
            jo.put("isEmoticon", "");
            jo.put("targetGagaId", targetGagaId);
            jo.put("ext", ext);
            jo.put("messageType", "txt");
            jo.put("msgId", messageId);
            jo.put("message", message);
            jo.put("sourceLangId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jo.put("targetLangId", targetLangId);
            jo.put("translationType", "0");
            jo.put("sendTime", sendTime);
            jo.put("imUser", BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
            jo.put("gagaImuser", BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
            jo.put("receiveGagaImuser", targetImUser);
            jo.put("targetImUser", targetImUser);
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
     * Every request here follows one pattern. Calls under GAGAURL_FRIEND start from
     * getJsonaddPublicparameters with an action name that matches the last URL path segment, so the
     * two must be changed together. Calls under GAGAURL_FRIEND_BASE with an "/api/" path mostly start
     * from a bare JSONObject instead. Where a JSONException is reported, it goes to the callback as
     * code 2 with the operation_faile string.
     *
     * The context is read from BaseManager once, when this object is created. It is used only to
     * look up the failure message string.
     * Each BaseApi holds its own ApiUtil, and every request in this class goes through it.
     */
    /**
     * 是否领取红包
     *
     * @param redId
     * @param callback
     */
    public void redPacketIsReceive(String redId, ApiCallback<?> callback) {
        try {
            // Asks whether the current user has received redId.
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketIsReceive");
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
            // groupId is added only when non-null; "" is still sent.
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
            // receiveGagaId is always the current user, so only the logged-in user can receive.
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketGroupReceive");
            jsonObject.put("fGagaId", fGagaId);
            jsonObject.put("groupHxId", groupHxId);
            jsonObject.put("redId", redId);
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
            // Sends gagaId, pcId, redId and the sender's id.
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketReceiveHeartbeat");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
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
        // The current user is the receiver, and fGagaId the sender.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketReceiveOne");
            jsonObject.put("fGagaId", fGagaId);// 发送userId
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
            // The sender is the current user; every other field comes from the caller as a String.
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketSendGroups");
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
            // total and count are longs, so they stay JSON numbers.
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketSendHeart");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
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
            // The sender is the current user; all other message and packet fields come from the
            // caller.
            JSONObject jsonObject = getJsonaddPublicparameters("redPacketSendOne");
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
        try {
            // Starts from a bare JSONObject; a JSONException is only printed.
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
            // serverGagaId goes into the path and the body is empty; any Exception is only
            // printed.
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
            // platform is the fixed string "3".
            jsonObject.put("platform", "3");
            jsonObject.put("channelId", channelId);
            jsonObject.put("reasonType", reasonType);
            jsonObject.put("targetGagaId", targetGagaId);

            JSONObject reportContent = new JSONObject();
            reportContent.put("id", id);
            // The id is wrapped in its own object and sent as text: id "42" gives reportContent
            // "{\"id\":\"42\"}", not a nested object.
            jsonObject.put("reportContent", reportContent.toString());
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
        // gold and type are Strings, sent with messageId and the current gagaId.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("rewardSend");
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

            // price becomes a String through String.valueOf: 12.5 gives "12.5" and 10 gives
            // "10.0". A JSONException is only printed.
            JsonParamUtils.putParam(json, "price", String.valueOf(price));
            String url = Common.GAGAURL_FRIEND + "/commonPaySkills";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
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
        // Both ids go in through putParam and are sent to /api/live/goods/praise-to-anchor.
        try {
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
            // Logged-out calls use Common.UNLOGINUSERTOKEN. The request is sent with a null
            // callback, so no result comes back.
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("from", from);


            String url = Common.GAGAURL_FRIEND + "/cmnAtyReceiveClick";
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
        String payType = "gold";
        // Maps the type to the last path segment: 2 gives .../callback/googleplay/vip and 5 gives
        // a path ending in "/". A value with no case, such as 6, keeps the starting "gold".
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
            case 5:
                payType = "";
                break;
            case 8:
                payType = "video";
                break;
        }

        try {
            JSONObject jsonObject = getJsonaddPublicparameters(null);
            jsonObject.put("purchaseToken", purchaseToken);
            jsonObject.put("googlePlaySku", googlePlaySku);
            jsonObject.put("googlePlayType", googlePlayType);
            jsonObject.put("orderId", orderId);
            // packageName is a fixed literal rather than one read from the context.
            jsonObject.put("packageName", "com.solravio.ralnevex");
            // Uses GAGAURL_FRIEND_CALLBACKURL, a base distinct from the two used elsewhere.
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
        // orderId and the int code go to /api/finance/order under GAGAURL_FRIEND_BASE.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters(null);
            jsonObject.put("orderId", orderId);
            jsonObject.put("code", code);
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
        // Returns without calling the callback when not logged in.
        if (!BaseManager.isLogined()) return;
        try {
            JSONObject json = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-send-message";
            json.put("gender", BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId());
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Passes url, method and body straight to commonRequest, so the caller picks the HTTP method.
     */
    public void sendRequestCommon(String url,String method, String requestBody,ApiCallback<String> callback){
        apiUtil.commonRequest(url,method,requestBody,callback);
    }

    /**
     * 申请某约仁类型
     */
    public void sendSkillInvite(String customerGagaId,  ApiCallback<?> callback) {
        // customerGagaId goes into the path and the body is empty; any Exception is only printed.
        try {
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
        // Sends from the current user, as buyGagaId, to receiveGagaId.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("goodsGiftGive");
            jsonObject.put("receiveGagaId", receiveGagaId);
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
            json.put("skillType", skillType);
            json.put("serverState", serverState);
            JsonParamUtils.putParam(json, "introduce", introduce);
            JsonParamUtils.putParam(json, "tag", tag);
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-set";
            // Uses put on /api/skill/do-set. introduce and tag go in through putParam, and a
            // JSONException is only printed.
            apiUtil.put(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测设置信息
     *
     * @param callback
     */
    public void setSkillInfoCheck(ApiCallback<?> callback) {
        // Empty body with get; any Exception is only printed.
        try {
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-set-check";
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
        // genderId is a String sent with the current gagaId.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingGender");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("genderId", genderId);

            String url = Common.GAGAURL_FRIEND + "/settingGender";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * isState is sent under the key state, with pcId.
     */
    public void settingIsOnline(int isState, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOnline");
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
        // The first parameter is isOpenArchives and the second isOpenAddFriend, which is not the
        // order of the notes above. Each value of -1 omits its key, so passing -1 for all four
        // sends only gagaId.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOpen");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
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
        // isOpenAddFriend is always sent here, with no -1 check.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOpenAddFriend");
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
        // Always sends isOpenArchives, with no -1 check.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingIsOpenArchives");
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
        // Posts to /businessServlet/settingMoneyTran under GAGAURL_FRIEND_BASE.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingMoneyTran");
            jsonObject.put("isMoneyTran", isMoneyTran);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND_BASE + "/businessServlet/settingMoneyTran";

            apiUtil.post(url, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /*
     *
     * Holder class: the shared instance is created on first access to InstanceHolder.instance. JVM
     * class initialisation makes that creation happen once, even across threads.
     * Read once, when the instance is constructed. BaseManager must therefore have its context
     * before the first BaseApi is created. The failure paths below use this context to load the
     * message string.
     */
    public void settingMoneyTranByGroup(int useGoldGroupTranslate, ApiCallback<?> apiCallback) {
        // Same endpoint as settingMoneyTran but sends useGoldGroupTranslate instead of
        // isMoneyTran.
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingMoneyTran");
            jsonObject.put("useGoldGroupTranslate", useGoldGroupTranslate);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND_BASE + "/businessServlet" + "/settingMoneyTran";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Only the current gagaId is sent.
     */
    public void settingTokenExpire(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingTokenExpire");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/settingTokenExpire";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }


    /**
     * 技能服务
     */
    public void skillConfirmPop(ApiCallback<String> callback) {
        try {
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-confirm";
            JSONObject jsonObject = new JSONObject();
            // The caller's callback is wrapped, not passed through. On success, the result goes to
            // callback only when it is non-null. On failure, the wrapper's own base handling passes
            // the failure to callback when it is non-null, and the request may be recorded locally.
            apiUtil.put(url, jsonObject.toString(), new ApiCallback<String>() {
                @Override
                public void onFailure(int status, String msg, String... params) {
                    super.onFailure(status, msg, params);
                    if (params.length >= 3) {
                        AppDataManager.getInstance().insertRequestRecord(
                                params[0], params[1], params[2]
                                , "", null);
                    }
                }

                @Override
                public void onFailure(int status, String msg) {
                    if (callback != null) {
                        callback.onFailure(status, msg);
                    }
                }

                @Override
                public void onSuccess(int status, String response) throws JSONException {
                    if (callback != null) {
                        callback.onSuccess(status, response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from a bare JSONObject; a JSONException is only printed.
     */
    public void startSkillService(String customerGagaId, String orderId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customerGagaId", customerGagaId);
            jsonObject.put("orderId", orderId);

            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-start";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * endType is an int; the three ids are Strings. A JSONException is only printed.
     */
    public void stopSkillService(String parentId, String customerGagaId, String serverGagaId, int endType, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("parentId", parentId);
            jsonObject.put("customerGagaId", customerGagaId);
            jsonObject.put("serverGagaId", serverGagaId);
            jsonObject.put("endType", endType);

            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-end";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * page and size travel in the JSON string passed to get.
     */
    public void subscribedLive(int page, int size, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            jsonObject.put("size", size);

            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/rooms/subscribed";
            apiUtil.get(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void subscribedNotLive(String cursor, int size, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // cursor is added only when non-null, so "" is still sent.
            if(cursor!=null){
                jsonObject.put("cursor", cursor);
            }
            jsonObject.put("size", size);

            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/users/subscribed";
            apiUtil.get(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void translationImage(String sourceImage, String sourceLangId, String targetLangId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("TranslationImage");
            // The four Translation calls below use the same login switch: the current gagaId or
            // Common.UNLOGINUSERTOKEN.
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("sourceImage", sourceImage);
            jsonObject.put("sourceLangId", sourceLangId);
            jsonObject.put("targetLangId", targetLangId);
            String url = Common.GAGAURL_FRIEND + "/TranslationImage";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    public void translationText(String sourceVoice, String sourceLangId, String targetLangId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("TranslationText");
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            // The parameter named sourceVoice is sent as sourceText.
            jsonObject.put("sourceText", sourceVoice);
            jsonObject.put("sourceLangId", sourceLangId);
            jsonObject.put("targetLangId", targetLangId);
            String url = Common.GAGAURL_FRIEND + "/TranslationText";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    public void translationTextToVoice(String uid, String sourceLangId, String targetLangId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("TranslationTextToVoice");
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            // Sends uid instead of text, with both language ids.
            jsonObject.put("uid", uid);
            jsonObject.put("sourceLangId", sourceLangId);
            jsonObject.put("targetLangId", targetLangId);
            String url = Common.GAGAURL_FRIEND + "/TranslationTextToVoice";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    public void translationTextWithoutVoice(String sourceText, String sourceLangId, String targetLangId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("TranslationTextWithoutVoice");
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            // Same shape as translationText, sent to TranslationTextWithoutVoice.
            jsonObject.put("sourceText", sourceText);
            jsonObject.put("sourceLangId", sourceLangId);
            jsonObject.put("targetLangId", targetLangId);
            String url = Common.GAGAURL_FRIEND + "/TranslationTextWithoutVoice";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void translationVoice(String sourceVoice, String sourceLangId, String targetLangId, int sampleRate, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("TranslationVoice");
            if (BaseManager.isLogined()) {
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            jsonObject.put("sourceVoice", sourceVoice);
            jsonObject.put("sourceLangId", sourceLangId);
            jsonObject.put("targetLangId", targetLangId);
            // sampleRate is an int added after the three string fields.
            jsonObject.put("sampleRate", sampleRate);
            String url = Common.GAGAURL_FRIEND + "/TranslationVoice";
            jsonObject.toString();
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void updateLiveShowAuthState(String state, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("audits");
            // state is sent as status with patch to /api/live/audits/0.
            JsonParamUtils.putParam(jsonObject, "status",
                    state);
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/audits/0";
            apiUtil.patch(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void urlFilterUrl(ApiCallback<?> apiCallback) {
        try {
            // Common.urlFilterUrl is the whole target; no body is built.
            String url = Common.urlFilterUrl;
            apiUtil.otherConnect(url, apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    /**
     * Reads langId and genderId from the user object, so a user object is required.
     */
    public void userRandomNickname(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("dictRandomNickname");
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jsonObject.put("genderId", BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId());
            String url = Common.GAGAURL_FRIEND_BASE + "/commonService/dictRandomNickname";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    /**
     * Empty body with get; no try block.
     */
    public void userSig(ApiCallback<?> apiCallback) {
        JSONObject jsonObject = new JSONObject();
        String url = Common.GAGAURL_FRIEND_BASE + "/api/live/im/userSig";
        apiUtil.get(url, jsonObject.toString(), apiCallback);
    }

    public void videoDetail(String videoId, String zoneId, int videoType, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("videoDetail");
            jsonObject.put("videoId", videoId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("videoType", videoType);
            // zoneId is added only when non-empty.
            if (!TextUtils.isEmpty(zoneId)) {
                jsonObject.put("zoneId", zoneId);
            }
            String url = Common.GAGAURL_FRIEND + "/videoDetail";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    /**
     * Sends only what getJsonaddPublicparameters returns.
     */
    public void videoIndex(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("videoIndex");
            String url = Common.GAGAURL_FRIEND + "/videoIndex";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    /**
     * Same body as videoTranslate, sent to videoLookLook.
     */
    public void videoLookLook(String videoId, int videoType, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("videoLookLook");
            jsonObject.put("videoId", videoId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("videoType", videoType);
            String url = Common.GAGAURL_FRIEND + "/videoLookLook";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    public void videoTranslate(String videoId, int videoType, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("videoTranslate");
            jsonObject.put("videoId", videoId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("videoType", videoType);
            String url = Common.GAGAURL_FRIEND + "/videoTranslate";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    public void walletMyGold(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("walletMyGold");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/walletMyGold";
            // Uses FIRSTREMOTE with a key of the method name and current gagaId, so accounts are
            // cached apart.
            apiUtil.post(url, jsonObject.toString(), apiCallback, HttpCacheModel.FIRSTREMOTE,
                    CacheUtils.getCacheKey(new String[]{"walletMyGold", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()}));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    public void workUrl(ApiCallback<?> apiCallback) {
        try {
            String url = Common.workUrl;
            // Common.workUrl is the whole target; no body is built.
            apiUtil.otherConnect(url, apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

    /**
     * Sends zoneId, zoneImgId and the current gagaId.
     */
    public void zoneImgBurnUpdate(String zoneId, String zoneImgId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZoneImgBurnUpdate");
            jsonObject.put("zoneId", zoneId);
            jsonObject.put("zoneImgId", zoneImgId);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_FRIEND + "/ZoneImgBurnUpdate";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void download(String url, String downPathfile, ApiCallback<?> callBack) {
        // Splits at the last "/": "/sdcard/a/b.apk" gives directory "/sdcard/a" and name "b.apk".
        // A path without "/" makes substring(0, -1) throw StringIndexOutOfBoundsException.
        apiUtil.down(
                url,
                downPathfile.substring(0,
                        downPathfile.lastIndexOf("/")), downPathfile.substring(downPathfile
                        .lastIndexOf("/") + 1), callBack);
    }

    public void payOrder(String grre_id, String gagaId, String recommendGagaId, int type, String thirdPayId, String goodsId, String goodsType, String buyWay, String price, String amount, String discount, int rewardType, String couponsId, String address, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payOrder");
            // grreId is added only when grre_id is non-empty.
            if (!TextUtils.isEmpty(grre_id)) {
                jsonObject.put("grreId", grre_id);
            }
            jsonObject.put("gagaId", gagaId);
            jsonObject.put("recommendGagaId", recommendGagaId);
            jsonObject.put("thirdPayId", thirdPayId);
            jsonObject.put("goodsId", goodsId);
            jsonObject.put("goodsType", goodsType);
            jsonObject.put("amount", amount);
            jsonObject.put("price", price);
            // goodsType "11" sends address, or "" when none is given, and skips rewardType, type,
            // buyWay and discount. Any other goodsType sends those four and no address.
            if(TextUtils.equals(goodsType,"11")){
                jsonObject.put("address",TextUtils.isEmpty(address)?"":address);
            }else{
                jsonObject.put("rewardType", rewardType);
                jsonObject.put("type", type);
                jsonObject.put("buyWay", buyWay);
                jsonObject.put("discount", discount);
            }
            if (!TextUtils.isEmpty(couponsId)) {
                jsonObject.put("couponsId", couponsId);
            }
            String url = Common.GAGAURL_FRIEND + "/payOrder";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getCallingChatGiftsList(ApiCallback<?> apiCallback) {
        try {
            // Empty body with get; the full URL is the cache key for ONLYREMOTE.
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE + "/api/chats/gifts";
            apiUtil.get(url, jsonObject.toString(), apiCallback, HttpCacheModel.ONLYREMOTE, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getGiftsList(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Fixed room 0 with page 0 and size 50 in the query; the URL is the cache key.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/rooms/0/gifts?page=0&size=50";
            apiUtil.get(url, jsonObject.toString(), apiCallback, HttpCacheModel.FIRSTREMOTE, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the no-argument gagaVipUserInfo, but for an explicit gagaId.
     */
    public void gagaVipUserInfo(String gagaId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("gagaVipUserInfo");
            jsonObject.put("gagaId", gagaId);
            String url = Common.GAGAURL_FRIEND + "/gagaVipUserInfo";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void report(String reportedGagaId, List<String> causes, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("gagaUserReport");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("reportedGagaId", reportedGagaId);
            // causes become a JSON array in the order given; a null list throws
            // NullPointerException, which is not caught.
            JSONArray jsonArray = new JSONArray();
            for (String cause : causes) {
                jsonArray.put(cause);
            }
            jsonObject.put("causes", jsonArray);
            String url = Common.GAGAURL_FRIEND + "/gagaUserReport";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void ZonePublish(String shareContent, String showType, String content, String location, int isPublish, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("ZonePublish");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("content", content);
            jsonObject.put("showType", showType);
            jsonObject.put("shareContent", shareContent);
            // Always sends an empty imageList and imageCount 0, plus showType and shareContent.
            jsonObject.put("imageList", new JSONArray());
            jsonObject.put("imageCount", 0);
            jsonObject.put("location", location);
            jsonObject.put("isPublish", isPublish);
            String url = Common.GAGAURL_FRIEND + "/ZonePublish";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void payOrder(String goodsType, String amount, String price, String thirdPayId, String recommendGagaId, String goodsId, ApiCallback<?> apiCallback) {
        try {
            // Sends only the six given fields; none of the optional fields of the full payOrder
            // are added.
            JSONObject jsonObject = getJsonaddPublicparameters("payOrder");
            jsonObject.put("goodsType", goodsType);
            jsonObject.put("amount", amount);
            jsonObject.put("price", price);
            jsonObject.put("thirdPayId", thirdPayId);
            jsonObject.put("recommendGagaId", recommendGagaId);
            jsonObject.put("goodsId", goodsId);
            String url = Common.GAGAURL_FRIEND + "/payOrder";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

}
