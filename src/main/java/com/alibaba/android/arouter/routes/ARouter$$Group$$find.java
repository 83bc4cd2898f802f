/*
 * Registers the single "find" route, a PROVIDER pointing at FindServiceImpl, so the router
 * supplies that service object rather than opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.chat.ai.service.FindServiceImpl;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lower case; lookups use the key.
    atlas.put("/find/FindServiceImpl", RouteMeta.build(RouteType.PROVIDER, FindServiceImpl.class, "/find/findserviceimpl", "find", null, -1, Integer.MIN_VALUE));
  }
}
