/*
 * Fetches VIP commodity lists by type and caches them in memory. getVipDataList picks the cache
 * for type 20 or 10, or a shared one for any other type. deliverVipList returns a non-empty cache
 * at once and otherwise calls requestVipList. A successful response is parsed, sorted by month in
 * descending order and stored in place of that cache before the listener gets it; a failure shows
 * a toast and passes null.
 */
package com.solravio.ralnevex.me.vip;

import android.app.Activity;
import android.text.TextUtils;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;
import com.solravio.ralnevex.base.sys.pojo.VIPListInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class VipUpdateAction extends BaseAction{

    private OnVipUpdateListener listener;
    /**
     * Used for every type except 10 and 20, so those types share one cached list.
     */
    private List<VIPCommodityInfo> defaultCommodities = new ArrayList<>();
    private List<VIPCommodityInfo> type20Commodities = new ArrayList<>();
    private List<VIPCommodityInfo> type10Commodities = new ArrayList<>();

    public VipUpdateAction(Activity activity, OnVipUpdateListener l) {
        super(activity);
        listener = l;
    }

    private void deliverVipList(List<VIPCommodityInfo> list, int type) {

        // An empty cache counts as not loaded, so a type whose response had no items is requested
        // again on every call.
        if (list.size() > 0) {
            if (listener != null) {
                listener.onVipInfoCallback(list, type);
            }
        } else {
            requestVipList(type);
        }
    }

    private void requestVipList(final int type) {
        BaseApi.getInstance().gagaVipList(type, new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                CustomToast.showMessage(msg);
                if (listener != null) {
                    // A null list here tells the listener the request failed.
                    listener.onVipInfoCallback(null, type);
                }
            }

            @Override
            public void onSuccess(int code, String msg) throws JSONException {
                LogUtils.d("BBVVPPSS VipList: " + msg);
                VIPListInfo info = GsonUtils.fromJson(msg, VIPListInfo.class);
                List<VIPCommodityInfo> tempList = new ArrayList<>();
                // A missing body or list leaves tempList empty, which still replaces the cache.
                if (info != null && info.getList() != null) {
                    tempList.addAll(info.getList());
                }

                // 按月份降序排序后缓存
                switch (type) {
                    case 20:
                        // The listener gets the cache object itself, so the list it holds is
                        // cleared and refilled by the next response for the same type.
                        type20Commodities.clear();
                        type20Commodities.addAll(sortByMonth(tempList));
                        if (listener != null) {
                            listener.onVipInfoCallback(type20Commodities, type);
                        }
                        break;
                    case 10:
                        type10Commodities.clear();
                        type10Commodities.addAll(sortByMonth(tempList));
                        if (listener != null) {
                            listener.onVipInfoCallback(type10Commodities, type);
                        }
                        break;
                    default:
                        defaultCommodities.clear();
                        defaultCommodities.addAll(sortByMonth(tempList));
                        if (listener != null) {
                            listener.onVipInfoCallback(defaultCommodities, type);
                        }
                }
            }
        });
    }

    private List<VIPCommodityInfo> sortByMonth(List<VIPCommodityInfo> list) {
        Collections.sort(list, (o1, o2) -> {
            String month1 = o1.getMonth();
            String month2 = o2.getMonth();

            // Missing or non-digit months count as 0 and sort after any positive month: "12", "",
            // "3" become "12", "3", "".
            int m1 = 0;
            int m2 = 0;
            if (!TextUtils.isEmpty(month1) && TextUtils.isDigitsOnly(month1)) {
                m1 = Integer.parseInt(month1);
            }

            if (!TextUtils.isEmpty(month2) && TextUtils.isDigitsOnly(month2)) {
                m2 = Integer.parseInt(month2);
            }
            return m2 - m1;
        });
        // Sorts in place and returns the same list.
        return list;
    }

    // 获取对应 VIP 类型数据列表
    public void getVipDataList(int vipType) {
        switch (vipType) {
            case 20:
                deliverVipList(type20Commodities, vipType);
                break;
            case 10:
                deliverVipList(type10Commodities, vipType);
                break;
            default:
                deliverVipList(defaultCommodities, vipType);
        }
    }

    public interface OnVipUpdateListener {
        /**
         * list is null after a failed request; type echoes the requested type.
         */
        void onVipInfoCallback(List<VIPCommodityInfo> list, int type);
    }

}
