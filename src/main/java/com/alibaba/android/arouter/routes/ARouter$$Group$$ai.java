/*
 * Registers the eleven routes of the "ai" group into a caller-supplied map, keyed by path string,
 * each entry pointing at an activity or fragment class together with its route metadata. loadInto
 * is the only member: it writes into the atlas it is handed and keeps no state of its own, so a
 * second call only replaces each entry with an equal one. Every entry uses priority -1 and extra
 * Integer.MIN_VALUE, and eight of the eleven pass null because they declare no expected extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solravio.ralnevex.chat.ai.AiRoleListFragment;
import com.solravio.ralnevex.chat.ai.ChatAiActivity;
import com.solravio.ralnevex.chat.ai.ui.AiBgListActivity;
import com.solravio.ralnevex.chat.ai.ui.AiBgSetActivity;
import com.solravio.ralnevex.chat.ai.ui.AiCreateActivity;
import com.solravio.ralnevex.chat.ai.ui.AiMyRoleActivity;
import com.solravio.ralnevex.chat.ai.ui.AiNoticeMvpActivity;
import com.solravio.ralnevex.chat.ai.ui.AiPersonalActivity;
import com.solravio.ralnevex.chat.ai.ui.AiVoiceSelectActivity;
import com.solravio.ralnevex.chat.ai.ui.PeopleCenterActivity;
import com.solravio.ralnevex.chat.ai.ui.relation.AiRelationActivity;

import java.util.Map;

public class ARouter$$Group$$ai implements IRouteGroup {
  /**
   * Entries go in through Map.put, so a path already present in the atlas is overwritten rather
   * than duplicated; the atlas must be non-null and writable.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps capitals such as AIBGLIST while the path stored inside the RouteMeta is all
    // lower case, so only the key string exactly as written finds this entry.
    atlas.put("/ai/AIBGLISTActivity", RouteMeta.build(RouteType.ACTIVITY, AiBgListActivity.class, "/ai/aibglistactivity", "ai", null, -1, Integer.MIN_VALUE));
    atlas.put("/ai/AIBGSETActivity", RouteMeta.build(RouteType.ACTIVITY, AiBgSetActivity.class, "/ai/aibgsetactivity", "ai", null, -1, Integer.MIN_VALUE));
    // Registered as a FRAGMENT, and the route name AiListFragment differs from the class it
    // resolves to, AiRoleListFragment, so look it up by path, not by class name.
    atlas.put("/ai/AiListFragment", RouteMeta.build(RouteType.FRAGMENT, AiRoleListFragment.class, "/ai/ailistfragment", "ai", null, -1, Integer.MIN_VALUE));
    atlas.put("/ai/AiNoticeMvpActivity", RouteMeta.build(RouteType.ACTIVITY, AiNoticeMvpActivity.class, "/ai/ainoticemvpactivity", "ai", null, -1, Integer.MIN_VALUE));
    // The inline map names the extras this screen expects, each paired with a type code; all three
    // here share code 8, so they are read the same way. The double-brace form builds a fresh
    // anonymous HashMap subclass on every call.
    atlas.put("/ai/AiRelationActivity", RouteMeta.build(RouteType.ACTIVITY, AiRelationActivity.class, "/ai/airelationactivity", "ai", new java.util.HashMap<String, Integer>() {{put("agentAvatar", 8); put("agentNo", 8); put("agentName", 8); }}, -1, Integer.MIN_VALUE));
    // Eight expected extras: "extra" carries code 10 while the other seven carry 8, so it is read
    // differently from them. Five of these names and codes recur on the PersonalActivity route
    // below.
    atlas.put("/ai/ChatAiActivity", RouteMeta.build(RouteType.ACTIVITY, ChatAiActivity.class, "/ai/chataiactivity", "ai", new java.util.HashMap<String, Integer>() {{put("chatImId", 8); put("chatBgUrl", 8); put("gagaId", 8); put("userNick", 8); put("introduce", 8); put("extra", 10); put("langId", 8); put("config", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ai/CreateActivity", RouteMeta.build(RouteType.ACTIVITY, AiCreateActivity.class, "/ai/createactivity", "ai", null, -1, Integer.MIN_VALUE));
    // The route names MYAIActivity and PeoplePageActivity resolve to AiMyRoleActivity and
    // PeopleCenterActivity, so class names cannot be used to guess these paths.
    atlas.put("/ai/MYAIActivity", RouteMeta.build(RouteType.ACTIVITY, AiMyRoleActivity.class, "/ai/myaiactivity", "ai", null, -1, Integer.MIN_VALUE));
    atlas.put("/ai/PeoplePageActivity", RouteMeta.build(RouteType.ACTIVITY, PeopleCenterActivity.class, "/ai/peoplepageactivity", "ai", null, -1, Integer.MIN_VALUE));
    atlas.put("/ai/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, AiPersonalActivity.class, "/ai/personalactivity", "ai", new java.util.HashMap<String, Integer>() {{put("chatImId", 8); put("chatBgUrl", 8); put("gagaId", 8); put("userNick", 8); put("introduce", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ai/VoiceSelectActivity", RouteMeta.build(RouteType.ACTIVITY, AiVoiceSelectActivity.class, "/ai/voiceselectactivity", "ai", null, -1, Integer.MIN_VALUE));
  }
}
