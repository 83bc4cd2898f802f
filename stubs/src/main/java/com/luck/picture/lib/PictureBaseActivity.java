// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManage;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

/**
 * Base of the picker screens: lays out getResourceId(), shows the loading dialog, and runs a result
 * through crop/compress to the registered result listener.
 */
public abstract class PictureBaseActivity extends AppCompatActivity {
    protected PictureLoadingDialog mLoadingDialog;
    protected boolean isHasMore = true;
    protected int mPage = 1;

    public abstract int getResourceId();

    public boolean isImmersive() {
        return true;
    }

    public void immersive() {
        ImmersiveManage.immersiveAboveAPI23(this, -1, 0, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersive()) {
            immersive();
        }
        if (getResourceId() != 0) {
            setContentView(getResourceId());
        }
    }

    protected Context getContext() {
        return this;
    }

    protected void showPleaseDialog() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new PictureLoadingDialog(getContext());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** Hook for screens with a "done (n)" button. */
    protected void initCompleteText(int selectSize) {
    }

    protected void handlerResult(List<LocalMedia> result) {
        onResult(result);
    }

    protected void compressImage(List<LocalMedia> result) {
        showPleaseDialog();
        Luban.with(this).loadMediaData(result).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<LocalMedia> list) {
                onResult(list);
            }

            @Override
            public void onError(Throwable e) {
                onResult(result);
            }
        }).launch();
    }

    /** Hands the result to the registered listener and closes the screen. */
    protected void onResult(List<LocalMedia> result) {
        dismissDialog();
        if (PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onResult(result);
        }
        closeActivity();
    }

    protected void closeActivity() {
        finish();
    }

    /** Opens the crop screen on one picture; its result comes back to onActivityResult as UCrop.REQUEST_CROP. */
    protected void startCrop(String path, String mimeType) {
        Uri input = PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
        File out = new File(PictureFileUtils.getDiskCacheDir(this), DateUtils.getCreateFileName("IMG_CROP_") + ".jpeg");
        UCrop.of(input, Uri.fromFile(out)).startAnimationActivity(this, 0);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
