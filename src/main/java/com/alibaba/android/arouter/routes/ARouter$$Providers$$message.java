/*
 * Adds one entry to ARouter's provider index that maps the ChatService interface name to
 * ChatServiceImpl. Its path, "/message/ChatServiceImpl", is the key under which
 * ARouter$$Group$$message registers the same class as a PROVIDER route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solravio.ralnevex.chat.real.service.ChatServiceImpl;

import java.util.Map;

/**
 * Provider index for group "message": finds a service implementation by its interface name.
 */
public class ARouter$$Providers$$message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solravio.ralnevex.base.service.chat.service.ChatService", RouteMeta.build(RouteType.PROVIDER, ChatServiceImpl.class, "/message/ChatServiceImpl", "message", null, -1, Integer.MIN_VALUE));
  }
}
