// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks picked images: each image larger than ignoreBy KB is decoded at a power-of-two sample size
 * chosen from its long side and aspect (Luban's rule) and written as JPEG (PNG with focusAlpha) into
 * the target folder. Videos, http sources and small images are returned as they are.
 */
public final class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<LocalMedia> medias = new ArrayList<>();
        private String targetDir;
        private String newFileName;
        private int quality;
        private boolean focusAlpha;
        private int ignoreBy = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder loadMediaData(List<LocalMedia> list) {
            medias.addAll(list);
            return this;
        }

        /**
         * This stub ignores the camera flag and returns at once, unlike the library's builder,
         * which stores it.
         */
        public Builder isCamera(boolean camera) {
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder setNewCompressFileName(String name) {
            newFileName = name;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreBy = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on the calling thread; one file per media, in order. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : medias) {
                files.add(compress(media));
            }
            return files;
        }

        /** Compresses in the background and reports the media, with their compress paths set, to the listener. */
        public void launch() {
            if (listener != null) {
                listener.onStart();
            }
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMedia>>() {
                @Override
                public List<LocalMedia> doInBackground() throws IOException {
                    List<File> files = get();
                    for (int i = 0; i < medias.size(); i++) {
                        LocalMedia media = medias.get(i);
                        // Like the picker's own result handling: every image gets a compress path (the
                        // source itself when it was small enough); videos and http sources get none.
                        boolean image = !PictureMimeType.isHasVideo(media.getMimeType()) && !PictureMimeType.isHasHttp(media.getPath());
                        media.setCompressed(image);
                        media.setCompressPath(image ? files.get(i).getAbsolutePath() : null);
                    }
                    return medias;
                }

                @Override
                public void onSuccess(List<LocalMedia> result) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    if (listener != null) {
                        listener.onError(t);
                    }
                }
            });
        }

        /** A cropped picture is compressed from its crop file. */
        private String sourcePath(LocalMedia media) {
            if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
                return media.getCutPath();
            }
            return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        }

        private InputStream open(LocalMedia media) throws IOException {
            String path = media.getPath();
            if (PictureMimeType.isContent(path) && !(media.isCut() && !TextUtils.isEmpty(media.getCutPath()))) {
                InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
                if (in == null) {
                    throw new IOException("cannot open " + path);
                }
                return in;
            }
            return new FileInputStream(sourcePath(media));
        }

        private File compress(LocalMedia media) throws IOException {
            String source = sourcePath(media);
            if (PictureMimeType.isHasVideo(media.getMimeType()) || PictureMimeType.isHasHttp(media.getPath())) {
                return new File(source);
            }
            long length = media.getSize() > 0 ? media.getSize() : new File(source).length();
            if (length <= ignoreBy * 1024L) {
                return new File(source);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(media)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = computeSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = open(media)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + media.getPath());
            }
            // Unlike the library's compressor, which turns a JPEG bitmap by its EXIF orientation
            // before writing it, this stub writes the decoded pixels as they lie, so a photo taken
            // sideways keeps its stored orientation.
            boolean png = focusAlpha && "image/png".equals(media.getMimeType());
            String dir = TextUtils.isEmpty(targetDir) ? PictureFileUtils.getDiskCacheDir(context) : targetDir;
            String name = TextUtils.isEmpty(newFileName)
                    ? DateUtils.getCreateFileName("PIC_CMP_") + "_" + media.getId() + (png ? ".png" : ".jpg") : newFileName;
            File out = new File(dir, name);
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality > 0 ? quality : 80, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static int computeSize(int width, int height) {
            int srcWidth = width % 2 == 1 ? width + 1 : width;
            int srcHeight = height % 2 == 1 ? height + 1 : height;
            int longSide = Math.max(srcWidth, srcHeight);
            int shortSide = Math.min(srcWidth, srcHeight);
            if (longSide <= 0) {
                return 1;
            }
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) {
                    return 1;
                } else if (longSide < 4990) {
                    return 2;
                } else if (longSide < 10240) {
                    return 4;
                }
                return longSide / 1280;
            } else if (scale <= 0.5625 && scale > 0.5) {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
