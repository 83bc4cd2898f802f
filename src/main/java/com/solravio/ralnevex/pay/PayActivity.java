/*
 * Payment screen that finds its price, name and pay-method views and reads a gift, a coupon order,
 * a reward type and a receiver id from the launching Intent. The two pay-method rows and the pay
 * button all share the one click handler in this class. initListener uses the views that initView
 * looks up, so the base class must call initView first.
 */
package com.solravio.ralnevex.pay;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.dalvotor.lib.res.utils.click.AntiShake;

/**
 * @describe 支付页面
 */
public class PayActivity extends BaseMenuActivity implements View.OnClickListener {

    public TextView priceText;
    public TextView yuanPriceText;
    public TextView goodsNameText;
    public RelativeLayout usdPayLayout;
    public RelativeLayout rechargeCardsPayLayout;
    public Button payButton;
    public ShopGift shopGift;
    public CouponOrder couponOrder;
    /**
     * Set in loadIntentData; it is 1 when the Intent carries no "rewardType" extra.
     */
    public int rewardType;
    public String receiverId;//接收礼物id


    @Override
    public int initLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initData() {
        loadIntentData();

    }

    @Override
    public void initListener() {
        // These fields are null until initView has run, so calling this earlier throws a
        // NullPointerException.
        usdPayLayout.setOnClickListener(this);
        rechargeCardsPayLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        priceText = (TextView) findViewById(R.id.tv_goods_price);
        yuanPriceText = (TextView) findViewById(R.id.tv_goods_price_y);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        usdPayLayout = (RelativeLayout) findViewById(R.id.translation_pay_usd);
        rechargeCardsPayLayout = (RelativeLayout) findViewById(R.id.translation_pay_Rechargecards);
        payButton = (Button) findViewById(R.id.btn_translate_pay);

    }


    /**
     * 页面跳转获取值
     */
    public final void loadIntentData() {
        // Each extra is null when its key is absent; a value of a different Serializable type
        // under these keys makes the cast throw ClassCastException.
        shopGift = (ShopGift) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        rewardType=getIntent().getIntExtra("rewardType",1);
        receiverId=getIntent().getStringExtra("receiverId");
    }


    @Override
    public void onClick(View v) {
        // A click is dropped before the switch whenever AntiShake.check returns true for the
        // clicked view's id.
        if(AntiShake.check(v.getId())){return;}
        switch (v.getId()) {

        }
    }
}
