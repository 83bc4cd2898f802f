/*
 * Collects picker options in a Builder, turns them into one ZoneSelectPictureConfig, and wraps
 * that config in a PictureBuilder whose three methods open the album picker, the camera or the
 * preview. The config reaches each screen as the zone_config Intent extra, while the image engine
 * is set globally on ZoneSelectPictureConfig. A goCamer call also marks the same config object as
 * a camera request.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开选图：new PictureBuilder.Builder().selectionMode(0).setTag(TAG)....iniConfig().builder().goSelect(context)。
 * 结果以 RefreshPictureSelectModel（type "SEND_SELCET"，config.tag 为这里的 tag）经 LiveEventBus 送回。
 */
public class PictureBuilder {
    /**
     * This field is public and shared by every go method, so a change made by one call, such as
     * goCamer setting camera, is seen by later calls on the same PictureBuilder.
     */
    public ZoneSelectPictureConfig zoneSelectPictureConfig;

    private PictureBuilder(ZoneSelectPictureConfig config) {
        zoneSelectPictureConfig = config;
    }

    /** 相册选图 */
    public void goSelect(Context context) {
        Intent intent = new Intent(context, DalvotorPictureSelectActivity.class);
        intent.putExtra("zone_config", zoneSelectPictureConfig);
        // From an Activity the picker opens with the library's enter animation. From any other
        // Context it needs FLAG_ACTIVITY_NEW_TASK, as in JumpUtils.start.
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.picture_anim_enter, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** 拍照 */
    public void goCamer(Context context) {
        // The flag is written into the config before the camera opens, so the config posted back
        // with the result also has camera set.
        zoneSelectPictureConfig.camera = true;
        JumpUtils.startZoneCameraActivity(context, zoneSelectPictureConfig);
    }

    /** 预览 allDatas，从 position 开始 */
    public void goPreview(Context context) {
        JumpUtils.startZonePicturePreviewActivity(context, zoneSelectPictureConfig);
    }

    public static class Builder {
        private ImageEngine engine;
        /**
         * Defaults used when a setter is not called: multiple selection, up to 9 items, camera
         * entry shown and picture check shown. All other options start as false, 0 or null.
         */
        private int selectionMode = 1;
        private int maxSelectNum = 9;
        private boolean enableCrop;
        private boolean isShowCamera = true;
        private boolean enableBlur;
        private boolean gotoCroup;
        private String tag;
        private boolean showPictureCheck = true;
        private boolean isOriginalControl;
        private boolean camera;
        private int cropWidth;
        private int cropHeight;
        private int aspectRatioX;
        private int aspectRatioY;
        private int position;
        private List<LocalMedia> selectDatas;
        private List<LocalMedia> allDatas;
        /**
         * Set by iniConfig; builder reuses it when it is present.
         */
        private ZoneSelectPictureConfig config;

        public Builder engine(ImageEngine engine) {
            this.engine = engine;
            return this;
        }

        /** 0 单选，1 多选 */
        public Builder selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public Builder maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder enableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        public Builder enableBlur(boolean enableBlur) {
            this.enableBlur = enableBlur;
            return this;
        }

        /** 选中即去裁剪（单选头像等） */
        public Builder gotoCroup(boolean gotoCroup) {
            this.gotoCroup = gotoCroup;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder showPictureCheck(boolean showPictureCheck) {
            this.showPictureCheck = showPictureCheck;
            return this;
        }

        public Builder isOriginalControl(boolean isOriginalControl) {
            this.isOriginalControl = isOriginalControl;
            return this;
        }

        public Builder camera(boolean camera) {
            this.camera = camera;
            return this;
        }

        public Builder withCroupWidthAndHeight(int width, int height) {
            cropWidth = width;
            cropHeight = height;
            return this;
        }

        public Builder withAspectRatio(int x, int y) {
            aspectRatioX = x;
            aspectRatioY = y;
            return this;
        }

        public Builder selectDatas(List<LocalMedia> selectDatas) {
            this.selectDatas = selectDatas;
            return this;
        }

        public Builder allDatas(List<LocalMedia> allDatas) {
            this.allDatas = allDatas;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        /**
         * Copies every option into a new config. Calling it again rebuilds the config from the
         * current field values.
         */
        public Builder iniConfig() {
            // The engine goes into a static field, so it is shared by all pickers and replaced,
            // even with null, each time a config is built.
            ZoneSelectPictureConfig.imageEngine = engine;
            config = new ZoneSelectPictureConfig();
            config.tag = tag;
            // The public 0/1 scale becomes 1/2 in the config. For example, selectionMode(0) for
            // single choice stores 1, and the default 1 for multiple choice stores 2.
            config.selectionMode = selectionMode + 1;
            config.maxSelectNum = maxSelectNum;
            config.enableCrop = enableCrop;
            config.isCamera = isShowCamera;
            config.enableBlur = enableBlur;
            config.gotoCroup = gotoCroup;
            config.showPictureCheck = showPictureCheck;
            config.isOriginalControl = isOriginalControl;
            config.camera = camera;
            config.cropWidth = cropWidth;
            config.cropHeight = cropHeight;
            config.aspect_ratio_x = aspectRatioX;
            config.aspect_ratio_y = aspectRatioY;
            config.position = position;
            if (selectDatas != null) {
                // The lists are copied, so later edits to the caller's lists do not reach the
                // config. When a list was not given, the config keeps whatever value its own field
                // starts with.
                config.selectionMedias = new ArrayList<>(selectDatas);
            }
            if (allDatas != null) {
                config.allMedas = new ArrayList<>(allDatas);
            }
            return this;
        }

        public PictureBuilder builder() {
            // iniConfig runs here only if it has not run yet. Options set after an explicit
            // iniConfig() are therefore ignored unless iniConfig() is called again before
            // builder().
            if (config == null) {
                iniConfig();
            }
            return new PictureBuilder(config);
        }
    }
}
