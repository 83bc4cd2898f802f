/*
 * Binds a list row rooted in a RelativeLayout and keeps references to its two ImageViews, found by
 * the IDs iv_jindan and iv_xingxing. The inflate overloads create the row from list_item_jindan
 * and delegate to bind, which throws if either child is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ListItemJindanBinding implements ViewBinding {
  /**
   * This is the same view that getRoot returns; it is obtained by casting bind's argument.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJindan;

  @NonNull
  public final ImageView ivXingxing;

  public ListItemJindanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJindan,
      @NonNull ImageView ivXingxing) {
    this.rootView = rootView;
    this.ivJindan = ivJindan;
    this.ivXingxing = ivXingxing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJindanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no container to resolve against, and
    // the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJindanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_jindan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJindanBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, iv_jindan and then iv_xingxing. Because id is set before each one,
    // a break leaves it naming whichever lookup returned null first.
    missingId: {
      id = R.id.iv_jindan;
      ImageView ivJindan = ViewBindings.findChildViewById(rootView, id);
      if (ivJindan == null) {
        break missingId;
      }

      id = R.id.iv_xingxing;
      ImageView ivXingxing = ViewBindings.findChildViewById(rootView, id);
      if (ivXingxing == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ListItemJindanBinding((RelativeLayout) rootView, ivJindan, ivXingxing);
    }
    // The failing ID is turned into its package:type/entry name so that the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
