/*
 * Shows a two-column grid of video/AI call packages loaded from the server and lets the user buy
 * one. On the Google channel, tapping a package creates a server order and then hands its orderId
 * to GooglePayController, whose callbacks drive the wait dialog and the RechargeResultActivity
 * screen. Otherwise the user picks a package or types a custom amount, and the pay button opens
 * RechargeWayActivity for a result that closes this screen. The adapter, item clicks, the amount
 * watcher and the pay button all share selectedIndex, where -1 means custom-amount mode. init runs
 * from onCreate after setContentView, and the first onResume creates the controller that
 * startGooglePay calls.
 */
package com.solravio.ralnevex.me;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.festival.FestivalManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.VipTitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.other.GridItemDecoration;
import com.solravio.ralnevex.base.sys.other.SimpleTextWatcher;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.solravio.ralnevex.chat.real.common.constant.IMConstant;
import com.solravio.ralnevex.me.bean.VideoRechargeBean;
import com.solravio.ralnevex.me.bean.VideosModel;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.solravio.ralnevex.translatepackage.TranslationPayAvtivity;
import com.solravio.ralnevex.wallet.activity.PayManageHelpCenterActivity;
import com.solravio.ralnevex.wallet.activity.RechargeResultActivity;
import com.solravio.ralnevex.wallet.activity.RechargeWayActivity;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.LogUtilsKt;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string
 * instead of by class.
 */
@Route(path = "/app/RechargeVideoActivity")
public class RechargeVideoActivity extends BaseMenuActivity implements View.OnFocusChangeListener,
        View.OnLayoutChangeListener {

    /**
     * Root for the EditText collection and the scroll listener set up in initKeyBoardListener;
     * assigned in init.
     */
    public NestedScrollView scrollView;

    /**
     * Custom amount input; on the Google channel it is hidden and never used for payment.
     */
    public EditText etAmount;
    /**
     * Binds goodsList; each bind reads the item's selected flag and may write selectedIndex back.
     */
    public BaseQuickAdapter<VideoRechargeBean, BaseViewHolder> adapter;
    public TextView tvTotal;
    public TextView tvPay;
    public TextView tvGold;
    public ImageView iconFirst;
    public ImageView iconSecond;
    /**
     * Read from the intent in init; only consulted for MYACCOUNTREQUEST in onActivityResult.
     */
    public boolean fromVideoDetail = false;
    /**
     * Created lazily by initGooglePayController and only on the Google channel, so it stays null
     * elsewhere.
     */
    public GooglePayController googlePayController;
    /**
     * Backing list handed to the adapter; it is refilled in place rather than replaced, so the
     * adapter keeps seeing the same list.
     */
    public List<VideoRechargeBean> goodsList = new ArrayList<>();
    /**
     * Incremented on every onResume so the controller setup runs only on the first one.
     */
    public int resumeCount = 0;
    public int fromType;
    public int remainingTime;
    /**
     * -1 selects custom-amount mode; the default 3 matches the package preselected by
     * selectGoods(3) after loading on non-Google channels.
     */
    public int selectedIndex = 3; // 默认选中的index

    /**
     * Finds views, builds the adapter and listeners, reads intent extras and starts the goods
     * request; must run after setContentView because everything here uses findViewById.
     */
    private void init() {
        initDataCollectEvent("3", "视频/AI通话包列表", "video/list", true);
        scrollView = findViewById(R.id.nestedscroll);
        etAmount = findViewById(R.id.et_other);
        View tvOther = findViewById(R.id.tv_other);
        // Seeded with etAmount so the scroll listener has a field to test before any focus change
        // reports one.
        focusedEdit = etAmount;

        // On the Google channel a tap buys a package directly, so the custom input and bottom pay
        // bar are hidden and no package counts as selected.
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            etAmount.setVisibility(View.GONE);
            focusedEdit.setVisibility(View.GONE);
            tvOther.setVisibility(View.GONE);
            findViewById(R.id.ll_bottom_pay).setVisibility(View.GONE);
            selectedIndex = -1;
            ((TextView) findViewById(R.id.tv_select)).setText(R.string.google_recharge);
        }

        tvTotal = findViewById(R.id.tv_trans_total);
        tvPay = findViewById(R.id.tv_trans_pay);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        etAmount.clearFocus();
        // 4dp spacing between grid cells.
        recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtils.dp2px(4.0f, this), DisplayUtils.dp2px(0.0f, this)));
        adapter = new BaseQuickAdapter<VideoRechargeBean, BaseViewHolder>(R.layout.item_list_mine_gold_recharge, goodsList) {
            @Override
            public void convert(@NotNull BaseViewHolder helper, VideoRechargeBean item) {
                ImageView ivHalloweenBg = helper.getView(R.id.iv_halloween_bg);
                ImageView ivProductIcon = helper.getView(R.id.iv_product_icon);
                RelativeLayout llContent = helper.getView(R.id.ll_content);
                TextView tvNum = helper.getView(R.id.tv_num);
                TextView tvNumDes = helper.getView(R.id.tv_num_des);
                TextView tvNumSave = helper.getView(R.id.tv_num_save);
                ImageView ivGift = helper.getView(R.id.iv_gift);

                ivProductIcon.setImageResource(R.mipmap.chat_video_start);
                // The bound selected item writes its adapter position into selectedIndex, so after
                // a refresh selectedIndex follows whichever item carries the selected flag.
                if (item.isSelected()) {
                    selectedIndex = helper.getAdapterPosition();
                    if (FestivalManager.INSTANCE.rechargeSelectedSwitch()) {
                        ivHalloweenBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivHalloweenBg.setVisibility(View.GONE);
                }
                // With the festival switch on, selection is shown by the background image instead
                // of the container's selected state.
                if (FestivalManager.INSTANCE.rechargeSelectedSwitch()) {
                    llContent.setSelected(false);
                } else {
                    llContent.setSelected(item.isSelected());
                }
                tvNum.setText(item.getGoodsName());
                // Prices are shown with a dollar sign prefixed to the raw price value.
                tvNumDes.setText("$" + item.getPrice());

                GooglePayUtils.INSTANCE.isGoogleChannel();
                tvNumSave.setVisibility(View.GONE);
            }
        };
        // Two columns, matching the item decoration above.
        recyclerView.setLayoutManager(new GridLayoutManager(RechargeVideoActivity.this, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                VideoRechargeBean item = goodsList.get(position);
                // Google channel purchase runs in two steps: a server order via payOrder, then
                // Google billing with the returned orderId.
                if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                    showWaitDialog();
                    // Reports the start of order creation before the request is sent.
                    PaymentprocessHelper.INSTANCE.toStartOrderCreation(getBaseContext(), "googleplay",
                            "8", "payOrder", "购买视频/AI通话包列表", "购买视频/AI通话包列表",
                            item.getGoodId(), item.getGoodsName(), item.getPrice() + "",
                            DataCollectorUtils.getTime());
                    // The server order is tied to this package's goods id and the current account
                    // id; success carries the orderId in its JSON body.
                    BaseApi.getInstance().payOrder("269",
                            "1", item.getPrice() + "",
                            "googleplay", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), item.getGoodId(), new ApiCallback<String>(activity) {
                                @Override
                                public void onFailure(int code, String msg) {
                                    super.onFailure(code, msg);
                                    cancelWaitDialog();
                                    PaymentprocessHelper.INSTANCE.toFailedToCreateOrder("googleplay",
                                            String.valueOf(code), null, DataCollectorUtils.getTime(), getBaseContext(), msg);
                                    CustomToast.showMessage(msg);
                                }

                                @Override
                                public void onSuccess(int code, String response) {
                                    LogUtils.d("payOrderRecharge=> response: " + response);
                                    try {
                                        // On code 0 the wait dialog is left open; the PayCallback
                                        // in startGooglePay dismisses it.
                                        if (code == 0) {
                                            String orderId = new JSONObject(response).getString("orderId");
                                            RechargeVideoActivity.this.startGooglePay(item.getIosId(), String.valueOf(item.getPrice()),
                                                    orderId, item.getGoodsName());
                                        } else if (code == 800001) {
                                            cancelWaitDialog();
                                            CustomToast.showMessage(getString(R.string.product_not_exist));
                                        } else {
                                            cancelWaitDialog();
                                            PaymentprocessHelper.INSTANCE.toFailedToCreateOrder("googleplay",
                                                    String.valueOf(200), String.valueOf(code), DataCollectorUtils.getTime(), getBaseContext(), "");
                                            CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        cancelWaitDialog();
                                        CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                                    }
                                }
                            });
                } else {
                    // Clearing a non-empty amount below fires the watcher, which sets
                    // selectedIndex to -1 and the total from empty text; selectGoods runs
                    // afterwards so the item is re-marked and its price shown, and the rebind in
                    // convert restores selectedIndex.
                    selectedIndex = position;
                    tvTotal.setText(String.format(getString(R.string.trans_total_price), goodsList.get(position).getPrice()));
                    etAmount.clearFocus();
                    if (!TextUtils.isEmpty(etAmount.getText().toString())) {
                        etAmount.setText("");
                    }
                    selectGoods(position);
                }
            }
        });
        // Any edit, including clearing the field, switches to custom-amount mode: all packages are
        // deselected and the total shows the typed text.
        etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    String amount = s.toString();
                }
                // -1 fails the range check in selectGoods, so this only clears every selection and
                // refreshes the grid.
                selectGoods(-1);
                tvTotal.setText(String.format(getString(R.string.trans_total_price), etAmount.getText().toString()));
                selectedIndex = -1;
            }
        });

        tvPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Custom amount must be non-empty, not start with 0, and lie between 1 and 20000.
                // For example "0.5" is rejected by the leading-zero check, and "abc" parses to 0
                // and is rejected as below 1.
                if (selectedIndex == -1) {
                    String amount = etAmount.getText().toString().trim();
                    if (TextUtils.isEmpty(amount)) {
                        CustomToast.showMessage(getString(R.string.Please_enter_the_topup_amount));
                        return;
                    } else if (amount.startsWith("0")) {
                        CustomToast.showMessage(getString(R.string.Beginning_with_zero_cannot));
                        return;
                    } else if (parseAmount(amount) < 1.0) {
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_greater_than_One_Usd));
                        return;
                    } else if (parseAmount(amount) > 20000) {
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_not_better_than_Twentythousand_Usd));
                        return;
                    }
                    // The typed text is forwarded unchanged as "goldnumber"; the returned result
                    // is handled under RECHARGEREQUEST.
                    startActivityForResult(new Intent(RechargeVideoActivity.this, RechargeWayActivity.class)
                            .putExtra("goldnumber", amount)
                            .putExtra("fromType", fromType), RECHARGEREQUEST);
                } else {
                    // Guards a default index beyond the loaded list: before loading, or with e.g.
                    // 2 packages and selectedIndex still 3, the button does nothing.
                    if (selectedIndex >= goodsList.size()) {
                        return;
                    }
                    Intent intent = new Intent(RechargeVideoActivity.this, RechargeWayActivity.class);
                    // A package is forwarded by name, iosId and price instead of an amount.
                    intent.putExtra("goldnumber", goodsList.get(selectedIndex).getGoodsName());
                    intent.putExtra("iosId", goodsList.get(selectedIndex).getIosId());
                    intent.putExtra("price", goodsList.get(selectedIndex).getPrice());
                    intent.putExtra("fromType", fromType);
                    startActivityForResult(intent, RECHARGEREQUEST);
                }
            }
        });
        findViewById(R.id.iv_recharge_help).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(RechargeVideoActivity.this, PayManageHelpCenterActivity.class));
            }
        });
        tvGold = findViewById(R.id.tv_gold);
        if (getIntent().hasExtra("videoDetailActivityRecgargeRequest")) {
            fromVideoDetail = getIntent().getBooleanExtra("videoDetailActivityRecgargeRequest", false);
        }
        // The request is asynchronous, so goodsList stays empty until its callback fills it.
        initDataGoodsList();
        if (getIntent() != null) {
            fromType = getIntent().getIntExtra("fromType", 0);
            remainingTime = getIntent().getIntExtra("remainingTime", 0);
        }
        // Shows 0 when the intent carries no remainingTime.
        tvGold.setText(String.valueOf(remainingTime));
    }

    /**
     * Does nothing outside the Google channel; otherwise builds the controller once and calls
     * onResumeFromGoogle(false) on every call, including when it already existed. Called from the
     * first onResume and from the service button.
     */
    public final void initGooglePayController() {
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            if (googlePayController == null) {
                googlePayController = new GooglePayController(this);
                googlePayController.init(getApplication());
            }
            googlePayController.onResumeFromGoogle(false);
        }
    }

    /**
     * 发起Google支付
     */
    public final void startGooglePay(String goodsId, String money, String orderId, String desc) {
        // Relies on googlePayController having been built by initGooglePayController. The
        // package's iosId is passed as the billing goods id, with goods type 8 and the server
        // orderId.
        LogUtils.d("GooglePay==> payOrderRecharge gotoGooglePay " + " money:" + money + ", orderId:" + orderId + ", desc:" + desc);
        googlePayController.gotoGooglePay(8, goodsId, orderId, money, new GooglePayController.PayCallback() {
            @Override
            public void onPending(String orderId) {
                // Dialog and toast work in these callbacks is posted with runOnUiThread, so a
                // callback arriving off the main thread still touches views on the UI thread.
                runOnUiThread(() -> {
                    LogUtils.d("GooglePay==> showLoadingDialog");
                    RechargeVideoActivity.this.showWaitDialog();
                });
            }

            @Override
            public void showLoadingDialog() {
                runOnUiThread(() -> {
                    LogUtils.d("GooglePay==> showLoadingDialog");
                    RechargeVideoActivity.this.showWaitDialog();
                });
            }

            @Override
            public void dismissLoadingDialog() {
                runOnUiThread(() -> {
                    LogUtils.d("GooglePay==> dismissLoadingDialog");
                    RechargeVideoActivity.this.cancelWaitDialog();
                });
            }

            @Override
            public void onSuccess(String orderId) {
                // On success the event is reported, and the result screen opens with status true
                // and the same money value as both money and price.
                RechargeVideoActivity.this.cancelWaitDialog();
                PaymentprocessHelper.INSTANCE.toStartOrderCreation(activity, "googleplay",
                        "27", "GooglePay", "购买视频通话包成功", "购买视频通话包成功",
                        goodsId, desc, money, DataCollectorUtils.getTime());
                startActivity(new Intent(RechargeVideoActivity.this, RechargeResultActivity.class)
                        .putExtra("status", true)
                        .putExtra("money", money)
                        .putExtra("price", money)
                        .putExtra("goodorderId", orderId)
                        .putExtra("way", getString(R.string.record_google_pay)));
                LogUtils.d("GooglePay==> startGooglePay onConsume " + " GooglePay: orderId:" + orderId);
            }

            @Override
            public void onError(int code, String msg) {
                // Failure opens the same result screen with status false and the billing error
                // code.
                runOnUiThread(() -> {
                    RechargeVideoActivity.this.cancelWaitDialog();
                    startActivity(new Intent(RechargeVideoActivity.this, RechargeResultActivity.class)
                            .putExtra("status", false)
                            .putExtra("money", money)
                            .putExtra("way", getString(R.string.record_google_pay))
                            .putExtra("goodorderId", orderId)
                            .putExtra("code", code));
                    LogUtils.d("GooglePay==> startGooglePay onError " + " GooglePay: code:" + code + ", msg: " + msg);
                });
            }

            @Override
            public void onNoClient() {
                // Billing client unavailable: the dialog is closed and a toast shown, with no
                // result screen.
                runOnUiThread(() -> {
                    RechargeVideoActivity.this.cancelWaitDialog();
                    CustomToast.showMessage(R.string.googlepay_no_client);
                });
            }

            @Override
            public void onDelete(String orderId) {
            }
        });
    }

    /**
     * 判断软键盘是否打开
     *
     * @return true-打开，false-关闭
     */
    public final boolean isKeyboardShown() {
        // Treats the keyboard as open when the visible frame ends above two thirds of the decor
        // view height. Example: decor 1800 px, keyboard leaves bottom at 1000; 1800*2/3 = 1200 >
        // 1000, so true; with no keyboard the bottom is near 1800, so false.
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }

    private void onKeyboardToggle() {
    }

    /**
     * Unparsable text becomes 0, so the pay button's check rejects it as below 1 instead of
     * throwing.
     */
    private static double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public View getContentView() {
        // The first child of the content frame is the layout inflated by setContentView; onResume
        // registers the layout listener on it.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }


    /**
     * Request codes matched in onActivityResult; RECHARGEREQUEST is used for RechargeWayActivity.
     */
    public final int MYACCOUNTREQUEST = 100;

    public final int RECHARGEREQUEST = 101;

    /**
     * Clears every item's flag, then marks index and updates the total only if it is in range; -1
     * or an index past the end just clears. An empty list returns at once, leaving flags and total
     * untouched.
     */
    public final void selectGoods(int index) {
        if (goodsList.isEmpty()) {
            return;
        }
        for (VideoRechargeBean item : goodsList) {
            item.setSelected(false);
        }
        if (index >= 0 && index < goodsList.size()) {
            goodsList.get(index).setSelected(true);
            tvTotal.setText(String.format(getString(R.string.trans_total_price), goodsList.get(index).getPrice()));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 前往翻译支付页面，用于视频包支付
     */
    public final void startTranslationPay(VideoRechargeBean item) {
        // Builds a GoodsTranslation from the package, with iosId as goods id and the price as
        // currency price, plus an empty CouponOrder, goods type 269 and type 1.
        Intent intent = new Intent(this, TranslationPayAvtivity.class);
        Bundle bundle = new Bundle();
        GoodsTranslation goods = new GoodsTranslation();
        goods.setGoodsId(item.getIosId());
        goods.setGoods_des(item.getGoodsDes());
        goods.setGoods_name(item.getGoodsName());
        goods.setCurrency(true);
        goods.setCurrencyPrice(String.valueOf(item.getPrice()));

        bundle.putSerializable("goods", goods);
        bundle.putSerializable("couponOrder", new CouponOrder());
        bundle.putInt("goodsType", 269);
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void initDataGoodsList() {
        // On code 0 the list is replaced and, outside the Google channel, package 4 or 3 is
        // preselected depending on Util.activeIsOpen(); other codes and failures only show a
        // toast.
        BaseApi.getInstance().getVideoList(new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                CustomToast.showMessage(getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int code, String response) throws JSONException {
                LogUtilsKt.d(() -> "initDataGoodsList:" + response);
                if (code == 0) {
                    VideosModel videosModel = GsonUtils.fromJson(response, VideosModel.class);
                    // A missing body or data leaves the previous list as it was.
                    if (videosModel == null || videosModel.getData() == null) {
                        CustomToast.showMessage(getString(R.string.chat_no_data));
                        return;
                    }
                    // Cleared and refilled in place so the adapter's reference stays valid.
                    goodsList.clear();
                    goodsList.addAll(videosModel.getData());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // No preselection on the Google channel, where a tap buys directly and
                    // selectedIndex stays -1.
                    if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
                        if (Util.activeIsOpen()) {
                            selectGoods(4);
                        } else {
                            selectGoods(3);
                        }
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }
        });

    }

    @Override
    public void messageEvent(EventBean event) {
        super.messageEvent(event);
        // A successful gold purchase event closes this screen.
        if (EventBean.BUY_GOLD_SUCCESS.equals(event.getEvent())) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RechargeWayActivity result closes the screen with RESULT_OK only if it returned
        // RESULT_OK; MYACCOUNTREQUEST closes with RESULT_OK whenever the screen was opened from
        // video detail, whatever its result code.
        switch (requestCode) {
            case MYACCOUNTREQUEST:
                if (fromVideoDetail) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case RECHARGEREQUEST:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Focus on the amount field is dropped before the back navigation runs.
        etAmount.clearFocus();
        super.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init needs the inflated layout, so setContentView must come first.
        setContentView(R.layout.activity_recharge_video);
        init();
        // Configures the title helper with fl_root as root and the My_account title, an empty
        // right label and resource 0; setTranX does nothing.
        new VipTitleChangeScrollHelper(this) {

            @Override
            public View getRootView() {
                return findViewById(R.id.fl_root);
            }

            @Override
            public void setTranX(float x) {

            }

            @Override
            public boolean hasRight() {
                return true;
            }

            @Override
            public int getRightRecorce() {
                return 0;
            }

            @Override
            public String getRight() {
                return "";
            }

            @Override
            public String getTitle() {
                return getString(R.string.My_account);
            }

        };
        findViewById(R.id.tv_service).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Sets up the Google controller before opening the chat with the service account.
                initGooglePayController();
                JumpChatUtils.INSTANCE.push(false, IMConstant.HXID_SERVICE_IMUSER, IMConstant.HXID_SERVICE_GAGAID, "", getResources().getString(R.string.gaga_service), null, RechargeVideoActivity.this.activity);
            }
        });
        // Runs after init because it uses scrollView and etAmount assigned there.
        initKeyBoardListener();
    }

    /**
     * Filled by collectEditTexts from the scroll view's hierarchy.
     */
    public List<EditText> editTexts;
    /**
     * Last EditText reported as focused by onFocusChange; losing focus does not reset it.
     */
    public EditText focusedEdit;

    public void initKeyBoardListener() {
        // A fresh list is created first, since collectEditTexts only appends and repeated calls
        // would add duplicates.
        editTexts = new ArrayList<>();
        // 递归获取所有 EditText
        collectEditTexts(scrollView);
        // 监听 EditText 的焦点变化
        etAmount.setOnFocusChangeListener(this);
        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolls of more than 20 px clear focus and hide the keyboard, but only while
                // focusedEdit has focus.
                if (Math.abs(scrollY - oldScrollY) > 20) {
                    if (focusedEdit != null && focusedEdit.hasFocus()) {
                        etAmount.clearFocus();
                        hideKeyboard();
                    }
                }
            }
        });
    }

    /**
     * Depth-first walk: ViewGroups are descended in child order and leaf EditTexts appended as
     * found.
     */
    public final void collectEditTexts(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                collectEditTexts(viewGroup.getChildAt(i));
            }
        } else if (view instanceof EditText) {
            editTexts.add((EditText) view);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus updates focusedEdit, and only for EditText views.
        if (hasFocus && v instanceof EditText) {
            focusedEdit = (EditText) v;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on each layout pass of the content view, registered in onResume.
        if (isKeyboardShown() && focusedEdit != null) {
            onKeyboardToggle();
        }
    }

    @Override
    public void onPause() {
        // Passes businessType "pay" to the base class's addMaps before super.onPause, the same map
        // onResume sends.
        ArrayMap<String, Object> stringObjectArrayMap = new ArrayMap<>();
        stringObjectArrayMap.put("businessType", "pay");
        addMaps(stringObjectArrayMap, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Counts resumes so the controller setup below runs only on the first one.
        resumeCount++;
        ArrayMap<String, Object> stringObjectArrayMap = new ArrayMap<>();
        stringObjectArrayMap.put("businessType", "pay");
        addMaps(stringObjectArrayMap, false);
        super.onResume();

        // 在第一次onResume触发之后再调用初始化
        if (resumeCount <= 1) {
            // After this, the layout-change listener is added to the content view on every resume.
            initGooglePayController();
        }

        // 注册监听
        getContentView().addOnLayoutChangeListener(this);
    }
}
