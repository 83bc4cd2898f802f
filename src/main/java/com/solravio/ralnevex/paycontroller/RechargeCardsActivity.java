/*
 * Lets the user redeem a recharge card by typing its number and code. On a valid click it shows a
 * wait dialog and sends one of two requests. If a "cardType" extra is present it calls
 * payRechargeEcard. Otherwise it calls payCardRechargeCheck against the "callbackurl" extra with
 * the "orderId" extra. Each reply closes the dialog and shows a toast for its result code. On code
 * 0 the screen returns RESULT_OK to its caller and finishes.
 */
package com.solravio.ralnevex.paycontroller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.view.CustomToast;

/**
 * @describe 充值卡支付
 */
public class RechargeCardsActivity extends BaseMenuActivity implements
        View.OnClickListener {
    public EditText cardNumberEdit;
    public EditText cardCodeEdit;
    public Button exchangeButton;
    /**
     * Read from the "callbackurl" extra (all lower case); used only when cardType is empty.
     */
    public String callbackUrl;
    public String orderId;
    /**
     * When non-empty this selects the payRechargeEcard path, and callbackUrl and orderId are then
     * ignored.
     */
    public String cardType; //充值卡类型


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressedSupport();
                break;
            case R.id.btn_exchange:
                hideKeyboard();
                // The card number is checked before the code, so only one prompt shows even when
                // both fields are empty; no request is sent until both fields have text.
                if (TextUtils.isEmpty(cardNumberEdit.getText().toString())) {
                    CustomToast.showMessage(getString(R.string.please_enter_the_card_number));
                } else if (TextUtils.isEmpty(cardCodeEdit.getText().toString())) {
                    CustomToast.showMessage(getString(R.string.Please_enter_the_card_password));
                } else {
                    // The dialog is opened before the branch chosen by cardType, so every outcome
                    // below, including the missing-callback case, must close it again.
                    showWaitDialog();
                    if (!TextUtils.isEmpty(cardType)) {
                        BaseApi.getInstance().payRechargeEcard(cardType, cardNumberEdit.getText()
                                .toString(), cardCodeEdit.getText().toString(), new ApiCallback<String>(activity) {
                            @Override
                            public void onFailure(int errorType, String msgs) {
                                super.onFailure(errorType, msgs);
                                cancelWaitDialog();
                                CustomToast.showMessage(msgs);
                            }

                            @Override
                            public void onSuccess(int code, String msg) {
                                cancelWaitDialog();
                                // Only code 0 counts as success; 103 and 116 get their own
                                // messages, and any other code, such as 500, shows the generic
                                // failure text.
                                if (code == 0) {
                                    CustomToast.showMessage(getString(R.string.rechargestatus_sucess));
                                    setResult(RESULT_OK);
                                    finish();
                                } else if (code == 103) {
                                    CustomToast.showMessage(getString(R.string.password_error));
                                } else if (code == 116) {
                                    CustomToast.showMessage(getString(R.string.recharge_card_error_116));
                                } else {
                                    CustomToast.showMessage(getString(R.string.operation_faile));
                                }
                            }
                        });
                    } else {
                        // No request is sent here, so the dialog has to be closed at this point;
                        // otherwise it would stay on screen.
                        if (TextUtils.isEmpty(callbackUrl)) {
                            cancelWaitDialog();
                            CustomToast.showMessage(getString(R.string.operation_faile));
                        } else {
                            // orderId is passed as read from the extras and may be null; this call
                            // does not check it.
                            BaseApi.getInstance().payCardRechargeCheck(callbackUrl, orderId, cardNumberEdit.getText()
                                    .toString(), cardCodeEdit.getText().toString(), new ApiCallback<String>(activity) {
                                @Override
                                public void onFailure(int errorType, String msgs) {
                                    super.onFailure(errorType, msgs);
                                    cancelWaitDialog();
                                    CustomToast.showMessage(msgs);
                                }

                                @Override
                                public void onSuccess(int code, String msg) {
                                    cancelWaitDialog();
                                    // This path knows a different set of codes (104, 102, 105, 801
                                    // and 619) from the cardType path; any code not listed falls
                                    // back to the generic failure text.
                                    if (code == 0) {
                                        CustomToast.showMessage(getString(R.string.rechargestatus_sucess));
                                        // setResult has to be called before finish so that the
                                        // calling screen receives RESULT_OK.
                                        setResult(RESULT_OK);
                                        finish();
                                    } else if (code == 104) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_104));
                                    } else if (code == 102) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_102));
                                    } else if (code == 105) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_105));
                                    } else if (code == 801) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_801));
                                    } else if (code == 619) {
                                        CustomToast.showMessage(getString(R.string.Recharge_cards_code_619));
                                    } else {
                                        CustomToast.showMessage(getString(R.string.operation_faile));
                                    }
                                }
                            });
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargecards);
        // 返回键
        ((ImageView) findViewById(R.id.back)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.Recharge_cards));
        cardNumberEdit = (EditText) findViewById(R.id.et_number); // 用户卡号
        cardCodeEdit = (EditText) findViewById(R.id.et_code); // 卡密
        exchangeButton = (Button) findViewById(R.id.btn_exchange); // 兑换按钮
        exchangeButton.setOnClickListener(this);
        cardType = getIntent().getStringExtra("cardType");
        callbackUrl = getIntent().getStringExtra("callbackurl");
        orderId = getIntent().getStringExtra("orderId");
        // Watches the card number field so that a code typed for an earlier number is not sent
        // with a new one.
        cardNumberEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit to the card number, including deletions, and empties the
                // code field, so the code has to be typed again last.
                cardCodeEdit.setText(null);
            }
        });
    }

}
