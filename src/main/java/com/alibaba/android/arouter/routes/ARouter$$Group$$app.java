/*
 * Registers the twenty-three routes of the "app" group into the map passed to loadInto, each keyed
 * by a path beginning with /app/. Twenty-one point at activities, one at a fragment and one at a
 * provider, and every entry passes null for its parameter map, so none declares extras to be
 * filled from the route. All use priority -1 and extra Integer.MIN_VALUE. The class keeps no state
 * and depends on no call order: it only writes into whatever atlas it is given, so the caller owns
 * that map and everything put into it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.active.H5Fragment;
import com.solravio.ralnevex.ads.UpdateTipsActivity;
import com.solravio.ralnevex.chat.surprise.SurpriseAvtivity;
import com.solravio.ralnevex.config.ConfigActivity;
import com.solravio.ralnevex.gift.shopGiftsPay.ShopGiftsPayActivity;
import com.solravio.ralnevex.me.ActiveDetialActivity;
import com.solravio.ralnevex.me.ActiveUserActivity;
import com.solravio.ralnevex.me.BuyVIPAndSeniormemberActivity;
import com.solravio.ralnevex.me.RechargeVideoActivity;
import com.solravio.ralnevex.me.SexActivity;
import com.solravio.ralnevex.me.attention.AiAttentionActivity;
import com.solravio.ralnevex.me.edit.EditInfoActivity;
import com.solravio.ralnevex.me.secretchat.SecretChatSettingsActivity;
import com.solravio.ralnevex.me.tasks.TaskCenterActivity;
import com.solravio.ralnevex.me.translate.BuyTranslateActivity;
import com.solravio.ralnevex.me.vip.VipDesActivity;
import com.solravio.ralnevex.service.MainServiceImpl;
import com.solravio.ralnevex.splash.LaunchActivity;
import com.solravio.ralnevex.ui.search.SearchActivity;
import com.solravio.ralnevex.wallet.activity.PayManageHelpCenterActivity;
import com.solravio.ralnevex.wallet.activity.RechargeActivity;
import com.solravio.ralnevex.wallet.activity.RecordActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Each put replaces any earlier value under the same key, so calling this twice leaves the atlas
   * with the same twenty-three paths, not forty-six. Paths from other groups are left untouched
   * because every key here begins with /app/.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As in every entry, the map key keeps its capitals while the path inside the RouteMeta is
    // lower-cased, so a lookup has to use the key string exactly, including its spelling.
    atlas.put("/app/ActiveDetialActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveDetialActivity.class, "/app/activedetialactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ActiveUserActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveUserActivity.class, "/app/activeuseractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AiAttentionActivity", RouteMeta.build(RouteType.ACTIVITY, AiAttentionActivity.class, "/app/aiattentionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/BuyTranslateActivity", RouteMeta.build(RouteType.ACTIVITY, BuyTranslateActivity.class, "/app/buytranslateactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/BuyVIPAndSeniormemberActivity", RouteMeta.build(RouteType.ACTIVITY, BuyVIPAndSeniormemberActivity.class, "/app/buyvipandseniormemberactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ConfigActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigActivity.class, "/app/configactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/EditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/app/editinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // The only FRAGMENT in this group; the router hands back an instance of the class rather than
    // starting a screen, so it must be shown by the caller.
    atlas.put("/app/H5Fragment", RouteMeta.build(RouteType.FRAGMENT, H5Fragment.class, "/app/h5fragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LaunchActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/app/launchactivity", "app", null, -1, Integer.MIN_VALUE));
    // Registered as a PROVIDER, so the router treats MainServiceImpl as a service object to
    // obtain, not a screen to start; it is the one non-UI route in this group.
    atlas.put("/app/MainServiceImpl", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/app/mainserviceimpl", "app", null, -1, Integer.MIN_VALUE));
    // The route name MenuActivity resolves to MainActivity, so anything navigating to the main
    // screen must use this path, not one built from the class name.
    atlas.put("/app/MenuActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/menuactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PayManageHelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PayManageHelpCenterActivity.class, "/app/paymanagehelpcenteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/app/rechargeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RechargeVideoActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeVideoActivity.class, "/app/rechargevideoactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/app/recordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/searchactivity", "app", null, -1, Integer.MIN_VALUE));
    // The route name SecretChatActivity resolves to SecretChatSettingsActivity; renaming either
    // side alone will not break the other, since only the string key is matched.
    atlas.put("/app/SecretChatActivity", RouteMeta.build(RouteType.ACTIVITY, SecretChatSettingsActivity.class, "/app/secretchatactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SexActivity", RouteMeta.build(RouteType.ACTIVITY, SexActivity.class, "/app/sexactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ShopGiftsPayActivity", RouteMeta.build(RouteType.ACTIVITY, ShopGiftsPayActivity.class, "/app/shopgiftspayactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SurpriseAvtivity", RouteMeta.build(RouteType.ACTIVITY, SurpriseAvtivity.class, "/app/surpriseavtivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/app/taskcenteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UpdateTipsActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateTipsActivity.class, "/app/updatetipsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VipDesActivity", RouteMeta.build(RouteType.ACTIVITY, VipDesActivity.class, "/app/vipdesactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
