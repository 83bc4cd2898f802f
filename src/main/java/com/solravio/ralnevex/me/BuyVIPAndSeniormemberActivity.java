/*
 * Runs the screen where a user picks one of three membership tiers, identified by the type codes
 * 30, 20 and 10, chooses a plan and pays, either for themselves or, when a receiver id is passed
 * in, for another user. onCreate reads the intent extras, then initData2 finds views, hides tier
 * tabs and measures them, initData3 builds the list helpers and requests the plans, and
 * bindListeners wires the clicks. The field currentType ties everything together: the header
 * ViewPager's onPageSelected changes it, moves the coloured indicator and asks VipUpdateAction for
 * that tier's plans. The listener callback shows plans only for the tier that is still current.
 * The pay button creates a coupon order through BaseApi and then opens VIPPayAvtivity with
 * selectedCommodity.
 */
package com.solravio.ralnevex.me;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.VipTitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.me.bean.EventVipPaySuccessBean;
import com.solravio.ralnevex.me.bean.VipBean;
import com.solravio.ralnevex.me.vip.LoopVipAdapter;
import com.solravio.ralnevex.me.vip.ScaleInTransformer;
import com.solravio.ralnevex.me.vip.VipHeadBean;
import com.solravio.ralnevex.me.vip.VipUpdateAction;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.solravio.ralnevex.promote.IndicatorView;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/BuyVIPAndSeniormemberActivity")
public class BuyVIPAndSeniormemberActivity extends BaseMenuActivity {

    /**
     * Looping adapter for the header cards; getRealPosition turns a pager position into an index
     * in the card list built by initViewPager.
     */
    public LoopVipAdapter headAdapter;

    /**
     * Intent key whose int value, read into turnType, chooses the tier selected at start.
     */
    public static final String KEY_VIP_TYPE = "TURN_TYPE";
    /**
     * 1 preselects VIP, 2 senior and 3 mini. It defaults to 1 when the extra is absent, and any
     * other value keeps currentType at 30.
     */
    public int turnType;

    /**
     * Read by every list row, the pay button, the indicator animations and purchase, so it must be
     * updated only after the animate methods have used the old value.
     */
    public int currentType = 30;  //当前类型 10 Mini 20 高级会员 30 VIP会员
    /**
     * Index of the selected plan in the current tier's list. It starts as
     * mapTypeToIndex(currentType), which is 2 for VIP and senior and 0 for mini, and becomes the
     * clicked row's position after a click.
     */
    public int goodsType;
    /**
     * Set only by showCommodity. While it is null, toPay does nothing, so pressing pay before any
     * plan is shown opens no payment screen.
     */
    public VIPCommodityInfo selectedCommodity;

    public IndicatorView indicatorView;
    public RecyclerView commodityList;
    /**
     * Renders the plan rows for the current tier; its item click updates goodsType and the total
     * price.
     */
    public RecyclerViewHelper commodityHelper;

    public TextView totalPriceView;
    public TextView payButton;

    public TextView vipTab;
    public TextView seniorTab;
    public TextView miniTab;

    /**
     * Renders the feature descriptions below the plans, fed from bottomViPDesList by the
     * load*Descriptions methods.
     */
    public RecyclerViewHelper vipDescHelper;

    public GooglePayController payController;

    /**
     * Passed unchanged to the coupon order request in purchase; null when the extra is absent.
     */
    public String couponId;
    /**
     * A non-empty value switches the screen to buying for another user. It changes the title,
     * skips loading the current user's membership dates and adds receiver extras when paying.
     */
    public String receiverId;
    public String receiverName;
    public String receiverSex;
    /**
     * Defaults to -1 when the extra is absent, and is forwarded as "receiverpcId" only when
     * receiverId is set.
     */
    public int receiverPcId;

    public VipUpdateAction vipUpdateAction;

    public NestedScrollView scrollView;

    public ViewPager viewPager;

    /**
     * Membership end-date strings shown on the header cards. They stay null until
     * loadVipUserInfo's response fills them for the user's level.
     */
    public String vipDay;
    public String seniorDay;
    public String miniDay;
    /**
     * Tab visibility flags from the intent. VIP defaults to shown and the other two to hidden, and
     * they also decide which header cards exist and in what order.
     */
    public boolean showVip = true;
    public boolean showSenior = false;
    public boolean showMini = false;

    //顶部元素的信息
    public int vipTabX;
    /**
     * Tab positions are window X coordinates and widths are measured widths, filled by the
     * runnables posted in initData2. They are 0 until those run, so an indicator move before
     * layout starts or ends at X 0.
     */
    public int seniorTabX;
    public int miniTabX;
    public int vipTabWidth;
    public int seniorTabWidth;
    public int miniTabWidth;

    /**
     * Holds a colour, not a position. animateIndicator writes interpolated colours into it and
     * every IndicatorView.show call passes it as the indicator's colour.
     */
    public int indicatorPosition;

    /**
     * Indicator and theme colour for each tier, loaded once in onCreate.
     */
    public int vipColor;
    public int seniorColor;
    public int miniColor;

    /**
     * Recomputed in initData2 as the number of shown tabs. It picks the two-tab or three-tab
     * branch in the slide methods and onPageSelected, and sets the pager's offscreen limit.
     */
    public int tabCount = 3;

    /**
     * Receives a tier's plan list. The description block is reloaded for the arrived type even
     * when it is not current, so a late reply for a tier the user has left can replace the
     * descriptions.
     */
    public final VipUpdateAction.OnVipUpdateListener vipUpdateListener = new VipUpdateAction.OnVipUpdateListener() {
        @Override
        public void onVipInfoCallback(List<VIPCommodityInfo> list, int type) {
            LogUtils.d("BBVVPPSS setOnVipUpdateListener：" + " type= " + type);
            LogUtils.d("BBVVPPSS setOnVipUpdateListener：" + " list.size= " + list.size());

            switch (type) {
                case 30:
                    loadVipDescriptions();
                    break;
                case 20:
                    loadSeniorDescriptions();
                    break;
                case 10:
                    loadMiniDescriptions();
                    break;
            }
            // Plans are only shown for the tier still selected, which drops replies for tiers the
            // user swiped away from.
            if (type != currentType) {
                return;
            }
            commodityHelper.addDatas(list);
            refreshPayButton();
            // Guards the index. For example, with goodsType 2 a four-plan list shows its third
            // plan, while a two-plan list shows nothing and keeps the old selectedCommodity.
            if (list.size() > goodsType) {
                showCommodity(list.get(goodsType), type);
            }
        }
    };

    @Override
    public int initLayout() {
        // Layout resource for this screen.
        return R.layout.activity_vip_update;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The pay controller is created and initialised with the application before any view work.
        payController = new GooglePayController(this);
        payController.init(getApplication());

        turnType = getIntent().getIntExtra(KEY_VIP_TYPE, 1);

        showVip = getIntent().getBooleanExtra("isVipShow", true);
        showSenior = getIntent().getBooleanExtra("isSeniorShow", false);
        showMini = getIntent().getBooleanExtra("isMiniShow", false);
        couponId = getIntent().getStringExtra("CouponId");
        receiverId = getIntent().getStringExtra("receiverId");
        receiverName = getIntent().getStringExtra("receiverName");
        receiverSex = getIntent().getStringExtra("receiverSex");
        receiverPcId = getIntent().getIntExtra("receiverpcId", -1);

        vipColor = ContextCompat.getColor(activity, R.color.mine_orange);
        seniorColor = ContextCompat.getColor(activity, R.color.main_title_tip_color);
        miniColor = ContextCompat.getColor(activity, R.color.vip_mini_green);
        // The indicator starts in the VIP colour; the handler later replaces it with the
        // preselected tier's colour.
        indicatorPosition = vipColor;

        // Order matters. initData2 finds the views and fixes currentType, which initData3 uses to
        // request plans, and bindListeners needs the tab views found by initData2.
        initData2();
        initData3();

        bindListeners();
    }

    /**
     * On a successful purchase event carrying a payload, tells other screens to refresh membership
     * state and closes this one. Events with a null payload are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (EventBean.BUY_VIP_SUCCESS.equals(event.getEvent())) {
            EventVipPaySuccessBean vipPaySuccessBean = (EventVipPaySuccessBean) event.getObject();
            if (vipPaySuccessBean == null) {
                return;
            }
            EventBean eventBean = new EventBean();
            eventBean.setEvent(EventBean.UPDATE_VIP);
            EventBus.getDefault().post(eventBean);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            intent.getIntExtra("type", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Tab clicks only move the header pager; the actual tier switch, indicator move and plan
     * request happen in the pager's onPageSelected.
     */
    public final void bindListeners() {

        vipTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                slideToVip();
            }
        });
        seniorTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                slideToSenior();
            }
        });
        miniTab.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                slideToMini();
            }
        });

        // Drives the title bar while the page scrolls. Horizontal translation is ignored, and the
        // title becomes a receiver-specific text chosen by receiverSex when buying for someone
        // else.
        VipTitleChangeScrollHelper scrollHelper = new VipTitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return findViewById(R.id.fl_root);
            }

            @Override
            public void setTranX(float transX) {
            }

            @Override
            public String getTitle() {
                if (!TextUtils.isEmpty(receiverId)) {
                    return GaGaHelper.INSTANCE.getVipTitle(activity, receiverSex);
                }
                return getResources().getString(R.string.VIP_Upgrade);
            }
        };

        // The pay button starts checkout for whichever tier is current at the time of the click.
        findViewById(R.id.tv_trans_pay).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 调网络接口create order
                purchase(currentType);

            }
        });

    }

    /**
     * Finds the views, hides unwanted tabs, counts the visible ones and settles currentType before
     * any data is requested.
     */
    public final void initData2() {
        totalPriceView = findViewById(R.id.tv_trans_total);
        payButton = findViewById(R.id.tv_trans_pay);
        commodityList = findViewById(R.id.recycler_view_info);
        vipTab = findViewById(R.id.tv_tab_vip);
        seniorTab = findViewById(R.id.tv_tab_svip);
        miniTab = findViewById(R.id.tv_tab_mini);
        scrollView = (NestedScrollView) findViewById(R.id.nestedscroll);
        indicatorView = findViewById(R.id.indicator_view);

        //导航几个tab是否展示
        if (!showVip) {
            vipTab.setVisibility(View.GONE);
        }
        if (!showSenior) {
            seniorTab.setVisibility(View.GONE);
        }
        if (!showMini) {
            miniTab.setVisibility(View.GONE);
        }

        // Example: VIP and mini shown, senior hidden, gives tabCount 2.
        tabCount = ((showVip ? 1 : 0) + (showSenior ? 1 : 0) + (showMini ? 1 : 0));
        LogUtils.d("BBVVPPSS: isTopIndicatorNum:" + tabCount);

        View appBarView = findViewById(R.id.app_bar);
        View tabFrame = findViewById(R.id.fl_tab);
        viewPager = findViewById(R.id.vp_scroll);
        //tab个数为零的时候，导航栏等需要设置为空白
        if (tabCount == 0) {
            // With no tabs the tab strip is removed and the app bar is shrunk to 120dp. In this
            // case every show flag is false, so the chain below leaves currentType at its default
            // of 30.
            tabFrame.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = appBarView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DisplayUtils.dp2px(120, this);
            }
            appBarView.setLayoutParams(layoutParams);

            //不能设置空，只根据显示与否来赋值
            if (showVip) {
                currentType = 30;
            } else if (showSenior) {
                currentType = 20;
            } else if (showMini) {
                currentType = 10;
            }
        } else if (tabCount == 0) {
            tabFrame.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } else {
            //set初始化 选定tab
            switch (turnType) {
                // Maps the preselection code to a tier: 1 gives 30, 2 gives 20 and 3 gives 10.
                case 1:
                    currentType = 30;
                    break;
                case 2:
                    currentType = 20;
                    break;
                case 3:
                    currentType = 10;
                    break;
                default:
                    break;
            }

            //orange vip
            if (showVip) {
                // post defers the measuring until the view has been laid out, so the location and
                // measured width are real. Only the runnable of the preselected tab sends message
                // 100, which places the indicator.
                vipTab.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        vipTab.getLocationInWindow(location);
                        vipTabX = location[0];
                        vipTabWidth = vipTab.getMeasuredWidth();
                        if (turnType == 1) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
            }

            if (showSenior) {
                //svip
                seniorTab.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        seniorTab.getLocationInWindow(location);
                        seniorTabX = location[0];
                        seniorTabWidth = seniorTab.getMeasuredWidth();
                        LogUtils.d("BBVVPPSS mTvTabSeniorvip tabSVipX: " + seniorTabX);
                        LogUtils.d("BBVVPPSS mTvTabSeniorvip tabSVipWidth: " + seniorTabWidth);
                        if (turnType == 2) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
            }

            if (showMini) {
                //green
                miniTab.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        miniTab.getLocationInWindow(location);
                        miniTabX = location[0];
                        miniTabWidth = miniTab.getMeasuredWidth();
                        if (turnType == 3) {
                            handler.sendEmptyMessage(100);
                        }
                    }
                });
            }
        }
    }

    public final void initData3() {
        // The listener must exist before loadVipUserInfo builds the pager, because onPageSelected
        // calls vipUpdateAction.
        vipUpdateAction = new VipUpdateAction(this, vipUpdateListener);
        loadVipUserInfo();

        // Both helpers are built before the first plan request and description load, because the
        // listener callback and load*Descriptions use them.
        initCommodityHelper();

        //bodyCotainer
        initVipDescHelper();

        // Computes the default plan index for the starting tier, then requests that tier's plans
        // and fills its descriptions at once, without waiting for the reply.
        goodsType = mapTypeToIndex(currentType);
        vipUpdateAction.getVipDataList(currentType);

        switch (currentType) {
            case 30:
                loadVipDescriptions();
                break;
            case 20:
                loadSeniorDescriptions();
                break;
            case 10:
                loadMiniDescriptions();
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        // Builds the header cards in the fixed order VIP, senior, mini, skipping hidden tiers, so
        // a card's real index depends on which tiers are shown.
        List<VipHeadBean> mVipList = new ArrayList<>();
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Card width is the screen minus 30dp and height keeps a 690:305 ratio. For example, a
        // 1080px screen at density 3 gives 990px wide and 990*305/690 = 437px high after integer
        // division.
        screenWidth = screenWidth - DisplayUtils.dp2px(30, this);

        int screenHeight = screenWidth * 305 / 690;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        viewPager.setLayoutParams(layoutParams);

        viewPager.setPageTransformer(true, new ScaleInTransformer(0.7f));
        // Keeps every card alive so the scale transformer can show the neighbouring cards.
        viewPager.setOffscreenPageLimit(tabCount);

        if (showVip) {
            mVipList.add(new VipHeadBean(R.drawable.bg_vip, getString(R.string.buy_vip_member), vipDay));
        }
        if (showSenior) {
            mVipList.add(new VipHeadBean(R.drawable.bg_svip, getString(R.string.buy_seniormember), seniorDay));
        }
        if (showMini) {
            mVipList.add(new VipHeadBean(R.drawable.bg_minivip, getString(R.string.vip_update_mini), miniDay));
        }
        headAdapter = new LoopVipAdapter(mVipList);
        viewPager.setAdapter(headAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int pos) {
                LogUtils.d(" --==onPageSelected==--: pos: " + pos);
                LogUtils.d(" --==onPageSelected==--: posReal: " + headAdapter.getRealPosition(pos));
                // With two tabs, card 0 is VIP if shown, otherwise senior; card 1 is mini if
                // shown, otherwise senior. For example, senior plus mini gives senior at 0 and
                // mini at 1.
                if (tabCount == 2) {
                    int i = headAdapter.getRealPosition(pos);
                    switch (i) {
                        case 0:
                            if (showVip) {
                                animateIndicatorToVip();
                                currentType = 30;
                            } else if (showSenior) {
                                animateIndicatorToSenior();
                                currentType = 20;
                            }
                            break;
                        case 1:
                            if (showMini) {
                                animateIndicatorToMini();
                                currentType = 10;
                            } else if (showSenior) {
                                animateIndicatorToSenior();
                                currentType = 20;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Otherwise card indices are read as VIP, senior, mini.
                    int i = headAdapter.getRealPosition(pos);
                    switch (i) {
                        case 0:
                            animateIndicatorToVip();
                            currentType = 30;
                            break;
                        case 1:
                            animateIndicatorToSenior();
                            currentType = 20;
                            break;
                        case 2:
                            animateIndicatorToMini();
                            currentType = 10;
                            break;
                        default:
                            break;
                    }
                }
                // Resets the plan index for the new tier and requests its plans; the listener
                // fills the list when they arrive.
                goodsType = mapTypeToIndex(currentType);
                vipUpdateAction.getVipDataList(currentType);
            }
        });
    }

    public final void initVipDescHelper() {
        // Feature list rows show an icon, a title and a text. The divider view is visible only on
        // the last row, found by comparing the row position with the adapter's item count.
        vipDescHelper = new RecyclerViewHelper<VipBean>(findViewById(R.id.recycler_view), new LinearLayoutManager(this), R.layout.mine_item_list_vip, false, false) {
            @Override
            public void convertView(BaseViewHolder helper, VipBean item) {
                View viewDiv = helper.getView(R.id.view_div);
                ImageView ivLogo = helper.getView(R.id.iv_logo);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvDes = helper.getView(R.id.tv_des);
                ivLogo.setImageResource(item.getLogo());
                tvTitle.setText(item.getTitle());
                tvDes.setText(item.getDes());
                if (helper.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    viewDiv.setVisibility(View.VISIBLE);
                } else {
                    viewDiv.setVisibility(View.GONE);
                }

            }

            @Override
            public void loadList() {

            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);
            }

        };
    }

    /**
     * Handles message 100 from the tab measuring runnables. Since currentType was already set from
     * turnType, slideTo* and animateIndicatorTo* return early, and the show*Indicator call places
     * the indicator without animation.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {   //只初始化一次
                switch (turnType) {
                    case 1:
                        indicatorPosition = vipColor;
                        slideToVip();
                        animateIndicatorToVip();
                        showVipIndicator();
                        break;
                    case 2:
                        indicatorPosition = seniorColor;
                        slideToSenior();
                        animateIndicatorToSenior();
                        showSeniorIndicator();
                        break;
                    case 3:
                        indicatorPosition = miniColor;
                        slideToMini();
                        animateIndicatorToMini();
                        showMiniIndicator();
                        break;
                    default:
                        break;
                }
                // Requests the preselected tier's plans again, now that the indicator is placed.
                goodsType = mapTypeToIndex(currentType);
                vipUpdateAction.getVipDataList(currentType);
            }
        }
    };

    public final void initCommodityHelper() {
        //slideview list
        goodsType = mapTypeToIndex(currentType);
        // Plan rows are styled by currentType at bind time, so changing the tier needs a re-render
        // for the colours to follow.
        commodityHelper = new RecyclerViewHelper<VIPCommodityInfo>(commodityList, new LinearLayoutManager(this), R.layout.mine_vip_item_list_head, false, false) {
            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(DisplayUtils.dp2px(12, activity));
            }

            @Override
            public void convertView(BaseViewHolder helper, VIPCommodityInfo item) {
                RelativeLayout rlRoot = helper.getView(R.id.rl_content);
                TextView tvTytal = helper.getView(R.id.tv_total_money);
                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvMonth = helper.getView(R.id.tv_month);
                TextView tvMonthMoney = helper.getView(R.id.tv_month_money);
                TextView tvDiscount = helper.getView(R.id.tv_discount);
                // Mini plans show their count as days; other tiers turn the month count into a
                // month label through Util.getMonthByNum.
                if (currentType == 10) {
                    tvTime.setText(getString(R.string.days, item.getMonth()));
                    tvMonth.setText(getString(R.string.day, "/"));
                } else {

                    tvTime.setText(getString(Util.getMonthByNum(item.getMonth())));
                    tvMonth.setText(getString(R.string.gagavip_per_month1));
                }
                tvMonthMoney.setText("$" + item.getEveryMonth());
                tvTytal.setText("$" + item.getPrice());
                tvDiscount.setText(getString(R.string.gagavip_save1) + item.getProportion() + "%");

                switch (currentType) {
                    case 30:
                        rlRoot.setBackgroundResource(R.drawable.mine_recharge_list_item_bg_orange);
                        tvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.mine_orange));
                        tvMonthMoney.setTextColor(ContextCompat.getColor(activity, R.color.mine_orange));
                        break;
                    case 20:
                        rlRoot.setBackgroundResource(R.drawable.mine_recharge_list_item_bg);
                        tvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.main_title_tip_color));
                        tvMonthMoney.setTextColor(ContextCompat.getColor(activity, R.color.main_title_tip_color));
                        break;
                    case 10:
                        //修改背景色,绿色
                        rlRoot.setBackgroundResource(R.drawable.mine_green_list_item_bg);
                        tvDiscount.setTextColor(ContextCompat.getColor(activity, R.color.vip_mini_green));
                        tvMonthMoney.setTextColor(ContextCompat.getColor(activity, R.color.vip_mini_green));
                        break;
                }

                // The saving label is hidden when the proportion is zero or negative.
                if (item.getProportion() > 0) {
                    tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    tvDiscount.setVisibility(View.GONE);
                }
                // Only the row at goodsType is drawn as selected.
                rlRoot.setSelected(goodsType == helper.getAdapterPosition());
            }

            @Override
            public void loadList() {
            }

            @Override
            public void onItemClick(BaseViewHolder helper, VIPCommodityInfo item) {
                refreshPayButton();
                goodsType = helper.getAdapterPosition();
                commodityHelper.notifyDataSetChanged();
                showCommodity(item, currentType);
            }
        };
    }

    public final void slideToVip() {
        // Moves the pager one card toward VIP relative to the current page. With three cards
        // ordered VIP, senior, mini, going back from senior or forward from mini reaches VIP,
        // since the adapter loops. With two cards the other card is reached by stepping back when
        // senior is shown and forward when mini is the partner.
        if (currentType == 30) {
            return;
        }
        if (tabCount == 2) {
            if (showSenior) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else {
            if (currentType == 20) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {  //-- currentType == 10
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    public final void slideToSenior() {

        // Does nothing when senior is already current. With three cards, stepping forward from VIP
        // or back from mini reaches senior; with two cards the direction depends on whether VIP is
        // the partner.
        if (currentType == 20) {
            return;
        }
        if (tabCount == 2) {
            if (showVip) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        } else {
            if (currentType == 30) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {//-- currentType == 10
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }
    }


    public final void slideToMini() {
        // Does nothing when mini is already current. With three cards, stepping back from VIP
        // wraps to mini and stepping forward from senior reaches it.
        if (currentType == 10) {
            return;
        }
        if (tabCount == 2) {
            if (showVip) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else {
            if (currentType == 30) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {//-- currentType == 20
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    /**
     * 显示金额商品
     *
     * @param bean
     */
    public final void showCommodity(VIPCommodityInfo bean, int type) {
        // The type argument is not used. The bean becomes the plan paid for by toPay, and its
        // price is formatted into the total line.
        selectedCommodity = bean;
        totalPriceView.setText(String.format(getString(R.string.trans_total_price), bean.getPrice()));
    }

    /**
     * 更新购买按钮状态
     */
    public final void refreshPayButton() {
        // For mini, the button is disabled and shows sold out only when Common.miniPayEnabled is
        // false. When it is true, the button keeps its previous state. Other tiers always
        // re-enable it.
        if (currentType == 10) {
            if (!Common.miniPayEnabled) {
                payButton.setEnabled(false);
                payButton.setText(R.string.sold_out);
                payButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.mini_pay_unenable));
            }
        } else {
            payButton.setEnabled(true);
            payButton.setText(R.string.pay);
            payButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_title_tip_color));
        }
    }

    public final int mapTypeToIndex(int type) {
        // Mini plans default to the first entry and all other tiers to the third. For example, 20
        // gives 2 and 10 gives 0.
        int index = 2;  //vip、svip商品的索引为2
        if (type == 10) {
            index = 0;
        }
        return index;
    }


    public final void showVipIndicator() {
        // Places the indicator under the VIP tab at once with no animation and marks only that tab
        // as selected.
        indicatorPosition = vipColor;
        indicatorView.show(vipTabX, vipTabWidth, indicatorPosition);
        vipTab.setSelected(true);
        seniorTab.setSelected(false);
        miniTab.setSelected(false);
    }


    public final void showSeniorIndicator() {
        // Same as the VIP version, for the senior tab.
        indicatorPosition = seniorColor;
        vipTab.setSelected(false);
        seniorTab.setSelected(true);
        miniTab.setSelected(false);
        indicatorView.show(seniorTabX, seniorTabWidth, indicatorPosition);
    }

    public final void showMiniIndicator() {
        // Same as the VIP version, for the mini tab.
        indicatorPosition = miniColor;
        indicatorView.show(miniTabX, miniTabWidth, indicatorPosition);
        vipTab.setSelected(false);
        seniorTab.setSelected(false);
        miniTab.setSelected(true);
    }

    /**
     * -------------------动画--------------------------
     */

    //var 可变参数
    public final void animateIndicator(int... values) {
        // Animates the indicator colour over 200ms by writing each frame's value into
        // indicatorPosition, which animateIndicatorTo reads when it redraws.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(values);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                indicatorPosition = (int) animation.getAnimatedValue();
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    //移动指示器
    public final void animateIndicatorTo(int tabWidth, int[] values) {
        // Slides the indicator's X from the first value to the last over 200ms. The width is the
        // target tab's width from the first frame, and each frame uses whatever colour
        // indicatorPosition holds at that moment.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(values);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                indicatorView.show(value, tabWidth, indicatorPosition);
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    public final void animateIndicatorToVip() {
        // Picks the start tab from currentType, so it must run before currentType changes. Any
        // tier other than senior is treated as coming from mini.
        if (currentType == 30) {
            return;
        }
        if (currentType == 20) {
            animateIndicator(seniorColor, vipColor);
            animateIndicatorTo(vipTabWidth, new int[]{seniorTabX, vipTabX});
        } else {
            animateIndicator(miniColor, vipColor);
            animateIndicatorTo(vipTabWidth, new int[]{miniTabX, vipTabX});
        }
        vipTab.setSelected(true);
        seniorTab.setSelected(false);
        miniTab.setSelected(false);
    }

    public final void animateIndicatorToSenior() {
        // Starts from VIP when currentType is 30 and otherwise from mini. It does nothing when
        // senior is already current.
        if (currentType == 20) {
            return;
        }
        if (currentType == 30) {
            animateIndicator(vipColor, seniorColor);
            animateIndicatorTo(seniorTabWidth, new int[]{vipTabX, seniorTabX});
        } else {
            animateIndicator(miniColor, seniorColor);
            animateIndicatorTo(seniorTabWidth, new int[]{miniTabX, seniorTabX});
        }
        vipTab.setSelected(false);
        seniorTab.setSelected(true);
        miniTab.setSelected(false);
    }

    public final void animateIndicatorToMini() {
        // Starts from VIP when currentType is 30 and otherwise from senior. It does nothing when
        // mini is already current.
        if (currentType == 10) {
            return;
        }
        if (currentType == 30) {
            animateIndicator(vipColor, miniColor);
            animateIndicatorTo(miniTabWidth, new int[]{vipTabX, miniTabX});
        } else {
            animateIndicator(seniorColor, miniColor);
            animateIndicatorTo(miniTabWidth, new int[]{seniorTabX, miniTabX});
        }
        vipTab.setSelected(false);
        seniorTab.setSelected(false);
        miniTab.setSelected(true);
    }

    public final void loadVipUserInfo() {
        // Loads membership dates only for the user's own account. initViewPager runs right away,
        // so the header exists before or without a response, and runs again on success once the
        // day strings are filled.
        if (TextUtils.isEmpty(receiverId)) {
            BaseApi.getInstance().gagaVipUserInfo(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int statusCode, String responseString) throws JSONException {
                    JSONObject json = new JSONObject(responseString);
                    // "level" and "day" are required and make JSONException escape when missing;
                    // "day2" and "day3" fall back to empty strings.
                    int level = json.getInt("level");
                    String enddate = json.getString("day");
                    String end2Date = json.optString("day2");
                    String end3Date = json.optString("day3");
                    // The stored level follows the response. Level 20 fills the senior and mini
                    // dates, level 30 fills all three, and unknown levels store 0 and fill no
                    // dates.
                    if (level == 10) {  //10是mini会员
                        SharedPreferencesManager.getInstance().setLevel(10);
                        miniDay = enddate;
                    } else if (level == 20) {  //20高级
                        SharedPreferencesManager.getInstance().setLevel(20);
                        seniorDay = enddate;
                        miniDay = end3Date;
                    } else if (level == 30) {   //30，VIP会员
                        SharedPreferencesManager.getInstance().setLevel(30);
                        vipDay = enddate;
                        seniorDay = end2Date;
                        miniDay = end3Date;
                    } else {
                        SharedPreferencesManager.getInstance().setLevel(0);
                    }
                    initViewPager();
                }
            });
        }
        initViewPager();
    }

    public final void purchase(final int goods_type) {
        // The wait dialog is dismissed in both callbacks. The tier is mapped to an activity id (30
        // to 1, 20 to 2, 10 to 0) and sent with couponId.
        showWaitDialog();
        int activeId = 0;
        switch (goods_type) {
            case 30:
                activeId = 1;
                break;
            case 20:
                activeId = 2;
                break;
            case 10:
                activeId = 0;
                break;
        }
        BaseApi.getInstance().CouponOrder(activeId, "", "",
                couponId, new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int statusCode, String responseString) {
                        super.onFailure(statusCode, responseString);
                        cancelWaitDialog();
                        CustomToast.showMessage(responseString);
                        toPay(new CouponOrder(), goods_type);
                    }

                    @Override
                    public void onSuccess(int statusCode, String responseString) throws JSONException {
                        // Only status 0 parses the "CouponOrder" object with Gson; any other
                        // status continues with an empty order.
                        cancelWaitDialog();
                        CouponOrder couponOrder = new CouponOrder();
                        if (statusCode == 0) {
                            JSONObject coupon = new JSONObject(responseString);
                            Gson gson = new Gson();
                            couponOrder = gson.fromJson(coupon.getJSONObject("CouponOrder").toString(), CouponOrder.class);
                        }
                        toPay(couponOrder, goods_type);
                    }
                });
    }

    public void toPay(CouponOrder couponOrder, int goods_type) {
        // Nothing is opened until a plan has been shown, for example when the plan list never
        // arrived.
        if (selectedCommodity == null) {
            return;
        }
        Intent renewal = new Intent(this, VIPPayAvtivity.class);
        renewal.putExtra("goods", selectedCommodity);
        // Names the plan after its month count for 1, 3, 6 and 12; other counts keep their
        // existing name.
        switch (selectedCommodity.getMonth()) {
            case "1":
                selectedCommodity.setGoodsName(getString(R.string.vip_1));
                break;
            case "3":
                selectedCommodity.setGoodsName(getString(R.string.vip_3));
                break;
            case "6":
                selectedCommodity.setGoodsName(getString(R.string.vip_6));
                break;
            case "12":
                selectedCommodity.setGoodsName(getString(R.string.vip_12));
                break;
        }
        // The coupon order is attached unless Util.activeIsOpen() is true while buying for a
        // receiver.
        if (couponOrder != null && !(Util.activeIsOpen() && !TextUtils.isEmpty(receiverId))) {
            renewal.putExtra("couponOrder", couponOrder);
        }
        // Mini purchases send goods type 221 and rename the plan as a day count, replacing the
        // month name set above. Other tiers send their tier code.
        if (currentType == 10) {
            renewal.putExtra("goods_type", 221);
            selectedCommodity.setGoodsName(getString(R.string.days, selectedCommodity.getMonth() + " "));
        } else {
            renewal.putExtra("goods_type", goods_type);
        }

        // Buying for another user adds type 3 and the receiver's id, name and pc id to the payment
        // screen's extras.
        if (!TextUtils.isEmpty(receiverId)) {
            renewal.putExtra("type", 3);
            renewal.putExtra("chatGagaid", receiverId);
            renewal.putExtra("receiverName", receiverName);
            renewal.putExtra("receiverpcId", receiverPcId);
        }
        startActivity(renewal);
    }

    /**
     * Shared list that each load*Descriptions clears and refills before handing it to
     * vipDescHelper; the methods are synchronized on the activity.
     */
    public volatile List<VipBean> bottomViPDesList = new ArrayList<>();

    public final synchronized void loadMiniDescriptions() {
        // Builds the rows from three parallel resource arrays indexed by the titles' length, so
        // the contents and icons arrays need at least as many entries. A missing icon id falls
        // back to -1.
        bottomViPDesList.clear();

        String[] mini_titles = getResources().getStringArray(R.array.mini_titles);
        String[] mini_contents = getResources().getStringArray(R.array.mini_contents);
        TypedArray mini_icons = activity.getResources().obtainTypedArray(R.array.mini_icons);
        for (int i = 0; i < mini_titles.length; i++) {
            bottomViPDesList.add(new VipBean(mini_icons.getResourceId(i, -1), mini_titles[i], mini_contents[i]));
        }
        vipDescHelper.refreshData(bottomViPDesList);
        LogUtils.d(" --==onPageSelected==--: refreshData: senior Mini会员bottomViPDesList:" + bottomViPDesList.size());
    }

    public final synchronized void loadSeniorDescriptions() {
        // Same construction as the mini version, using the senior arrays.
        bottomViPDesList.clear();

        String[] mVipTitles = getResources().getStringArray(R.array.senior_titles);
        String[] mVipContents = getResources().getStringArray(R.array.senior_contents);
        TypedArray mVipResourceIds = activity.getResources().obtainTypedArray(R.array.senior_icons);
        for (int i = 0; i < mVipTitles.length; i++) {
            bottomViPDesList.add(new VipBean(mVipResourceIds.getResourceId(i, -1), mVipTitles[i], mVipContents[i]));
        }
        vipDescHelper.refreshData(bottomViPDesList);
        LogUtils.d(" --==onPageSelected==--: refreshData: senior  高级会员bottomViPDesList:" + bottomViPDesList.size());
    }

    public final synchronized void loadVipDescriptions() {
        // Same construction, using the VIP arrays. The tier's list replaces whatever descriptions
        // were shown before.
        bottomViPDesList.clear();


        String[] vip_titles = getResources().getStringArray(R.array.vip_titles);
        String[] vip_contents = getResources().getStringArray(R.array.vip_contents);
        TypedArray vip_icons = activity.getResources().obtainTypedArray(R.array.vip_icons);
        for (int i = 0; i < vip_titles.length; i++) {
            bottomViPDesList.add(new VipBean(vip_icons.getResourceId(i, -1), vip_titles[i], vip_contents[i]));
        }
        vipDescHelper.refreshData(bottomViPDesList);
        LogUtils.d(" --==onPageSelected==--: refreshData: senior Vip会员bottomViPDesList:" + bottomViPDesList.size());
    }


}
