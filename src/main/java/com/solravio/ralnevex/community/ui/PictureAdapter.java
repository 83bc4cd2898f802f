/*
 * Binds the activity's picture models to horizontal grid items and handles taps on them. A
 * trailing placeholder tagged ADD_TAG is drawn as an add button, and every other model is drawn as
 * a rounded thumbnail with an optional blur marker. Tapping the add button starts the activity's
 * camera-permission and chooser flow. Tapping a thumbnail fills the activity's shared selectConfig
 * and opens the picture preview. Item data always comes from the activity's buildPicList, so the
 * placeholder is present only while fewer than maxPicCount pictures are held.
 */
package com.solravio.ralnevex.community.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.other.MoodItemDecoration;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.community.R;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.zoneyet.pictureselector.PicModel;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 图片adapter
 */
public class PictureAdapter extends RecyclerViewHelper<PicModel> {


    public final WriteMoodActivity activity;

    public PictureAdapter(final WriteMoodActivity activity, View recyclerView, RecyclerView.LayoutManager mLayoutManager, int layoutId, boolean isEnableLoadMore, boolean isLoadMore) {
        super(recyclerView, mLayoutManager,layoutId, isEnableLoadMore, isLoadMore);
        this.activity = activity;
    }

    @Override
    public void convertView(final BaseViewHolder holder, final PicModel item) {

        final FrameLayout imgLayout = holder.getView(R.id.fl_iv);
        final ImageView imageView = holder.getView(R.id.child_image);
        final FrameLayout addLayout = holder.getView(R.id.fl_add);
        ImageView deleteIcon = holder.getView(R.id.iv_delete);
        ImageView burnIcon = holder.getView(R.id.iv_burn);
        // Total item count, including the add placeholder when one was appended.
        int lastIndex = getDataTotalSize();

        final String path;

        // The add button needs both conditions: the item must be in the last position and carry
        // ADD_TAG. A real picture in the last slot still renders as a thumbnail.
        if(holder.getAdapterPosition() == lastIndex -1 && TextUtils.equals(WriteMoodActivity.ADD_TAG,item.getTag())){
            imgLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        }else{
            imgLayout.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);

            // Chooses the file to show. Cut but not compressed uses the cut path. Any compressed
            // item uses the compress path, for example cut=true and compressed=true gives the
            // compress path. Neither flag uses the original path.
            if (item.isCut() && !item.isCompressed()) {
                // 裁剪过
                path = item.getCutPath();
            } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = item.getCompressPath();
            } else {
                // 原图
                path = item.getPath();
            }

            ImageLoader.getInstance().loadCornerImage(imageView,path,5);
            if(item.isBlured()){
                burnIcon.setVisibility(View.VISIBLE);
            }else{
                burnIcon.setVisibility(View.GONE);
            }
        }

        // A fresh listener is set on every bind and replaces the one left on a recycled holder. It
        // reads the holder's position only when clicked.
        deleteIcon.setOnClickListener(new DeletePicListener(this,holder));
    }

    @Override
    public void onItemClick(BaseViewHolder helper, PicModel item) {
        super.onItemClick(helper, item);
        int lastIndex = getDataTotalSize();
        int currentIndex = helper.getAdapterPosition();
        // The clicked position is recorded in the activity for every tap, including taps on the
        // add slot.
        WriteMoodActivity.setClickPosition(activity,currentIndex);
        // Uses the same last-position-plus-ADD_TAG test as convertView.
        if(currentIndex == lastIndex -1 && TextUtils.equals(WriteMoodActivity.ADD_TAG,item.getTag())){
            activity.cameraTask();
            WriteMoodActivity.setShowingPreview(activity,false);
        }else{
            WriteMoodActivity.setShowingPreview(activity,true);
            // The config is shared with the activity and is overwritten field by field. Both the
            // selection and the full media list are replaced with the current selected media, so
            // the preview starts at the tapped index among those items.
            WriteMoodActivity.getSelectConfig(activity).position = currentIndex;
            WriteMoodActivity.getSelectConfig(activity).tag = WriteMoodActivity.ACTIVITY_TAG;
            WriteMoodActivity.getSelectConfig(activity).enableBlur = Util.burnSwitch();
            WriteMoodActivity.getSelectConfig(activity).selectionMedias.clear();
            WriteMoodActivity.getSelectConfig(activity).selectionMedias.addAll(WriteMoodActivity.getSelectedMediaList(activity));
            WriteMoodActivity.getSelectConfig(activity).allMedas.clear();
            WriteMoodActivity.getSelectConfig(activity).allMedas.addAll(WriteMoodActivity.getSelectedMediaList(activity));
            WriteMoodActivity.getSelectConfig(activity).camera = false;
            WriteMoodActivity.getSelectConfig(activity).isOriginalControl = false;
            //预览限定只能预览选择的图片
            WriteMoodActivity.getSelectConfig(activity).selectionMode = 2;

            // Launches the preview with the mutated config; context comes from the helper base
            // class.
            JumpUtils.startZonePicturePreviewActivity(context,WriteMoodActivity.getSelectConfig(activity));
        }
    }

    @Override
    public void beforeLoad() {
        super.beforeLoad();
        // Runs inside the super constructor, before activity is assigned: the helper's own list and context.
        recyclerView.addItemDecoration(new MoodItemDecoration(DisplayUtils.dp2px(5f, context)));
    }

    @Override
    public void loadList() {
        // Feeds the adapter the activity's models plus the add placeholder when there is room.
        addDatas(WriteMoodActivity.getDisplayList(activity,WriteMoodActivity.getPicModels(activity)));
    }
}
