package com.dalvotor.lib.glide.image;

/**
 * Told whether ImageLoader.loadImgCallBack's load succeeded or failed.
 */
public interface ImageCallBack {
    void onSuccess();

    void onFail();
}
