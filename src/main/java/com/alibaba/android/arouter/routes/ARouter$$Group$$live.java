/*
 * Registers the nine routes of the "live" group into the supplied atlas: seven activities, one
 * fragment and one provider, all keyed by /live/ paths with priority -1 and extra
 * Integer.MIN_VALUE. Only the two audience routes declare expected extras, and the remaining seven
 * pass null. The class keeps no state and writes only into the atlas it is handed, so the caller
 * decides when the group is loaded and owns the result.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnevex.live.service.LiveServiceImpl;
import com.ralnevex.live.ui.CompensationRecordActivity;
import com.ralnevex.live.ui.WithdrawActivity;
import com.ralnevex.live.ui.WithdrawRecordActivity;
import com.ralnevex.live.ui.anchor.AnchorAuthenticationAvtivity;
import com.ralnevex.live.ui.anchor.LiveCameraAnchorActivity;
import com.ralnevex.live.ui.anchor.TradeUnionSelectActivity;
import com.ralnevex.live.ui.audience.LiveAudienceFragment;
import com.ralnevex.live.ui.audience.LiveAudienceListActivity;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  /**
   * Each put replaces any earlier value under the same key, so loading the group again does not
   * duplicate routes.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the class share the spelling "Avtivity", and the path stored inside the
    // RouteMeta is that key lower-cased.
    atlas.put("/live/AnchorAuthenticationAvtivity", RouteMeta.build(RouteType.ACTIVITY, AnchorAuthenticationAvtivity.class, "/live/anchorauthenticationavtivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/CompensationRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CompensationRecordActivity.class, "/live/compensationrecordactivity", "live", null, -1, Integer.MIN_VALUE));
    // The fragment and the list activity below declare identical extras: fromType with type code
    // 3, and chatRoomId and anchorId with code 8, so fromType is read differently from the two
    // ids. Each route builds its own separate map, so changing one declaration does not change the
    // other.
    atlas.put("/live/LiveAudienceFragment", RouteMeta.build(RouteType.FRAGMENT, LiveAudienceFragment.class, "/live/liveaudiencefragment", "live", new java.util.HashMap<String, Integer>() {{put("fromType", 3); put("chatRoomId", 8); put("anchorId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveAudienceListActivity", RouteMeta.build(RouteType.ACTIVITY, LiveAudienceListActivity.class, "/live/liveaudiencelistactivity", "live", new java.util.HashMap<String, Integer>() {{put("fromType", 3); put("chatRoomId", 8); put("anchorId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveCameraAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, LiveCameraAnchorActivity.class, "/live/livecameraanchoractivity", "live", null, -1, Integer.MIN_VALUE));
    // Registered as a PROVIDER, so the router hands back a LiveServiceImpl object rather than
    // opening a screen; it is the only non-UI route here.
    atlas.put("/live/LiveServiceImpl", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/live/liveserviceimpl", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/TradeUnionSelectActivity", RouteMeta.build(RouteType.ACTIVITY, TradeUnionSelectActivity.class, "/live/tradeunionselectactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/live/withdrawactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/WithdrawRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordActivity.class, "/live/withdrawrecordactivity", "live", null, -1, Integer.MIN_VALUE));
  }
}
