/*
 * Shows the detail screen for one wallet transaction. onCreate binds the views, shows a wait
 * dialog and reads the WalletRecord passed in the intent extra "record". It then asks BaseApi for
 * the detail using that record's uuid and trans type. The success callback fills the views from
 * the returned JSON in a fixed order: the remark rows, then a transType switch that picks the
 * labels, the icon and the sign prefix, then a moneyType branch that formats the amount, then a
 * payType switch that may overwrite the amount and payment way, and last the order id. setTypeIcon
 * draws the type icon, and onClick handles the back button.
 */
package com.solravio.ralnevex.wallet.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.WalletRecord;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordDetailActivity extends BaseMenuActivity implements View.OnClickListener {

    /**
     * View fields are assigned in onCreate before the request starts, so the callback can write to
     * them whenever the response arrives.
     */
    public TextView title, recordType, money, content,
            status, time, recordWay, recordNumber;
    public Button connectServiceButton;
    public ImageView backButton;

    /**
     * The remark type row is shown or hidden from the response; transType 6 also writes its label.
     */
    public LinearLayout remarkTypeLayout;
    public TextView remarkTypeView;

    /**
     * The remark object row holds a name label and a value, and transType 3 with redType 13 reuses
     * it to show the sender.
     */
    public RelativeLayout remarkObjectLayout;
    public TextView remarkObjectView, remarkNameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorddetail);

        //初始化打赏控件
        remarkTypeLayout = findViewById(R.id.ll_remark_type);
        remarkTypeView = findViewById(R.id.tv_remark_type);
        remarkObjectLayout = findViewById(R.id.ll_remark_object);
        remarkObjectView = findViewById(R.id.tv_remark_object);
        remarkNameView = findViewById(R.id.tv_remark_name);

        title = (TextView) findViewById(R.id.title);
        // The screen title is fixed; the type label below is set per transaction in the callback.
        title.setText(R.string.recorddetail);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        recordType = (TextView) findViewById(R.id.tv_record_type);
        money = (TextView) findViewById(R.id.tv_recorddetail_money);
        content = (TextView) findViewById(R.id.tv_recorddetail_good);
        status = (TextView) findViewById(R.id.tv_recorddetail_currentstatus);
        time = (TextView) findViewById(R.id.tv_recorddetail_time);
        recordWay = (TextView) findViewById(R.id.tv_recorddetail_record_way);
        recordNumber = (TextView) findViewById(R.id.tv_recorddetail_record_number);
        connectServiceButton = (Button) findViewById(R.id.btn_connectservice);

        title.setOnClickListener(this);
        backButton.setOnClickListener(this);
        connectServiceButton.setOnClickListener(this);

        // The dialog is opened before the request, and both callback paths close it, so it never
        // stays up after a reply.
        showWaitDialog();
        Intent intent = getIntent();
        // The record extra must be present, because its uuid and transType key the request, and
        // its symbol and createTime are read again later inside the callback.
        final WalletRecord record = (WalletRecord) intent.getSerializableExtra("record");
        BaseApi.getInstance().getrecorddetail(record.getUuid(), record.getTransType(), new ApiCallback<String>(activity) {

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Closing the dialog after the base handling means a failed request leaves every
                // detail view at its layout default.
                RecordDetailActivity.this.cancelWaitDialog();
            }

            @Override
            public void onSuccess(int code, String data) throws JSONException {
                // The dialog is closed before the code check, so it also closes when the server
                // returns a nonzero code.
                RecordDetailActivity.this.cancelWaitDialog();
                // Only code 0 fills the views; any other code leaves the screen as inflated.
                if (code == 0) {
                    try {
                        JSONObject object = new JSONObject(data);
                        // "+$" is the default sign prefix and stays for branches that never
                        // override it, such as transType 4 and 5.
                        String plusOrSub = "+$";
                        String remark = object.optString("remark");
                        String rname = object.optString("rname");
                        // Both remark and rname must be non-empty; optString returns "" for a
                        // missing key, so a missing key also hides both rows.
                        if (!TextUtils.isEmpty(remark) && !TextUtils.isEmpty(rname)) {
                            remarkTypeLayout.setVisibility(View.VISIBLE);
                            remarkObjectLayout.setVisibility(View.VISIBLE);
                            remarkObjectView.setText(rname);
                        } else {
                            remarkTypeLayout.setVisibility(View.GONE);
                            remarkObjectLayout.setVisibility(View.GONE);
                        }
                        // getInt throws if transType is missing, and the catch at the end then
                        // skips every later step, including time and order id.
                        switch (object.getInt("transType")) {
                            case 1:
                                plusOrSub = "-$";
                                recordType.setText(R.string.inflaterecord_consume);
                                setTypeIcon(R.drawable.jiaoyijilu_xiaofei);
                                String remarkLabel = object.optString("remark");
                                // Known remark texts are swapped for localized strings; any other
                                // text, including "" from a missing key, is shown unchanged.
                                switch (remarkLabel) {
                                    case "推广自己":
                                        remarkLabel = getString(R.string.promote_self);
                                        break;
                                    case "购买礼物":
                                        remarkLabel = getString(R.string.gmlw);
                                        break;
                                    case "购买翻译包":
                                        remarkLabel = getString(R.string.buy_transe);
                                        break;
                                    case "活动(砸金蛋)":
                                        remarkLabel = getString(R.string.record_golden_egg);
                                        break;
                                    case "金币 IM单聊翻译":
                                        remarkLabel = getString(R.string.record_im_translation);
                                        break;
                                    case "教师视频":
                                        remarkLabel = getString(R.string.record_teacher_video);
                                        break;
                                    case "购买模糊图":
                                        remarkLabel = getString(R.string.record_buy_pic);
                                        break;
                                }
                                content.setText(remarkLabel);
                                status.setText(R.string.record_type_currentstatus_have_done);
                                break;
                            case 2:
                                //提现
                                recordType.setText(R.string.inflaterecord_withdrawdeposit);
                                content.setText(R.string.inflaterecord_withdrawdeposit);
                                // Only requestStatus values "0" to "3" set a status, and any other
                                // value leaves the status view as it was.
                                if ("0".equals(object.getString("requestStatus"))) {
                                    status.setText(R.string.record_type_currentstatus_have_apply);
                                } else if ("1".equals(object.getString("requestStatus"))) {
                                    status.setText(R.string.record_type_currentstatus_have_applying);
                                } else if ("2".equals(object.getString("requestStatus"))) {
                                    status.setText(R.string.record_type_currentstatus_have_done);
                                } else if ("3".equals(object.getString("requestStatus"))) {
                                    status.setText(R.string.record_type_currentstatus_Refuse);
                                }
                                // The commission row is made visible only for withdrawals, so
                                // other types keep its layout visibility.
                                findViewById(R.id.rl_commission).setVisibility(View.VISIBLE);
                                TextView tvcommission = (TextView) findViewById(R.id.tv_recorddetail_commission);
                                // Both branches use the "-$" prefix; the commission text is set
                                // only for moneyType "1" or "2", and any other value leaves that
                                // view empty.
                                if ("1".equals(object.getString("moneyType"))) {
                                    plusOrSub = "-$";
                                    tvcommission.setText("-$￥ " + object.getString("commission"));
                                } else {
                                    plusOrSub = "-$";
                                    if ("2".equals(object.getString("moneyType"))) {
                                        tvcommission.setText("-$$" + object.getString("commission"));
                                    }
                                }
                                setTypeIcon(R.drawable.jiaoyijilu_xiaofei);
                                break;
                            case 3:
                                //红包
                                setTypeIcon(R.drawable.jiaoyijilu_hongbao);
                                recordType.setText(getResources().getString(R.string.notify_red));
                                // redType picks the content text: "1"/"4", "2"/"5", "3" and
                                // "12"/"13" each map to one label, and any other value leaves
                                // content unset.
                                if ("2".equals(object.getString("redType")) || "5".equals(object.getString("redType"))) {
                                    content.setText(R.string.record_type_content_group);
                                } else if ("1".equals(object.getString("redType")) || "4".equals(object.getString("redType"))) {
                                    content.setText(R.string.record_type_content_single);
                                } else if ("3".equals(object.getString("redType"))) {
                                    content.setText(R.string.record_type_content_return);
                                } else if ("12".equals(object.getString("redType")) || "13".equals(object.getString("redType"))) {
                                    content.setText(getResources().getString(R.string.heart_red_title));
                                }
                                // Only redType 1, 2 and 12 turn the prefix to "-$"; for example
                                // redType "4" keeps "+$".
                                if ("1".equals(object.getString("redType")) || "2".equals(object.getString("redType")) || "12".equals(object.getString("redType"))) {
                                    plusOrSub = "-$";
                                }
                                // For redType 13 with a nickName, the object row is shown even if
                                // it was hidden above, and its name label becomes the sender
                                // label.
                                if ("13".equals(object.getString("redType"))) {
                                    if (object.has("nickName")) {
                                        final String nickName = object.optString("nickName");
                                        remarkObjectLayout.setVisibility(View.VISIBLE);
                                        remarkNameView.setText(R.string.sender);
                                        remarkObjectView.setText(nickName);
                                        // The listener reads gagaId from the same JSON object at
                                        // click time and passes it with false to the service's
                                        // toPersonalCenter.
                                        remarkObjectView.setOnClickListener(new NoDoubleClickListener() {
                                            @Override
                                            public void onNoDoubleClick(View v) {
                                                ServiceManagerKt.findService().toPersonalCenter(object.optString("gagaId"), false);
                                            }
                                        });
                                    }
                                }
                                status.setText(R.string.record_type_currentstatus_have_done);
                                break;
                            case 4:
                                //充值
                                setTypeIcon(R.drawable.jiaoyijilu_chongzhi);
                                recordType.setText(R.string.recharge);
                                content.setText(R.string.recharge);
                                status.setText(R.string.record_type_currentstatus_have_done);
                                break;
                            case 5:
                                setTypeIcon(R.drawable.jiaoyijilu_tuikuan);
                                recordType.setText(R.string.inflaterecord_refund);
                                content.setText(R.string.inflaterecord_refund);
                                status.setText(R.string.record_type_currentstatus_have_done);
                                // getString throws if redType is missing, which ends the fill
                                // through the catch; only "3" swaps both labels, and other values
                                // keep the refund text.
                                switch (object.getString("redType")) {
                                    case "3":
                                        recordType.setText(getResources().getString(R.string.record_type_content_return));
                                        content.setText(getResources().getString(R.string.record_type_content_return));
                                        status.setText(R.string.record_type_currentstatus_have_done);
                                        break;
                                }
                                break;
                            case 6:
                                //打赏
                                //打赏币种符号
                                String symbol;
                                // The currency symbol comes from the response when present;
                                // otherwise it falls back to the symbol on the record passed in
                                // the intent.
                                if (object.has("symbol")) {
                                    symbol = object.getString("symbol");
                                } else {
                                    symbol = record.getSymbol();
                                }
                                // The symbol is prepended to "$", so a symbol "+" gives the prefix
                                // "+$" and moneyType 2 with amount "3" then shows "+$3".
                                plusOrSub = symbol + "$";
                                switch (object.getString("redType")) {
                                    // redType 6 and 7 share the news label, 8 and 9 share the chat
                                    // label, and every unlisted value falls to the generic reward
                                    // label.
                                    case "6":
                                        //动态
                                        recordType.setText(getResources().getString(R.string.reward_news));
                                        content.setText(getResources().getString(R.string.reward_news));
                                        remarkTypeView.setText(getResources().getString(R.string.reward_news));
                                        break;
                                    case "7":
                                        recordType.setText(getResources().getString(R.string.reward_news));
                                        content.setText(getResources().getString(R.string.reward_news));
                                        remarkTypeView.setText(getResources().getString(R.string.reward_news));
                                        break;
                                    case "8":
                                        recordType.setText(getResources().getString(R.string.reward_chat));
                                        content.setText(getResources().getString(R.string.reward_chat));
                                        remarkTypeView.setText(getResources().getString(R.string.reward_chat));
                                        break;
                                    case "9":
                                        recordType.setText(getResources().getString(R.string.reward_chat));
                                        content.setText(getResources().getString(R.string.reward_chat));
                                        remarkTypeView.setText(getResources().getString(R.string.reward_chat));
                                        break;
                                    case "10":
                                        recordType.setText(getResources().getString(R.string.reward_explore));
                                        content.setText(getResources().getString(R.string.reward_explore));
                                        remarkTypeView.setText(getResources().getString(R.string.reward_explore));
                                        // redType 10 alone replaces the symbol prefix with "-$".
                                        plusOrSub = "-$";
                                        break;
                                    case "15":
                                        //技能礼物打赏
                                        recordType.setText(getResources().getString(R.string.base_gift_skill));
                                        content.setText(getResources().getString(R.string.base_gift_skill));
                                        remarkTypeView.setText(getResources().getString(R.string.base_gift_skill));
                                        break;
                                    default:
                                        //其他打赏
                                        recordType.setText(getResources().getString(R.string.inflaterecord_reward));
                                        content.setText(getResources().getString(R.string.inflaterecord_reward));
                                        remarkTypeView.setText(getResources().getString(R.string.inflaterecord_reward));
                                        break;
                                }
                                status.setText(R.string.record_type_currentstatus_have_done);
                                setTypeIcon(R.drawable.jiaoyijilu_dashang);
                                break;
                            case 7:
                                recordType.setText(R.string.inflaterecord_consume);
                                setTypeIcon(R.drawable.jiaoyijilu_xiaofei);
                                // This branch uses "-" without "$" and sets no content or status,
                                // so those views keep their layout text.
                                plusOrSub = "-";
                                break;

                            case 8:
                                String remark8 = object.optString("remark");
                                content.setText(remark8);
                                status.setText(R.string.record_type_currentstatus_have_done);
                                recordType.setText(R.string.inflaterecord_consume);
                                setTypeIcon(R.drawable.jiaoyijilu_xiaofei);
                                plusOrSub = "-$";
                                break;
                            case 9:
                                recordType.setText(R.string.inflaterecord_consume);
                                setTypeIcon(R.drawable.jiaoyijilu_xiaofei);
                                String remark9 = object.optString("remark");
                                if ("畅聊".equals(remark9)) remark9 = getString(R.string.chatting);
                                content.setText(remark9);
                                status.setText(R.string.record_type_currentstatus_have_done);
                                plusOrSub = "-$";
                                break;
                            default:
                                // Unknown trans types show the "all" label and an empty prefix, so
                                // the amount below shows without a sign.
                                recordType.setText(R.string.label_all);
                                plusOrSub = "";
                                break;
                        }
                        // moneyType picks the format: 1 gives prefix + "￥ " + amount, for example
                        // "-$￥ 12.50"; 2 gives prefix + amount; 3 formats a translation-package
                        // count; any other value leaves money unset.
                        if (1 == object.getInt("moneyType")) {
                            money.setText(plusOrSub + "￥ " + object.getString("amount"));
                        } else if (2 == object.getInt("moneyType")) {
                            money.setText(plusOrSub + object.getString("amount"));
                        } else if (3 == object.getInt("moneyType")) {
                            //翻译包
                            recordWay.setText(R.string.translate_package);
                            status.setText(R.string.record_type_currentstatus_have_done);
                            // The amount is read as an int and put into the format string, so
                            // amount 5 gives "-" followed by that string filled with "5"; the sign
                            // prefix is not used here.
                            money.setText("-" + String.format(getResources().getString(R.string.me_fanyi_buys_tv), "" + object.getInt("amount")));

                        }
                        // The time shown comes from the intent record's createTime, not from the
                        // response.
                        time.setText(Util.getLocalDataTime(record.getCreateTime()));
                        // getString throws if payType is missing, and the order id then stays
                        // unset; payType values not listed leave the payment way unchanged.
                        switch (object.getString("payType")) {
                            case "dalvotorPay": //钱包支付
                                recordWay.setText(R.string.record_way_wallet);
                                // This replaces the money text built above with symbol + amount,
                                // so the sign prefix and the "￥" mark are dropped for this
                                // payType, and a missing symbol throws into the catch.
                                money.setText(object.getString("symbol") + object.getString("amount"));
                                // goldType defaults to 0 when absent, so only an explicit 1 shows
                                // the game coin icon; any other value shows the other coin icon.
                                if (object.optInt("goldType", 0) == 1) {
                                    money.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_game_coin, 0);
                                } else {
                                    money.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_m_coin, 0);
                                }
                                break;
                            case "charPay": //翻译币支付
                                // This case and the next set only the payment way and keep the
                                // money text from the moneyType branch.
                                recordWay.setText(R.string.translate_package);
                                break;
                            case "vipFreeCharPay": //会员免费翻译次数支付
                                recordWay.setText(R.string.translate_package);
                                break;
                        }
                        // The order id is written last, so any earlier JSON error leaves it blank.
                        recordNumber.setText(object.getString("orderId"));
                    } catch (JSONException e) {
                        // A JSON error is only logged; views filled before it keep their new
                        // values and the rest stay as inflated.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Draws the given drawable resource to the start of the type label at its own minimum size.
     */
    public final void setTypeIcon(int type) {
        Drawable drawable = getResources().getDrawable(type);
        // setCompoundDrawables uses the drawable's current bounds, so they must be set first or
        // the icon has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        recordType.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClick(View v) {
        // Only the back view leads to navigation; clicks on the title and the service button reach
        // this method and do nothing.
        if (v.getId() == R.id.back) {
            onBackPressedSupport();
        }
    }
}
