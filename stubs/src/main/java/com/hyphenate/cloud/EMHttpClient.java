// Stand-in for the Hyphenate (Easemob) chat SDK HTTP client: downloads a file with
// HttpURLConnection on a worker thread and reports on the main thread.
package com.hyphenate.cloud;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class EMHttpClient {
    private static final EMHttpClient INSTANCE = new EMHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EMHttpClient getInstance() {
        return INSTANCE;
    }

    public void downloadFile(final String remoteUrl, final String localFile, final Map<String, String> headers,
                             final EMCloudOperationCallback callback) {
        new Thread(() -> {
            try {
                URLConnection connection = new URL(remoteUrl).openConnection();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (connection instanceof HttpURLConnection) {
                    int code = ((HttpURLConnection) connection).getResponseCode();
                    if (code / 100 != 2) {
                        main.post(() -> callback.onError("HTTP " + code));
                        return;
                    }
                }
                long total = connection.getContentLengthLong();
                File file = new File(localFile);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            final int progress = (int) (done * 100 / total);
                            main.post(() -> callback.onProgress(progress));
                        }
                    }
                }
                main.post(() -> callback.onSuccess(localFile));
            } catch (Exception e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        }, "EMHttpClient-download").start();
    }
}
