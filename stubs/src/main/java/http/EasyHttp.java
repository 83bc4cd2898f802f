// Stand-in for the RxEasyHttp library's EasyHttp (the code imports that library as package `http`):
// settings are kept here and the requests are made by an OkHttp client built from them.
package http;

import android.app.Application;

import http.cache.converter.IDiskConverter;
import http.model.HttpHeaders;
import http.request.BaseRequest;
import http.request.DownloadRequest;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application context;

    private String baseUrl = "";
    private long readTimeOut = 60_000, writeTimeOut = 60_000, connectTimeout = 60_000;
    private int retryCount;
    private Proxy proxy;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private OkHttpClient client;

    private EasyHttp() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static Application getContext() {
        return context;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static BaseRequest<?> get(String url) {
        return new BaseRequest<>("GET", url);
    }

    public static BaseRequest<?> post(String url) {
        return new BaseRequest<>("POST", url);
    }

    public static BaseRequest<?> put(String url) {
        return new BaseRequest<>("PUT", url);
    }

    public static BaseRequest<?> patch(String url) {
        return new BaseRequest<>("PATCH", url);
    }

    public static BaseRequest<?> delete(String url) {
        return new BaseRequest<>("DELETE", url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(retryCount > 0);
            if (proxy != null) b.proxy(proxy);
            for (Interceptor i : interceptors) b.addInterceptor(i);
            client = b.build();
        }
        return client;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public synchronized EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** The stand-in logs nothing itself; the interceptors added decide. */
    public EasyHttp debug(String tag, boolean isPrintException) {
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long ms) {
        readTimeOut = ms;
        client = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long ms) {
        writeTimeOut = ms;
        client = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long ms) {
        connectTimeout = ms;
        client = null;
        return this;
    }

    public synchronized EasyHttp setRetryCount(int count) {
        retryCount = count;
        client = null;
        return this;
    }

    /** Retries are OkHttp's own (on connection failure, when setRetryCount > 0): no delays between them. */
    public EasyHttp setRetryDelay(int ms) {
        return this;
    }

    public EasyHttp setRetryIncreaseDelay(int ms) {
        return this;
    }

    /**
     * Answers are cached as text files (one per cache key) in the app's cache folder, kept until
     * replaced: the time, converter, size and version settings are accepted and unused.
     */
    public EasyHttp setCacheTime(long time) {
        return this;
    }

    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        return this;
    }

    public EasyHttp setCacheMaxSize(long size) {
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    private File cacheFile(String key) {
        File dir = new File(context.getCacheDir(), "easyhttp");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    /** The answer cached under key, or null. */
    public synchronized String readCache(String key) {
        if (context == null) return null;
        try {
            File f = cacheFile(key);
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void writeCache(String key, String body) {
        if (context == null) return;
        try {
            Files.write(cacheFile(key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // not cached: the next read goes to the network
        }
    }

    public synchronized EasyHttp setOkproxy(Proxy proxy) {
        this.proxy = proxy;
        client = null;
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    /** Sent with every request; a later call overwrites the values of the keys it names. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }
}
