/*
 * Helper for the user's own profile page: it opens edit screens for a result, shows the returned
 * values, fetches the profile, and turns a comma-separated interest string into tag views.
 * addHobbitStr draws the tags and also writes the raw string into the current user info held by
 * BaseManager. Small dataValid helpers turn null, blank or "0" into display values. getMyInfo
 * passes the raw response or a status code to a GetmyinfoCallback.
 */
package com.solravio.ralnevex.me.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.EditUserInfoActivity;

@SuppressWarnings({"rawtypes"})
public class MyPageAction extends BaseAction {
    public final int tagLimit = 4;
    public String langId;

    // The boolean is not used; this builds the same object as the one-argument constructor.
    public MyPageAction(Activity context, boolean suc) {
        super(context);
    }

    public MyPageAction(Activity context) {
        super(context);
        mContext = context;
    }

    // Opens cls for a result with one string extra under the given key.
    public void Intent(String key, int requsetcode, String value, Class cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        mContext.startActivityForResult(intent, requsetcode);
    }

    // Opens EditUserInfoActivity with the "flag" and "content" extras; the edited value comes back
    // through setResultData.
    public void IntentTo(int requsetcode, String flag, String content) {
        Intent intent = new Intent(mContext, EditUserInfoActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("content", content);
        mContext.startActivityForResult(intent, requsetcode);
    }

    public void addHobbitStr(String hobbitstr, LinearLayout rl) {
        if (!TextUtils.isEmpty(hobbitstr)) {
            // Java's split drops trailing empty pieces, so "a," becomes just ["a"].
            if (hobbitstr != null && hobbitstr.contains(",")) {

                String hobbits[] = hobbitstr.split(",");
                for (int i = 0; i < hobbits.length; ++i) {
                    TextView hobbittv = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview,
                            rl, false);
                    TextView spacerView = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview,
                            rl, false);
                    hobbittv.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);
                    hobbittv.setText(hobbits[i]);
                    hobbittv.setSingleLine(true);
                    hobbittv.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
                    // Only the first two tags are attached, with one spacer between them, e.g.
                    // "a,b,c" shows a, spacer, b; views built for later items are never added.
                    if (i <= 1) {
                        rl.addView(hobbittv);
                    }
                    if (i <= 0) {
                        rl.addView(spacerView);
                    }
                }
            } else {
                // A value without commas becomes a single tag.
                TextView hobbittv = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, rl,
                        false);
                hobbittv.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);
                hobbittv.setText(hobbitstr);
                hobbittv.setSingleLine(true);
                hobbittv.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
                rl.addView(hobbittv);
            }

            BaseManager manager = BaseManager.INSTANCE;
            UserLoginInfo userlogindata = manager.getCurrentGagaInfo();
            // The full string, including pieces that were not shown, is stored as the current
            // user's interest and written back to BaseManager.
            userlogindata.setInterest(hobbitstr);
            manager.setCurrentgagainfo(userlogindata);
        }
    }

    public String countryDataValid(String etDataStr) {
        // null gives ""; otherwise the value is prefixed, e.g. "x" becomes "country_x".
        if (etDataStr == null) {
            return "";
        }
        return "country_" + etDataStr;
    }

    public String dataValid(String etDataStr) {
        return etDataStr == null ? "" : etDataStr;
    }

    public boolean dataValidHW(String etDataStr) {
        // True when the value is null, empty or exactly "0", which is treated as not set.
        return TextUtils.isEmpty(etDataStr) || "0".equals(etDataStr);
    }

    public String dataValidHeightWeight(String etDataStr) {
        // Returns "" for null, blank or "0"; other input comes back untrimmed, e.g. " 170" stays "
        // 170".
        return etDataStr == null || etDataStr.trim().length() == 0 || "0".equals(etDataStr) ? "" : etDataStr;

    }

    public String getLangId() {
        return langId;
    }

    public void getMyInfo(final GetmyinfoCallback callback) {

        BaseApi.getInstance().HomepageMe(new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                callback.fial(statusCode);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(int statusCode, String result) {
                if (statusCode == 0) {
                    callback.sucess(result);
                } else {
                    // Any non-zero server status is reported as 400; a transport failure passes
                    // its real code.
                    callback.fial(400);
                }
            }
        });
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    // Shows the "data" extra returned by an edit screen, or "" when it is missing.
    public void setResultData(Intent data, TextView tv) {
        String etDataStr = data.getStringExtra("data"); // str即为回传的值
        tv.setText(TextUtils.isEmpty(etDataStr) ? "" : etDataStr);
    }

    /**
     * 设置爱好
     */
    public void setResultDataHobbit(Intent data, LinearLayout hobbitllv) {

        String etDataStr = data.getStringExtra("data"); // str即为回传的值
        addHobbitStr(etDataStr, hobbitllv);
    }

    public void setResultData(Intent data, TextView tv, String sex) {
        String etDataStr = data.getStringExtra("data"); // str即为回传的值
        // The suffix is added only when a value came back, e.g. "170" with suffix "cm" shows
        // "170cm", while no value shows "".
        tv.setText(TextUtils.isEmpty(etDataStr) ? "" : etDataStr + sex);
    }

    // Receives getMyInfo's outcome: the raw response string, or a status code on failure.
    public interface GetmyinfoCallback {
        void sucess(String result);

        void fial(int statusCode);
    }

}
