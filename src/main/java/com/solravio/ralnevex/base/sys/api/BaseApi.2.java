package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.http.HttpCacheModel;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request method builds a JSON body from getJsonaddPublicparameters(Method), adds its own
 * fields and posts it to a base URL plus "/" plus Method. The Method string is therefore both a
 * body input and the last path segment. If building the body throws, the callback gets onFailure
 * with code 2 and the localized operation_faile text, and nothing is posted.
 */
public class BaseApi {

    /**
     * The context is taken from BaseManager when the object is constructed. It is only used to
     * look up the failure message string.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    protected ApiUtil apiUtil = new ApiUtil();

    /** 收到的礼物列表 */
    public void GoodsGiftListMe(String fgagaId, String langId, int pageNo,
                                ApiCallback<?> callback) {
        try {
            String Method = "goodsMyGiftList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("fGagaId", fgagaId);
                json.put("langId", langId);
                // The page number is sent under the key "num", not "pageNo".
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
        // Only 0 and 1 are handled. For any other value nothing is posted and the callback is
        // never called.
        if (currenct == 0) {
            try {
                String Method = "TranslationVip";
                JSONObject json = getJsonaddPublicparameters(Method);
                {
                    // This assumes a logged-in user, so getCurrentGagaInfo() must return info.
                    // Unlike HomepageOthers, there is no isLogined check here.
                    json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    json.put("langId", langId);
                }
                String url = Common.GAGAURL_FRIEND + "/" + Method;

                // Both branches send the same fields; only the endpoint name differs.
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
        try {
            String Method = "TranslationCharList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            }
            String url = "/api/translate/" + Method;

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
            // The response is cached under a key built from the method name and the current
            // gagaId. Each account therefore gets its own cached homepage, and another user's
            // entry is never read back.
            apiUtil.post(url, json.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey(new String[]{Method, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()}));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext
                    .getResources().getString(R.string.operation_faile));
        }
    }

    /** 他人个人页面 */
    public void HomepageOthers(String gagaId, ApiCallback<?> callback) {
        try {
            String Method = "gagaUserHomePageOther";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                // Logged-out visitors send Common.UNLOGINUSERTOKEN in place of a gagaId and a
                // language taken from the logged-out language setting. visitorGagaId is the same
                // in both branches.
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
        try {
            String Method = "IMMessageHistorys";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaImuser", BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
                json.put("receiveGagaImuser", hxId);
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                // Page 1 never sends sendTime, so sendtime is ignored when pageNo is 1. From page
                // 2 on, its value is sent.
                if (pageNo != 1)
                    json.put("sendTime", sendtime);
                // machineType comes from the ACache entry keyed by hxId. When that entry is
                // missing or empty, the field is left out.
                String val = ACache.get(BaseManager.INSTANCE.getContext()).getAsString(hxId);
                if (!TextUtils.isEmpty(val))
                    json.put("machineType", val);
                // The page size is fixed at 20. Callers that detect the last page by counting
                // results must use the same number.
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
        try {
            String Method = "IMMessageSaveCommon";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                // Every value goes through JSONObject.put with an Object value. A null argument
                // removes the key instead of sending a JSON null, so the server sees the field as
                // absent.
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
            // The wrapping callback null-checks callback before every forward, so the send result
            // may be ignored by passing null.
            apiUtil.post(url, json.toString(), new ApiCallback<String>() {

                @Override
                public void onSuccess(int reqType, String responseContent)
                        throws JSONException {
                    if (callback != null) {
                        callback.onSuccess(reqType, responseContent);
                    }
                }

                @Override
                public void onFailure(int errorType, String errorMessage, String... params) {
                    // Only the overload that carries at least three params records the failed
                    // request through insertRequestRecord, using params[0], params[1] and
                    // params[2]. With fewer params nothing is recorded, but the failure is still
                    // forwarded without the extra params.
                    if (params.length >= 3)
                        AppDataManager.getInstance().insertRequestRecord(params[0], params[1], params[2], "", null);
                    if (callback != null) {
                        callback.onFailure(errorType, errorMessage);
                    }
                }

                // The plain two-argument failure only forwards and never records the request.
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
                json.put("otherGagaId", toIMId);
                json.put("imgUrl", messageImgpath);
                // The booleans are sent as the integers 1 and 0, while width and height are sent
                // as strings, for example 640 becomes "640".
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
        try {
            String Method = "IMRetract";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                // The message id is sent as hxMsgId along with the current gagaId.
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
        try {
            String Method = "IMUpMsgRead";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                // Only the message id is sent here, with no gagaId.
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
        try {
            String Method = "ZoneImagesDelete";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", gagaId);
                // zoneId is sent only when it is non-null and non-empty.
                if (!TextUtils.isEmpty(zoneId))
                    json.put("zoneId", zoneId);
                JSONArray array = new JSONArray();
                // imagesUrl must be non-null. An empty list sends an empty "images" array.
                for (String str : imagesUrl) {
                    array.put(str);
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
        try {
            String Method = "dictInterestList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            }

            // The dictionary lookup goes to the commonService path, not GAGAURL_FRIEND.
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

        try {
            String Method = "gagaUserLikeEachotherList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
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
        try {
            String Method = "gagaUserLikeMeList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                // A null keyWrod removes searchName from the body rather than sending an empty
                // search.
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
        try {
            String Method = "gagaUserLike";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                // gagaId is always the current user; likedGagaId is the user being liked.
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
        try {
            String Method = "gagaUserLikeCancel";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                // Cancelling uses the same pair of keys as LikeUser, so both calls name the same
                // relation.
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

        try {
            String Method = "ZoneLikeAdd";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                // The current user's gagaId is sent together with the zone id, so the server
                // attributes the like to that user.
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

        try {
            String Method = "ZoneLikeCancel";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                // This uses the same keys as LikeZone for the matching cancel.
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
        try {
            String Method = "gagaUserMayFriendList";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                // The id comes from the caller, not from the current user info, so this also works
                // for any given gagaId.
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
        try {
            String Method = "cantactsMobileContactsMatch";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                JSONArray array = new JSONArray();
                // mobileNumbers must be non-null. Each entry is copied into the array in list
                // order.
                for (String str : mobileNumbers) {
                    array.put(str);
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
        try {
            String Method = "ZoneImages";
            JSONObject json = getJsonaddPublicparameters(Method);
            // Here the viewed user's id goes under "fGagaId", not "gagaId".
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
        try {
            String Method = "visitor";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                // This endpoint takes the user id under "gid" and is posted under the /api path
                // with a fixed page size of 20.
                json.put("gid", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                json.put("pageNo", pageNo);
                json.put("pageSize", 20);
            }
            // The URL is GAGAURL_FRIEND_BASE plus "/api/visitor".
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
        try {
            String Method = "TranslationComment";
            JSONObject json = getJsonaddPublicparameters(Method);
            {
                json.put("gagaId", gagaId);
                json.put("commentId", commentId);
                // langTo is sent as the target language and langM as langId.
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
}
