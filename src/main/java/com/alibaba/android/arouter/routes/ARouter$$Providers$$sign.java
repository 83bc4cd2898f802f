/*
 * Adds one entry to ARouter's provider index that maps the SignService interface name to
 * SignServiceImpl. Its path, "/sign/SignServiceImpl", is the key under which ARouter$$Group$$sign
 * registers the same class as a PROVIDER route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solravio.ralnevex.sign.service.SignServiceImpl;

import java.util.Map;

/**
 * Provider index for group "sign": finds a service implementation by its interface name.
 */
public class ARouter$$Providers$$sign implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solravio.ralnevex.base.service.sign.SignService", RouteMeta.build(RouteType.PROVIDER, SignServiceImpl.class, "/sign/SignServiceImpl", "sign", null, -1, Integer.MIN_VALUE));
  }
}
