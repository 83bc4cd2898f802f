/*
 * Shows a swipeable full-screen preview of config.allMedas (or of the selection when allMedas is
 * empty), starting at config.position, where the user can pick or unpick pictures, mark them
 * blurred and toggle sending at original size. The paged list and the selection are kept as
 * separate lists, and refresh() redraws the title, check badge, blur box, original toggle and send
 * label from both after every change. Sending passes a copy of the selection to handlerResult,
 * which compresses it unless original is chosen and then calls onResult. Both sending and backing
 * out end in post(), which writes the selection into config and broadcasts a
 * RefreshPictureSelectModel on LiveEventBus.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorPreviewResource;
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorResourceManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：左右翻看 config.allMedas（从 config.position 开始），可选中/取消、切换原图、阅后即焚，
 * 发送时（非原图先压缩）发出 SEND_SELCET；返回时发出 PREVIEW_CANCLE_SELECT 把选中列表带回选图页。
 */
public class ZonePicturePreviewActivity extends PictureBaseActivity implements View.OnClickListener {
    /**
     * Read from the intent extra "zone_config". This activity changes its position,
     * isCheckOriginalImage and selectionMedias, and sends it back inside every event it posts.
     */
    private ZoneSelectPictureConfig config;
    /**
     * Pages shown by the pager, in order. Filled once in onCreate and not changed afterwards.
     */
    private final List<LocalMedia> previewData = new ArrayList<>();
    /**
     * Current picks in the order they were made. A picture's badge number is its index here plus
     * one.
     */
    private final List<LocalMedia> selectData = new ArrayList<>();
    /**
     * Index of the page on screen. The page-change listener keeps it in step with the pager.
     */
    private int position;
    private TextView tvTitle;
    private TextView tvCheck;
    private AppCompatImageView ivOrginal;
    private TextView tvOrginal;
    private CheckBox cbBlur;
    private TextView tvSend;
    private DalvotorPreviewResource resource;

    @Override
    public int getResourceId() {
        return R.layout.zone_activity_picture_preview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resource = DalvotorResourceManager.getInstance().getmPreviewResource();
        config = getIntent().getParcelableExtra("zone_config");
        selectData.addAll(config.selectionMedias);
        // Falls back to the selection, so a preview opened without the full list still has pages
        // to show.
        previewData.addAll(config.allMedas != null && !config.allMedas.isEmpty() ? config.allMedas : config.selectionMedias);
        // Clamps the start page into range: with config.position 5 and three pages, min(5, 2)
        // gives page 2. With no pages, min gives -1 and max lifts it to 0, and current() then
        // returns null.
        position = Math.max(0, Math.min(config.position, previewData.size() - 1));

        tvTitle = findViewById(R.id.zone_preview_title);
        tvCheck = findViewById(R.id.zone_preview_check);
        ivOrginal = findViewById(R.id.zone_preview_iv_orginal);
        tvOrginal = findViewById(R.id.zone_preview_tv_orginal);
        cbBlur = findViewById(R.id.zone_preview_blur);
        tvSend = findViewById(R.id.zone_preview_send);
        findViewById(R.id.zone_preview_back).setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        ivOrginal.setOnClickListener(this);
        tvOrginal.setOnClickListener(this);
        cbBlur.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        int originalVisibility = config.isOriginalControl ? View.VISIBLE : View.GONE;
        ivOrginal.setVisibility(originalVisibility);
        tvOrginal.setVisibility(originalVisibility);
        cbBlur.setVisibility(config.enableBlur ? View.VISIBLE : View.GONE);
        tvCheck.setVisibility(config.showPictureCheck ? View.VISIBLE : View.GONE);
        // A zero from the resource manager means no override, so the layout's own background and
        // text color stay.
        if (resource.getSendPictureCheckedBg() != 0) {
            tvSend.setBackgroundResource(resource.getSendPictureCheckedBg());
        }
        if (resource.getSendPictureTextColor() != 0) {
            tvSend.setTextColor(getResources().getColor(resource.getSendPictureTextColor()));
        }

        ViewPager pager = findViewById(R.id.zone_preview_pager);
        pager.setAdapter(new PreviewAdapter());
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                refresh();
            }
        });
        // The listener was added after setCurrentItem, so the first page never reaches
        // onPageSelected and has to be drawn by this call.
        refresh();
    }

    private LocalMedia current() {
        // Returns null when there are no pages, and every caller checks for that.
        return position < previewData.size() ? previewData.get(position) : null;
    }

    private int indexOfSelected(LocalMedia media) {
        for (int i = 0; media != null && i < selectData.size(); i++) {
            LocalMedia item = selectData.get(i);
            // Matches on id and path instead of by reference. Gson rebuilds allMedas and
            // selectionMedias as separate objects, so the same picture appears as two different
            // instances in previewData and selectData.
            if (item.getId() == media.getId() && TextUtils.equals(item.getPath(), media.getPath())) {
                return i;
            }
        }
        return -1;
    }

    private void refresh() {
        LocalMedia media = current();
        tvTitle.setText(getString(R.string.zone_picture_preview_index, position + 1, previewData.size()));
        int index = indexOfSelected(media);
        // The badge shows the one-based selection order, or nothing when the picture isn't picked.
        tvCheck.setText(index >= 0 ? String.valueOf(index + 1) : "");
        if (index >= 0) {
            tvCheck.setBackgroundResource(resource.getNumberBg() != 0 ? resource.getNumberBg() : R.drawable.select_check_pic_num);
            if (resource.getNumberTextColor() != 0) {
                tvCheck.setTextColor(getResources().getColor(resource.getNumberTextColor()));
            }
        } else {
            tvCheck.setBackgroundResource(R.drawable.zone_picture_check_normal);
        }
        // The selected copy's blur flag wins when the picture is picked. Otherwise the flag of the
        // paged instance is used.
        cbBlur.setChecked(index >= 0 ? selectData.get(index).isBlured() : media != null && media.isBlured());
        if (config.isCheckOriginalImage) {
            ivOrginal.setBackgroundResource(resource.getOrginalPictureCheckedBg() != 0 ? resource.getOrginalPictureCheckedBg() : R.drawable.ic_orginal_check);
        } else {
            ivOrginal.setBackgroundResource(resource.getOriginalPictureNormalBg() != 0 ? resource.getOriginalPictureNormalBg() : R.drawable.ic_orginal_uncheck);
        }
        // Uses the plain label when nothing is picked, and the label with the count otherwise.
        tvSend.setText(selectData.isEmpty() ? getString(R.string.dalvotor_select_picture_no_num)
                : getString(R.string.dalvotor_select_picture, String.valueOf(selectData.size())));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        LocalMedia media = current();
        if (id == R.id.zone_preview_back) {
            onBackPressed();
        } else if (id == R.id.zone_preview_check && media != null) {
            int index = indexOfSelected(media);
            if (index >= 0) {
                selectData.remove(index);
            } else if (config.selectionMode == 1) {
                selectData.clear();
                selectData.add(media);
            } else if (selectData.size() >= config.maxSelectNum) {
                ToastUtils.toast(this, getString(R.string.zone_picture_message_max_num, config.maxSelectNum));
            } else {
                selectData.add(media);
            }
            // Renumbers after every change. For example, removing the first of three picks gives
            // the remaining two the numbers 1 and 2.
            for (int i = 0; i < selectData.size(); i++) {
                selectData.get(i).setNum(i + 1);
                selectData.get(i).setChecked(true);
            }
            refresh();
        } else if (id == R.id.zone_preview_iv_orginal || id == R.id.zone_preview_tv_orginal) {
            // Only flips the flag here. It takes effect later, when handlerResult decides whether
            // to compress and onResult decides whether to mark pictures as original.
            config.isCheckOriginalImage = !config.isCheckOriginalImage;
            refresh();
        } else if (id == R.id.zone_preview_blur && media != null) {
            // The paged instance and the selected copy can be different objects, so the blur flag
            // is written to both.
            media.setBlured(cbBlur.isChecked());
            int index = indexOfSelected(media);
            if (index >= 0) {
                selectData.get(index).setBlured(cbBlur.isChecked());
            }
        } else if (id == R.id.zone_preview_send) {
            // 什么都没选时发送当前这张
            if (selectData.isEmpty() && media != null) {
                selectData.add(media);
            }
            if (!selectData.isEmpty()) {
                // Hands over a copy, so the list being compressed and sent is separate from
                // selectData.
                handlerResult(new ArrayList<>(selectData));
            }
        }
    }

    @Override
    protected void handlerResult(List<LocalMedia> result) {
        // Compression runs only when it is enabled and original size isn't chosen. Otherwise the
        // list goes straight to onResult.
        if (config.isCompress && !config.isCheckOriginalImage) {
            compressImage(result);
        } else {
            onResult(result);
        }
    }

    @Override
    protected void compressImage(List<LocalMedia> result) {
        showPleaseDialog();
        // The target directory, quality, alpha handling, file name and minimum size all come from
        // config. The listener below receives the result.
        Luban.with(this).loadMediaData(result)
                .setTargetDir(config.compressSavePath)
                .setCompressQuality(config.compressQuality)
                .setFocusAlpha(config.focusAlpha)
                .setNewCompressFileName(config.renameCompressFileName)
                .ignoreBy(config.minimumCompressSize)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        onResult(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the uncompressed list is sent, so sending still
                        // completes and the dialog is dismissed.
                        onResult(result);
                    }
                }).launch();
    }

    @Override
    protected void onResult(List<LocalMedia> result) {
        dismissDialog();
        // When original is chosen, each picture's current path is recorded as its original path.
        if (config.isCheckOriginalImage) {
            for (LocalMedia media : result) {
                media.setOriginal(true);
                media.setOriginalPath(media.getPath());
            }
        }
        // The event is posted before finish(), so the receiver gets the result and the updated
        // config as this screen closes.
        post("SEND_SELCET", result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Stores the page being viewed into config, which travels with the cancel event so the
        // receiver can read it.
        config.position = position;
        post("PREVIEW_CANCLE_SELECT", selectData);
        super.onBackPressed();
    }

    private void post(String type, List<LocalMedia> data) {
        // config carries its own copy of the selection. The model's list is the passed list
        // itself, which is selectData on the back path.
        config.selectionMedias = new ArrayList<>(data);
        RefreshPictureSelectModel model = new RefreshPictureSelectModel();
        model.setType(type);
        model.setSelectDatas(data);
        model.setConfig(config);
        LiveEventBus.get(RefreshPictureSelectModel.class).post(model);
    }

    /**
     * Creates a new ImageView for each page and loads it through the static imageEngine.
     */
    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return previewData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (ZoneSelectPictureConfig.imageEngine != null) {
                // If no imageEngine has been set, the page stays blank.
                ZoneSelectPictureConfig.imageEngine.loadImage(container.getContext(), previewData.get(index).getPath(), image);
            }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
