/*
 * Checks whether a file looks like a GIF from its leading and trailing bytes, and wraps the
 * Compressor library to shrink images to at most 720x1280 at a caller-given quality.
 * compressBitmap returns a WEBP-compressed Bitmap in memory, while compressImg and
 * compressImgByPNG write JPEG or PNG files into a given directory and return the new path.
 * Failures are printed and turned into false, null or the original path instead of being thrown,
 * though compressBitmap catches only IOException.
 */
package com.solravio.ralnevex.base.sys.util;

import android.content.Context;
import android.graphics.Bitmap;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageCompereUtils {

    public static boolean isGif(File myfile) {
        boolean gif = false;
        try {//创建输入流对象

            int bytes[] = new int[5];    //创建一个长度为5的数组，做为文件头的前4个字节和文件尾的1个字节
            FileInputStream fis = new FileInputStream(myfile);
            try {
                bytes[0] = fis.read();//读入GIF文件的第一个字节
                bytes[1] = fis.read();//第二个
                bytes[2] = fis.read();//第三个
                bytes[3] = fis.read();//第四个

                // available() is taken after the four reads, so skipping one less than it leaves
                // just the final byte for the next read; read returns -1 at end of file.
                fis.skip(fis.available() - 1);//跳到文件尾
                bytes[4] = fis.read();//读文件尾的最后一个字节
            } finally {
                fis.close();//关闭文件流
            }
            // All five bytes must equal the fixed values for the file to count as a GIF; anything
            // else, including a read error, returns false.
            if (bytes[0] == 71 && bytes[1] == 73 && bytes[2] == 70 && bytes[3] == 56 && bytes[4] == 59) {
                //查看是否是gif，根据文件头和文件尾的特征判断，转换成ASCILL码
                gif = true;
            }

        } catch (FileNotFoundException e) {//捕获异常
            e.printStackTrace();
        } catch (IOException x) {
            x.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gif;

    }

    /**
     * 根据路径压缩图片
     *
     * @param context
     * @param basePath
     * @param compressFlag
     * @return
     */
    public static Bitmap compressBitmap(Context context, String basePath, int compressFlag) {
        Bitmap bitmap = null;
        try {
            // Output is limited to 720x1280; compressFlag is the encoder quality, which
            // Bitmap.compress takes as 0 to 100.
            bitmap = new Compressor(context)
                    .setMaxWidth(720)
                    .setMaxHeight(1280)
                    .setQuality(compressFlag)
                    .setCompressFormat(Bitmap.CompressFormat.WEBP)
                    .compressToBitmap(new File(basePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 图片压缩并返回压缩存储后的图片路径
     *
     * @param context      上下文
     * @param parentPath   压缩图片存在目录
     * @param file         要压缩文件
     * @param compressFlag 压缩质量
     * @return
     */
    public static String compressImg(Context context, String parentPath, File file, int compressFlag) {
        File outFile = null;
        try {
            Compressor compressor = new Compressor(context)
                    .setMaxWidth(720)
                    .setMaxHeight(1280)
                    .setQuality(compressFlag)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(parentPath);


            // On any exception outFile stays null and the fallback below is used.
            outFile = compressor.compressToFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (outFile != null) {
            return outFile.getAbsolutePath();
        } else {
            // The caller then gets the uncompressed input path, so a failed compression is not
            // visible from the return value.
            return file.getAbsolutePath();
        }
    }

    /**
     * 图片压缩并返回压缩存储后的图片路径
     *
     * @param context      上下文
     * @param parentPath   压缩图片存在目录
     * @param file         要压缩文件
     * @param compressFlag 压缩质量
     * @return
     */
    public static String compressImgByPNG(Context context, String parentPath, File file, int compressFlag) {
        File outFile = null;
        try {
            Compressor compressor = new Compressor(context)
                    .setMaxWidth(720)
                    .setMaxHeight(1280)
                    .setQuality(compressFlag)
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .setDestinationDirectoryPath(parentPath);


            outFile = compressor.compressToFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (outFile != null) {
            return outFile.getAbsolutePath();
        } else {
            return file.getAbsolutePath();
        }
    }

}
