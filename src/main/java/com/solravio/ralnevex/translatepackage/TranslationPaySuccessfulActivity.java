/*
 * Shows the result screen after a translation package purchase. onCreate copies the goods, source
 * type, receiver name, way, price and order id from the intent extras into fields, and only then
 * calls initView, which sets the title and builds the success message from those fields. For a
 * source type other than 2, initView posts a BUY_TRANS_SUCCESS event as soon as the view is built.
 * For type 2 (a gift), BUY_TRANS_SUCCESS_OTHER is posted only when the page is left through
 * onBackPressedSupport. The back arrow and the finish button both route to that method.
 */
package com.solravio.ralnevex.translatepackage;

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
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>翻译包支付成功页面</p>
 *
 */
public class TranslationPaySuccessfulActivity extends BaseMenuActivity implements View.OnClickListener {
    public ImageView backButton;
    /**
     * Set from the "type" extra: 0 for an own purchase, 1 for in-call, 2 for a gift. Only 2
     * changes the behaviour here.
     */
    public int sourceType=0;
    public GoodsTranslation goods;
    /**
     * Copied from goods.getType() in onCreate and left at 0 when there is no goods extra. A value
     * of 1 skips the custom message, so the text view keeps its layout text.
     */
    public int goodsType;
    public String way;
    public String receiverName;
    public String goodsPrice;
    /**
     * Starts as "" so the field stays non-null when the intent has no order id.
     */
    public String orderId="";
    @Override
    public void initView() {
        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        TextView txtView = findViewById(R.id.title);
        txtView.setText(getResources().getString(R.string.pay_success));
        TextView textView = findViewById(R.id.tv_pay_success);
        // Every non-gift type shares this branch, and types 0 and 1 are not told apart here.
        if (sourceType != 2){
            if (goodsType!=1) {
                // Without goods there is no name to format, so a fixed success string is shown
                // instead.
                if (goods==null){
                    textView.setText(R.string.buy_sucess);
                }else {
                    String txt;
                    // A minute count above zero picks the VIP wording; zero or below picks the
                    // package wording. For example, 30 minutes gives the VIP hint with the goods
                    // name filled in.
                    if (goods.getMinute() > 0) { // VIP
                        txt = String.format(getString(R.string.pay_success_trans_vip_hint), goods.getGoodsName());
                    }else {
                        txt = String.format(getString(R.string.pay_success_trans_package_hint), goods.getGoodsName());
                    }
                    // The formatted hint is parsed as HTML so that markup in the string resource
                    // renders. The flag form of fromHtml exists only from API 24, and older levels
                    // fall back to the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        textView.setText(Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY));
                    }else {
                        textView.setText(Html.fromHtml(txt));
                    }
                }

            }
            //其他的
            EventBean eventBean= new EventBean();
            // Posted on every non-gift path, including no goods and goodsType 1, each time
            // initView runs.
            eventBean.setEvent(EventBean.BUY_TRANS_SUCCESS);
            EventBus.getDefault().post(eventBean);
        }else{
            // 送礼物的方式
            if (goods==null){
                textView.setText(R.string.buy_sucess);
            }else {
                String txt;
                // The gift wording takes the receiver name first and the goods name second. If the
                // "receiverName" extra was absent, the field is null and String.format prints
                // "null".
                if (goods.getMinute() > 0) { // VIP
                    txt = String.format(getString(R.string.pay_success_trans_vip_hint_other), receiverName, goods.getGoodsName());
                }else {
                    txt = String.format(getString(R.string.pay_success_trans_package_hint_other), receiverName, goods.getGoodsName());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    textView.setText(Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY));
                }else {
                    textView.setText(Html.fromHtml(txt));
                }
            }
        }

        ((Button) findViewById(R.id.btn_paysucess_finish)).setOnClickListener(this);
    }
    @Override
    public void onBackPressedSupport() {
        // A gift buyer's listeners are told when the page is left rather than when it is shown.
        if (sourceType == 2){
            //送礼物
            EventBean eventBean= new EventBean();
            eventBean.setEvent(EventBean.BUY_TRANS_SUCCESS_OTHER);
            EventBus.getDefault().post(eventBean);
        }
        // finish runs for every source type, after the gift event if one is posted.
        finish();
    }
    @Override
    public void onClick(View view) {
        // Both the back arrow and the finish button take the same exit path, so the gift event
        // fires whichever one is pressed.
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressedSupport();
        } else if (id == R.id.btn_paysucess_finish) {
            onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_success);
        // Null when the extra is missing, and then goodsType keeps its default of 0.
        goods = (GoodsTranslation) getIntent().getSerializableExtra("goods");
        if (goods!=null){
            this.goodsType = goods.getType();
        }
        sourceType = getIntent().getIntExtra("type",0);
        if(getIntent().hasExtra("receiverName")){
            receiverName = getIntent().getStringExtra("receiverName");
        }
        if(getIntent().hasExtra("way")){
            way = getIntent().getStringExtra("way");
        }
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        // Overwritten only by a non-null extra, so the "" default survives a missing order id.
        if(getIntent().getStringExtra("orderId")!=null){
            orderId = getIntent().getStringExtra("orderId");
        }
        // Must run last, because initView reads every field set above.
        initView();
    }
}
