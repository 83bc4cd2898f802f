/*
 * Lists emoticon packs from the server in a recycler view and lets the user add free packs, buy
 * paid ones or gift a pack to a contact. The helper's loadList fetches the catalog, while its
 * beforeLoad fetches the user's own packs only to fill the shared expireTimes map, which
 * convertView reads when binding paid rows. When the expiry response arrives, the adapter is told
 * to rebind so rows drawn earlier pick up their expiry text. Opening from a group chat keeps only
 * free packs. Adding a free pack marks it purchased locally and posts a reload event, and
 * event-bus observers refresh the list or close the screen.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.event.ChatStateChangeEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.data.DbCallback;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonIndexModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.utils.IMJumpUtils;
import com.solravio.ralnevex.chat.real.widget.bottomselect.face.BottomFaceEvent;
import com.solravio.ralnevex.chat.real.widget.decoration.ChatNewFaceShopItemDecoration;
import com.solravio.ralnevex.chat.real.widget.decoration.ChatNewFaceShopLineDecoration;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EmoticonStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.widget.textview.CardTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Route path under which ARouter can open this screen by path instead of by class.
 */
@Route(path = "/message/NewFaceShopActivity")
public class NewFaceShopActivity extends BaseMenuActivity {
    /**
     * Owns the recycler view, adapter and paging, and its anonymous subclass below supplies row
     * binding, both network loads and the row decoration.
     */
    private RecyclerViewHelper faceListHelper;
    /**
     * Assigned in getDiver, then handed the same list that loadList passes to addDatas, so the
     * decoration sees exactly the rows the adapter shows.
     */
    private ChatNewFaceShopItemDecoration itemDecoration;
    private ChatNewFaceShopLineDecoration lineDecoration;
    /**
     * These four fields hold the views of whichever row convertView bound last, because every bind
     * reassigns them.
     */
    private CardTextView priceText, downloadText;
    private AppCompatTextView expireTimeText;//过期时长
    private Group giftGroup;
    /**
     * Optional intent extra: when non-empty, gifts go to the contact looked up by this id,
     * otherwise to the contact of the current chat session.
     */
    private String gagaId;
    /**
     * Maps emoticon id to its raw expiry string and is filled only by beforeLoad's response, for
     * paid packs with a non-empty expiry. Rows bound before it fills show no expiry until the
     * adapter rebinds them.
     */
    private Map<String, String> expireTimes = new HashMap<>();
    private ImageView titleRightIcon;
    private ImageView backButton;
    private TextView titleView;

    //群聊过来
    public static String KEY_FROM_GROUP = "from_group";
    /**
     * When true, loadList keeps only free packs, and the flag is passed on to MyEmoticonActivity.
     */
    private boolean fromGroup;//是否从群聊进入

    @Override
    public int initLayout() {
        return R.layout.chat_activity_new_face_shop;
    }

    @Override
    public void initView() {
        // Both extras are optional: a missing id gives null and a missing flag gives false.
        gagaId = getIntent().getStringExtra("gagaId");
        fromGroup = getIntent().getBooleanExtra(KEY_FROM_GROUP, false);
        titleRightIcon = (ImageView) findViewById(R.id.iv_title_right);
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        titleView.setText(getResources().getString(R.string.emoticonshop));
        titleRightIcon.setImageResource(R.drawable.ic_chat_face_shop_manager);

        titleRightIcon.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(this::onBackClick);

        titleRightIcon.setOnClickListener(this::openMyEmoticons);

        // Built here but added to the recycler view only after the helper exists, further down in
        // this method.
        lineDecoration = new ChatNewFaceShopLineDecoration(getBaseContext());

        //表情助手
        faceListHelper = new RecyclerViewHelper<EmoticonModel>(getWindow().getDecorView(), new LinearLayoutManager(this), R.layout.chat_item_new_face_shop, null, true, false, false, false) {
            @Override
            public void convertView(BaseViewHolder holder, EmoticonModel model) {
                //头像
                ImageLoader.getInstance().loadImage(holder.getView(R.id.chat_new_face_shop_iv_head), model.getImgUrl());
                //表情名称
                holder.setText(R.id.chat_new_face_shop_tv_name, model.getEmoticonBagName());
                priceText = holder.getView(R.id.chat_new_face_shop_tv_price);
                downloadText = holder.getView(R.id.chat_new_face_shop_tv_download);
                expireTimeText = holder.getView(R.id.chat_new_face_shop_tv_exptime);
                giftGroup = holder.getView(R.id.chat_new_face_shop_group_gift);

                // Only isFree == 1 counts as free; any other value takes the paid branch with
                // price, gift group and expiry visible.
                if (model.getIsFree() == 1) {//免费的表情
                    downloadText.setVisibility(View.VISIBLE);
                    priceText.setVisibility(View.GONE);
                    giftGroup.setVisibility(View.GONE);
                    expireTimeText.setVisibility(View.GONE);
                    // Status 0 gives the enabled "add" style, and any other status shows the
                    // greyed "already downloaded" label.
                    if (model.getStatus() == 0) {
                        applyButtonStyle(true, getResources().getString(R.string.chat_emoticon_add), downloadText);
                    } else {
                        applyButtonStyle(false, getResources().getString(R.string.chat_new_face_detail_already_down), downloadText);
                    }
                } else {//付费的表情

                    giftGroup.setVisibility(View.VISIBLE);
                    priceText.setVisibility(View.VISIBLE);
                    downloadText.setVisibility(View.GONE);
                    expireTimeText.setVisibility(View.VISIBLE);

                    // The price label is the currency string followed by the raw price, always in
                    // the enabled style.
                    applyButtonStyle(true, getResources().getString(R.string.chat_dollar) + model.getPrice(), priceText);

                    // Expiry text appears only when the map has an entry for this pack's id, so an
                    // empty map or an unknown id hides it.
                    if (expireTimes != null && expireTimes.size() > 0) {
                        if (expireTimes.containsKey(model.getEmoticonId())) {
                            expireTimeText.setVisibility(View.VISIBLE);
                            String date = expireTimes.get(model.getEmoticonId());
                            // Keeps the part before the first space and turns dashes into dots,
                            // e.g. "YYYY-MM-DD hh:mm" becomes "YYYY.MM.DD", which then fills the
                            // expire-time template. A string with no space is used whole.
                            String[] dateArray = date.split(" ");
                            date = dateArray[0].replace("-", ".");
                            expireTimeText.setText(String.format(getResources().getString(R.string.chat_new_face_shop_expire_time), date));
                        } else {
                            expireTimeText.setVisibility(View.GONE);
                        }
                    } else {
                        expireTimeText.setVisibility(View.GONE);
                    }
                }

                // The gift icon and the row background below both send the same gift through
                // giveToFriend.
                holder.getView(R.id.chat_new_face_shop_iv_gift).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        giveToFriend(model, holder.itemView.getContext());
                    }
                });

                holder.getView(R.id.chat_new_face_shop_tv_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        giveToFriend(model, holder.itemView.getContext());
                    }
                });

                // Paid packs go to IMHelp.buyEmoticon with the model converted to a group entity.
                priceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EaseEmojiconGroupEntity entity = toGroupEntity(model);
                        if (entity != null) {
                            IMHelp.buyEmoticon(entity, holder.itemView.getContext());
                        }
                    }
                });

                // Free packs go through buyEmoticon, which sends no request unless the pack is
                // free and its status equals EmoticonStatus.NO_BUY.
                downloadText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buyEmoticon(model);
                    }
                });
            }

            @Override
            public void onItemClick(BaseViewHolder helper, EmoticonModel data) {
                super.onItemClick(helper, data);
            }

            @Override
            public void beforeLoad() {
                // Empty-state image and text are set before each load.
                setEmptyView(R.drawable.default_img_empty, NewFaceShopActivity.this.getString(R.string.no_message));
                //加载表情到期数据
                BaseApi.getInstance().emoticonManage(pageNo, new ApiCallback<EmoticonIndexModel>(NewFaceShopActivity.this.activity) {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        if (faceListHelper != null) {
                            faceListHelper.showStatePage();
                            faceListHelper.loadFail();
                        }
                    }

                    @Override
                    public void onSuccess(int errCode, EmoticonIndexModel model) {
                        if (errCode == 0) {
                            List<EmoticonModel> list = new ArrayList<>();
                            for (EmoticonModel emoticonModel : model.getList()) {
                                if (emoticonModel.getIsFree() == 0) {
                                    if (emoticonModel.getExpireTime() != null && !TextUtils.isEmpty(emoticonModel.getExpireTime())) {
                                        expireTimes.put(emoticonModel.getEmoticonId(), emoticonModel.getExpireTime());
                                    }
                                }
                            }
                            // Rebinds the rows already shown so paid rows read the expiry entries
                            // just added.
                            if (faceListHelper != null && faceListHelper.getRecyclerView().getAdapter() != null) {
                                faceListHelper.getRecyclerView().getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // A new decoration is created on each call and replaces the field, so loadList
                // feeds whichever instance was made last.
                itemDecoration = new ChatNewFaceShopItemDecoration(NewFaceShopActivity.this.getBaseContext());
                return itemDecoration;
            }

            @Override
            public void loadList() {
                BaseApi.getInstance().emoticonIndexAll(pageNo, new ApiCallback<EmoticonIndexModel>() {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        if (faceListHelper != null) {
                            faceListHelper.showStatePage();
                            faceListHelper.loadFail();
                        }
                        if (errMsg != null)
                            CustomToast.showMessage(errMsg);
                    }

                    @Override
                    public void onSuccess(int errCode, EmoticonIndexModel model) {
                        if (errCode == 0) {
                            List<EmoticonModel> list = model.getList();
                            // In group mode, the filtered list, not the full one, goes to the
                            // adapter and both decorations, so all three see the same items.
                            if (fromGroup) {
                                List<EmoticonModel> emoticonModelList = new ArrayList<>();
                                for (EmoticonModel emoticonModel : list) {
                                    if (emoticonModel.getIsFree() == 1) {
                                        emoticonModelList.add(emoticonModel);
                                    }
                                }
                                addDatas(emoticonModelList);
                                itemDecoration.setmEmoticonModels(emoticonModelList);
                                lineDecoration.setmEmoticonModels(emoticonModelList);
                            } else {
                                addDatas(list);
                                itemDecoration.setmEmoticonModels(list);
                                lineDecoration.setmEmoticonModels(list);
                            }

                        } else {
                            // A non-zero errCode only shows a generic failure toast and leaves the
                            // list as it was.
                            CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                        }
                    }
                });
            }
        };

        faceListHelper.getRecyclerView().addItemDecoration(lineDecoration);

        // Observers are bound to this activity as lifecycle owner, so LiveEventBus stops
        // delivering to them once it is destroyed.
        observeEvents();
    }

    private void observeEvents() {
        // Reload events refresh the list, and events naming a face group to use close this screen.
        LiveEventBus.get(ChatStateChangeEvent.class).observe(this, (ChatStateChangeEvent event) -> onChatStateChanged(event));
        LiveEventBus.get(BottomFaceEvent.class).observe(this, (BottomFaceEvent event) -> onBottomFaceEvent(event));
    }

    private void onBackClick(View v) {
        back();
    }

    /**
     * Copies id, price, name and image URL into a new entity, so the result is never null.
     */
    private EaseEmojiconGroupEntity toGroupEntity(EmoticonModel model) {
        EaseEmojiconGroupEntity entity = new EaseEmojiconGroupEntity();
        entity.setId(model.getEmoticonId());
        entity.setPrice(model.getPrice());
        entity.setName(model.getEmoticonBagName());
        entity.setIconPath(model.getImgUrl());
        return entity;
    }

    /**
     * Enabled uses the main color for border and text, and disabled uses the border color so the
     * button looks greyed. Clickability is left unchanged.
     */
    private void applyButtonStyle(boolean enable, String title, CardTextView textView) {
        if (enable) {
            textView.setBorderColor(getResources().getColor(R.color.base_main));
            textView.setTextColor(getResources().getColor(R.color.base_main));
        } else {
            textView.setBorderColor(getResources().getColor(R.color.base_border_first));
            textView.setTextColor(getResources().getColor(R.color.base_border_first));
        }
        textView.setText(title);
    }

    /**
     * With a non-empty gagaId, the contact is looked up asynchronously and the gift is sent from
     * the callback. Without one, the current chat's contact is used only when ChatApi is valid;
     * otherwise nothing happens.
     */
    private void giveToFriend(EmoticonModel model, Context context) {
        EaseEmojiconGroupEntity entity = toGroupEntity(model);
        if (entity != null) {
            if (!TextUtils.isEmpty(gagaId)) {
                AppDataManager.getInstance().getUserInfoByGaGaId(gagaId, new DbCallback<Contact>() {
                    @Override
                    public void onSucess(Contact data) {
                        ChatInfo chatInfo = new ChatInfo(context, false, data);
                        IMHelp.giveFriendEmoticon(entity, chatInfo);
                    }
                });
            } else if (ChatApi.get().isValid()) {
                IMHelp.giveFriendEmoticon(entity, new ChatInfo(context, false, ChatApi.get().chatApiData.getContact()));
            }
        }
    }

    /**
     * Claims the pack for the current user's gagaId. The wait dialog opened here is closed in both
     * callbacks.
     */
    private void buyEmoticon(EmoticonModel model) {
        if (model.getIsFree() == 1 && model.getStatus() == EmoticonStatus.NO_BUY.getClassName()) {
            showWaitDialog();
            BaseApi.getInstance().emoticonBuy(model.getEmoticonId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<String>(activity) {
                @Override
                public void onFailure(int errCode, String errMsg) {
                    // Failure shows the server's error message as a toast.
                    super.onFailure(errCode, errMsg);
                    cancelWaitDialog();
                    CustomToast.showMessage(errMsg);
                }

                @Override
                public void onSuccess(int errCode, String errMsg) {
                    cancelWaitDialog();
                    if (errCode == 0) {
                        // Sets status to PURCHASED locally and rebinds, so the row turns to the
                        // greyed "already downloaded" style without reloading.
                        if (model.getIsFree() == 1) {
                            model.setStatus(EmoticonStatus.PURCHASED.getClassName());
                            faceListHelper.getRecyclerView().getAdapter().notifyDataSetChanged();
                            CustomToast.showMessage(getResources().getString(R.string.chat_emoticon_add_use_success));
                        } else {
                            CustomToast.showMessage(getResources().getString(R.string.chat_buy_success));
                        }
                        // This event also reaches this activity's own observer, whose reload flag
                        // triggers faceListHelper.onRefresh, so the list is reloaded from the
                        // server as well.
                        LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(model.getEmoticonId()));
                    } else if (errCode == 802) {//金币不足
                        // The dialog offers two buttons: confirm closes it and jumps to the
                        // recharge route with empty parameters, and cancel only closes it.
                        ConfirmDialog confirmDialog = new ConfirmDialog(NewFaceShopActivity.this.activity);
                        confirmDialog.show();
                        confirmDialog.setConfirmText(NewFaceShopActivity.this.activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold), NewFaceShopActivity.this.activity.getResources().getString(R.string.buy), NewFaceShopActivity.this.activity.getResources().getString(R.string.cancel));
                        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                            @Override
                            public void cancel() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                confirmDialog.dismiss();
                                IMJumpUtils.jump("/app/RechargeActivity", new HashMap<>());
                            }
                        });
                    } else {
                        // Any other non-zero code shows a generic failure toast.
                        CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                    }
                }
            });
        }
    }

    private void openMyEmoticons(View view) {
        // Passes on the group flag so the next screen knows this came from a group chat.
        startActivity(new Intent(this, MyEmoticonActivity.class).putExtra(KEY_FROM_GROUP, fromGroup));
    }

    private void onChatStateChanged(ChatStateChangeEvent event) {
        // Both checks run on the same event, so one event can refresh the list and then close the
        // screen.
        if (event.isReloadFace()) {
            if (faceListHelper != null) {
                faceListHelper.onRefresh();
            }
        }
        if (!TextUtils.isEmpty(event.getToUseFaceGroupId())) {
            finish();
        }
    }

    private void onBottomFaceEvent(BottomFaceEvent event) {
        // Closes after a successful gift only while a chat session is valid, the same condition
        // giveToFriend uses when no gagaId is set.
        if (event.isGiveFaceSuccess() && ChatApi.get().isValid()) {
            finish();
        }
    }
}
