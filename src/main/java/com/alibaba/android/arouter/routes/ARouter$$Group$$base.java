/*
 * Registers the four routes of the "base" group, each an activity keyed by a /base/ path. Two
 * entries declare expected extras through inline maps of name to type code, and the other two pass
 * null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.base.h5.H5HelpActivity;
import com.solravio.ralnevex.base.ui.CountryListActivity;
import com.solravio.ralnevex.base.ui.ImagePagerActivity;
import com.solravio.ralnevex.base.ui.JsBridgeWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/CountryListActivity", RouteMeta.build(RouteType.ACTIVITY, CountryListActivity.class, "/base/countrylistactivity", "base", null, -1, Integer.MIN_VALUE));
    // Both expected extras, title and url, share type code 8, so they are read the same way when
    // the screen is opened.
    atlas.put("/base/H5HelpActivity", RouteMeta.build(RouteType.ACTIVITY, H5HelpActivity.class, "/base/h5helpactivity", "base", new java.util.HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/ImagePagerActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePagerActivity.class, "/base/imagepageractivity", "base", null, -1, Integer.MIN_VALUE));
    // Declares a single expected extra, requestBody, with the same code 8 used for the
    // H5HelpActivity extras above.
    atlas.put("/base/JsBridgeWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, JsBridgeWebViewActivity.class, "/base/jsbridgewebviewactivity", "base", new java.util.HashMap<String, Integer>() {{put("requestBody", 8); }}, -1, Integer.MIN_VALUE));
  }
}
