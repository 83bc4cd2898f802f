/*
 * Requests the list of red packets the current user has received. requestRedPacketReceiveList
 * posts a JSON body with the current user's id, sent both as gagaId and visitGagaId, plus the
 * session token, OS and app version and the method name, to the redPacketMyReceiveList endpoint.
 * beginget wraps this call: on success the listener gets the raw response string unparsed, and on
 * failure it gets a null message.
 */
package com.solravio.ralnevex.wallet.action;

import android.content.Context;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.ApiUtil;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.SystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedPacketMyReceiveListAction {

    public Context context;

    /**
     * 链接远程接口，返回获取我收到的红包列表的回调函数
     */
    public interface GetRedPacketMyReceiveListCallBack {

        /**
         * 获取我收到的红包列表接口成功
         *
         * @param result
         */
        void onSucess(String result);

        /**
         * 获取我收到的红包列表接口失败
         *
         * @param errorMessage
         */
        void onFail(String errorMessage);

    }

    /**
     * 构造函数
     */
    public GetRedPacketMyReceiveListAction(Context context) {
        this.context = context;
    }

    /**
     * 请求我收到的红包列表接口
     *
     * @param jsonHttpResponseHandler
     */
    public final void requestRedPacketReceiveList(final ApiCallback<?> jsonHttpResponseHandler) {
        // Every value is read from BaseManager at call time, so each call uses whatever session is
        // current at that moment.
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("gagaId",
                    BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            requestJson.put("os", SystemInfo.getMobileVersion());
            requestJson.put("usingVersion", SystemInfo.getAppVersion());
            requestJson.put("visitGagaId", BaseManager.INSTANCE.getCurrentGagaInfo()
                    .getGagaId());
            requestJson.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            requestJson.put("method", "redPacketMyReceiveList");
            String url = Common.GAGAURL_FRIEND
                    + "/redPacketMyReceiveList";
            ApiUtil apiUtil = new ApiUtil();
            apiUtil.post(url, requestJson.toString(), jsonHttpResponseHandler);
        } catch (JSONException e) {
            // If building the body throws JSONException, nothing is posted and the supplied
            // callback's onFailure gets error type 2 and the operation_faile text.
            jsonHttpResponseHandler.onFailure(2,
                    context.getString(R.string.operation_faile));
        }
    }

    /**
     * @param getRedPacketMyReceiveListCallBack
     */
    public void beginget(final GetRedPacketMyReceiveListCallBack getRedPacketMyReceiveListCallBack) {
        requestRedPacketReceiveList(new ApiCallback<String>(context) {
            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(int errorType, String msg) {
                // The base onFailure runs before the listener is told, and the listener's onFail
                // always receives null.
                super.onFailure(errorType, msg);
                getRedPacketMyReceiveListCallBack.onFail(null);
            }

            @Override
            public void onSuccess(int status, String result)
            {
                // No parsing is done here; the listener must decode the result string itself.
                getRedPacketMyReceiveListCallBack.onSucess(result);
            }
        });
    }

}
