/*
 * Holds typed references to a toolbar layout whose root is itself a Toolbar, and supplies the
 * inflate and bind factories that build it. inflate creates the hierarchy and hands it to bind,
 * which looks up the back image by id and throws if it is absent.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.sign.R;

public final class SignLayoutToolbarEmptyBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final Toolbar toolbar;

  public SignLayoutToolbarEmptyBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLeftBack,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutToolbarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sign_layout_toolbar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutToolbarEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      // The root is reused, so rootView and toolbar both refer to the same Toolbar instance.
      Toolbar toolbar = (Toolbar) rootView;

      return new SignLayoutToolbarEmptyBinding((Toolbar) rootView, ivLeftBack, toolbar);
    }
    // Reached only by break; id still holds the lookup that failed, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
