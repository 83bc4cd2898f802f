/*
 * Shows a paged list of emoticon packs loaded from `emoticonIndex`, with a card for each pack and
 * buttons to give or buy it. Buying asks for confirmation, then calls `emoticonBuy` with the
 * current user's id. Giving on another user's page opens the give dialog for that `gagaId` right
 * away. On the current user's own page it stores the pack in `pendingModel` and calls
 * `JumpChatUtils.toFollowActivity`, and the chosen contact comes back through `onMessageEvent`.
 * `initView` sets `gagaId` and the give flags, and `loadData` builds `itemWidth` and
 * `recyclerHelper`, which the rest of the code reads afterwards.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.event.ChatStateChangeEvent;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonDetailModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonIndexModel;
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.utils.IMJumpUtils;
import com.solravio.ralnevex.chat.real.widget.dialog.EmoticonExpireDialog;
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EmoticonStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.shadow.ShadowConfig;
import com.dalvotor.lib.res.utils.shadow.ShadowHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class EmoticonRecommendFragment extends BaseFragment {
    /**
     * Passes `canRefresh` to `BaseFragment`; `getInstance` uses this constructor, and the
     * no-argument one below lets Android recreate the fragment.
     */
    public EmoticonRecommendFragment(boolean canRefresh) { super(canRefresh); }

    public EmoticonRecommendFragment() {}

    /**
     * Created in `loadData`; `addFotter` and the load-failure callback use it, so they depend on
     * `loadData` having run first.
     */
    public RecyclerViewHelper recyclerHelper;
    /**
     * 背景设置
     */
    public ShadowConfig.Builder shadowConfig;
    /**
     * Screen width minus 40dp, set in `loadData` before the helper is built so that `convertView`
     * can size each cover from it.
     */
    public int itemWidth;
    /**
     * Kept so that `showGiveDialog` can ignore a new request while a give dialog is still showing.
     */
    public EmoticonExpireDialog expireDialog;
    /**
     * Target profile id taken from the arguments; comparing it to the current user's id decides
     * how giving works and whether the footer appears.
     */
    public String gagaId;
    /**
     * Gates the footer in `addFotter`; `initView` leaves it true only when `gagaId` is the current
     * user's id.
     */
    public boolean activeGive;
    /**
     * Controls the visibility of the give button on each card.
     */
    public boolean showGive;
    /**
     * Pack whose give button was tapped on the user's own page, held until `onMessageEvent`
     * receives the chosen contact.
     */
    public EmoticonModel pendingModel;

    /**
     * Stays null until the first successful page load, which keeps the footer from being added
     * more than once.
     */
    public View footerView;


    /**
     * Only the `gagaId` key is put into the arguments, so `initView` falls back to its defaults
     * for the two give flags.
     */
    public static EmoticonRecommendFragment getInstance(String gagaId, boolean canRefresh) {
        EmoticonRecommendFragment fragment = new EmoticonRecommendFragment(canRefresh);
        Bundle bd = new Bundle();
        bd.putString("gagaId", gagaId);
        fragment.setArguments(bd);

        return fragment;
    }



    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gagaId = bundle.getString("gagaId");
            activeGive = bundle.getBoolean("emoticonActiveGive", true);
            showGive = bundle.getBoolean("emoticonShowGive", false);
        }
        // Needs a non-null `gagaId`, meaning the arguments must carry that key. Whatever the
        // bundle held, `showGive` ends up true here, and `activeGive` is true only on the current
        // user's own page.
        if (gagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
            showGive = true;
            activeGive = true;
        } else {
            showGive = true;
            activeGive = false;
        }
    }

    @Override
    public void loadData() {
        // Example: a 1080px-wide screen at density 3 gives 40dp = 120px, so `itemWidth` is 960.
        itemWidth = ScreenUtil.getScreenWidth(activity) - DisplayUtils.dp2px(40, activity);
        // The helper is built on the activity's decor view with this fragment's item layout; its
        // `loadList` and `convertView` overrides below supply the data and bind each card.
        recyclerHelper = new RecyclerViewHelper<EmoticonModel>(activity.getWindow().getDecorView(),
                new LinearLayoutManager(activity),
                R.layout.list_item_emoticon, null, true, true, true, false) {
            @Override
            public void convertView(BaseViewHolder helper, EmoticonModel model) {
                // Locks the cover to a 17:10 ratio; with `itemWidth` 960, the height is (int)(960
                // × 10/17) = (int)564.7 = 564.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * (10 / 17d)));
                params.gravity = Gravity.CENTER_HORIZONTAL;
                // 15dp margin left and right and 10dp below, so cards are spaced vertically with
                // no top gap.
                params.setMargins(DisplayUtils.dp2px(15, activity), DisplayUtils.dp2px(0, activity),
                        DisplayUtils.dp2px(15, activity), DisplayUtils.dp2px(10, activity));

                helper.getView(R.id.iv_header).setLayoutParams(params);
                //背景
                shadowConfig = new ShadowConfig.Builder()
                        .setColor(ContextCompat.getColor(activity, R.color.white))
                        .setShadowColor(ContextCompat.getColor(activity, R.color.shadow))
                        .setShadowRadius(DisplayUtils.dp2px(20, activity))
                        .setRadius(DisplayUtils.dp2px(10, activity))
                        .setOffsetX(0)
                        .setOffsetY(0);
                // Applies a white rounded background with a 20dp shadow radius behind each card's
                // container view.
                ShadowHelper.setShadowBgForView(helper.getView(R.id.fl_game), shadowConfig);

                // 封面
                ImageLoader.getInstance().loadCornerImage((ImageView) helper.getView(R.id.iv_header), model.getImgUrl(), 10);
                // 名称
                helper.setText(R.id.tv_content, model.getEmoticonBagName());
                // 简介
                if (!TextUtils.isEmpty(model.getDescription())) {
                    helper.setVisible(R.id.tv_watch_count, true);
                    helper.setText(R.id.tv_watch_count, model.getDescription());
                } else {
                    helper.setVisible(R.id.tv_watch_count, false);
                }
                // 价格
                helper.setText(R.id.tv_price, getResources().getString(R.string.chat_dollar) + model.getPrice());
                // 类型
                helper.setText(R.id.tv_type, model.getType());
                // 赠送
                helper.getView(R.id.tv_give).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the user's own page the recipient is not known yet, so the pack is
                        // saved and the follow screen is opened; otherwise the profile owner is
                        // the recipient.
                        if (gagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                            pendingModel = model;
                            JumpChatUtils.INSTANCE.toFollowActivity(3, "");
                        } else {
                            showGiveDialog(gagaId, null, model);
                        }
                    }
                });
                // 购买
                helper.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBuyDialog(model);
                    }
                });
                // Since `initView` always sets `showGive` true, the give button is shown on every
                // card.
                helper.setVisible(R.id.tv_give, showGive);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, EmoticonModel item) {
                super.onItemClick(helper, item);
                // The whole `EmoticonModel` goes into the detail screen's intent under the "model"
                // key.
                startActivity(new Intent(activity, NewFaceShopDetailActivity.class).putExtra("model", item));
            }

            @Override
            public void beforeLoad() {
                // Sets the empty-state image and text before each load, in case the list comes
                // back empty.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_emojicon));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {
                // `pageNo` comes from the helper, so each call loads the next page.
                BaseApi.getInstance().emoticonIndex(pageNo, new ApiCallback<EmoticonIndexModel>(activity) {
                    @Override
                    public void onSuccess(int code, EmoticonIndexModel index) {
                        // Only code 0 adds items; any other code shows a toast and appends
                        // nothing.
                        if (code == 0) {
                            List<EmoticonModel> list = index.getList();
                            addDatas(list);
                            // Called after every successful page, but the null check in
                            // `addFotter` adds the footer once at most.
                            addFotter();
                        } else {
                            CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Shows the helper's state page and marks the load as failed, so the list
                        // does not stay in a loading state.
                        recyclerHelper.showStatePage();
                        recyclerHelper.loadFail();
                        CustomToast.showMessage(msg);
                    }
                });
            }
        };
    }

    //底部点击效果
    public void addFotter() {
        // The footer appears only when `activeGive` is true, that is, on the current user's own
        // page.
        if (footerView == null && activeGive) {
            footerView = (ViewGroup) View.inflate(activity, R.layout.list_emoticon_fotter, null);
            footerView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer's "more" link opens the full emoticon shop.
                    EmoticonRecommendFragment.this.startActivity(new Intent(activity, NewFaceShopActivity.class));
                }
            });
            recyclerHelper.addFooterView(footerView);
        }
    }

    public final void showGiveDialog(String targetGagaId, Contact contact, EmoticonModel model) {
        // Blocks repeated taps from stacking give dialogs.
        if (expireDialog != null && expireDialog.isShowing()) {
            return;
        }
        // The third argument is whether the model's status matches the `EXPIRED` value.
        expireDialog = new EmoticonExpireDialog(activity, model.getImgUrl(), model.getStatus() == EmoticonStatus.EXPIRED.getClassName(), false);
        // Puts the pack price into the give confirmation text.
        String message = String.format(activity.getResources().getString(R.string.chat_emoticon_give), model.getPrice());
        expireDialog.show();
        expireDialog.setConfirmText(message);
        expireDialog.setOnButtonListener(new EmoticonExpireDialog.DialogClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void ok() {
                // Confirming passes the same target id and contact on to `giveFriendEmoticon`.
                giveFriendEmoticon(targetGagaId, contact, model);
            }

            @Override
            public void other() {

            }
        });
    }

    /**
     * Buys the pack for the current user.
     */
    private void showBuyDialog(EmoticonModel emoticon) {
        //购买
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.show();
        confirmDialog.setConfirmText(activity.getResources().getString(R.string.chat_buy_emoticon_remind,
                emoticon.getEmoticonBagName(), emoticon.getPrice()),
                activity.getResources().getString(R.string.ok),
                activity.getResources().getString(R.string.cancel));
        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void ok() {
                confirmDialog.dismiss();
                showWaitDialog();
                // The current user's id is passed as the recipient; gifting calls the same
                // endpoint with a different recipient.
                BaseApi.getInstance().emoticonBuy(emoticon.getEmoticonId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<EmoticonDetailModel>(activity) {
                    @Override
                    public void onSuccess(int code, EmoticonDetailModel detailModel) {
                        cancelWaitDialog();
                        if (code == 0) {
                            CustomToast.showMessage(getResources().getString(R.string.chat_buy_success));
                            // Posts a `ChatStateChangeEvent` flagged to reload faces with this
                            // emoticon id, so observers can refresh.
                            LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(emoticon.getEmoticonId()));
                        } else if (code == 802) {
                            final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                            confirmDialog.show();
                            confirmDialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                                    activity.getResources().getString(R.string.buy),
                                    activity.getResources().getString(R.string.cancel));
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
                            CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The wait dialog is closed on both success and failure, so it never stays
                        // on screen.
                        cancelWaitDialog();
                        CustomToast.showMessage(msg);
                    }
                });
            }
        });
    }

    /** 礼包赠送给好友 */
    public void giveFriendEmoticon(String targetGagaId, Contact contact, EmoticonModel model) {
        showWaitDialog();
        // A non-empty `targetGagaId` takes priority. From `onMessageEvent` it is null, so
        // `contact` must then be non-null.
        String toGagaId = TextUtils.isEmpty(targetGagaId) ? contact.getGagaId() : targetGagaId;
        BaseApi.getInstance().emoticonBuy(model.getEmoticonId(), toGagaId, new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int code, String data) {
                cancelWaitDialog();
                if (code == 0) {
                    // A contact is present only on the own-page path. In that case the chat with
                    // that contact is opened, with the pack image passed as a new-gif extra.
                    if (contact != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("newGifImage", model.getImgUrl());
                        bundle.putBoolean("isNewGif", true);
                        JumpChatUtils.INSTANCE.push(contact.getImUser(), contact.getfGagaId(), contact.getAvatarUrl(),
                                contact.getNickName(), null, bundle, activity);
                    } else {
                        // On another user's page, an `"emoticon_give"` event carrying the pack is
                        // posted on EventBus and the host activity is finished.
                        EventBean eventBean = new EventBean();
                        eventBean.setObject(model);
                        eventBean.setEvent("emoticon_give");
                        EventBus.getDefault().post(eventBean);
                        activity.finish();
                    }
                } else if (code == 802) {
                    // Same low-balance prompt and recharge jump as in the buy flow.
                    final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    confirmDialog.show();
                    confirmDialog.setConfirmText(activity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                            activity.getResources().getString(R.string.buy),
                            activity.getResources().getString(R.string.cancel));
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
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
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

    @Override
    public void onMessageEvent(EventBean event) {
        // Reacts only to `GIVE_EMOTICON_USER` and expects its object to be a `Contact`.
        // `pendingModel` must already be set by a give tap, because `showGiveDialog` reads from
        // the model.
        if (EventBean.GIVE_EMOTICON_USER.equals(event.getEvent())) {
            showGiveDialog(null, (Contact) event.getObject(), pendingModel);
        }
    }
}
