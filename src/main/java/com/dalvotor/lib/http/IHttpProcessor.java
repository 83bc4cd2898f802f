package com.dalvotor.lib.http;

/**
 * The HTTP work behind HttpHelper. params is a JSON object text; header a JSON object of header
 * names and values (a Content-Type of application/x-www-form-urlencoded sends params as a form).
 */
public interface IHttpProcessor {
    void get(String url, String params, String header, ICallBack callBack);

    void get(String url, String params, String header, HttpCacheModel cacheModel, String cacheKey, boolean isPost, ICallBack callBack);

    void post(String url, String params, String header, ICallBack callBack);

    void post(String url, String params, String header, HttpCacheModel cacheModel, String cacheKey, boolean isPost, ICallBack callBack);

    void put(String url, String params, String header, ICallBack callBack);

    void patch(String url, String params, String header, ICallBack callBack);

    /** Saves url's body as fileDir/fileName; onSuccess hears the saved file's path. */
    void download(String url, String fileDir, String fileName, ICallBack callBack);

    /** Cancels the running requests to url tag. */
    void cancel(Object tag);

    void cancelAll();
}
