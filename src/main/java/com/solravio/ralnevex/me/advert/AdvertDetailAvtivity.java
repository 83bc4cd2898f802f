/*
 * Shows one advertisement's details and allows limited edits. start passes the ad id and state as
 * Intent extras. initLayout stores them, initView styles the header from that state, and initData
 * fetches the detail that fillDetail writes into the views. For states 9 and 10 the title bar's
 * right button opens the interval editor with advertRequest. The edited times come back through
 * messageEvent as ADVERT_EDIT and are sent to the server. The Intent state drives layout and edit
 * rights, while the fetched adState drives the status label.
 */
package com.solravio.ralnevex.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.SuperTextView;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsDetailModel;
import com.solravio.ralnevex.base.sys.pojo.ads.AdvertRequest;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.TranslucentNestScrollView;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.http.BaseResponse;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * <p>广告明细
 */

public class AdvertDetailAvtivity extends BaseMenuActivity implements TranslucentNestScrollView.TranslucentChangedListener {

    public static final String ADS_ID = "adsId";
    public static final String ADS_STATE = "adsState";
    public TranslucentNestScrollView scrollView;
    public TitleBar titleBar;
    public SuperTextView tvTitle;
    public SuperTextView tvScheduling;
    public SuperTextView tvInterval;
    public SuperTextView tvLink;
    public SuperTextView tvState;
    public ImageView ivPic;
    public LinearLayout llPic;
    public TextView tvCreateTime;
    public FrameLayout flTop;
    public TextView tvTop;
    public TextView tvPredict;
    public TextView tvUsed;
    public TextView tvDay;
    public TextView tvClick;
    public TextView tvLocation;
    public TextView tvReason;
    public String adsId;
    /**
     * Defaults to 0 when the extra is absent. It is separate from adsDetail.getAdState(), which
     * only sets the status label text.
     */
    public int adsState;
    public Button btEdit;
    public View editView;
    /**
     * Stays null until the detail fetch succeeds. fillDetail returns early while it is null, and
     * onEditClick passes it on as it is.
     */
    public AdsDetailModel.DataBean adsDetail;
    /**
     * Holds the interval currently shown. It is seeded in fillDetail, handed to the interval
     * editor and updated after a successful server update.
     */
    public AdvertRequest advertRequest = new AdvertRequest();

    private void bindView() {
        scrollView = (TranslucentNestScrollView) findViewById(R.id.sv_main);
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        tvTitle = (SuperTextView) findViewById(R.id.tv_title);
        tvScheduling = (SuperTextView) findViewById(R.id.tv_scheduling);
        tvInterval = (SuperTextView) findViewById(R.id.tv_interval);
        tvLink = (SuperTextView) findViewById(R.id.tv_link);
        tvState = (SuperTextView) findViewById(R.id.tv_state);
        ivPic = (ImageView) findViewById(R.id.iv_select_pic);
        llPic = (LinearLayout) findViewById(R.id.ll_pic);
        tvCreateTime = (TextView) findViewById(R.id.tv_creat_time);
        flTop = (FrameLayout) findViewById(R.id.fl_top);
        tvTop = (TextView) findViewById(R.id.tv_top);
        tvPredict = (TextView) findViewById(R.id.tv_predict);
        tvUsed = (TextView) findViewById(R.id.tv_used);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvClick = (TextView) findViewById(R.id.tv_click);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvReason = (TextView) findViewById(R.id.tv_reason);
        btEdit = (Button) findViewById(R.id.bt_edit);
        // Both fields point to the same view; its click is routed through onEditClick.
        editView = findViewById(R.id.bt_edit);
        editView.setOnClickListener(v -> onEditClick(v));
    }

    public static void start(String adsId, int adsState, Context mContext) {
        Intent intent = new Intent(mContext, AdvertDetailAvtivity.class);
        intent.putExtra(ADS_ID, adsId);
        intent.putExtra(ADS_STATE, adsState);
        mContext.startActivity(intent);
    }


    @Override
    public void initBar() {
        // A transparent status bar lets the header draw beneath it for the translucent layout.
        mImmersionBar.transparentStatusBar().init();
    }

    @Override
    public void initData() {
        // With an empty id nothing is fetched and the views keep their layout defaults. Each
        // showWaitDialog is paired with cancelWaitDialog in both callbacks.
        if (!TextUtils.isEmpty(adsId)) {
            showWaitDialog();
            BaseApi.getInstance().adCommerceDetail(adsId, new ApiCallback<AdsDetailModel>(activity) {
                @Override
                public void onSuccess(int code, AdsDetailModel model) {
                    cancelWaitDialog();
                    if (code == 0) {
                        adsDetail = model.getData();
                        fillDetail();
                    } else {
                        CustomToast.showMessage(model.getMsg());
                    }
                }

                @Override
                public void onFailure(int errorType, String msg) {
                    super.onFailure(errorType, msg);
                    cancelWaitDialog();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            });
        }
    }

    /**
     * 编辑广告
     *
     * @param v
     */
    private void onEditClick(View v) {
        if (v.getId() == R.id.bt_edit) {
            AdvertReleaseAvtivity.start(adsDetail, this);
        }
    }

    /**
     * 填充数据
     */
    public final void fillDetail() {
        if (adsDetail == null) {
            return;
        }
        tvTitle.setLeftString(adsDetail.getAdTitle());
        tvTitle.getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        // Skips the image load when the activity was destroyed while the request was in flight.
        if (!isDestroyed()) {
            ImageLoader.getInstance().loadImage(ivPic, Util.getPicUrl(adsDetail.getImageUrl()));
        }
        tvScheduling.setLeftString(adsDetail.getStartDate() + "-" + adsDetail.getEndDate());
        String dayCount = String.format(getResources().getString(R.string.ads_date_count), adsDetail.getBetweenDays());

        // 处理单复数
        String dayCountStr = dayCount;
        // For a count of 0 or 1, any "days" in the formatted text becomes "day"; for example, text
        // containing "1 days" becomes "1 day". Text without that English word is left unchanged.
        if (adsDetail.getBetweenDays() <= 1) {
            dayCountStr = dayCount.replace("days", "day");
        }
        tvScheduling.setRightString(dayCountStr);
        tvInterval.setLeftString(adsDetail.getStartTime() + "-" + adsDetail.getEndTime());
        tvInterval.setRightString(String.format(getResources().getString(R.string.ads_time_count), adsDetail.getBetweenHours()));
        tvLink.setLeftString(adsDetail.getClickUrl());
        // Maps the server's ad state to a label and colour. States 12 and 15 share the ended
        // label, only 6 also shows the refusal reason, and unknown states show an empty grey
        // label.
        switch (adsDetail.getAdState()) {
            case 0:
                tvState.setRightString(getString(R.string.ads_state_no_pay));
                tvState.setRightTextColor(getResources().getColor(R.color.font_grey));
                break;
            case 3:
                tvState.setRightString(getString(R.string.record_type_currentstatus_have_applying));
                tvState.setRightTextColor(getResources().getColor(R.color.font_grey));
                break;
            case 6:
                tvState.setRightString(getString(R.string.ads_state_refuse));
                tvState.setRightTextColor(getResources().getColor(R.color.ads_refuse));
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(getString(R.string.advert_refuse_reason) + adsDetail.getAdReason());
                break;
            case 9:
                tvState.setRightString(getString(R.string.ads_state_pass));
                tvState.setRightTextColor(getResources().getColor(R.color.ads_pass));
                break;
            case 10:
                tvState.setRightString(getString(R.string.ads_state_put));
                tvState.setRightTextColor(getResources().getColor(R.color.ads_pass));
                break;
            case 12:
            case 15:
                tvState.setRightString(getString(R.string.ads_state_end));
                tvState.setRightTextColor(getResources().getColor(R.color.font_grey));
                break;
            default:
                tvState.setRightString("");
                tvState.setRightTextColor(getResources().getColor(R.color.font_grey));
                break;
        }
        tvTop.setText(String.format(getString(R.string.ads_money_top), adsDetail.getBetweenDays(), adsDetail.getAdGold()));
        tvCreateTime.setText(String.format(getString(R.string.ads_creat_time), Util.getLocalDataTime(adsDetail.getCreateTime())));
        tvPredict.setText(String.format(getString(R.string.ads_release_cost_count), "" + adsDetail.getAdGold()));
        tvUsed.setText(String.format(getString(R.string.ads_release_cost_count), "" + adsDetail.getAdGoldCost()));
        // 处理单复数
        String day;
        String daysStr = String.format(getResources().getString(R.string.ads_date_count), adsDetail.getDays());
        if (adsDetail.getDays() <= 1) {
            day = daysStr.replace("days", "day");
        } else {
            day = daysStr;
        }
        tvDay.setText(day);
        tvClick.setText("" + adsDetail.getNum());
        // Positions other than 3 and 4 leave the location text as the layout set it.
        if (adsDetail.getAdPosition() == 3) {
            tvLocation.setText(R.string.find);
        } else if (adsDetail.getAdPosition() == 4) {
            tvLocation.setText(R.string.international_circle);
        }
        // 可编辑
        advertRequest.setStartTime(adsDetail.getStartTime());
        advertRequest.setEndTime(adsDetail.getEndTime());
        advertRequest.setTimeCount(adsDetail.getBetweenHours());
        // Only states 9 and 10 get the date button. State 9 uses the dark icon on the white bar,
        // and state 10 starts with the light icon, which onTranslucentChanged swaps on scroll.
        if (adsState == 9 || adsState == 10) {
            if (adsState == 9) {
                titleBar.setRightImageResource(R.drawable.icon_date_b);
            }
            if (adsState == 10) {
                titleBar.setRightImageResource(R.drawable.icon_date);
            }
            titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    AdvertIntervalAvtivity.start(advertRequest, AdvertDetailAvtivity.this);
                }
            });
        }
    }

    @Override
    public int initLayout() {
        // initView and initData read these fields, so they must be stored here.
        adsId = getIntent().getStringExtra(ADS_ID);
        adsState = getIntent().getIntExtra(ADS_STATE, 0);
        return R.layout.activity_advert_detail;
    }

    @Override
    public void initView() {
        bindView();

        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
        // States 10, 12 and 15 use a header that starts see-through and is recoloured by
        // onTranslucentChanged as the page scrolls. All other states get an opaque white bar with
        // dark icons, and only state 6 shows the edit button.
        if (adsState == 10 || adsState == 12 || adsState == 15) {
            scrollView.setTranslucentChangedListener(this);
            scrollView.setTransView(titleBar, ContextCompat.getColor(activity, R.color.white), 20, 100);
            flTop.setVisibility(View.VISIBLE);
            tvTop.setVisibility(View.GONE);
            setBarDarkFont(false);
        } else {
            if (adsState == 6) {
                btEdit.setVisibility(View.VISIBLE);
            }
            setBarDarkFont(true);
            flTop.setVisibility(View.GONE);
            tvTop.setVisibility(View.VISIBLE);
            // 返回键 标题栏
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.font_black));
            titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            tvTitle.setBackgroundResource(R.drawable.gaga_selector_white);
        }

        // Sets the image width to the screen minus 30dp and the height to one fifth of the screen
        // minus 50dp. For a 1080px screen at density 3: titleWidth = 1080 - 150 = 930, height =
        // 930 / 15 * 3 = 186, width = 1080 - 90 = 990.
        int titleWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(50f, activity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(30f, activity);
        layoutParams.height = (int) (titleWidth / 15f * 3f);
        ivPic.setLayoutParams(layoutParams);
    }

    @Override
    public void messageEvent(EventBean event) {
        // A successful submit from the editing flow closes this screen.
        if (EventBean.ADVERT_PUT_SUCCESS.equals(event.getEvent())) {
            // 提交成功，返回
            back();
            return;
        }
        if (EventBean.ADVERT_EDIT.equals(event.getEvent())) {
            final AdvertRequest request = (AdvertRequest) event.getObject();
            // Sends nothing when the start time is empty, when the interval is unchanged from the
            // loaded detail, or when the state is not 9 or 10.
            if (TextUtils.isEmpty(request.getStartTime())) {
                return;
            }
            if (request.getStartTime().equals(adsDetail.getStartTime()) && request.getEndTime().equals(adsDetail.getEndTime())) {
                return;
            }
            if (adsState != 9 && adsState != 10) {
                return;
            }
            request.setAdsId(adsId);
            showWaitDialog();
            BaseApi.getInstance().adCommerceUpdate(request, new ApiCallback<BaseResponse>(activity) {
                @Override
                public void onSuccess(int code, BaseResponse model) {
                    cancelWaitDialog();
                    if (code == 0) {
                        CustomToast.showMessage(getResources().getString(R.string.advert_update_success));
                        // 更新时间
                        advertRequest.setStartTime(request.getStartTime());
                        advertRequest.setEndTime(request.getEndTime());
                        advertRequest.setTimeCount(request.getTimeCount());

                        tvInterval.setLeftString(request.getStartTime() + "-" + request.getEndTime());
                        tvInterval.setLeftTextColor(getResources().getColor(R.color.font_black));
                        tvInterval.setRightString(String.format(getResources().getString(R.string.ads_time_count), request.getTimeCount()));

                    } else {
                        CustomToast.showMessage(model.getMsg());
                    }
                }

                @Override
                public void onFailure(int errorType, String msg) {
                    super.onFailure(errorType, msg);
                    cancelWaitDialog();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            });
        }

    }

    @Override
    public void onTranslucentChanged(int transAlpha) {
        // Above an alpha of 48 the bar is mostly white, so dark icons and dark title text are
        // used; below it, white ones are used over the header. The status bar font follows the
        // same threshold where the device supports it.
        if (transAlpha > 48) {
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.font_black));
            if (adsState == 10) {
                titleBar.setRightImageResource(R.drawable.icon_date_b);
            }
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.getTitle().setTextColor(getResources().getColor(R.color.white));
            if (adsState == 10) {
                titleBar.setRightImageResource(R.drawable.icon_date);
            }
        }
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(transAlpha > 48).init();
        }
    }
}
