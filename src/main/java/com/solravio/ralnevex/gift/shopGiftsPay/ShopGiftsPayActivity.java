/*
 * Payment screen for buying a shop gift with the wallet balance. onCreate reads the gift, coupon,
 * receiver, quantity, address and gift kind from intent extras and builds the views. The price
 * shown and the coupon passed on both follow the selected state of the coupon button. Every
 * onResume reloads the wallet balance, which the pay button compares with the price, showing a
 * recharge dialog when the balance is too low and otherwise delegating to ShopGiftsPayAction. The
 * action reports success through payHandler, which calls finishPayResult to return the order or
 * the gift details as the activity result and close the screen.
 */
package com.solravio.ralnevex.gift.shopGiftsPay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.GiftToFollowEvent;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/ShopGiftsPayActivity")
public class ShopGiftsPayActivity extends BaseMenuActivity implements View.OnClickListener {

    public ImageView backBtn;

    public Button payBtn;
    /**
     * Only "dalvotorPay" is ever assigned in the code shown here.
     */
    public String payType;

    public ShopGift goods;
    public ShopGiftsPayAction payAction;
    public int payMode;
    public TextView payChooseTip,goodsName,goodsPrice,goodsPriceY,couponText;
    public RelativeLayout usdPayLayout,couponLayout;
    public ImageView usdPayBtn,couponBtn;
    public TextView walletUsdAvailable;
    public  CouponOrder couponOrder;
    /**
     * Read from the "disPlayType" extra, defaulting to 1.
     */
    public int displayKind = 0;
    /**
     * Kept as text and parsed with Double.parseDouble in the pay check, so it must always hold a
     * number; "0.00" is used until the wallet load succeeds.
     */
    public String goldBalance = "0.00";
    public int rewardType;
    public String receiverId;
    public String address;
    public int num;
    public boolean realType;
    public  String grreId;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread. Any message closes the wait dialog, and only
     * WELLAT_PAY_FLAG goes on to finish with a result.
     */
    @SuppressLint("HandlerLeak") public Handler payHandler = new Handler() {
    	    		@Override
    	    		public void handleMessage(Message msg) {
    	    			cancelWaitDialog();
    	                switch (msg.what) {
    	                    case ShopGiftsPayAction.WELLAT_PAY_FLAG: 
    	                    	finishPayResult();
    	                    default:
    	                        break;
    	                }
    	            };
    	        };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_pay);

        displayKind = getIntent().getIntExtra("disPlayType", 1);
        goods = (ShopGift) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        rewardType = getIntent().getIntExtra("rewardType", 1);
        receiverId = getIntent().getStringExtra("receiverId");
        // The count defaults to 0 and is later sent as the text "0"; the action only replaces an
        // empty count with "1", so "0" goes through unchanged.
        num = getIntent().getIntExtra("num", 0);
        address = getIntent().getStringExtra("address");
        realType = getIntent().getBooleanExtra("isRealType", false);
        grreId=getIntent().getStringExtra("grre_id");
        // initView dereferences goods and reads couponOrder, so both extras must be read before
        // this call.
        initView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {

        super.onResume();

        cancelWaitDialog();

        // The balance is reloaded every time the screen returns, so a recharge made elsewhere is
        // seen before the next pay check.
        loadWalletGold();
    }

    @Override
    public void initView() {

        backBtn = findViewById(R.id.back);
        backBtn.setVisibility(View.VISIBLE);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getResources().getString(R.string.pay));

        usdPayLayout = (RelativeLayout) findViewById(R.id.translation_pay_usd);
        usdPayLayout.setVisibility(View.VISIBLE);
        usdPayLayout.setOnClickListener(this);
        usdPayBtn = (ImageView) findViewById(R.id.translation_pay_usd_btn);
        walletUsdAvailable = (TextView) findViewById(R.id.tv_wallet_usd_available);
        usdPayBtn.setSelected(true);
        payType = "dalvotorPay";
        double coupon=couponOrder==null?0:couponOrder.getPGold();
        // When the coupon covers the whole price the wallet option is deselected. For example, a
        // price of "5" with a coupon worth 5 gives 0.0, so the recharge check is skipped.
        if((Double.valueOf(goods.getCurrencyPrice())-coupon)==0) {
			usdPayBtn.setSelected(false);
		}
        payBtn = (Button) findViewById(R.id.btn_translate_pay);
        payBtn.setOnClickListener(this);

        payChooseTip = (TextView) findViewById(R.id.tv_pay_choose_tip);

        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        goodsName.setText(goods.getGoodsName());
        goodsPrice= (TextView) findViewById(R.id.tv_goods_price);
        goodsPrice.setText(""+goods.getCurrencyPrice());
        goodsPriceY= (TextView) findViewById(R.id.tv_goods_price_y);
        goodsPriceY.setText("$"+goods.getCurrencyPrice());

        couponLayout = (RelativeLayout) findViewById(R.id.translation_coupon_usd);
        couponLayout.setVisibility(View.VISIBLE);
        couponBtn = (ImageView) findViewById(R.id.translation_coupon_usd_btn);
        couponText = (TextView) findViewById(R.id.tv_translation_coupon_usd);
        couponLayout.setOnClickListener(this);
        // This selects the coupon if one is usable and shows the discounted price.
        updateCouponSelection(true);


        // The pay action is created last, after all views exist; it holds this activity as its
        // context.
        payAction = new ShopGiftsPayAction(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.translation_pay_usd:
                selectPayType("dalvotorPay");
                break;
            case R.id.translation_coupon_usd:
                // Taps are ignored while the row shows the no-coupon text, since there is nothing
                // to toggle.
                if(getResources().getString(R.string.coupon_no_pay).equals(couponText.getText().toString())){return;}
                if(couponBtn.isSelected()){
                    // Turning the coupon off restores the full price, shown as a double, so "10"
                    // appears as "10.0".
                    goodsPrice.setText(""+Double.valueOf(goods.getCurrencyPrice()));
                    couponBtn.setSelected(false);
                }else{
                    double coupon=couponOrder==null?0:couponOrder.getPGold();
                    goodsPrice.setText(""+(Double.valueOf(goods.getCurrencyPrice())-coupon));
                    couponBtn.setSelected(true);
                }
                break;
            case R.id.btn_translate_pay:

                if (payType.equals("dalvotorPay")) {
                    double coupon =couponOrder==null?0:couponOrder.getPGold();
                    // The price after the coupon counts only while the coupon is selected. For
                    // example, price 10, coupon 3 and balance "5.00" gives 7 > 5, which is true;
                    // without the coupon it gives 10 > 5.
                    boolean whetherReCharge= couponBtn.isSelected()?
                            Double.valueOf(goods.getCurrencyPrice())-coupon>Double.parseDouble(goldBalance):Double.valueOf(goods.getCurrencyPrice())>Double.parseDouble(goldBalance);
                    // Recharge is demanded only when the wallet option is selected and the balance
                    // is short; both operands are always evaluated.
                    if (usdPayBtn.isSelected() & whetherReCharge) {
                        showRechargeDailog();
                        return;
                    }
                }
                if (goods != null) {
                    // The coupon order is passed only while the coupon button is selected,
                    // otherwise null.
                    payAction.gotoBuy(goods, payType, receiverId,rewardType, couponBtn.isSelected()?couponOrder:null,String.valueOf(num),address,realType,grreId, payHandler);
                }
                break;
        }
    }

    public final boolean isRealType(){
        return realType;
    }

    /**
     * For a real gift the result carries the order, the goods and the count. Otherwise a
     * GiftToFollowEvent is posted and the result carries the gift's name, image, type, id and
     * special URL. Both paths then close the screen.
     */
    public final void finishPayResult() {
        if(isRealType()){
            setResult(RESULT_OK, new Intent().putExtra("order", payAction.getGagaOrder()).putExtra("goods", goods).putExtra("num",num));
        }else {
            LiveEventBus.get(GiftToFollowEvent.class).post(new GiftToFollowEvent().setGiftName(goods.getGoodsName())
                    .setGiftImage(goods.getImage()).setGoodsId(goods.getGoodsId()).setGiftType(goods.getGiftType()).setSpecialUrl(goods.getSpecialUrl()));
            setResult(RESULT_OK, new Intent()
                    .putExtra("giftName", goods.getGoodsName())
                    .putExtra("giftImage", goods.getImage())
                    .putExtra("giftType", goods.getGiftType())
                    .putExtra("goodsId", goods.getGoodsId())
                    .putExtra("specialUrl", goods.getSpecialUrl()));
        }
        finish();
    }

    /**
     * Choosing "dalvotorPay" also turns the coupon back on, undoing an earlier manual deselect.
     */
    private void selectPayType(String type) {

        payType = type;

        switch (type) {
            case "dalvotorPay":
                usdPayBtn.setSelected(true);
                updateCouponSelection(true);
                break;
        }


    }

    /**
     * Shows the wait dialog while the balance loads; every callback path closes it.
     */
    private void loadWalletGold() {
        showWaitDialog();
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {

            @Override
            public void onSuccess(int code, String object) throws JSONException {
                cancelWaitDialog();
                if (0 == code) {
                    // getString throws JSONException when "gold" is missing, and onSuccess is
                    // declared to let that propagate.
                    JSONObject jsonObject = new JSONObject(object);
                    goldBalance = jsonObject.getString("gold");
                    // An empty balance is stored as "0.00" so the later parseDouble does not fail.
                    if (goldBalance.isEmpty()) {
                        goldBalance = "0.00";
                        walletUsdAvailable
                                .setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                    } else {
                        walletUsdAvailable.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, goldBalance)));
                    }
                }else {
                    // On a non-zero code the display shows 0.00, but goldBalance keeps its
                    // previous value.
                    walletUsdAvailable
                            .setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                super.onFailure(code, msg);
                cancelWaitDialog();
                // A failure only changes the display; goldBalance is left as it was.
                walletUsdAvailable.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
            }
        });
    }
    /**
     * With use true, the coupon is shown only when couponOrder exists and has a non-empty coupon
     * id; otherwise the coupon button is hidden and deselected.
     */
    private void updateCouponSelection(boolean use)
    {
        if(use)
        {
            couponBtn.setSelected(true);
            if(couponOrder!=null&&!TextUtils.isEmpty(couponOrder.getCouponsId())){
                // The label is chosen by coupon type 1 to 5; any other type leaves the text
                // unchanged.
                switch (couponOrder.getPType()){
                    case 1:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_vip_pay, "" + couponOrder.getPGold())));
                        break;
                    case 2:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_gaoji_pay, "" + couponOrder.getPGold())));
                        break;
                    case 3:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_jinbi_pay, "" + couponOrder.getPGold())));
                        break;
                    case 4:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_shipin_pay, "" + couponOrder.getPGold())));
                        break;
                    case 5:
                        couponText.setText(R.string.shop_10_real_coupon);
                        break;
                }
                // Issue types 1 and 2 run after the type switch and replace its label.
                switch (couponOrder.getCouponsIssueType()) {
                    case 1:
                        couponText.setText(getResources().getString(R.string.coupon_gift_sys_vip));
                        break;
                    case 2:
                        couponText.setText(getResources().getString(R.string.coupon_gift_sys_gaoji));
                        break;
                }
                couponBtn.setSelected(true);
                // The discounted price is shown: a price of "10" with a coupon worth 3 shows
                // "7.0".
                goodsPrice.setText(""+(Double.valueOf(goods.getCurrencyPrice())-couponOrder.getPGold()));
                couponBtn.setVisibility(View.VISIBLE);
            }else{
                couponText.setText(R.string.coupon_no_pay);
                couponBtn.setSelected(false);
                couponBtn.setVisibility(View.GONE);
            }
        }else
        {
            // With use false the coupon is dropped and the full price is shown again.
            couponBtn.setSelected(false);
            couponText.setText(R.string.coupon_no_pay);
            couponBtn.setVisibility(View.GONE);
            goodsPrice.setText(""+Double.valueOf(goods.getCurrencyPrice()));
        }
    }
}
