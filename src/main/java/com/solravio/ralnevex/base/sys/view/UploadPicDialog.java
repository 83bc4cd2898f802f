/*
 * Shows a two-item dialog (take a photo, pick from the album). On a choice it builds a
 * single-selection picture request from the stored settings and starts the camera or the gallery.
 * The activity, the earlier selection and the tag are fixed at construction. Crop and the aspect
 * ratio can change between calls and are read each time a choice is made.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.pictureSelector.GlideEngine;

import java.util.List;

/**
 * Asks where one picture comes from (camera or album) and opens the picture selector with the
 * caller's tag; the picked picture comes back on the RefreshPictureSelectModel bus carrying that
 * tag. Cropping is on by default, with the aspect ratio set by setCutXY (0, 0: free).
 */
public class UploadPicDialog {

    private final Activity activity;
    private final List<LocalMedia> selected;
    private final String tag;
    private boolean crop = true;
    private int cutX = 1;
    private int cutY = 1;

    public UploadPicDialog(Activity activity, List<LocalMedia> selected, String tag) {
        this.activity = activity;
        this.selected = selected;
        this.tag = tag;
    }

    public void setCutXY(int x, int y) {
        this.cutX = x;
        this.cutY = y;
    }

    public void enableCrop(boolean crop) {
        this.crop = crop;
    }

    public void show() {
        // Nothing is shown without a live activity to attach the dialog to.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String[] items = {activity.getString(R.string.upload_pic_take_photo), activity.getString(R.string.upload_pic_from_album)};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    // Index 0 is the camera entry in items; the same index chooses camera mode in
                    // the builder and which launcher is called.
                    PictureBuilder picture = builder().camera(which == 0).iniConfig().builder();
                    if (which == 0) {
                        picture.goCamer(activity);
                    } else {
                        picture.goSelect(activity);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private PictureBuilder.Builder builder() {
        PictureBuilder.Builder builder = new PictureBuilder.Builder()
                .engine(GlideEngine.createGlideEngine())
                .selectionMode(0)
                .enableCrop(crop)
                .gotoCroup(crop)
                .enableBlur(false)
                .isOriginalControl(false)
                .showPictureCheck(false)
                .setTag(tag);
        // The ratio is applied only with cropping on and both sides positive, so setCutXY(0, 0)
        // leaves the crop free; the defaults 1 and 1 give a square.
        if (crop && cutX > 0 && cutY > 0) {
            builder.withAspectRatio(cutX, cutY);
        }
        if (selected != null) {
            builder.selectDatas(selected);
        }
        return builder;
    }
}
