/*
 * Provides typed access to the finals_face layout, whose LinearLayout root holds a FaceView, three
 * ImageViews and a LinearLayout. bind searches the given root for each of the five ids in turn and
 * builds the binding once all are found. The first missing id ends the search with a
 * NullPointerException that names it. The inflate overloads create the tree from
 * R.layout.finals_face and then hand it to bind.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.widget.face.FaceView;

public final class FinalsFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findChildViewById returns this view typed as FaceView, so the face_view element in the layout
   * has to be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final FaceView faceView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhotoList;

  @NonNull
  public final ImageView ivWritemoodFaceImage;

  @NonNull
  public final LinearLayout rlFaceLine;

  public FinalsFaceBinding(@NonNull LinearLayout rootView, @NonNull FaceView faceView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPhotoList,
      @NonNull ImageView ivWritemoodFaceImage, @NonNull LinearLayout rlFaceLine) {
    this.rootView = rootView;
    this.faceView = faceView;
    this.ivCamera = ivCamera;
    this.ivPhotoList = ivPhotoList;
    this.ivWritemoodFaceImage = ivWritemoodFaceImage;
    this.rlFaceLine = rlFaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalsFaceBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks matters only for the error. If both iv_camera and rl_face_line are
    // absent, the message names iv_camera because it is checked first.
    missingId: {
      id = R.id.face_view;
      FaceView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_photo_list;
      ImageView ivPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoList == null) {
        break missingId;
      }

      id = R.id.iv_writemood_face_image;
      ImageView ivWritemoodFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWritemoodFaceImage == null) {
        break missingId;
      }

      id = R.id.rl_face_line;
      LinearLayout rlFaceLine = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceLine == null) {
        break missingId;
      }

      return new FinalsFaceBinding((LinearLayout) rootView, faceView, ivCamera, ivPhotoList,
          ivWritemoodFaceImage, rlFaceLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FinalsFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalsFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true it is added to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.finals_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
