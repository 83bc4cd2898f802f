/*
 * Registers the three routes of the "hybird" group: one activity, one fragment that declares five
 * expected extras, and one provider. The group and path prefix are spelled "hybird", and every
 * lookup must use that spelling.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.hybird.agentweb.chrome.common.ChromeActivity;
import com.solravio.ralnevex.hybird.agentweb.chrome.common.ChromeFragment;
import com.solravio.ralnevex.hybird.agentweb.chrome.service.ChromeServiceImpl;

import java.util.Map;

public class ARouter$$Group$$hybird implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hybird/ChromeActivity", RouteMeta.build(RouteType.ACTIVITY, ChromeActivity.class, "/hybird/chromeactivity", "hybird", null, -1, Integer.MIN_VALUE));
    // showToolbar carries type code 0 while the four text-like extras carry 8, so it is read
    // differently from the others; the fragment instance is returned to the caller to be shown.
    atlas.put("/hybird/ChromeFragment", RouteMeta.build(RouteType.FRAGMENT, ChromeFragment.class, "/hybird/chromefragment", "hybird", new java.util.HashMap<String, Integer>() {{put("showToolbar", 0); put("imageUrl", 8); put("parameter", 8); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // Registered as a PROVIDER, so the router returns a ChromeServiceImpl object instead of
    // starting anything.
    atlas.put("/hybird/ChromeServiceImpl", RouteMeta.build(RouteType.PROVIDER, ChromeServiceImpl.class, "/hybird/chromeserviceimpl", "hybird", null, -1, Integer.MIN_VALUE));
  }
}
