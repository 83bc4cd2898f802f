/*
 * Checkout screen for a physical gift. It reads the quantity, an optional CouponOrder and the
 * product detail from the intent, then shows the unit gold price times the quantity, less the
 * coupon's gold when one is applied. The buyer picks delivery to a friend, chosen in
 * FollowActivity under request 1000, or to themselves, which needs a typed address. navigateToPay
 * then opens the payment screen under request 1001, and an OK result from it opens the success
 * screen and closes this one. The click listeners, the address watcher and navigateToPay all share
 * sendToFriend, address, lastAddress, friend, hasCoupon and couponChecked.
 */
package com.solravio.ralnevex.chat.ai.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.other.SimpleTextWatcher;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.ShopOrderSelectCouponDialog;
import com.solravio.ralnevex.chat.ai.mall.modle.RealDetailBean;
import com.dalvotor.lib.base.utils.ToastUtil;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.titlebar.TitleBar;

@Route(path = "/discoverorder/ShopOrderDetailActivity")
public class ShopOrderDetailActivity extends BaseMenuActivity {
    /**
     * Intent keys read in initView; INTENT_IS_SELECT_10 fills couponChecked.
     */
    public static final String INTENT_REAL_DETAIL_BEAN = "REAL_DETAIL_BEAN";
    public static final String INTENT_SELECT_NUM = "SELECT_NUM";
    public static final String INTENT_COUPON_BEAN = "COUPON_BEAN";
    public static final String INTENT_IS_SELECT_10 = "S_SELECT_10";
    public TitleBar titleBar;
    public ImageView friendIcon;
    public TextView friendText;
    public TextView selectFriendText;
    public LinearLayout selfLayout;
    public ImageView selfIcon;
    public EditText addressEdit;
    public LinearLayout couponLayout;
    public TextView couponText;
    public LinearLayout scoreLayout;
    public TextView scoreText;
    public TextView goldPriceText;
    public TextView actText;
    public TextView freightText;
    public ImageView goodsLogo;
    public TextView goodsNameText;
    public TextView goodsNumText;
    public TextView goodsSpecText;
    public TextView goodsPriceText;
    public TextView totalPriceText;
    public TextView buyButton;

    public int selectNum;

    public RealDetailBean detailBean;
    public CouponOrder couponOrder;

    public Contact friend;

    public String price;
    public String address;
    /**
     * initView overwrites this with the intent extra, which falls back to false when absent.
     */
    public boolean couponChecked = true;
    /**
     * Starts in friend mode, which matches initData marking friendIcon as selected.
     */
    public boolean sendToFriend = true;

    /**
     * Holds the address last typed in self mode, so switching friend, then self brings it back.
     */
    public String lastAddress;

    /**
     * Becomes true only when the intent carried a CouponOrder; it gates the coupon dialog, the
     * discount and the coupon passed to payment.
     */
    public boolean hasCoupon = false;

    public View.OnClickListener friendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Acts only on a real mode change, so repeated taps do nothing.
            if (!sendToFriend) {
                sendToFriend = true;
                friendIcon.setSelected(true);
                selfIcon.setSelected(false);
                // sendToFriend is already true here, so the watcher fired by setText updates
                // address but leaves lastAddress alone; friend delivery therefore passes an empty
                // address to payment.
                addressEdit.setText("");
                address = "";
                addressEdit.setVisibility(View.GONE);
            }
        }
    };

    public View.OnClickListener selfClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (sendToFriend) {
                sendToFriend = false;
                friendIcon.setSelected(false);
                selfIcon.setSelected(true);
                // sendToFriend is cleared first, so the watcher fired by this setText treats the
                // restored text as a self-address.
                addressEdit.setText(TextUtils.isEmpty(lastAddress) ? "" : lastAddress);
                address = lastAddress;
                addressEdit.setVisibility(View.VISIBLE);
            }
        }
    };

    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        friendIcon = findViewById(R.id.iv_order_friend);
        friendText = findViewById(R.id.tv_order_friend);
        selectFriendText = findViewById(R.id.tv_order_select_friend);
        selfLayout = findViewById(R.id.ll_order_to_self);
        selfIcon = findViewById(R.id.iv_order_to_self);
        addressEdit = findViewById(R.id.et_order_address);
        couponLayout = findViewById(R.id.ll_order_coupon);
        couponText = findViewById(R.id.tv_order_coupon);
        scoreLayout = findViewById(R.id.ll_order_score);
        scoreText = findViewById(R.id.tv_order_score);
        goldPriceText = findViewById(R.id.tv_order_price);
        actText = findViewById(R.id.tv_order_act);
        freightText = findViewById(R.id.tv_order_freight);
        goodsLogo = findViewById(R.id.iv_goods_logo);
        goodsNameText = findViewById(R.id.tv_goods_name);
        goodsNumText = findViewById(R.id.tv_goods_num);
        goodsSpecText = findViewById(R.id.tv_goods_spec);
        goodsPriceText = findViewById(R.id.tv_goods_price);
        totalPriceText = findViewById(R.id.tv_price);
        buyButton = findViewById(R.id.tv_buy);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_order_detail;
    }

    @Override
    public void initView() {
        bindView();
        // Quantity defaults to 1 when the caller sends none.
        selectNum = getIntent().getIntExtra(INTENT_SELECT_NUM, 1);
        couponOrder = (CouponOrder) getIntent().getSerializableExtra(INTENT_COUPON_BEAN);
        detailBean = getIntent().getParcelableExtra(INTENT_REAL_DETAIL_BEAN);
        // The coupon starts applied only if the caller asked for it; without the extra it is off.
        couponChecked = getIntent().getBooleanExtra(INTENT_IS_SELECT_10, false);
    }

    @Override
    public void initData() {
        friendIcon.setSelected(true);
        // getGireGold is the unit price, which every total below multiplies by selectNum.
        goldPriceText.setText(String.valueOf(detailBean.getDetail().getGireGold()));
        ImageLoader.getInstance().loadImage(goodsLogo, "https://images.shop.example/" + detailBean.getDetail().getGirePreview());
        goodsNameText.setText(detailBean.getDetail().getGireName());
        goodsNumText.setText("x" + selectNum);
        goodsSpecText.setText(detailBean.getDetail().getGireMaterial());
        goodsPriceText.setText(String.valueOf(detailBean.getDetail().getGireGold() * selectNum));
        // Stores the pre-coupon total in price, which is sent as the goods price; for a unit of 30
        // and a quantity of 2, both views show "60".
        totalPriceText.setText(price = String.valueOf(detailBean.getDetail().getGireGold() * selectNum));
        //新增地址监听
        addressEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                address = s.toString();
                // Only text typed in self mode is remembered in lastAddress.
                if (!sendToFriend) lastAddress = s.toString();
            }
        });
        // Only with a coupon does the label show a state and the total get recomputed through
        // updateTotalPrice.
        if (couponOrder != null) {
            hasCoupon = true;
            couponText.setText(getString(couponChecked ? R.string.shop_10_real_coupon : R.string.shop_real_coupon_none));
            updateTotalPrice();
        }
    }

    @Override
    public void initListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        friendIcon.setOnClickListener(friendClickListener);
        friendText.setOnClickListener(friendClickListener);
        selfLayout.setOnClickListener(selfClickListener);
        selectFriendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 pairs with onActivityResult, where the returned "contact"
                // becomes friend.
                ARouter.getInstance().build("/message/FollowActivity")
                        .withInt("source", 1)
                        .withBoolean("fromOrderDetail", true)
                        .navigation(ShopOrderDetailActivity.this, 1000);
            }
        });
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no coupon came in the intent.
                if(hasCoupon) showSelectCouponDialog();
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friend mode needs a picked contact, and self mode needs a non-empty address;
                // TextUtils.isEmpty treats null and "" alike.
                if (sendToFriend && friend == null) {
                    ToastUtil.show(activity,getString(R.string.shop_select_friend),0);
                    return;
                } else if (!sendToFriend && TextUtils.isEmpty(address)) {
                    ToastUtil.show(activity,getString(R.string.shop_please_input_your_address),0);
                    return;
                }
                ShopGift bean = new ShopGift();
                bean.setGoodsId(String.valueOf(detailBean.getDetail().getGireId()));
                bean.setCurrencyPrice(price);
                bean.setImage(detailBean.getDetail().getGirePreview());
                bean.setGoodsName(detailBean.getDetail().getGireName());
                bean.setGoodsSpec(detailBean.getDetail().getGireMaterial());
                navigateToPay(bean, couponOrder);
            }
        });
    }

    /**
     * Builds the payment route from the current screen state. The coupon is attached only when one
     * exists and is applied, and request 1001 is handled in onActivityResult.
     */
    public final void navigateToPay(ShopGift goods, CouponOrder couponOrder) {
        Postcard postcard = JumpUtils.create("/app/ShopGiftsPayActivity");
        postcard
                .withSerializable("goods", goods)
                .withBoolean("isRealType", true)
                .withString("address", address)
        ;
        //1. 是否是 使用的会员 10% ,
        if(hasCoupon && couponChecked) postcard.withSerializable("couponOrder", couponOrder);
        // In friend mode the buy check has already ensured friend is set; otherwise the receiver
        // is the current user's id.
        if(sendToFriend){
            //送给朋友
            postcard.withString("receiverId", friend.getfGagaId());
        }else{
            //否则朋友id 为自己
            postcard.withString("receiverId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        }
        //支付需要知道是否是实物礼品
        postcard.withInt("disPlayType", 0);//0: 实物礼品
        postcard.withInt("num", selectNum).navigation(activity, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled friend pick keeps the previous friend.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    if (data != null) {
                        friend = data.getParcelableExtra("contact");
                        selectFriendText.setText(friend.getNickName());
                    }
                    break;
                case 1001:
                    if (data != null) {
                        ShopGift goods = (ShopGift) data.getSerializableExtra("goods");
                        Order order = data.getParcelableExtra("order");
                        ARouter.getInstance().build("/discoverorder/ShopOrderSuccessActivity")
                                .withParcelable("order", order)
                                .withSerializable("goods", goods)
                                // goods carries the whole price (count included): type 1 shows the order's amount
                                .withInt("type", 1)
                                .withInt("num", data.getIntExtra("num", 1))
                                .navigation(this);
                        // Closes checkout so Back from the success screen does not return to an
                        // already paid order.
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * The local price shadows the field, so the field keeps the pre-coupon total. For a unit of
     * 30, a quantity of 2 and a pGold of 6.0, the view shows "54.0". With the coupon off it shows
     * "60.0", because the subtraction is done in double.
     */
    public final void updateTotalPrice(){
        int sum = detailBean.getDetail().getGireGold() * selectNum;
        // When hasCoupon is true, couponOrder is non-null, since hasCoupon is set only in that
        // case.
        double price = hasCoupon && couponChecked ? couponOrder.getPGold() :0.0;
        totalPriceText.setText(String.valueOf(sum - price));
    }
    /**
     * 选择优惠券
     */
    public void showSelectCouponDialog() {
        ShopOrderSelectCouponDialog dialog = ShopOrderSelectCouponDialog.newInstance();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        dialog.show(getSupportFragmentManager(), null);
        // The listener is attached after show; each choice stores couponChecked, relabels the
        // coupon and recomputes the total.
        dialog.setOnShopSelectNumListener(new ShopOrderSelectCouponDialog.OnShopSelectNumListener() {
            @Override
            public void selectCoupon(boolean isSelect) {
                couponChecked = isSelect;
                couponText.setText(getString(couponChecked ? R.string.shop_10_real_coupon : R.string.shop_real_coupon_none));
                updateTotalPrice();
            }
        });
    }
}
