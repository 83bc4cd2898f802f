/*
 * Maps this module's four data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local code through layoutIdToCodeMap. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before it builds
 * the binding. getLayoutId performs the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of seven other libraries and
 * modules, and convertBrIdToString names binding variable ids.
 */
package com.solravio.ralnevex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.databinding.ActivityLayoutBaseListBindingImpl;
import com.solravio.ralnevex.base.databinding.BaseActivityHelpH5BindingImpl;
import com.solravio.ralnevex.base.databinding.BaseFragmentPagerBindingImpl;
import com.solravio.ralnevex.base.databinding.LayoutRefreshRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYLAYOUTBASELIST = 1;

  public static final int LAYOUT_BASEACTIVITYHELPH5 = 2;

  public static final int LAYOUT_BASEFRAGMENTPAGER = 3;

  public static final int LAYOUT_LAYOUTREFRESHRECYCLERVIEW = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the codes start at 1: a lookup
   * result of 0 means the layout is not one of this module's.
   */
  public static final SparseIntArray layoutIdToCodeMap = new SparseIntArray(4);

  static {
    layoutIdToCodeMap.put(R.layout.activity_layout_base_list, LAYOUT_ACTIVITYLAYOUTBASELIST);
    layoutIdToCodeMap.put(R.layout.base_activity_help_h5, LAYOUT_BASEACTIVITYHELPH5);
    layoutIdToCodeMap.put(R.layout.base_fragment_pager, LAYOUT_BASEFRAGMENTPAGER);
    layoutIdToCodeMap.put(R.layout.layout_refresh_recyclerview, LAYOUT_LAYOUTREFRESHRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToCodeMap.get(layoutId);
    // For example, a layout id absent from the map yields 0, skips the switch and returns null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag means the view was not inflated from a data-binding layout, so the method
      // fails hard here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAYOUTBASELIST: {
          // Only the _0 tag variant is accepted; any other tag on a known layout throws
          // IllegalArgumentException that names the tag received.
          if ("layout/activity_layout_base_list_0".equals(tag)) {
            return new ActivityLayoutBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYHELPH5: {
          if ("layout/base_activity_help_h5_0".equals(tag)) {
            return new BaseActivityHelpH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_help_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTPAGER: {
          if ("layout/base_fragment_pager_0".equals(tag)) {
            return new BaseFragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHRECYCLERVIEW: {
          if ("layout/layout_refresh_recyclerview_0".equals(tag)) {
            return new LayoutRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For every layout id this variant returns null; it only performs the null or empty array
    // check and the tag check on the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCodeMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag both give 0, the same not-found value used by layoutIdToCodeMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solravio.lib.res.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.recyclerview.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Registers only _all and viewModel, fewer than the ids BR in this package defines.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These keys must match the tag strings compared in getDataBinder exactly, or the two
      // lookups will disagree.
      sKeys.put("layout/activity_layout_base_list_0", R.layout.activity_layout_base_list);
      sKeys.put("layout/base_activity_help_h5_0", R.layout.base_activity_help_h5);
      sKeys.put("layout/base_fragment_pager_0", R.layout.base_fragment_pager);
      sKeys.put("layout/layout_refresh_recyclerview_0", R.layout.layout_refresh_recyclerview);
    }
  }
}
