/*
 * Binds the fragment_likes layout, whose root is a SmartRefreshLayout, to typed fields for a
 * LinearLayout, a RecyclerView and the refresh layout itself. inflate builds the tree and hands it
 * to bind, which looks up the two children by id and then builds the binding. bind also works on a
 * tree inflated elsewhere.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLikesBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Refers to the same object as root, because the refresh layout is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentLikesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = rootView;
    this.llLayout = llLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds that view's id for the error message.
    int id;
    missingId: {
      // ll_layout is checked first, so if both children are missing the error names ll_layout.
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // No id lookup here, because findChildViewById searches only below rootView. The refresh
      // layout is rootView itself, and a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentLikesBinding((SmartRefreshLayout) rootView, llLayout, recycleView,
          refreshLayout);
    }
    // Reached only through a break, with id holding whichever of ll_layout or recycleView was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
