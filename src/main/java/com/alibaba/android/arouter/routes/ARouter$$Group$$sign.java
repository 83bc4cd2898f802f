/*
 * Fills ARouter's route map for the "sign" group with two activity routes that declare parameters
 * and one provider route for SignServiceImpl. The provider route's path is the one
 * ARouter$$Providers$$sign stores for the SignService interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.sign.service.SignServiceImpl;
import com.solravio.ralnevex.sign.ui.activity.SignMixActivity;
import com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity;

import java.util.Map;

/**
 * Route table for group "sign". SignMixOldActivity declares the same path as SignMixActivity; the
 * path opens SignMixActivity.
 */
public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lists the seven extras SignMixActivity takes, each with an integer type code. The anonymous
    // HashMap's initializer runs these puts every time loadInto is called.
    atlas.put("/sign/SignMixActivity", RouteMeta.build(RouteType.ACTIVITY, SignMixActivity.class, "/sign/signmixactivity", "sign", new java.util.HashMap<String, Integer>() {{put("exit", 0); put("enableAuth", 0); put("thirdId", 8); put("thirdType", 8); put("setPhone", 8); put("setEmail", 8); put("current", 3); }}, -1, Integer.MIN_VALUE));
    // Builds a fresh parameter map with four extras on each loadInto call, the same way as the
    // route above.
    atlas.put("/sign/SignPerfectInfoChinaActivity", RouteMeta.build(RouteType.ACTIVITY, SignPerfectInfoChinaActivity.class, "/sign/signperfectinfochinaactivity", "sign", new java.util.HashMap<String, Integer>() {{put("gagaId", 8); put("token", 8); put("currentLoginInfo", 8); put("gagaShortId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sign/SignServiceImpl", RouteMeta.build(RouteType.PROVIDER, SignServiceImpl.class, "/sign/signserviceimpl", "sign", null, -1, Integer.MIN_VALUE));
  }
}
