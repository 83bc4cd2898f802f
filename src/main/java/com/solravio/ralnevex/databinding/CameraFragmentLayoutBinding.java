/*
 * Wraps the camera fragment layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Either inflate overload creates the view tree from
 * R.layout.camera_fragment_layout and hands it to bind. Bind finds each required child once and
 * stops at the first absent one with a NullPointerException naming that ID. When all are found, it
 * builds an instance holding every view. Fields are final and set once in the constructor, and
 * when built through bind, every field points into the tree under rootView.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.ApplyView;

public final class CameraFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same object passed to bind, cast to RelativeLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout menuContainer;

  @NonNull
  public final RelativeLayout previewRootView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ApplyView thumbnail;

  @NonNull
  public final ImageView tvCenter;

  @NonNull
  public final TextView tvLangLeft;

  @NonNull
  public final TextView tvLangRight;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each argument
   * was found in the layout.
   */
  public CameraFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captureScanLine, @NonNull ImageView leftImage,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout menuContainer,
      @NonNull RelativeLayout previewRootView, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rightLayout, @NonNull ApplyView thumbnail, @NonNull ImageView tvCenter,
      @NonNull TextView tvLangLeft, @NonNull TextView tvLangRight) {
    this.rootView = rootView;
    this.captureScanLine = captureScanLine;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.menuContainer = menuContainer;
    this.previewRootView = previewRootView;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.thumbnail = thumbnail;
    this.tvCenter = tvCenter;
    this.tvLangLeft = tvLangLeft;
    this.tvLangRight = tvLangRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until it is
    // added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent's type while leaving the attach decision to the next lines.
    View root = inflater.inflate(R.layout.camera_fragment_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root equal to the layout root rather than to
      // parent. A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still names the absent view. The
    // return is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.menu_container;
      RelativeLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.preview_root_view;
      RelativeLayout previewRootView = ViewBindings.findChildViewById(rootView, id);
      if (previewRootView == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ApplyView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_center;
      ImageView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_lang_left;
      TextView tvLangLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLangLeft == null) {
        break missingId;
      }

      id = R.id.tv_lang_right;
      TextView tvLangRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLangRight == null) {
        break missingId;
      }

      return new CameraFragmentLayoutBinding((RelativeLayout) rootView, captureScanLine, leftImage,
          leftLayout, menuContainer, previewRootView, rightImage, rightLayout, thumbnail, tvCenter,
          tvLangLeft, tvLangRight);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so a missing
    // tv_center yields a message ending in id/tv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
