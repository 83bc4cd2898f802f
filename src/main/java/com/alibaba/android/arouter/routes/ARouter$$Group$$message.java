/*
 * Fills ARouter's route map for the "message" group, the group that ARouter$$Root$$message points
 * to this class for. Each entry is keyed by the path as declared, in its original case. The
 * RouteMeta stores the same path lower-cased, along with the target class, the route type and the
 * group name. Ten entries open activities, and one, ChatServiceImpl, is a provider that
 * ARouter$$Providers$$message also indexes by its service interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.service.ChatServiceImpl;
import com.solravio.ralnevex.chat.real.ui.activity.AgainstNewActivity;
import com.solravio.ralnevex.chat.real.ui.activity.ChatConfigActivity;
import com.solravio.ralnevex.chat.real.ui.activity.ChatSendRewardActivity;
import com.solravio.ralnevex.chat.real.ui.activity.FollowActivity;
import com.solravio.ralnevex.chat.real.ui.activity.NoticeMvpActivity;
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.EmoticonRecommendActivity;
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.MyEmoticonActivity;
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.NewFaceShopActivity;
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.NewFaceShopDetailActivity;

import java.util.Map;

/**
 * Route table for group "message".
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Only adds entries to the given map; by Map.put, an entry already there under the same path is
   * replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every route in the shown tables passes -1 and Integer.MIN_VALUE as the last two arguments,
    // so a new route follows the same pattern.
    atlas.put("/message/AgainstNewActivity", RouteMeta.build(RouteType.ACTIVITY, AgainstNewActivity.class, "/message/againstnewactivity", "message", null, -1, Integer.MIN_VALUE));
    // The parameter map is filled by the instance initializer of an anonymous HashMap subclass,
    // and it pairs each extra ChatActivity takes with an integer type code; routes given null
    // declare no parameters.
    atlas.put("/message/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/message/chatactivity", "message", new java.util.HashMap<String, Integer>() {{put("isGroup", 0); put("chatGaGaId", 8); put("chatImId", 8); put("chatNick", 8); put("chatHeadUrl", 8); put("sex", 8); put("extra", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/ChatConfigActivity", RouteMeta.build(RouteType.ACTIVITY, ChatConfigActivity.class, "/message/chatconfigactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/ChatSendRewardActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSendRewardActivity.class, "/message/chatsendrewardactivity", "message", null, -1, Integer.MIN_VALUE));
    // Registered as PROVIDER, not ACTIVITY, so this path resolves to a service class. The provider
    // index for "message" stores this same path for ChatServiceImpl.
    atlas.put("/message/ChatServiceImpl", RouteMeta.build(RouteType.PROVIDER, ChatServiceImpl.class, "/message/chatserviceimpl", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/EmoticonRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, EmoticonRecommendActivity.class, "/message/emoticonrecommendactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/message/followactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/MyEmoticonActivity", RouteMeta.build(RouteType.ACTIVITY, MyEmoticonActivity.class, "/message/myemoticonactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NoticeMvpActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeMvpActivity.class, "/message/noticemvpactivity", "message", null, -1, Integer.MIN_VALUE));
    // Each key appears once in this table, so the order of the puts has no effect on the result.
    atlas.put("/message/NewFaceShopActivity", RouteMeta.build(RouteType.ACTIVITY, NewFaceShopActivity.class, "/message/newfaceshopactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NewFaceShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewFaceShopDetailActivity.class, "/message/newfaceshopdetailactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
