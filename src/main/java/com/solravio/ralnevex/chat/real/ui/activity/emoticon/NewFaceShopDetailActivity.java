/*
 * Shows one emoticon pack and lets the user add a free pack, buy a paid one, use a pack someone
 * gave them, or give a pack to a friend. initView reads the intent extras and then finds the
 * views. It then creates a FaceGridAdapter, which fetches the pack detail, fills groupEntity and
 * calls bindDetail. bindDetail uses comType to choose a free, gifted or normal layout. Taps on the
 * free, buy and price views all go to onViewClick. Outcomes are sent to the chat screen as
 * ChatStateChangeEvent posts on LiveEventBus. The page closes itself after a use, or after a
 * successful give, when ChatApi reports a valid chat.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.event.ChatStateChangeEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.data.DbCallback;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonDetailModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.follow.FollowBody;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.utils.IMJumpUtils;
import com.solravio.ralnevex.chat.real.widget.bottomselect.face.BottomFaceEvent;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EmoticonStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

import java.util.HashMap;

/**
 * ARouter path under which other screens open this page.
 */
@Route(path = "/message/NewFaceShopDetailActivity")
public class NewFaceShopDetailActivity extends BaseMenuActivity {
    /**
     * When this is non-empty, the price view gives the pack to this contact instead of the current
     * chat's contact or a picked friend.
     */
    public String gagaId;
    /**
     * Pack passed in the "model" parcelable extra. bindNormalDetail treats a null value as a paid
     * pack.
     */
    public EmoticonModel emoticon;
    /**
     * Stays null until FaceGridAdapter.loadList succeeds, and the buy and give paths check for
     * that.
     */
    public EaseEmojiconGroupEntity groupEntity;
    /**
     * Taken from the EMOTION_ID extra, or from emoticon's id when that extra is absent.
     */
    public String emoticonId;
    public DalvotorImageView backButton;
    public AppCompatImageView topImage;
    public AppCompatTextView headerName;
    public AppCompatTextView headerPrice;
    public DalvotorTextView titleView;
    public TextView priceText;
    public LinearLayout buyLayout;
    public TextView buyText;
    public TextView freeText;
    public View buyView;
    public View priceView;
    public View freeView;
    public LinearLayout priceLayout;
    public TextView buyTextView;
    public AppCompatImageView sentHeadImage;
    public int comType;// 1 免费表情 2 他人赠送的表情包
    public static String COM_TYPE = "COMFROM_TYPE";
    public static String SENDNAME = "SEND_NAME";
    public static String SENDHEADIMG = "SEND_HEAD_IMG";
    public static String EMOTION_ID = "EMOTION_ID";
    public String sendName;
    public String sendHeadImg;
    public AppCompatTextView sentNameText;
    public Group topGroup;
    public View titleBg;
    public Group sendGroup;
    /**
     * Assigned in initView to the FaceGridAdapter, which reaches back into it when a load fails.
     */
    public RecyclerViewHelper adapter;
    /**
     * Set by bindSendDetail; only the gifted (comType 2) buy path reads it. It starts false, so
     * before the detail loads the gifted pack can be used.
     */
    public boolean expired = false;

    @Override
    public void initBar() {
        mImmersionBar.transparentStatusBar().barAlpha(0.1f).init();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_layout_face_detail;
    }


    private void observeFaceEvent() {
        // The observer is tied to this activity as its lifecycle owner, and it closes the page
        // after a successful give only when a chat is active.
        LiveEventBus.get(BottomFaceEvent.class).observe(this, new Observer<BottomFaceEvent>() {
            @Override
            public void onChanged(BottomFaceEvent bottomFaceEvent) {
                if (bottomFaceEvent.isGiveFaceSuccess()) {
                    if (ChatApi.get().isValid()) {
                        NewFaceShopDetailActivity.this.finish();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Extras are read first so that emoticonId and comType are set before the adapter below is
        // built and before bindDetail runs.
        if (getIntent() != null) {
            readIntentExtras();
        }
        // bindView sets buyText, buyView and buyTextView to the same tv_buy view that is looked up
        // again just below.
        bindView();
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.chat_face_detail_img_back);
        topImage = findViewById(R.id.chat_iv_new_face_detail_top);
        headerName = findViewById(R.id.chat_tv_new_face_detail_header_name);
        headerPrice = findViewById(R.id.chat_tv_new_face_detail_header_price);
        buyTextView = findViewById(R.id.tv_buy);
        priceLayout = findViewById(R.id.ll_price);
        topGroup = findViewById(R.id.chat_con_new_face_top);
        sentHeadImage = findViewById(R.id.chat_iv_sent_head);
        titleBg = findViewById(R.id.title_bg);
        sendGroup = findViewById(R.id.chat_send_group);
        sentNameText = findViewById(R.id.chat_tv_sent_name);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // Three-column grid with no header view, using the cell layout for one face.
        adapter = new FaceGridAdapter(this,
                getWindow().getDecorView(),
                new GridLayoutManager(this, 3),
                R.layout.listitem_detail_faceshop,
                null,
                false,
                false,
                false,
                false);

        observeFaceEvent();
    }

    private void bindView() {
        priceText = findViewById(R.id.tv_price);
        buyText = findViewById(R.id.tv_buy);
        buyLayout = findViewById(R.id.ll_buy);
        freeText = findViewById(R.id.tv_free);
        // freeText and freeView are the same view, as are buyText/buyView and priceText/priceView,
        // so each of the three click listeners below goes to onViewClick.
        freeView = findViewById(R.id.tv_free);
        buyView = findViewById(R.id.tv_buy);
        priceView = findViewById(R.id.tv_price);
        freeView.setOnClickListener(view -> onViewClick(view));
        buyView.setOnClickListener(view -> onViewClick(view));
        priceView.setOnClickListener(view -> onViewClick(view));
    }

    /**
     * Routes the three buttons by view id. tv_free adds or uses a free pack, tv_buy uses a gifted
     * pack or buys a paid one, and tv_price gives the pack away.
     */
    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_free) {
            // An already-added pack is used: inside a live chat the chat is told which group to
            // use and the page closes. Otherwise the follow list opens with source 9, carrying the
            // face id.
            if (this.emoticon.getStatus() == EmoticonStatus.PURCHASED.getClassName()) {
                if (ChatApi.get().isValid()) {
                    LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setToUseFaceGroupId(emoticonId));
                    this.finish();
                } else {
                    ARouter.getInstance().build("/message/FollowActivity").withInt("source", 9).withSerializable("body", new FollowBody().setUserFaceId(emoticonId)).navigation(getBaseContext());
                }
            } else {
                // A pack that is not added yet goes through buyEmoticon, which for a free pack
                // adds it without a dialog.
                buyEmoticon(emoticon);
            }
        } else if (id == R.id.tv_buy) {
            // A gifted pack is only used, never bought, and once its expiry has passed only the
            // expired toast is shown.
            if (this.comType == 2) {
                if (expired) {
                    CustomToast.showMessage(getResources().getString(R.string.card_expired));
                } else {
                    LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setToUseFaceGroupId(emoticonId));
                    this.finish();
                }

            } else {
                // Outside the gifted case the purchase is handed to IMHelp with the loaded group;
                // before the detail has loaded the tap does nothing.
                if (groupEntity != null) {
                    IMHelp.buyEmoticon(groupEntity, this);
                }
            }
        } else if (id == R.id.tv_price) {
            // Giving needs the group built by the adapter, so the tap is ignored until the detail
            // has loaded.
            if (groupEntity == null) {
                return;
            }
            // With a gagaId, the contact is looked up in local data and the pack is given to that
            // contact in the lookup callback.
            if (!TextUtils.isEmpty(gagaId)) {
                AppDataManager.getInstance().getUserInfoByGaGaId(gagaId, new DbCallback<Contact>() {
                    @Override
                    public void onSucess(Contact contact) {
                        ChatInfo target = new ChatInfo(NewFaceShopDetailActivity.this, false, contact);
                        IMHelp.giveFriendEmoticon(groupEntity, target);
                    }
                });
            } else {
                // Without a gagaId, the pack goes to the contact of the current chat; with no
                // chat, the follow list opens with source 10 so the user can pick who receives it.
                if (ChatApi.get().isValid()) {
                    ChatInfo target = new ChatInfo(this, false, ChatApi.get().chatApiData.getContact());
                    IMHelp.giveFriendEmoticon(groupEntity, target);
                } else {
                    Postcard postcard = ARouter.
                            getInstance().
                            build("/message/FollowActivity").
                            withInt("source", 10).
                            withSerializable("body", new FollowBody().setGiveFaceEntity(groupEntity));
                    postcard.navigation(this);
                }

            }

        }
    }


    /**
     * Layout for comType 1: the free button is hidden, the buy row is shown, and the header gets
     * the name, price and image.
     */
    public final void bindFreeDetail(String name, String price, String logo) {
        freeText.setVisibility(View.GONE);
        buyLayout.setVisibility(View.VISIBLE);
        setHeaderName(name);
        setHeaderPrice(price);
        ImageLoader.getInstance().loadImage(topImage, logo);
    }

    public final void loadTopImage(String logo) {
        // A null or empty logo leaves whatever image topImage already shows.
        if (logo == null || TextUtils.isEmpty(logo)) {
            return;
        }
        ImageLoader.getInstance().loadImage(topImage, logo);
    }

    public final void setHeaderName(String name) {
        if (name == null || TextUtils.isEmpty(name)) {
            return;
        }
        headerName.setText(name);
    }


    public final void setHeaderPrice(String price) {
        if (price == null || TextUtils.isEmpty(price)) {
            return;
        }
        // Builds "price/<per-month text>", so a price of "6" becomes "6/" followed by the
        // chat_new_face_datail_every_month string; an empty price leaves the header text
        // unchanged.
        StringBuilder builder = new StringBuilder();
        builder.append(price).append("/").append(getResources().getString(R.string.chat_new_face_datail_every_month));
        headerPrice.setText(builder);
    }


    public final void bindDetail(EmoticonDetailModel model) {
        if (model != null) {
            String emoticon = model.getName();
            String price = model.getPrice();
            // The top image comes from the banner, not the logo.
            String logo = model.getBanner();
            long expireTime = model.getExpireTime();
            titleView.setText(emoticon);
            // comType 1 selects the free layout and 2 the gifted layout; 0, which is the value
            // when the extra is missing, or any other value selects the normal layout.
            switch (comType) {
                case 1:
                    bindFreeDetail(emoticon, price, logo);
                    break;
                case 2:
                    bindSendDetail(logo, expireTime);
                    break;
                default:
                    bindNormalDetail(emoticon, logo, price);
                    break;
            }

        }
    }

    public final void bindNormalDetail(String name, String logo, String price) {
        // A free pack shows only the add button and hides the top header. Once added, the button
        // is disabled and its background alpha drops to 175 of 255; otherwise it is enabled at
        // full alpha.
        if (emoticon != null && emoticon.getIsFree() == 1) {
            freeText.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.INVISIBLE);
            topGroup.setVisibility(View.GONE);
            titleBg.setVisibility(View.VISIBLE);
            if (emoticon.getStatus() == EmoticonStatus.PURCHASED.getClassName()) {
                freeText.setText(getResources().getString(R.string.chat_new_face_detail_already_down));
                freeText.setEnabled(false);
                freeText.getBackground().setAlpha(175);
            } else {
                freeText.setEnabled(true);
                freeText.getBackground().setAlpha(255);
                freeText.setText(getResources().getString(R.string.chat_emotion_add));
            }
        } else {
            freeText.setVisibility(View.GONE);
            buyLayout.setVisibility(View.VISIBLE);
            // buyTextView is looked up again inside buyLayout, which finds the same tv_buy id.
            buyTextView = buyLayout.findViewById(R.id.tv_buy);
            topGroup.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(topImage, logo);
            setHeaderPrice(price);
            setHeaderName(name);
            loadTopImage(logo);
        }
    }

    /**
     * Layout for a gifted pack: price parts and the header name are hidden, the sender group is
     * shown, and the button reads as "use".
     */
    public final void bindSendDetail(String logo, long expireTime) {
        freeText.setVisibility(View.GONE);
        buyLayout.setVisibility(View.VISIBLE);
        priceLayout.setVisibility(View.GONE);
        headerPrice.setVisibility(View.GONE);
        buyTextView.setText(getResources().getString(R.string.chat_new_face_detail_use_enotions));
        sendGroup.setVisibility(View.VISIBLE);
        headerName.setVisibility(View.GONE);
        loadTopImage(logo);
        if (sendName != null && !TextUtils.isEmpty(sendName)) {
            // The sender name is put into the chat_new_face_shop_detail_send_name format string,
            // and is skipped when empty.
            String name = String.format(getResources().getString(R.string.chat_new_face_shop_detail_send_name), sendName);
            sentNameText.setText(name);
        }
        if (sendHeadImg != null && !TextUtils.isEmpty(sendHeadImg)) {
            ImageLoader.getInstance().loadCircleImage(sentHeadImage, sendHeadImg);
            sentHeadImage.setVisibility(View.VISIBLE);
        }
        // expireTime is compared with System.currentTimeMillis(), so both are epoch milliseconds.
        // A difference of 0, meaning the pack expires at this exact moment, already counts as
        // expired.
        if ((expireTime - System.currentTimeMillis()) > 0) {
            expired = false;
        } else {
            expired = true;
        }
    }

    /**
     * Free packs are requested at once. Paid packs first show a confirm dialog with the pack name
     * and price, and only its ok button sends the request. Both requests use the current gaga id
     * from BaseManager, and both cancel the wait dialog on every outcome.
     */
    public final void buyEmoticon(EmoticonModel model) {
        if (model.getIsFree() == 1) {
            showWaitDialog();
            BaseApi.getInstance().emoticonBuy(model.getEmoticonId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<EmoticonDetailModel>() {
                @Override
                public void onSuccess(int result, EmoticonDetailModel data) {
                    cancelWaitDialog();
                    switch (result) {
                        case 0:
                            // The model is marked as added, so the next tv_free tap takes the use
                            // path instead of buying again.
                            model.setStatus(EmoticonStatus.PURCHASED.getClassName());
                            freeText.setEnabled(true);
                            freeText.setText(getResources().getString(R.string.chat_new_face_detail_use_enotions));
                            CustomToast.showMessage(getResources().getString(R.string.chat_emoticon_add_use_success));
                            // Tells the chat screen to reload its faces and to switch to this
                            // group.
                            LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setReloadFace(true).setToUseFaceGroupId(model.getEmoticonId()));
                            break;
                        // Result 802 shows a dialog with the short-of-gold text, whose ok button
                        // opens the recharge screen by route.
                        case 802:
                            final ConfirmDialog dialog1 = new ConfirmDialog(NewFaceShopDetailActivity.this.activity);
                            dialog1.show();
                            dialog1.setConfirmText(getResources().getString(R.string.Your_account_balance_is_short_of_gold), getResources().getString(R.string.buy), getResources().getString(R.string.cancel));
                            dialog1.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                @Override
                                public void cancel() {
                                    dialog1.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog1.dismiss();
                                    IMJumpUtils.jump("/app/RechargeActivity", new HashMap<>());
                                }
                            });
                            break;
                        default:
                            CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                            break;
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    cancelWaitDialog();
                    CustomToast.showMessage(msg);
                }
            });
        } else {
            // Paid path: nothing is sent until the user confirms this dialog.
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.show();
            dialog.setConfirmText(getResources().getString(R.string.chat_buy_emoticon_remind, model.getEmoticonBagName(), model.getPrice()), getResources().getString(R.string.ok), getResources().getString(R.string.cancel));
            dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    dialog.dismiss();
                    showWaitDialog();
                    BaseApi.getInstance().emoticonBuy(model.getEmoticonId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<EmoticonDetailModel>() {
                        @Override
                        public void onSuccess(int result, EmoticonDetailModel data) {
                            cancelWaitDialog();
                            switch (result) {
                                case 0:
                                    if (model.getIsFree() == 1) {
                                        model.setStatus(EmoticonStatus.PURCHASED.getClassName());
                                        freeText.setEnabled(false);
                                        freeText.setText(getResources().getString(R.string.have_download));
                                        CustomToast.showMessage(getResources().getString(R.string.down_sucess));
                                    } else {
                                        CustomToast.showMessage(getResources().getString(R.string.chat_buy_success));
                                    }
                                    // After a paid purchase the chat reloads and targets this
                                    // group by id through setReloadFaceWithId, rather than through
                                    // setToUseFaceGroupId as the free path does.
                                    LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(model.getEmoticonId()));
                                    break;
                                case 802:
                                    final ConfirmDialog dialog1 = new ConfirmDialog(NewFaceShopDetailActivity.this.activity);
                                    dialog1.show();
                                    dialog1.setConfirmText(getResources().getString(R.string.Your_account_balance_is_short_of_gold), getResources().getString(R.string.buy), getResources().getString(R.string.cancel));
                                    dialog1.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                        @Override
                                        public void cancel() {
                                            dialog1.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog1.dismiss();
                                            IMJumpUtils.jump("/app/RechargeActivity", new HashMap<>());
                                        }
                                    });
                                    break;
                                default:
                                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            cancelWaitDialog();
                            CustomToast.showMessage(msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Called from initView only when an intent exists. Keys other than "gagaId" and "model" use
     * the public static constants, so callers should use those constants.
     */
    public final void readIntentExtras() {
        gagaId = getIntent().getStringExtra("gagaId");
        emoticon = getIntent().getParcelableExtra("model");
        comType = getIntent().getIntExtra(COM_TYPE, 0);
        sendName = getIntent().getStringExtra(SENDNAME);
        sendHeadImg = getIntent().getStringExtra(SENDHEADIMG);
        // The EMOTION_ID extra wins when present; otherwise the id comes from the "model"
        // parcelable.
        emoticonId = getIntent().getStringExtra(EMOTION_ID) == null ? emoticon.getEmoticonId() : getIntent().getStringExtra(EMOTION_ID);
    }


}
