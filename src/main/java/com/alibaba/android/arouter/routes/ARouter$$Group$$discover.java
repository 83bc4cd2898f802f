/*
 * Registers the single "discover" route, mapping a three-segment path to DianZanListActivity with
 * no expected extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.chat.ai.likes.DianZanListActivity;

import java.util.Map;

public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is "discover", taken from the first path segment only; the extra "likes" segment
    // is just part of the key.
    atlas.put("/discover/likes/DianZanListActivity", RouteMeta.build(RouteType.ACTIVITY, DianZanListActivity.class, "/discover/likes/dianzanlistactivity", "discover", null, -1, Integer.MIN_VALUE));
  }
}
