/*
 * Glide bitmap transformation that draws the loaded image either as a circle, optionally inside a
 * coloured ring, or as a rounded rectangle. The constructor used decides the mode: the stroke
 * constructor converts a dp width to pixels and builds the ring paint, and the one-int constructor
 * sets a corner radius. transform sends a non-zero radius to roundCorners and everything else to
 * circleCrop. Both paint the source through a clamped BitmapShader onto an ARGB_8888 bitmap taken
 * from Glide's pool. The class also carries standalone helpers that trim white borders from a
 * bitmap, convert pixels to gray and scale a bitmap to 72x72.
 */
package com.dalvotor.lib.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels; any non-zero value makes transform use roundCorners instead of
     * circleCrop.
     */
    public float cornerRadius = 0f;
    /**
     * Null unless the stroke constructor ran; circleCrop draws a ring only when it is set.
     */
    public Paint strokePaint;
    /**
     * Stroke width in pixels; at its default of 0 the circle radius is exactly half the square
     * side.
     */
    public float strokeWidth;

    /**
     * Leaves cornerRadius at 0 and strokePaint null, so transform produces a plain circle with no
     * ring.
     */
    public GlideTransform(Context context) {

    }

    public GlideTransform(Context context, int strokeWidth, int strokeColor) {
        // Density comes from the system resources rather than the passed context; a strokeWidth of
        // 2 dp at density 3 gives 6 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.strokeWidth = strokeWidth * density;
        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(this.strokeWidth);

    }

    public GlideTransform(Context context, int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to pixels, e.g. 8 dp at density 2.5 gives a 20 px radius.
        this.cornerRadius = dp * density;
    }

    private Bitmap circleCrop(@NonNull BitmapPool pool, @Nullable Bitmap source) {
        if (source == null) return null;

        // Crops the largest centred square: a 200x100 source gives size 100, x 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // The pool may have no matching bitmap and return null, hence the fresh allocation below.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float center = size / 2f;
        // Pulling the radius in by half the stroke keeps the ring's outer edge on the bitmap edge:
        // size 100 with a 6 px stroke gives center 50 and r 47, so the ring covers radii 44 to 50.
        float r = center - this.strokeWidth / 2.0f;

        // The ring is drawn first so the image circle drawn next is not covered by it.
        if (strokePaint != null) {
            canvas.drawCircle(center, center, r, strokePaint);
        }


        // The image radius equals the ring's inner edge (44 in the example), so the picture fills
        // the ring exactly without overlapping it.
        canvas.drawCircle(center, center, r - this.strokeWidth / 2.0f, paint);
        return result;
    }

    /**
     * Keeps the source's full size; pixels outside the rounded rectangle stay transparent in the
     * ARGB_8888 result.
     */
    public final Bitmap roundCorners(@NonNull BitmapPool pool, @Nullable Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output size follows the source bitmap, or its
        // centred square in circle mode.
        return cornerRadius != 0f ? roundCorners(pool, toTransform) : circleCrop(pool, toTransform);

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    /**
     * Returns a grayscale copy with fully white rows and columns removed from all four sides, so
     * the original colours are lost in the result.
     */
    public Bitmap deleteNoUseWhiteSpace(Bitmap bitmap) {

        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // toGrayscale overwrites the pixels array in place before wrapping it in a new bitmap.
        Bitmap grayBitmap = toGrayscale(bitmap.getWidth(), bitmap.getHeight(), pixels);

        int cutTop = 0; // 上方裁剪线
        int cutLeft = 0; // 左边裁剪线
        int cutRight = 0; // 右边裁剪线
        int cutBottom = 0; // 下边裁剪线

        /* 上面的白边 */
        topLoop:
        for (int h = 0; h < grayBitmap.getHeight(); h++) {

            for (int w = 0; w < grayBitmap.getWidth(); w++) {

                /* 查看第h行的w列像素点是否为白，碰到非白像素就停止 */
                if (grayBitmap.getPixel(w, h) != Color.WHITE) {
                    // The labelled break leaves both loops at the first non-white pixel, so cutTop
                    // counts only the fully white rows above it; only exact Color.WHITE counts as
                    // white.
                    break topLoop;
                }

            }

            /* 这行全是白的，上方裁剪线下移 */
            cutTop++;

        }

        /* 左边的白边 */
        leftLoop:
        for (int w = 0; w < grayBitmap.getWidth(); w++) {

            for (int h = 0; h < grayBitmap.getHeight(); h++) {

                /* 查看第h行的w列像素点是否为白，碰到非白像素就停止 */
                if (grayBitmap.getPixel(w, h) != Color.WHITE) {
                    break leftLoop;
                }

            }

            /* 这列全是白的，左边裁剪线右移 */
            cutLeft++;

        }

        /* 右边的白边 */
        rightLoop:
        for (int w = grayBitmap.getWidth() - 1; w >= 0; w--) {

            for (int h = 0; h < grayBitmap.getHeight(); h++) {

                /* 查看第h行的w列像素点是否为白，碰到非白像素就停止 */
                if (grayBitmap.getPixel(w, h) != Color.WHITE) {
                    break rightLoop;
                }

            }

            /* 这列全是白的，右边裁剪线左移 */
            cutRight++;

        }

        /* 下边的白边 */
        bottomLoop:
        for (int h = grayBitmap.getHeight() - 1; h >= 0; h--) {

            for (int w = 0; w < grayBitmap.getWidth(); w++) {

                /* 查看第h行的w列像素点是否为白，碰到非白像素就停止 */
                if (grayBitmap.getPixel(w, h) != Color.WHITE) {
                    break bottomLoop;
                }

            }

            /* 这行全是白的，下边裁剪线上移 */
            cutBottom++;

        }

        /* 获取高和宽 */
        if (cutTop == grayBitmap.getHeight()) {
            // An all-white image makes cutTop equal the height, and the uncropped gray bitmap is
            // returned; without this check the crop height below would be negative.
            return grayBitmap;
        }
        // Example: a 100x80 image with cutTop 10, cutBottom 5, cutLeft 20 and cutRight 20 gives a
        // 60-wide, 65-high crop copied from (20, 10).
        int resultHeight = grayBitmap.getHeight() - cutBottom - cutTop;
        int resultWidth = grayBitmap.getWidth() - cutLeft - cutRight;
        int[] resultIntArray = new int[resultHeight * resultWidth];
        int resultIntArrayIndex = 0; // 结果像素数组下标记录
        for (int h = cutTop; h < cutTop + resultHeight; h++) {
            for (int w = cutLeft; w < cutLeft + resultWidth; w++) {
                resultIntArray[resultIntArrayIndex] = grayBitmap.getPixel(w, h);
                resultIntArrayIndex++;
            }
        }

        // Pixels were copied row by row, which matches the row-major layout createBitmap expects
        // for this width.
        return Bitmap.createBitmap(resultIntArray, resultWidth, resultHeight, Bitmap.Config.ARGB_8888);

    }

    /**
     * Writes gray values back into the caller's pixels array with alpha forced to 0xFF; for
     * example pure red (255, 0, 0) becomes gray 76.
     */
    public final Bitmap toGrayscale(int width, int height, int[] pixels) {

        /* 通过对比度来YUV算法来实现灰度化 Y = 0.3R + 0.59G + 0.11B */
        /* 循环遍历 每一个像素点 */
        for (int h = 0; h < height; h++) {

            for (int w = 0; w < width; w++) {


                /* 记录下来当前像素点下标 */
                int index = h * width + w;

                /* 得到当前像素点 */
                int pix = pixels[index];

                /* 通过 pix & 0x00ff0000 来处理红色通道 */
                int r = (((pix) & 0x00ff0000) >> 16);
                /* 通过 pix & 0x0000ff00 来处理绿色通道 */
                int g = (((pix) & 0x0000ff00) >> 8);
                /* 通过 pix & 0x000000ff 来处理蓝色通道 */
                int b = (pix) & 0x000000ff;

                /* YUV计算 公式 */
                int gray = (int) ((float) r * 0.3 + (float) g * 0.59 + (float) b * 0.11);

                /* 由于最标准的灰色值为 r = g = b。所以 灰度颜色公式为一下这种 */
                pixels[index] = 0xFF000000 | (gray << 16) | (gray << 8) | gray;

            }

        }

        // RGB_565 stores 5 or 6 bits per channel, so pixels read back from this bitmap can differ
        // slightly from the computed gray values.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;


    }

    /**
     * Stretches to exactly 72x72 without keeping the aspect ratio: a 144x36 bitmap is scaled by
     * 0.5 horizontally and 2 vertically, with filtering on.
     */
    public static Bitmap changeBitmapSize(Bitmap b) {
        int w = b.getWidth();
        int h = b.getHeight();

        float scaleWidth = 72;
        float scaleHeight = 72;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth / w, scaleHeight / h);
        Bitmap newBm = Bitmap.createBitmap(b, 0, 0, w, h, matrix, true);
        w = newBm.getWidth();
        h = newBm.getHeight();
        return newBm;
    }

}
