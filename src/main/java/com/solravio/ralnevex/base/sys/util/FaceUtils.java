package com.solravio.ralnevex.base.sys.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads the emoji bitmaps SmileUtils puts into text: the built-in faces are drawables named
 * after their key ("face_001"), downloaded faces are image files; both are scaled to the face
 * size (20 dp).
 */
public class FaceUtils {

    private static final float FACE_SIZE_DP = 20f;

    private final Context context;
    private final int faceSize;

    public FaceUtils(Context context) {
        this.context = context;
        this.faceSize = Math.round(FACE_SIZE_DP * context.getResources().getDisplayMetrics().density);
    }

    /** A downloaded face from its file; null when the file cannot be decoded. */
    public Bitmap getBitmap(String path) {
        return scale(BitmapFactory.decodeFile(path));
    }

    /** A built-in face from the drawable of this name; null when there is none. */
    public Bitmap getFace(String name) {
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        return scale(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    private Bitmap scale(Bitmap bitmap) {
        if (bitmap == null || faceSize <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, faceSize, faceSize, true);
    }
}
