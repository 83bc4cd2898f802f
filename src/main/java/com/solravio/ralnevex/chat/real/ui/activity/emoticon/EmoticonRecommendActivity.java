/*
 * Lists emoticon packs from the server index page by page as shadowed cards, and lets the user buy
 * a pack or give one. Buying confirms first, then buys with the current account's gagaId and posts
 * a ChatStateChangeEvent naming the pack. Giving opens an EmoticonExpireDialog, then buys for the
 * gagaId from the intent, posts an "emoticon_give" EventBean and leaves the screen. Both purchase
 * replies are handled alike: 0 succeeds, 802 opens a prompt that routes to the recharge screen,
 * and other statuses toast a failure.
 */
package com.solravio.ralnevex.chat.real.ui.activity.emoticon;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.event.ChatStateChangeEvent;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.TitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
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
import com.dalvotor.lib.res.utils.click.AntiShake;
import com.dalvotor.lib.res.utils.shadow.ShadowConfig;
import com.dalvotor.lib.res.utils.shadow.ShadowHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 表情推荐
 */
@Deprecated
@Route(path = "/message/EmoticonRecommendActivity")
public class EmoticonRecommendActivity extends BaseMenuActivity implements View.OnClickListener {

    /**
     * Built in initView; its loadList requests the index page held in pageNo.
     */
    public RecyclerViewHelper recyclerHelper;

    /**
     * Card image width in px: screen width less 40dp. On a 1080px screen at 3px per dp that is
     * 1080 − 120 = 960px, and convertView makes the image about 564px tall.
     */
    public int itemWidth;
    /**
     * Rebuilt on every row bind in convertView, so it only holds the last builder made.
     */
    public ShadowConfig.Builder shadowBuilder;

    /**
     * Kept so showGiveDialog can refuse to open a second dialog while one is still showing.
     */
    public EmoticonExpireDialog expireDialog;
    /**
     * Recipient id from the "gagaId" extra; giveFriendEmoticon buys for this id, while
     * showBuyDialog uses the current account's id.
     */
    public String gagaId;
    /**
     * Defaults to true; only addFotter reads it, to decide whether the shop footer is added.
     */
    public boolean giveEnabled;//赠送开关
    /**
     * From "emoticonShowGive", default false; sets whether every card's give button is visible.
     */
    public boolean showGive;

    @Override
    public int initLayout() {
        return R.layout.activity_game_list;
    }

    @Override
    public void initView() {
        // Taps on this title view reach onClick, which opens MyEmoticonActivity.
        findView(R.id.tv_big_right).setOnClickListener(this);
        if (getIntent() != null) {
            gagaId = getIntent().getStringExtra("gagaId");
            giveEnabled = getIntent().getBooleanExtra("emoticonActiveGive", true);
            showGive = getIntent().getBooleanExtra("emoticonShowGive", false);
        }
        itemWidth = ScreenUtil.getScreenWidth(this) - DisplayUtils.dp2px(40, this);
        // The helper is not kept in a field; it is given the title text, the icon_emoji drawable
        // with empty right text, and the root view.
        new TitleChangeScrollHelper(this) {

            @Override
            public int getRightRecorce() {
                return R.drawable.icon_emoji;
            }

            @Override
            public String getTitle() {
                return EmoticonRecommendActivity.this.getResources().getString(R.string.emoticonshop);
            }

            @Override
            public View getRootView() {
                return EmoticonRecommendActivity.this.findViewById(R.id.root_view);
            }

            @Override
            public boolean hasRight() {
                return true;
            }

            @Override
            public String getRight() {
                return "";
            }
        };
        recyclerHelper = new RecyclerViewHelper<EmoticonModel>(getWindow().getDecorView(), new LinearLayoutManager(this), R.layout.list_item_emoticon, null, true, true, true, false) {

            // A status 0 reply appends the page and tries to add the footer; any other status only
            // shows a toast.
            @Override
            public void loadList() {
                BaseApi.getInstance().emoticonIndex(pageNo, new ApiCallback<EmoticonIndexModel>(EmoticonRecommendActivity.this.activity) {

                    @Override
                    public void onSuccess(int status, EmoticonIndexModel bean) {
                        if (status == 0) {
                            List<EmoticonModel> list = bean.getList();
                            addDatas(list);
                            // Called after every successful page; addFotter's null check keeps it
                            // to a single footer.
                            EmoticonRecommendActivity.this.addFotter();
                        } else {
                            CustomToast.showMessage(EmoticonRecommendActivity.this.getResources().getString(R.string.operation_faile));
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // On a failed request the state page is shown and the helper is told the
                        // load failed.
                        recyclerHelper.showStatePage();
                        recyclerHelper.loadFail();
                        CustomToast.showMessage(strMsg);
                    }
                });
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void beforeLoad() {
                // Sets the image and text shown for an empty list.
                setEmptyView(R.drawable.default_img_empty, EmoticonRecommendActivity.this.getString(R.string.chat_no_emojicon));
            }

            @Override
            public void onItemClick(BaseViewHolder holder, EmoticonModel bean) {
                super.onItemClick(holder, bean);
                // The whole model goes to the detail screen as the "model" extra.
                EmoticonRecommendActivity.this.startActivity(new Intent(EmoticonRecommendActivity.this, NewFaceShopDetailActivity.class).putExtra("model", bean));
            }

            @Override
            public void convertView(BaseViewHolder helper, EmoticonModel bean) {
                // Height is itemWidth times a fixed factor of about 0.588, truncated by the int
                // cast; itemWidth plus the two 15dp side margins comes to the screen width less
                // 10dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * 0.5882352941176471));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.setMargins(DisplayUtils.dp2px(15, EmoticonRecommendActivity.this.activity), DisplayUtils.dp2px(0, EmoticonRecommendActivity.this.activity), DisplayUtils.dp2px(15, EmoticonRecommendActivity.this.activity), DisplayUtils.dp2px(10, EmoticonRecommendActivity.this.activity));
                helper.getView(R.id.iv_header).setLayoutParams(layoutParams);
                shadowBuilder = new ShadowConfig.Builder()
                        .setColor(ContextCompat.getColor(EmoticonRecommendActivity.this.activity, R.color.white))
                        .setShadowColor(ContextCompat.getColor(EmoticonRecommendActivity.this.activity, R.color.shadow))
                        .setShadowRadius(DisplayUtils.dp2px(20, EmoticonRecommendActivity.this.activity))
                        .setRadius(DisplayUtils.dp2px(10, EmoticonRecommendActivity.this.activity))
                        .setOffsetX(0)
                        .setOffsetY(0);
                ShadowHelper.setShadowBgForView(helper.getView(R.id.fl_game), shadowBuilder);
                ImageLoader.getInstance().loadCornerImage((ImageView) helper.getView(R.id.iv_header), bean.getImgUrl(), 10);
                helper.setText(R.id.tv_content, bean.getEmoticonBagName());
                // The else branch must show the view again, since a reused holder may have hidden
                // it for an earlier row.
                if (TextUtils.isEmpty(bean.getDescription())) {
                    helper.setVisible(R.id.tv_watch_count, false);
                } else {
                    helper.setVisible(R.id.tv_watch_count, true);
                    helper.setText(R.id.tv_watch_count, bean.getDescription());
                }
                helper.setText(R.id.tv_price, EmoticonRecommendActivity.this.getResources().getString(R.string.chat_dollar) + bean.getPrice());
                helper.setText(R.id.tv_type, bean.getType());
                // The listeners capture this row's bean and are replaced on each bind, so a reused
                // row acts on the pack it now shows.
                helper.getView(R.id.tv_give).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showGiveDialog(bean);
                    }
                });
                helper.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBuyDialog(bean);
                    }
                });
                // The give button's visibility follows showGive on every row.
                helper.setVisible(R.id.tv_give, showGive);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped when AntiShake.check reports true for this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_big_right) {
            startActivity(new Intent(this, MyEmoticonActivity.class));
        }
    }

    /**
     * Shows the dialog first, then sets the confirm text with the pack's name and price, and the
     * buttons.
     */
    public final void showBuyDialog(EmoticonModel model) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        dialog.setConfirmText(activity.getResources().getString(R.string.chat_buy_emoticon_remind, model.getEmoticonBagName(), model.getPrice()), activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // A wait dialog covers the purchase, and both onSuccess and onFailure cancel it.
                dialog.dismiss();
                showWaitDialog();
                BaseApi.getInstance().emoticonBuy(model.getEmoticonId(), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<EmoticonDetailModel>(activity) {
                    @Override
                    public void onSuccess(int status, EmoticonDetailModel bean) {
                        cancelWaitDialog();
                        if (status == 0) {
                            CustomToast.showMessage(EmoticonRecommendActivity.this.getResources().getString(R.string.chat_buy_success));
                            // Posts on LiveEventBus a request to reload emoticons, naming the
                            // bought pack's id.
                            LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(model.getEmoticonId()));
                        } else if (status == 802) {
                            // This local dialog hides the outer one, so the dismiss calls in its
                            // buttons act on the new prompt.
                            ConfirmDialog dialog = new ConfirmDialog(EmoticonRecommendActivity.this.activity);
                            dialog.show();
                            dialog.setConfirmText(EmoticonRecommendActivity.this.getResources().getString(R.string.Your_account_balance_is_short_of_gold), EmoticonRecommendActivity.this.getResources().getString(R.string.buy), EmoticonRecommendActivity.this.getResources().getString(R.string.cancel));
                            dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    IMJumpUtils.jump("/app/RechargeActivity", new HashMap<>());
                                }
                            });
                        } else {
                            CustomToast.showMessage(EmoticonRecommendActivity.this.activity.getResources().getString(R.string.operation_faile));
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // Cancelled here as well, so the wait dialog comes down after either kind
                        // of reply.
                        cancelWaitDialog();
                        CustomToast.showMessage(strMsg);
                    }
                });
            }
        });
    }

    /**
     * Returns at once while an earlier give dialog is still showing, so repeated taps don't stack
     * dialogs.
     */
    public final void showGiveDialog(EmoticonModel model) {
        if (expireDialog != null && expireDialog.isShowing()) {
            return;
        }
        // The third argument is whether the pack's status equals the class name of
        // EmoticonStatus.EXPIRED.
        expireDialog = new EmoticonExpireDialog(this,
                model.getImgUrl(), model.getStatus() == EmoticonStatus.EXPIRED.getClassName(), false);
        // The pack's price fills the placeholder in chat_emoticon_give; a price of 6 puts 6 there.
        String giveText = String.format(activity.getResources().getString(R.string.chat_emoticon_give),
                model.getPrice());
        expireDialog.show();
        expireDialog.setConfirmText(giveText);
        // Only ok acts, by giving the pack; other and cancel do nothing here.
        expireDialog.setOnButtonListener(new EmoticonExpireDialog.DialogClickListener() {
            @Override
            public void ok() {
                giveFriendEmoticon(model);
            }

            @Override
            public void other() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Null until addFotter first inflates it; it is never cleared, so later pages add no second
     * footer.
     */
    public View footerView;

    /**
     * Adds the footer at most once, and never when giveEnabled is false; its tv_more opens
     * NewFaceShopActivity.
     */
    public void addFotter() {
        if (footerView == null && giveEnabled) {
            footerView = (ViewGroup) View.inflate(activity, R.layout.list_emoticon_fotter, null);
            footerView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EmoticonRecommendActivity.this, NewFaceShopActivity.class));
                }
            });
            recyclerHelper.addFooterView(footerView);
        }
    }

    /**
     * Buys the pack for gagaId from the intent, not for the current account, with a wait dialog
     * shown until either callback runs.
     */
    public void giveFriendEmoticon(EmoticonModel bean) {
        showWaitDialog();
        BaseApi.getInstance().emoticonBuy(bean.getEmoticonId(), gagaId, new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int status, String response) {
                cancelWaitDialog();
                if (status == 0) {
                    EventBean eventBean = new EventBean();
                    eventBean.setObject(bean);
                    eventBean.setEvent("emoticon_give");
                    EventBus.getDefault().post(eventBean);
                    // The EventBean carrying the given model is posted on the default EventBus
                    // before back() leaves this screen.
                    back();
                } else if (status == 802) {
                    ConfirmDialog dialog = new ConfirmDialog(EmoticonRecommendActivity.this.activity);
                    dialog.show();
                    dialog.setConfirmText(EmoticonRecommendActivity.this.getResources().getString(R.string.Your_account_balance_is_short_of_gold), EmoticonRecommendActivity.this.getResources().getString(R.string.buy), EmoticonRecommendActivity.this.getResources().getString(R.string.cancel));
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            IMJumpUtils.jump("/app/RechargeActivity", new HashMap<>());
                        }
                    });
                } else {
                    CustomToast.showMessage(EmoticonRecommendActivity.this.getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                cancelWaitDialog();
                CustomToast.showMessage(strMsg);
            }
        });
    }
}
