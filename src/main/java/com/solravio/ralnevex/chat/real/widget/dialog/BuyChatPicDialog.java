/*
 * Purchase prompt with a buy button, an upgrade button, a close icon, an optional limit hint, a
 * price line and a membership-level hint. The constructor only stores the activity, the limit flag
 * and the price. Views, window sizing and texts are built in onCreate, when the dialog is first
 * shown. Buy and update pass the clicked view to the callback, if one is set, and then dismiss;
 * close only dismisses. handleMessage also dismisses the dialog when an event named MSG_RECALL
 * arrives.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.common.BaseDialog;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.chat.R;

/**
 * 大图购买
 *
 */
public class BuyChatPicDialog extends BaseDialog implements View.OnClickListener {

    public final Activity activity;
    /**
     * Only the exact string "1" shows the limit hint; null or any other value hides it.
     */
    public final String limitFlag;
    public final String price;
    public ImageView closeView;
    public Button buyButton;
    public Button updateButton;
    public TextView limitHintView;
    public TextView needPayView;
    public TextView vipHintView;
    /**
     * May be null; onClick checks it before each call, so the dialog still dismisses without a
     * callback.
     */
    public BuyChatPicDialogCallBack callBack;

    public BuyChatPicDialog(Activity activity, String limitFlag, String needPay) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
        this.limitFlag = limitFlag;
        this.price = needPay;
    }

    @Override
    public void handleMessage(EventBean event) {
        // TextUtils.equals also accepts a null event name without throwing.
        if (TextUtils.equals(event.getEvent(), EventBean.MSG_RECALL)) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.btn_buy) {
            if (null != callBack) {
                callBack.buy(v);
            }
            dismiss();
        } else if (id == R.id.btn_update) {
            if (null != callBack) {
                callBack.update(v);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view field stays null until this runs, so nothing may touch them before the dialog
        // is shown.
        this.setContentView(R.layout.dialog_buy_chat_pic);
        // 设置窗口大小和透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getWindow().setAttributes(lp);
        closeView = (ImageView) findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        buyButton = (Button) findViewById(R.id.btn_buy);
        buyButton.setOnClickListener(this);
        updateButton = (Button) findViewById(R.id.btn_update);
        updateButton.setOnClickListener(this);

        limitHintView = (TextView) findViewById(R.id.tv_hint_limt);
        if ("1".equals(limitFlag)) {
            limitHintView.setVisibility(View.VISIBLE);
        } else {
            limitHintView.setVisibility(View.GONE);
        }

        needPayView = (TextView) findViewById(R.id.tv_need_pay);
        // The price is put into the resource string by String.format, then the result is parsed as
        // HTML, so markup in the resource string is rendered.
        String needPayString = String.format(activity.getResources().getString(R.string.chat_Picture_pay), price);
        needPayView.setText(Html.fromHtml(needPayString));

        vipHintView = (TextView) findViewById(R.id.tv_hint_vip);
        // Level 0 and level 20 each pick a hint text; any other level leaves the text set in the
        // layout.
        if (SharedPreferencesManager.getInstance().getLevel() == 0) {
            vipHintView.setText(R.string.chat_Picture_vip_hint_nor);
        } else if (SharedPreferencesManager.getInstance().getLevel() == 20) {
            vipHintView.setText(R.string.chat_Picture_vip_hint);
        }
    }

    /**
     * onClick reads the field at click time, so the callback can be set before or after the dialog
     * is shown.
     */
    public void setBuyChatPicDialogCallBack(BuyChatPicDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface BuyChatPicDialogCallBack {
        void buy(View v);

        void update(View v);
    }
}
