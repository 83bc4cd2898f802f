/*
 * Shows the user's collected emoticon packs in a paged list, where tapping a row opens the pack
 * detail screen and a row's delete link opens a confirmation dialog. initView builds the list
 * helper, whose loadList hands the helper's current page to requestPage; each successful reply
 * appends its items and wires drag sorting over them. When opened with the from_group extra set,
 * packs whose isFree is 0 are dropped before display. Confirming removal goes through
 * RemoveClickListener and RemoveCallback, which reach back into this activity's listHelper and
 * wait dialog.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonIndexModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.MyEmotionItemTochHelper;
import com.solravio.ralnevex.chat.real.widget.dialog.EmoticonRemoveDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 已收藏表情管理
 *
 */
@Route(path = "/message/MyEmoticonActivity")
public class MyEmoticonActivity extends BaseMenuActivity {
    /**
     * Intent extra key read once in initView; when the extra is true, packs with isFree equal to 0
     * are filtered out of every loaded page.
     */
    public static String KEY_FROM_GROUP = "from_group";
    public TitleBar titleBar;
    public TextView sortText;
    public ImageView sortImage;
    /**
     * When true, rows show the drag handle and hide the delete link for every pack; it is read on
     * each bind, so rows only change once they are rebound.
     */
    public boolean editMode = false;
    public RecyclerViewHelper<EmoticonModel> listHelper;
    public SmartRefreshLayout refreshLayout;

    public ItemTouchHelper itemTouchHelper;
    public MyEmotionItemTochHelper dragHelper;
    public EmoticonRemoveDialog removeDialog;

    public boolean fromGroup;
    /*排序后的表情列表*/
    public List<EmoticonModel> emoticons;

    @Override
    public int initLayout() {
        // The shared list layout must provide the layout_title, refresh_layout and recycler_view
        // ids looked up in initView.
        return R.layout.activity_layout_base_list;
    }

    @Override
    public void initListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findView(R.id.layout_title);
        // Read before the list helper is built, so the filter in requestPage sees it from the
        // first page.
        fromGroup = getIntent().getBooleanExtra(KEY_FROM_GROUP, false);
        titleBar.setTitle(getString(R.string.chat_my_emotion_manage));
        sortText = titleBar.getRightLayout().findViewById(R.id.right_txt);
        sortImage = titleBar.getRightLayout().findViewById(R.id.right_image);
        sortImage.setImageResource(R.drawable.shezhi_gouxuan);
        sortText.setText(getString(R.string.chat_my_emotion_sort));
        sortText.setTextColor(getResources().getColor(R.color.base_font_first));
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableOverScrollDrag(false);

        // Both sort controls start hidden; updateEditViews later shows one of them depending on
        // editMode.
        sortText.setVisibility(View.GONE);
        sortImage.setVisibility(View.GONE);

        // Binds one EmoticonModel per row; paging goes through loadList, which passes the helper's
        // pageNo to requestPage.
        listHelper = new RecyclerViewHelper<EmoticonModel>(findViewById(R.id.recycler_view), new
                LinearLayoutManager(this), R.layout.chat_item_new_emotion_manage, null, false, false, false, false) {
            @Override
            public void convertView(final BaseViewHolder a, final EmoticonModel b) {
                ImageLoader.getInstance().loadImage((ImageView) a.getView(R.id.chat_iv_emotion_manage),
                        b.getImgUrl());
                a.setText(R.id.chat_tv_emotion_manage_name, b.getEmoticonBagName());

                if (editMode) {
                    a.getView(R.id.chat_tv_emotion_manage_delete).setVisibility(View.GONE);
                    a.getView(R.id.chat_iv_item_emotion_manage_drag).setVisibility(View.VISIBLE);
                } else {
                    a.getView(R.id.chat_iv_item_emotion_manage_drag).setVisibility(View.GONE);
                    // Outside edit mode, packs with isFree 0 never get a delete link, so they
                    // cannot be removed from this screen; isFree 1 shows it.
                    if (b.getIsFree() == 0) {
                        a.getView(R.id.chat_tv_emotion_manage_delete).setVisibility(View.GONE);
                    } else {
                        a.getView(R.id.chat_tv_emotion_manage_delete).setVisibility(View.VISIBLE);
                    }
                }
                // The click listener is set on every bind even when the link is hidden; the
                // position is read at click time, so it follows any drag moves since binding.
                a.getView(R.id.chat_tv_emotion_manage_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveDialog(a.getAdapterPosition(), b);
                    }
                });
            }

            @Override
            public void onItemClick(BaseViewHolder holder, EmoticonModel model) {
                super.onItemClick(holder, model);
                // The whole model goes in the "model" extra, which putExtra accepts only for
                // Serializable or Parcelable values.
                MyEmoticonActivity.this.startActivity(new Intent(MyEmoticonActivity.this, NewFaceShopDetailActivity.class).putExtra
                        ("model", model));
            }

            @Override
            public void beforeLoad() {
                // Reapplied before each load, so an empty result shows this image and text.
                setEmptyView(R.drawable.default_img_empty, MyEmoticonActivity.this.getString(R.string.chat_no_emojicon));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {
                requestPage(pageNo);
            }
        };
    }

    /**
     * 从服务器上删除表情
     */
    public final void showRemoveDialog(final int pos, final EmoticonModel model) {
        // Blocks a second dialog while one is on screen; a dismissed dialog is simply replaced by
        // a new one.
        if ((null != removeDialog) && (removeDialog.isShowing())) {
            return;
        }
        removeDialog = new EmoticonRemoveDialog(this, model.getImgUrl());
        // The pack name is inserted into the localized removal prompt.
        String message = String.format(getResources().getString(R.string.chat_emoticon_remove),
                model.getEmoticonBagName());
        removeDialog.show();
        removeDialog.setConfirmText(message);
        // The listener keeps pos from the moment the dialog opened; RemoveCallback deletes that
        // index on success.
        removeDialog.setOnButtonListener(new RemoveClickListener(this, model, pos));
    }

    public final void updateEditViews() {
        // Outside edit mode only the sort text shows; in edit mode the check image takes its
        // place.
        if (!editMode) {
            sortText.setVisibility(View.VISIBLE);
            sortImage.setVisibility(View.GONE);
        } else {
            sortText.setVisibility(View.GONE);
            sortImage.setVisibility(View.VISIBLE);
        }
    }

    public final void requestPage(int page) {

        BaseApi.getInstance().emoticonManage(page, new ApiCallback<EmoticonIndexModel>(activity) {

            @Override
            public void onFailure(int i, String msg) {
                super.onFailure(i, msg);
                // Failure switches the helper to its state page and marks the load failed.
                listHelper.showStatePage();
                listHelper.loadFail();
            }

            @Override
            public void onSuccess(int i, EmoticonIndexModel t) {
                // A non-zero code in a success reply adds nothing and does not call loadFail.
                if (i == 0) {
                    if (fromGroup) {
                        // Example: a page with isFree values 0, 1 and 2 yields a list of two
                        // models.
                        List<EmoticonModel> right = new ArrayList<>();
                        for (EmoticonModel model : t.getList()) {
                            if (model.getIsFree() == 0) {
                                continue;
                            }
                            right.add(model);
                        }
                        listHelper.addDatas(right);
                        // Drag sorting receives the filtered list of this page, not the helper's
                        // accumulated data.
                        setupDragSort(right);
                    } else {
                        listHelper.addDatas(t.getList());
                        setupDragSort(t.getList());
                    }
                }
            }
        });
    }

    public final void setupDragSort(List<EmoticonModel> emoticons) {
        // Both helpers are built only on the first call, so dragHelper keeps the list from the
        // first loaded page; later lists passed here are not handed to it.
        if (dragHelper == null) {
            dragHelper = new MyEmotionItemTochHelper(listHelper.getHelperAdapter(), emoticons);
        }
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(dragHelper);
        }
        // Runs on every page; ItemTouchHelper returns early when asked to attach to the
        // RecyclerView it already holds.
        itemTouchHelper.attachToRecyclerView(listHelper.getRecyclerView());

        // The callback is replaced on each call; it stores the reordered list in the emoticons
        // field.
        dragHelper.setmSortDataCallBack(new MyEmotionItemTochHelper.SortDataCallBack() {
            @Override
            public void sortData(List<EmoticonModel> emoticonModels) {
                MyEmoticonActivity.this.emoticons = emoticonModels;
            }
        });
    }
}
