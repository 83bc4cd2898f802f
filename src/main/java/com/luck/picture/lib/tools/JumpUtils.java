/*
 * Starts the zone preview screen or the camera screen. Both go through one helper that picks the
 * right start flags for the kind of Context it is given.
 */
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.zoneyet.pictureselector.ZonePicturePreviewActivity;
import com.luck.picture.lib.zoneyet.pictureselector.ZoneSelectPictureConfig;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;

import java.util.List;

/** 打开选图的预览、拍照页面。 */
public class JumpUtils {

    /** 预览 config.allMedas，从 config.position 开始，config.selectionMedias 为已选 */
    public static void startZonePicturePreviewActivity(Context context, ZoneSelectPictureConfig config) {
        Intent intent = new Intent(context, ZonePicturePreviewActivity.class);
        intent.putExtra("zone_config", config);
        start(context, intent);
    }

    /** 拍一张照片，结果和相册一样以 SEND_SELCET 发出 */
    public static void startZoneCameraActivity(Context context, ZoneSelectPictureConfig config) {
        // The callback lives in a static field of PictureSelectionConfig, so each camera start
        // replaces the previous callback. The photo taken is posted as a RefreshPictureSelectModel
        // with type SEND_SELCET and this config, so subscribers can tell requests apart by the
        // config's tag.
        PictureSelectionConfig.listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                RefreshPictureSelectModel model = new RefreshPictureSelectModel();
                model.setType("SEND_SELCET");
                model.setSelectDatas(result);
                model.setConfig(config);
                LiveEventBus.get(RefreshPictureSelectModel.class).post(model);
            }

            @Override
            public void onCancel() {
            }
        };
        start(context, new Intent(context, PictureSelectorCameraEmptyActivity.class));
    }

    private static void start(Context context, Intent intent) {
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.picture_anim_enter, 0);
        } else {
            // Outside an Activity there is no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here. The enter animation is applied only in the Activity
            // branch because overridePendingTransition is an Activity method.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
