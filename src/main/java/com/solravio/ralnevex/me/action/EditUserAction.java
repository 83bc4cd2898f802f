/*
 * Sends the user's height, weight or signature edits to the server and, on success, closes the
 * hosting Activity with the saved value as its result. setReutAndFininish picks the update from a
 * status code, and each update passes the current user id from BaseManager to its BaseApi call.
 * Height and weight below a minimum are refused with a toast before any request. Results travel
 * back through finishWithResult or finishWithResultSafe under the "data" extra.
 */
package com.solravio.ralnevex.me.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.dalvotor.lib.base.utils.ToastUtil;

public class EditUserAction extends BaseAction {

    public EditUserAction(final Activity context) {
        super(context);
    }


    /**
     * Puts the value under "data", sets RESULT_OK and closes mContext, so the caller's
     * onActivityResult receives it.
     */
    public void finishWithResult(String result) {
        Intent data = new Intent();
        data.putExtra("data", result); // 你的返回数据
        mContext.setResult(Activity.RESULT_OK, data);
        mContext.finish();
    }

    /**
     * Same as finishWithResult, but a null value becomes "" before it is stored.
     */
    public void finishWithResultSafe(String result) {
        Intent data = new Intent();
        data.putExtra("data", TextUtils.isEmpty(result) ? "" : result);
        mContext.setResult(Activity.RESULT_OK, data);
        mContext.finish();
    }

    /**
     * Returns 0 for null or empty, otherwise the character count, e.g. "170" gives 3.
     */
    public int dataValid(String etDataStr) {
        return TextUtils.isEmpty(etDataStr) ? 0 : etDataStr.length();
    }

    /**
     * 设置身高
     *
     * @param etDataStr
     */
    public void setHeight(final String etDataStr) {
        // An empty value sends nothing and leaves the screen open.
        if (TextUtils.isEmpty(etDataStr))
            return;
        // Heights under 50 are refused, e.g. "45" shows the failure tip and no request is made.
        if (Integer.parseInt(etDataStr) < 50) {
            ToastUtil.showLong(mContext, R.string.input_info_fail_tip);
            return;
        }
        String data = etDataStr.trim().length() == 0 ? "0" : etDataStr;
        BaseApi.getInstance().UserHeight(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                data,
                new ApiCallback<String>(mContext) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        super.onFailure(statusCode, msg);
                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, String result) {
                        if (statusCode == 0) {
                            // Only status 0 closes the screen; any other status leaves it open
                            // with no message.
                            finishWithResult(etDataStr);
                        }
                    }
                });
    }

    /**
     * 0 updates height, 1 weight, 3 signature; any other code, including 2, does nothing.
     */
    public void setReutAndFininish(int statu, String value) {
        switch (statu) {
            case 0:
                // 身高
                setHeight(value);
                break;
            case 1:
                // 体重
                setWeight(value);
                break;
            case 3:
                // 签名
                setSigature(value);
                break;
        }
    }

    public void setSigature(final String msg) {
        // An empty or null signature is sent as "", so a signature can be cleared.
        BaseApi.getInstance().UserSignature(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                TextUtils.isEmpty(msg) ? "" : msg,
                new ApiCallback<String>(mContext) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        super.onFailure(statusCode, msg);
                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, String result) {
                        if (statusCode == 0) {
                            finishWithResultSafe(msg);
                        }
                    }
                });
    }

    public void setWeight(final String etDataStr) {
        if (TextUtils.isEmpty(etDataStr))
            return;
        // Weights under 10 are refused with the same failure tip as height.
        if (Integer.parseInt(etDataStr) < 10) {
            ToastUtil.showLong(mContext, R.string.input_info_fail_tip);
            return;
        }
        String data = etDataStr.trim().length() == 0 ? "0" : etDataStr;
        BaseApi.getInstance().UserWeight(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
                data,
                new ApiCallback<String>(mContext) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        super.onFailure(statusCode, msg);
                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, String result) {
                        if (statusCode == 0) {
                            finishWithResult(etDataStr);
                        }
                    }
                });
    }
}
