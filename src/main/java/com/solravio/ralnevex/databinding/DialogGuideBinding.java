/*
 * Wraps the dialog_guide layout, whose root view is itself a GuideView. bind does no child
 * lookups. It casts the root and exposes that single object twice, as root and as guideView.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.GuidePager.GuideView;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  public final GuideView root;

  @NonNull
  public final GuideView guideView;

  public DialogGuideBinding(@NonNull GuideView rootView, @NonNull GuideView guideView) {
    this.root = rootView;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public GuideView getRoot() {
    return root;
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
    // An explicit null check, since with no child lookups nothing else would fail on a null
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // guideView and root end up as the same object, so either field can be used; the cast throws
    // ClassCastException if the root is not a GuideView.
    GuideView guideView = (GuideView) rootView;

    return new DialogGuideBinding((GuideView) rootView, guideView);
  }
}
