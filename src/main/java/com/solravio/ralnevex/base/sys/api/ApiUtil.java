/*
 * Sends GET, POST, form POST, PATCH and PUT requests and file downloads through HttpHelper. For
 * most calls it first checks connectivity and reads the current header from BaseManager, then
 * serializes that header with GsonUtils into the header string. Responses flow into one of two
 * callback builders. getBaseCallBack parses the ApiResponse envelope, may verify an MD5 signature,
 * routes special codes and statuses to broadcasts, events, toasts or screens, and maps the body
 * into the caller's mType. getCommonCallBack hands the raw body, or its Gson mapping, straight to
 * the caller with code 0. When offline with a known context, non-cached calls report -1 with
 * net_error and send nothing.
 */
package com.solravio.ralnevex.base.sys.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.event.TopTipEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.header.GaGaHeader;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.tencent.IMManager;
import com.solravio.ralnevex.base.utils.log.LoganInfo;
import com.solravio.ralnevex.base.utils.log.LoganType;
import com.solravio.ralnevex.base.utils.log.LoganUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.EncryptUtils;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.ToastUtil;
import com.dalvotor.lib.http.HttpCacheModel;
import com.dalvotor.lib.http.HttpCallBack;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.ICallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiUtil {


    /**
     * Read once when the instance is built; when it is null every connectivity check below is
     * bypassed and the request goes straight to HttpHelper.
     */
    private final Context context = BaseManager.INSTANCE.getContext();

    /**
     * @param url           url
     * @param jsonParams    请求参数
     * @param callback      回调
     */
    public <T> void get(final String url, final String jsonParams, final ApiCallback<T> callback) {
        // Fetched on each call so the request carries current header values; the same object goes
        // to getBaseCallBack, whose signature check uses its client timestamp.
        GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // Offline short-circuit: the caller sees code -1 and the net_error text, and HttpHelper is
        // never called.
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
            }
            return;
        }
        try {
            // An exception thrown while serializing the header or dispatching is caught here and
            // is not passed on to the callback.
            HttpHelper.obtain().get(url, jsonParams, GsonUtils.toJson(gaGaHeader), getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
        } catch (Exception e) {
        }
    }

    /**
     * @param url           url
     * @param jsonParams    请求参数
     * @param callback      回调
     * @param object        缓存参数（HttpCacheModel, 缓存key）
     */
    public <T> void post(final String url, final String jsonParams, final ApiCallback<T> callback, Object... object) {
        GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // The cached variant is chosen only for exactly two non-null extra arguments, an
        // HttpCacheModel then a String key; zero, one or three arguments, or a null entry, fall
        // through to the plain request.
        if (object != null && object.length == 2 && object[0] != null && object[1] != null) {
            // A value of another type makes these casts throw ClassCastException, and this branch
            // has no try block.
            HttpCacheModel httpCacheModel = (HttpCacheModel) object[0];
            String cacheKey = (String) object[1];
            // This branch skips the connectivity check and leaves offline handling to HttpHelper
            // and the cache model.
            HttpHelper.obtain().post(url, jsonParams, GsonUtils.toJson(gaGaHeader), httpCacheModel, cacheKey, true, getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
        } else {
            if (context != null && !Util.isNetworkAvailable()) {
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
                }
                return;
            }
            try {
                HttpHelper.obtain().post(url, jsonParams, GsonUtils.toJson(gaGaHeader), getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
            } catch (Exception e) {

            }
        }
    }

    /**
     * 表单方式提交
     * @param url           url
     * @param jsonParams    请求参数
     * @param callback      回调
     * @param object        缓存参数（HttpCacheModel, 缓存key）
     */
    public <T> void post2from(final String url, final String jsonParams, final ApiCallback<T> callback, Object... object) {
        GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // Form posts send this JSON object as the header string instead of the serialized header,
        // but the header is still passed to getBaseCallBack for signature timestamps.
        JSONObject formHeader = new JSONObject();
        try {
            formHeader.put("Content-Type", "application/x-www-form-urlencoded");
        } catch (JSONException e) {
            // Putting a constant key into a fresh JSONObject is not expected to fail, so any
            // JSONException is rethrown unchecked.
            throw new RuntimeException(e);
        }
        if (object != null && object.length == 2 && object[0] != null && object[1] != null) {
            HttpCacheModel httpCacheModel = (HttpCacheModel) object[0];
            String cacheKey = (String) object[1];
            HttpHelper.obtain().post(url, jsonParams, formHeader.toString(), httpCacheModel, cacheKey, true, getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
        } else {
            if (context != null && !Util.isNetworkAvailable()) {
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
                }
                return;
            }
            try {
                HttpHelper.obtain().post(url, jsonParams, formHeader.toString(), getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
            } catch (Exception e) {

            }
        }
    }


    /**
     * @param url           url
     * @param jsonParams    请求参数
     * @param callback      回调
     */
    public <T> void patch(final String url, final String jsonParams, final ApiCallback<T> callback) {
        GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
            }
            return;
        }

        // Unlike get and post, no try block surrounds this call, so dispatch exceptions reach the
        // caller.
        HttpHelper.obtain().patch(url, jsonParams, GsonUtils.toJson(gaGaHeader), getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
    }


    /**
     * @param url           url
     * @param callback      回调
     */
    public <T> void otherConnect(final String url, final ApiCallback<T> callback) {
        // This overload is offline-checked twice: here and again in the three-argument overload it
        // delegates to.
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error), url, "post");
            }
            return;
        }
        // With three arguments Java picks the non-varargs otherConnect, so a null jsonParams makes
        // it a GET with an empty JSON object body.
        otherConnect(url, null, callback);
    }

    /**
     * 下载文件
     * @param url 路径
     * @param fileDir  文件夹
     * @param fileName 文件名
     * @param callback 回调
     * @param <T> 泛型
     */
    public <T> void down(final String url, String fileDir, String fileName, final ApiCallback<T> callback) {

        // Pure delegation to download with the same arguments.
        download(url, fileDir, fileName, callback);
    }

    /**
     * 下载文件
     * @param url 路径
     * @param fileDir  文件夹
     * @param fileName 文件名
     * @param callback 回调
     * @param <T> 泛型
     */
    public <T> void download(final String url, final String fileDir, final String fileName, final ApiCallback<T> callback) {
        // Download failures use the two-argument onFailure, so no url or request is reported.
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error));
            }
            return;
        }

        // Download responses skip envelope parsing; the string HttpHelper returns is cast
        // unchecked to T.
        ICallBack baseCallBack = new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    callback.onSuccess(0, (T) s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    // Every download failure reaches the caller as 500 with the operation_faile
                    // text; HttpHelper's own code and message are discarded.
                    callback.onFailure(500, context.getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                if (callback != null) {
                    // Progress values are forwarded unchanged as bytes written and total size.
                    callback.onLoading(bytesWritten, totalSize);
                }
            }
        };
        HttpHelper.obtain().download(url, fileDir, fileName, baseCallBack);
    }

    /**
     * 带请求头 Header
     * @param url 路径
     * @param jsonParams 请求参数
     * @param headers 报头
     * @param callback 回调类
     * @param <T> 泛型
     */
    public <T> void get(final String url, final String jsonParams, final GaGaHeader headers, final ApiCallback<T> callback) {
        // The caller-supplied header is used both as the request header and, in getBaseCallBack,
        // as the source of the signature timestamp.
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
            }
            return;
        }
        try {
            HttpHelper.obtain().get(url, jsonParams, GsonUtils.toJson(headers), getBaseCallBack(callback, url, jsonParams, headers, false));
        } catch (Exception e) {

        }
    }

    /**
     * @param url           url
     * @param jsonParams    请求参数
     * @param callback      回调
     * @param object        缓存参数（HttpCacheModel, 缓存key）
     */
    public <T> void get(final String url, final String jsonParams, final ApiCallback<T> callback, Object... object) {
        GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // Same two-argument cache selection as post; the cached call passes false where the POST
        // cache call passes true.
        if (object != null && object.length == 2 && object[0] != null && object[1] != null) {
            HttpCacheModel httpCacheModel = (HttpCacheModel) object[0];
            String cacheKey = (String) object[1];
            HttpHelper.obtain().get(url, jsonParams, GsonUtils.toJson(gaGaHeader), httpCacheModel, cacheKey, false, getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
        } else {
            if (context != null && !Util.isNetworkAvailable()) {
                if (callback != null) {
                    // This is the only offline report in the file that names the method "get".
                    callback.onFailure(-1, context.getString(R.string.net_error), url, "get", jsonParams);
                }
                return;
            }
            HttpHelper.obtain().get(url, jsonParams, GsonUtils.toJson(gaGaHeader), getBaseCallBack(callback, url, jsonParams, gaGaHeader, false));
        }
    }

    /**
     * 带请求头 Header
     * @param url 路径
     * @param jsonParams 请求参数
     * @param headers 报头
     * @param callback 回调类
     * @param <T> 泛型
     */
    public <T> void put(final String url, final String jsonParams, final GaGaHeader headers, final ApiCallback<T> callback) {
        // Mirrors put(url, json, callback) but takes the header from the caller instead of
        // BaseManager.
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
            }
            return;
        }
        HttpHelper.obtain().put(url, jsonParams, GsonUtils.toJson(headers), getBaseCallBack(callback, url, jsonParams, headers, false));
    }


    /**
     * @param url           url
     * @param jsonParams    请求参数，为 null 时发 GET 请求
     * @param callback      回调
     */

    public <T> void otherConnect(final String url, final String jsonParams, final ApiCallback<T> callback) {
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                // Offline reports still carry the original jsonParams, which may be null here.
                callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
            }
            return;
        }
        // A null body selects GET with "{}" as parameters, any other body selects POST; both paths
        // use getCommonCallBack, so envelope codes and statuses are not inspected.
        if (jsonParams == null)
            HttpHelper.obtain().get(url, new JSONObject().toString(), GsonUtils.toJson(BaseManager.INSTANCE.getGaGaHeader()), getCommonCallBack(callback, url, jsonParams));
        else {
            HttpHelper.obtain().post(url, jsonParams, GsonUtils.toJson(BaseManager.INSTANCE.getGaGaHeader()), getCommonCallBack(callback, url, jsonParams));
        }
    }


    /**
     * @param url           url
     * @param jsonParams    请求参数
     * @param callback      回调
     * @param object        缓存参数（HttpCacheModel, 缓存key）
     */

    public <T> void otherConnect(final String url, final String jsonParams, final ApiCallback<T> callback, Object... object) {
        // Java reaches this varargs overload only when at least one extra argument is supplied; a
        // plain three-argument call binds to the overload above.
        if (object != null && object.length == 2 && object[0] != null && object[1] != null) {
            HttpCacheModel httpCacheModel = (HttpCacheModel) object[0];
            String cacheKey = (String) object[1];
            // The cached path sends an empty header string and uses getCommonCallBack, so the body
            // is mapped without envelope handling.
            HttpHelper.obtain().get(url, jsonParams, "", httpCacheModel, cacheKey, false, getCommonCallBack(callback, url, jsonParams));
        } else {
            if (context != null && !Util.isNetworkAvailable()) {
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error), url, "get", jsonParams);
                }
                return;
            }
            // The uncached path uses getBaseCallBack with a null header, so the timestamp
            // condition there is never met and, since isSignCheck is false, no signature is
            // checked.
            HttpHelper.obtain().get(url, jsonParams, "", getBaseCallBack(callback, url, jsonParams, null, false));
        }
    }


    /**
     * @param url           url
     * @param jsonParams    请求参数
     * @param isSignCheck   是否必须校验签名
     * @param callback      回调
     * @param object        缓存参数（HttpCacheModel, 缓存key）
     */
    public <T> void post(final String url, final String jsonParams, final boolean isSignCheck, final ApiCallback<T> callback, Object... object) {
        GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
        if (object != null && object.length == 2 && object[0] != null && object[1] != null) {
            HttpCacheModel httpCacheModel = (HttpCacheModel) object[0];
            String cacheKey = (String) object[1];
            // Passing isSignCheck true makes getBaseCallBack require a valid signature on status
            // 0, failing with 100001 when salt, sign or timestamp is missing.
            HttpHelper.obtain().post(url, jsonParams, GsonUtils.toJson(gaGaHeader), httpCacheModel, cacheKey, true, getBaseCallBack(callback, url, jsonParams, gaGaHeader, isSignCheck));
        } else {
            if (context != null && !Util.isNetworkAvailable()) {
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error), url, "post", jsonParams);
                }
                return;
            }
            try {
                // Same dispatch as post(url, jsonParams, callback) except that the caller's
                // isSignCheck flag reaches the response handler.
                HttpHelper.obtain().post(url, jsonParams, GsonUtils.toJson(gaGaHeader), getBaseCallBack(callback, url, jsonParams, gaGaHeader, isSignCheck));
            } catch (Exception e) {

            }
        }
    }


    public <T> void put(final String url, final String json, final ApiCallback<T> callback) {
        GaGaHeader gaGaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // Connectivity check and failure reporting follow the same pattern as the other write
        // methods.
        if (context != null && !Util.isNetworkAvailable()) {
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error), url, "post", json);
            }
            return;
        }

        HttpHelper.obtain().put(url, json, GsonUtils.toJson(gaGaHeader), getBaseCallBack(callback, url, json, gaGaHeader, false));
    }


    public <T> void commonRequest(final String url, final String method, final String json, final ApiCallback<String> callback) {
        // With a null context nothing is sent and the callback is never invoked.
        if (context != null) {
            if (!Util.isNetworkAvailable()) {
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error));
                }
                return;
            }
            // The raw response string goes back with code 0; no envelope parsing or signature
            // check runs.
            HttpCallBack httpCallBack = new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        callback.onSuccess(0, s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // HttpHelper's failure code and message are forwarded unchanged, with no url
                    // or request attached.
                    callback.onFailure(code, msg);
                }
            };
            // 不区分 method，统一以 POST 发送
            HttpHelper.obtain().post(url, json, GsonUtils.toJson(BaseManager.INSTANCE.getGaGaHeader()), httpCallBack);
        }
    }

    //****************************** Base Function Start ***************************************

    /**
     * 取消请求
     *
     * @param tag 请求标记
     */
    public void cancel(Object tag) {
        // Delegates to HttpHelper; which requests carry a given tag is decided there.
        HttpHelper.obtain().cancel(tag);
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // Cancels through HttpHelper every request it tracks, whichever method here started it.
        HttpHelper.obtain().cancelAll();
    }
    //****************************** Base Function End ***************************************

    /**
     * 基础-请求回调
     * @param callback 回调
     * @return HttpCallBack
     */
    public <T> ICallBack getBaseCallBack(final ApiCallback<T> callback, final String url, final String request, final GaGaHeader gaGaHeader, boolean isSignCheck) {
        // Builds the envelope-aware handler shared by most requests; url, request and header are
        // captured so every failure report and log entry can name the request that produced it.
        ICallBack baseCallBack = new HttpCallBack<String>() {
            public final int initialCode = 0;

            @Override
            public void onSuccess(String response) {
                // Without a callback the response is dropped and nothing is logged.
                if (callback != null) {
                    // If the callback's context is an Activity that is finishing, the result is
                    // discarded so a closing screen is never updated.
                    if (callback.getContext() != null && callback.getContext() instanceof Activity) {
                        Activity activity = (Activity) callback.getContext();
                        if (activity.isFinishing()) {
                            return;
                        }
                    }
                    try {
                        // respType 1 means the caller wants the raw body, so the envelope is not
                        // parsed and no signature or status rules apply.
                        if (callback.getRespType() == 1) {
                            callback.onSuccess(0, (T) response);
                        } else {
                            // Any exception from this parse or from the branches below lands in
                            // the outer catch, which reports 100000.
                            ApiResponse apiResponse = GsonUtils.fromJson(response, ApiResponse.class);
                            // Signature checks and status routing happen only when the envelope
                            // code is 200; every other code goes to the failure branch further
                            // down.
                            if (apiResponse.getCode() == 200) {
                                //请求成功，做相应返回处理
                                boolean verifySign = false;
                                try {
                                    // Only status 0 responses are signature-checked; other
                                    // statuses pass straight to routing.
                                    if (apiResponse.getStatus() == 0) {
                                        // Verification needs a server salt, a sign in the response
                                        // and a header with a positive client timestamp; if any is
                                        // missing, only an explicit isSignCheck fails the call.
                                        if (!StringUtils.isEmpty(Util.getServerSalt()) && !StringUtils.isEmpty(apiResponse.getSign())
                                                && gaGaHeader != null && gaGaHeader.getClientTimestamp() > 0) {
                                            // Either the caller's flag or a boolean "checkSign"
                                            // true in the request JSON turns verification on.
                                            if (isSignCheck || requiresSignCheck(request)) {
                                                verifySign = true;
                                                {
                                                    //sign验证
                                                    String signKeyFormat = "%d%d%d%s";
                                                    // Example: code 200, status 0, timestamp 1234 and
                                                    // salt "s" give the key "20001234s", whose lowercase
                                                    // MD5 hex must equal the response sign.
                                                    String signKey = String.format(signKeyFormat, apiResponse.getCode(), apiResponse.getStatus(), gaGaHeader.getClientTimestamp(), Util.getServerSalt());
                                                    String localSign = EncryptUtils.encryptMD5ToString(signKey.getBytes()).toLowerCase();
                                                    L.d("签名---local", localSign);
                                                    // On mismatch the caller gets 100001 and onSuccess
                                                    // never runs.
                                                    if (!apiResponse.getSign().equals(localSign)) {
                                                        callback.onFailure(100001, context.getResources().getString(R.string.operation_faile), url, "post", request);
                                                        return;
                                                    }
                                                }
                                            }
                                        } else if (isSignCheck) {
                                            // Required verification that cannot be done counts as
                                            // a signature failure.
                                            callback.onFailure(100001, context.getResources().getString(R.string.operation_faile), url, "post", request);
                                            return;
                                        }
                                    }
                                } catch (Exception e) {
                                    L.e("net", "签名异常");
                                    // An exception is ignored unless verification had started or
                                    // was required.
                                    if (verifySign || isSignCheck) {
                                        callback.onFailure(100001, context.getResources().getString(R.string.operation_faile), url, "post", request);
                                        return;
                                    }
                                }

                                // Status 202 only sends the "service_202" broadcast; the callback
                                // is never invoked for it.
                                if (apiResponse.getStatus() == 202) {
                                    BaseManager.INSTANCE.getContext().sendBroadcast(new Intent().setAction("service_202"));
                                } else if (apiResponse.getStatus() == 6) {
                                    //非法请求
                                    if (!url.contains("gagaUserFinanceInfo")) {
                                        // Status 6 posts a token-error tip unless the url contains
                                        // "gagaUserFinanceInfo".
                                        TopTipEvent topTipEvent = new TopTipEvent();
                                        topTipEvent.setType(EventBean.TOKEN_ERROR_MESSAGE);
                                        LiveEventBus.get(TopTipEvent.class).post(topTipEvent);
                                    }
                                    // For status 6 the caller always gets code 2 with the generic
                                    // failure text, including for the excluded url.
                                    callback.onFailure(2, context.getString(R.string.operation_faile), url, "post", request);
                                } else if (apiResponse.getStatus() == 6008) {//跳转购买VIP
                                    // Status 6008 opens the VIP purchase screen; the caller is
                                    // notified only when msg is non-empty, and the code sent is
                                    // the envelope code, 200 in this branch.
                                    JumpMineUtils.INSTANCE.toBuyVipActivity(context);
                                    if (apiResponse.msg != null && !apiResponse.msg.isEmpty()) {
                                        callback.onFailure(apiResponse.code, apiResponse.msg, url, "post", request);
                                    }
                                } else {
                                    // Every other status, including non-zero ones, reaches
                                    // onSuccess with the status as its code; a String mType gets
                                    // the raw body, any other type a GsonUtils mapping of the
                                    // whole body.
                                    if (callback.mType == String.class) {
                                        callback.onSuccess(apiResponse.getStatus(), (T) response);
                                    } else {
                                        Object object = GsonUtils.fromJson(response, callback.mType);
                                        callback.onSuccess(apiResponse.getStatus(), (T) object);
                                    }

                                    // Status 110 posts a forbidden-message tip after the caller's
                                    // onSuccess has run.
                                    if (apiResponse.getStatus() == 110) {//用户账号被封
                                        TopTipEvent topTipEvent = new TopTipEvent();
                                        topTipEvent.setType(EventBean.FORBIDDEN_MESSAGE);
                                        LiveEventBus.get(TopTipEvent.class).post(topTipEvent);
                                    }
                                    // Status 900 on a url containing "FriendRequest" is posted on
                                    // EventBus, not LiveEventBus.
                                    if (apiResponse.getStatus() == 900 && url.contains("FriendRequest")) {
                                        EventBean eventBean = new EventBean();
                                        eventBean.setEvent(EventBean.FRIENDS_FREQUENTLY_MESSAGE);
                                        EventBus.getDefault().post(eventBean);
                                    }
                                }
                                // Any non-zero status is logged as SERVICE_ERROR, including 202, 6
                                // and 6008 handled above.
                                if (apiResponse.getStatus() != 0) {
                                    LoganInfo loganInfo = new LoganInfo(url, response);
                                    loganInfo.setParameter(request);
                                    LoganUtils.Companion.getInstance().w(loganInfo, LoganType.SERVICE_ERROR);
                                }
                            } else { //请求失败
                                // Every non-200 code is logged before it is routed.
                                LoganInfo loganInfo = new LoganInfo(url, response);
                                loganInfo.setParameter(request);
                                LoganUtils.Companion.getInstance().w(loganInfo, LoganType.SERVICE_ERROR);
                                // For code 400 the caller always gets the generic failure text;
                                // the server message is not passed on.
                                if (apiResponse.getCode() == 400) {
                                    if (apiResponse.getStatus() == 6 && !url.contains("gagaUserFinanceInfo")) {//失效token
                                        // Status 6 with code 400 also logs out of IMManager before
                                        // posting the token-error tip, again skipping urls
                                        // containing "gagaUserFinanceInfo".
                                        IMManager.getInstance().logout(null);
                                        //未登录 token失效
                                        TopTipEvent topTipEvent = new TopTipEvent();
                                        topTipEvent.setType(EventBean.TOKEN_ERROR_MESSAGE);
                                        LiveEventBus.get(TopTipEvent.class).post(topTipEvent);
                                    }
                                    callback.onFailure(apiResponse.code, context.getString(R.string.operation_faile), url, "post", request);
                                } else if (apiResponse.getCode() == 500) {
                                    // Code 500 likewise replaces the server message with the
                                    // generic text.
                                    callback.onFailure(apiResponse.code, context.getString(R.string.operation_faile), url, "post", request);
                                } else if (apiResponse.getCode() == 6008) {//跳转购买VIP
                                    // Code 6008 opens the VIP screen just as status 6008 does,
                                    // reporting msg only when it is present.
                                    JumpMineUtils.INSTANCE.toBuyVipActivity(context);
                                    if (apiResponse.msg != null && !apiResponse.msg.isEmpty()) {
                                        callback.onFailure(apiResponse.code, apiResponse.msg, url, "post", request);
                                    }
                                } else if (apiResponse.getCode() == 6009) {
                                    // Code 6009 shows a long create_ai_tip toast, then reports msg
                                    // only when it is present.
                                    ToastUtil.showLong(context, context.getString(R.string.create_ai_tip));
                                    if (apiResponse.msg != null && !apiResponse.msg.isEmpty()) {
                                        callback.onFailure(apiResponse.code, apiResponse.msg, url, "post", request);
                                    }
                                } else if (apiResponse.getCode() != 200 && apiResponse.msg != null && !apiResponse.msg.isEmpty()) {
                                    // Any other code forwards the server msg; with a null or empty
                                    // msg the caller receives no callback at all.
                                    callback.onFailure(apiResponse.code, apiResponse.msg, url, "post", request);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The caller is told first, with 100000, and the exception message is then
                        // logged as PARSE_ERROR.
                        callback.onFailure(100000, context.getString(R.string.operation_faile), url, "post", request);
                        LoganInfo loganInfo = new LoganInfo(url, e.getMessage());
                        loganInfo.setParameter(request);
                        LoganUtils.Companion.getInstance().w(loganInfo, LoganType.PARSE_ERROR);
                    }
                }
            }

            // Not an override; it runs a given response string through the same onSuccess path.
            public void handleResponse(String response) {
                onSuccess(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    // The same finishing-Activity guard applies to transport failures, and it also
                    // suppresses the NET_ERROR log entry.
                    if (callback.getContext() != null && callback.getContext() instanceof Activity) {
                        Activity activity = (Activity) callback.getContext();
                        if (activity.isFinishing()) {
                            return;
                        }
                    }
                    // HttpHelper's code and message go to the caller unchanged, with the url and
                    // request attached.
                    callback.onFailure(code, msg, url, "post", request);
                    LoganInfo loganInfo = new LoganInfo(url, msg);
                    loganInfo.setParameter(request);
                    LoganUtils.Companion.getInstance().w(loganInfo, LoganType.NET_ERROR);
                }
            }


        };
        return baseCallBack;
    }

    /**
     * Returns true only when the request parses as a JSON object whose "checkSign" is true; null,
     * a non-JSON body such as form text, or an absent key all give false.
     */
    private static boolean requiresSignCheck(String request) {
        if (request == null) {
            return false;
        }
        try {
            return new JSONObject(request).optBoolean("checkSign", false);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Lightweight handler that never parses the envelope: success always reports code 0, there is
     * no finishing-Activity guard, and no log entries are written.
     */
    public <T> ICallBack getCommonCallBack(final ApiCallback<T> callback, final String url, final String request) {
        ICallBack baseCallBack = new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    if (callback.mType == String.class) {
                        callback.onSuccess(0, (T) response);
                    } else {
                        // A fresh Gson maps the whole body to mType; a malformed body raises
                        // JsonSyntaxException, which is reported as 100000.
                        Object object = new Gson().fromJson(response, callback.mType);
                        callback.onSuccess(0, (T) object);
                    }

                } catch (JSONException e) {
                    // A JSONException thrown from the caller's onSuccess is only printed, and the
                    // caller gets no failure.
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    callback.onFailure(100000, context.getString(R.string.operation_faile), url, "post", request);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures pass through with HttpHelper's code and message plus the url
                // and request.
                if (callback != null) {
                    callback.onFailure(code, msg, url, "post", request);
                }
            }


        };
        return baseCallBack;
    }


}
