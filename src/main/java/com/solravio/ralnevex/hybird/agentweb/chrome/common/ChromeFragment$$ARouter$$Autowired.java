/*
 * Copies ChromeFragment's routed extras from its arguments bundle into its @Autowired fields when
 * onCreate calls ARouter's inject. Each lookup passes the field's current value as the default, so
 * a key absent from the bundle leaves that field unchanged; for example, toolbarVisible stays
 * false. getArguments() is read directly, so the arguments must be set before injection.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChromeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChromeFragment substitute = (ChromeFragment)target;
    substitute.contentUrl = substitute.getArguments().getString("content", substitute.contentUrl);
    substitute.toolbarVisible = substitute.getArguments().getBoolean("showToolbar", substitute.toolbarVisible);
    substitute.pageTitle = substitute.getArguments().getString("title", substitute.pageTitle);
    substitute.shareImageUrl = substitute.getArguments().getString("imageUrl", substitute.shareImageUrl);
    substitute.jsBridgeParameter = substitute.getArguments().getString("parameter", substitute.jsBridgeParameter);
  }
}
