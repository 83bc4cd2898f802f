/*
 * Loads a Drawable for a URL and caches the image as a file. The last path segment of the URL
 * names a dot-prefixed file in BaseManager's image folder. If that file exists, it is decoded and
 * returned at once. Otherwise BaseApi downloads it there and the result arrives through the
 * download callback. Every outcome reaches the caller through CustomImageLoadCallBack.onSuccess,
 * with null for a failed download or any exception. The static drawable field is shared by all
 * calls and holds the most recent result.
 */
package com.solravio.ralnevex.base.sys.task;

import android.graphics.drawable.Drawable;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;

import java.io.File;

import org.json.JSONException;

public class CustomImageLoad {


    public static Drawable getDrawable() {
        return drawable;
    }

    /**
     * Stores the value in the shared static field and also returns it, so one expression can both
     * cache and pass on the drawable.
     */
    public static Drawable setDrawable(Drawable drawable) {
        CustomImageLoad.drawable = drawable;
        return drawable;
    }

    public static Drawable drawable;


    public static void getDrawableFromNet(String urls, final CustomImageLoadCallBack callback) {
        // Clears the previous result first, so getDrawable() reads null until this call produces a
        // new drawable.
        drawable = null;

        try {
            // Example: "a/b/pic.png" splits into a, b and pic.png, so relPath is "pic.png" and the
            // cache file is <imgPath>/.pic.png.
            String[] lovePath = urls.split("\\/");

            final String relPath = lovePath[lovePath.length - 1];

            File file = new File(BaseManager.INSTANCE.getImgPath());
            final File imagePath = new File(file + "/." + relPath);

            // Creates the image folder before any download, so the download can write into it.
            if (!file.exists()) {
                file.mkdirs();
            }
            if (imagePath.exists()) {
                drawable = Drawable.createFromPath(imagePath.getAbsolutePath());
                callback.onSuccess(drawable);
            } else {
                //图片下载的URL
                BaseApi.getInstance().download(urls, imagePath.getAbsolutePath(), new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String responseString) throws JSONException {
                        setDrawable(Drawable.createFromPath(imagePath.getAbsolutePath()));
                        callback.onSuccess(getDrawable());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // A failed download is reported as onSuccess(null), so callers handle both
                        // success and failure in that single method.
                        callback.onSuccess(null);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a failure while building paths or starting the download, also
            // ends with onSuccess(null).
            callback.onSuccess(null);
        }
    }


    public interface CustomImageLoadCallBack {

        void onSuccess(Drawable drawable);
    }

}
