// Stand-in for the RxEasyHttp library's request builders (the code imports that library as package `http`):
// the request is made by OkHttp, the body parsed with Gson.
package http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import http.EasyHttp;
import http.body.ProgressResponseCallBack;
import http.cache.model.CacheMode;
import http.callback.CallBack;
import http.exception.ApiException;
import http.model.HttpHeaders;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** One request: GET/DELETE send params in the query, the others a JSON, form or multipart body. */
public class BaseRequest<R extends BaseRequest<R>> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    protected final String method;
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected String json;
    private CacheMode cacheMode = CacheMode.ONLYREMOTE;
    private String cacheKey;
    private volatile String lastBody;
    private final List<Object[]> files = new ArrayList<>();

    public BaseRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        if (map != null) params.putAll(map);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders h) {
        headers.put(h);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> list, ProgressResponseCallBack progress) {
        for (File f : list) files.add(new Object[]{key, f, progress});
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Answers are cached under this key (none without it). */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** GET and DELETE (without a JSON body) send their params in the query. */
    public boolean isQuery() {
        return method.equals("GET") || method.equals("DELETE") && json == null;
    }

    /** Starts the request; the callback hears the result on the main thread. */
    public <T> Call execute(CallBack<T> callBack) {
        // In this stub each execute makes one OkHttp call and returns it, so the call can be
        // cancelled. RxEasyHttp's execute returns an RxJava Disposable and retries the request by
        // the configured count and delay.
        Call call = EasyHttp.getInstance().getOkHttpClient().newCall(build());
        MAIN.post(callBack::onStart);
        String cached = cacheKey == null || cacheMode == CacheMode.ONLYREMOTE ? null : EasyHttp.getInstance().readCache(cacheKey);
        boolean cacheShown = cached != null && cacheMode == CacheMode.CACHEANDREMOTEDISTINCT;
        if (cacheShown) deliver(callBack, cached, false);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                failed(new ApiException(e, codeOf(e)));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        failed(new ApiException(r.code(), r.message()));
                        return;
                    }
                    T result = parse(r, callBack.getType());
                    if (cacheShown && cached.equals(lastBody)) MAIN.post(callBack::onCompleted);
                    else deliverParsed(callBack, result);
                } catch (IOException e) {
                    failed(new ApiException(e, codeOf(e)));
                } catch (RuntimeException e) {
                    failed(new ApiException(e, ApiException.ERROR.PARSE_ERROR));
                }
            }

            /** The error, unless a cached answer was shown or (FIRSTREMOTE) can stand in. */
            private void failed(ApiException e) {
                if (cacheShown) MAIN.post(callBack::onCompleted);
                else if (cached != null && cacheMode == CacheMode.FIRSTREMOTE) deliver(callBack, cached, true);
                else fail(callBack, e);
            }
        });
        return call;
    }

    /** Reads the body (keeping it under the cache key, when there is one) and parses it into type. */
    protected <T> T parse(Response r, Type type) throws IOException {
        lastBody = r.body().string();
        if (cacheKey != null) EasyHttp.getInstance().writeCache(cacheKey, lastBody);
        return parse(lastBody, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Type type) {
        // The whole body is parsed straight into the callback's type here, or handed over as text
        // when that type is String. RxEasyHttp's default parsing instead reads a result wrapper
        // with code, msg and data, and reports an unsuccessful code as an ApiException.
        return type == String.class ? (T) body : new Gson().fromJson(body, type);
    }

    private static <T> void deliver(CallBack<T> callBack, String body, boolean last) {
        T result;
        try {
            result = parse(body, callBack.getType());
        } catch (RuntimeException e) {
            if (last) fail(callBack, new ApiException(e, ApiException.ERROR.PARSE_ERROR));
            return;
        }
        MAIN.post(() -> {
            callBack.onSuccess(result);
            if (last) callBack.onCompleted();
        });
    }

    private static <T> void deliverParsed(CallBack<T> callBack, T result) {
        MAIN.post(() -> {
            callBack.onSuccess(result);
            callBack.onCompleted();
        });
    }

    private static void fail(CallBack<?> callBack, ApiException e) {
        MAIN.post(() -> {
            callBack.onError(e);
            callBack.onCompleted();
        });
    }

    private static int codeOf(IOException e) {
        if (e instanceof SocketTimeoutException) return ApiException.ERROR.TIMEOUT_ERROR;
        if (e instanceof UnknownHostException) return ApiException.ERROR.UNKNOWNHOST_ERROR;
        if (e instanceof SSLException) return ApiException.ERROR.SSL_ERROR;
        return ApiException.ERROR.NETWORD_ERROR;
    }

    private Request build() {
        EasyHttp easyHttp = EasyHttp.getInstance();
        String full = url.startsWith("http://") || url.startsWith("https://") ? url
                : easyHttp.getBaseUrl().replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
        HttpUrl.Builder u = HttpUrl.get(full).newBuilder();
        Request.Builder b = new Request.Builder();
        HttpHeaders all = new HttpHeaders();
        all.put(easyHttp.getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> h : all.headersMap.entrySet()) b.header(h.getKey(), h.getValue());
        RequestBody body = null;
        if (isQuery()) {
            for (Map.Entry<String, String> p : params.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
        } else if (!files.isEmpty()) {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) m.addFormDataPart(p.getKey(), p.getValue());
            for (Object[] f : files) {
                File file = (File) f[1];
                m.addFormDataPart((String) f[0], file.getName(), progress(RequestBody.create(file,
                        MediaType.get("application/octet-stream")), (ProgressResponseCallBack) f[2]));
            }
            body = m.build();
        } else if (json != null) {
            body = RequestBody.create(json, JSON);
        } else {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) f.add(p.getKey(), p.getValue());
            body = f.build();
        }
        return b.url(u.build()).tag(String.class, url).method(method, body).build();
    }

    /** Reports the bytes written of one part to the upload's progress callback. */
    private static RequestBody progress(RequestBody body, ProgressResponseCallBack progress) {
        if (progress == null) return body;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long w = written;
                        MAIN.post(() -> progress.onResponseProgress(w, total, w == total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
