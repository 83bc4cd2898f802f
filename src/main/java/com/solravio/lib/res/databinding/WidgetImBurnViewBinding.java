/*
 * Wraps widget_im_burn_view in typed fields for its FrameLayout root, a burn image, a burn text
 * view and a view_top view. inflate builds the tree and bind resolves the three children in order,
 * throwing for the first one missing.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;

public final class WidgetImBurnViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivBurn;

  @NonNull
  public final TextView tvBurn;

  /**
   * Typed as plain View, so any widget class with the view_top ID is accepted.
   */
  @NonNull
  public final View viewTop;

  public WidgetImBurnViewBinding(@NonNull FrameLayout root, @NonNull ImageView ivBurn,
      @NonNull TextView tvBurn, @NonNull View viewTop) {
    this.root = root;
    this.ivBurn = ivBurn;
    this.tvBurn = tvBurn;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetImBurnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImBurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_im_burn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImBurnViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_burn;
      ImageView ivBurn = ViewBindings.findChildViewById(rootView, id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      TextView tvBurn = ViewBindings.findChildViewById(rootView, id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Since the target type is View, this lookup can fail only by returning null, not by a class
      // mismatch.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // FrameLayout.
      return new WidgetImBurnViewBinding((FrameLayout) rootView, ivBurn, tvBurn, viewTop);
    }
    // Reached only through a break, with id naming the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
