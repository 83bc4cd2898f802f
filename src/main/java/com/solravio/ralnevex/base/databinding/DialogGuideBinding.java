/*
 * Wraps the dialog_guide layout, whose root is itself the only bound view. bind therefore does no
 * child lookups; it just checks and casts the root.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.GuidePager.GuideView;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  public final GuideView rootView;

  @NonNull
  public final GuideView guideView;

  /**
   * When built by bind, rootView and guideView are the same object.
   */
  public DialogGuideBinding(@NonNull GuideView rootView, @NonNull GuideView guideView) {
    this.rootView = rootView;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public GuideView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail fast with a NullPointerException naming rootView,
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a GuideView; the same cast object fills
    // both fields.
    GuideView guideView = (GuideView) rootView;

    return new DialogGuideBinding((GuideView) rootView, guideView);
  }
}
