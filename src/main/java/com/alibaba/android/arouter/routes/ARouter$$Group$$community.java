/*
 * Registers the two activity routes of the "community" group into the supplied atlas, keyed by
 * /community/ paths, with no expected extras, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.community.ui.CircleDetailActivity;
import com.solravio.ralnevex.community.ui.WriteMoodActivity;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * Writes with Map.put only, so repeated calls simply overwrite these same two keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/community/CircleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CircleDetailActivity.class, "/community/circledetailactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/WriteMoodActivity", RouteMeta.build(RouteType.ACTIVITY, WriteMoodActivity.class, "/community/writemoodactivity", "community", null, -1, Integer.MIN_VALUE));
  }
}
