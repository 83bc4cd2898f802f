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

/**
 * Singleton client that turns each server call into a JSON POST. Every method follows one pattern:
 * build the body with getJsonaddPublicparameters, add the call's own fields, and post to a fixed
 * endpoint. Only a JSONException raised while building the body reaches onFailure here. It always
 * arrives with code 2 and the localized operation_faile text. Other runtime exceptions propagate
 * to the caller.
 */
public class BaseApi {

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call and does so only
     * once, even with concurrent callers.
     */
    public static class InstanceHolder {
        public static final BaseApi instance = new BaseApi();
    }

    /**
     * Captured once, when the singleton is built. The failure paths read resources from it, so
     * BaseManager must already have a context before the first getInstance call.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();

    protected ApiUtil apiUtil = new ApiUtil();

    /**
     * Always returns the same BaseApi; there is no reset, so mcontext and apiUtil live as long as
     * the process.
     */
    public static BaseApi getInstance() {
        return InstanceHolder.instance;
    }

    public void BlockIM(String gagaId, String blockedGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            // The name passed to getJsonaddPublicparameters matches the last segment of the
            // endpoint path, and the other methods keep that pairing. Change both together.
            json = getJsonaddPublicparameters("IMBlock");
            // Android's org.json drops a key when put is given a null value, so a null id here is
            // left out of the body rather than sent as null.
            json.put("gagaId", gagaId);
            json.put("blockedGagaId", blockedGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/IMBlock";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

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
     * Unlike BlockIM, the sender is not a parameter: gagaId is always the signed-in account from
     * BaseManager.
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
     * Both gagaId and langId come from the signed-in account, so callers cannot ask for another
     * user or language.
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
     * The body key is "ZoneCommentDelete", not the method name. The gagaId argument is sent under
     * "fGagaId", not "gagaId".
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
     * couponType is always sent. goodsId, gold and couponId are omitted when null or ""
     * (TextUtils.isEmpty), so the server sees them as absent, never as empty strings. For example,
     * goodsId "g1" with gold "" and couponId null yields only couponType, goodsId and pcId.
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
            // pcId is read from SharedPreferencesManager on every call, not cached in this class.
            json.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String functionurl = Common.GAGAURL_FRIEND + "/CouponOrder";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The body key is "gagaUserCustomerServiceChat", while the method is CustomerServiceChat. The
     * sender is always the signed-in account.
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
     * Posts under GAGAURL_FRIEND_BASE + "/commonService", not GAGAURL_FRIEND like most calls here.
     */
    public void EmailCheckCode(String email, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("commonEmailCheckCode");
            json.put("email", email);
            // uniqueId comes from AppUtils.getDeviceUUID, so it ties the code request to this
            // device as well as to the email.
            json.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.INSTANCE.getContext()));
            String functionurl = Common.GAGAURL_FRIEND_BASE + "/commonService/commonEmailCheckCode";
            apiUtil.post(functionurl, json.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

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
     * Shares the "/fileUpload" endpoint and body key with FileUploadToken. The only difference is
     * the extra groupNo field.
     */
    public void FileUploadGroupToken(String gagaId, String groupNo, String fileCount, String fileType, String isCallBack, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("fileUpload");
            json.put("gagaId", gagaId);
            json.put("groupNo", groupNo);
            // fileCount and isCallBack are put as strings, not numbers or booleans; the server
            // receives them quoted.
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
     * Same endpoint as FileUploadGroupToken but without groupNo.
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
     * The argument is the friend and goes under "fGagaId". "gagaId" is always the signed-in
     * account.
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
     * Posts under GAGAURL_FRIEND_BASE + "/businessServlet", like FriendIsOnLine. The other friend
     * calls use GAGAURL_FRIEND.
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
     * fGagaIds is a single string sent as given. This method does not split, join or check it, so
     * its format is the caller's responsibility.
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

    public void FriendLastTime(ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("ZoneFriendLastTime");
            // The "gagaId" field is always set: with a session it takes the current account's
            // getToken() value, and otherwise Common.UNLOGINUSERTOKEN.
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

    /**
     * markNum is put as a number (long), not a string.
     */
    public void FriendList(String gagaId, long markNum, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendList");
            json.put("gagaId", gagaId);
            json.put("markNum", markNum);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendList";
            // Uses CACHEANDREMOTEDISTINCT with a key built from gagaId and markNum joined by "-".
            // For gagaId "100" and markNum 0 the key part is "100-0", so each markNum value gets
            // its own cache entry.
            apiUtil.post(functionurl, json.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("FriendList", gagaId + "-" + markNum));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * The cache key below is built from gagaId alone, so calls with the same gagaId use one key
     * whatever fGagaId is.
     */
    public void FriendMessage(String gagaId, String fGagaId, ApiCallback<?> apiCallback) {
        JSONObject json = null;
        try {
            json = getJsonaddPublicparameters("FriendMessage");
            json.put("gagaId", gagaId);
            json.put("fGagaId", fGagaId);
            String functionurl = Common.GAGAURL_FRIEND + "/FriendMessage";
            apiUtil.post(functionurl, json.toString(), apiCallback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("FriendMessage", gagaId));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Refuses the request from fGagaId on behalf of the signed-in account.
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
     * Sends a friend request from the signed-in account to fGagaId.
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
     * The body has no "gagaId" of its own, only fGagaId and noteName next to the public
     * parameters.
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
     * The parameter is lanId but the body key is "langId".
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
     * date is sent as the given string; this method applies no format.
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
     * Unlike GoldenEggIndex and GoldenEggAwardList, this call also sends the signed-in account's
     * gagaId.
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
     * The body key is "goodsFacebagList", with a lowercase first letter unlike the method name.
     * Keep it matching the endpoint path.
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

}
