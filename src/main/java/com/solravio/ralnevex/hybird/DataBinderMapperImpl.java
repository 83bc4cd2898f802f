/*
 * Resolves this module's two data-binding layouts. getDataBinder maps a public layout id to a
 * small internal number, checks the root view's tag and builds the matching binding class, while
 * getLayoutId goes from a tag back to a layout id. collectDependencies lists the mappers of the
 * modules this one uses. All lookup tables are static and filled once when their classes load.
 */
package com.solravio.ralnevex.hybird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.hybird.databinding.BrowerFragmentChromeBindingImpl;
import com.solravio.ralnevex.hybird.databinding.BrowserLayoutH5GoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module (what the data-binding processor generates): maps each of its
 * data-binding layouts to the binding class, after checking the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_BROWERFRAGMENTCHROME = 1;

  private static final int LAYOUT_BROWSERLAYOUTH5GONE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.hybird.R.layout.brower_fragment_chrome, LAYOUT_BROWERFRAGMENTCHROME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravio.ralnevex.hybird.R.layout.browser_layout_h5_gone, LAYOUT_BROWSERLAYOUTH5GONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views inflated from a data-binding layout carry a tag like
      // "layout/brower_fragment_chrome_0" on their root; a view with no tag was not inflated that
      // way.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BROWERFRAGMENTCHROME: {
          // Only this exact tag passes; any other tag, such as another layout's, throws
          // IllegalArgumentException rather than returning null.
          if ("layout/brower_fragment_chrome_0".equals(tag)) {
            return new BrowerFragmentChromeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brower_fragment_chrome is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERLAYOUTH5GONE: {
          if ("layout/browser_layout_h5_gone_0".equals(tag)) {
            return new BrowserLayoutH5GoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_layout_h5_gone is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper has no binding class for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below cannot be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that check every path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, both for a null tag and for a tag not in the table;
    // "layout/browser_layout_h5_gone_0" gives R.layout.browser_layout_h5_gone.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is known; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solravio.lib.res.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.base.DataBinderMapperImpl());
    result.add(new com.solravio.ralnevex.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.recyclerview.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first access, when the JVM initializes the class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/brower_fragment_chrome_0", com.solravio.ralnevex.hybird.R.layout.brower_fragment_chrome);
      sKeys.put("layout/browser_layout_h5_gone_0", com.solravio.ralnevex.hybird.R.layout.browser_layout_h5_gone);
    }
  }
}
