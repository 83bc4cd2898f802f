/*
 * Gives typed access to a second password input layout built from custom widgets: a card
 * linear-layout root, an edit text, and clear and eye image views. Both inflate overloads inflate
 * the layout detached and then bind it. bind resolves each child by id in a set order, throws
 * naming the first missing id, and only then casts the root.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;
import com.solravio.lib.res.widget.edittext.DalvotorEditText;
import com.solravio.lib.res.widget.imageview.DalvotorImageView;
import com.solravio.lib.res.widget.linearlayout.CardLinearLayout;

public final class PasswordEdittextLayout2Binding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootView;

  @NonNull
  public final DalvotorEditText etContent;

  @NonNull
  public final DalvotorImageView ivClear;

  @NonNull
  public final DalvotorImageView ivEye;

  public PasswordEdittextLayout2Binding(@NonNull CardLinearLayout rootView,
      @NonNull DalvotorEditText etContent, @NonNull DalvotorImageView ivClear,
      @NonNull DalvotorImageView ivEye) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordEdittextLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so there are no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordEdittextLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; passing the parent only shapes layout params, and attaching
    // follows as a separate step if asked for.
    View root = inflater.inflate(R.layout.password_edittext_layout2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordEdittextLayout2Binding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // The order et_content, iv_clear, iv_eye decides which id is reported when more than one view
    // is missing; a break leaves id at the failing view.
    missingId: {
      id = R.id.et_content;
      DalvotorEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      DalvotorImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      DalvotorImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // The root must be a CardLinearLayout or this cast throws ClassCastException; this check
      // runs after the child lookups succeed.
      return new PasswordEdittextLayout2Binding((CardLinearLayout) rootView, etContent, ivClear,
          ivEye);
    }
    // Only reached by a break; the resource name of the first missing id is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
