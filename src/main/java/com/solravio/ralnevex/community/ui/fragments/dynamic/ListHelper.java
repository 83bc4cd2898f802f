/*
 * Loads pages for the feed. For type 0, the first page comes through CacheManager and later pages
 * come from ZoneSquareList with the cached query time. Other types use getZoneGaGa. Each source
 * has its own callback, which feeds results back into this helper.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.cache.CacheManager;
import com.solravio.ralnevex.community.R;

public class ListHelper extends GlobalCircleListViewHelper {

    public final GlobalCircleListFragment fragment;

    public ListHelper(GlobalCircleListFragment fragment, View view, AppCompatActivity host, int mode) {
        super(view, host, mode);
        this.fragment = fragment;
    }

    @Override
    public void loadList() {
        // The empty view is inflated once and reused on later loads.
        if (emptyView == null) {
            emptyView = GlobalCircleListFragment.getHostActivity(fragment).getLayoutInflater().inflate(R.layout.layout_empty, null);
        }
        if (fragment.type == 0) {
            if (pageNo == 1) {
                CacheManager.getInstance().getCircleIndexList(new FirstPageCallback(this));
            } else {
                if (pageNo >= 2) {//从第二页起需要登录
                    // Without login, sign-in opens and no request is made.
                    if (!BaseManager.isLogined()) {
                        JumpSignUtils.INSTANCE.toLogin(fragment.getActivity());
                        return;
                    }
                }
                // Passes the query time that FirstPageCallback saved from the first page.
                BaseApi.getInstance().ZoneSquareList(pageNo, new ZoneListCallback(this), CacheManager.getInstance().getQueryTime());
            }
        } else {
            BaseApi.getInstance().getZoneGaGa(pageNo + "", new GaGaListCallback(this));
        }
    }

}
