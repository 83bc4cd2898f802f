/*
 * Inflates or wraps the item_task_sign layout and holds final references to its ConstraintLayout
 * root, exposed both as rootView and clItemRoot, and to a LinearLayout and four TextViews inside
 * it. The inflate overloads end in bind, which casts the root and then checks each child by ID in
 * a fixed order. The first child not found stops the checks, and its resource name goes into the
 * NullPointerException that bind throws.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ItemTaskSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSignValue;

  @NonNull
  public final TextView tvSignValue2;

  public ItemTaskSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull LinearLayout llSign, @NonNull TextView tvDay,
      @NonNull TextView tvOk, @NonNull TextView tvSignValue, @NonNull TextView tvSignValue2) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.llSign = llSign;
    this.tvDay = tvDay;
    this.tvOk = tvOk;
    this.tvSignValue = tvSignValue;
    this.tvSignValue2 = tvSignValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // Lookups run ll_sign, tv_day, tv_ok, tv_sign_value, tv_sign_value2; if tv_ok and
      // tv_sign_value2 are both absent, the message names tv_ok because the checks stop at the
      // first failure.
      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sign_value;
      TextView tvSignValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignValue == null) {
        break missingId;
      }

      id = R.id.tv_sign_value2;
      TextView tvSignValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignValue2 == null) {
        break missingId;
      }

      return new ItemTaskSignBinding((ConstraintLayout) rootView, clItemRoot, llSign, tvDay, tvOk,
          tvSignValue, tvSignValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
