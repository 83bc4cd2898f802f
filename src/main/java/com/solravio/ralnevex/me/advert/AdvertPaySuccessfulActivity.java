/*
 * Shows the result screen after a purchase and picks the hint text from two intent extras, the
 * serialized GoodsAdvert and the integer type. onCreate reads the extras before it calls initView,
 * because initView branches on them. The back icon and the finish button both end in
 * onBackPressedSupport, which posts a BUY_TRANS_SUCCESS_OTHER event only for type 2 and then
 * closes the screen.
 */
package com.solravio.ralnevex.me.advert;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.GoodsAdvert;

import org.greenrobot.eventbus.EventBus;

public class AdvertPaySuccessfulActivity extends BaseMenuActivity implements View.OnClickListener {
    public ImageView backImageView;
    public GoodsAdvert goodsAdvert;
    /**
     * Defaults to 0 and is overwritten from the "type" extra, which also defaults to 0. Only the
     * value 2 changes behaviour here, both for the hint text and for the event sent on exit.
     */
    public int payType = 0;
    public String receiverName;

    @Override
    public void initView() {
        backImageView = findViewById(R.id.back);
        backImageView.setVisibility(View.VISIBLE);
        backImageView.setOnClickListener(this);
        TextView title = findViewById(R.id.title);
        title.setText(getResources().getString(R.string.pay_success));
        TextView hint = findViewById(R.id.tv_pay_success);
        // Both branches fall back to the plain buy_sucess text when no goods were passed.
        // Otherwise they fill a format string: ad gold for other types, and receiver name plus
        // goods name for type 2.
        if (payType != 2) {
            if (goodsAdvert == null) {
                hint.setText(R.string.buy_sucess);
            } else {
                String message = String.format(getString(R.string.pay_success_advert_hint), goodsAdvert.getAdGold());
                // Html.fromHtml(String, int) exists only from API 24 (N), so older devices use the
                // single-argument form. The formatted message is parsed as HTML in both branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hint.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    hint.setText(Html.fromHtml(message));
                }
            }
        } else {
            if (goodsAdvert == null) {
                hint.setText(R.string.buy_sucess);
            } else {
                String message = String.format(getString(R.string.pay_success_advert_hint_other), receiverName, goodsAdvert.getGoodsName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hint.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    hint.setText(Html.fromHtml(message));
                }
            }
        }
        ((Button) findViewById(R.id.btn_paysucess_finish)).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_success);
        // getSerializableExtra returns null when "goods" is absent, which makes initView show the
        // plain success text.
        goodsAdvert = (GoodsAdvert) getIntent().getSerializableExtra("goods");
        payType = getIntent().getIntExtra("type", 0);
        if(getIntent().hasExtra("receiverName")){
            receiverName = getIntent().getStringExtra("receiverName");
        }
        // Runs after setContentView and after the extras are read, so findViewById finds the views
        // and the payType and goodsAdvert checks see the intent values.
        initView();

    }

    @Override
    public void onBackPressedSupport() {
        // Both click targets route here, so the type-2 event is posted on either way out, before
        // the activity finishes.
        if (payType == 2) {
            EventBean eventBean = new EventBean();
            eventBean.setEvent(EventBean.BUY_TRANS_SUCCESS_OTHER);
            EventBus.getDefault().post(eventBean);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressedSupport();
                break;
            case R.id.btn_paysucess_finish:
                onBackPressedSupport();
                break;
        }
    }
}
