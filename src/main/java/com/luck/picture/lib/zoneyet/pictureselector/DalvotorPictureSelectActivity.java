/*
 * Shows the device's images and videos in a four-column grid so the user can pick media, then
 * returns the picks through an event bus. It reads storage permission first, loads the folder list
 * and then the media one page at a time. A drop-down of folders switches albums and keeps a
 * per-folder page cache. Selection changes drive the complete button, and a tap either opens a
 * preview or, in crop mode, sends one image through UCrop. Results may go through Luban
 * compression before being posted as a "SEND_SELCET" RefreshPictureSelectModel, after which the
 * screen closes. The shared config object, the selection list, the inherited paging state (mPage,
 * isHasMore) and the tags on the title view carry state between these steps.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.animators.AlphaInAnimationAdapter;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorResourceManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.immersive.ImmersiveManage;
import com.luck.picture.lib.listener.OnAlbumItemClickListener;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.luck.picture.lib.listener.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.model.LocalMediaPageLoader;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.tools.ValueOf;
import com.luck.picture.lib.tools.VoiceUtils;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.zoneyet.pictureselector.adapter.ZonePictureSelectGridAdapter;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own listener for view clicks, preload-more requests from the grid, selection changes
 * from the adapter and album picks from the folder window, so each of those events lands in a
 * method of this class.
 */
public class DalvotorPictureSelectActivity extends PictureBaseActivity implements View.OnClickListener, OnRecyclerViewPreloadMoreListener, OnPhotoSelectChangedListener<LocalMedia>, OnAlbumItemClickListener {
    private AppCompatTextView zone_back;
    private AppCompatTextView zone_topTitle;
    private AppCompatImageView zone_top_iv_downm;
    private AppCompatImageView zone_orginal;
    private AppCompatTextView zone_compelte;
    private RecyclerPreloadView zone_recycle;
    private ZonePictureSelectGridAdapter mAdapter;
    private AppCompatTextView zone_tv_orginal;
    private Group bottomViewGroup;
    /**
     * Drop-down of media folders; it holds the folder list used for titles, counts and the
     * per-folder cache that onItemClick reads and writes.
     */
    private ZoneFolderPopWindow folderPopWindow;
    /**
     * Shared selection config; many methods write into it (camera, selectionMode, position,
     * isCheckOriginalImage), and those changes persist for later decisions such as onResult and
     * closeActivity.
     */
    private ZoneSelectPictureConfig config;
    /**
     * Request code used for both the Android 13 and the older permission request, and matched in
     * onRequestPermissionsResult.
     */
    private static final int APPLY_STORAGE_PERMISSIONS_CODE = 0;
    /**
     * Subtracted from the page size in getPageLimit for one request, then reset to zero.
     */
    private int mOpenCameraCount;
    /**
     * Drawable resource ids for the original-image toggle; zero means none was supplied and a
     * built-in drawable is used instead.
     */
    private int orginalNomalBg;
    private int orginalBg;


    /**
     * Running total of adapter sizes seen when a first page arrives; it is compared with the new
     * result size to choose between replacing and appending list data.
     */
    private int oldCurrentListSize;  // 是否有拍照或添加更多的情况
    /**
     * Rebuilt on each storage permission result; an empty list means every requested permission
     * was granted.
     */
    private final ArrayList<String> deniedPermission = new ArrayList<>();
    /**
     * Current selection, seeded from config.selectionMedias, replaced on each
     * "PREVIEW_CANCLE_SELECT" event and bound to the adapter, which uses it to mark picked items.
     */
    private final List<LocalMedia> selectDatas = new ArrayList<>();
    /**
     * The media item being cropped; it is saved as JSON across recreation so a crop result that
     * arrives later can still update it.
     */
    private LocalMedia croupLocalMedi;
    /**
     * Colour and background resource ids for the complete button; zero falls back to built-in
     * resources in initView.
     */
    private int completePictureTextColor;
    private int completePictureBg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crop target is restored from the Gson JSON written in onSaveInstanceState; a missing
        // or empty string leaves it null, and then a later crop result delivers nothing.
        if (savedInstanceState != null) {
            Gson gson = new Gson();
            String localMediaStr = savedInstanceState.getString("croupLocalMedi");
            if (localMediaStr != null && !TextUtils.isEmpty(localMediaStr)) {
                croupLocalMedi = gson.fromJson(localMediaStr, LocalMedia.class);
            }

        }
        // Views must exist before the folder window and the grid are set up, and getLiveEven reads
        // the config from the intent and starts loading data.
        initView();
        initFloderPop();
        getLiveEven();

    }

    /**
     * Looks up optional resources from the resource manager, binds the views and routes all header
     * and footer clicks to onClick.
     */
    private void initView() {
        orginalBg = DalvotorResourceManager.getInstance().getmSelectResource().getOrginalPictureCheckedBg();
        orginalNomalBg = DalvotorResourceManager.getInstance().getmSelectResource().getOriginalPictureNormalBg();
        completePictureBg =  DalvotorResourceManager.getInstance().getmSelectResource().getCompletePictureCheckedBg();
        completePictureTextColor = DalvotorResourceManager.getInstance().getmSelectResource().getCompletePictureTextColor();

        zone_back = findViewById(R.id.zone_select_picture_back);
        zone_topTitle = findViewById(R.id.zone_select_picture_title);
        zone_top_iv_downm = findViewById(R.id.zone_select_picture_title_down);
        zone_orginal = findViewById(R.id.zone_select_picture_iv_orginal);
        zone_compelte = findViewById(R.id.zone_select_picture_complete);
        // A zero resource id means no custom resource, so each of these branches falls back to the
        // library's own drawable or colour.
        if (completePictureBg!=0) {
            zone_compelte.setBackground(getDrawable(completePictureBg));
        }else {
            zone_compelte.setBackground(getDrawable(R.drawable.shape_send_check));
        }
        if (completePictureTextColor!=0) {
            zone_compelte.setTextColor(getResources().getColor(completePictureTextColor));
        }else {
            zone_compelte.setTextColor(getResources().getColor(R.color.picture_color_white));
        }
        zone_recycle = findViewById(R.id.zone_picture_recycler);
        zone_tv_orginal = findViewById(R.id.zone_select_picture_tv_orginal);
        if (orginalNomalBg !=0) {
            zone_orginal.setBackground(getDrawable(orginalNomalBg));
        }else {
            zone_orginal.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_orginal_uncheck));
        }
        bottomViewGroup = findViewById(R.id.group_bottom);
        zone_back.setOnClickListener(this);
        zone_topTitle.setOnClickListener(this);
        zone_top_iv_downm.setOnClickListener(this);
        zone_compelte.setOnClickListener(this);
        zone_orginal.setOnClickListener(this);
        zone_tv_orginal.setOnClickListener(this);
        // Alpha 178 out of 255 (about 70%) dims the button at start, matching the disabled look
        // that initCompleteText sets when nothing is selected.
        zone_compelte.getBackground().setAlpha(178);
    }

    private void initFloderPop() {
        zone_topTitle.setText(getResources().getString(R.string.dalvotor_picture_title));
        // A view_tag of -1 stands for the all-media bucket; getPageLimit checks for it and
        // onItemClick reads this tag as the previously shown bucket id.
        zone_topTitle.setTag(R.id.view_tag, -1);
        folderPopWindow = new ZoneFolderPopWindow(this, config);
        folderPopWindow.setArrowImageView(zone_top_iv_downm);
        folderPopWindow.setOnAlbumItemClickListener(this);

    }


    /**
     * Reads the config from the launching intent, sets up the grid and starts loading, then
     * listens for selection updates and close requests from other screens.
     */
    private void getLiveEven() {
        if (getIntent() != null) {
            config = getIntent().getParcelableExtra("zone_config");
            // The selection list is cleared first so a repeated call does not duplicate items
            // already copied from config.selectionMedias.
            selectDatas.clear();
            List<LocalMedia> bakData = config.selectionMedias;
            if (bakData != null && bakData.size() > 0) {
                selectDatas.addAll(config.selectionMedias);
            }
            //判断是否跳直接裁剪
            if (config.gotoCroup) {
                bottomViewGroup.setVisibility(View.GONE);
            } else {
                bottomViewGroup.setVisibility(View.VISIBLE);
            }
            iniRecycle();
            getAllData();//获取图片数据
            mAdapter.bindSelectData(selectDatas);
            initOrginal();
            initCompleteText(selectDatas.size());
        }
        // The observer is bound to this activity's lifecycle; every event first replaces the
        // config, then either takes the selection from the preview screen or closes this screen
        // when a send happened.
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel refreshPictureSelectModel) {
                config = refreshPictureSelectModel.getConfig();
                if (refreshPictureSelectModel.getType().equals("PREVIEW_CANCLE_SELECT")) {
                    selectDatas.clear();
                    List<LocalMedia> bakData = refreshPictureSelectModel.getSelectDatas();
                    // A null list leaves the old selection cleared but does not refresh the
                    // adapter or the button.
                    if (bakData != null) {
                        selectDatas.addAll(refreshPictureSelectModel.getSelectDatas());
                        mAdapter.bindSelectData(selectDatas);
                        mAdapter.notifyDataSetChanged();
                        initCompleteText(selectDatas.size());
                    }
                } else if (refreshPictureSelectModel.getType().equals("SEND_SELCET")) {
                    finish();
                }
            }
        });

    }

    /**
     * Sets up a 4-column grid with 3dp spacing that asks for more data when the user scrolls
     * within 2 rows of the bottom.
     */
    private void iniRecycle() {
        zone_recycle.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 3), false));
        zone_recycle.setLayoutManager(new GridLayoutManager(getContext(), 4));
        zone_recycle.setReachBottomRow(2);
        zone_recycle.setOnRecyclerViewPreloadListener(this);
        RecyclerView.ItemAnimator itemAnimator = zone_recycle.getItemAnimator();
        // Change animations are turned off and the animator is then removed, so rebinding or
        // refreshing items does not animate.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            zone_recycle.setItemAnimator(null);
        }
        mAdapter = new ZonePictureSelectGridAdapter(config);
        mAdapter.setOnPhotoSelectChangedListener(this);
        // The adapter is wrapped for an alpha fade-in, but this class keeps the inner adapter in
        // mAdapter and talks to it directly.
        zone_recycle.setAdapter(new AlphaInAnimationAdapter(mAdapter));
    }

    private void initOrginal() {
        // The original-image toggle (icon and label) is shown only when the config allows choosing
        // the original.
        if (config.isOriginalControl) {
            zone_orginal.setVisibility(View.VISIBLE);
            zone_tv_orginal.setVisibility(View.VISIBLE);
        } else {
            zone_tv_orginal.setVisibility(View.GONE);
            zone_orginal.setVisibility(View.GONE);
        }

    }

    private UCrop.Options basicOptions() {
        return basicOptions(null);
    }

    /**
     * Builds UCrop options from the crop style when one is set, otherwise from plain config fields
     * with theme attributes as fallback; cuts is null for single-image crops.
     */
    private UCrop.Options basicOptions(ArrayList<CutInfo> cuts) {
        PictureCropParameterStyle cropParameterStyle = config.cropStyle;
        int toolbarColor;
        int statusColor;
        int titleColor;
        boolean isChangeStatusBarFontColor;
        // With a crop style, a zero colour becomes transparent; without one, a zero colour is read
        // from the theme attribute, and a false status-font flag is also looked up in the theme.
        if (cropParameterStyle != null) {
            toolbarColor = cropParameterStyle.cropTitleBarBackgroundColor;
            if (toolbarColor == 0) {
                toolbarColor = Color.TRANSPARENT;
            }
            statusColor = cropParameterStyle.cropStatusBarColorPrimaryDark;
            if (statusColor == 0) {
                statusColor = Color.TRANSPARENT;
            }
            titleColor = cropParameterStyle.cropTitleColor;
            if (titleColor == 0) {
                titleColor = Color.TRANSPARENT;
            }
            isChangeStatusBarFontColor = cropParameterStyle.isChangeStatusBarFontColor;
        } else {
            toolbarColor = config.cropTitleBarBackgroundColor;
            if (toolbarColor == 0) {
                toolbarColor = AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_toolbar_bg);
            }
            statusColor = config.cropStatusBarColorPrimaryDark;
            if (statusColor == 0) {
                statusColor = AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_status_color);
            }
            titleColor = config.cropTitleColor;
            if (titleColor == 0) {
                titleColor = AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_title_color);
            }
            isChangeStatusBarFontColor = config.isChangeStatusBarFontColor;
            if (!isChangeStatusBarFontColor) {
                isChangeStatusBarFontColor = AttrsUtils.getTypeValueBoolean(this, R.attr.picture_statusFontColor);
            }
        }
        // A preset options object from the config is reused and modified in place; a new one is
        // created only when none was supplied.
        UCrop.Options options = config.uCropOptions;
        if (options == null) {
            options = new UCrop.Options();
        }
        options.isOpenWhiteStatusBar(isChangeStatusBarFontColor);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(statusColor);
        options.setToolbarWidgetColor(titleColor);
        options.setCircleDimmedLayer(config.circleDimmedLayer);
        options.setDimmedLayerColor(config.circleDimmedColor);
        options.setDimmedLayerBorderColor(config.circleDimmedBorderColor);
        options.setCircleStrokeWidth(config.circleStrokeWidth);
        options.setShowCropFrame(config.showCropFrame);
        options.setDragFrameEnabled(config.isDragFrame);
        options.setShowCropGrid(config.showCropGrid);
        options.setScaleEnabled(config.scaleEnabled);
        options.setRotateEnabled(config.rotateEnabled);
        options.isMultipleSkipCrop(config.isMultipleSkipCrop);
        options.setHideBottomControls(config.hideBottomControls);
        options.setCompressionQuality(config.cropCompressQuality);
        options.setRenameCropFileName(config.renameCropFileName);
        options.isCamera(config.camera);
        options.setCutListData(cuts);
        options.isWithVideoImage(config.isWithVideoImage);
        options.setFreeStyleCropEnabled(config.freeStyleCropEnabled);
        PictureWindowAnimationStyle windowAnimationStyle = config.windowAnimationStyle;
        options.setCropExitAnimation(windowAnimationStyle != null ? windowAnimationStyle.activityCropExitAnimation : 0);
        options.setNavBarColor(cropParameterStyle != null ? cropParameterStyle.cropNavBarColor : 0);
        options.withAspectRatio(config.aspect_ratio_x, config.aspect_ratio_y);
        options.isMultipleRecyclerAnimation(config.isMultipleRecyclerAnimation);
        // The maximum result size is applied only when both width and height are positive;
        // otherwise UCrop's own default applies.
        if (config.cropWidth > 0 && config.cropHeight > 0) {
            options.withMaxResultSize(config.cropWidth, config.cropHeight);
        }
        return options;
    }

    /**
     * Starts loading only when storage access is already granted; otherwise it asks for it, and
     * onRequestPermissionsResult calls this method again after a full grant.
     */
    private void getAllData() {
        // 读取全部设备数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)) {
                readLocalMedia();
            } else {
                PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}, APPLY_STORAGE_PERMISSIONS_CODE);
            }
        } else {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                readLocalMedia();
            } else {
                PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, APPLY_STORAGE_PERMISSIONS_CODE);
            }
        }

    }

    /**
     * Loads every folder with its media on an IO thread through LoadGallayDataUtil and hands the
     * result to initStandardModel, which dismisses the progress dialog.
     */
    private void getGallaryData() {
        showPleaseDialog();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>() {
            @Override
            public List<LocalMediaFolder> doInBackground() {
                LoadGallayDataUtil loadGallayDataUtil = new LoadGallayDataUtil(getContext());
                return loadGallayDataUtil.loadAllMedia(2);
            }

            @Override
            public void onSuccess(List<LocalMediaFolder> result) {
                initStandardModel(result);
            }
        });
    }

    /**
     * 读取本地媒体数据
     */
    private void readLocalMedia() {
        // The dialog shown here is dismissed in initPageModel, either when the first page arrives
        // or when the folder list is null.
        showPleaseDialog();
        ZoneLocalMediaPageLoader.getInstance(getContext(), config).
                loadAllMedia((folders, currentPage, isHasMore) -> {
                    // Callbacks arriving after the activity started finishing are dropped so no
                    // views are touched on a closing screen.
                    if (!isFinishing()) {
                        this.isHasMore = true;
                        initPageModel(folders);
                    }
                });
    }


    /**
     * do not need cache
     */
    private void initPageModel(List<LocalMediaFolder> folders) {
        // Binds the folder list, resets paging to page 1 and loads the first page of the first
        // folder, falling back to bucket -1 when there is no folder.
        if (folders != null) {
            //这时的集合有是0的
            folderPopWindow.bindFolder(folders);
            mPage = 1;
            LocalMediaFolder folder = folderPopWindow.getFolder(0);
            // view_count_tag keeps the current folder's item count, or 0 when the folder list is
            // empty.
            zone_topTitle.setTag(R.id.view_count_tag, folder != null ? folder.getImageNum() : 0);
            long bucketId = folder != null ? folder.getBucketId() : -1;
            zone_recycle.setEnabledLoadMore(true);
            ZoneLocalMediaPageLoader.getInstance(getContext(), config).loadPageMediaData(bucketId, mPage, (data, currentPage, hasMore) -> {
                if (!isFinishing()) {
                    dismissDialog();
                    if (mAdapter != null) {
                        this.isHasMore = true;
                        // A page that is empty while more pages exist triggers the next page at
                        // once instead of showing an empty grid.
                        if (hasMore && data.size() == 0) {
                            onRecyclerViewPreloadMore();
                            return;
                        }
                        int currentSize = mAdapter.getSize();
                        int resultSize = data.size();
                        // Merge rule, e.g. an empty adapter (0) and 40 results binds all 40; an
                        // adapter of 40 and 41 results with the total now 40 either rebinds, if
                        // the first items match, or appends; fewer results than the adapter holds
                        // change nothing.
                        oldCurrentListSize += currentSize;
                        if (resultSize >= currentSize) {
                            if (currentSize > 0 && currentSize < resultSize && oldCurrentListSize != resultSize) {
                                if (isLocalMediaSame(data.get(0))) {
                                    mAdapter.bindData(data);
                                } else {
                                    mAdapter.getData().addAll(data);
                                }
                            } else {
                                mAdapter.bindData(data);
                            }
                        }
                    }
                }
            });
        } else {
            dismissDialog();
        }
    }

    /**
     * Page size for load-more: in the all-media bucket (tag -1) the camera count is subtracted
     * once, e.g. pageSize 60 and count 2 gives 58, then the count resets; other folders get the
     * full pageSize.
     */
    private int getPageLimit() {
        boolean isFolderFilterLimit = ValueOf.toInt(zone_topTitle.getTag(R.id.view_tag)) == -1;
        if (isFolderFilterLimit) {
            int pageLimit = mOpenCameraCount > 0 ? config.pageSize - mOpenCameraCount : config.pageSize;
            mOpenCameraCount = 0;
            return pageLimit;
        } else {
            return config.pageSize;
        }
    }

    /**
     * Used by the non-paged loader: marks the first folder as checked, stores its count, merges
     * its media into the adapter with the same size rule as initPageModel and always dismisses the
     * dialog.
     */
    private void initStandardModel(List<LocalMediaFolder> folders) {
        if (folders != null && folders.size() > 0) {
            folderPopWindow.bindFolder(folders);
            LocalMediaFolder folder = folders.get(0);
            folder.setChecked(true);
            zone_topTitle.setTag(R.id.view_count_tag, folder.getImageNum());
            List<LocalMedia> localMedia = folder.getData();
            if (mAdapter != null) {
                int size = mAdapter.getSize();
                int tempSize = localMedia.size();
                oldCurrentListSize += size;
                if (tempSize >= size) {
                    // When the adapter already held some items and the folder is larger, the
                    // folder's media is appended and the adapter's first item is also put at the
                    // head of the folder, with its count raised by one.
                    if (size > 0 && size < tempSize && oldCurrentListSize != tempSize) {
                        mAdapter.getData().addAll(localMedia);
                        LocalMedia media = mAdapter.getData().get(0);
                        folder.setFirstImagePath(media.getPath());
                        folder.getData().add(0, media);
                        folder.setCheckedNum(1);
                        folder.setImageNum(folder.getImageNum() + 1);
                        updateMediaFolder(folderPopWindow.getFolderData(), media);
                    } else {
                        mAdapter.bindData(localMedia);
                    }
                }
                // Called after either branch so the adapter can update its empty state for the
                // current data.
                mAdapter.isDataEmpty();
            }
        }
        dismissDialog();
    }

    /**
     * 更新专辑文件下图片封面
     */
    private void updateMediaFolder(List<LocalMediaFolder> imageFolders, LocalMedia media) {
        // Finds the folder whose name equals the parent directory name of the media's real path; a
        // path with no parent directory changes nothing.
        File imageFile = new File(media.getRealPath());
        //获取父亲文件夹的路径
        File folderFile = imageFile.getParentFile();
        if (folderFile == null) {
            return;
        }
        int size = imageFolders.size();
        for (int i = 0; i < size; i++) {
            LocalMediaFolder folder = imageFolders.get(i);
            String folderName = folder.getName();
            // Folders without a name are skipped, and the loop stops at the first name match, so
            // only one folder is updated even if several share that name.
            if (TextUtils.isEmpty(folderName)) {
                continue;
            }
            if (folderName.equals(folderFile.getName())) {
                // The cover is set to config.cameraPath rather than this media's path, and the
                // item is put at the head of the folder's data with the count raised by one.
                folder.setFirstImagePath(config.cameraPath);
                folder.setImageNum(folder.getImageNum() + 1);
                folder.setCheckedNum(1);
                folder.getData().add(0, media);
                break;
            }
        }
    }

    /**
     * 防止配置更改或内存不足导致的进程回收
     */
    @Override
    public void onRestoreInstanceState(@NonNull @NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the config read from the intent with the one stored under "selecConfig" by
        // onSaveInstanceState; an empty or missing value keeps the current config.
        if (SPUtils.getInstance().contains("selecConfig")) {
            Gson gson = new Gson();
            String configStr = SPUtils.getInstance().getString("selecConfig");
            if (configStr != null && !TextUtils.isEmpty(configStr)) {
                config = gson.fromJson(configStr, ZoneSelectPictureConfig.class);
            }

        }
    }

    @Override
    public void onChange(List<LocalMedia> selectData) {
        // Called by the adapter when the selection changes, so the complete button always shows
        // the current count.
        initCompleteText(selectData.size());
    }

    @Override
    public void initCompleteText(int selectSize) {
        // Zero or fewer selected disables the button with the dimmed alpha; otherwise the count
        // goes into the format string, e.g. 3 selected passes "3", and the background is made
        // fully opaque.
        if (selectSize <= 0) {
            zone_compelte.setEnabled(false);
            zone_compelte.setText(getResources().getString(R.string.dalvotor_select_picture_no_num));
            // 有个透明度
            zone_compelte.getBackground().setAlpha(178);
        } else {
            zone_compelte.setEnabled(true);
            String value = String.format(getResources().getString(R.string.dalvotor_select_picture), String.valueOf(selectSize));
            zone_compelte.setText(value);
            zone_compelte.getBackground().setAlpha(255);
        }
    }

    @Override
    public void immersive() {
        ImmersiveManage.immersiveAboveAPI23(this, -1, 0, true);
    }

    @Override
    public void onTakePhoto() {
        startCustomCamera();
    }

    @Override
    public void onPictureClick(LocalMedia media, int position) {
        // In direct-crop mode only single selection (mode 1) starts a crop; the tapped item is
        // kept so singleCropHandleResult can update it, and other modes ignore the tap.
        if (config.gotoCroup){
            if (media == null) {
                return;
            }
            if (config.selectionMode == 1) {
                croupLocalMedi = media;
                startCrop(media.getPath(),media.getMimeType());
            }
        }else {
            // Outside crop mode a tap opens the preview over the whole loaded list at the tapped
            // position.
            startPreview(mAdapter.getData(), position);
        }

    }

    /**
     * Puts position, list and current selection into the shared config, posts the config on the
     * "zone_config" channel and then opens the preview screen.
     */
    private void startPreview(List<LocalMedia> allMedas, int position) {
        config.position = position ;
        // camera is reset here so results from the preview are not treated as camera results in
        // onResult or closeActivity.
        config.camera = false;
        config.selectionMedias = mAdapter.getSelectedData();
        config.allMedas = allMedas;
        LiveEventBus.get("zone_config", ZoneSelectPictureConfig.class).post(config);
        JumpUtils.startZonePicturePreviewActivity(getContext(), config);
    }


    private void startCustomCamera() {
        // These writes to the shared config persist after the camera returns; camera stays true
        // until startPreview resets it.
        config.camera = true;
        config.selectionMode = 1;
        JumpUtils.startZoneCameraActivity(getContext(), config);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled; each denied entry is collected by matching index in
        // the permissions and results arrays.
        if (requestCode == APPLY_STORAGE_PERMISSIONS_CODE) {
            deniedPermission.clear();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedPermission.add(permission);
                }
            }
            // With every permission granted, getAllData runs again and now finds access and reads
            // the media.
            if (deniedPermission.isEmpty()) {
                getAllData();
            } else {
                //这里说明用户手动的关闭了储存的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The dialog text differs by Android version; dismissing the dialog finishes
                    // the activity, so the picker closes once access is refused.
                    showPermissionsTipDialog(getString(R.string.carme_permissions_set_tip));
                } else {
                    showPermissionsTipDialog(getString(R.string.carme_permissions_set_tip2));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop with result data is handled; a cancelled crop does nothing, and a
        // UCrop error shows the error message stored under UCrop's error extra key.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP && data != null) {
                singleCropHandleResult(data);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable throwable = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            ToastUtils.toast(getContext(),throwable.getMessage());
        }

    }

    /**
     * 只对外抛出一张已裁剪过的图片实例
     */
    private void singleCropHandleResult(Intent data) {
        // Turns UCrop's output into a one-item result built from the media tapped for cropping and
        // hands it to handlerResult, which may compress it first.
        if (data == null) {
            return;
        }
        final Uri resultUri = UCrop.getOutput(data);
        int imageWidth = UCrop.getOutputImageWidth(data);
        int imageHeight = UCrop.getOutputImageHeight(data);
        // Without an output URI no result is delivered and the screen stays open.
        if (resultUri == null) {
            return;
        }
        String outputCropPath = resultUri.getPath();
        List<LocalMedia> medias = new ArrayList<>();
        if (croupLocalMedi != null) {
            //原路径
            config.originalPath = croupLocalMedi.getPath();
            //更新路径
            croupLocalMedi.setCutPath(outputCropPath);
            //设置选择模式
            croupLocalMedi.setChooseModel(ZoneSelectPictureConfig.chooseMode);
            // UCrop reports the output size; a zero or negative width or height keeps the media's
            // earlier dimensions.
            if (imageHeight > 0 && imageWidth > 0) {
                //如果跟匹配的大小不为空 设置进去
                croupLocalMedi.setWidth(imageWidth);
                croupLocalMedi.setHeight(imageHeight);
            }
            //是否裁剪过
            boolean isCutPath = !TextUtils.isEmpty(outputCropPath);
            boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
            // On Android 10+ with a content URI, the size comes from the cut file or, failing
            // that, the real path, and the cut path is also stored as the Android Q path;
            // otherwise the size is the cut file length or 0.
            if (isAndroidQ && PictureMimeType.isContent(croupLocalMedi.getPath())) {
                if (!isCutPath) {
                    //更新size大小
                    croupLocalMedi.setSize(!TextUtils.isEmpty(croupLocalMedi.getRealPath()) ? new File(croupLocalMedi.getRealPath()).length() : 0);
                } else {
                    croupLocalMedi.setSize(new File(outputCropPath).length());
                }
                //安卓Q 新加了一些设置显示的路径
                croupLocalMedi.setAndroidQToPath(outputCropPath);
            } else {
                //更新size 大小
                croupLocalMedi.setSize(isCutPath ? new File(outputCropPath).length() : 0);
            }
            croupLocalMedi.setCut(isCutPath);
            medias.add(croupLocalMedi);
            handlerResult(medias);
        }
    }


    /**
     * 这里是是图片那些 分类之后的集合
     */
    @Override
    public void onItemClick(int position, boolean isCameraFolder, long bucketId, String folderName, List<LocalMedia> allMedas) {
        // Switches the grid to the chosen folder: the title and count change at once, and the
        // media changes only when the bucket id differs from the one shown before.
        boolean camera = config.isCamera;
        zone_topTitle.setText(folderName);
        long oldBucketId = ValueOf.toLong(zone_topTitle.getTag(R.id.view_tag));
        zone_topTitle.setTag(R.id.view_count_tag, folderPopWindow.getFolder(position) != null ? folderPopWindow.getFolder(position).getImageNum() : 0);
        //不是同一个的话
        if (oldBucketId != bucketId) {
            setLastCacheFolderData();
            //判断是否有缓存数据 没有的话就重新加载
            boolean isCache = isCurrentCacheFolderData(position);
            if (!isCache) {
                mPage = 1;
                showPleaseDialog();
                ZoneLocalMediaPageLoader.getInstance(getContext(), config).loadPageMediaData(bucketId, mPage, (data, currentPage, isHasMore) -> {
                    this.isHasMore = isHasMore;
                    if (!isFinishing()) {
                        // An empty first page clears the grid before binding, so no items from the
                        // previous folder remain visible.
                        if (data.size() == 0) {
                            mAdapter.clear();
                        }
                        mAdapter.bindData(data);
                        zone_recycle.onScrolled(0, 0);
                        zone_recycle.smoothScrollToPosition(0);
                        dismissDialog();
                    }
                });
            }
        }
        // The tag is updated after the comparison above, so the next pick is compared with this
        // bucket.
        zone_topTitle.setTag(R.id.view_tag, bucketId);
        folderPopWindow.dismiss();
    }

    /**
     * 设置缓存数据
     */
    private void setLastCacheFolderData() {
        // Saves the grid's data, page number and has-more flag into the folder at the stored
        // index, so coming back to it continues paging where it stopped.
        int lastFolderIndex = ValueOf.toInt(zone_topTitle.getTag(R.id.view_index_tag));
        LocalMediaFolder lastFolder = folderPopWindow.getFolder(lastFolderIndex);
        lastFolder.setData(mAdapter.getData());
        lastFolder.setCurrentDataPage(mPage);
        lastFolder.setHasMore(isHasMore);
    }

    /**
     * 是否获取到缓存
     */
    private boolean isCurrentCacheFolderData(int position) {
        // The new index is stored first so that the next folder switch saves the grid into this
        // folder.
        zone_topTitle.setTag(R.id.view_index_tag, position);
        LocalMediaFolder currentFolder = folderPopWindow.getFolder(position);
        // Counts as a cache hit only when the folder has a non-empty data list; the grid, page and
        // has-more flag are then restored from it.
        if (currentFolder != null && currentFolder.getData() != null && currentFolder.getData().size() > 0) {
            mAdapter.bindData(currentFolder.getData());
            mPage = currentFolder.getCurrentDataPage();
            isHasMore = currentFolder.isHasMore();
            zone_recycle.smoothScrollToPosition(0);
            return true;
        }
        return false;
    }

    //判断新数据的第一张图片是否和当前列表的第一张相同
    private boolean isLocalMediaSame(LocalMedia media) {
        // True when both first items share a path or, for two content URIs, the same last path
        // segment, e.g. ".../media/42" and ".../media/42" match; a null item on either side gives
        // false.
        LocalMedia item = mAdapter.getItem(0);
        if (item == null || media == null) {
            return false;
        }
        if (item.getPath().equals(media.getPath())) {
            return true;
        }

        if (PictureMimeType.isContent(media.getPath()) && PictureMimeType.isContent(item.getPath())) {
            if (!TextUtils.isEmpty(media.getPath()) && !TextUtils.isEmpty(item.getPath())) {
                String mediaPath = media.getPath().substring(media.getPath().lastIndexOf(File.separator) + 1);
                String path = item.getPath().substring(item.getPath().lastIndexOf(File.separator) + 1);
                return mediaPath.equals(path);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // Back closes the open folder window first and leaves the screen only when no window is
        // showing.
        if (view.getId() == R.id.zone_select_picture_back) {
            if (folderPopWindow != null && folderPopWindow.isShowing()) {
                folderPopWindow.dismiss();
            } else {
                onBackPressed();
            }
        } else if (view.getId() == R.id.zone_select_picture_title || view.getId() == R.id.zone_select_picture_title_down) {
            //发现这个图片集合显示
            if (folderPopWindow.isShowing()) {
                folderPopWindow.dismiss();
            } else {
                // The folder window opens only when it has folders to show.
                if (!folderPopWindow.isEmpty()) {
                    folderPopWindow.showAsDropDown(zone_back, 0, 0, Gravity.CENTER);
                }
            }
        } else if (view.getId() == R.id.zone_select_picture_iv_orginal || view.getId() == R.id.zone_select_picture_tv_orginal) {
            // Toggles the original-image flag on the shared config and swaps the icon, using the
            // supplied drawable when its id is non-zero.
            if (config.isCheckOriginalImage) {
                config.isCheckOriginalImage = false;
                if (orginalNomalBg !=0) {
                    zone_orginal.setBackground(getDrawable(orginalNomalBg));
                }else {
                    zone_orginal.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_orginal_uncheck));
                }
            } else {
                config.isCheckOriginalImage = true;
                if (orginalBg!=0) {
                    zone_orginal.setBackground(getDrawable(orginalBg));
                }else {
                    zone_orginal.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_orginal_check));
                }
            }
        } else if (view.getId() == R.id.zone_select_picture_complete) {
            // Complete opens the preview over just the selected items, starting at the first,
            // rather than returning the result directly.
            startPreview(mAdapter.getSelectedData(), 0);
        }
    }

    @Override
    public boolean isImmersive() {
        return true;  // 是否使用沉浸模式 如果跟状态栏一起使用的话就会有重叠部分
    }

    /**
     * 加载更多的
     */
    @Override
    public void onRecyclerViewPreloadMore() {
        loadMoreData();
    }

    /**
     * load more data
     */
    private void loadMoreData() {
        // Loads the next page of the current bucket while more pages exist; the bucket id comes
        // from the title's view_tag.
        if (mAdapter != null && isHasMore) {
            mPage++;
            long currentBucketId = ValueOf.toLong(zone_topTitle.getTag(R.id.view_tag));
            ZoneLocalMediaPageLoader.getInstance(getContext(), config).loadPageMediaData(currentBucketId, mPage, getPageLimit(), (data, currentPage, hasMore) -> {
                if (!isFinishing()) {

                    this.isHasMore = hasMore;
                    // New items are appended after the current last position; an empty page while
                    // more exist asks for the following page at once.
                    if (hasMore) {
                        int size = data.size();
                        if (size > 0) {
                            int positionStart = mAdapter.getSize();
                            mAdapter.getData().addAll(data);
                            mAdapter.notifyItemRangeChanged(positionStart, mAdapter.getItemCount());
                        } else {
                            onRecyclerViewPreloadMore();
                        }
                        // A page of fewer than 10 items re-runs onScrolled with the current scroll
                        // offsets.
                        if (size < 10) {
                            zone_recycle.onScrolled(zone_recycle.getScrollX(), zone_recycle.getScrollY());
                        }
                    } else {
                        mAdapter.isDataEmpty();
                    }
                }
            });
        }
    }

    @Override
    public void closeActivity() {
        // Finishes with a slide-down exit; listener and thread cleanup follows only when
        // getContext() is one of the listed activity types for the current mode.
        finish();
        overridePendingTransition(0, R.anim.picture_anim_down_out);
        if (config.camera) {
            //这是外部拍照退出的时候会进来
            if (getContext() instanceof PictureSelectorCameraEmptyActivity
                    || getContext() instanceof PictureCustomCameraActivity) {
                //释放结果出来的listener
                releaseResultListener();
            }
        } else {
            if (getContext() instanceof DalvotorPictureSelectActivity) {
                releaseResultListener();
                // The click sound pool is released only when click sounds were enabled in the
                // config.
                if (config.openClickSound) {
                    VoiceUtils.getInstance().releaseSoundPool();
                }
            }
        }

    }

    @Override
    public int getResourceId() {
        return R.layout.zone_activity_picture_select;
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then closeActivity does its cleanup and exit
        // animation.
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void handlerResult(List<LocalMedia> result) {
        // Compression runs only when it is enabled and the user did not ask for the original
        // image; otherwise the result goes straight to onResult.
        if (config.isCompress && !config.isCheckOriginalImage) {
            compressImage(result);
        } else {
            onResult(result);
        }
    }

    @Override
    public void startCrop(String path, String mimeType) {
        // A rapid second tap is ignored so two crop screens are not started.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtils.toast(this, getString(R.string.picture_not_crop_data));
            return;
        }
        // Options are built on the calling thread; when a cache engine exists, the path is
        // resolved on an IO thread and the crop starts from the cached file.
        UCrop.Options options = basicOptions();
        if (ZoneSelectPictureConfig.cacheResourcesEngine != null) {
            // 这里判断自定义缓存URI
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    return ZoneSelectPictureConfig.cacheResourcesEngine.onCachePath(getContext(), path);
                }

                @Override
                public void onSuccess(String url) {
                    startSingleCropActivity(path, url, mimeType, options);
                }
            });
        } else {
            startSingleCropActivity(path, null, mimeType, options);
        }
    }


    /**
     * Picks the crop input URI and an output file in the disk cache dir, then starts UCrop, whose
     * result comes back to onActivityResult with UCrop.REQUEST_CROP.
     */
    private void startSingleCropActivity(String originalPath, String netPath, String mimeType, UCrop.Options options) {
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        // The extension comes from the MIME type, e.g. "image/jpeg" becomes ".jpeg"; a configured
        // rename is used as given, with no extension added.
        String suffix = mimeType.replace("image/", ".");
        File cropFile = new File(PictureFileUtils.getDiskCacheDir(getContext()),
                TextUtils.isEmpty(config.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + suffix : config.renameCropFileName);
        Uri inputUri;
        if (!TextUtils.isEmpty(netPath)) {
            inputUri = Uri.fromFile(new File(netPath));
        } else {
            // Without a cached file, web paths and all paths on Android 10+ are parsed as URIs;
            // older versions wrap the path as a file URI.
            inputUri = isHttp || SdkVersionUtils.checkedAndroid_Q() ? Uri.parse(originalPath) : Uri.fromFile(new File(originalPath));
        }
        UCrop uCrop = UCrop.of(inputUri, Uri.fromFile(cropFile));
        uCrop.withOptions(options);
        // The enter animation comes from the window animation style when set, otherwise the
        // library default.
        int animationStyle = config.windowAnimationStyle != null ? config.windowAnimationStyle.activityCropEnterAnimation : R.anim.picture_anim_enter;
        uCrop.startAnimationActivity(DalvotorPictureSelectActivity.this, animationStyle);
    }

    @Override
    public void compressImage(List<LocalMedia> result) {
        showPleaseDialog();
        compressToLuban(result);
    }

    private void compressToLuban(List<LocalMedia> result) {
        // When synOrAsy is false, compression runs on an IO thread and returns files matched to
        // the media by index; otherwise Luban runs with its own listener.
        if (!config.synOrAsy) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<File>>() {
                @Override
                public List<File> doInBackground() throws Exception {
                    return Luban.with(getContext()).loadMediaData(result)
                            .isCamera(config.camera)
                            .setTargetDir(config.compressSavePath)
                            .setCompressQuality(config.compressQuality)
                            .setFocusAlpha(config.focusAlpha)
                            .setNewCompressFileName(config.renameCompressFileName)
                            .ignoreBy(config.minimumCompressSize).get();
                }

                @Override
                public void onSuccess(List<File> files) {
                    // Files are used only if the list is non-empty and has exactly one file per
                    // media item; anything else delivers the uncompressed result.
                    if (files != null && files.size() > 0 && files.size() == result.size()) {
                        handleCompressCallBack(result, files);
                    } else {
                        onResult(result);
                    }
                }
            });
        } else {
            Luban.with(this).loadMediaData(result).ignoreBy(config.minimumCompressSize)
                    .isCamera(config.camera)
                    .setCompressQuality(config.compressQuality)
                    .setTargetDir(config.compressSavePath)
                    .setFocusAlpha(config.focusAlpha)
                    .setNewCompressFileName(config.renameCompressFileName)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(List<LocalMedia> list) {
                            onResult(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            onResult(result);
                        }
                    }).launch();
        }
    }

    /**
     * Pairs file i with media i; null input closes the screen, and a size mismatch skips all
     * updates but still delivers the result.
     */
    private void handleCompressCallBack(List<LocalMedia> result, List<File> files) {
        if (result == null || files == null) {
            closeActivity();
            return;
        }
        boolean isAndroid10 = SdkVersionUtils.checkedAndroid_Q();
        int count = result.size();
        if (files.size() == count) {
            for (int i = 0; i < count; i++) {
                File file = files.get(i);
                if (file == null)
                    continue;
                String compressPath = file.getAbsolutePath();
                LocalMedia media = result.get(i);
                // 如果是网络图片则不压缩
                boolean http = PictureMimeType.isHasHttp(compressPath);
                boolean isHttpCompressPath = !TextUtils.isEmpty(compressPath) && http;
                // Videos and HTTP compress paths are marked not compressed and get a null compress
                // path; other items take the file's absolute path.
                boolean isHasVideo = PictureMimeType.isHasVideo(media.getMimeType());
                media.setCompressed(isHasVideo || isHttpCompressPath ? false : true);
                media.setCompressPath(isHasVideo || isHttpCompressPath ? null : compressPath);
                // On Android 10+ the compress path, which may be null, is also stored as the
                // Android Q path.
                if (isAndroid10) {
                    // 适配Android Q压缩后结果
                    media.setAndroidQToPath(media.getCompressPath());
                }
            }
        }
        onResult(result);
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        dismissDialog();
        // For camera results with multiple selection (mode 2), the earlier selection is inserted
        // before the last item, e.g. [A] becomes [S1, S2, A] and [A, B] becomes [A, S1, S2, B].
        if (config.camera && config.selectionMode == 2 && selectDatas != null) {
            int index = 0;
            if (result.size() > 0) {
                index = result.size() - 1;
            }
            result.addAll(index, selectDatas);
        }
        // With the original flag set, every item is marked original and its original path is set
        // to its current path.
        if (config.isCheckOriginalImage) {
            int count = result.size();
            for (int i = 0; i < count; i++) {
                LocalMedia media = result.get(i);
                media.setOriginal(true);
                media.setOriginalPath(media.getPath());
            }
        }
        sendSelecDatasZone(result);
    }

    /**
     * 对象内存不足时回收
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The crop target goes into the bundle that onCreate reads, while the config goes into
        // SharedPreferences under "selecConfig", which onRestoreInstanceState reads.
        Gson gson = new Gson();
        outState.putString("croupLocalMedi", gson.toJson(croupLocalMedi));
        String configStr = gson.toJson(config);
        SPUtils.getInstance().put("selecConfig", configStr);
    }

    /**
     * 释放回调监听
     */
    private void releaseResultListener() {
        // Clears the selection config singleton and the page loader instance and cancels the IO
        // pool tasks, but only while a config is present.
        if (config != null) {
            PictureSelectionConfig.destroy();
            LocalMediaPageLoader.setInstanceNull();
            PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());
        }
    }

    /**
     * Posts the result as a "SEND_SELCET" event carrying the data and config, then finishes; this
     * activity's own observer also finishes on that type.
     */
    public void sendSelecDatasZone(List<LocalMedia> data) {
        RefreshPictureSelectModel refreshPictureSelectModel = new RefreshPictureSelectModel();
        refreshPictureSelectModel.setType("SEND_SELCET");
        refreshPictureSelectModel.setSelectDatas(data);
        refreshPictureSelectModel.setConfig(config);
        LiveEventBus.get(RefreshPictureSelectModel.class).post(refreshPictureSelectModel);
        finish();
    }

    /**
     * 权限被拒绝了
     */
    public void showPermissionsTipDialog(String showText) {
        // The OK button opens the app settings and dismisses the dialog; any dismissal finishes
        // the activity, so the picker closes whether or not settings were opened.
        if (!isFinishing()) {
            PictureCustomDialog dialog = new PictureCustomDialog(getContext(), R.layout.picture_prompt_dialog);
            TextView btnOk = dialog.findViewById(R.id.btnOk);
            TextView tvContent = dialog.findViewById(R.id.tv_content);
            tvContent.setText(showText);
            btnOk.setOnClickListener(view -> {
                if (!isFinishing()) {
                    setPermissions(this);
                    dialog.dismiss();
                }
            });
            dialog.show();
            // The dismiss listener is set after show() and still applies, since the dialog is only
            // dismissed later.
            dialog.setOnDismissListener(dismissedDialog -> finish());
        }
    }

    private void setPermissions(final FragmentActivity activity) {
        //前往权限设置页面
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
