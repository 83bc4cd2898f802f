/*
 * Binds a relative layout holding a left and a right text view. Unlike the other bindings, it
 * stores the root layout twice, as root and as rootView, and getRoot returns root. bind casts the
 * root first, then resolves the two text views by id and throws on the first one that is missing.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;

public final class CommonCustomerSuperTextviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Always the same instance as root when built through bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public CommonCustomerSuperTextviewBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.root = root;
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonCustomerSuperTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomerSuperTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.common_customer_super_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomerSuperTextviewBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both text views are present.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The one cast layout is passed for both root parameters, so the two fields refer to the
      // same view.
      return new CommonCustomerSuperTextviewBinding(rootLayout, rootLayout, tvLeft, tvRight);
    }
    // Only reached through a break; id names tv_left or tv_right, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
