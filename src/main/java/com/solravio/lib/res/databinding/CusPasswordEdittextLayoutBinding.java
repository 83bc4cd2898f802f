/*
 * Binds the password input layout: a linear-layout root with a text field, a clear icon and an eye
 * icon. The inflate overloads inflate the layout without attaching it and pass it to bind. bind
 * resolves et_content, iv_clear and iv_eye in that order and throws on the first one it cannot
 * find.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;

public final class CusPasswordEdittextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEye;

  public CusPasswordEdittextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivClear, @NonNull ImageView ivEye) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusPasswordEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusPasswordEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root even when a parent is given, which bind
    // needs to find the children.
    View root = inflater.inflate(R.layout.cus_password_edittext_layout, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusPasswordEdittextLayoutBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // Each failed lookup leaves id at that view and jumps past the return to the error below.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a wrong root type surfaces as
      // a ClassCastException rather than as the missing-view error.
      return new CusPasswordEdittextLayoutBinding((LinearLayout) rootView, etContent, ivClear,
          ivEye);
    }
    // For example, if et_content and iv_clear resolve but iv_eye does not, id is still iv_eye here
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
