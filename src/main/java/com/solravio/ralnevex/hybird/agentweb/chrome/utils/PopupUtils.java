/*
 * Builds the entry lists for the browser's popup menus and its translation choices, with labels
 * from string resources and icons from drawables. The two menu builders append to the list they
 * are given, or to a new list when it is null, and return that same list. Calling them twice on
 * one list therefore duplicates every entry. Share entries depend on a switch read from
 * SwitchManger and on which apps ShareUtils reports as installed.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.utils;

import android.app.Activity;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.PopFuncBean;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.TranslateItemBean;
import com.dalvotor.lib.share.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupUtils {

    /**
     * Adds five entries after any the caller already added, always in the order report, copy link,
     * refresh, search, font.
     */
    public static List<PopFuncBean> getFuncListData(Activity activity, List<PopFuncBean> customFuncListData) {

        if (customFuncListData == null)
            customFuncListData = new ArrayList<>();

        customFuncListData.add(new PopFuncBean("report", activity.getString(R.string.againsttoptitle), R.drawable.browser_ic_report, 0));
        customFuncListData.add(new PopFuncBean("copy_link", activity.getString(R.string.browser_copy_link), R.drawable.browser_ic_copy_link, 0));
        customFuncListData.add(new PopFuncBean("refresh", activity.getString(R.string.browser_refresh), R.drawable.browser_ic_refresh, 0));
        customFuncListData.add(new PopFuncBean("search", activity.getString(R.string.browser_search), R.drawable.browser_ic_search, 0));
        customFuncListData.add(new PopFuncBean("font", activity.getString(R.string.browser_font), R.drawable.browser_ic_font, 0));
        return customFuncListData;
    }

    /**
     * Yields between three and eight new entries. Send-to-friends and global-circle always come
     * first, and more always comes last.
     */
    public static List<PopFuncBean> getShareListData(Activity activity, List<PopFuncBean> shareFuncListData) {

        if (shareFuncListData == null)
            shareFuncListData = new ArrayList<>();

        shareFuncListData.add(new PopFuncBean("send_friends", activity.getString(R.string.share_to_friend), R.drawable.browser_ic_send_to_friend, 0));
        shareFuncListData.add(new PopFuncBean("global_circle", activity.getString(R.string.international_circle), R.drawable.browser_ic_global_circle, 0));
        // The switch key depends on BaseManager.isGaGa(), and false is passed as the default
        // value, so the Facebook entry appears only when the switch reads true.
        if (SwitchManger.INSTANCE.getSwitchByKey(BaseManager.isGaGa() ? "facebookByGaGa" : "facebookByGaGaHi", false)) {
            shareFuncListData.add(new PopFuncBean("facebook", activity.getString(R.string.facebook), R.drawable.browser_ic_facebook, 0));
        }
        if (ShareUtils.isTwitterInstalled(activity))
            shareFuncListData.add(new PopFuncBean("twitter", activity.getString(R.string.browser_twitter), R.drawable.browser_ic_twitter, 0));
        if (ShareUtils.isQQInstalled(activity))
            shareFuncListData.add(new PopFuncBean("qq", activity.getString(R.string.qq), R.drawable.browser_ic_qq, 0));
        // A single installed check adds two entries, wechat and wechat_circle.
        if (ShareUtils.isWechatInstalled(activity)) {
            shareFuncListData.add(new PopFuncBean("wechat", activity.getString(R.string.browser_wechat), R.drawable.browser_ic_wechat, 0));
            shareFuncListData.add(new PopFuncBean("wechat_circle", activity.getString(R.string.friends_circle), R.drawable.browser_ic_wechat_circle, 0));
        }
        shareFuncListData.add(new PopFuncBean("more", activity.getString(R.string.browser_more), R.drawable.browser_ic_more, 0));

        return shareFuncListData;
    }

    /**
     * Only builds and returns the list; it shows nothing itself. It always returns eight items in
     * a fixed order, pairing Common.languages_server entries 0 to 7 with a short code and a
     * native-language label. Common.languages_server must therefore hold at least eight entries,
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static List<TranslateItemBean> showTranslatePop(String url) {

        List<TranslateItemBean> items = new ArrayList<>();
        items.add(new TranslateItemBean(Common.languages_server[0], url, "zh", "简体中文"));
        items.add(new TranslateItemBean(Common.languages_server[1], url, "tw", "繁体中文"));
        items.add(new TranslateItemBean(Common.languages_server[2], url, "en", "English"));
        items.add(new TranslateItemBean(Common.languages_server[3], url, "ja", "日本語"));
        items.add(new TranslateItemBean(Common.languages_server[4], url, "ko", "한국어"));
        items.add(new TranslateItemBean(Common.languages_server[5], url, "de", "Deutsch"));
        items.add(new TranslateItemBean(Common.languages_server[6], url, "ru", "русский"));
        items.add(new TranslateItemBean(Common.languages_server[7], url, "es", "Español"));
        return items;
    }

}
