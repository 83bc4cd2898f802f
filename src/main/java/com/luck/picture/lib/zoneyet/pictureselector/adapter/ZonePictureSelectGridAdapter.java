/*
 * Feeds a RecyclerView grid of pictures, with an extra camera cell in front when config.isCamera
 * is set. The adapter holds the data list by reference and keeps its own selection list, which
 * changeCheckboxState edits and renumbers when a check box is tapped, then redraws every cell and
 * reports the live selection to the listener. Taps on the camera cell and on a picture go to the
 * same listener as onTakePhoto and onPictureClick. The selection is redrawn from indexOfSelected
 * on each bind, so bindSelectData is how a caller pushes a selection in from outside.
 */
package com.luck.picture.lib.zoneyet.pictureselector.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorResourceManager;
import com.luck.picture.lib.dalvotor.pictureselector.DalvotorSelectResource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.zoneyet.pictureselector.ZoneSelectPictureConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：config.isCamera 时第一格是拍照，其余为图片；右上角的选择框显示选中顺序。
 * 单选（selectionMode 1）时选新的替换旧的；多选最多 config.maxSelectNum 张。
 */
public class ZonePictureSelectGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private final ZoneSelectPictureConfig config;
    /**
     * Held by reference, so clear() also empties the caller's list.
     */
    private List<LocalMedia> data = new ArrayList<>();
    /**
     * Picks in selection order. A cell's badge shows its index here plus one.
     */
    private final List<LocalMedia> selectData = new ArrayList<>();
    private OnPhotoSelectChangedListener<LocalMedia> listener;

    public ZonePictureSelectGridAdapter(ZoneSelectPictureConfig config) {
        this.config = config;
    }

    public void setOnPhotoSelectChangedListener(OnPhotoSelectChangedListener<LocalMedia> listener) {
        this.listener = listener;
    }

    public void bindData(List<LocalMedia> data) {
        // A null list becomes an empty one, so later calls never see null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void bindSelectData(List<LocalMedia> selected) {
        // Copies before clearing, so passing getSelectedData() itself doesn't wipe the list before
        // it is re-added.
        List<LocalMedia> copy = new ArrayList<>(selected);
        selectData.clear();
        selectData.addAll(copy);
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public List<LocalMedia> getSelectedData() {
        // Returns the live list, which later taps keep changing.
        return selectData;
    }

    public int getSize() {
        return data.size();
    }

    public boolean isDataEmpty() {
        return data.isEmpty();
    }

    public LocalMedia getItem(int position) {
        // Returns null for out-of-range indexes instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    private boolean showCamera() {
        return config.isCamera;
    }

    @Override
    public int getItemViewType(int position) {
        // With the camera cell shown, only adapter position 0 is the camera and every other
        // position is a picture.
        return showCamera() && position == 0 ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        // Adds one for the camera cell, so 20 pictures give 21 cells.
        return showCamera() ? data.size() + 1 : data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout, and the camera cell only hides the check and swaps the
        // image.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_picture_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        if (getItemViewType(position) == TYPE_CAMERA) {
            vh.check.setVisibility(View.GONE);
            vh.image.setScaleType(ImageView.ScaleType.CENTER);
            vh.image.setImageResource(android.R.drawable.ic_menu_camera);
            vh.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTakePhoto();
                }
            });
            return;
        }
        // Shifts past the camera cell: with the camera on, adapter position 3 shows data index 2.
        int index = showCamera() ? position - 1 : position;
        LocalMedia media = data.get(index);
        vh.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clears the recycled cell's old picture before loading the new one.
        vh.image.setImageDrawable(null);
        if (ZoneSelectPictureConfig.imageEngine != null) {
            ZoneSelectPictureConfig.imageEngine.loadGridImage(vh.itemView.getContext(), media.getPath(), vh.image);
        }
        vh.check.setVisibility(config.showPictureCheck ? View.VISIBLE : View.GONE);
        int selectedIndex = indexOfSelected(media);
        DalvotorSelectResource resource = DalvotorResourceManager.getInstance().getmSelectResource();
        if (selectedIndex >= 0) {
            vh.check.setText(String.valueOf(selectedIndex + 1));
            // Falls back to the built-in numbered background when the resource manager gives zero.
            vh.check.setBackgroundResource(resource.getNumberCheckdeBg() != 0 ? resource.getNumberCheckdeBg() : R.drawable.select_check_pic_num);
            if (resource.getNumberTextColor() != 0) {
                vh.check.setTextColor(vh.itemView.getResources().getColor(resource.getNumberTextColor()));
            }
        } else {
            vh.check.setText("");
            vh.check.setBackgroundResource(R.drawable.zone_picture_check_normal);
        }
        vh.check.setOnClickListener(v -> changeCheckboxState(v.getContext(), media));
        vh.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the data index, not the adapter position.
                listener.onPictureClick(media, index);
            }
        });
    }

    private int indexOfSelected(LocalMedia media) {
        for (int i = 0; i < selectData.size(); i++) {
            LocalMedia item = selectData.get(i);
            // Matches on id and path rather than by reference, so a picture rebuilt from a parcel
            // still counts as selected.
            if (item.getId() == media.getId() && TextUtils.equals(item.getPath(), media.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /** 选中或取消一张；多选已满时提示，不再选入 */
    private void changeCheckboxState(Context context, LocalMedia media) {
        int index = indexOfSelected(media);
        if (index >= 0) {
            selectData.remove(index);
            media.setChecked(false);
        } else {
            if (config.selectionMode == 1) {
                // In single mode, any old pick is dropped so the new one replaces it.
                selectData.clear();
            } else if (selectData.size() >= config.maxSelectNum) {
                // With maxSelectNum 9 and nine picks, a tenth tap only shows the toast and changes
                // nothing.
                ToastUtils.toast(context, context.getString(R.string.zone_picture_message_max_num, config.maxSelectNum));
                return;
            }
            media.setChecked(true);
            selectData.add(media);
        }
        // Renumbers every pick, because removing one shifts the numbers of all the picks after it.
        for (int i = 0; i < selectData.size(); i++) {
            selectData.get(i).setNum(i + 1);
        }
        // Redraws every cell, since the badges of untouched cells can change too.
        notifyDataSetChanged();
        if (listener != null) {
            // Passes the live selection list, not a copy.
            listener.onChange(selectData);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView check;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.zone_grid_image);
            check = itemView.findViewById(R.id.zone_grid_check);
        }
    }
}
