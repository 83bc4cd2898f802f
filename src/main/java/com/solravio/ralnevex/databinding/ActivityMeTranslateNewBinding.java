/*
 * Holds typed references to the activity_me_translate_new layout, whose root is a FrameLayout.
 * inflate builds the layout and passes the root to bind. bind looks up an included bottom layout,
 * a RecyclerView and a title TextView by ID, and wraps the included view in its own
 * MineIncludeBottomBinding. It returns a binding only when all three are found and otherwise
 * throws with the missing view's resource name.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityMeTranslateNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView: bind fills both from the passed root without
   * a lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Nested binding, so the included layout's children are reached through one more level rather
   * than by ID here.
   */
  @NonNull
  public final MineIncludeBottomBinding includeBottom;

  @NonNull
  public final RecyclerView rvTransList;

  @NonNull
  public final TextView tvBigTitle;

  public ActivityMeTranslateNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull MineIncludeBottomBinding includeBottom,
      @NonNull RecyclerView rvTransList, @NonNull TextView tvBigTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.includeBottom = includeBottom;
    this.rvTransList = rvTransList;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTranslateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTranslateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches the view, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_translate_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTranslateNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any ID is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws propagates
      // first, even if rv_trans_list or tv_big_title are also missing.
      MineIncludeBottomBinding binding_includeBottom = MineIncludeBottomBinding.bind(includeBottom);

      id = R.id.rv_trans_list;
      RecyclerView rvTransList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransList == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      return new ActivityMeTranslateNewBinding((FrameLayout) rootView, flRoot,
          binding_includeBottom, rvTransList, tvBigTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
