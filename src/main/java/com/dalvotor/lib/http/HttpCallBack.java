package com.dalvotor.lib.http;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An ICallBack that hands the answer over as T (parsed from the JSON with Gson; a String as it is).
 * Only onSuccess(T) and onFailure are required.
 */
public abstract class HttpCallBack<T> implements ICallBack<T> {

    public abstract void onSuccess(T result);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String response) {
        Type type = resultType();
        if (type == String.class) {
            onSuccess((T) response);
            return;
        }
        T result;
        try {
            result = new Gson().fromJson(response, type);
        } catch (RuntimeException e) {
            onFailure(1001, e.getMessage());
            return;
        }
        onSuccess(result);
    }

    /** The T this callback was declared with (String when not known). */
    private Type resultType() {
        Class<?> c = getClass();
        while (c != null && c != HttpCallBack.class) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType && ((ParameterizedType) s).getRawType() == HttpCallBack.class) {
                Type t = ((ParameterizedType) s).getActualTypeArguments()[0];
                return t instanceof Class || t instanceof ParameterizedType ? t : String.class;
            }
            c = c.getSuperclass();
        }
        return String.class;
    }

    @Override
    public void onProgress(long current, long total) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete() {
    }
}
