/*
 * Downloads an image from a URL, decodes it to a bitmap, inserts it into the device's media store
 * and hands the new content Uri to a callback. All of this work, including the callback, runs
 * inside the Runnable given to IOUtils.runOnIOThread and is not posted back to the caller's
 * thread. Any exception thrown on the fetch, decode or insert path ends in onFailed.
 */
package com.dalvotor.lib.share.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalvotor.lib.base.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ShareDownloader {

    public DownloadCallback callback;
    public Activity activity;


    public ShareDownloader(Activity activity, DownloadCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Returns at once; the outcome arrives later through callback, which may be null.
     */
    public void getUriFromImageUrl(String url) {
        IOUtils.runOnIOThread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {

                    // The cast to HttpURLConnection throws ClassCastException for a URL whose
                    // scheme does not yield an HTTP connection, and that exception is routed to
                    // onFailed by the catch below.
                    URLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Only the connect phase is bounded, at 6000 ms; no read timeout is set here.
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    is = conn.getInputStream();

                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    // Inserts with a null title and description; the return value is the string
                    // form of the new media-store entry's Uri, parsed on the next line.
                    String uriStr = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null);
                    Uri uri = Uri.parse(uriStr);

                    if (callback != null)
                        callback.onSuccess(uri);

                } catch (Exception e) {
                    e.printStackTrace();

                    if (callback != null)
                        callback.onFailed();
                } finally {
                    // Runs on success and on failure; is stays null if the connection failed
                    // before the stream was opened.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }


    /**
     * onFailed carries no detail; the exception is only printed.
     */
    public interface DownloadCallback {
        void onSuccess(Uri uri);

        void onFailed();
    }
}
