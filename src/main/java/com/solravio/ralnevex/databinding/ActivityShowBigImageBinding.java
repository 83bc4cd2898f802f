/*
 * Binds R.layout.activity_show_big_image, whose FrameLayout root holds a PhotoView for zoomable
 * images, an ImageView and a ProgressBar. inflate builds the tree and passes it to bind. bind
 * checks the three IDs in order, so a caller gets either every view or an exception naming the
 * first one missing.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.solravio.ralnevex.R;

public final class ActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as PhotoView, so the view with ID image must be that class or a subclass.
   * findChildViewById is generic, and a wrong class fails at the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView ivPicSave;

  @NonNull
  public final ProgressBar pbLoadLocal;

  public ActivityShowBigImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull ImageView ivPicSave, @NonNull ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.image = image;
    this.ivPicSave = ivPicSave;
    this.pbLoadLocal = pbLoadLocal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; parent only shapes its layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_show_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBigImageBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the exception below, with id still set to
    // that lookup.
    missingId: {
      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_pic_save;
      ImageView ivPicSave = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSave == null) {
        break missingId;
      }

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; the constructor then stores the views as given, with no
      // further checks.
      return new ActivityShowBigImageBinding((FrameLayout) rootView, image, ivPicSave,
          pbLoadLocal);
    }
    // Resolves the last checked ID to its resource name, e.g. id/pb_load_local when the progress
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
