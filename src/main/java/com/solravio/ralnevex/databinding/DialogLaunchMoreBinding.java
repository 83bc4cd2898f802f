package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

/**
 * <p>The class wraps the passed in {@code rootView}; no direct access to the subviews is
 * available.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link #bind(View)}.
 */
public final class DialogLaunchMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Only the root is kept; this layout exposes no child views.
   */
  public DialogLaunchMoreBinding(@NonNull RelativeLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLaunchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_launch_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchMoreBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and be stored, since nothing else
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not a RelativeLayout.
    return new DialogLaunchMoreBinding((RelativeLayout) rootView);
  }
}
