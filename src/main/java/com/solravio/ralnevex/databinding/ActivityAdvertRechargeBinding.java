/*
 * Holds typed references to the views of the activity_advert_recharge layout. inflate builds the
 * tree and passes its root to bind. bind reuses the root itself as flRoot and looks up three more
 * required children in order. The first child that is absent ends binding with a
 * NullPointerException naming its ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityAdvertRechargeBinding implements ViewBinding {
  /**
   * Same object as flRoot, because bind passes the root view for both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBigTitle;

  public ActivityAdvertRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBigTitle) {
    this.root = rootView;
    this.flRoot = flRoot;
    this.nestedscroll = nestedscroll;
    this.recyclerView = recyclerView;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is left to addView. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // flRoot needs no lookup because it is the root. The cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      // id is set before each lookup, so a break leaves it holding the missing view's ID.
      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // Reached only once nestedscroll, recyclerView and tvBigTitle were all found.
      return new ActivityAdvertRechargeBinding((FrameLayout) rootView, flRoot, nestedscroll,
          recyclerView, tvBigTitle);
    }
    // Converts the ID to its resource name, such as package:id/recycler_view, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
