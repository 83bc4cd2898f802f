package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.util.AppUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.http.HttpCacheModel;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request method builds a JSON body from getJsonaddPublicparameters with that endpoint's
 * name, then adds its own fields and hands it to apiUtil. Any JSONException while building the
 * body is reported through the callback as code 2 with the operation_faile string, and no request
 * is sent.
 */
public class BaseApi {

    /**
     * The context is read once when the object is built. It is used only to look up the failure
     * message string.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    protected ApiUtil apiUtil = new ApiUtil();


        public void commonQuit(final ApiCallback<?> callBack) {
            JSONObject jsonObj;
            try {
                jsonObj = getJsonaddPublicparameters("commonQuit");
                // gagaId is attached only for a logged-in user. Quitting while logged out still
                // sends the request, just without it.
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
             * The caller's already-encoded string is posted unchanged as the whole body. No public
             * parameters or JSON wrapping are added here.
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
                    jsonObj.put("text", message);
                    jsonObj.put("sourceLangId", sourceLangId);
                    jsonObj.put("language", language);
                    // This call goes to a fixed absolute address instead of a Common base URL. It
                    // uses get, not post, with the JSON string as its second argument. No public
                    // parameters are added, because the body starts from an empty JSONObject.
                    String requestUrl = "https://api.chatapp.example/open/translate";
                    apiUtil.get(requestUrl, jsonObj.toString(), callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * The cache key separates the Chinese and non-Chinese lists with "1" or "0" and also
             * includes the language. Switching either flag or language reads a different cached
             * list. The request body sends an empty string in place of a null language id.
             */
            public void countryList(final String currentLangugeId,boolean isHasChinese,final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("dictCountryList");
                    jsonObj.put("langId", StringUtils.valueOrEmptyString(currentLangugeId));
                    String requestUrl = Common.GAGAURL_FRIEND_BASE + "/commonService/dictCountryList";
                    //先读缓存，再从服务器重新取数，如果服务器取到的数据与缓存的不一致，调用callback的onSuccess方法刷新数据
                    if(isHasChinese){
                        // areaCode is sent only in the Chinese case. In the other case the field
                        // is left out entirely rather than sent as "0"; the "0" appears only in
                        // the cache key.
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
             * The exchange sends both the device-level pcId and the current user's gagaId, along
             * with the coupon id and type.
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
     * Messages are identified only by the sending and receiving IM user ids. No gagaId is added.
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
     * The gagaId comes from the caller, not from the current user. The gift receive code travels
     * under the key "uuid".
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
     * This method catches any Exception, not just JSONException, because otherConnect is not
     * building JSON. Any exception it throws is reported as code 2 with the usual failure text.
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
         * There is no try block here, so error reporting for the download rests entirely with
         * apiUtil.down.
         */
        public void download(String URL, String pathUrl, String fileName,ApiCallback<?> callBack) {
            apiUtil.down(URL, pathUrl, fileName,callBack);
        }
        public void emailCheckCode(String email,String captchaVerification, final ApiCallback<?> callBack) {
            JSONObject jsonObj;
            try {
                jsonObj = getJsonaddPublicparameters("commonEmailCheckCode");
                jsonObj.put("email", email);
                jsonObj.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.INSTANCE.getContext()));
                // TextUtils.isEmpty treats null and "" alike. Either way the captchaVerification
                // field is left out instead of being sent empty.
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
            public void emoticonBagList(final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    jsonObj = getJsonaddPublicparameters("emoticonBagList");
                    jsonObj.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    jsonObj.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                    String requestUrl = Common.GAGAURL_FRIEND + "/emoticonBagList";
                    // The cache key holds both language and gagaId. Each account and language pair
                    // keeps its own cached bag list, so switching account never shows another
                    // user's bags from cache.
                    apiUtil.post(requestUrl, jsonObj.toString(), callBack,HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("emoticonBagList",BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(),BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }


            public void emoticonBuy(String emoticonBagId,String targetGagaId,final ApiCallback<?> callBack) {
                JSONObject jsonObj;
                try {
                    // Both the public-parameter name and the endpoint are "emoticonPay", not the
                    // method's name.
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
                    // The cache key holds language and page but no gagaId. Every account on the
                    // device that shares a language reads the same cached page.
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
                    // Unlike the other cached calls, no explicit cache key is passed here. How
                    // cached entries are told apart is left to this overload of apiUtil.post.
                    apiUtil.post(requestUrl, jsonObj.toString(), callback,HttpCacheModel.CACHEANDREMOTEDISTINCT);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
                }
            }
            /**
             * Unlike emoticonBagList, the managed list is never cached and is always fetched fresh
             * for the given page.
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
                    // The same langId goes into both the body and the cache key. A logged-out
                    // user's device language and a logged-in user's profile language therefore
                    // land in separate cache entries.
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
             * The comment id is sent under the snake_case key "comm_id", alongside fGagaId. These
             * key names must match the server's exactly.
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
             * Comment pages are never cached, so every page is fetched from the server.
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
                    // Only langId depends on login state here. gagaId below is read from the
                    // current gaga info in both cases.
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
             * This method requests the "exploreContent" endpoint. langId follows the same
             * logged-in or logged-out choice as the list calls. The result is never cached.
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
             * The like is tied to the pcId from SharedPreferencesManager, not to a gagaId.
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
                    // A limit of 0 means "don't send one". The field is then omitted, leaving the
                    // page size to the server instead of requesting zero items.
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
                    String langId = BaseManager.isLogined() ? BaseManager.INSTANCE.getCurrentGagaInfo().getLangId() : Util.getUnloginLanguage_Server(mcontext);
                    jsonObj.put("langId",langId );
                    jsonObj.put("classCode", classCode);
                    jsonObj.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                    jsonObj.put("pageNo", pageNo);
                    String requestUrl = Common.GAGAURL_FRIEND + "/exploreList";
                    // Only the first page goes through the cache, keyed by language, class code
                    // and the page number "1". Later pages always go straight to the server, so
                    // stale cached entries can only ever affect page one.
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

}
