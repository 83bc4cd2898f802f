/*
 * Binds a gift-list layout whose FrameLayout root holds an included recycler layout and an
 * empty-data hint. bind casts the root first, then finds the included view and wraps it in its own
 * LayoutBaseRecyclerviewBinding, then finds the hint; a missing view makes it throw with that
 * view's resource name. The list field gives callers the nested binding, not the raw view.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.databinding.LayoutBaseRecyclerviewBinding;
import com.solravio.ralnevex.chat.R;

public final class MeetFragGiftListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * A binding for an included layout, not a view; it wraps the view found under R.id.list.
   */
  @NonNull
  public final LayoutBaseRecyclerviewBinding list;

  @NonNull
  public final LinearLayout noDataHint;

  public MeetFragGiftListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LayoutBaseRecyclerviewBinding list, @NonNull LinearLayout noDataHint) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.list = list;
    this.noDataHint = noDataHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetFragGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetFragGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meet_frag_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetFragGiftListBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout fails at once with
    // ClassCastException; flRoot and rootView are the same object.
    FrameLayout flRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the hint lookup runs.
      LayoutBaseRecyclerviewBinding binding_list = LayoutBaseRecyclerviewBinding.bind(list);

      id = R.id.no_data_hint;
      LinearLayout noDataHint = ViewBindings.findChildViewById(rootView, id);
      if (noDataHint == null) {
        break missingId;
      }

      return new MeetFragGiftListBinding((FrameLayout) rootView, flRoot, binding_list, noDataHint);
    }
    // id holds list or no_data_hint, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
