/*
 * Wraps the common_top_zhuangtailan layout in a binding; its root is used as a plain View and no
 * child views are looked up. Both inflate overloads end in bind, which rejects only a null root.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.base.R;

/**
 * 公共的状态栏
 */
public final class CommonTopZhuangtailanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CommonTopZhuangtailanBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopZhuangtailanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopZhuangtailanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.common_top_zhuangtailan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopZhuangtailanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied here, so any view type is accepted as the root.
    return new CommonTopZhuangtailanBinding(rootView);
  }
}
