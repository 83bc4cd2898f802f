/*
 * Wraps the popupwindow_long_click layout, a RelativeLayout root with four text views, a
 * LinearLayout and a divider view, exposed as final fields. The inflate overloads build the tree
 * and pass its root to bind, which resolves each child by id and returns a complete binding or
 * throws for the first child it could not find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class PopupwindowLongClickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final LinearLayout tvLayout;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final View vDivide;

  public PopupwindowLongClickBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCustom, @NonNull TextView tvDelete, @NonNull LinearLayout tvLayout,
      @NonNull TextView tvRecall, @NonNull TextView tvTrans, @NonNull View vDivide) {
    this.rootView = rootView;
    this.tvCustom = tvCustom;
    this.tvDelete = tvDelete;
    this.tvLayout = tvLayout;
    this.tvRecall = tvRecall;
    this.tvTrans = tvTrans;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // keeping the returned view the layout root; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.popupwindow_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowLongClickBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // naming the view that was not found.
    missingId: {
      // Children are searched in this fixed order and the first null ends the search, so when two
      // ids are absent only the earlier one, for example tv_custom before tv_trans, appears in the
      // exception.
      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the passed
      // root is not a RelativeLayout.
      return new PopupwindowLongClickBinding((RelativeLayout) rootView, tvCustom, tvDelete,
          tvLayout, tvRecall, tvTrans, vDivide);
    }
    // The numeric id is turned into its readable resource name so the message names the missing
    // entry, such as one ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
