/*
 * Binds the camera main layout, whose root RelativeLayout is its only bound view. inflate builds
 * the tree from R.layout.camera_main_layout, and bind wraps it without any child lookup.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

public final class CameraMainLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appRoot;

  public CameraMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appRoot) {
    this.rootView = rootView;
    this.appRoot = appRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMainLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView rather than a
    // failure on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // appRoot is the root itself, so appRoot and rootView refer to the same object when built
    // here.
    RelativeLayout appRoot = (RelativeLayout) rootView;

    return new CameraMainLayoutBinding((RelativeLayout) rootView, appRoot);
  }
}
