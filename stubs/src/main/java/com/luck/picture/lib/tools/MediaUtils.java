// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.InputStream;

public final class MediaUtils {
    /**
     * Reads the image's EXIF rotation in the background; a 90/270 rotation swaps the stored width and
     * height (when isAndroidQChangeWH). The listener, if any, gets the updated media on the main thread.
     */
    public static void setOrientationAsynchronous(Context context, LocalMedia media, boolean isAndroidQChangeWH,
                                                  boolean isAndroidQChangeVideoWH, OnCallbackListener<LocalMedia> listener) {
        if (!PictureMimeType.isHasImage(media.getMimeType()) || media.getOrientation() != -1) {
            return;
        }
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Exception {
                String path = media.getPath();
                if (PictureMimeType.isContent(path)) {
                    try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                        return in == null ? 0 : new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                    }
                }
                return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            }

            @Override
            public void onSuccess(Integer orientation) {
                int degree = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : 0;
                if (isAndroidQChangeWH && (degree == 90 || degree == 270)) {
                    int width = media.getWidth();
                    media.setWidth(media.getHeight());
                    media.setHeight(width);
                }
                media.setOrientation(degree);
                if (listener != null) {
                    listener.onCall(media);
                }
            }
        });
    }

    /** Id of the newest image in the camera folder (DCIM/Camera), or -1. */
    public static int getDCIMLastImageId(Context context) {
        String selection = MediaStore.Images.Media.DATA + " like ?";
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, selection, new String[]{"%/DCIM/Camera/%"},
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            return c != null && c.moveToFirst() ? c.getInt(0) : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Deletes one image row from the media store. */
    public static void removeMedia(Context context, int id) {
        try {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{String.valueOf(id)});
        } catch (RuntimeException ignored) {
            // the row may already be gone or not ours to delete
        }
    }
}
