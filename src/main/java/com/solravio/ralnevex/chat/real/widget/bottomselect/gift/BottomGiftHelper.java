/*
 * Handles buying and sending gifts from the chat screen. It shows confirmation dialogs, asks the
 * backend to create coupon orders, pay for goods or send shop and backpack gifts, and then posts a
 * type-30 chat message that carries the gift's id, image path and optional type, animation and
 * size fields. Most methods read the current conversation's context, peer id, nickname, IM id and
 * avatar from ChatApi's shared chat info, and many cast that context to BaseMixActivity to show
 * and hide a loading dialog. That context must therefore be such an activity while these calls
 * run. Normal gifts go either to the free send call or through a coupon order to the pay screen.
 * Special gifts may first show a once-a-day confirmation and then go to a listener or to
 * payForGift, while shop and backpack gifts go through IMRequestHelper and report success on
 * LiveEventBus.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.gift;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.inter.SendSpecialGiftListener;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.api.Status;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.common.BaseMixActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.widget.gifts.backpack.BackPackData;
import com.solravio.ralnevex.base.widget.gifts.backpack.GoodBaseInfo;
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackExt;
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils;
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean;
import com.solravio.ralnevex.base.widget.gifts.model.GiveGiftResponse;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.specialGift.SpecialGiftManager;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.utils.IMJumpUtils;
import com.solravio.ralnevex.data.model.base.BaseResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.VerticalButtonDialog;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No fields are declared, so every call works only from its arguments and the shared chat info.
 * All members are static except reportGiftEvent, which needs an instance.
 */
public class BottomGiftHelper {

    // 使用优惠券购买礼物
    public static void buyGiftWithCoupon(ShopGift gift) {
        // Only delegates to createCouponOrder. sendNormalGift's paid branch takes this route.
        createCouponOrder(gift);
    }

    public static void createCouponOrder(ShopGift gift) {
        // The coupon id is read from the chat activity's launching intent under the extra
        // "CouponId". It is null when that extra was never set, and it is passed on unchanged.
        String couponId = ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).getIntent().getStringExtra("CouponId");
        ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).showDialog("");
        // Requests an order of kind 3 for this goods id at its currency price. Both callbacks end
        // by opening the gift pay screen, so the user reaches payment either way and only the
        // coupon data differs.
        BaseApi.getInstance().CouponOrder(3, gift.getGoodsId(), gift.getCurrencyPrice(), couponId, new ApiCallback<String>(ChatApi.get().getChatApiData().getChatInfo().getContext()) {
            @Override
            public void onFailure(int errcode, String message) {
                // The base callback's failure handling runs first, then the loading dialog shown
                // above is closed.
                super.onFailure(errcode, message);
                ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                CustomToast.showMessage(message);
                // On failure an empty CouponOrder is sent, so the pay screen still finds a
                // non-null "couponOrder" entry next to the gift and the receiver's id, nickname,
                // IM id and avatar.
                HashMap<String, Object> map = new HashMap<>();
                map.put("goods", gift);
                map.put("couponOrder", new CouponOrder());
                map.put("receiverId", ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId());
                map.put("nickname", ChatApi.get().getChatApiData().getChatInfo().getChatNick());
                map.put("imuser", ChatApi.get().getChatApiData().getChatInfo().getChatImId());
                map.put("headurl", ChatApi.get().getChatApiData().getChatInfo().getChatHeadUrl());
                map.put("disPlayType", 1);
                // Started for a result with request code 1001, so the chat activity gets the
                // outcome back under that code. The success branch uses the same code.
                IMJumpUtils.jump((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext(), "/app/ShopGiftsPayActivity", map, 1001);
            }

            @Override
            public void onSuccess(int errcode, String result) throws JSONException {
                ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                // Starts from an empty order so that a non-zero errcode still gives an object with
                // default fields. Only errcode 0 parses the nested "CouponOrder" JSON object, and
                // a body without that key makes getJSONObject throw JSONException out of
                // onSuccess.
                CouponOrder couponOrder = new CouponOrder();
                if (errcode == 0) {
                    JSONObject jsonObject = new JSONObject(result);
                    couponOrder = new Gson().fromJson(jsonObject.getJSONObject("CouponOrder").toString(), CouponOrder.class);
                }

                // For issue types 1 and 2 the pay amount is replaced by the gift's currency price
                // parsed as a double, so "12.5" becomes 12.5. Any other issue type keeps the PGold
                // that came from the server JSON.
                int couponsIssueType = couponOrder.getCouponsIssueType();
                switch (couponsIssueType) {
                    case 1:
                        couponOrder.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                    case 2:
                        couponOrder.setPGold(Double.valueOf(gift.getCurrencyPrice()));
                        break;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("goods", gift);
                map.put("couponOrder", couponOrder);
                map.put("receiverId", ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId());
                map.put("nickname", ChatApi.get().getChatApiData().getChatInfo().getChatNick());
                map.put("imuser", ChatApi.get().getChatApiData().getChatInfo().getChatImId());
                map.put("headurl", ChatApi.get().getChatApiData().getChatInfo().getChatHeadUrl());
                map.put("disPlayType", 1);
                IMJumpUtils.jump((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext(), "/app/ShopGiftsPayActivity", map, 1001);
            }

        });
    }

    /**
     * Cancels only while the dialog is showing, so a second tap after it has closed does nothing.
     */
    public static void cancelDialog(Dialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Pays in two stages. payOrder first creates a server order for this goods id, addressed to
     * the peer's id. On errcode 0 the returned order id and amount then go to the main service's
     * wallet pay flow, together with a callback URL built from Common.GAGAURL_FRIEND_CALLBACKURL.
     * The loading dialog shown below stays up across both stages and is closed in each final
     * branch.
     */
    public static void payForGift(ShopGift gift) {
        ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).showDialog("");
        BaseApi.getInstance().payOrder(
                "8",
                "1",
                gift.getCurrencyPrice(),
                "dalvotorPay",
                ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId(),
                gift.getGoodsId(),
                new ApiCallback<Order>() {

                    @Override
                    public void onSuccess(int errcode, Order result) {
                        // The order call's errcode picks the branch: 0 starts wallet payment, 801
                        // shows the too-frequent toast, 802 offers recharge through a confirm
                        // dialog, and any other code shows the pay-failure toast.
                        switch (errcode) {
                            case 0:
                                // The wallet callback has codes of its own. 0 sends the gift
                                // message, and 801 and 802 repeat the order call's meanings. Here,
                                // though, 802 opens the recharge route at once without asking
                                // first.
                                ServiceManagerKt.mainService().beginWalletPay((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext(),
                                        1, Common.GAGAURL_FRIEND_CALLBACKURL + "/payGoods/CallbackDalvoTor",
                                        result.getOrderId(), "1", result.getMoney(), new WalletPayControllerCallBack() {
                                            @Override
                                            public void onFail(String result2) {
                                                ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                                // A wallet failure closes the loading dialog and
                                                // shows the generic pay-failure text. The failure
                                                // string passed in is not displayed.
                                                CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                                            }

                                            @Override
                                            public void onSucess(int code) {
                                                if (code == 0) {
                                                    ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                                    // The gift fields are read only after payment
                                                    // succeeds, because they exist solely to build the
                                                    // outgoing gift message.
                                                    String goodsName = gift.getGoodsName();
                                                    String filePathName = gift.getImage();
                                                    String giftType = gift.getGiftType();
                                                    String specialUrl = gift.getSpecialUrl();
                                                    Map<String, Object> keyValueMap = new HashMap<>();
                                                    keyValueMap.put("messagetype", "30");//协议类型
                                                    keyValueMap.put("goodsId", gift.getGoodsId());//商品id
                                                    // The stored image file name is appended to a fixed
                                                    // image host prefix to form filePath. Backpack sends
                                                    // build it the same way, while sendGiftInChat passes
                                                    // the bean's image value as it is.
                                                    keyValueMap.put("filePath", "https://images.gift-cdn.example/" + filePathName);
                                                    // giftType and specialUrl are added only when
                                                    // non-empty, so the message omits those keys instead
                                                    // of carrying blank values.
                                                    if (!TextUtils.isEmpty(giftType)) {
                                                        keyValueMap.put("giftType", giftType);
                                                    }
                                                    if (!TextUtils.isEmpty(specialUrl)) {
                                                        keyValueMap.put("specialUrl", specialUrl);
                                                    }
                                                    // The visible text is the localized go-home string
                                                    // with the gift name filled in. The key-value map,
                                                    // with messagetype "30", is what makes the message a
                                                    // gift message.
                                                    IMHelp.sendText(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.gift_go_home_to_see_it_personally, goodsName), keyValueMap, ChatApi.get().getChatApiData().getChatInfo(), new SendHelpBean());
                                                } else if (code == 801) {
                                                    ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                                    CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.chat_frequent_operation));
                                                } else if (code == 802) {
                                                    ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                                    Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
                                                    // 余额不足跳转 余额充值
                                                    JumpUtils.create("/app/RechargeActivity")
                                                            .navigation(context);
                                                } else {
                                                    ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                                    CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                                                }
                                            }
                                        });
                                break;

                            case 801:
                                ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.chat_frequent_operation));
                                break;
                            case 802:
                                ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
                                // Created and shown first, then given its texts and listener. Both
                                // buttons dismiss it, and only ok moves on to the recharge route
                                // using the same chat context.
                                ConfirmDialog dialog = new ConfirmDialog(context);
                                dialog.show();
                                dialog.setConfirmText(
                                        context.getString(R.string.Your_account_balance_is_short_of_gold),
                                        context.getResources().getString(R.string.buy),
                                        context.getResources().getString(R.string.cancel)
                                );
                                dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        // 余额不足跳转 余额充值
                                        JumpUtils.create("/app/RechargeActivity")
                                                .navigation(context);
                                    }
                                });
                                break;
                            default:
                                ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                                // Any other order errcode, for example 500, closes the loading
                                // dialog and shows the pay-failure toast.
                                CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                        }
                    }


                    @Override
                    public void onFailure(int errcode, String message) {
                        super.onFailure(errcode, message);
                        // A transport-level failure of the order call shows pay failure and closes
                        // the loading dialog. No wallet flow is started.
                        CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.pay_fail));
                        ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                    }


                });

    }


    /**
     * 普通礼物
     */
    public static void sendNormalGift(ShopGift gift) {
        // Builds a custom dialog from alert_dialog_send_gift that shows the gift image, name and
        // price. Touches outside do not close it, so it ends only through the close icon or the
        // send button.
        View view = LayoutInflater.from(ChatApi.get().getChatApiData().getChatInfo().getContext()).inflate(R.layout.alert_dialog_send_gift, null);
        Dialog dialog = new Dialog(ChatApi.get().getChatApiData().getChatInfo().getContext(), R.style.dialogstyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(v -> {
            cancelDialog(dialog, v);
        });

        ImageView ivProductIcon = view.findViewById(R.id.iv_image);
        ImageLoader.getInstance().loadImage(ivProductIcon, "https://images.gift-cdn.example/" + gift.getImage());
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(gift.getGoodsName());
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText(gift.getCurrencyPrice());
        TextView tvPriceOld = view.findViewById(R.id.tv_price_old);
        TextView tvVipHint = view.findViewById(R.id.tv_vip_hint);
        Button btnSend = view.findViewById(R.id.btn_send);

        // VIP display rule: at level 30 with forceCharge 0 the hint is shown, the price reads 0.00
        // and the real price moves to the struck-through old-price field. For example, price
        // "6.00" at level 30 displays 0.00 next to a struck 6.00.
        if (SharedPreferencesManager.getInstance().getLevel() == 30 && gift.getForceCharge() == 0) {
            tvVipHint.setVisibility(View.VISIBLE);
            tvVipHint.setText("(" + ChatApi.get().getChatApiData().getChatInfo().getContext().getResources().getString(R.string.chat_fictitious_gift_vip_hint) + ")");

            // 设置删除线
            tvPrice.setText("0.00");
            tvPriceOld.setText(gift.getCurrencyPrice());
            // setFlags replaces every paint flag with strike-through only. The next line therefore
            // turns antialiasing back on.
            tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPriceOld.getPaint().setAntiAlias(true);

        } else {
            tvVipHint.setVisibility(View.GONE);
        }
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the block check, so tapping send always closes
                // it, even when the peer has blocked the user.
                dialog.cancel();
                if (ChatApi.get().isOtherBlocked()) {
                    return;
                }
                // Takes the paid path when the user is not level 30 and the price is above zero,
                // or whenever forceCharge is 1. The price is parsed only when the level is not 30,
                // because of short-circuit evaluation. Level 10 at price "0" with forceCharge 0
                // goes to the free send, and level 30 with forceCharge 1 goes to the coupon order.
                if ((SharedPreferencesManager.getInstance().getLevel() != 30 && (Double.parseDouble(gift.getCurrencyPrice()) > 0d)) || gift.getForceCharge() == 1) { //非vip用户
                    buyGiftWithCoupon(gift);
                } else {
                    ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).showDialog("");
                    // The free path sends the gift directly to the peer's id without any order or
                    // payment step.
                    BaseApi.getInstance().sendgift(ChatApi.get().getChatApiData().getChatInfo().getChatGaGaId(), gift.getGoodsId(), new ApiCallback<String>(ChatApi.get().getChatApiData().getChatInfo().getContext()) {
                        @Override
                        public void onFailure(int errcode, String result) {
                            super.onFailure(errcode, result);
                            ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                            CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getResources().getString(R.string.sendgift_fail));
                        }

                        @Override
                        public void onSuccess(int errcode, String result) {
                            ((BaseMixActivity) ChatApi.get().getChatApiData().getChatInfo().getContext()).dismissDialog();
                            // errcode 0 posts an EventBean with event "virtual_gift_give" and the
                            // gift on the default EventBus. This path sends no chat message
                            // itself.
                            if (errcode == 0) {
                                EventBean bean = new EventBean();
                                bean.setObject(gift);
                                bean.setEvent("virtual_gift_give");
                                EventBus.getDefault().post(bean);
                            } else {
                                CustomToast.showMessage(ChatApi.get().getChatApiData().getChatInfo().getContext().getResources().getString(R.string.sendgift_fail));
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 礼物发送
     */
    public static void sendSpecialGift(Context context, ShopGift gift, boolean sendSpecialGiftUseListener, SendSpecialGiftListener sendSpecialGiftListener) {
        // 今日赠送礼物提示 true:有，false:无
        boolean giveTodayTip = SpecialGiftManager.get().isGiveTodayTip();
        // When the day's tip flag is set, a three-button confirmation is shown first. Otherwise
        // the block check and the purchase run at once. The context is cast to AppCompatActivity
        // for the builder, so it must be one.
        if (giveTodayTip) {
            // The price is formatted into the tip text, and newlines are turned into <br />
            // because Html.fromHtml does not keep plain newlines as line breaks.
            CharSequence tip1 = String.format(context.getString(R.string.chat_buy_gift_tip1), gift.getCurrencyPrice());
            CharSequence replaceTip2 = tip1.toString().replace("\n", "<br />");
            Spanned textSpanned = Html.fromHtml(replaceTip2.toString());
            //  显示自定义弹框
            VerticalButtonDialog.Builder builder = new VerticalButtonDialog.Builder((AppCompatActivity) context)
                    .setRadius(DisplayUtils.dp2px(8, context))
                    //  标题
                    .setTitleSpanned(textSpanned)
                    .setTitleTextSize(18)
                    .setTitleTextColor(ContextCompat.getColor(context, R.color.text_main_bule))
                    //  按钮一
                    .setButtonTextSize(14)
                    .setButton1Text(context.getString(R.string.chat_buy_gift_tip2))
                    .setButton1TextColor(ContextCompat.getColor(context, R.color.white))
                    .setButton1BackgroundStartColor(ContextCompat.getColor(context, R.color.chat_album_bg_1))
                    .setButton1BackgroundEndColor(ContextCompat.getColor(context, R.color.chat_album_bg_2))
                    //  按钮二
                    .setButton2Text(context.getString(R.string.chat_buy_gift_tip3))
                    .setButton2TextColor(ContextCompat.getColor(context, R.color.text_main_bule))
                    .setButton2BorderWidth(1)
                    .setButton2BorderColor(ContextCompat.getColor(context, R.color.text_main_bule))
                    .setButton2BackgroundStartColor(ContextCompat.getColor(context, R.color.white))
                    .setButton2BackgroundEndColor(ContextCompat.getColor(context, R.color.white))
                    //  按钮取消
                    .setCancelButtonText(context.getString(R.string.cancel))
                    //  按钮点击
                    .setOnButton1ClickListener(
                            (dialog, view) -> onSpecialGiftButton1Click(sendSpecialGiftUseListener, sendSpecialGiftListener, gift, dialog, view)
                    )
                    .setOnButton2ClickListener(
                            (dialog, view) -> onSpecialGiftButton2Click(sendSpecialGiftUseListener, sendSpecialGiftListener, gift, dialog, view)
                    )
                    .setOnCancelClickListener(
                            (dialog, view) -> dismissOnCancelClick(dialog, view)
                    );
            // Button one also marks the tip as done for today, button two goes ahead without
            // changing it, and cancel only closes the dialog.
            builder.build().show();
        } else {
            // 如果发送对方已拉黑，则不发送该消息
            if (ChatApi.get().isOtherBlocked()) {
                // A blocked peer ends the send silently, with no toast and no payment.
                return;
            }
            // 自动购买
            if (sendSpecialGiftUseListener && sendSpecialGiftListener != null) {
                // 再处理
                sendSpecialGiftListener.goNext();
            } else {
                // Falls back to paying directly when the listener flag is off or no listener was
                // given. Otherwise goNext takes over the rest of the flow.
                payForGift(gift);
            }
        }
    }

    /**
     * 购买取消按钮
     */
    public static void dismissOnCancelClick(BaseNiceDialog dialog, View view) {
        // Only closes the dialog. No purchase and no tip change happen on this path.
        dialog.dismiss();
    }

    /**
     * 购买并设置今日不再提示
     */
    public static void onSpecialGiftButton1Click(boolean sendSpecialGiftUseListener, SendSpecialGiftListener sendSpecialGiftListener, ShopGift gift, BaseNiceDialog dialog, View view) {
        // Dismissed before the block check, so the dialog closes even when the send is abandoned.
        dialog.dismiss();
        // 如果发送对方已拉黑，则不发送该消息
        if (ChatApi.get().isOtherBlocked()) {
            return;
        }
        // 自动购买而且选择今天不再提示
        SpecialGiftManager.get().setGiveTodayTip();
        // setGiveTodayTip has already run by this point, so the tip state changes before the
        // listener or the payment starts. A blocked peer returns earlier and leaves the tip state
        // untouched.
        if (sendSpecialGiftUseListener && sendSpecialGiftListener != null) {
            // 再处理
            sendSpecialGiftListener.goNext();
        } else {
            payForGift(gift);
        }
    }

    /**
     * 购买 继续按钮
     */
    public static void onSpecialGiftButton2Click(boolean sendSpecialGiftUseListener, SendSpecialGiftListener sendSpecialGiftListener, ShopGift gift, BaseNiceDialog dialog, View view) {
        // Same as button one but leaves the tip state as it is, so the confirmation shows again on
        // the next special gift.
        dialog.dismiss();
        // 如果发送对方已拉黑，则不发送该消息
        if (ChatApi.get().isOtherBlocked()) {
            return;
        }
        // 自动购买不是选择今天不再提示
        if (sendSpecialGiftUseListener && sendSpecialGiftListener != null) {
            // 再处理
            sendSpecialGiftListener.goNext();
        } else {
            payForGift(gift);
        }
    }

    /**
     * Sends a shop gift by its id to userId through IMRequestHelper. On errcode 0 it posts
     * EVENT_SEND_GIFT_SUCCESS with the value 0, sends the type-30 chat message and reports a
     * data-collector event.
     */
    public static void sendGiftInChat(AppCompatActivity activity, String userId, GiftsBean item) {
        IMRequestHelper.INSTANCE.sendShopGiftByChat(item.getId(), userId, new ApiCallback<BaseResponse<GiveGiftResponse>>() {
            // The lint check is suppressed for the getString call that fills the gift name into
            // the message text.
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onSuccess(int errcode, BaseResponse<GiveGiftResponse> result) {
                if (errcode == 0) {
                    LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS).post(0);

                    // 发送消息告诉对方去哪领取
                    String giftName = item.getGiftName();
                    String giftImage = item.getGiftImage();
                    String giftType = item.getGiftType();
                    String giftSpecialUrl = item.getGiftSpecialUrl();

                    Map<String, Object> keyValueMap = new HashMap<>();
                    keyValueMap.put("messagetype", "30");//协议类型
                    keyValueMap.put("goodsId", item.getId());//商品id
                    // filePath is the bean's image value used as given, with no host prefix added
                    // here.
                    keyValueMap.put("filePath", giftImage);
                    if (!TextUtils.isEmpty(giftType)) {
                        keyValueMap.put("giftType", giftType);
                    }
                    if (!TextUtils.isEmpty(giftSpecialUrl)) {
                        keyValueMap.put("specialUrl", giftSpecialUrl); // 表情或礼物文件地址
                    }
                    // animationSize is "0" only when the content mode is exactly "0". Any other
                    // value, including null, gives "1", since TextUtils.equals("0", null) is
                    // false.
                    keyValueMap.put("animationSize", !TextUtils.equals("0", item.getContentMode()) ? "1" : "0");// 礼物尺寸大小
                    IMHelp.sendText(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.gift_go_home_to_see_it_personally, giftName), keyValueMap, ChatApi.get().getChatApiData().getChatInfo(), new SendHelpBean());
                    // 上报
                    ArrayMap<String, Object> lMap = new ArrayMap<>();
                    // The report uses action 1, event code "19" and path "live/send", and is
                    // stamped with DataCollectorUtils.getTime() and BaseManager.activeId.
                    lMap.put("action", 1);
                    lMap.put("remarks", "\u8d60\u9001\u793c\u7269\u6210\u529f");
                    lMap.put("userId", userId);
                    lMap.put("giftId", item.getId());
                    lMap.put("giftName", giftName);
                    lMap.put("price", item.getGiftPrice());
                    NewDataCollectorManager.creatModel(
                            "19",
                            "live/send",
                            "\u8d60\u9001\u793c\u7269\u6210\u529f",
                            DataCollectorUtils.getTime(),
                            BaseManager.activeId,
                            lMap);
                } else if (errcode == 802) {
                    // Errcode 802 offers recharge. Confirm navigates to the recharge route and
                    // then dismisses, and cancel only dismisses.
                    new CustomDialog.Builder(activity)
                            .setConfirmButtonText(activity.getString(R.string.recharge))
                            .setCancelButtonText(activity.getString(R.string.cancel))
                            .setMessage(activity.getString(R.string.Your_account_balance_is_short_of_gold))
                            .setOnCancelClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setOnConfirmClickListener(new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(BaseNiceDialog dialog, View view) {
                                    ARouter.getInstance().build("/app/RechargeActivity").navigation(activity);
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                } else {
                    // Any other errcode shows text that Status builds from the "received-gifts"
                    // key and the response's msg, status and code.
                    CustomToast.showMessage(Status.getOtherStatusMsg("received-gifts", result.getMsg(), result.getStatus(), result.getCode()));
                }
            }

            @Override
            public void onFailure(int errcode, String result) {
                super.onFailure(errcode, result);
                // A transport-level failure shows text built from the "received-gifts" key, the
                // raw result and the errcode.
                CustomToast.showMessage(Status.getErrorStatusMsg("received-gifts", result, errcode));
            }
        });
    }


    /**
     * 赠送图标礼物
     */
    public static void sendSpecialGift(AppCompatActivity activity, String userId, GiftsBean item) {
        // 如果发送对方已拉黑，则不发送该消息
        if (ChatApi.get().isOtherBlocked()) {
            // Differs from sendGiftInChat only by this block check. A blocked peer gets nothing
            // sent and no toast.
            return;
        }
        sendGiftInChat(activity, userId, item);
    }


    /**
     * 赠送背包礼物
     */
    public static void sendBackpackGift(AppCompatActivity activity, String userId, BackPackData backPackData) {
        // Only the first GoodBaseInfo entry's id is used, so the backpack item must carry at least
        // one entry.
        String goodId = ((GoodBaseInfo) backPackData.getGoodBaseInfo().get(0)).getGoodId();
        IMRequestHelper.INSTANCE.sendBackPackGiftByChat(goodId, userId, new ApiCallback<String>() {
            @Override
            public void onSuccess(int errcode, String result) {
                if (errcode == 0) {
                    // On success the item is first removed from local backpack data and the
                    // success event is posted. A chat message follows only for goodType
                    // "GIFT_VIRTUAL" with a non-null detail.
                    LiveBackPackUtils.deleteData(goodId);
                    LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS).post(0);
                    if (TextUtils.equals("GIFT_VIRTUAL", backPackData.getGoodType())) {
                        LiveBackPackExt detail = backPackData.getGoodDetail();
                        if (detail == null) return;
                        // 判断多语言
                        boolean multLanguage = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2]);
                        String giftName = multLanguage ? detail.getName().getZh() : detail.getName().getEn();
                        String giftImage = detail.getImg();
                        // Concatenating with "" turns the type into text such as "3", which is
                        // never empty, so the giftType key is always added below.
                        String giftType = detail.getType() + "";
                        String giftSpecialUrl = detail.getAnimation();
                        Map<String, Object> keyValueMap = new HashMap<>();
                        keyValueMap.put("messagetype", "30");//协议类型
                        keyValueMap.put("goodsId", detail.getId());//商品id
                        keyValueMap.put("filePath", "https://images.gift-cdn.example/" + giftImage);
                        if (!TextUtils.isEmpty(giftType)) {
                            keyValueMap.put("giftType", giftType);
                        }
                        if (!TextUtils.isEmpty(giftSpecialUrl)) {
                            keyValueMap.put("specialUrl", giftSpecialUrl); // 表情或礼物文件地址
                        }
                        keyValueMap.put("animationSize", !TextUtils.equals("0", detail.getContentMode()) ? "1" : "0");// 礼物尺寸大小
                        IMHelp.sendText(ChatApi.get().getChatApiData().getChatInfo().getContext().getString(R.string.gift_go_home_to_see_it_personally, giftName), keyValueMap, ChatApi.get().getChatApiData().getChatInfo(), new SendHelpBean());
                    }
                } else if (errcode == 400 || errcode == 401) {
                    CustomToast.showMessage(activity.getString(R.string.chat_live_gift_expired));
                    LiveBackPackUtils.deleteData(goodId);
                    LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE).post(backPackData);
                }
            }


            @Override
            public void onFailure(int errcode, String result) {
                // Any transport failure shows only the generic send-failure text. Local backpack
                // data is left as it is.
                CustomToast.showMessage(activity.getString(R.string.sendgift_fail));
            }
        });
    }

    // 上报礼物赠送事件，type 为 1 时表示赠送成功
    public void reportGiftEvent(int type, String userId, String giftId, String giftName, String price) {
        // Type 1 selects the first remarks string, and any other type, including 0, selects the
        // second.
        String remarks = type == 1 ? "\u8d60\u9001\u793c\u7269\u6210\u529f" : "\u70b9\u51fb\u4e86\u8d60\u9001\u793c\u7269";
        ArrayMap<String, Object> lMap = new ArrayMap<>();
        // action is 0 here for either remarks value, while the success report in sendGiftInChat
        // uses 1.
        lMap.put("action", 0);
        lMap.put("remarks", remarks);
        lMap.put("userId", userId);
        lMap.put("giftId", giftId);
        lMap.put("giftName", giftName);
        lMap.put("price", price);
        // Sends the same event code "19" and path "live/send" as sendGiftInChat, with the chosen
        // remarks as the event's description.
        NewDataCollectorManager.creatModel("19", "live/send", remarks, DataCollectorUtils.getTime(), BaseManager.activeId,
                lMap);
    }

}
