/*
 * Backs the emoticon detail grid. loadList asks the API for the pack whose id is held by the
 * owning NewFaceShopDetailActivity. On success it fills that activity's groupEntity, adds the
 * pack's items to this list, and then calls bindDetail. convertView draws each cell from its GIF
 * URL, or from its static URL when there is no GIF. It also prepares a larger copy of the image,
 * which a long press shows in a PopActions popup. The adapter and the activity share state in both
 * directions: it reads emoticonId and writes groupEntity on the activity, and on failure it drives
 * the activity's adapter field.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonDetailModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.pops.menu.PopActions;

import java.util.List;

public class FaceGridAdapter extends RecyclerViewHelper<EmoticonModel.EmoticonListBean> {
    /**
     * Owning screen, reached for emoticonId, groupEntity, bindDetail and its adapter field; the
     * activity passes itself, so that field points back to this adapter.
     */
    private final NewFaceShopDetailActivity activity;

    public FaceGridAdapter(NewFaceShopDetailActivity activity, View rootView, RecyclerView.LayoutManager layoutManager, int itemLayoutId, View headerView, boolean hasHeaderAndEmpty, boolean hasFooterAndEmpty, boolean isStickHeader, boolean hasFade) {
        super(rootView, layoutManager, itemLayoutId, headerView, hasHeaderAndEmpty, hasFooterAndEmpty, isStickHeader, hasFade);
        this.activity = activity;
    }

    @Override
    public void convertView(BaseViewHolder helper, EmoticonModel.EmoticonListBean item) {
        AppCompatImageView faceImage = helper.getView(R.id.face_image);
        String gifImgUrl = item.getGifImgUrl();
        String imgUrl= item.getImgUrl();
        // A separate 124dp square view is built on every bind and loaded with the same image, so
        // the long-press popup shows a larger copy while the cell stays in place.
        ImageView sizedImage = new ImageView(helper.itemView.getContext());
        sizedImage.setLayoutParams(new ViewGroup.LayoutParams((int) DisplayUtils.dp2px(helper.itemView.getContext(), 124), (int) DisplayUtils.dp2px(helper.itemView.getContext(), 124)));
        // A GIF URL wins over the static URL; when both are null or empty, neither view gets an
        // image loaded.
        if (gifImgUrl!=null&&!TextUtils.isEmpty(gifImgUrl)){
            ImageLoader.getInstance().loadGIF(faceImage,item.getGifImgUrl());
            ImageLoader.getInstance().loadGIF(sizedImage, item.getGifImgUrl());
        }else if (imgUrl!=null&&!TextUtils.isEmpty(imgUrl)){
            ImageLoader.getInstance().loadImage(faceImage,item.getImgUrl());
            ImageLoader.getInstance().loadImage(sizedImage, item.getImgUrl());
        }

        // Popup size follows the screen. On a 1080 x 2340 px screen it is (int)(1080 * 0.357) =
        // 385 px wide and (int)(2340 * 0.176) = 411 px high.
        int popWidth = (int) (DisplayUtils.getScreenWidth(helper.itemView.getContext()) * 0.357);
        int popHeight = (int) (DisplayUtils.getScreenHeight(helper.itemView.getContext()) * 0.176);
        faceImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The cell is dimmed while its popup is open; the dismiss listener below restores
                // full opacity.
                faceImage.setAlpha((float) 0.56);
                PopActions popActions = new PopActions(context, popWidth, popHeight);
                // After an earlier long press the preview view can still belong to the old popup,
                // and Android refuses to add a view that already has a parent, so it is detached
                // first.
                if (sizedImage.getParent() instanceof ViewGroup) {
                    ((ViewGroup) sizedImage.getParent()).removeView(sizedImage);
                }
                popActions.addView(sizedImage);
                popActions.setBackgroundColor(Color.parseColor("#F8F8F8"));
                popActions.setPopWindowDismissListener(new PopActions.popWindowDismissListener() {
                    @Override
                    public void popDismiss() {
                        faceImage.setAlpha((float) 1);
                    }
                });
                popActions.show(v);
                return false;
            }
        });
    }

    @Override
    public void beforeLoad() {
        // Sets the image and text shown when the list has no items.
        setEmptyView(R.drawable.default_img_empty, context.getString(R.string.no_message));
    }

    @Override
    public void onItemClick(BaseViewHolder helper, EmoticonModel.EmoticonListBean emoticonListBean) {
        super.onItemClick(helper, emoticonListBean);
    }

    @Override
    public void loadList() {
        // The callback is built with the activity's activity field, which comes from its base
        // class.
        BaseApi.getInstance().emoticonDetail(activity.emoticonId, new ApiCallback<EmoticonDetailModel>(activity.activity) {
            @Override
            public void onSuccess(int result, EmoticonDetailModel data) {
                // Only result 0 counts as success; any other code shows the generic failure toast
                // and leaves groupEntity and the list untouched.
                switch (result) {
                    case 0:
                        //初始化groupEntity
                        activity.groupEntity = new EaseEmojiconGroupEntity();
                        activity.groupEntity.setId(activity.emoticonId);
                        activity.groupEntity.setPrice(data.getPrice());
                        activity.groupEntity.setName(data.getName());
                        activity.groupEntity.setIconPath(data.getLogo());
                        List<EmoticonModel.EmoticonListBean> list = data.getList();
                        addDatas(list);
                        // Runs after the items are added, and bindDetail picks the page layout
                        // from the activity's comType.
                        activity.bindDetail(data);
                        break;
                    default:
                        CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // activity.adapter is this same adapter, so on a failed request the grid switches
                // to its state page and is marked as failed.
                activity.adapter.showStatePage();
                activity.adapter.loadFail();
                CustomToast.showMessage(msg);
            }
        });
    }
}
