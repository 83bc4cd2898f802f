/*
 * Holds every option of the picker and preview screens and travels between them inside intents and
 * RefreshPictureSelectModel events. It is parcelled as a single Gson JSON string. Gson skips
 * static and transient fields, so the image engine, cache engine, chooseMode and uCropOptions do
 * not cross the parcel and are shared through the static fields instead.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图配置：PictureBuilder 生成，随 intent("zone_config") 和 RefreshPictureSelectModel 在选图、预览、调用方之间传递。
 * selectionMode 1 单选，2 多选。
 */
public class ZoneSelectPictureConfig implements Parcelable {
    /**
     * Static and therefore shared by every config in the process. The preview and grid skip image
     * loading while it is null.
     */
    public static ImageEngine imageEngine;
    public static CacheResourcesEngine cacheResourcesEngine;
    public static int chooseMode = PictureMimeType.ofImage();

    public String tag;
    /**
     * 1 is single choice and 2 is multiple choice. Any value other than 1 behaves as multiple
     * choice in the grid and the preview.
     */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public int pageSize = 60;
    /**
     * Start page for the preview. The preview writes back the page being viewed when the user goes
     * back.
     */
    public int position;
    public boolean camera;
    public boolean isCamera = true;
    public boolean enableCrop;
    public boolean gotoCroup;
    public boolean enableBlur;
    public boolean showPictureCheck = true;
    public boolean isOriginalControl;
    /**
     * Flipped by the preview's original toggle. When true, compression is skipped and sent
     * pictures are marked as original.
     */
    public boolean isCheckOriginalImage;
    public boolean openClickSound;
    /**
     * Picks carried into and out of the screens. The preview replaces this list with a copy on
     * each event it posts.
     */
    public List<LocalMedia> selectionMedias = new ArrayList<>();
    /**
     * Full list paged by the preview. When it is empty, the preview pages selectionMedias instead.
     */
    public List<LocalMedia> allMedas = new ArrayList<>();
    public String cameraPath;
    public String originalPath;

    // 压缩
    public boolean isCompress = true;
    public boolean synOrAsy = true;
    public String compressSavePath;
    public int compressQuality = 80;
    public boolean focusAlpha;
    public String renameCompressFileName;
    /**
     * Passed to Luban.ignoreBy as the threshold under which a picture is left uncompressed.
     */
    public int minimumCompressSize = 100;

    // 裁剪
    public PictureCropParameterStyle cropStyle;
    public PictureWindowAnimationStyle windowAnimationStyle;
    /**
     * Transient, so Gson leaves it out and it is null in any copy rebuilt from a parcel.
     */
    public transient UCrop.Options uCropOptions;
    public int cropTitleBarBackgroundColor;
    public int cropStatusBarColorPrimaryDark;
    public int cropTitleColor;
    public boolean isChangeStatusBarFontColor;
    public boolean circleDimmedLayer;
    public int circleDimmedColor;
    public int circleDimmedBorderColor;
    public int circleStrokeWidth = 1;
    public boolean showCropFrame = true;
    public boolean isDragFrame = true;
    public boolean showCropGrid = true;
    public boolean scaleEnabled = true;
    public boolean rotateEnabled = true;
    public boolean freeStyleCropEnabled;
    public boolean isMultipleSkipCrop = true;
    public boolean isMultipleRecyclerAnimation = true;
    public boolean hideBottomControls = true;
    public boolean isWithVideoImage;
    public int cropCompressQuality = 90;
    public String renameCropFileName;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public int cropWidth;
    public int cropHeight;

    public ZoneSelectPictureConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one JSON string, so createFromParcel has to read back exactly
        // that single string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ZoneSelectPictureConfig> CREATOR = new Creator<ZoneSelectPictureConfig>() {
        @Override
        public ZoneSelectPictureConfig createFromParcel(Parcel source) {
            // Rebuilds a new instance from the JSON. Fields missing from the JSON take their
            // declared defaults, such as maxSelectNum 9.
            return new Gson().fromJson(source.readString(), ZoneSelectPictureConfig.class);
        }

        @Override
        public ZoneSelectPictureConfig[] newArray(int size) {
            return new ZoneSelectPictureConfig[size];
        }
    };
}
