/*
 * Singleton facade over IHttpProcessor. init stores the processor in a static field, obtain
 * returns the one instance, and every request, download and cancel method passes its arguments
 * unchanged to that processor. All callers share the processor, and calling init again replaces
 * it.
 */
package com.dalvotor.lib.http;

/**
 * The app's one way to make HTTP requests: the work is done by the processor given to init
 * (RxEasyHttpProcessor), so the library behind it can change without touching the callers.
 */
public class HttpHelper implements IHttpProcessor {
    private static IHttpProcessor processor;
    private static final HttpHelper INSTANCE = new HttpHelper();

    private HttpHelper() {
    }

    /**
     * init must run before any request; until then processor is null and every forwarded call
     * throws NullPointerException. Calls made after a second init go to the new processor.
     */
    public static void init(IHttpProcessor httpProcessor) {
        processor = httpProcessor;
    }

    public static HttpHelper obtain() {
        return INSTANCE;
    }

    @Override
    public void get(String url, String params, String header, ICallBack callBack) {
        processor.get(url, params, header, callBack);
    }

    @Override
    public void get(String url, String params, String header, HttpCacheModel cacheModel, String cacheKey, boolean isPost, ICallBack callBack) {
        // isPost is passed on unchanged; the processor chooses the HTTP method from it.
        processor.get(url, params, header, cacheModel, cacheKey, isPost, callBack);
    }

    @Override
    public void post(String url, String params, String header, ICallBack callBack) {
        processor.post(url, params, header, callBack);
    }

    @Override
    public void post(String url, String params, String header, HttpCacheModel cacheModel, String cacheKey, boolean isPost, ICallBack callBack) {
        processor.post(url, params, header, cacheModel, cacheKey, isPost, callBack);
    }

    @Override
    public void put(String url, String params, String header, ICallBack callBack) {
        processor.put(url, params, header, callBack);
    }

    @Override
    public void patch(String url, String params, String header, ICallBack callBack) {
        processor.patch(url, params, header, callBack);
    }

    @Override
    public void download(String url, String fileDir, String fileName, ICallBack callBack) {
        processor.download(url, fileDir, fileName, callBack);
    }

    @Override
    public void cancel(Object tag) {
        processor.cancel(tag);
    }

    @Override
    public void cancelAll() {
        processor.cancelAll();
    }
}
