/*
 * Provides lists of translation goods for two categories and caches each list per instance.
 * getTransDataList gives the cached list to the listener when it has entries. Otherwise
 * fetchTranslateInfo requests the list from the server with the user's language id, parses the
 * "chars" array with Gson, replaces the matching cache and passes it on. On failure the listener
 * receives null. The listener is optional; without one, results are still cached but not
 * delivered.
 */
package com.solravio.ralnevex.me.translate;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation;
import com.solravio.ralnevex.base.sys.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslateUpdateAction extends BaseAction {
    public List<GoodsTranslation> goodsList = new ArrayList<>();
    public List<GoodsTranslation> vipGoodsList = new ArrayList<>();
    public OnTranslateUpdateListener listener;

    public TranslateUpdateAction(Activity activity) {
        super(activity);
    }

    public void getTransDataList(int vipType) {
        if (vipType == 0) {
            notifyTranslateInfo(goodsList, vipType);
        } else {
            notifyTranslateInfo(vipGoodsList, vipType);
        }
    }

    public final void notifyTranslateInfo(List<GoodsTranslation> dataList, int vipType) {
        // Only an empty cache leads to a fetch, so a server reply with an empty list is requested
        // again on every call.
        if (dataList.size() > 0) {
            if (listener != null) {
                listener.getTranslateInfo(dataList, vipType);
            }
        } else {
            fetchTranslateInfo(vipType);
        }

    }

    public final void fetchTranslateInfo(final int vipType) {
        String currentLangId = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        BaseApi.getInstance().GoodsTransationCurrencyList(vipType, currentLangId, new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                CustomToast.showMessage(error);
                // 数据结果回调
                if (listener != null) {
                    // Null here means failure, so the listener must handle a null list.
                    listener.getTranslateInfo(null, vipType);
                }
            }

            @Override
            public void onSuccess(int code, String response) throws JSONException {
                // getJSONArray throws JSONException when "chars" is missing or not an array, and
                // onSuccess lets that exception propagate.
                JSONObject object = new JSONObject(response);
                Gson gson = new Gson();
                List<GoodsTranslation> translationList = gson.fromJson(object.getJSONArray("chars").toString(), new TypeToken<List<GoodsTranslation>>() {
                }.getType());
                // =0 流量  =1 vip
                if (vipType != 1) {
                    // The cache is cleared and refilled, so it is replaced rather than appended.
                    // The same list object is passed on, so a listener that keeps it also sees
                    // later replacements.
                    goodsList.clear();
                    goodsList.addAll(translationList);
                    if (listener != null) {
                        listener.getTranslateInfo(goodsList, vipType);
                    }

                } else {
                    vipGoodsList.clear();
                    vipGoodsList.addAll(translationList);
                    if (listener != null) {
                        listener.getTranslateInfo(vipGoodsList, vipType);
                    }

                }
            }
        });
    }

    public void setOnTranslateUpdateListener(OnTranslateUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnTranslateUpdateListener {
        void getTranslateInfo(List<GoodsTranslation> data, int vipType);
    }
}
