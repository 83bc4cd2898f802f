// Stand-in for the RxEasyHttp library's DownloadRequest (the code imports that library as package `http`).
package http.request;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.io.FileOutputStream;
import java.io.OutputStream;

import http.body.ProgressResponseCallBack;

import okhttp3.Response;

/** A GET whose body is saved to savePath/saveName; the callback's result is the saved file's path. */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;
    private ProgressResponseCallBack progress;

    public DownloadRequest(String url) {
        super("GET", url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /** Hears the bytes saved so far, on the main thread. */
    public DownloadRequest progress(ProgressResponseCallBack progress) {
        this.progress = progress;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T> T parse(Response r, Type type) throws IOException {
        File dir = new File(savePath);
        dir.mkdirs();
        File file = new File(dir, saveName != null ? saveName : r.request().url().pathSegments()
                .get(r.request().url().pathSize() - 1));
        long total = r.body().contentLength();
        try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long d = done;
                if (progress != null) MAIN.post(() -> progress.onResponseProgress(d, total, d == total));
            }
        }
        return (T) file.getAbsolutePath();
    }
}
