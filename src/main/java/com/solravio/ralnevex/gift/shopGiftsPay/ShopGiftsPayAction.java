/*
 * Carries a gift purchase through two server steps. gotoBuy stores every purchase parameter in
 * fields and calls submitOrderPay, which computes the price after any coupon and creates an order
 * through BaseApi.payOrder. On result code 0 the order is kept, and for the "dalvotorPay" type
 * payWithWalletBalance starts a wallet payment through the main service. A successful payment is
 * reported to the caller by sending a WELLAT_PAY_FLAG message that carries the order id to the
 * given Handler. Other outcomes end in a toast. All steps share state through fields, so gotoBuy
 * must run first, and gagaOrder is set only after an order has been created.
 */
package com.solravio.ralnevex.gift.shopGiftsPay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.paycontroller.WalletPayController;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.dalvotor.lib.base.utils.StringUtils;

import java.math.BigDecimal;

public class ShopGiftsPayAction extends BaseAction {
	
	public ShopGift goods;
	public String type;
	public String chatGagaId;
	public int rewardType;//订单赠送形式
	public Order gagaOrder;
	public boolean isReal;
	public CouponOrder couponOrder;
	public String num;
	public String address;
	public String grreId;
	/**
	 * Message codes for the caller's Handler; only WELLAT_PAY_FLAG is sent in this class.
	 */
	public static final int SDK_PAY_FLAG = 1;
	public static final int WELLAT_PAY_FLAG = 2;
	public Handler payHandler;
	public Activity context;
	public String price;
	public ShopGiftsPayAction(Activity context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * 购买礼物
	 * @param goods 商品
	 * @param type 支付类型
	 * @param chatGagaId 接受礼物的gagaId
	 * @param rewardType 订单赠送形式
	 * @param couponOrder 代金券订单
	 */
	public void gotoBuy(ShopGift goods, String type, String chatGagaId,int rewardType,CouponOrder couponOrder,String num,String address,boolean isReal
			,String grre_id, Handler payHandler){
		this.type = type;
		this.goods = goods;
		this.chatGagaId = chatGagaId;
		this.rewardType = rewardType;
		this.couponOrder = couponOrder;
		this.payHandler = payHandler;
		this.num = num;
		this.address = address;
		this.grreId=grre_id;
		this.isReal = isReal;
		submitOrderPay();
	}
	
	public final void submitOrderPay(){
		String goodsId=goods.getGoodsId();
		 if(couponOrder==null) {
			 price=goods.getCurrencyPrice();
		 }else{
		 	// The price is sent as the text of a double subtraction: a price of "10" with a coupon
		 	// worth 3 gives "7.0". A price that is not numeric throws NumberFormatException.
		 	price=""+(Double.valueOf(goods.getCurrencyPrice())-couponOrder.getPGold());
		 }
		String fromGagaid = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
		String toGagaId=chatGagaId;
		showWaitDialog();
		// An empty num is sent as "1", isReal chooses between "11" and "8", and the coupon id is
		// null when no coupon is used.
		BaseApi.getInstance().payOrder(grreId,fromGagaid,toGagaId, 0, type, goodsId, isReal?"11":"8", "C", price, TextUtils.isEmpty(num)?"1":num, "1", rewardType, couponOrder==null?null:couponOrder.getCouponsId(), address, new ApiCallback<Order>() {
			@Override
			public void onSuccess(int code, Order object) {
				cancelWaitDialog();
				// The order is kept only when code is 0. The wallet payment starts only for
				// "dalvotorPay"; any other type just stores the order.
				if (0 == code) {
					gagaOrder = object;
				switch (type) {
					case "dalvotorPay":
						payWithWalletBalance();
						break;
				}
				}
			}
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				cancelWaitDialog();
			}
		});
	}
	
	public final void payWithWalletBalance(){
		String amount = null;
		if(couponOrder==null) {
			 // Without a coupon the BigDecimal is built from the price text and keeps its exact
			 // digits, so "9.90" stays "9.90". With a coupon it comes from a double, so 10 minus 3
			 // gives "7.0".
			 amount = StringUtils.valueOrEmptyString(new BigDecimal(goods.getCurrencyPrice()));
		 }else{
			 amount = StringUtils.valueOrEmptyString(BigDecimal.valueOf(Double.valueOf(goods.getCurrencyPrice())-couponOrder.getPGold()));
		}
		showWaitDialog();
		// gagaOrder must already hold the created order, which submitOrderPay guarantees by
		// calling this only after result code 0.
		ServiceManagerKt.mainService().beginWalletPay( context,isReal?WalletPayController.WALLETTYPE_REAL_GIFT:WalletPayController.WALLETTYPE_GIFT, "", gagaOrder.getOrderId(), "2", amount, new WalletPayControllerCallBack() {
			
			@Override
			public void onSucess(int status) {
				cancelWaitDialog();
				// Status 0 is success, 801 and 802 each have their own message, and any other
				// status shows the generic payment failure.
				if(status==0){
					// The order id is passed under the key "gagaOrder" so the Handler's owner can
					// read it from the message data.
					Message msg = new Message();
					msg.what = WELLAT_PAY_FLAG;
	    			Bundle bd = new Bundle();
	    	        bd.putString("gagaOrder", getGagaOrder().getOrderId());
	    	        msg.setData(bd);
					payHandler.sendMessage(msg);
				}else if(status==801){
					CustomToast.showMessage(context.getString(R.string.orders_are_being_processed));
				}else if(status==802){
					CustomToast.showMessage(context.getString(R.string.Insufficient_funds_please_recharge));
				}else {
					CustomToast.showMessage(context.getString(R.string.pay_fail));
				}
			}
			
			@Override
			public void onFail(String msg) {
				cancelWaitDialog();
				CustomToast.showMessage(context.getString(R.string.pay_fail));
			}
		});
	}
	
	public Order getGagaOrder() {
		return gagaOrder;
	}
	
	/**
	 * This throws NullPointerException if no order has been created yet.
	 */
	public String getGagaOrderId() {
		return gagaOrder.getOrderId();
	}
	
}
