package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.http.HttpCacheModel;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every call builds a JSON body and hands it to apiUtil together with the caller's callback. When
 * building the body throws JSONException, most methods report failure code 2 with the localized
 * operation_faile text.
 */
public class BaseApi {
    /**
     * The context is read once, when the object is constructed. It is used only for resource
     * strings and for the logged-out language lookup.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    protected ApiUtil apiUtil = new ApiUtil();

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
            // This wraps the caller's callback so that the three-argument onFailure can record the
            // failed request before passing the failure on. The caller only ever sees the
            // two-argument onFailure and onSuccess.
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
                    // Only the first three record ids are stored. Any extra ids are ignored, and
                    // with fewer than three nothing is recorded.
                    if (recordIds.length >= 3) {
                        // Store the failed request when its details are passed along
                        AppDataManager.getInstance().insertRequestRecord(recordIds[0], recordIds[1], recordIds[2], "", null);
                    }
                    // The caller is notified whether or not a record was written.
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

    /**
     * The body starts from an empty JSONObject rather than getJsonaddPublicparameters, so only
     * these five fields are sent.
     */
    public void initiatingServices(String serverGagaId, int orderType, String parentId, int timeCount, int money, ApiCallback<?> callback) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("serverGagaId", serverGagaId);
            jo.put("orderType", orderType);
            jo.put("timeCount", timeCount);
            jo.put("money", money);
            // parentId goes through JsonParamUtils.putParam instead of jo.put, unlike the numeric
            // fields above.
            JsonParamUtils.putParam(jo, "parentId", parentId);
            String api = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-apply";
            apiUtil.post(api, jo.toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    /**
     * mobileNumber must be non-null. A null would throw NullPointerException from replaceAll,
     * which the JSONException handler does not catch.
     */
    public void isMobileNumberUsed(String mobileNumber, String locationCode, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("commonIsMobileNumberUsed");
            // Only plain spaces are removed, so "138 0013 8000" is sent as "13800138000". Other
            // whitespace is kept.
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
            // The URL is passed a second time as the fourth argument to post.
            apiUtil.post(api, jo.toString(), callback, api);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markAllConversationsAsRead(ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("IMUpMsgRead");
            String api = Common.GAGAURL_FRIEND_BASE + "/api/friend/messages/ignore";
            // This is sent as PATCH, not POST. The body holds only the public parameters for
            // "IMUpMsgRead".
            apiUtil.patch(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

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
            // The action name is empty, and the request goes to the caller-supplied callbackurl
            // instead of a Common base URL.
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
        // This delegates to the full overload, passing null for its leading and trailing extra
        // parameters.
        payOrder(null, gagaId, recommendGagaId, type, thirdPayId, goodsId, goodsType, buyWay, price, amount, discount, rewardType, couponsId, null, callback);
    }

    public void payOrderRecharge(String gold, String thirdPayId, int rechargeType, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("payOrderRecharge");
            jo.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jo.put("gold", gold);
            jo.put("thirdPayId", thirdPayId);
            // rechargeType is sent only when it is 0. Any other value leaves the field out of the
            // body entirely.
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
            // A logged-in user's own language is sent. Otherwise the server language for the
            // logged-out state is used.
            if (BaseManager.isLogined()) {
                jo.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            String api = Common.GAGAURL_FRIEND + "/payRechargeListByAd";
            String body = jo.toString();
            // The cache key is built from the action name alone at this call site. It is passed
            // with CACHEANDREMOTEDISTINCT so apiUtil can combine the cached and remote results.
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
            // The same id is sent under "videoId" when the flag is true and under "translateId"
            // when it is false. The other key is never present.
            if (isteacherClassVideo) {
                jo.put("videoId", videoId);
            } else {
                jo.put("translateId", videoId);
            }
            // couponsId is left out when it is null or empty.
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
            // A null or empty list must be rejected here. With no commas, lastIndexOf returns -1
            // and deleteCharAt(-1) would throw StringIndexOutOfBoundsException.
            if (null != userlist && !userlist.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                // This joins the ids with commas, e.g. ["a", "b"] becomes "a,b," and then "a,b"
                // once the trailing comma is dropped.
                for (String s : userlist) {
                    sb.append(s);
                    sb.append(",");
                }
                // The last comma is always the trailing one appended in the loop, even when an id
                // itself contains a comma.
                sb.deleteCharAt(sb.lastIndexOf(","));
                JSONObject jo = getJsonaddPublicparameters("cmnAtyDressUpConfiguration");
                JsonParamUtils.putParam(jo, "gagaIds", sb.toString());
                String api = Common.GAGAURL_FRIEND + "/cmnAtyDressUpConfiguration";
                apiUtil.post(api, jo.toString(), apiCallback);
            } else {
                if (null != apiCallback) {
                    // For a null or empty list the caller gets code 400 and no request is sent.
                    apiCallback.onFailure(400, "userlist is null");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void querySkillServiceRecorder(String targetGagaId, ApiCallback<?> callback) {
        try {
            // The id is concatenated into the path as it stands, so it must already be valid in a
            // URL path segment. A null id becomes the text "null".
            String api = Common.GAGAURL_FRIEND_BASE + "/api/skill/record/" + targetGagaId;
            // This is a GET, and the body is an empty JSON object.
            apiUtil.get(api, new JSONObject().toString(), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void querySkillerList(List<String> userList, ApiCallback<?> callback) {
        try {
            String listString;
            if (null != userList && !userList.isEmpty()) {
                // Gson's JsonArray gives a JSON array text, e.g. ["a", "b"] becomes ["a","b"].
                // This differs from the comma-joined form used by queryFriendHat.
                JsonArray ja = new JsonArray();
                for (String id : userList) {
                    ja.add(id);
                }
                listString = ja.toString();
            } else {
                if (null != callback) {
                    callback.onFailure(400, "userlist is null");
                }
                // For a null or empty list the caller gets code 400 and no request is made.
                return;
            }
            JSONObject jo = new JSONObject();
            // The array is stored as a string value, so the body holds the array text inside
            // quotes rather than a nested array.
            JsonParamUtils.putParam(jo, "userList", listString);
            String api = Common.GAGAURL_FRIEND_BASE + "/api/skill/recent-skills";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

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
            // Page size is fixed at 20 for this list.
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
            // Page size is fixed at 1000, so one page normally holds the whole receiver list.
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


    public void realgiftListByGaGaAi(int pageNo, ApiCallback<?> callback) {
        try {
            JSONObject jo = getJsonaddPublicparameters("realgiftListByGaGaAi");
            if (BaseManager.isLogined()) {
                jo.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            jo.put("pageNo", pageNo);
            // pageNum is sent as the string "20" here, not as a JSON number.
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
            // The logged-out language is sent even when a user is logged in, unlike the other
            // realgift list calls.
            jo.put("langId", Util.getUnloginLanguage_Server(mcontext));
            jo.put("pageCount", count);
            String api = Common.GAGAURL_FRIEND + "/realgiftListByIndex";
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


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
            // The URL is built before any fields are added. The order here does not affect the
            // body.
            String api = Common.GAGAURL_FRIEND + "/imSkillMessageSave";
            // isTran, isEmoticon, messageType and translationType are fixed values, so only plain
            // text messages are saved through this method.
            jo.put("isTran", "0");
            jo.put("isEmoticon", "");
            jo.put("targetGagaId", targetGagaId);
            jo.put("ext", ext);
            jo.put("messageType", "txt");
            jo.put("msgId", messageId);
            jo.put("message", message);
            // The source language and both sender ids come from the current user, not from the
            // arguments.
            jo.put("sourceLangId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            jo.put("targetLangId", targetLangId);
            jo.put("translationType", "0");
            jo.put("sendTime", sendTime);
            jo.put("imUser", BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
            // The sender's IM user is sent under both "imUser" and "gagaImuser". The target is
            // likewise sent under "receiveGagaImuser" and "targetImUser".
            jo.put("gagaImuser", BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
            jo.put("receiveGagaImuser", targetImUser);
            jo.put("targetImUser", targetImUser);
            apiUtil.post(api, jo.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

}
