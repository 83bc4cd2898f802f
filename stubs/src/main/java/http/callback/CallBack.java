// Stand-in for the RxEasyHttp library's CallBack (the code imports that library as package `http`).
package http.callback;

import http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Result of one request, delivered on the main thread: onStart, then onSuccess or onError, then onCompleted. */
public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** The T this callback was declared with (String when not known): the response body is parsed into it. */
    public Type getType() {
        Class<?> c = getClass();
        while (c != null && c != CallBack.class) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) s).getRawType();
                if (raw == CallBack.class || raw == SimpleCallBack.class) {
                    Type t = ((ParameterizedType) s).getActualTypeArguments()[0];
                    return t instanceof Class || t instanceof ParameterizedType ? t : String.class;
                }
            }
            c = c.getSuperclass();
        }
        return String.class;
    }
}
