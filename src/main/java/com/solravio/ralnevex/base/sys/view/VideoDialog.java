/*
 * A confirmation dialog with a message, OK and cancel buttons, and an optional coupon row that
 * toggles whether a coupon amount is taken off a displayed price. The dialog must be created
 * (onCreate run) before any setConfirmText overload is called, because they write to views found
 * there. The coupon overload stores the order and price and calls updateCouponState(true), which
 * sets the coupon label and the discounted price. Clicking the row afterwards switches between the
 * full and the discounted price. OK calls listener.ok() without dismissing; cancel dismisses first
 * and then calls listener.cancel().
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.dalvotor.lib.base.utils.StringUtils;

/**
 * 确认对话框
 *
 */
public class VideoDialog extends Dialog {

    public TextView messageText;
    public TextView okButton, cancelButton;
    public DialogClickListener listener;

    public Context context;
    public RelativeLayout couponLayout;
    public TextView couponText;
    /**
     * Set only by the coupon overload of setConfirmText. updateCouponState returns early while it
     * is null or its coupon id is empty.
     */
    public CouponOrder couponOrder;
    public Button translation_coupon_usd_btn;
    /**
     * Base price before any coupon; getPGold() is subtracted from it directly, so both are in the
     * same unit.
     */
    public double price;

    /**
     * 属性对话框构造函数参数说明。
     *
     * @param context 上下文环境对象。
     */
    public VideoDialog(Context context) {
        super(context, R.style.age_dialog_style);
        this.context = context;
    }

    /**
     * 属性对话框构造函数参数说明。
     *
     * @param context 上下文环境对象。
     */
    public VideoDialog(Context context, int themResId) {
        super(context, themResId);
        this.context = context;
    }

    /**
     * 按钮事件监听器
     *
     */
    public interface DialogClickListener {

        /**
         * 点击确定时的回调函数。
         */
        public void ok();

        /**
         * 点击取消时的回调函数。
         */
        public void cancel();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videodialog);
        // getAttributes returns the window's own params object, so the width and gravity written
        // through it land in lp and are applied together by setAttributes below.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getAttributes().gravity = Gravity.CENTER;

        // 设置背景昏暗度
        lp.dimAmount = 0.5f;
        // dimAmount only takes effect with FLAG_DIM_BEHIND set.
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(lp);

        okButton = (TextView) this.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // OK never dismisses the dialog; the listener must do that if it is wanted.
                if (listener == null) {
                    return;
                }
                listener.ok();
            }
        });

        cancelButton = (TextView) this.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog is dismissed even when no listener is set.
                VideoDialog.this.dismiss();
                if (listener == null) {
                    return;
                }
                listener.cancel();
            }
        });

        messageText = (TextView) this.findViewById(R.id.txt);


        couponLayout = findViewById(R.id.translation_coupon_usd);
        translation_coupon_usd_btn = findViewById(R.id.translation_coupon_usd_btn);
        couponText = findViewById(R.id.tv_translation_coupon_usd);


        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares the label's current text with the no-coupon string; while that text is
                // shown, clicks on the row change nothing.
                if (context.getResources().getString(R.string.coupon_no_pay).equals(couponText.getText().toString())) {
                    return;
                }


                if (translation_coupon_usd_btn.isSelected()) {
                    String text = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), StringUtils.stringValue(price));
                    messageText.setText(Html.fromHtml(text));
                    translation_coupon_usd_btn.setSelected(false);
                } else {
                    String text = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), price - couponOrder.getPGold() + "");
                    messageText.setText(Html.fromHtml(text));
                    translation_coupon_usd_btn.setSelected(true);
                }
            }
        });


    }

    /**
     * Sets the message as plain text without HTML and forces the OK text colour. An empty cancel
     * string hides the cancel button, and this overload never makes it visible again.
     */
    public void setConfirmText(String message, String okStr, String cancelStr,
                               int gender) {
        messageText.setText(message);
        okButton.setText(okStr);
        cancelButton.setText(cancelStr);

        okButton.setTextColor(ContextCompat.getColor(context, R.color.main_title_tip_color));


        if (TextUtils.isEmpty(cancelStr)) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * The message is parsed as HTML, but updateCouponState(true) replaces it with the discounted
     * price whenever the order carries a coupon id.
     */
    public void setConfirmText(CouponOrder couponOrder, double price, String message, String okStr, String cancelStr) {
        this.price = price;
        this.couponOrder = couponOrder;
        messageText.setText(Html.fromHtml(message));
        okButton.setText(okStr);
        if (TextUtils.isEmpty(cancelStr)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(cancelStr);
        }
        updateCouponState(true);
    }

    /**
     * true applies the coupon: the label is set by type and the price shown is price minus
     * getPGold(). false shows the no-coupon label and the full price. Without a coupon id it
     * changes nothing, and the row keeps its layout visibility.
     */
    public final void updateCouponState(boolean isShowCoupon) {
        if (couponOrder == null || TextUtils.isEmpty(couponOrder.getCouponsId())) {
            return;
        }

        couponLayout.setVisibility(View.VISIBLE);

        if (isShowCoupon) {

            translation_coupon_usd_btn.setSelected(true);
            if (couponOrder == null || TextUtils.isEmpty(couponOrder.getCouponsId())) {
                couponText.setText(R.string.coupon_no_pay);
                translation_coupon_usd_btn.setSelected(false);
                return;
            }

            // PType values 1 to 4 pick the label text; any other value leaves couponText unchanged
            // but still applies the discount below.
            switch (couponOrder.getPType()) {
                case 1:
                    couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_vip_pay, "" + couponOrder.getPGold())));
                    break;
                case 2:
                    couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_gaoji_pay, "" + couponOrder.getPGold())));
                    break;
                case 3:
                    couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_jinbi_pay, "" + couponOrder.getPGold())));
                    break;
                case 4:
                    couponText.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_shipin_pay, "" + couponOrder.getPGold())));
                    break;
                default:
                    break;
            }

            translation_coupon_usd_btn.setSelected(true);
            // price 30 with getPGold() 5 formats "25.0" into the price string.
            String text = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), (price - couponOrder.getPGold()) + "");
            messageText.setText(Html.fromHtml(text));

        } else {
            translation_coupon_usd_btn.setSelected(false);
            couponText.setText(R.string.coupon_no_pay);

            String text = String.format(context.getResources().getString(R.string.teacher_videoClass_Price), StringUtils.stringValue(price));
            messageText.setText(Html.fromHtml(text));
        }
    }

    /**
     * The cancel text is set before the emptiness check, so an empty value is written and then
     * hidden.
     */
    public void setConfirmText(String message, String subText, String extraText,
                               String okStr, String cancelStr) {
        messageText.setText(message);
        okButton.setText(okStr);
        cancelButton.setText(cancelStr);
        if (TextUtils.isEmpty(cancelStr)) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * 按资源id设置对话框文字，cancelStr 为 -1 时隐藏取消按钮。
     */
    public void setConfirmText(int message, int okStr, int cancelStr) {
        messageText.setText(context.getString(message));
        okButton.setText(context.getString(okStr));
        if (-1 == cancelStr) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(context.getString(cancelStr));
        }

    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnButtonListener(DialogClickListener dcl) {
        listener = dcl;
    }

}
