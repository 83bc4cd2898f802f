/*
 * Receives the recharge-package response for a RechargeListHelper. On code 0 it stores the
 * response on the helper's activity and adds the stored list to the helper; other codes are
 * ignored, and failures go to ApiCallback's own handling.
 */
package com.solravio.ralnevex.me.advert;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsRechargeBean;

public class RechargeListCallback extends ApiCallback<AdsRechargeBean> {

    private final RechargeListHelper listHelper;

    public RechargeListCallback(RechargeListHelper listHelper) {
        this.listHelper = listHelper;
    }

    @Override
    public void onSuccess(int code, AdsRechargeBean result) {

        if (code == 0) {
            listHelper.activity.setRechargeBean(result);
            // Reads the list back from the activity, so the grid shows the same list the pay
            // button indexes into.
            listHelper.addDatas(listHelper.activity.getRechargeBean().getData());
        }
    }

    @Override
    public void onFailure(int errorType, String msg) {
        super.onFailure(errorType, msg);
    }
}
