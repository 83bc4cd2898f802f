package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.util.JsonParamUtils;
import com.dalvotor.lib.http.HttpCacheModel;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseApi {

    /**
     * Holder class: the shared instance is created on first access to InstanceHolder.instance. JVM
     * class initialisation makes that creation happen once, even across threads.
     */
    public static class InstanceHolder {
        public static final BaseApi instance = new BaseApi();
    }

    /**
     * Read once, when the instance is constructed. BaseManager must therefore have its context
     * before the first BaseApi is created. The failure paths below use this context to load the
     * message string.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    protected ApiUtil apiUtil = new ApiUtil();

    public void settingMoneyTranByGroup(int useGoldGroupTranslate, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("settingMoneyTran");
            jsonObject.put("useGoldGroupTranslate", useGoldGroupTranslate);
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // This endpoint hangs under GAGAURL_FRIEND_BASE plus "/businessServlet", while
            // settingTokenExpire below uses GAGAURL_FRIEND.
            String url = Common.GAGAURL_FRIEND_BASE + "/businessServlet" + "/settingMoneyTran";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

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
            // The request body is an empty JSON object, sent with PUT.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/skill/do-confirm";
            JSONObject jsonObject = new JSONObject();
            // The caller's callback is wrapped, not passed through. On success, the result goes to
            // callback only when it is non-null. On failure, the wrapper's own base handling runs
            // and the request may be recorded locally, but the caller's callback is never told of
            // the failure.
            apiUtil.put(url, jsonObject.toString(), new ApiCallback<String>() {
                @Override
                public void onFailure(int variableTag, String msg, String... strArray) {
                    super.onFailure(variableTag, msg, strArray);
                    // The first three extra strings are read by index, so fewer than three means
                    // nothing is recorded. Any entries past the third are ignored.
                    if (strArray.length >= 3) {
                        AppDataManager.getInstance().insertRequestRecord(
                                strArray[0], strArray[1], strArray[2]
                                , "", null);
                    }
                }

                @Override
                public void onSuccess(int variableTag, String msg) throws JSONException {
                    if (callback != null) {
                        callback.onSuccess(variableTag, msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here a JSONException is only logged and apiCallback gets no call. The same holds in
     * stopSkillService, subscribedLive, subscribedNotLive and updateLiveShowAuthState.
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
            // A null cursor leaves the key out entirely rather than sending a JSON null. Only size
            // is always sent.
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
            // Callers that are not logged in are still served, with Common.UNLOGINUSERTOKEN sent
            // in place of a gagaId. The other translation methods below use the same rule.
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
            // The value is sent under the key "sourceText", whatever the parameter is named.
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
            JsonParamUtils.putParam(jsonObject, "status",
                    state);
            // Sent with PATCH, not POST. The path segment "0" is fixed.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/audits/0";
            apiUtil.patch(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects to a fixed address from Common with no request body. Any exception, not only
     * JSONException, is reported as failure code 2.
     */
    public void urlFilterUrl(ApiCallback<?> apiCallback) {
        try {
            String url = Common.urlFilterUrl;
            apiUtil.otherConnect(url, apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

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

    public void userSig(ApiCallback<?> apiCallback) {
        // No try block is needed: an empty JSONObject's toString throws no checked exception.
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
            // zoneId is optional: a null or empty value omits the key.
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
            // Cached per user: the cache key is built from the method name plus the current
            // gagaId. Changing either part of the key stops earlier cached entries from being
            // found.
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
            apiUtil.otherConnect(url, apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }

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

    /**
     * Splits the path at its last '/': "/sdcard/app/a.apk" gives folder "/sdcard/app" and file
     * "a.apk". A path with no '/' makes lastIndexOf return -1, so substring(0, -1) throws
     * StringIndexOutOfBoundsException. A null path throws NullPointerException. Neither is caught
     * here, so both reach the caller.
     */
    public void download(String url, String downPathfile, ApiCallback<?> callBack) {
        apiUtil.down(
                url,
                downPathfile.substring(0,
                        downPathfile.lastIndexOf("/")), downPathfile.substring(downPathfile
                        .lastIndexOf("/") + 1), callBack);
    }

    public void payOrder(String grre_id, String gagaId, String recommendGagaId, int type, String thirdPayId, String goodsId, String goodsType, String buyWay, String price, String amount, String discount, int rewardType, String couponsId, String address, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payOrder");
            // grreId and couponsId are sent only when non-empty; TextUtils.isEmpty counts both
            // null and "" as empty. The remaining string fields are put as given, so a null one is
            // dropped from the body.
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
            // goodsType "11" sends an address and leaves out rewardType, type, buyWay and
            // discount. Every other goods type, including null, sends those four fields and no
            // address. TextUtils.equals is null-safe, so a null goodsType takes the else branch.
            if(TextUtils.equals(goodsType,"11")){
                // JSONObject.put with a null value removes the key. A null or empty address is
                // therefore mapped to "" so the "address" key is always present for this goods
                // type.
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
            JSONObject jsonObject = new JSONObject();
            String url = Common.GAGAURL_FRIEND_BASE + "/api/chats/gifts";
            // Uses ONLYREMOTE, unlike the live gift list below, which uses FIRSTREMOTE. The url
            // doubles as the cache key.
            apiUtil.get(url, jsonObject.toString(), apiCallback, HttpCacheModel.ONLYREMOTE, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getGiftsList(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Paging is fixed in the query string, at page 0 with 50 items. The JSON body stays
            // empty. The full url, query included, is the cache key, so changing the paging also
            // changes the key.
            String url = Common.GAGAURL_FRIEND_BASE + "/api/live/rooms/0/gifts?page=0&size=50";
            apiUtil.get(url, jsonObject.toString(), apiCallback, HttpCacheModel.FIRSTREMOTE, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
            JSONArray jsonArray = new JSONArray();
            // A null causes list throws NullPointerException here. That exception is not caught,
            // because only JSONException is handled. An empty list sends an empty "causes" array.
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
            // Always publishes with an empty image list and an image count of 0. Only text,
            // location and share content are carried.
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

    /**
     * Shorter overload for the same endpoint. It sends only the six given fields plus whatever the
     * shared parameters add. It sends no gagaId, type, buyWay, discount, rewardType or coupon.
     */
    public void payOrder(String goodsType, String amount, String price, String thirdPayId, String recommendGagaId, String goodsId, ApiCallback<?> apiCallback) {
        try {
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
