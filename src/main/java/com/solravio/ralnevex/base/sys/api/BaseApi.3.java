package com.solravio.ralnevex.base.sys.api;

import android.content.Context;
import android.text.TextUtils;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request here follows one pattern: start from getJsonaddPublicparameters with the endpoint
 * name, add that call's own fields, and send it through apiUtil. A JSONException while building
 * the body is reported through callback.onFailure with code 2 and the operation_faile string, so
 * the caller gets an answer instead of an exception. Other runtime exceptions are not caught here
 * and reach the caller.
 */
public class BaseApi {

    /**
     * The context is read from BaseManager once, when the object is built. It is used only for
     * resource strings on failure and for the logged-out language lookup.
     */
    protected Context mcontext = BaseManager.INSTANCE.getContext();
    protected ApiUtil apiUtil = new ApiUtil();


    //古歌群聊消息翻译
    public void TranslationGroupIM(String gagaId, String imUser, String targetImUser, String msgId, String sourceText,
                                   String sourceLangId, String targetLangId, final ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("translationGroupIm");
            json.put("gagaId", gagaId);
            json.put("imUser", imUser);
            json.put("msgId", msgId);
            // The same targetImUser value is sent under both groupHxId and targetImUser.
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
        try {
            JSONObject json = getJsonaddPublicparameters("TranslationZone");
            // Dereferences the current GagaInfo without a null check. With no current user this
            // throws NullPointerException, which the JSONException handler does not catch, so the
            // callback is never invoked. The same applies to every method that calls
            // getCurrentGagaInfo() directly.
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // A videoType of -1 leaves the key out of the body. Any other value is sent as is.
            if (videoType != -1)
                json.put("videoType", videoType);
            json.put("zoneId", zoneID);
            json.put("targetLangId", targetLangId);
            // The source language goes out under the key langId, not sourceLangId.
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
        try {
            // Unlike the other calls, this one is sent with GET to a path under
            // GAGAURL_FRIEND_BASE. Only the public parameters are sent.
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
        try {
            JSONObject json = getJsonaddPublicparameters("settingBirthday");
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("birthday", birthday);
            // ifShowAge is sent under the key isOpenAge.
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
        try {
            JSONObject json = getJsonaddPublicparameters("settingEmail");
            // Both pid and gagaId are taken from the current user. The caller only supplies the
            // email and the check code.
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

        try {
            JSONObject json = getJsonaddPublicparameters("settingHeight");
            // The gagaUserToken argument is sent as gagaId.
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
        try {
            JSONObject json = getJsonaddPublicparameters("dictJoblist");
            json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            // The job dictionary is requested from the commonService path on the base URL. It uses
            // the current user's language, so a current user is required.
            String url = Common.GAGAURL_FRIEND_BASE + "/commonService/dictJoblist";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    //修改用户语言
    public void UserLang(String gagaUserToken, String langId, final ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("settingLang");
            // The gagaUserToken argument is sent as gagaId, and langId is the new language being
            // set.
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
            // The gagaId fallback order is the explicit argument, then the current user, then an
            // empty string. The key is always present, so this call also works with no logged-in
            // user.
            if (gagaId != null) {
                json.put("gagaId", gagaId);
            } else {
                if (BaseManager.INSTANCE.getCurrentGagaInfo() != null) {
                    json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                } else
                    json.put("gagaId", "");
            }

            // isRepeat is read from SharedPreferencesManager at send time, not passed in by the
            // caller.
            json.put("isRepeat", SharedPreferencesManager.getInstance().getIsRepeat());
            // pid is added only when a current user exists. Otherwise the key is left out entirely
            // rather than sent empty.
            if (BaseManager.INSTANCE.getCurrentGagaInfo() != null) {
                json.put("pid", BaseManager.INSTANCE.getCurrentGagaInfo().getPid());
            }
            json.put("mobileNumber", mobileNumber);
            json.put("locationCode", locationCode);
            json.put("checkCode", verificationCode);
            // Null or empty pwd leaves the password key out, so the password is changed only when
            // one is given.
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
        try {
            JSONObject json = getJsonaddPublicparameters("settingNickname");
            // Only the nickname is added here. Unlike most setters, no gagaId or pid is put into
            // the body.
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
            // When logged out, the language comes from the device via Util and genderId is sent as
            // an empty string. Both keys are always present.
            if (BaseManager.isLogined()) {
                json.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                json.put("genderId", BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId());
            } else {
                json.put("langId", Util.getUnloginLanguage_Server(mcontext));
                json.put("genderId", "");
            }
            json.put("pageNo", pageNo);
            String url = Common.GAGAURL_FRIEND + "/UserRecommend";
            // Only the first page is stored under a cache key from CacheUtils. Later pages use the
            // same cache model but pass no key.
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
            // Each element is followed by a comma, so the result keeps a trailing comma. For
            // example, [3, 7] becomes "3,7,". A null or empty array sends "".
            StringBuffer sb = new StringBuffer();
            if (langlist != null) {
                for (int i = 0; i < langlist.length(); i++) {
                    sb.append(langlist.get(i)).append(",");
                }
            }
            json.put("langs", sb.toString());
            // A fresh buffer is needed so that the country list does not start with the language
            // entries.
            sb = new StringBuffer();
            if (countrylist != null) {
                for (int i = 0; i < countrylist.length(); i++) {
                    sb.append(countrylist.get(i)).append(",");
                }
            }
            json.put("countrys", sb.toString());
            json.put("minAge", minAge);
            json.put("maxAge", maxAge);
            json.put("pageNo", pageNo);
            // searchTime is sent as a long together with the string pageNo.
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
        try {
            JSONObject json = getJsonaddPublicparameters("UserRecommendSearchName");
            json.put("name", name);
            json.put("pageNo", pageNo);
            // searchTime is sent as a long together with the string pageNo.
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
        try {
            JSONObject json = getJsonaddPublicparameters("settingMessage");
            json.put("gagaId", gagaId);
            // ifOnOff is sent as a JSON number, not a string. The vibrate and voice setters send
            // it the same way.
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
        try {
            JSONObject json = getJsonaddPublicparameters("settingThird");
            // The caller supplies pid here instead of it being read from the current user.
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
        try {
            JSONObject json = getJsonaddPublicparameters("ZoneAlbumPublish");
            json.put("images", images);
            // A current user is required, because gagaId is read from it with no null check.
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
            // When logged out, Common.UNLOGINUSERTOKEN stands in for gagaId, so the key is always
            // sent.
            if (BaseManager.isLogined()) {
                json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                json.put("gagaId", Common.UNLOGINUSERTOKEN);
            }
            // pageNo is an int here and is sent as a JSON number, whereas the recommend and search
            // calls send it as a string.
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
        try {
            JSONObject json = getJsonaddPublicparameters("ZoneIsExist");
            // A current user is required, because gagaId is read from it with no null check.
            json.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            json.put("zoneId", zoneId);
            String url = Common.GAGAURL_FRIEND + "/ZoneIsExist";
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

}
