/*
 * Resolves this module's two data-binding layouts to their binding classes, first checking the
 * root view tag before building a binding. It also maps tags back to layout ids and lists the
 * dependency modules' mappers, so their layouts resolve as well.
 */
package com.ralnevex.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevex.game.databinding.DialogGameListBindingImpl;
import com.ralnevex.game.databinding.DialogGameWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module (what the data-binding processor generates): maps each of its
 * data-binding layouts to the binding class, after checking the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGGAMELIST = 1;

  private static final int LAYOUT_DIALOGGAMEWEBVIEW = 2;

  /**
   * Maps R.layout ids to local constants, so ids from other modules resolve to 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.game.R.layout.dialog_game_list, LAYOUT_DIALOGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnevex.game.R.layout.dialog_game_webview, LAYOUT_DIALOGGAMEWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an unknown id, so a layout from another module fails the check
    // below and falls through to null, leaving it to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGAMELIST: {
          // The tag must name this exact layout's root. A view inflated from a different layout
          // throws instead of being bound to the wrong class.
          if ("layout/dialog_game_list_0".equals(tag)) {
            return new DialogGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEWEBVIEW: {
          if ("layout/dialog_game_webview_0".equals(tag)) {
            return new DialogGameWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null: no multi-root binding is built by this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that isn't one of this module's two returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is known, and any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>();
    // Adds the mappers of the modules this one depends on, so their layouts are found too.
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

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_game_list_0", com.ralnevex.game.R.layout.dialog_game_list);
      sKeys.put("layout/dialog_game_webview_0", com.ralnevex.game.R.layout.dialog_game_webview);
    }
  }
}
