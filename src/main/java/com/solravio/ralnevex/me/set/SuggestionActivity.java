/*
 * Feedback screen where the user types a suggestion and sends it to the server together with the
 * current user's id. A second button uploads the app's log. onCreate calls initView and then
 * initData, and these two methods attach the button handlers. A reply with code 0 closes the
 * screen; any other code shows a failure toast and keeps the text so the user can try again.
 */
package com.solravio.ralnevex.me.set;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.log.LoganUtils;

/**
 * 意见反馈
 */

public class SuggestionActivity extends BaseMenuActivity implements View.OnClickListener {

    public ImageView backImage;
    public String suggestionText;
    /**
     * Applied once as a LengthFilter in initData, so changing this value after initData has run
     * does not affect the field.
     */
    public int maxLength = 240;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_suggestion);
        initView();
        initData();
    }


    @Override
    public void initView() {
        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(getResources().getString(R.string.set_opinion));
        backImage = findViewById(R.id.back);
        backImage.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_upload_log).setOnClickListener(v -> {
            // The success toast appears right after upload(true) is called, without waiting for
            // any result from the upload.
            LoganUtils.Companion.getInstance().upload(true);
            CustomToast.showMessage(getResources().getString(R.string.uplaod_success));
        });
    }

    /** The written suggestion (at most maxLength characters) goes to the server; a blank one is refused here. */
    @Override
    public void initData() {
        EditText input = findViewById(R.id.et_suggestion);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Trimming comes before the empty check, so whitespace-only input such as "   "
            // becomes "" and is refused.
            suggestionText = input.getText().toString().trim();
            if (TextUtils.isEmpty(suggestionText)) {
                CustomToast.showMessage(getString(R.string.aime_empty_suggestion));
                return;
            }
            // No onFailure override is given here, so request failures get only the default
            // handling of ApiCallback.
            BaseApi.getInstance().FeedBackSetting(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), suggestionText,
                    new ApiCallback<String>(this) {
                        @Override
                        public void onSuccess(int code, String body) {
                            if (code == 0) {
                                CustomToast.showMessage(getString(R.string.operation_sucess));
                                finish();
                            } else {
                                CustomToast.showMessage(getString(R.string.operation_faile));
                            }
                        }
                    });
        });
    }


    @Override
    public void onClick(View v) {
        // Only the back view id is handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
