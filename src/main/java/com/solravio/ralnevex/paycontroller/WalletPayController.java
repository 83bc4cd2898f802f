/*
 * Sends a wallet payment for an order to a callback URL and reports the outcome through a
 * WalletPayControllerCallBack. The request body is JSON built from the current account's id and
 * token, the order, the money fields and device and app versions. A caller-supplied URL is used as
 * given. When it is empty, a URL is built from the payment type constant. A response is reduced to
 * its integer "status" field. Every failure path calls onFail, with a message or null.
 */
package com.solravio.ralnevex.paycontroller;

import android.app.Activity;
import android.text.TextUtils;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.ApiUtil;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.SystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 钱包支付
 */
@SuppressWarnings("unchecked")
public class WalletPayController {
    /**
     * Payment type codes; each is used only when no callback URL is passed, to pick the endpoint
     * path.
     */
    public static final int WALLETTYPE_GIFT = 1;
    public static final int WALLETTYPE_TRANSLATION = 2;
    public static final int WALLETTYPE_VIP = 3;
    public static final int WALLETTYPE_TALK = 4;
    public static final int WALLETTYPE_REAL_GIFT = 5;
    public static void beginWalletPay(final Activity context, int payWalletType, String payCallBackUrl, String orderId, String moneyType, String money, final WalletPayControllerCallBack callBack){
        try {
            JSONObject params = new JSONObject();
            // The same account id goes into both "gagaId" and "visitGagaId".
            params.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            params.put("orderId", orderId);
            params.put("moneyType", moneyType);
            params.put("money", money);
            params.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            params.put("os", SystemInfo.getMobileVersion());
            params.put("usingVersion", SystemInfo.getAppVersion());
            params.put("visitGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String calbackUrl = payCallBackUrl;
            // Example: with an empty payCallBackUrl and payWalletType 3, the URL becomes
            // GAGAURL_FRIEND_CALLBACKURL + "/payVip/CallbackDalvoTor".
            if (TextUtils.isEmpty(calbackUrl)){
                switch (payWalletType){
                    case WALLETTYPE_GIFT:
                        calbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payGoods/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_REAL_GIFT:
                        calbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payrealGift/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_TRANSLATION:
                        calbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payChars/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_VIP:
                        calbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payVip/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_TALK:
                        calbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payCourse/CallbackDalvoTor";
                        break;
                    default:
                        calbackUrl = "";
                        break;
                }
            }
            // An unknown type such as 9 with no URL leaves the string empty, so onFail(null) is
            // called and no request is made.
            if (TextUtils.isEmpty(calbackUrl)){
                callBack.onFail(null);
                return;
            }
            ApiUtil apiUtil = new ApiUtil();
            apiUtil.post(calbackUrl, params.toString(), new ApiCallback<String>(context) {
                @Override
                public void onFailure(int errorType, String msgs) {
                    super.onFailure(errorType, msgs);
                    callBack.onFail(msgs);
                }

                @Override
                public void onSuccess(int code, String data) {
                    try {
                        JSONObject responseObj = new JSONObject(data);
                        // Passes only the "status" value on; the caller reads the outcome from
                        // that integer rather than from code.
                        callBack.onSucess(responseObj.getInt("status"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBack.onFail(null);
                    }
                }
            });
        } catch (JSONException e) {
            // Any failure while building the parameters is reported with the localized generic
            // failure text instead of null.
            callBack.onFail(context.getResources().getString(R.string.operation_faile));
        }
    }
}
