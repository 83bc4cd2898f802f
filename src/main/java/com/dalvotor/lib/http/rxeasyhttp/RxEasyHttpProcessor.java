/*
 * IHttpProcessor built on EasyHttp. Each verb method builds the matching EasyHttp request and
 * hands it to request, which turns the JSON header and params into headers, query or form fields,
 * or a JSON body, applies the cache mode and runs the request. callBackOf adapts EasyHttp's
 * callback to ICallBack. cancel and cancelAll work on the OkHttp dispatcher of the EasyHttp given
 * to getInstance.
 */
package com.dalvotor.lib.http.rxeasyhttp;

import com.dalvotor.lib.http.HttpCacheModel;
import com.dalvotor.lib.http.ICallBack;
import com.dalvotor.lib.http.IHttpProcessor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import http.EasyHttp;
import http.cache.model.CacheMode;
import http.callback.CallBack;
import http.exception.ApiException;
import http.model.HttpHeaders;
import http.request.BaseRequest;
import okhttp3.Call;

/**
 * HttpHelper's processor on EasyHttp: the JSON params go as the JSON body (a query for GET and a
 * form when the header asks for application/x-www-form-urlencoded), the JSON header as request
 * headers besides EasyHttp's common ones.
 */
public class RxEasyHttpProcessor implements IHttpProcessor {
    private static RxEasyHttpProcessor instance;
    private final EasyHttp easyHttp;

    private RxEasyHttpProcessor(EasyHttp easyHttp) {
        this.easyHttp = easyHttp;
    }

    /**
     * Lazy singleton: the first EasyHttp passed in is kept, and any later argument is ignored.
     */
    public static synchronized RxEasyHttpProcessor getInstance(EasyHttp easyHttp) {
        if (instance == null) {
            instance = new RxEasyHttpProcessor(easyHttp);
        }
        return instance;
    }

    @Override
    public void get(String url, String params, String header, ICallBack callBack) {
        request(EasyHttp.get(url), params, header, null, null, callBack);
    }

    @Override
    public void get(String url, String params, String header, HttpCacheModel cacheModel, String cacheKey, boolean isPost, ICallBack callBack) {
        // The HTTP method comes from isPost, not from whether get or post was called, so both
        // cached overloads behave the same.
        request(isPost ? EasyHttp.post(url) : EasyHttp.get(url), params, header, cacheModel, cacheKey, callBack);
    }

    @Override
    public void post(String url, String params, String header, ICallBack callBack) {
        request(EasyHttp.post(url), params, header, null, null, callBack);
    }

    @Override
    public void post(String url, String params, String header, HttpCacheModel cacheModel, String cacheKey, boolean isPost, ICallBack callBack) {
        request(isPost ? EasyHttp.post(url) : EasyHttp.get(url), params, header, cacheModel, cacheKey, callBack);
    }

    @Override
    public void put(String url, String params, String header, ICallBack callBack) {
        request(EasyHttp.put(url), params, header, null, null, callBack);
    }

    @Override
    public void patch(String url, String params, String header, ICallBack callBack) {
        request(EasyHttp.patch(url), params, header, null, null, callBack);
    }

    @Override
    public void download(String url, String fileDir, String fileName, ICallBack callBack) {
        // The first value given to onProgress is a percentage: 512 of 2048 bytes gives 25, and it
        // is 0 while the total is unknown. total stays in bytes.
        EasyHttp.downLoad(url).savePath(fileDir).saveName(fileName)
                .progress((done, total, finished) -> callBack.onProgress(total > 0 ? done * 100 / total : 0, total))
                .execute(callBackOf(callBack));
    }

    @Override
    public void cancel(Object tag) {
        for (Call call : easyHttp.getOkHttpClient().dispatcher().runningCalls()) {
            // Only requests whose String tag equals the given tag are cancelled. Running and
            // queued calls are both checked, and a null tag cancels nothing.
            if (tag != null && tag.equals(call.request().tag(String.class))) call.cancel();
        }
        for (Call call : easyHttp.getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag(String.class))) call.cancel();
        }
    }

    @Override
    public void cancelAll() {
        easyHttp.getOkHttpClient().dispatcher().cancelAll();
    }

    private void request(BaseRequest<?> request, String params, String header, HttpCacheModel cacheModel, String cacheKey, ICallBack callBack) {
        Map<String, String> headerMap = toMap(header);
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> h : headerMap.entrySet()) {
            headers.put(h.getKey(), h.getValue());
        }
        request.headers(headers);
        // Key and value must match exactly, so a value with a charset suffix, or a key in other
        // case, sends params as JSON.
        boolean form = "application/x-www-form-urlencoded".equals(headerMap.get("Content-Type"));
        // Query requests and forms send params as fields. Otherwise the raw params text becomes
        // the JSON body, and null params send no body.
        if (request.isQuery() || form) {
            request.params(toMap(params));
        } else if (params != null) {
            request.upJson(params);
        }
        if (cacheModel != null && cacheKey != null) {
            // Relies on EasyHttp's CacheMode having a constant with the same name as each
            // HttpCacheModel value, since valueOf throws IllegalArgumentException otherwise. A
            // mode without a key, or a key without a mode, is not applied.
            request.cacheMode(CacheMode.valueOf(cacheModel.name())).cacheKey(cacheKey);
        }
        request.execute(callBackOf(callBack));
    }

    /** A JSON object text as a map of its values' texts (empty for blank or bad text). */
    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.trim().isEmpty()) return map;
        try {
            JSONObject o = new JSONObject(json);
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // optString turns any value into text: {"page":2} gives "2", and a nested object
                // gives its JSON text.
                map.put(k, o.optString(k));
            }
        } catch (JSONException ignored) {
            // not an object: nothing to send
        }
        return map;
    }

    private static CallBack<String> callBackOf(ICallBack callBack) {
        return new CallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(ApiException e) {
                callBack.onFailure(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                callBack.onSuccess(response);
            }
        };
    }
}
