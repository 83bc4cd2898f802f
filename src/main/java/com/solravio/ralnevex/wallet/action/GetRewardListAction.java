/*
 * Fetches one page of reward records for a given message. requestRewardList posts the user id
 * captured at construction, the message id, the page number, a fixed page size of 20, the current
 * token and device info to the rewardList endpoint. begingetlist parses the response's
 * "rewardList" field with Gson into Reward objects and hands them to a
 * GetRecordListActionCallBack, or calls onFail(null) on any failure.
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
import com.solravio.ralnevex.base.sys.pojo.Reward;
import com.solravio.ralnevex.base.sys.util.SystemInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRewardListAction {
    public Context context;
    // 用户id
    public final String gagaId;

    /**
     * 链接远程接口，返回获取钱包打赏记录的回调函数
     */
    public interface GetRecordListActionCallBack {

        /**
         * 获取钱包打赏记录接口成功
         *
         * @param rewards
         */
        void onSucess(ArrayList<Reward> rewards);

        /**
         * 获取钱包打赏记录接口失败
         *
         * @param errorMessage
         */
        void onFail(String errorMessage);

    }

    /**
     * 构造函数
     *
     * @param context
     */

    public GetRewardListAction(Context context) {
        this.context = context;
        // The user id is fixed here, so a later change of current user is not seen by this
        // instance; the token is read again on each request.
        this.gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
    }

    /**
     * 请求获取钱包打赏记录接口
     *
     * @param messageId    打赏的messgaeId
     * @param pageNo       页数
     * @param apiCallback
     */
    public final void requestRewardList(String messageId, int pageNo, final ApiCallback<?> apiCallback) {
        // If building the body throws JSONException, nothing is posted and the given callback's
        // onFailure receives error type 2 and the operation_faile string.
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("gagaId", gagaId);
            // messageId is sent as given; with org.json, putting a null value removes the key, so
            // a null id leaves messageId out of the body.
            requestJson.put("messageId", messageId);
            requestJson.put("pageNo", pageNo);
            // The page size is fixed at 20, so pageNo selects a 20-record window.
            requestJson.put("pageSize", 20);
            requestJson.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            requestJson.put("os", SystemInfo.getMobileVersion());
            requestJson.put("usingVersion", SystemInfo.getAppVersion());
            requestJson.put("visitGagaId", gagaId);
            requestJson.put("method", "rewardList");
            String url = Common.GAGAURL_FRIEND
                    + "/rewardList";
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
     * @param messageId
     * @param pageNo
     * @param getRecordListActionCallBack
     */
    public void begingetlist(String messageId, int pageNo, final GetRecordListActionCallBack getRecordListActionCallBack) {
        requestRewardList(messageId, pageNo, new ApiCallback<String>(context)
        {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(int errorType, String msg) {
                // The base onFailure runs before the listener, whose onFail always receives null.
                super.onFailure(errorType, msg);
                getRecordListActionCallBack.onFail(null);
            }


            @Override
            public void onSuccess(int returnCode, String result) {
                ArrayList<Reward> walletRecordLists = null;
                try
                {
                    JSONObject receiveObject = new JSONObject(result);
                    // The array is read from "rewardList", not "list" as in the wallet log action;
                    // a missing key throws JSONException and ends in onFail.
                    String list = receiveObject.getString("rewardList");
                    Gson gson = new Gson();
                    // On Android, getString yields the array's JSON text, which Gson maps to an
                    // ArrayList of Reward through the TypeToken before it is handed to onSucess.
                    walletRecordLists = gson.fromJson(list, new TypeToken<ArrayList<Reward>>() {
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
