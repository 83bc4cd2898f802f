/*
 * Gives typed access to the popupwindow_long_click layout: a RelativeLayout root with four
 * TextViews, a LinearLayout and a plain View beneath it. Both inflate overloads inflate the layout
 * unattached and hand the root to bind. Bind resolves the six children by id in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.solravio.ralnevex.base.databinding;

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

import com.solravio.ralnevex.base.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.popupwindow_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowLongClickBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.tv_custom;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when none of them has this id.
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
      // The generic result is cast on assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of taking the missing-view path.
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
      // Because the type is a plain View, any kind of view with this id is accepted.
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      return new PopupwindowLongClickBinding((RelativeLayout) rootView, tvCustom, tvDelete,
          tvLayout, tvRecall, tvTrans, vDivide);
    }
    // Turns the failing id into its full package:id/entry name for the message; if tv_recall is
    // the first one absent, the text ends in id/tv_recall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
