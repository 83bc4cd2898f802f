/*
 * Builds and sends the HTTP requests for signing in, registering, recovering or changing a
 * password, fetching the user and completing a new profile. Each method starts from the JSON
 * object that getJsonaddPublicparameters returns and adds its own fields. It then joins a base
 * address from SignApiConstant or Common with a path and hands the body and callback to apiUtil as
 * a POST, GET or PUT. Results arrive only through the callback, and if building the JSON throws,
 * that same callback gets onFailure with code 2. The two token-taking methods put the token on a
 * request header rather than in the body.
 */
package com.solravio.ralnevex.sign.api;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.header.GaGaHeader;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录、注册、找回密码、完善资料接口
 */
public class SignApi extends BaseApi {

    /**
     * The instance is created the first time getInstance reads this holder. JVM class
     * initialisation runs that once, so every caller shares one SignApi.
     */
    public static class SignInstanceHolder {
        public static final SignApi instance = new SignApi();
    }

    public static SignApi getInstance() {
        return SignInstanceHolder.instance;
    }

    /**
     * 账号(手机号/邮箱/账号)+密码登录
     */
    public void loginByAccountPwd(String account, String password, String locationCode, ApiCallback<?> callback) {
        // account, password and locationCode are sent as given. Android's org.json put removes the
        // key for a null value, so a null locationCode leaves that field out of the body.
        try {
            JSONObject json = getJsonaddPublicparameters("loginByAccountPwd");
            json.put("account", account);
            json.put("password", password);
            json.put("locationCode", locationCode);
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + SignApiConstant.INSTANCE.getLoginByAccountPwd();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Code 2 is used when the request body could not be built, so nothing was sent. The
            // message comes from the shared operation_faile string in the base module's resources.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 手机号+短信验证码登录
     */
    public void loginBySMSCode(String mobileNumber, String locationCode, String code, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters("loginBySMSCode");
            // Spaces are stripped, so "12 345 678" is sent as "12345678". mobileNumber must not be
            // null: replaceAll on null throws a NullPointerException, and the catch handles only
            // JSONException.
            json.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
            json.put("locationCode", locationCode);
            json.put("checkCode", code);
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + SignApiConstant.INSTANCE.getLoginBySMSCode();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 第三方登录；绑定手机号时带上手机号、区号和验证码
     */
    public void loginByThird(String thirdId, String thirdType, String email, String nickname, String mobileNumber,
                             String locationCode, String code, ApiCallback<?> callback) {
        // Unlike the other sign-in methods, this one treats the phone fields as optional.
        try {
            JSONObject json = getJsonaddPublicparameters("loginByThird");
            json.put("thirdId", thirdId);
            json.put("thirdType", thirdType);
            json.put("email", email);
            json.put("nickname", nickname);
            // The number, area code and checkCode go in only when a number is given. A null or
            // empty mobileNumber sends a third-party sign-in with none of those three keys, and
            // the test also keeps replaceAll from running on null.
            if (mobileNumber != null && !mobileNumber.isEmpty()) {
                json.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
                json.put("locationCode", locationCode);
                json.put("checkCode", code);
            }
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + SignApiConstant.INSTANCE.getLoginByThird();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 手机号注册
     */
    public void registerByMobile(String mobileNumber, String locationCode, String code, String password, ApiCallback<?> callback) {
        try {
            // Mobile registration sends the same number, area code and checkCode fields as SMS
            // login, plus the chosen password.
            JSONObject json = getJsonaddPublicparameters("registerByMobile");
            json.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
            json.put("locationCode", locationCode);
            json.put("checkCode", code);
            json.put("password", password);
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + SignApiConstant.INSTANCE.getRegisterByMobile();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 邮箱注册
     */
    public void registerByEmail(String email, String code, String password, ApiCallback<?> callback) {
        try {
            // Email registration sends no locationCode, and the email is passed through unchanged,
            // with no spaces stripped.
            JSONObject json = getJsonaddPublicparameters("registerByEmail");
            json.put("email", email);
            json.put("checkCode", code);
            json.put("password", password);
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + SignApiConstant.INSTANCE.getRegisterByEmail();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 邮箱是否已被使用
     */
    public void checkEmailUsed(String email, ApiCallback<?> callback) {
        try {
            // One of two requests here that send no uniqueId. It is a GET that passes the JSON
            // string as its argument rather than a POST body.
            JSONObject json = getJsonaddPublicparameters("checkEmail");
            json.put("email", email);
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + SignApiConstant.INSTANCE.getCheckEmail();
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取邮箱验证码
     */
    public void getEmailCode(String email, int type, ApiCallback<?> callback) {
        try {
            // The same SignApiConstant value both names the request and forms the path, which is
            // placed after "/commonService/" on the sign base address.
            JSONObject json = getJsonaddPublicparameters(SignApiConstant.INSTANCE.getGetEmailCode());
            json.put("email", email);
            // type is an int chosen by the caller; its values are not checked here.
            json.put("type", type);
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + "/commonService/" + SignApiConstant.INSTANCE.getGetEmailCode();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取短信验证码(行为验证码)
     */
    public void getPhoneCode(String mobileNumber, String locationCode, int type, String appSecurityToken, ApiCallback<?> callback) {
        try {
            // Unlike the sign-in requests, this goes to Common.GAGAURL_FRIEND plus "/" and the
            // path. It carries appSecurityToken alongside the number, area code and type.
            JSONObject json = getJsonaddPublicparameters(SignApiConstant.INSTANCE.getGetMobileCode());
            json.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
            json.put("locationCode", locationCode);
            json.put("type", type);
            json.put("appSecurityToken", appSecurityToken);
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = Common.GAGAURL_FRIEND + "/" + SignApiConstant.INSTANCE.getGetMobileCode();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取请求验证码所需的应用安全令牌
     */
    public void getAppSecurityToken(ApiCallback<?> callback) {
        try {
            // GET to the fixed path "/open/app-security-token" on the sign base address. In this
            // class it is the only request that fetches an app security token, the kind of value
            // getPhoneCode takes as appSecurityToken.
            JSONObject json = getJsonaddPublicparameters("appSecurityToken");
            json.put("uniqueId", AppUtils.getDeviceUUID(mcontext));
            String url = SignApiConstant.INSTANCE.getBaseSignApiBase() + "/open/app-security-token";
            apiUtil.get(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 手机号+验证码找回密码
     */
    public void findPasswordByPhone(String mobileNumber, String locationCode, String code, String password, ApiCallback<?> callback) {
        try {
            // Password recovery by phone and by email both use the friend base address, as
            // getPhoneCode does, and neither sends a uniqueId.
            JSONObject json = getJsonaddPublicparameters(SignApiConstant.INSTANCE.getFindPasswordByPhone());
            json.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
            json.put("locationCode", locationCode);
            json.put("checkCode", code);
            json.put("password", password);
            String url = Common.GAGAURL_FRIEND + "/" + SignApiConstant.INSTANCE.getFindPasswordByPhone();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 邮箱+验证码找回(设置)密码
     */
    public void findPasswordByEmail(String email, String code, String password, ApiCallback<?> callback) {
        try {
            JSONObject json = getJsonaddPublicparameters(SignApiConstant.INSTANCE.getFindPasswordByEmail());
            json.put("email", email);
            json.put("checkCode", code);
            json.put("password", password);
            String url = Common.GAGAURL_FRIEND + "/" + SignApiConstant.INSTANCE.getFindPasswordByEmail();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 旧密码修改密码(当前登录用户)
     */
    public void changePwd(String oldPassword, String newPassword, ApiCallback<?> callback) {
        try {
            // Only the old and new passwords go in the body, with no account or token. The request
            // therefore relies on whatever header apiUtil attaches by default, and it goes to the
            // user base address.
            JSONObject json = getJsonaddPublicparameters(SignApiConstant.INSTANCE.getChangePwd());
            json.put("oldPassword", oldPassword);
            json.put("newPassword", newPassword);
            String url = SignApiConstant.INSTANCE.getBaseUserApiBase() + SignApiConstant.INSTANCE.getChangePwd();
            apiUtil.post(url, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 用登录/注册得到的token获取用户信息(此时token尚未保存)
     */
    public void getUserInfoByToken(String token, ApiCallback<?> callback) {
        try {
            // No fields are added beyond the public parameters; the user is identified only by the
            // token on the header.
            JSONObject json = getJsonaddPublicparameters(SignApiConstant.INSTANCE.getUserinfo());
            String url = SignApiConstant.INSTANCE.getBaseUserApiBase() + SignApiConstant.INSTANCE.getUserinfo();
            GaGaHeader header = BaseManager.INSTANCE.getGaGaHeader();
            // The token from the caller is set on the header taken from BaseManager, and that
            // header is passed explicitly to apiUtil.get.
            header.setToken(token);
            apiUtil.get(url, json.toString(), header, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 完善资料
     */
    public void improveInformation(String token, String gender, String nickname, String countryId, String avatarUrl,
                                   String birthday, ApiCallback<?> callback) {
        try {
            // The fields are put as given. A null one is dropped by org.json, so a null avatarUrl,
            // for example, sends no avatarUrl key at all.
            JSONObject json = getJsonaddPublicparameters(SignApiConstant.INSTANCE.getImproveInformation());
            json.put("gender", gender);
            json.put("nickname", nickname);
            json.put("countryId", countryId);
            json.put("avatarUrl", avatarUrl);
            json.put("birthday", birthday);
            String url = SignApiConstant.INSTANCE.getBaseUserApiBase() + SignApiConstant.INSTANCE.getImproveInformation();
            GaGaHeader header = BaseManager.INSTANCE.getGaGaHeader();
            header.setToken(token);
            // The only PUT in this class. It passes the token-bearing header in the same way as
            // getUserInfoByToken.
            apiUtil.put(url, json.toString(), header, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
