/*
 * Shows a bottom-anchored dialog that previews one paid emoticon pack and lets the user buy it or
 * give it away. After onCreate binds the views, an inner RecyclerViewHelper requests the pack
 * detail by the stored id. Its ApiCallback fills the header and the three-column grid, and builds
 * the group entity that the buy and give buttons need. A BottomFaceEvent observer, registered
 * against the chat screen's lifecycle, closes the dialog once a purchase or gift succeeds, and it
 * is detached again in onStop.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonDetailModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.widget.bottomselect.face.BottomFaceEvent;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.pops.menu.PopDialogActions;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

import java.util.List;

public class BuyEmotionDialog extends Dialog {
    public DalvotorImageView backButton;
    public CardImageView topImage;
    public DalvotorTextview titleText;
    public TextView buyText;
    public LinearLayout giveLayout;
    public LinearLayout buyLayout;
    public DalvotorTextview nameText;
    public DalvotorTextview priceText;
    public TextView freeText;
    /**
     * Grid of the pack's emoticons, created in initViews and so null before onCreate runs; the
     * detail callback reaches it through the dialog to report failures.
     */
    public RecyclerViewHelper<EmoticonModel.EmoticonListBean> gridHelper;
    /**
     * Pack id used for the detail request and copied into group; it is set once, in the
     * constructor.
     */
    public String emoticonId;
    /**
     * Stays null until a detail response with code 0 arrives, and while it is null the buy and
     * give clicks do nothing.
     */
    public EaseEmojiconGroupEntity group;
    /**
     * Kept in a field so that the same instance can be removed in onStart and onStop; a new lambda
     * each time could not be matched for removal.
     */
    private final Observer<BottomFaceEvent> faceObserver = event -> onFaceEvent(event);

    /**
     * Only stores the id; views are bound later in onCreate, so methods that touch them must not
     * run before the dialog is created.
     */
    public BuyEmotionDialog(@NonNull Context context, String id) {
        super(context, R.style.reportNeedKnowDialogStyle);
        emoticonId = id;
    }

    /**
     * Hides the free label and shows the buy row before checking the model, so a null model still
     * switches the layout to purchase mode but leaves the texts and image as they were.
     */
    public void addHeader(EmoticonDetailModel detailModel) {
        freeText.setVisibility(View.GONE);
        buyLayout.setVisibility(View.VISIBLE);
        if (detailModel != null) {
            if (detailModel.getBanner() != null && !TextUtils.isEmpty(detailModel.getBanner())) {
                ImageLoader.getInstance().loadImage(topImage, detailModel.getBanner());
            }
            if (detailModel.getName() != null && !TextUtils.isEmpty(detailModel.getName())) {
                titleText.setText(detailModel.getName());
                nameText.setText(detailModel.getName());
            }
            // Example: a price of "6" becomes "6/" followed by the per-month string resource, and
            // that text goes into priceText.
            if (detailModel.getPrice() != null && !TextUtils.isEmpty(detailModel.getPrice())) {
                StringBuilder price = new StringBuilder();
                price.append(detailModel.getPrice())
                        .append("/")
                        .append(getContext().getResources().getString(R.string.chat_new_face_datail_every_month));
                priceText.setText(price);
            }
        }
    }

    /**
     * Binds the view fields to the content layout, so setContentView must run first, as it does in
     * onCreate.
     */
    public final void initViews() {
        titleText = findViewById(R.id.chat_buy_emotion_dialog_top_name);
        topImage = findViewById(R.id.chat_buy_emotion_dialog_top_img);
        backButton = findViewById(R.id.chat_buy_emotion_dialog_top_back);
        nameText = findViewById(R.id.chat_buy_emotion_dialog_name);
        priceText = findViewById(R.id.chat_buy_emotion_dialog_price);
        buyText = findViewById(R.id.tv_buy);
        giveLayout = findViewById(R.id.give);
        buyLayout = findViewById(R.id.ll_buy);
        freeText = findViewById(R.id.tv_free);

        this.setCanceledOnTouchOutside(true);
        // The helper is rooted at the window's decor view with three grid columns and no header,
        // and its load-more, refresh, divider and multi-item flags are all false.
        gridHelper = new EmoticonGridHelper(this, getWindow().getDecorView(), new GridLayoutManager(getContext(), 3), R.layout.listitem_detail_faceshop, null, false, false, false, false);

        backButton.setOnClickListener(view -> onBackClick(view));

        giveLayout.setOnClickListener(view -> onGiveClick(view));
        buyLayout.setOnClickListener(view -> onBuyClick(view));

        // The chat context is cast to LifecycleOwner, so that context must implement it or this
        // line throws ClassCastException.
        LiveEventBus.get(BottomFaceEvent.class).observe((LifecycleOwner) ChatApi.get().chatApiData.getChatInfo().getContext(), faceObserver);

    }

    public final void onBackClick(View view) {
        this.dismiss();
    }

    /**
     * Uses the group built from the last successful detail response and passes the current chat
     * info along with it.
     */
    public final void onGiveClick(View view) {
        if (group != null) {
            IMHelp.giveFriendEmoticon(group, ChatApi.get().chatApiData.getChatInfo());
        }
    }

    public final void onBuyClick(View view) {
        if (group != null) {
            IMHelp.buyEmoticon(group, ChatApi.get().chatApiData.getChatInfo().getContext());
        }
    }

    /**
     * A success of either kind closes the dialog; any other event is ignored.
     */
    public final void onFaceEvent(BottomFaceEvent bottomFaceEvent) {
        if (bottomFaceEvent.isBuyFaceSuccess() || bottomFaceEvent.isGiveFaceSuccess()) {
            this.dismiss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_buy_emotion);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing before observing keeps a single registration, because initViews already
        // observed with this same observer before the first start.
        LiveEventBus.get(BottomFaceEvent.class).removeObserver(faceObserver);
        LiveEventBus.get(BottomFaceEvent.class).observe((LifecycleOwner) ChatApi.get().chatApiData.getChatInfo().getContext(), faceObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching here stops events from closing a dialog that is no longer visible; onStart
        // attaches the observer again.
        LiveEventBus.get(BottomFaceEvent.class).removeObserver(faceObserver);
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Height is 84% of the screen height, e.g. 2000 px gives 1680 px, and the int cast drops
        // any fraction.
        params.height = (int) ((DisplayUtils.getScreenHeight(getContext())) * 0.84);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Anchors the full-width sheet to the bottom edge, centred horizontally.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    /**
     * Handles binding and loading for the grid: loadList requests the pack detail, and each row
     * gets a long-press preview.
     */
    public class EmoticonGridHelper extends RecyclerViewHelper<EmoticonModel.EmoticonListBean> {

        /**
         * The outer dialog, used for its Context and by the callback to reach addHeader and the
         * dialog's own grid helper.
         */
        private final BuyEmotionDialog dialog;

        public EmoticonGridHelper(BuyEmotionDialog baseFragment, View parentView, RecyclerView.LayoutManager manager, int layoutId, View headerView, boolean enableLoadmore, boolean enableRefresh, boolean enableDivider, boolean enableMultiItemStyle) {
            super(parentView, manager, layoutId, headerView, enableLoadmore, enableRefresh, enableDivider, enableMultiItemStyle);
            dialog = baseFragment;
        }

        @Override
        public void convertView(BaseViewHolder viewHolder, EmoticonModel.EmoticonListBean bean) {

            AppCompatImageView iconImage = viewHolder.getView(R.id.face_image);
            ImageLoader.getInstance().loadImage(iconImage, bean.getImgUrl());
            // The preview image is built once per binding and reused by every long press on that
            // row.
            ImageView popimage = new ImageView(viewHolder.itemView.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtils.dp2px(viewHolder.itemView.getContext(), 124), DisplayUtils.dp2px(viewHolder.itemView.getContext(), 124));
            popimage.setLayoutParams(layoutParams);
            ImageLoader.getInstance().loadImage(popimage, bean.getImgUrl());
            // Popup size as fractions of the screen, e.g. a 1080 x 2000 px screen gives 385 x 352
            // px after truncation.
            int dialogWidth = (int) (DisplayUtils.getScreenWidth(viewHolder.itemView.getContext()) * 0.357);
            int dialogHeight = (int) (DisplayUtils.getScreenHeight(viewHolder.itemView.getContext()) * 0.176);
            iconImage.setOnLongClickListener(view -> {
                // Dims the icon while its preview is open; the dismiss listener restores full
                // opacity.
                iconImage.setAlpha(0.56F);
                PopDialogActions popDialogActions = new PopDialogActions(dialog.getContext(), dialogWidth, dialogHeight);
                // A view can have only one parent, so the reused preview is detached from the
                // previous popup before addView, which would otherwise throw.
                if (popimage.getParent() != null) {
                    ((ViewGroup) popimage.getParent()).removeView(popimage);
                }
                popDialogActions.addView(popimage);
                popDialogActions.setBackgroundColor(Color.parseColor("#F8F8F8"));
                popDialogActions.setPopWindowDismissListener(() -> {
                    iconImage.setAlpha(1.0F);
                });
                popDialogActions.show(view);
                // Returning false reports the long click as not consumed.
                return false;
            });
        }

        @Override
        public void beforeLoad() {
            // Supplies the helper's empty view, which uses the default empty drawable and the
            // no-message string.
            setEmptyView(R.drawable.default_img_empty, StringUtils.getString(R.string.no_message));
        }

        @Override
        public void onItemClick(BaseViewHolder holder, EmoticonModel.EmoticonListBean emotionBean) {
            super.onItemClick(holder, emotionBean);
        }

        @Override
        public void loadList() {
            // Requests the detail for emoticonId; EmoticonDetailCallback handles the result and
            // fills both the header and the grid.
            BaseApi.getInstance().emoticonDetail(emoticonId, new EmoticonDetailCallback(this, dialog.getContext()));
        }
    }

    /**
     * Handles the detail response for one load and keeps a link back to the grid helper that
     * started it.
     */
    public class EmoticonDetailCallback extends ApiCallback<EmoticonDetailModel> {

        private final EmoticonGridHelper gridHelper;

        public EmoticonDetailCallback(EmoticonGridHelper emoticonGridHelper, @NonNull Context context) {
            super(context);
            gridHelper = emoticonGridHelper;
        }

        @Override
        public void onSuccess(int code, EmoticonDetailModel data) {
            // Code 0 is the only success path; any other code shows a generic failure toast and
            // leaves group and the grid unchanged.
            if (code == 0) {
                // A fresh group is built on each success, so a later response replaces the one the
                // buy and give buttons use.
                group = new EaseEmojiconGroupEntity();
                group.setId(emoticonId);
                group.setPrice(data.getPrice());
                group.setName(data.getName());
                group.setIconPath(data.getLogo());
                List<EmoticonModel.EmoticonListBean> list = data.getList();
                // The header is filled before the rows are added.
                gridHelper.dialog.addHeader(data);
                gridHelper.addDatas(list);
            } else {
                CustomToast.showMessage(getContext().getResources().getString(R.string.operation_faile));
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            // Goes through the dialog's field, which holds the helper that created this callback,
            // to show the state page as failed before the toast with the server message.
            gridHelper.dialog.gridHelper.showStatePage();
            gridHelper.dialog.gridHelper.loadFail();
            CustomToast.showMessage(msg);
        }
    }
}
