/*
 * Downsamples an image while decoding it, then re-encodes it as JPEG at falling quality until it
 * is about 150 KB or less, and writes it to the external cache directory under a random name.
 * compressImage chains the steps: decodeSampledBitmap picks an integer sample size from maxWidth
 * and maxHeight, and saveCompressedJpeg runs the quality loop and returns the saved path. An empty
 * string signals failure at either step.
 */
package com.solravio.ralnevex.base.sys.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solravio.ralnevex.base.manager.BaseManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageCompress {


    /**
     * 最大宽度（像素）
     */
    public static int maxWidth = 1080;

    /**
     * 最大高度（像素）
     */
    public static int maxHeight = 1920;

    /**
     * 图像压缩
     *
     * @param srcBitmap 原图像的Bitmap
     * @return 保存后的图片路径，失败时为空字符串
     */
    @SuppressLint("NewApi")
    public static String saveCompressedJpeg(Bitmap srcBitmap) {
        // 进行有损压缩，保存图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 80;
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//以80%质量压缩,直接写入IO流
        int compressCount = 0;
        // Sizes use integer KB, so up to 150*1024+1023 bytes passes. Quality never goes below 30:
        // an image that stays large is encoded at 80, 70, 60, 50, 40 and 30, ending with
        // compressCount 5.
        while ((baos.toByteArray().length / 1024) > 150 && quality > 30) {//循环判断压缩后图片是否大于150kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            quality -= 10;//每次都减少10
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            compressCount++;
        }
        L.e("ImageCompress", "压缩次数：" + compressCount + "--压缩后大小：" + (baos.toByteArray().length / 1024));
        try {
            // BaseManager must already hold a context; if the cache directory is unavailable the
            // resulting exception is caught and an empty string is returned.
            String compressedPath = BaseManager.INSTANCE.getContext().getExternalCacheDir().getPath() + "/" + Util.getUUID() + ".jpg";
            FileOutputStream fos = new FileOutputStream(new File(compressedPath));
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }

            return compressedPath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 图像的缩放方法
     *
     * @param pathName ：图像的绝对路径
     * @return 新图像的Bitmap
     */
    public static Bitmap decodeSampledBitmap(String pathName) {
        int inSampleSize = 1;

        // 获取图像原始尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();

        /**
         * 最重要的一行代码：inJustDecodeBounds 如果该值设为true那么在解码的时候将不会返回bitmap，
         * 只解码原始图片的头信息到options里，包括图片宽高信息，
         * 只有把该值改回false的时候才返回最终的bitmap
         */
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);


        // 图像原始的宽高信息
        int width = options.outWidth;
        int height = options.outHeight;

        L.d("Bitmap", "width:" + width + "--height:" + height);

        // 获取图像实际需要的缩放倍数
        if (width >= height && width > maxWidth) {
            // Integer division: 4000x3000 with maxWidth 1080 gives 3, and the decoder rounds that
            // down to a power of two, 2, giving about 2000x1500.
            inSampleSize = width / maxWidth;
        } else if (height > width && height > maxHeight) {
            inSampleSize = height / maxHeight;
        }

        if (inSampleSize <= 0) {
            inSampleSize = 1;
        } else if ((width / height) > 5) {//宽高比过大时不缩放
            inSampleSize = 1;
        } else if ((height / width) > 5) {//高宽比过大时不缩放
            inSampleSize = 1;
        }

        options.inSampleSize = inSampleSize;
        // 生成图片并返回
        options.inJustDecodeBounds = false;

        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha; inPurgeable and
        // inInputShareable are ignored by newer Android versions.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * 图像压缩
     */
    public static String compressImage(String filePath) {
        Bitmap bitmap = ImageCompress.decodeSampledBitmap(filePath);
        // A null decode means the file could not be read as an image; the empty string matches
        // saveCompressedJpeg's failure value.
        if (bitmap == null) {
            return "";
        }
        return ImageCompress.saveCompressedJpeg(bitmap);
    }
}
