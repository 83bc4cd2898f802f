/*
 * Binds a layout whose root is itself an ImageView, so rootView and iv refer to the same object
 * and bind does no child lookup.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class ListItemHaveGitBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot and the same reference as iv.
   */
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView iv;

  public ListItemHaveGitBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHaveGitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHaveGitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens here only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_have_git, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHaveGitBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a NullPointerException labelled rootView
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new ListItemHaveGitBinding((ImageView) rootView, iv);
  }
}
