/*
 * Reads an image's dimensions from its file without decoding the pixels.
 */
package com.dalvotor.lib.base.utils;

import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 图片宽高 {width, height}，只读文件头，不解码像素；读不到时为 {-1, -1}
     */
    public static int[] getSize(String filePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no bitmap and only fills outWidth and
        // outHeight.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        return new int[]{opts.outWidth, opts.outHeight};
    }
}
