/*
 * Binds the live_float layout, whose root also serves as the flRoot field and whose only looked-up
 * child is the close image. Inflate builds the tree and passes it to bind. Bind returns the
 * binding, or throws a NullPointerException naming iv_close when that child is missing.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;

public final class LiveFloatBinding implements ViewBinding {
  @NonNull
  public final DalvotorFrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final DalvotorFrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  public LiveFloatBinding(@NonNull DalvotorFrameLayout rootView, @NonNull DalvotorFrameLayout flRoot,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public DalvotorFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. When attachToParent is true, the root
    // is added afterwards, and the parent must be non-null.
    View root = inflater.inflate(R.layout.live_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot is the root itself, so flRoot and rootView are always the same object. This cast
      // throws if the root is not a DalvotorFrameLayout.
      DalvotorFrameLayout flRoot = (DalvotorFrameLayout) rootView;

      id = R.id.iv_close;
      // The search covers the views below the root, so the root itself is not a match even if it
      // carries iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LiveFloatBinding((DalvotorFrameLayout) rootView, flRoot, ivClose);
    }
    // Reached only through the single break above, so id is always R.id.iv_close here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
