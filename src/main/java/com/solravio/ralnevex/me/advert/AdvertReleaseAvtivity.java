/*
 * Builds a form for publishing or editing an advert and submits it. Title, image and position,
 * date range, daily time window and click link are collected into one shared AdvertRequest. Each
 * form row opens a sub-screen with that request, and the results come back as ADVERT_EDIT events
 * that messageEvent merges into the request and the screen. loadChargeRate supplies the unit price
 * used for the cost and the balance shown, and pay checks every required field before calling the
 * publish API and acting on the result code. The edited flag makes back press ask for confirmation
 * after changes and is cleared once publishing succeeds.
 */
package com.solravio.ralnevex.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsDetailModel;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsRateModel;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.TranslucentNestScrollView;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.data.model.base.BasePojo;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.utils.ActivityUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.relativelayout.CustomerSuperTextView;
import com.dalvotor.lib.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告发布
 */
public class AdvertReleaseAvtivity extends BaseMenuActivity implements TranslucentNestScrollView.TranslucentChangedListener {
    /**
     * The one request object handed to every sub-screen, filled by messageEvent and sent by pay;
     * sub-screens read the current values from it.
     */
    public AdvertRequest advertRequest = new AdvertRequest();
    public static final String ADS_DETAIL = "adsDetail";
    public AdsDetailModel.DataBean adsDetail;
    /**
     * Set in loadChargeRate as num times rate, and 0 until that response arrives, so a cost worked
     * out before then comes out as 0.
     */
    public double unitPrice; //单价
    /**
     * Becomes true when any ADVERT_EDIT event is handled, and is set back to false by setEdited
     * after a successful publish; onBackPressedSupport reads it to decide whether to confirm
     * leaving.
     */
    public boolean edited;

    public TranslucentNestScrollView scrollView;
    public TitleBar titleBar;
    public TextView tipsText, moneyText, chargingTipsText, payText, totalText, locationText;
    public SuperButton rechargeButton;
    public SuperTextView titleItem, picItem, schedulingItem, intervalItem, linkItem;
    public CustomerSuperTextView cycleItem, costItem;
    public ImageView leftImage, selectedPicView;
    public LinearLayout picLayout, bottomPayLayout;

    public CheckBox agreeCheckBox;
    public View bottomLine, agreeView, titleView, picView, linkView, picLayoutView, schedulingView, intervalView, payView, rechargeView;

    @Override
    public void initBar() {
        mImmersionBar.statusBarColorTransformEnable(false).keyboardEnable(false).init();
    }

    @Override
    public int initLayout() {
        // The bar font choice is set before the layout id goes back to the base class.
        setBarDarkFont(false);
        return R.layout.activity_advert_release;
    }

    @Override
    public void initView() {
        scrollView = findViewById(R.id.sv_main);
        titleBar = findViewById(R.id.layout_title);
        leftImage = findViewById(R.id.iv_left);
        tipsText = findViewById(R.id.tv_advert_tips);
        moneyText = findViewById(R.id.tv_advert_money);
        chargingTipsText = findViewById(R.id.tv_advert_charging_tips);
        rechargeButton = findViewById(R.id.btn_recharge);
        titleItem = findViewById(R.id.tv_title);
        picItem = findViewById(R.id.tv_pic);
        schedulingItem = findViewById(R.id.tv_scheduling);
        intervalItem = findViewById(R.id.tv_interval);
        linkItem = findViewById(R.id.tv_link);
        cycleItem = findViewById(R.id.tv_cycle);
        costItem = findViewById(R.id.tv_cost);
        agreeCheckBox = findViewById(R.id.advert_ck);
        bottomLine = findViewById(R.id.line_bottom);
        payText = findViewById(R.id.tv_trans_pay);
        bottomPayLayout = findViewById(R.id.ll_bottom_pay);
        selectedPicView = findViewById(R.id.iv_select_pic);
        picLayout = findViewById(R.id.ll_pic);
        totalText = findViewById(R.id.tv_trans_total);
        locationText = findViewById(R.id.tv_location);


        agreeView = findViewById(R.id.tv_agree);
        titleView = findViewById(R.id.tv_title);
        linkView = findViewById(R.id.tv_link);
        picView = findViewById(R.id.tv_pic);
        picLayoutView = findViewById(R.id.ll_pic);
        schedulingView = findViewById(R.id.tv_scheduling);
        intervalView = findViewById(R.id.tv_interval);
        payView = findViewById(R.id.tv_trans_pay);
        rechargeView = findViewById(R.id.btn_recharge);

        // The title, link, picture and agreement rows all go straight to the shared onClick
        // switch; the other rows go through small wrappers that also end in onClick.
        agreeView.setOnClickListener(view -> onClick(view));
        titleView.setOnClickListener(view -> onClick(view));
        linkView.setOnClickListener(view -> onClick(view));
        picView.setOnClickListener(view -> onClick(view));
        picLayoutView.setOnClickListener(view -> onClick(view));

        schedulingView.setOnClickListener(view -> onSchedulingClick(view));
        intervalView.setOnClickListener(view -> onIntervalClick(view));

        payView.setOnClickListener(view -> onPayClick(view));

        rechargeView.setOnClickListener(view -> onButtonClick(view));
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
        scrollView.setTranslucentChangedListener(this);
        // The scroll view fades the title bar to white as the page scrolls and reports the alpha
        // back through onTranslucentChanged.
        scrollView.setTransView(titleBar, ContextCompat.getColor(activity, R.color.white), 50, 200);
        // Rate and balance are requested at once because the cost of any date range that arrives
        // later is multiplied by unitPrice.
        loadChargeRate();
        // Cycle and cost start at zero and are only overwritten when a date range arrives in
        // messageEvent.
        cycleItem.setRightString(String.format(getResources().getString(R.string.ads_date_count), 0));
        costItem.setRightString(String.format(getResources().getString(R.string.ads_release_cost_count), "0"));
        if (getIntent() != null) {
            // With no extra, adsDetail is null and fillFromAdsDetail returns at once, which leaves
            // the screen in new-advert mode.
            adsDetail = getIntent().getParcelableExtra(ADS_DETAIL);
            fillFromAdsDetail();
        }

        // The preview height is a fifth of the screen width less 50dp, while its width is the
        // screen width less 30dp. Example: 1080px screen at density 3 gives picWidth 930, height
        // 930/15*3 = 186 and width 1080 - 90 = 990.
        int picWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(50, activity);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) selectedPicView.getLayoutParams();
        params.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(30, activity);
        params.height = (int) ((float) picWidth / 15 * 3);
        selectedPicView.setLayoutParams(params);
    }

    /**
     * Copies an existing ad into the request and ticks the agreement box, then posts it as an
     * ADVERT_EDIT event so the screen is filled by the same messageEvent path that sub-screen
     * results use.
     */
    private void fillFromAdsDetail() {
        if (adsDetail == null) {
            return;
        }
        // 修改广告
        titleBar.setTitle(getString(R.string.advert_update));
        advertRequest.setAdTittle(adsDetail.getAdTitle());
        // The stored image URL is passed through Util.getPicUrl here, and again in messageEvent
        // when the event comes back.
        advertRequest.setImageUrl(Util.getPicUrl(adsDetail.getImageUrl()));
        advertRequest.setAdPosition(adsDetail.getAdPosition());
        advertRequest.setImageWidth(adsDetail.getImageWidth());
        advertRequest.setImageHeight(adsDetail.getImageHeight());
        advertRequest.setStartDate(adsDetail.getStartDate());
        advertRequest.setEndDate(adsDetail.getEndDate());
        advertRequest.setDateCount(adsDetail.getBetweenDays());
        advertRequest.setStartTime(adsDetail.getStartTime());
        advertRequest.setEndTime(adsDetail.getEndTime());
        advertRequest.setTimeCount(adsDetail.getBetweenHours());
        advertRequest.setClickUrl(adsDetail.getClickUrl());
        advertRequest.setAdsId(adsDetail.getAdId());
        agreeCheckBox.setChecked(true);
        EventBean eventBean = new EventBean();
        eventBean.setObject(advertRequest);
        eventBean.setEvent(EventBean.ADVERT_EDIT);
        EventBus.getDefault().post(eventBean);
    }

    @Override
    public void messageEvent(EventBean bean) {
        if (EventBean.ADVERT_EDIT.equals(bean.getEvent())) {
            edited = true;
            AdvertRequest model = (AdvertRequest) bean.getObject();
            if (!TextUtils.isEmpty(model.getAdTittle())) {
                advertRequest.setAdTittle(model.getAdTittle());
                titleItem.setLeftString(model.getAdTittle());
                titleItem.setLeftTextColor(getResources().getColor(R.color.font_black));
                titleItem.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
            }
            // The image URL, position and dimensions are taken together; once set, the preview
            // layout replaces the picture row.
            if (!TextUtils.isEmpty(model.getImageUrl())) {
                advertRequest.setImageUrl(Util.getPicUrl(model.getImageUrl()));
                advertRequest.setAdPosition(model.getAdPosition());
                advertRequest.setImageWidth(model.getImageWidth());
                advertRequest.setImageHeight(model.getImageHeight());
                // 显示所选图片
                picLayout.setVisibility(View.VISIBLE);
                // Skips the image load when the activity is already destroyed, since the event can
                // arrive after the screen has closed.
                if (!isDestroyed()) {
                    ImageLoader.getInstance().loadImage(selectedPicView, Util.getPicUrl(model.getImageUrl()));
                }
                // Only positions 3 and 4 set a location label; any other position leaves the label
                // as it was.
                if (model.getAdPosition() == 3) {
                    locationText.setText(R.string.find);
                } else if (model.getAdPosition() == 4) {
                    locationText.setText(R.string.international_circle);
                }
                picItem.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.getStartDate())) {
                advertRequest.setStartDate(model.getStartDate());
                advertRequest.setEndDate(model.getEndDate());
                advertRequest.setDateCount(model.getDateCount());
                schedulingItem.setLeftString(model.getStartDate() + "-" + model.getEndDate());
                schedulingItem.setLeftTextColor(getResources().getColor(R.color.font_black));
                schedulingItem.setRightString(String.format(getResources().getString(R.string.ads_date_count), model.getDateCount()));
                schedulingItem.setRightTextColor(getResources().getColor(R.color.font_grey));
                cycleItem.setRightString(String.format(getResources().getString(R.string.ads_date_count), model.getDateCount()));
                // Cost is unitPrice times the day count, cut to an int. Example: unitPrice 2.5 and
                // 3 days gives 7.5, shown and stored as 7. The same value goes to the cost row,
                // the total text and adGold, which pay's balance prompt shows.
                costItem.setRightString(String.format(getResources().getString(R.string.ads_release_cost_count), "" + (int) (unitPrice * model.getDateCount())));
                totalText.setText(String.format(getString(R.string.advert_total_price), (int) (unitPrice * model.getDateCount())));
                advertRequest.setAdGold(String.valueOf((int) (unitPrice * model.getDateCount())));
            }
            // Start and end time arrive as a pair together with the hour count; only startTime is
            // checked for emptiness.
            if (!TextUtils.isEmpty(model.getStartTime())) {
                advertRequest.setStartTime(model.getStartTime());
                advertRequest.setEndTime(model.getEndTime());
                advertRequest.setTimeCount(model.getTimeCount());
                intervalItem.setLeftString(model.getStartTime() + "-" + model.getEndTime());
                intervalItem.setLeftTextColor(getResources().getColor(R.color.font_black));
                intervalItem.setRightString(String.format(getResources().getString(R.string.ads_time_count), model.getTimeCount()));
                intervalItem.setRightTextColor(getResources().getColor(R.color.font_grey));
            }
            if (!TextUtils.isEmpty(model.getClickUrl())) {
                advertRequest.setClickUrl(model.getClickUrl());
                linkItem.setLeftString(model.getClickUrl());
                linkItem.setLeftTextColor(getResources().getColor(R.color.font_black));
            }
        } else if (EventBean.ADVERT_RECHARGE_SUCCESS.equals(bean.getEvent())) {
            // 刷新余额
            loadChargeRate();
        }

    }

    private void onButtonClick(View view) {
        onClick(view);
    }

    @Override
    public void onBackPressedSupport() {
        if (!edited) {
            finish();
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(AdvertReleaseAvtivity.this);
            dialog.show();
            dialog.setConfirmText(R.string.exit_edit, R.string.ok, R.string.cancel);
            dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                @Override
                public void ok() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * On code 0 the charging tip shows the rate, unitPrice is set, and the balance text is set
     * from adGold. Other codes change nothing, and failures go only to the base callback.
     */
    public final void loadChargeRate() {
        BaseApi.getInstance().adCommerceCharge(new ApiCallback<AdsRateModel>(activity) {
            @Override
            public void onSuccess(int code, AdsRateModel model) {
                if (code == 0) {
                    chargingTipsText.setText(String.format(getResources().getString(R.string.ads_account_balance_charging), "" + model.getData().getRate()));
                    // 单价
                    unitPrice = model.getData().getNum() * model.getData().getRate();
                    // 余额
                    if (!model.getData().getAdGold().isEmpty() && Double.parseDouble(model.getData().getAdGold()) > 0) {
                        moneyText.setText(model.getData().getAdGold());
                    } else {
                        moneyText.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    public final void onSchedulingClick(View view) {
        onClick(view);
    }

    public final void onIntervalClick(View view) {
        onClick(view);
    }

    public final void onPayClick(View view) {
        onClick(view);
    }

    /**
     * Single dispatcher for every clickable row, chosen by view id; ids not listed do nothing.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trans_pay:
                // 支付
                if (TextUtils.isEmpty(advertRequest.getAdTittle())) {
                    CustomToast.showMessage(getString(R.string.ads_please_title));
                    return;
                } else if (TextUtils.isEmpty(advertRequest.getImageUrl())) {
                    CustomToast.showMessage(getString(R.string.ads_scheduling_select_pic_hint));
                    return;
                } else if (TextUtils.isEmpty(advertRequest.getStartDate())) {
                    CustomToast.showMessage(getString(R.string.ads_scheduling_select_hint));
                    return;
                } else if (TextUtils.isEmpty(advertRequest.getStartTime())) {
                    CustomToast.showMessage(getString(R.string.ads_please_interval));
                    return;
                } else if (TextUtils.isEmpty(advertRequest.getClickUrl())) {
                    CustomToast.showMessage(getString(R.string.ads_please_link));
                    return;
                } else if (!agreeCheckBox.isChecked()) {
                    CustomToast.showMessage(getString(R.string.advert_please_look_agreement));
                    return;
                }
                pay();
                break;
            case R.id.tv_title:
            case R.id.tv_link:
                // Title and link share one editor screen; the boolean flag is true only for the
                // link row.
                AdvertTitleOrLinkActivity.start(advertRequest, view.getId() == R.id.tv_link, this);
                break;
            case R.id.tv_pic:
            case R.id.ll_pic:
                //图片
                AdvertShowLocationAvtivity.start(advertRequest, this);
                break;
            case R.id.tv_scheduling:
                //广告排期
                AdvertSchedulingAvtivity.start(advertRequest, this);
                break;
            case R.id.tv_interval:
                //播放时间段
                AdvertIntervalAvtivity.start(advertRequest, this);

                break;
            case R.id.btn_recharge:
                // 充值
                ActivityUtils.startActivity(AdvertRechargeActivity.class, R.animator.screen_zoom_in, R.animator.screen_zoom_out);
                break;
            case R.id.tv_agree:
                // 广告协议
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.ads_agree_tip).substring(1, getString(R.string.ads_agree_tip).length() - 1))
                        .withString("url", Util.getAdvertAgreeUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTranslucentChanged(int alpha) {
        if (alpha > 48) {
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.font_black));
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.white));
        }
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(alpha > 48).init();
        }
    }

    /**
     * A wait dialog covers the request and is closed on both success and failure. Code 0 means
     * published, 802 prompts a recharge, and any other code shows the server message.
     */
    public void pay() {
        showWaitDialog();
        BaseApi.getInstance().adCommercePublish(advertRequest, new ApiCallback<BasePojo>(activity) {
            @Override
            public void onSuccess(int code, BasePojo pojo) {
                cancelWaitDialog();
                if (code == 0) {
                    // Clearing edited first lets back() leave without the unsaved-changes dialog.
                    // The success event is then posted for other listeners.
                    setEdited(AdvertReleaseAvtivity.this, false);
                    EventBean eventBean = new EventBean();
                    eventBean.setEvent(EventBean.ADVERT_PUT_SUCCESS);
                    EventBus.getDefault().post(eventBean);
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.show();
                    dialog.setConfirmText(activity.getResources().getString(R.string.ads_release_success), activity.getResources().getString(R.string.well), "");
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                            AdvertReleaseAvtivity.this.back();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                } else if (code == 802) {
                    // 提示充值
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.show();
                    // The recharge prompt puts the request's adGold, the cost worked out in
                    // messageEvent, into both placeholders of the message.
                    dialog.setConfirmText(String.format(activity.getResources().getString(R.string.ads_submit_tips), getAdvertRequest(AdvertReleaseAvtivity.this).getAdGold(), getAdvertRequest(AdvertReleaseAvtivity.this).getAdGold()), activity.getResources().getString(R.string.coupon_to_recharge), activity.getResources().getString(R.string.cancel));
                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                            // Opens recharge without finishing this screen; a later
                            // ADVERT_RECHARGE_SUCCESS event reloads the balance here through
                            // messageEvent.
                            activity.startActivity(new Intent(activity, AdvertRechargeActivity.class));
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                } else {
                    CustomToast.showMessage(pojo.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                cancelWaitDialog();
                // Any transport failure shows one generic message after the base handling and
                // after closing the wait dialog.
                CustomToast.showMessage(AdvertReleaseAvtivity.this.getResources().getString(R.string.operation_faile));
            }
        });
    }

    /**
     * The static accessors read or write instance fields through the given activity; pay uses
     * getAdvertRequest and setEdited.
     */
    public static TextView getChargingTipsView(AdvertReleaseAvtivity act) {
        return act.chargingTipsText;
    }

    public static TextView getMoneyView(AdvertReleaseAvtivity act) {
        return act.moneyText;
    }

    public static AdvertRequest getAdvertRequest(AdvertReleaseAvtivity act) {
        return act.advertRequest;
    }

    public static boolean setEdited(AdvertReleaseAvtivity act, boolean edited) {
        act.edited = edited;
        // Returns the value it was given, not the previous state.
        return edited;
    }

    /**
     * The detail extra is added only when given, so passing null opens the form for a new advert
     * and a non-null detail opens it in edit mode.
     */
    public static void start(AdsDetailModel.DataBean detailAds, Context context) {
        Intent intent = new Intent(context, AdvertReleaseAvtivity.class);
        if (detailAds != null) {
            intent.putExtra(ADS_DETAIL, detailAds);
        }
        context.startActivity(intent);
    }

}
