/*
 * Shows a swipeable full-screen pager over a list of Photo objects passed in the launching Intent,
 * starting at a given index, and lets the user save, delete or reveal the unblurred version of the
 * current one. initView reads the extras, builds the views and the adapter, then wires the
 * listeners. onPageSelected keeps currentIndex, the counter text and button visibility in step
 * with the page. picList is the same list object the ImagePagerAdapter holds, and every change to
 * it is followed by setPicList and notifyDataSetChanged so the pager rebuilds its pages. Photos
 * with imgIsBurn equal to 1 turn on screenshot listening, which stops on pause or when paging to
 * another photo, and the edited list is returned as the result on back press.
 */
package com.solravio.ralnevex.base.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.HackyViewPager;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dalvotor.lib.base.utils.ScreenShotListenManager;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.res.widget.textview.CardTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Image pager view
 */

@Route(path = "/base/ImagePagerActivity")
public class ImagePagerActivity extends BaseMenuActivity implements View.OnClickListener {
    /**
     * Page on screen. It is set from the intent, then by onPageSelected and after deletes, and it
     * indexes picList in every handler.
     */
    private int currentIndex;
    //是否可删除
    private boolean canDelete = false;
    /**
     * Photos being shown. This is the same list object the adapter holds, so edits made here
     * appear in the pager once notifyDataSetChanged runs.
     */
    private ArrayList<Photo> picList;
    /**
     * When true, deletes only remove the photo from the list with no server call, and paging hides
     * the save button.
     */
    private boolean isLocal;
    private HackyViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    private TextView imageCountText;
    private ImageView deleteButton;
    private ImageView backButton;
    private ImageView saveButton;
    private CardTextView findOriginButton;
    private boolean isGagaTalkShow;
    private ScreenShotListenManager screenShotListenManager;

    @Override
    public void initBar() {
        setBarDarkFont(false);
        mImmersionBar.transparentStatusBar().init();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_imagepager;
    }

    /**
     * Guards startListen and stopListen so the manager is started once and stopped once per change
     * of state.
     */
    private boolean isScreenShotListening = false;
    private String screenShotPath;

    /**
     * Must run after iniThis, because it attaches listeners to the views looked up there.
     */
    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        findOriginButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: with 5 photos, position 1 shows 2/5.
                currentIndex = position;
                imageCountText.setText((currentIndex + 1) + "/" + picList.size());

                // Save is hidden for burn photos and for local lists.
                if (picList.get(position).getImgIsBurn() == 1 || isLocal) {
                    saveButton.setVisibility(View.GONE);
                } else {
                    saveButton.setVisibility(View.VISIBLE);
                }

                // Screenshot watching follows the selected page: on for burn photos and off
                // otherwise. Each call does nothing if that state is already in effect.
                if (picList.get(position).getImgIsBurn() == 1) {
                    startListen();
                } else {
                    stopListen();
                }

                String originalUrl = picList.get(position).getOriginalUrl();
                // See-original is shown only for URLs ending in the blur suffix. Unlike iniThis,
                // the local base64 image is not checked here.
                if (TextUtils.isEmpty(originalUrl) || !originalUrl.endsWith("?imageMogr2/blur/5x5")) {
                    findOriginButton.setVisibility(View.GONE);
                } else {
                    findOriginButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 删除图片
     */
    private void deleteCurrentImage() {
        // Local mode removes the photo by index at once. If the list becomes empty, the activity
        // closes through back.
        if (isLocal) {
            picList.remove(currentIndex); //本地移除
            CustomToast.showMessage(getString(R.string.delete_sucess));
            if (picList.size() > 0) {
                imageCountText.setText((currentIndex + 1) + "/" + picList.size());
                //重新加载
                pagerAdapter.setPicList(picList);
                pagerAdapter.notifyDataSetChanged();
            } else {
                back();
            }
        } else {
            // Stops before reading the photo's ids if the index is past the end of the list.
            if (currentIndex >= picList.size()) {
                return;
            }
            // The image and zone ids are read now, and the success callback removes the photo
            // that was current at this call.
            deleteImageOnServer(picList.get(currentIndex).getImageId(), picList.get(currentIndex).getZoneId()); //服务器移除
        }
    }

    /**
     * Sends a delete request for one image id in the given zone of the current user's info, and on
     * success updates picList and the pager.
     */
    private void deleteImageOnServer(String imageId, final String zoneId) {
        List<String> imageIds = new ArrayList<>();
        imageIds.add(imageId);
        // Held as a final local so the callback can remove it with List.remove(Object) when no
        // zone id was given.
        final Photo deletedPhoto = picList.get(currentIndex);

        BaseApi.getInstance().ImagesDeletes(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), zoneId, imageIds, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                CustomToast.showMessage(getString(R.string.delete_fail));
            }

            @Override
            public void onSuccess(int errorCode, String msg) {
                // Only errorCode 0 counts as success. Any other code shows the failure toast.
                if (errorCode == 0) {
                    CustomToast.showMessage(getString(R.string.delete_sucess));
                    EventBean eventBean = new EventBean();
                    eventBean.setEvent(EventBean.DELETE_IMG);
                    // DELETE_IMG is posted on the default EventBus so subscribers elsewhere can
                    // react to the removal.
                    EventBus.getDefault().post(eventBean);
                    // With a zone id, every photo in that zone is dropped, not just the current
                    // one: three photos sharing zone Z all leave the list. Without a zone id, only
                    // the captured photo is removed.
                    if (!TextUtils.isEmpty(zoneId)) {
                        Iterator<Photo> iterator = picList.iterator();
                        while (iterator.hasNext()) {
                            Photo photo = iterator.next();
                            if (photo != null && zoneId.equals(photo.getZoneId())) {
                                iterator.remove();
                            }
                        }
                    } else {
                        picList.remove(deletedPhoto);
                    }
                    if (picList.size() > 0) {
                        // If the index now falls past the shortened list, it resets to the first
                        // page rather than the last. For example, index 4 in a list that shrank to
                        // 3 becomes 0.
                        if (currentIndex >= picList.size()) {
                            currentIndex = 0;
                        }
                        imageCountText.setText((currentIndex + 1) + "/" + picList.size());
                        //重新加载
                        pagerAdapter.setPicList(picList);
                        pagerAdapter.notifyDataSetChanged();
                    } else {
                        back();
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.delete_fail));
                }
            }
        });
    }

    @Override
    public void initView() {
        // The manager is created first so that onPageSelected and onResume can use it. The order
        // after it matters: iniThis needs the intent fields, and initListener needs the views
        // iniThis finds.
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
        initIntentData();
        iniThis();
        initListener();
    }

    private void initIntentData() {
        // Each extra other than the list has a default: index 0, no delete, remote mode and no
        // burn-talk display.
        currentIndex = getIntent().getIntExtra("current_index", 0);
        canDelete = getIntent().getBooleanExtra("isDelete", false);
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        isGagaTalkShow = getIntent().getBooleanExtra("isgagatalkshow", false);
        picList = getIntent().getParcelableArrayListExtra("picList");
    }

    public void iniThis() {
        backButton = findViewById(R.id.back);
        viewPager = findViewById(R.id.pager);
        // The adapter receives the same list object as picList. setCurrentItem comes after
        // setAdapter so the pager has pages to jump to.
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), this, isLocal);
        pagerAdapter.setPicList(picList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);
        saveButton = findViewById(R.id.iv_pic_save);
        imageCountText = findViewById(R.id.tv_image_count);
        imageCountText.setText((currentIndex + 1) + "/" + picList.size());
        deleteButton = findViewById(R.id.iv_pic_delete);
        findOriginButton = findViewById(R.id.find_origin);
        if (canDelete) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        //is blur images
        if (picList.size() > 0) {
            String originalUrl = picList.get(currentIndex).getOriginalUrl();
            String localImage = picList.get(currentIndex).getLocalImageBase64();
            // See-original shows if the current photo carries a local base64 image or its URL ends
            // in the blur suffix.
            if ((localImage == null || TextUtils.isEmpty(localImage)) && (TextUtils.isEmpty(originalUrl) || !originalUrl.endsWith("?imageMogr2/blur/5x5"))) {
                findOriginButton.setVisibility(View.GONE);
            } else {
                findOriginButton.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(originalUrl)) {
                // Save shows only for http or https URLs of non-burn photos. With an empty URL,
                // the button keeps its layout visibility.
                if (originalUrl.contains("http") || originalUrl.contains("https")) {
                    if (picList.get(currentIndex).getImgIsBurn() == 0) {
                        saveButton.setVisibility(View.VISIBLE);
                    } else {
                        saveButton.setVisibility(View.GONE);
                    }
                } else {
                    saveButton.setVisibility(View.GONE);
                }
            }
        }
    }

    //将当前Activity要返回的数据全部放入这个Intent
    private void setResultData() {
        // Puts the possibly edited list under the picList key as a Serializable extra, together
        // with RESULT_OK.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("picList", picList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not get it.
        setResultData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pic_save) {
            savePic();
        } else if (id == R.id.iv_pic_delete) {
            showDeleteDialog();
        } else if (id == R.id.find_origin) {
            // Strips the blur suffix from the current photo's URL, keeps the photo at the same
            // slot, and reloads the pages so the clear image is fetched.
            Photo photo = picList.get(currentIndex);
            // This local list is the adapter's list, which setPicList made the same object as the
            // field of the same name.
            ArrayList<Photo> picList = pagerAdapter.getPicList();
            for (int i = 0; i < picList.size(); i++) {
                if (TextUtils.equals(photo.getOriginalUrl(), picList.get(i).getOriginalUrl())) {
                    picList.remove(photo);
                    photo.setOriginalUrl(photo.getOriginalUrl().replace("?imageMogr2/blur/5x5", ""));
                    picList.add(i, photo);
                    break;
                }
            }
            pagerAdapter.setPicList(this.picList);
            pagerAdapter.notifyDataSetChanged();

            // Looks up the chat message behind the photo by conversation id and message id, then
            // sets its imgState to "0" through the chat manager.
            IMMessage item = IMChatManager.getInstance().getMessage(photo.getConversationId(), photo.getHxMsgId(), true);
            if (item != null) {
                IMChatManager.getInstance().updateMessage(photo.getConversationId(), item, "imgState", "0");
            }

            findOriginButton.setVisibility(View.GONE);
        } else if (id == R.id.back) {
            back();
        }
    }

    /**
     * The prompt text depends on the photo type: 0 uses delete_zone, 1 uses delete_image, and any
     * other type leaves it empty.
     */
    private void showDeleteDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, R.style.dialogstyle);
        dialog.show();
        int type = picList.get(currentIndex).getType();
        String content = "";
        if (type == 0) {
            content = String.format(getResources().getString(R.string.delete_zone));
        }
        if (type == 1) {
            content = String.format(getResources().getString(R.string.delete_image));
        }
        dialog.setConfirmText(
                content,
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel));

        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {

            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // The delete starts before the dialog closes. A server delete finishes later in
                // its callback.
                deleteCurrentImage();
                dialog.dismiss();
            }
        });
    }

    /**
     * Registers a new listener on each start. When a shot is detected, the file is removed and the
     * notice dialog is shown.
     */
    private void startListen() {
        if (!isScreenShotListening) {
            if (screenShotListenManager != null) {
                screenShotListenManager.setListener(
                        new ScreenShotListenManager.OnScreenShotListener() {
                            @Override
                            public void onShot(String imagePath) {
                                screenShotPath = imagePath;
                                // Deletes the screenshot file right away.
                                new File(screenShotPath).delete();
                                showCutClick();
                            }
                        }
                );
                screenShotListenManager.startListen();
                isScreenShotListening = true;
            }
        }
    }

    /**
     * The flag is cleared only when the manager exists, which matches startListen, since it sets
     * the flag only in that case.
     */
    private void stopListen() {
        if (!isScreenShotListening) {
            return;
        }
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
            isScreenShotListening = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listening stops whenever the activity leaves the foreground, and onResume restarts it.
        stopListen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts listening only when the current page holds a burn photo.
        if (picList.get(currentIndex).getImgIsBurn() == 1) {
            startListen();
        }
    }

    /**
     * After storage permission is granted, downloads the current photo into a folder named by
     * Common.folderName. On Android Q and up it then copies the file into MediaStore under DCIM
     * and deletes the download. Below Q it asks the media scanner to index the file.
     */
    public void savePic() {
        RxPermissionUtil.checkPermissionRequestStorage(this, new PermissionListenerCallBack() {
            @Override
            public void success() {
                String originalUrl = picList.get(currentIndex).getOriginalUrl();
                if (!TextUtils.isEmpty(originalUrl)) {
                    showWaitDialog();
                    String folderName = Common.folderName;
                    String path;
                    // On Q and up the download goes to the app's disk cache directory. Below Q it
                    // goes to the public DCIM directory when storage is mounted, and to the
                    // app-specific DCIM directory otherwise.
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        String DCIM = PictureFileUtils.getDiskCacheDir(getBaseContext());
                        File file = new File(DCIM);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        path = file.getAbsolutePath() + File.separator + folderName + File.separator;
                    } else {
                        String DCIM = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() : getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
                        path = DCIM + File.separator + folderName + File.separator;
                    }
                    // Millisecond time in the name keeps successive saves from overwriting each
                    // other.
                    String filename = "image_trends_" + System.currentTimeMillis() + ".jpg";
                    BaseApi.getInstance().download(originalUrl, path, filename, new ApiCallback<String>(activity) {
                        @Override //下载失败
                        public void onFailure(int code, String msg) {
                            cancelWaitDialog();
                            CustomToast.showMessage(getResources().getString(R.string.down_fail));
                        }

                        @Override //下载成功
                        public void onSuccess(int code, String msg) {
                            cancelWaitDialog();
                            CustomToast.showMessage(getResources().getString(R.string.down_sucess));
                            // The callback's msg is taken as the path of the downloaded file.
                            File file = new File(msg);
                            // The MIME type is guessed from the file name, so the .jpg extension
                            // picks the JPEG image type.
                            String contentType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                            //保存到相册
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                String fileName = file.getName();
                                //内容提供者，使用内容提供者的目的就是能更方便的让其它应用访问到
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                                values.put(MediaStore.Images.Media.MIME_TYPE, contentType);
                                // RELATIVE_PATH places the new entry under DCIM in shared storage.
                                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                                ContentResolver resolver = getContext().getContentResolver();
                                Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                // If the insert fails, the cached file is deleted and no copy is
                                // made.
                                if (insertUri == null) {
                                    Log.d("zonecamera", "图片保存失败");
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    CustomToast.showMessage(getResources().getString(R.string.down_fail));
                                    return;
                                }
                                // try-with-resources closes both streams even on error. On
                                // IOException, the MediaStore entry just inserted is deleted so no
                                // broken entry stays.
                                try (OutputStream os = resolver.openOutputStream(insertUri);
                                     FileInputStream inputStream = new FileInputStream(file)) {
                                    //copy到相册
                                    FileUtils.copy(inputStream, os);
                                    inputStream.close();
                                    os.close();
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    Log.d("zonecamera", "图片保存成功");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    resolver.delete(insertUri, null, null);
                                    CustomToast.showMessage(getResources().getString(R.string.down_fail));
                                }
                            } else {
                                // Below Q the file already sits in DCIM and only needs scanning.
                                // The callback just logs.
                                MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, new String[]{contentType}, (path, uri) -> logSaveSuccess(path, uri));
                            }
                            // Below Q, the newest DCIM image entry, if any (-1 means none), is
                            // removed from the media store after the save.
                            if (!SdkVersionUtils.checkedAndroid_Q()) {
                                int lastImageId = MediaUtils.getDCIMLastImageId(getContext());
                                if (lastImageId != -1) {
                                    MediaUtils.removeMedia(getContext(), lastImageId);
                                }
                            }
                        }

                        private void logSaveSuccess(String path, Uri uri) {
                            Log.d("zonecamera", "刷新图库保存图片成功");
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a dialog built from nocutdialog that can be dismissed by tapping outside; its ok
     * button also dismisses it. The screenshot listener calls it after each detected shot.
     */
    public void showCutClick() {
        NiceDialog.init()
                .setLayoutId(R.layout.nocutdialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(50)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }
}
