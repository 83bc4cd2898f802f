/*
 * Connects this module's layout resources to their binding implementation classes for the data
 * binding runtime. A static SparseIntArray turns each R.layout id into a local constant from 1 to
 * 17. getDataBinder switches on that constant, checks that the root view's tag equals
 * "layout/<name>_0" and constructs the matching binding. getLayoutId goes the other way, from a
 * tag to its R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into
 * variable names through InnerBrLookup. collectDependencies returns the mappers of the other
 * modules and libraries whose layouts this app also binds.
 */
package com.solravio.ralnevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.databinding.ActivityMainBindingImpl;
import com.solravio.ralnevex.databinding.ActivityMyOrderBindingImpl;
import com.solravio.ralnevex.databinding.ActivityOnlineUserBindingImpl;
import com.solravio.ralnevex.databinding.ActivitySearchBindingImpl;
import com.solravio.ralnevex.databinding.ActivitySecretChatBindingImpl;
import com.solravio.ralnevex.databinding.ActivityTaskCenterBindingImpl;
import com.solravio.ralnevex.databinding.ActivityTranslateBindingImpl;
import com.solravio.ralnevex.databinding.ActivityVipDesBindingImpl;
import com.solravio.ralnevex.databinding.ActivityVipSubscriptionV2BindingImpl;
import com.solravio.ralnevex.databinding.DialogMyAiBindingImpl;
import com.solravio.ralnevex.databinding.DialogRecommendBindingImpl;
import com.solravio.ralnevex.databinding.DialogSignBindingImpl;
import com.solravio.ralnevex.databinding.FragmentMainCreateAiBindingImpl;
import com.solravio.ralnevex.databinding.FragmentMainCreateAiOldBindingImpl;
import com.solravio.ralnevex.databinding.FragmentMe2BindingImpl;
import com.solravio.ralnevex.databinding.FragmentMeBindingImpl;
import com.solravio.ralnevex.databinding.MineActivityAttentionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout constants run from 1 to 17 in declaration order. 0 is left unused because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown key.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYMYORDER = 2;

  public static final int LAYOUT_ACTIVITYONLINEUSER = 3;

  public static final int LAYOUT_ACTIVITYSEARCH = 4;

  public static final int LAYOUT_ACTIVITYSECRETCHAT = 5;

  public static final int LAYOUT_ACTIVITYTASKCENTER = 6;

  public static final int LAYOUT_ACTIVITYTRANSLATE = 7;

  public static final int LAYOUT_ACTIVITYVIPDES = 8;

  public static final int LAYOUT_ACTIVITYVIPSUBSCRIPTIONV2 = 9;

  public static final int LAYOUT_DIALOGMYAI = 10;

  public static final int LAYOUT_DIALOGRECOMMEND = 11;

  public static final int LAYOUT_DIALOGSIGN = 12;

  public static final int LAYOUT_FRAGMENTMAINCREATEAI = 13;

  public static final int LAYOUT_FRAGMENTMAINCREATEAIOLD = 14;

  public static final int LAYOUT_FRAGMENTME = 15;

  public static final int LAYOUT_FRAGMENTME2 = 16;

  public static final int LAYOUT_MINEACTIVITYATTENTION = 17;

  /**
   * Maps R.layout ids to the constants above, with a capacity of 17, one slot per layout. get on a
   * missing key returns 0, which getDataBinder reads as a layout that does not belong to this
   * module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a bound layout takes four matching edits: a constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If one is missing, a lookup in one
    // direction will not find the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_user, LAYOUT_ACTIVITYONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_chat, LAYOUT_ACTIVITYSECRETCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_des, LAYOUT_ACTIVITYVIPDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_subscription_v2, LAYOUT_ACTIVITYVIPSUBSCRIPTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_ai, LAYOUT_DIALOGMYAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend, LAYOUT_DIALOGRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_create_ai, LAYOUT_FRAGMENTMAINCREATEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_create_ai_old, LAYOUT_FRAGMENTMAINCREATEAIOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me2, LAYOUT_FRAGMENTME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_attention, LAYOUT_MINEACTIVITYATTENTION);
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: translate the id,
   * check the root tag, then construct the matching implementation.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.dialog_sign this gives 12. For a layout from another module it gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero skips the whole block, so the method returns null and the layout is left to the other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // When a layout of this module has a root without a tag, the method throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value from 1 to 17 that the lookup can produce has its own case, so no default branch
      // is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must be exactly this String. A tag of another type, or with another suffix,
          // falls through to the throw. For example, "layout/activity_main_0" gives an
          // ActivityMainBindingImpl, while "layout/activity_main_1" throws.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Every case follows this pattern: a known layout id with a mismatched tag throws
          // IllegalArgumentException, naming the layout and the tag received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEUSER: {
          if ("layout/activity_online_user_0".equals(tag)) {
            return new ActivityOnlineUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECRETCHAT: {
          if ("layout/activity_secret_chat_0".equals(tag)) {
            return new ActivitySecretChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secret_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPDES: {
          if ("layout/activity_vip_des_0".equals(tag)) {
            return new ActivityVipDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSUBSCRIPTIONV2: {
          if ("layout/activity_vip_subscription_v2_0".equals(tag)) {
            return new ActivityVipSubscriptionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_subscription_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYAI: {
          if ("layout/dialog_my_ai_0".equals(tag)) {
            return new DialogMyAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOMMEND: {
          if ("layout/dialog_recommend_0".equals(tag)) {
            return new DialogRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCREATEAI: {
          if ("layout/fragment_main_create_ai_0".equals(tag)) {
            return new FragmentMainCreateAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_create_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCREATEAIOLD: {
          if ("layout/fragment_main_create_ai_old_0".equals(tag)) {
            return new FragmentMainCreateAiOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_create_ai_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME2: {
          if ("layout/fragment_me2_0".equals(tag)) {
            return new FragmentMe2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYATTENTION: {
          if ("layout/mine_activity_attention_0".equals(tag)) {
            return new MineActivityAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_attention is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It reads the tag from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here. So after the tag check, even a known id ends in
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or for a tag not in InnerLayoutIdLookup. For example,
   * "layout/fragment_me_0" gives R.layout.fragment_me and "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown key, so the null check below guards the unboxing to
    // int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the BR id up in InnerBrLookup. 3 gives "messageInfo", while an id outside 0 to 7 gives
    // null because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper objects are built on every call. The capacity of 14 matches the 14
    // adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solravio.lib.res.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.base.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.chat.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.community.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.data.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.hybird.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.sign.DataBinderMapperImpl());
    result.add(new com.ralnevex.game.DataBinderMapperImpl());
    result.add(new com.ralnevex.live.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.recyclerview.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the BR ids. The keys and strings must stay in step with the constants in BR, because
   * convertBrIdToString reads only this table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatViewModel");
      sKeys.put(2, "click");
      sKeys.put(3, "messageInfo");
      sKeys.put(4, "myOrderViewModle");
      sKeys.put(5, "toolbarViewModel");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Each key is the same tag string that getDataBinder checks
   * for that layout, so the two must be edited together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_online_user_0", R.layout.activity_online_user);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_secret_chat_0", R.layout.activity_secret_chat);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_vip_des_0", R.layout.activity_vip_des);
      sKeys.put("layout/activity_vip_subscription_v2_0", R.layout.activity_vip_subscription_v2);
      sKeys.put("layout/dialog_my_ai_0", R.layout.dialog_my_ai);
      sKeys.put("layout/dialog_recommend_0", R.layout.dialog_recommend);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/fragment_main_create_ai_0", R.layout.fragment_main_create_ai);
      sKeys.put("layout/fragment_main_create_ai_old_0", R.layout.fragment_main_create_ai_old);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_me2_0", R.layout.fragment_me2);
      sKeys.put("layout/mine_activity_attention_0", R.layout.mine_activity_attention);
    }
  }
}
