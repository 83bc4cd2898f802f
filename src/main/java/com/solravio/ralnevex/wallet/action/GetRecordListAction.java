/*
 * Fetches one page of the current user's wallet transaction log from a remote endpoint.
 * requestRecordList builds a JSON body from the user id captured at construction, the current
 * token, device and app versions and the paging arguments, then posts it through ApiUtil.
 * begingetlist wraps that call with an ApiCallback that turns the response's "list" field into
 * WalletRecord objects with Gson and reports to a GetRecordListActionCallBack.
 */
package com.solravio.ralnevex.wallet.action;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.ApiUtil;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.WalletRecord;
import com.solravio.ralnevex.base.sys.util.SystemInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecordListAction {
    public final Context context;
    // 用户id
    public final String gagaId;

    /**
     * 链接远程接口，返回获取我的钱包的记录列表回到函数
     */
    public interface GetRecordListActionCallBack {
        /**
         * 获取我的钱包的记录列表成功
         *
         * @param walletRecordLists
         */
        void onSucess(ArrayList<WalletRecord> walletRecordLists);

        /**
         * 我的钱包的记录列表失败
         *
         * @param errorMessage
         */
        void onFail(String errorMessage);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */

    public GetRecordListAction(Context context) {
        this.context = context;
        // The user id is read once here, so a later change of current user is not seen by this
        // instance; the token is read again on each request.
        this.gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();

    }

    /**
     * 请求获取我的钱包的记录列表接口
     *
     * @param apiCallback
     */
    public final void requestRecordList(int transType, int pageNo, int typeID, final ApiCallback<?> apiCallback) {
        // If building the body throws JSONException, nothing is posted and the given callback's
        // onFailure is called directly with error type 2 and the operation_faile string.
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("gagaId", gagaId);
            requestJson.put("transType", transType);
            requestJson.put("pageNo", pageNo);
            // The page size is fixed at 20, so pageNo picks a 20-record window; typeID has no
            // effect other than the goldType flag below.
            requestJson.put("pageSize", 20);
            if (typeID == -1)// typeID 为 -1 时附加 goldType=1
            {
                requestJson.put("goldType", 1);
            }
            requestJson.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            requestJson.put("os", SystemInfo.getMobileVersion());
            requestJson.put("usingVersion", SystemInfo.getAppVersion());
            // visitGagaId repeats gagaId, so the log requested is always the current user's own.
            requestJson.put("visitGagaId", gagaId);
            requestJson.put("method", "walletUserTranslationLog");
            String url = Common.GAGAURL_FRIEND
                    + "/walletUserTranslationLog";
            ApiUtil apiUtil = new ApiUtil();
            apiUtil.post(url, requestJson.toString(), apiCallback);
        } catch (JSONException e) {
            apiCallback.onFailure(2,
                    context.getString(R.string.operation_faile));
        }
    }

    /**
     * 获取
     *
     * @param pageNo
     * @param getRecordListActionCallBack
     */
    public void begingetlist(int transType, int pageNo, int typeID, final GetRecordListActionCallBack getRecordListActionCallBack) {

        // Unlike the other actions in this package, this ApiCallback is built without a Context.
        requestRecordList(transType, pageNo, typeID, new ApiCallback<String>() {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(int errorType, String msg) {
                // The base ApiCallback handling runs first, and then the listener's onFail is
                // called with a null message.
                super.onFailure(errorType, msg);
                getRecordListActionCallBack.onFail(null);
            }


            @Override
            public void onSuccess(int returnCode, String result) {
                ArrayList<WalletRecord> walletRecordLists = null;
                try {
                    JSONObject receiveObject = new JSONObject(result);
                    // A missing "list" key throws JSONException and ends in onFail. On Android,
                    // getString returns an array value as its JSON text, which Gson maps to an
                    // ArrayList of WalletRecord through the TypeToken.
                    String list = receiveObject.getString("list");
                    Gson gson = new Gson();
                    walletRecordLists = gson.fromJson(list, new TypeToken<ArrayList<WalletRecord>>() {
                    }.getType());
                    getRecordListActionCallBack.onSucess(walletRecordLists);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getRecordListActionCallBack.onFail(null);
                }
            }
        });
    }

}
