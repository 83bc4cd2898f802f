/*
 * Base class for typed response callbacks: each subclass fixes T, and every constructor records
 * that type argument in mType by reflecting on the subclass's generic superclass, so a response
 * can be turned into T before onSuccess receives it. Failures reach the two-argument onFailure by
 * default, progress goes to onLoading, and an optional Context and integer response type travel
 * with the callback.
 */
package com.solravio.ralnevex.base.sys.api;

import android.content.Context;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;

public abstract class ApiCallback<T> {

    public Type mType;

    private Context context;

    public ApiCallback() {
        mType = ApiCallback.getSuperclassTypeParameter(getClass());
    }

    /**
     * Only the direct superclass is read. For example, new ApiCallback<List<String>>(){} yields
     * List<String>, but a raw subclass, or a subclass of a class that already fixed T, sees a
     * plain Class and throws.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Gson's canonical form gives a Type that Gson can use directly when converting the
        // response.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public void onLoading(long count, long current) {
    }

    /**
     * 成功回调
     * @param status 原始code
     * @param object 转成 mType 的 object 对象
     * @throws JSONException
     */
    public abstract void onSuccess(int status, T object) throws JSONException;

    /**
     * 后台错误回调
     * @param status http status
     * @param message http message
     */
    public void onFailure(int status, String message) {
    }

    /**
     * The extra result strings are dropped by default, so subclasses that only override the
     * two-argument form still receive every failure.
     */
    public void onFailure(int status, String message, String... result) {
        onFailure(status, message);
    }


    public Context getContext() {
        return context;
    }

    private int respType;
    public int getRespType() {
        return respType;
    }

    public void setRespType(int type) {
        this.respType = type;
    }

    /**
     * A null context is ignored, leaving getContext() returning null.
     */
    public ApiCallback(Context mContext) {
        if (mContext != null){
            context = mContext;
        }
        mType = ApiCallback.getSuperclassTypeParameter(getClass());
    }

    public ApiCallback(Context mContext,int respType) {
        if (mContext != null){
            context = mContext;
            this.respType = respType;
        }
        mType = ApiCallback.getSuperclassTypeParameter(getClass());
    }
}
