/*
 * Wraps the common_bottom_daohanglan layout in a binding; its root is a single ImageView and no
 * child views are looked up. Inflation hands the root to bind, which only checks it for null and
 * casts it.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.base.R;

/**
 * 公共的底部导航栏
 */
public final class CommonBottomDaohanglanBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public CommonBottomDaohanglanBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomDaohanglanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomDaohanglanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the ImageView root, not the parent, is returned. addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_bottom_daohanglan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomDaohanglanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    return new CommonBottomDaohanglanBinding((ImageView) rootView);
  }
}
