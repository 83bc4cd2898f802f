/*
 * Binds the camera_cover_layout, whose root is a CoverView holding one required cover icon. bind
 * checks for the icon, then exposes the root twice, as rootView and as coverView.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui.CoverView;

public final class CameraCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final CoverView rootView;

  @NonNull
  public final ImageView coverIcon;

  /**
   * Same instance as rootView; both fields refer to the root CoverView.
   */
  @NonNull
  public final CoverView coverView;

  public CameraCoverLayoutBinding(@NonNull CoverView rootView, @NonNull ImageView coverIcon,
      @NonNull CoverView coverView) {
    this.rootView = rootView;
    this.coverIcon = coverIcon;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public CoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCoverLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, a direct check takes the place of a labeled block. A missing
    // icon throws a NullPointerException naming cover_icon.
    ImageView coverIcon = ViewBindings.findChildViewById(rootView, R.id.cover_icon);
    if (coverIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cover_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root means bind throws ClassCastException when given a view that is not a
    // CoverView.
    CoverView coverView = (CoverView) rootView;

    return new CameraCoverLayoutBinding((CoverView) rootView, coverIcon, coverView);
  }
}
