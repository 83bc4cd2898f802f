// Stand-in for uCrop as bundled in the PictureSelector library (com.yalantis.ucrop): not served apart from the
// v2.7.3 picker, which does not fit this app. Only the called members, written from the callers.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.CutInfo;

import java.util.ArrayList;

/** Starts the crop screen for one picture and reads its result. */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";

    private final Intent intent = new Intent();
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public void startAnimationActivity(Activity activity, int enterAnimation) {
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, REQUEST_CROP);
        if (enterAnimation != 0) {
            activity.overridePendingTransition(enterAnimation, 0);
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static int getOutputImageWidth(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_WIDTH, -1);
    }

    public static int getOutputImageHeight(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, -1);
    }

    /** Crop settings; the stand-in crop screen honours the aspect ratio, the maximum size and the quality. */
    public static class Options {
        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() { return bundle; }

        /**
         * The library stores each of these settings under a key starting with com.yalantis.ucrop.,
         * but these setters use bare names. A screen reading the library's keys finds none of
         * them; only the compression quality, aspect ratio and maximum size use the library's
         * keys.
         */
        public void isOpenWhiteStatusBar(boolean v) { bundle.putBoolean("openWhiteStatusBar", v); }
        public void setToolbarColor(int color) { bundle.putInt("ToolbarColor", color); }
        public void setStatusBarColor(int color) { bundle.putInt("StatusBarColor", color); }
        public void setToolbarWidgetColor(int color) { bundle.putInt("UcropToolbarWidgetColor", color); }
        public void setCircleDimmedLayer(boolean v) { bundle.putBoolean("CircleDimmedLayer", v); }
        public void setDimmedLayerColor(int color) { bundle.putInt("DimmedLayerColor", color); }
        public void setDimmedLayerBorderColor(int color) { bundle.putInt("DimmedLayerBorderColor", color); }
        public void setCircleStrokeWidth(int width) { bundle.putInt("CircleStrokeWidth", width); }
        public void setShowCropFrame(boolean v) { bundle.putBoolean("ShowCropFrame", v); }
        public void setDragFrameEnabled(boolean v) { bundle.putBoolean("DragCropFrame", v); }
        public void setShowCropGrid(boolean v) { bundle.putBoolean("ShowCropGrid", v); }
        public void setScaleEnabled(boolean v) { bundle.putBoolean("scale", v); }
        public void setRotateEnabled(boolean v) { bundle.putBoolean("rotate", v); }
        public void isMultipleSkipCrop(boolean v) { bundle.putBoolean("isMultipleSkipCrop", v); }
        public void setHideBottomControls(boolean v) { bundle.putBoolean("HideBottomControls", v); }
        public void setCompressionQuality(int quality) { bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality); }
        public void setRenameCropFileName(String name) { bundle.putString("RenameCropFileName", name); }
        public void isCamera(boolean v) { bundle.putBoolean("isCamera", v); }
        public void setCutListData(ArrayList<CutInfo> list) { bundle.putSerializable("cuts", list); }
        public void isWithVideoImage(boolean v) { bundle.putBoolean("isWithVideoImage", v); }
        public void setFreeStyleCropEnabled(boolean v) { bundle.putBoolean("FreeStyleCrop", v); }
        public void setCropExitAnimation(int anim) { bundle.putInt("WindowAnimation", anim); }
        public void setNavBarColor(int color) { bundle.putInt("navBarColor", color); }
        public void isMultipleRecyclerAnimation(boolean v) { bundle.putBoolean("isMultipleRecyclerAnimation", v); }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void withMaxResultSize(int width, int height) {
            bundle.putInt(EXTRA_MAX_SIZE_X, width);
            bundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }
    }
}
