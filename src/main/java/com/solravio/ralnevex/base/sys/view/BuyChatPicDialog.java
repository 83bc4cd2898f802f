/*
 * Dialog that shows a price in gold and offers close, buy and update actions. onCreate builds the
 * dimmed full-width window, wires the three controls to onClick, and fills the limit hint, the
 * price text and the VIP hint. Buy and update forward to the optional BuyChatPicDialogCallBack and
 * then dismiss the dialog. An MSG_RECALL event dismisses it as well.
 */
package com.solravio.ralnevex.base.sys.view;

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

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.common.BaseDialog;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;

public class BuyChatPicDialog extends BaseDialog implements View.OnClickListener {

    public ImageView ivClose;
    public Button btnBuy;
    public Button btnUpdate;
    public TextView tvHintLimit;
    public TextView tvNeedPay;
    public TextView tvHintVip;

    public final Activity context;
    public final String limitTop;
    public final String gold;

    public BuyChatPicDialogCallBack callBack;

    @Override
    public void handleMessage(EventBean event) {
        // Closes the dialog when an MSG_RECALL event arrives through handleMessage.
        if (TextUtils.equals(event.getEvent(), EventBean.MSG_RECALL)) {
            this.dismiss();
        }
    }

    public BuyChatPicDialog(Activity context, String limitTop, String gold) {
        super(context, R.style.age_dialog_style);
        this.context = context;
        this.limitTop = limitTop;
        this.gold = gold;
    }

    @Override
    public void onClick(View v) {
        int res = v.getId();
        if (res == R.id.iv_close) {
            dismiss();
        } else if (res == R.id.btn_buy) {
            // The callback is optional; without one, both buttons only close the dialog.
            if (callBack != null) {
                callBack.buy(v);
            }
            dismiss();
        } else if (res == R.id.btn_update) {
            if (callBack != null) {
                callBack.update(v);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_chat_pic);
        // lp is the window's own attributes object, so the width and gravity writes through
        // getAttributes() land in it too, and setAttributes applies them together with the dim
        // amount.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f; // 透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        btnBuy = (Button) findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(this);
        btnUpdate = (Button) findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(this);
        tvHintLimit = (TextView) findViewById(R.id.tv_hint_limt);
        // Only "1" shows the limit hint; any other value, including null, hides it.
        if ("1".equals(limitTop)) {
            tvHintLimit.setVisibility(View.VISIBLE);
        } else {
            tvHintLimit.setVisibility(View.GONE);
        }
        tvNeedPay = (TextView) findViewById(R.id.tv_need_pay);
        // The gold string fills the format arguments of chat_Picture_pay, and the result is parsed
        // as HTML so that markup in the resource is rendered.
        String payText = String.format(context.getResources().getString(R.string.chat_Picture_pay),gold);
        tvNeedPay.setText(Html.fromHtml(payText));
        tvHintVip = (TextView) findViewById(R.id.tv_hint_vip);
        // Only levels 0 and 20 change the hint; any other level keeps the layout's text.
        if (SharedPreferencesManager.getInstance().getLevel() == 0) {
            tvHintVip.setText(R.string.chat_Picture_vip_hint_nor);
        } else if (SharedPreferencesManager.getInstance().getLevel() == 20) {
            tvHintVip.setText(R.string.chat_Picture_vip_hint);
        }

    }

    public void setBuyChatPicDialogCallBack(BuyChatPicDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface BuyChatPicDialogCallBack {

        void buy(View view);

        void update(View view);
    }
}
