/*
 * Lets the user pick up to 9 pictures from the gallery or camera, then uploads them and publishes
 * them to an album. picSelectSuccess turns the picker result into one path per item and hands a
 * copy to uploadImages. uploadImages asks for one upload token per path and starts each file
 * upload from a new thread. When every upload has completed, it joins the keys of those that
 * returned a response and passes them to ZoneAlbumPublish. Results reach the caller through
 * uploadCallback, while uploadedCount and uploadKeys mirror the progress of the latest batch.
 */
package com.solravio.ralnevex.chat.ai.ui.actions;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.pictureSelector.GlideEngine;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken;
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.UploadPicDialog;
import com.solravio.ralnevex.base.ui.PicPopuWindow;
import com.solravio.ralnevex.chat.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.PicModel;
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UploadImageAction extends BaseAction {

    /**
     * Number of completion calls seen in the current batch, successful or not; reset to 0 when a
     * batch starts.
     */
    public int uploadedCount;
    public PicPopuWindow picPopuWindow;
    /**
     * Comma-joined keys of the files whose upload returned a response; set only once every file in
     * the batch has completed.
     */
    public String uploadKeys;
    public UploadPicDialog uploadPicDialog;
    public UploadImageCallback uploadCallback;
    /**
     * Source list searched by changePicData.
     */
    public List<PicModel> selectedPics = new ArrayList<>();

    /**
     * sucess fires after the album publish succeeds; fail fires with a message when the token
     * request fails, every upload fails, or the publish fails.
     */
    public interface UploadImageCallback {
        void sucess();
        void fail(String msg);
    }

    /**
     * Returns the selectedPics items whose compressed or original path equals any entry of
     * selectData, in selectedPics order. An item is added once per matching entry, so if
     * selectData holds both its compressed path and its path, it appears twice.
     */
    public List<PicModel> changePicData(List<String> selectData){
        List<PicModel> models = new ArrayList<>();
        for (PicModel item: selectedPics) {
            for (String select: selectData) {
                if(TextUtils.equals(item.getCompressPath(),select) || TextUtils.equals(item.getPath(),select)){
                    models.add(item);
                }
            }
        }
        return models;
    }

    /**
     * Rebuilt by picSelectSuccess on each selection; uploadImages gets a copy of it, and its
     * parameter of the same name shadows this field.
     */
    public final List<String> compressPaths = new ArrayList<>();

    public UploadImageAction(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * With 9 or more pictures already selected, this only shows the limit toast. Otherwise it
     * opens the photo/camera popup, and both choices pass it on as the picker tag.
     */
    public void choosePic(List<LocalMedia> selectData, String tag) {
        if (selectData.size() >= 9) {
            CustomToast.showMessage(mContext.getResources().getString(R.string.pic_select_max));
        } else {
            picPopuWindow = new PicPopuWindow(mContext, new PicPopuWindow.OnClickDialogListener() {
                @Override
                public void onPhoto() {
                    startGallery(selectData, tag);
                }

                @Override
                public void onCamera() {
                    startCamera(tag);
                }
            });
            picPopuWindow.show();
        }
    }

    public UploadImageCallback getUploadImageCallback() {
        return uploadCallback;
    }

    public void setUploadImageCallback(UploadImageCallback callback) {
        uploadCallback = callback;
    }

    /**
     * Opens the camera through the picture builder, forwarding tag the same way startGallery does.
     */
    public final void startCamera(String tag) {
        new PictureBuilder.Builder()
                .engine(GlideEngine.createGlideEngine())
                .selectionMode(0)
                .camera(true)
                .enableBlur(false)
                .setTag(tag)
                .iniConfig()
                .builder()
                .goCamer(mContext);
    }

    /**
     * Opens the gallery picker and passes it the current selection along with the tag.
     */
    public final void startGallery(List<LocalMedia> selectData, String tag) {
        new PictureBuilder.Builder()
                .engine(GlideEngine.createGlideEngine())
                .camera(false)
                .selectDatas(selectData)
                .enableBlur(false)
                .setTag(tag)
                .iniConfig()
                .builder()
                .goSelect(mContext);
    }

    /**
     * The token request asks for as many tokens as there are paths. Token No values are 1-based
     * positions in this list, so this list must keep the order the request was made with.
     */
    public final void uploadImages(List<String> compressPaths) {
        BaseApi.getInstance().FileUploadToken(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), compressPaths.size() + "", "SC", "0", new ApiCallback<TokenResponse>() {

            @Override
            public void onFailure(int requestCode, String message) {
                super.onFailure(requestCode, message);
                if (uploadCallback != null) uploadCallback.fail(message);
            }

            @Override
            public void onSuccess(int requestCode, TokenResponse t) {
                // Only request code 0 continues; any other code ends here without calling
                // uploadCallback.
                if (requestCode == 0) {
                    final List<UploadPicToken> tokens = t.getTokens();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                // A token count that does not match the path count ends the batch
                                // silently, with no callback.
                                if (tokens.size() != compressPaths.size()) {
                                    return;
                                }

                                // Reset per batch; the completion handlers below accumulate into
                                // this batch's own locals and mirror them into these fields.
                                uploadedCount = 0;
                                uploadKeys = "";
                                // Single-element array and builder give the anonymous handlers a
                                // mutable per-batch counter and key buffer, since captured locals
                                // must be effectively final.
                                final int[] batchCount = {0};
                                final StringBuilder batchKeys = new StringBuilder();
                                for (UploadPicToken token : tokens) {
                                    // getNo is 1-based: token No 1 maps to compressPaths index 0.
                                    L.e("ll",compressPaths.get(token.getNo() - 1));
                                    UploadPic.getInstance().startUpload(compressPaths.get(token.getNo() - 1), token.getToken(), new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            // Counts every completion, so the batch ends after
                                            // exactly compressPaths.size() calls, whatever their
                                            // outcome.
                                            uploadedCount = ++batchCount[0];
                                            L.d("info", info);
                                            L.d("response", response);

                                            try {
                                                // A non-null response counts as a successful upload;
                                                // the stored key comes from the token, not from the
                                                // key argument.
                                                if (response != null) {
                                                    batchKeys.append(token.getKey()).append(",");
                                                }
                                                // With all files completed and no key collected, the
                                                // whole batch is reported as failed.
                                                if (batchCount[0] == compressPaths.size() && batchKeys.length() == 0) {
                                                    if (uploadCallback != null) uploadCallback.fail(mContext.getString(R.string.upload_fail));
                                                } else if (batchCount[0] == compressPaths.size()) {
                                                    // Drops the trailing comma: "k1,k2," becomes
                                                    // "k1,k2".
                                                    uploadKeys = batchKeys.substring(0, batchKeys.length() - 1);
                                                    BaseApi.getInstance().ZoneAlbumPublish(uploadKeys, new ApiCallback<String>(mContext) {
                                                        @Override
                                                        public void onFailure(int requestCode, String message) {
                                                            super.onFailure(requestCode, message);
                                                            CustomToast.showMessage(mContext.getString(R.string.upload_fail));
                                                            if (uploadCallback != null) uploadCallback.fail(message);
                                                        }

                                                        @Override
                                                        public void onSuccess(int requestCode, String response) {
                                                            // Notifies the caller first, then records the
                                                            // data-collector event and shows the success toast.
                                                            if (uploadCallback != null) uploadCallback.sucess();
                                                            ArrayMap<String, Object> attributeMap = new ArrayMap<>();
                                                            attributeMap.put("action", 1);
                                                            attributeMap.put("remarks", "上传相册");
                                                            NewDataCollectorManager.creatModel("25", "ZoneAlbumPublish", "上传相册", DataCollectorUtils.getTime(), BaseManager.activeId, attributeMap);
                                                            CustomToast.showMessage(mContext.getString(R.string.uplaod_success));
                                                        }
                                                    });
                                                }
                                                L.d("Upload", "response:" + response);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                }

            }
        });
    }

    /**
     * For each item, the path comes from the compressed path, else the real path, else the plain
     * path. A null or empty selection leaves the list empty and still calls uploadImages, which
     * then requests "0" tokens. Passing a copy means a later selection that clears the field does
     * not disturb a running batch.
     */
    public void picSelectSuccess(List<LocalMedia> selectData) {
        compressPaths.clear();
        if (null != selectData && selectData.size() > 0) {
            for (LocalMedia media : selectData) {
                compressPaths.add(media.getCompressPath() != null ? media.getCompressPath() : (media.getRealPath() != null ? media.getRealPath() : media.getPath()));
            }
        }
        uploadImages(new ArrayList<>(compressPaths));
    }

}
