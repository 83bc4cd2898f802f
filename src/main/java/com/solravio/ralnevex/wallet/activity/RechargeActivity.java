/*
 * Shows a grid of coin packages for topping up a wallet and sends a purchase down one of two
 * paths. On the Google channel, tapping a package creates a server order through payOrderRecharge
 * and passes the returned orderId to GooglePayController, whose callbacks open
 * RechargeResultActivity. On other channels a tap only selects a package, or the user types a
 * custom amount, and the pay button opens RechargeWayActivity for a result. fromType, read from
 * the launching intent, picks game-coin (-1) or gold mode for the list type, icons, titles and
 * analytics codes. selectedIndex is shared by the click handler, text watcher, adapter and pay
 * button, and -1 means the custom amount is in use.
 */
package com.solravio.ralnevex.wallet.activity;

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
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.VipTitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.other.GridItemDecoration;
import com.solravio.ralnevex.base.sys.other.SimpleTextWatcher;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.solravio.ralnevex.chat.real.common.constant.IMConstant;
import com.solravio.ralnevex.me.bean.GoldRechargeBean;
import com.solravio.ralnevex.me.bean.GoldsModel;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.LogUtilsKt;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币充值
 */
@Route(path = "/app/RechargeActivity")
public class RechargeActivity extends BaseMenuActivity implements View.OnFocusChangeListener, View.OnLayoutChangeListener {
    /**
     * 我的金币
     */
    public TextView goldView;
    /**
     * Read from the launching intent; it is checked only when a MYACCOUNTREQUEST result arrives,
     * and when true that result is passed back as RESULT_OK and the screen finishes.
     */
    public boolean fromVideoDetail = false;
    /**
     * onActivityResult handles this request code: it finishes only when fromVideoDetail is true,
     * whatever the resultCode.
     */
    public final int MYACCOUNTREQUEST = 100;
    /**
     * Both RechargeWayActivity launches use this request code; a RESULT_OK result for it passes
     * RESULT_OK up and closes this screen.
     */
    public final int RECHARGEREQUEST = 101;

    public TextView totalPriceView;
    public TextView payButton;

    /**
     * Created lazily by initGooglePay and only on the Google channel; startGooglePay calls it
     * directly, so initGooglePay must have run before a Google purchase starts.
     */
    public GooglePayController googlePayController;

    // 商品列表
    public List<GoldRechargeBean> goods = new ArrayList<>();
    // 记录当前点击选中的商品索引
    public int selectedIndex = 3;

    /**
     * 其它金额输入框
     */
    public EditText otherAmountInput;
    public NestedScrollView scrollView;
    /**
     * Starts as otherAmountInput and is replaced by onFocusChange; the scroll listener only checks
     * that it is non-null.
     */
    public EditText focusedEditText;
    /**
     * Filled by a recursive walk of scrollView in initKeyBoardListener.
     */
    public List<EditText> editTexts;

    /**
     * Bound to the same goods list object, so any change to goods must be followed by
     * notifyDataSetChanged to reach the grid.
     */
    public BaseQuickAdapter<GoldRechargeBean, BaseViewHolder> goodsAdapter;
    public ImageView iconView;
    public ImageView extraIconView;
    public TextView myGoldTitleView;
    /**
     * -1 selects game-coin mode and any other value selects gold; it is 0 when the intent has no
     * "fromType" extra.
     */
    public int fromType;

    /**
     * resume次数从onResume开始
     */
    public int resumeCount = 0;

    /**
     * Runs only on the Google channel: the controller is built and initialised once, then
     * onResumeFromGoogle(false) is called on every call; onResume calls this on the first resume,
     * and the service button also calls it.
     */
    private void initGooglePay() {
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            if (googlePayController == null) {
                googlePayController = new GooglePayController(this);
                googlePayController.init(getApplication());
            }
            googlePayController.onResumeFromGoogle(false);
        }
    }

    /**
     * 调用googlePay进行下一步.
     */
    private void startGooglePay(final String googleSku, final String price,
                                final String orderId, final String desc) {
        LogUtils.d("GooglePay==> payOrderRecharge gotoGooglePay "
                + " money:" + price
                + ", orderId:" + orderId
                + ", desc:" + desc);
        // The controller reports back through these callbacks; most of them post their UI work
        // with runOnUiThread, while onSuccess does its work directly in the callback.
        googlePayController.gotoGooglePay(1, googleSku, orderId, price,
                new GooglePayController.PayCallback() {
                    @Override
                    public void onError(int code, String message) {
                        // Any billing error leads to the failure result screen, carrying the
                        // controller's error code.
                        runOnUiThread(() -> showErrorResult(price, orderId, code, message));
                    }

                    @Override
                    public void onSuccess(String orderId) {
                        // The wait dialog is closed first, then the purchase is reported to
                        // analytics and the success screen opens.
                        cancelWaitDialog();

                        String typeCode;

                        String productName;

                        // Same fromType split as the rest of the screen: -1 takes the game-coin
                        // name and type code, any other value the gold ones.
                        if (fromType == -1) {   // 游戏币充值

                            productName = "G币充值成功";
                            typeCode = "31";
                        } else {  // 金币充值

                            productName = "M币充值成功";
                            typeCode = "30";
                        }

                        // Reports the completed purchase; the package price is passed as the paid
                        // amount and googleSku as the product id.
                        PaymentprocessHelper.INSTANCE.toStartOrderCreation(
                                activity,
                                "googleplay",
                                typeCode,
                                "GooglePay",
                                productName,
                                productName,
                                googleSku,
                                desc,
                                price,           // 支付的 金额
                                DataCollectorUtils.getTime()
                        );

                        // The success screen gets the price under both "money" and "price", with
                        // the order id that the controller returned.
                        startActivity(new Intent(RechargeActivity.this, RechargeResultActivity.class)
                                .putExtra("status", true).putExtra("money", price)
                                .putExtra("price", price)
                                .putExtra("goodorderId", orderId)
                                .putExtra("way", getString(R.string.record_google_pay)));

                        LogUtils.d("GooglePay==> startGooglePay onConsume "
                                + " GooglePay: orderId:" + orderId);
                    }

                    @Override
                    public void onPending(String orderId) {
                        // A pending purchase keeps the wait dialog on screen rather than showing a
                        // result.
                        runOnUiThread(() -> showLoadingWait());
                    }

                    @Override
                    public void onDelete(String orderId) {

                    }

                    @Override
                    public void onNoClient() {
                        runOnUiThread(() -> showNoGoogleClient());
                    }

                    @Override
                    public void showLoadingDialog() {
                        runOnUiThread(() -> showLoadingWaitAgain());
                    }

                    @Override
                    public void dismissLoadingDialog() {
                        runOnUiThread(() -> hideLoading());
                    }

                    // The failure screen gets money, order id and the controller's code, but no
                    // "price" extra, unlike the success path.
                    private void showErrorResult(String money, String orderid, int code, String desc) {
                        cancelWaitDialog();
                        startActivity(new Intent(RechargeActivity.this, RechargeResultActivity.class)
                                .putExtra("status", false).putExtra("money", money)
                                .putExtra("way", getString(R.string.record_google_pay))
                                .putExtra("goodorderId", orderid)
                                .putExtra("code", code));

                        LogUtils.d("GooglePay==> startGooglePay onError "
                                + " GooglePay: code:" + code + ", msg: " + desc);
                    }

                    // Shown when the controller finds no billing client; the dialog is closed and
                    // only a toast appears, with no result screen.
                    private void showNoGoogleClient() {
                        cancelWaitDialog();
                        CustomToast.showMessage(R.string.googlepay_no_client);
                    }

                    // Logs and shows the wait dialog.
                    private void showLoadingWait() {
                        LogUtils.d("GooglePay==> showLoadingDialog");
                        showWaitDialog();
                    }

                    // Logs and shows the wait dialog.
                    private void showLoadingWaitAgain() {
                        LogUtils.d("GooglePay==> showLoadingDialog");
                        showWaitDialog();
                    }

                    // Logs and closes the wait dialog.
                    private void hideLoading() {
                        LogUtils.d("GooglePay==> dismissLoadingDialog");
                        cancelWaitDialog();
                    }
                }
        );
    }

    /**
     * 更新商品选中状态
     *
     * @param selectIndex 选中项的索引，如果为-1，则取消所有选择
     */
    private void updateSelection(int selectIndex) {
        // With no goods nothing changes, not even the total. An index outside 0..size-1, such as
        // -1 from the text watcher, leaves every item deselected and the total text as it was.
        if (goods.isEmpty()) return;

        // 清除所有选中状态
        for (GoldRechargeBean item : goods) item.setSelected(false);

        // 设置选中状态
        if (selectIndex >= 0 && selectIndex < goods.size()) {
            goods.get(selectIndex).setSelected(true);
            // The total is built from the item's getMoney; in the non-Google click path this
            // replaces the getNum-based text the click handler has just written.
            totalPriceView.setText(String.format(getString(R.string.trans_total_price), goods.get(selectIndex).getMoney()));
        }

        // 刷新UI
        if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Integer percentage of savings over basePrice × targetProportion. Example: 120, 10, 10 gives
     * a basePerUnit of 100 and savings of 20, so 20; 115 gives 15 because integer division
     * truncates, and a smaller optimum gives a negative result. basePrice and targetProportion
     * must be non-zero, or the division throws ArithmeticException.
     */
    public final int calcDiscountPercent(
            int optimumProportion,   // 最优比例
            int basePrice,           // 基准价格
            int targetProportion     // 目标比例
    ) {
        int basePerUnit = basePrice * targetProportion;
        int savings = optimumProportion - basePerUnit;
        return savings * 100 / (basePerUnit);
    }

    /**
     * Binds views, adjusts the screen for the Google channel, builds the adapter and listeners,
     * reads intent extras, and only then loads goods, because the list request depends on
     * fromType.
     */
    private void init() {
        scrollView = findViewById(R.id.nestedscroll);
        otherAmountInput = findViewById(R.id.et_other);
        View viewOthor = findViewById(R.id.tv_other);
        // focusedEditText and otherAmountInput are the same view here, so the two GONE calls below
        // hide one field.
        focusedEditText = otherAmountInput;

        // On the Google channel the custom-amount field and bottom pay bar are hidden and
        // selectedIndex is -1, so no package is highlighted and each purchase starts from an item
        // tap.
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            otherAmountInput.setVisibility(View.GONE);
            focusedEditText.setVisibility(View.GONE);
            viewOthor.setVisibility(View.GONE);
            findViewById(R.id.ll_bottom_pay).setVisibility(View.GONE);
            selectedIndex = -1;
            TextView mSelectTv = findViewById(R.id.tv_select);
            mSelectTv.setText(R.string.google_recharge);
        }
        myGoldTitleView = findViewById(R.id.tv_my_gold_title);
        totalPriceView = findViewById(R.id.tv_trans_total);
        payButton = findViewById(R.id.tv_trans_pay);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        otherAmountInput.clearFocus();

        // 4dp spacing from the first argument and 0dp from the second.
        recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtils.dp2px(4, this), DisplayUtils.dp2px(0, this)));
        // Each bind works out icon, selection look, gold count, price and gift badge from the item
        // and fromType.
        goodsAdapter = new BaseQuickAdapter<GoldRechargeBean, BaseViewHolder>(R.layout.item_list_mine_gold_recharge, goods) {
            @Override
            public void convert(@NotNull BaseViewHolder helper, GoldRechargeBean item) {
                ImageView ivHalloweenBg = helper.getView(R.id.iv_halloween_bg);
                RelativeLayout clContent = helper.getView(R.id.ll_content);
                TextView tvNum = helper.getView(R.id.tv_num);
                TextView tvNumDes = helper.getView(R.id.tv_num_des);
                TextView tvNumSave = helper.getView(R.id.tv_num_save);

                ImageView ivGift = helper.getView(R.id.iv_gift);
                ImageView ivProductIcon = helper.getView(R.id.iv_product_icon);
                if (fromType == -1) {
                    ivProductIcon.setImageResource(R.mipmap.ic_game_coin);
                } else {
                    ivProductIcon.setImageResource(R.mipmap.ic_m_coin);
                }
                // Binding a selected row writes its adapter position back into selectedIndex, so
                // after notifyDataSetChanged the index matches the row that is marked selected.
                if (item.isSelected()) {
                    selectedIndex = helper.getAdapterPosition();
                    if (FestivalManager.INSTANCE.rechargeSelectedSwitch()) {
                        ivHalloweenBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivHalloweenBg.setVisibility(View.GONE);
                }

                // With the festival switch on, selection is shown by the extra background image
                // and the content view is never marked selected; with it off, the content view's
                // selected state follows the item.
                if (FestivalManager.INSTANCE.rechargeSelectedSwitch()) {
                    clContent.setSelected(false);
                } else {
                    clContent.setSelected(item.isSelected());
                }
                tvNum.setText(item.getGold());
                // getMoney is shown with a "$" prefix in front of it.
                tvNumDes.setText("$" + item.getMoney());
                ivGift.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
                if ("com.solravio.ralnevex".equals(RechargeActivity.this.getPackageName())) {
                    if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                    }
                }
                // Strips "$" and rounds up, so "$4.99" becomes 5.0; a money string that is not
                // numeric after that throws NumberFormatException while the row binds.
                double money = Math.ceil(Double.parseDouble(item.getMoney().replace("$", "")));
                // The savings label is hidden for every row.
                tvNumSave.setVisibility(View.GONE);
            }
        };
        // Packages are laid out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GoldRechargeBean goldRechargeBean = goods.get(position);
                // On the Google channel a tap is the purchase itself: a wait dialog, an
                // order-creation analytics event, then a server order request.
                if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                    showWaitDialog();
                    String productName;

                    String typeCode;

                    int type = 0;

                    // Game-coin mode sends type 0 and gold mode sends type -1 to payOrderRecharge,
                    // each with its own analytics name and type code.
                    if (fromType == -1) {
                        productName = "G币充值";
                        typeCode = "12";
                    } else {
                        type = -1;

                        productName = "M币充值";
                        typeCode = "11";
                    }

                    // Order creation is reported before the server request, so it is logged even
                    // if that request fails.
                    PaymentprocessHelper.INSTANCE.toStartOrderCreation(
                            getBaseContext(), 
                            "googleplay",
                            typeCode,
                            "payOrderRecharge",
                            productName,
                            productName,
                            goldRechargeBean.getGoodsId(), 
                            goldRechargeBean.getName(), 
                            goldRechargeBean.getMoney(), 
                            DataCollectorUtils.getTime()
                    );

                    // The wait dialog opened above stays up until one of the branches below closes
                    // it, or until startGooglePay's callbacks do.
                    BaseApi.getInstance().payOrderRecharge(goldRechargeBean.getMoney(), "googleplay",
                            type,
                            new ApiCallback<String>(activity) {
                                @Override
                                public void onSuccess(int statusCode, String response) {
                                    LogUtils.d("payOrderRecharge=> response: " + response);
                                    try {
                                        // Only status 0 moves on; a reply without "orderId" makes
                                        // getString throw JSONException, which the catch below
                                        // turns into the retry toast.
                                        if (statusCode == 0) {

                                            JSONObject json = new JSONObject(response);
                                            String orderId = json.getString("orderId");
                                            // getIosId is passed as the billing SKU, and getName
                                            // as the description.
                                            startGooglePay(goldRechargeBean.getIosId(), goldRechargeBean.getMoney(),
                                                    orderId, goldRechargeBean.getName());
                                        } else if (statusCode == 800001) {
                                            RechargeActivity.this.cancelWaitDialog();
                                            CustomToast.showMessage(getString(R.string.product_not_exist));
                                        } else {
                                            RechargeActivity.this.cancelWaitDialog();
                                            CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        RechargeActivity.this.cancelWaitDialog();
                                        CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String error) {
                                    super.onFailure(statusCode, error);
                                    RechargeActivity.this.cancelWaitDialog();
                                    CustomToast.showMessage(error);
                                }
                            });
                } else {
                    // A non-Google tap only selects. Clearing a non-empty custom field fires the
                    // text watcher, which sets selectedIndex to -1 and deselects everything;
                    // updateSelection(position) then reselects, and the rebind in convert writes
                    // the position back into selectedIndex.
                    selectedIndex = position;
                    totalPriceView.setText(String.format(getString(R.string.trans_total_price), goldRechargeBean.getNum()));
                    otherAmountInput.clearFocus();
                    if (!TextUtils.isEmpty(otherAmountInput.getText().toString())) otherAmountInput.setText("");
                    updateSelection(position);
                }
            }
        });

        // Any text change, including clearing to empty, switches to custom-amount mode: every
        // package is deselected, the total shows the typed text, and selectedIndex becomes -1.
        otherAmountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String input = "";
                if (s.length() > 0) input = s.toString();

                updateSelection(-1);
                totalPriceView.setText(String.format(getString(R.string.trans_total_price), otherAmountInput.getText().toString()));
                selectedIndex = -1;
            }
        });

        payButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Custom amounts are checked in order: empty, leading zero, below 1, then above
                // 20000. So "0.5" fails the leading-zero check, "25000" fails the upper bound, and
                // "50" opens RechargeWayActivity.
                if (selectedIndex == -1) {  // 用户选择了【其它金额】
                    String goldNumberStr = otherAmountInput.getText().toString().trim();
                    if (TextUtils.isEmpty(goldNumberStr))
                        CustomToast.showMessage(getString(R.string.Please_enter_the_topup_amount));
                    else if (goldNumberStr.startsWith("0"))
                        CustomToast.showMessage(getString(R.string.Beginning_with_zero_cannot));
                    else if (Double.parseDouble(goldNumberStr) < 1)
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_greater_than_One_Usd));
                    else if (Double.parseDouble(goldNumberStr) > 20000)
                        CustomToast.showMessage(getString(R.string.Recharge_amount_is_not_better_than_Twentythousand_Usd));
                    else
                        startActivityForResult(new Intent(RechargeActivity.this, RechargeWayActivity.class)
                                .putExtra("goldnumber", goldNumberStr).putExtra("fromType", fromType), RECHARGEREQUEST);
                } else {  // 用户选择了列表中的价格
                    // Guards against an index past the list, such as the default 3 or 4 when the
                    // server returned fewer packages.
                    if (selectedIndex >= goods.size()) return;

                    Intent intent = new Intent(RechargeActivity.this, RechargeWayActivity.class);
                    // The chosen package's gold, SKU and price go to the payment-method screen,
                    // along with fromType.
                    intent.putExtra("goldnumber", goods.get(selectedIndex).getGold());
                    intent.putExtra("iosId", goods.get(selectedIndex).getIosId());
                    intent.putExtra("price", goods.get(selectedIndex).getMoney());
                    intent.putExtra("fromType", fromType);
                    startActivityForResult(intent, RECHARGEREQUEST);
                }
            }
        });

        ImageView ivHelp = findViewById(R.id.iv_recharge_help);

        ivHelp.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(RechargeActivity.this, PayManageHelpCenterActivity.class));
            }
        });
        goldView = findViewById(R.id.tv_gold);

        // Only read when the extra is present; otherwise the field stays false.
        if (getIntent().hasExtra("videoDetailActivityRecgargeRequest")) {
            fromVideoDetail = getIntent().getBooleanExtra("videoDetailActivityRecgargeRequest", false);
        }
        if (getIntent() != null) {
            fromType = getIntent().getIntExtra("fromType", 0);
        }
        // The title and analytics event follow fromType, game coins for -1 and gold otherwise.
        if (fromType == -1) {
            myGoldTitleView.setText(R.string.mygamecoin);

            initDataCollectEvent("7", "G币列表", "payRechargeList", true);
        } else {
            myGoldTitleView.setText(R.string.mygold);

            initDataCollectEvent("6", "金币列表", "payRechargeList", true);

        }
        initDataGoodsList();
    }

    /**
     * 获取当前页面的 ContentView
     */
    public View getContentView() {
        // Returns the layout set by setContentView, the first child of the content frame; onResume
        // adds the layout listener to it.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public void initDataGoodsList() {
        // fromType -1 asks for list type 0 and every other mode asks for type 1.
        int type = (fromType == -1) ? 0 : 1;

        BaseApi.getInstance().getGoldsList(type, new ApiCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String response) throws JSONException {
                LogUtilsKt.d(() -> "initDataGoodsList:" + response);
                if (statusCode == 0) {
                    GoldsModel goldsModel = GsonUtils.fromJson(response, GoldsModel.class);

                    // A response with no data keeps the current list and shows a no-data toast.
                    if (goldsModel == null || goldsModel.getData() == null) {
                        CustomToast.showMessage(getString(R.string.chat_no_data));

                        return;
                    }

                    // The list is replaced in place, so the adapter, which holds the same list,
                    // sees the new items after the notify.
                    goods.clear();
                    goods.addAll(goldsModel.getData());

                    if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();
                    // 判断是 googlePay渠道
                    if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
                        if (Util.activeIsOpen()){
                            updateSelection(4);
                        }else {
                            updateSelection(3);
                        }
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile));
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                CustomToast.showMessage(getString(R.string.operation_faile));
            }
        });
    }

    /**
     * Must run after init, because it uses scrollView and otherAmountInput, which init assigns.
     */
    public void initKeyBoardListener() {
        editTexts = new ArrayList<>();
        collectEditTexts(scrollView);
        otherAmountInput.setOnFocusChangeListener(this);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // A jump of more than 20px between scroll callbacks drops focus from the custom field
            // and hides the keyboard.
            if (Math.abs(scrollY - oldScrollY) > 20) {
                if (focusedEditText != null) {
                    otherAmountInput.clearFocus();
                    hideKeyboard();
                }
            }
        });
    }

    /**
     * Depth-first walk: groups are searched through their children and only EditText leaves are
     * added.
     */
    private void collectEditTexts(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectEditTexts(group.getChildAt(i));
            }
        } else if (view instanceof EditText) {
            editTexts.add((EditText) view);
        }
    }

    // 可见区域底部低于窗口高度的 2/3 时视为软键盘已弹出
    private boolean isKeyboardVisible() {
        // Example: a decor height of 1800 gives a threshold of 1200, so a visible bottom of 1000
        // counts as visible and 1500 does not.
        int height = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return height * 2 / 3 > rect.bottom;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus updates focusedEditText; losing focus leaves it as it was.
        if (hasFocus && v instanceof EditText) {
            focusedEditText = (EditText) v;
        }
    }

    private void onKeyboardHidden() {}

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on every layout change of the content view; the branch calls onKeyboardHidden when
        // the check reports a keyboard and a field is recorded.
        if (isKeyboardVisible()) {
            if (focusedEditText != null) {
                onKeyboardHidden();
            }
        }
    }

    @Override
    public void messageEvent(EventBean event) {
        super.messageEvent(event);
        // A bought-gold event closes this screen, with no result set.
        if (EventBean.BUY_GOLD_SUCCESS.equals(event.getEvent())) {
            finish();
        }
    }

    ///////////////////   data collector    /////////////////////
    @Override
    public void onPause() {
        // The "pay" business type is added for analytics before the superclass pause runs.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("businessType", "pay");
        addMaps(map, false);

        super.onPause();
    }

    @Override
    public void onResume() {
        // The count goes up before the check below, so the first resume sees 1 and only that one
        // calls initGooglePay.
        resumeCount++;

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("businessType", "pay");
        addMaps(map, false);

        super.onResume();
        if (resumeCount <= 1) {
            initGooglePay();
        }
        // Registered on each resume against the current content view.
        getContentView().addOnLayoutChangeListener(this);

        /**
         * 刷新我的金币
         */
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int statusCode, String response) throws JSONException {
                // Game-coin mode reads "gameGold" with optInt, which falls back to 0; gold mode
                // uses getString, which throws JSONException if "gold" is missing. Any non-zero
                // status or failure shows "0".
                if (statusCode == 0) {
                    JSONObject json = new JSONObject(response);
                    if (fromType == -1) {
                        goldView.setText("" + json.optInt("gameGold", 0));
                    } else {
                        goldView.setText(json.getString("gold"));
                    }

                } else {
                    goldView.setText("0");
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                goldView.setText("0");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the two constants are ignored.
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
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Focus is dropped from the custom field before normal back handling runs.
        otherAmountInput.clearFocus();
        super.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init, since init finds every view by id; the keyboard
        // listener is set up last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_new);
        init();
        // Supplies the title, the right-hand record icon and the fl_root root view to the shared
        // title-scroll helper.
        new VipTitleChangeScrollHelper(this) {
            @Override
            public String getTitle() {
                return getString(R.string.My_account);
            }

            @Override
            public void setTranX(float x) {

            }

            @Override
            public int getRightRecorce() {
                return R.drawable.ic_recharge_record;
            }

            @Override
            public View getRootView() {
                return RechargeActivity.this.findViewById(R.id.fl_root);
            }

            @Override
            public String getRight() {
                return "";
            }

            @Override
            public boolean hasRight() {
                return true;
            }

        };
        // The record icon opens the history screen for the current fromType, tagged with from
        // "usd".
        findViewById(R.id.iv_right).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(new Intent(RechargeActivity.this, RecordActivity.class)
                        .putExtra("fromType", fromType)
                        .putExtra("from", "usd"));
            }
        });

        findViewById(R.id.tv_service).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The billing controller is prepared before the customer-service chat opens.
                initGooglePay();
                JumpChatUtils.INSTANCE.push(false, IMConstant.HXID_SERVICE_IMUSER,
                        IMConstant.HXID_SERVICE_GAGAID,"",
                        getResources().getString(R.string.gaga_service), null,
                        activity );
            }
        });

        initKeyBoardListener();
    }

}
