/*
 * Binds the finals_face layout: a LinearLayout root with a FaceView, three ImageViews and an inner
 * LinearLayout row. inflate builds the tree and calls bind, which finds the five children in a
 * fixed order and stops at the first one not found. The constructor is reached only after all five
 * lookups succeed. Callers then reach the views through the public final fields instead of
 * repeated findViewById calls.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.widget.face.FaceView;

public final class FinalsFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
  public static FinalsFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalsFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned object the
    // inflated root itself rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.finals_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalsFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_view;
      // The lookup is typed by the variable; a view with this ID that is not a FaceView fails with
      // ClassCastException at this assignment rather than being reported as missing.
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
    // Reached only through a break; getResourceName turns the recorded int ID into its
    // package:type/name string, so a missing rl_face_line is reported by that name, not as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
