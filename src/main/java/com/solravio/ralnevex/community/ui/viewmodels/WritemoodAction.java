/*
 * Publishes posts to the zone feed and, for picture posts, uploads the images afterwards in the
 * background. sendMood registers the post through ZonePublish with each picture's position and
 * blur flag. On a zero result code it hands the caller a local NewsObj marked as uploading, and a
 * new thread uploads each picture with the per-picture tokens from the response. A per-zone
 * counter in uploadCounts tracks finished uploads, and when it reaches the picture count
 * ZoneCommitPublish is sent. Link and live-room shares serialize their details to a JSON string
 * and go through publishZone, which reports a NewsObj that is not uploading. The class also keeps
 * a duplicate-free list of third-party platforms and can encode a bitmap as Base64.
 */
package com.solravio.ralnevex.community.ui.viewmodels;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.ImageRequest;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.TokenResponse;
import com.solravio.ralnevex.base.sys.pojo.UploadPicToken;
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.community.R;
import com.luck.picture.lib.zoneyet.pictureselector.PicModel;
import com.qiniu.android.http.ResponseInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class WritemoodAction extends BaseAction {

    /**
     * Platforms the user marked as shared to; starts empty and is public, so callers may replace
     * it, which is why both setThirdPlat and removeThirdPlat skip a null list.
     */
    public ArrayList<String> thirdPlats = new ArrayList<>();

    public WritemoodAction(Activity activity) {
        super(activity);
    }

    //region 发说说

    /**
     * 发表说说
     *
     * @param content
     * @param title
     * @param url
     * @param pics
     * @param location
     * @param callback
     */
    public void sendMood(String content, String title, String url, List<PicModel> pics, String location, ZonePublishCallback callback) {
        // 有图片时为 0，纯文字时为 1
        int showtype = pics.size() > 0 ? 0 : 1;
        // Runs when the server answers the ZonePublish request; the TokenResponse carries the new
        // zone id and the upload tokens that uploadTokens later matches to the pictures.
        ApiCallback<TokenResponse> apiCallback = new ApiCallback<TokenResponse>() {
            @Override
            public void onSuccess(int resultCode, TokenResponse t) {
                // Only result code 0 counts as accepted; any other code reaches the caller as the
                // generic operate_fail text rather than a server message.
                if (resultCode == 0) {
                    // The NewsObj is built locally from the signed-in user's profile, so the
                    // caller gets a displayable post before any picture has reached the server.
                    NewsObj info = new NewsObj();
                    info.setGagaId(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    info.setNickname(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
                    info.setAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
                    info.setCountryId(BaseManager.INSTANCE.getCurrentGagaInfo().getCountryId());
                    info.setIsAuthorityId("0");
                    ArrayList<ImageRequest> arrayList = new ArrayList<>();
                    // Uses the original file when the picture is marked original and the
                    // compressed file otherwise; the same local path goes into both image fields.
                    for (PicModel picModel : pics) {
                        ImageRequest imageRequest = new ImageRequest();
                        imageRequest.setLocalImageBase64(picModel.isOriginal() ? picModel.getRealPath() : picModel.getCompressPath());
                        imageRequest.setImgUrl(picModel.isOriginal() ? picModel.getRealPath() : picModel.getCompressPath());
                        arrayList.add(imageRequest);
                    }
                    info.setImages(arrayList);
                    info.setTime(Util.getUTCTime());
                    info.setZoneId(t.getZoneId());
                    info.setContent(content);
                    // Marks the entry as still uploading; publishZone sets this to false because
                    // shares carry no pictures.
                    info.setUploading(true);
                    if (location != null) {
                        info.setLocation(location);
                    }
                    // The uploads run on their own thread, so the success callback on the next
                    // line fires right away, before any picture has been sent.
                    WritemoodAction.uploadInBackground(WritemoodAction.this, t, pics, t.getZoneId());
                    callback.sucess(info);
                } else {
                    callback.fail(mContext.getResources().getString(R.string.operate_fail));
                }
            }

            @Override
            public void onFailure(int errorType, String msg) {
                // Unlike a nonzero result code, a transport failure passes the raw message to the
                // caller after the base-class handler runs.
                super.onFailure(errorType, msg);
                callback.fail(msg);
            }
        };
        // A null location is sent as an empty string, while the local NewsObj leaves its location
        // unset in that case.
        String publishLocation = location == null ? "" : location;
        List<ImageRequest> imagePositions = new ArrayList<>();
        // Positions sent to the server are zero-based: a PicModel numbered 1 goes out as position
        // 0, and its blur flag goes out as the string "1" or "0".
        for (PicModel picModel : pics) {
            ImageRequest imageRequest = new ImageRequest();
            imageRequest.setImgPosition(picModel.getNum() - 1);
            imageRequest.setImgIsBurn("" + (picModel.isBlured() ? 1 : 0));
            imagePositions.add(imageRequest);
        }
        // This ZonePublish overload takes the image metadata list and the show type, which is 0
        // when there are pictures and 1 for text only; the picture files go up only after it
        // succeeds.
        BaseApi.getInstance().ZonePublish(content, title, url, publishLocation, imagePositions, showtype, apiCallback);
    }


    /**
     * 发表链接分享
     *
     * @param content
     * @param showType
     * @param shareTitle
     * @param shareContent
     * @param shareUrlType
     * @param shareUrl
     * @param shareImgUrl
     * @param location
     * @param callback
     */
    public void sendMode(String content, int showType, String shareTitle, String shareContent, int shareUrlType, String shareUrl, String shareImgUrl, String location, ZonePublishCallback callback) {
        try {
            // An empty or null shareContent falls back to shareUrl, so shareContent "" with
            // shareUrl "u" sends "u"; a null image URL becomes an empty string.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("shareImgUrl", shareImgUrl == null ? "" : shareImgUrl);
            jsonObject.addProperty("shareContent", TextUtils.isEmpty(shareContent) ? shareUrl : shareContent);
            jsonObject.addProperty("shareTitle", shareTitle);
            // shareUrlType is added as a JSON number, while the other fields are strings.
            jsonObject.addProperty("shareUrlType", shareUrlType);
            jsonObject.addProperty("shareUrl", shareUrl);
            publishZone(content, jsonObject.toString(), showType, location, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发表直播间分享
     *
     * @param content
     * @param shareTitle
     * @param shareContent
     * @param shareImgUrl
     * @param anchorId
     * @param location
     * @param callback
     */
    public void sendLiveShareMode(String content, String shareTitle, String shareContent, String shareImgUrl, String anchorId,
                                  String location, ZonePublishCallback callback) {
        try {
            // Same JSON approach as sendMode, but with anchorId instead of the URL fields and no
            // fallback for an empty shareContent.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("shareImgUrl", shareImgUrl == null ? "" : shareImgUrl);
            jsonObject.addProperty("shareContent", shareContent);
            jsonObject.addProperty("shareTitle", shareTitle);
            jsonObject.addProperty("anchorId", anchorId);
            // Live-room shares are always sent with show type 4, whatever the caller passes
            // elsewhere.
            publishZone(content, jsonObject.toString(), 4, location, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用发说说
     *
     * @param content
     * @param shareInfo
     * @param showType
     * @param location
     * @param callback
     */
    public final void publishZone(String content, String shareInfo, int showType, String location, ZonePublishCallback callback) {
        // This ZonePublish overload sends the share JSON, the show type as a string, the content
        // and the location; no pictures are uploaded, so no ZoneCommitPublish follows.
        BaseApi.getInstance().ZonePublish(shareInfo, String.valueOf(showType), content, location == null ? "" : location, 1, new ApiCallback<TokenResponse>() {
            @Override
            public void onSuccess(int resultCode, TokenResponse t) throws JSONException {
                // A nonzero result code and a transport failure both reach the caller as the
                // operate_fail text.
                if (resultCode == 0) {
                    L.d("sendMode", "FileUploadToken:ZonePublish--> " + new Gson().toJson(t));
                    NewsObj info = new NewsObj();
                    info.setGagaId(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    info.setNickname(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
                    info.setAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
                    // An empty image list rather than null, with uploading set to false since
                    // nothing is uploaded afterwards.
                    info.setImages(new ArrayList<ImageRequest>());
                    info.setTime(Util.getUTCTime());
                    info.setZoneId(t.getZoneId());
                    info.setContent(content);
                    info.setUploading(false);
                    if (location != null) {
                        info.setLocation(location);
                    }
                    // Keeps the same JSON string and show type that were sent to the server.
                    info.setShareContent(shareInfo);
                    info.setShowType(showType);

                    callback.sucess(info);
                } else {
                    callback.fail(mContext.getResources().getString(R.string.operate_fail));
                }
            }

            @Override
            public void onFailure(int errorType, String msg) {
                L.d("sendMode", "FileUploadToken:ZonePublish--> errorType=" + errorType + ":::msg=" + msg);
                callback.fail(mContext.getResources().getString(R.string.operate_fail));
            }
        });
    }

    //endregion


    /**
     * 展示照片
     *
     * @param pics
     * @param position
     */
    public void showPic(List<PicModel> pics, int position) {

    }

    /**
     * 设置我已第三方分享
     *
     * @param platform
     */
    public void setThirdPlat(String platform) {
        // Adding a platform already present does nothing, so the list holds each platform at most
        // once through this method.
        if (thirdPlats != null && !thirdPlats.contains(platform)) {
            thirdPlats.add(platform);
        }
    }

    /**
     * 去掉已第三方分享
     *
     * @param platform
     */
    public void removeThirdPlat(String platform) {
        if (thirdPlats != null) {
            // ArrayList.remove(Object) drops only the first equal entry; removing an absent
            // platform changes nothing.
            thirdPlats.remove(platform);
        }
    }

    /**
     * 更新第三方分享
     *
     * @param platform
     * @param thirdPlats
     */
    public final void updateThirdPlats(String platform, ArrayList<String> thirdPlats) {
    }

    //region 上传图片

    /**
     * 异步上传图片
     *
     * @param pics
     */
    public static void uploadInBackground(WritemoodAction action, TokenResponse token, List<PicModel> pics, String ZoneId) {
        // Static entry point used from sendMood's anonymous callback; it only forwards to
        // startUploadThread on the given instance.
        action.startUploadThread(token, pics, ZoneId);
    }


    public final void startUploadThread(TokenResponse token, List<PicModel> pics, String ZoneId) {
        // Each call starts a new thread, so uploads for separate posts can run side by side; their
        // counters stay apart because they are keyed by zone id.
        new Thread(() -> uploadTokens(token, pics, ZoneId)).start();
    }


    /**
     * Kept as a public field; each batch is counted separately in uploadCounts, keyed by zone id.
     */
    public int uploadCount;

    /**
     * Maps zone id to the number of finished picture uploads; ConcurrentHashMap and AtomicInteger
     * let completions arriving on different threads update it without losing counts.
     */
    private final Map<String, AtomicInteger> uploadCounts = new ConcurrentHashMap<>();

    public final void uploadTokens(TokenResponse token, List<PicModel> pics, String zoneId) {
        try {
            List<UploadPicToken> picTokens = token.getTokens();
            // Tokens must match pictures one to one; with a different count the method returns
            // before anything is uploaded or counted, so onPicUploaded never runs and
            // ZoneCommitPublish is not sent.
            if (picTokens.size() != pics.size()) {
                return;
            }
            // The counter is created before the first upload starts so onPicUploaded finds it;
            // putting it again for the same zone id resets it to zero.
            uploadCounts.put(zoneId, new AtomicInteger());
            for (UploadPicToken uploadToken : picTokens) {
                String path = "";
                // Token numbers are one-based: a token numbered 2 uses pics.get(1), so tokens may
                // come in any order as long as each number lies between 1 and the picture count; a
                // number outside that range throws and is caught below, stopping the remaining
                // uploads.
                if (pics.get(uploadToken.getNo() - 1).isOriginal()) {
                    path = pics.get(uploadToken.getNo() - 1).getRealPath();
                } else {
                    path = pics.get(uploadToken.getNo() - 1).getCompressPath();
                }
                // The completion lambda passes the shared pics list and zone id so each finished
                // upload is counted against this post.
                UploadPic.getInstance().startUpload(path, uploadToken.getToken(), (key, info, response) -> onPicUploaded(pics, zoneId, key, info, response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单张图片上传结束，全部结束后提交发表
     */
    public final void onPicUploaded(List<PicModel> pics, String zoneId, String key, ResponseInfo info, JSONObject response) {
        // Each completion adds one; with three pictures the third callback makes count 3, equal to
        // pics.size(), and triggers the commit.
        int count = uploadCounts.get(zoneId).incrementAndGet();
        try {
            if (count == pics.size()) {
                // The entry is removed before committing, so a later batch for the same zone id
                // starts from a fresh counter.
                uploadCounts.remove(zoneId);
                // Commits the post for the signed-in user's id and the zone id, using a
                // CommitPublishCallback that holds this action.
                BaseApi.getInstance().ZoneCommitPublish(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), zoneId, 1, new CommitPublishCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion


    public String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips encoding and null is returned; an IOException before encoding
            // also leaves the result null.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // URL-safe Base64 without line breaks, so the text uses '-' and '_' in place of
                // '+' and '/' and fits on one line.
                result = Base64.encodeToString(bitmapBytes, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so closing it again here is harmless
            // whether or not the try block reached its own close.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * @function 说说发表结果监听
     */
    public interface ZonePublishCallback {
        /**
         * 发表成功
         *
         * @param ZoneInfo
         */
        void sucess(NewsObj ZoneInfo);

        /**
         * 发表失败
         *
         * @param msg
         */
        void fail(String msg);
    }
}
