// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen with no layout that takes one photo with the system camera into a new media-store row and
 * hands it, as a LocalMedia, to PictureSelectionConfig.listener.
 */
public class PictureSelectorCameraEmptyActivity extends PictureBaseActivity {
    private static final int REQUEST_CAMERA = 909;
    private Uri outputUri;

    @Override
    public int getResourceId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable("outputUri");
            return;
        }
        // Unlike the library's screen, which first checks and requests the camera and storage
        // permissions, this stub starts the capture straight away.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_") + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, PictureMimeType.JPEG);
        outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        if (outputUri == null || intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.toast(this, "No camera");
            cancel();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("outputUri", outputUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            getContentResolver().delete(outputUri, null, null);
            cancel();
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setId(Long.parseLong(outputUri.getLastPathSegment()));
        media.setPath(outputUri.toString());
        media.setMimeType(PictureMimeType.JPEG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(outputUri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception ignored) {
            // the size stays unknown
        }
        media.setWidth(options.outWidth);
        media.setHeight(options.outHeight);
        try (Cursor c = getContentResolver().query(outputUri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                media.setRealPath(c.getString(0));
                media.setSize(c.getLong(1));
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // This stub always compresses the capture; the library's screen does so only when the
        // picker config asks for compression.
        compressImage(result);
    }

    private void cancel() {
        if (PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onCancel();
        }
        closeActivity();
    }
}
