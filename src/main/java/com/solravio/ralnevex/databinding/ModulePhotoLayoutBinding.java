/*
 * Holds typed references to the views of the module_photo_layout layout: a RelativeLayout root,
 * exposed both as rootView and as rlPreviewContainer, and a GestureTextureView inside it. Both
 * inflate overloads build the view tree and pass it to bind, which finds the texture view by id
 * and returns the binding, or throws if it is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.me.transmachine.photorecognition.camera2.ui.GestureTextureView;

public final class ModulePhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPreviewContainer;

  @NonNull
  public final GestureTextureView texturePreview;

  public ModulePhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPreviewContainer, @NonNull GestureTextureView texturePreview) {
    this.rootView = rootView;
    this.rlPreviewContainer = rlPreviewContainer;
    this.texturePreview = texturePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from parent; it is
    // attached only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.module_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast instead of looked up because the lookup helper
      // searches only descendants; rlPreviewContainer and rootView are therefore the same object.
      RelativeLayout rlPreviewContainer = (RelativeLayout) rootView;

      id = R.id.texture_preview;
      // A view found with this id but not of type GestureTextureView passes the null check and
      // then fails with ClassCastException on this assignment.
      GestureTextureView texturePreview = ViewBindings.findChildViewById(rootView, id);
      if (texturePreview == null) {
        break missingId;
      }

      return new ModulePhotoLayoutBinding((RelativeLayout) rootView, rlPreviewContainer,
          texturePreview);
    }
    // Since texture_preview is the only id searched for, it is the only name this error can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
