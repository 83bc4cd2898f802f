/*
 * Supplies this module's data-binding lookup tables. It reports two dependency mappers and
 * resolves layout tags and binding-resource ids through static maps. Both getDataBinder overloads
 * end by returning null, so no bindings are created here. The layout map starts empty, so every
 * tag resolves to 0.
 */
package com.solravio.lib.res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns the SparseIntArray default of 0 for any layout id, and the tag checks
   * below are skipped.
   */
  public static final SparseIntArray tagCheckedIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int checkedId = tagCheckedIds.get(layoutId);
    if(checkedId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int checkedId = tagCheckedIds.get(layoutId);
    if(checkedId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only name registered below.
    String tmpVal = BrIdNames.idNames.get(localId);
    return tmpVal;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    public static final SparseArray<String> idNames = new SparseArray<String>(1);
    static {
      BrIdNames.idNames.put(0, "_all");
    }
  }
}
