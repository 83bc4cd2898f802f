/*
 * Wraps the item_head_empty_view layout, which exposes no child views, only its FrameLayout root;
 * inflate produces that root and bind casts it.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class ItemHeadEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemHeadEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_head_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only test on the input; a root that
    // is not a FrameLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeadEmptyViewBinding((FrameLayout) rootView);
  }
}
