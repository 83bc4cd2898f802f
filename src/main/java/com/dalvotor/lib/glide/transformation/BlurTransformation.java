/*
 * Blur transform for Glide. transform draws the source into a pooled bitmap shrunk by sampling,
 * then runs three row-then-column box-blur passes over its pixel array. The output stays at the
 * shrunk size, and the radius, capped at 25, is measured in those pixels. equals, hashCode and the
 * disk cache key all derive from radius and sampling, so Glide reuses results only for identical
 * settings.
 */
package com.dalvotor.lib.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the picture: it is scaled down by sampling, then box-blurred three times (close to a
 * Gaussian) with the given radius in px of the scaled picture.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final int MAX_RADIUS = 25;
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius) {
        this(context, radius, 1);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 is treated as 1, so the divisions in transform never divide by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 1080x720 source with sampling 4 gives a 270x180 bitmap; each side is at least 1 px.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the full-size drawBitmap land inside the smaller bitmap;
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        int r = Math.min(radius, MAX_RADIUS);
        if (r < 1) return bitmap;
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
        // so the last pass leaves its result in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, height, width, r, true);
            boxBlur(buffer, pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, each channel averaged over 2r+1
     * pixels with the edge pixels repeated.
     */
    private static void boxBlur(int[] in, int[] out, int lines, int length, int r, boolean horizontal) {
        int width = horizontal ? length : lines;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            // Builds the running sum for position 0. Indices before the start clamp to 0, so the
            // first pixel counts r+1 times; with r of 2 the window covers five pixels.
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, Math.max(0, Math.min(length - 1, i)), width, horizontal)];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            int div = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) ((a / div) << 24 | (red / div) << 16 | (g / div) << 8 | (b / div));
                // Slides the window one step: the pixel entering at i+r+1 is added and the one
                // leaving at i-r is dropped, both clamped to the line, so each output costs the
                // same work whatever r is.
                int add = in[index(line, Math.min(length - 1, i + r + 1), width, horizontal)];
                int sub = in[index(line, Math.max(0, i - r), width, horizontal)];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("BlurTransformation" + radius + sampling).hashCode();
    }
}
