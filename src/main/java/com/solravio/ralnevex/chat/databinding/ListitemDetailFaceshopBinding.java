/*
 * Binds a square item layout that holds one image view, exposing the image and the root through
 * typed fields. Inflating, with or without a parent, leads to bind, which looks the image up by id
 * and throws if it is absent. The root is stored twice, as rootView and as parent.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ListitemDetailFaceshopBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView faceImage;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final SquareRelativeLayout parent;

  public ListitemDetailFaceshopBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView faceImage, @NonNull SquareRelativeLayout parent) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.parent = parent;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDetailFaceshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDetailFaceshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached on the next line, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_detail_faceshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDetailFaceshopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_image;
      AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // A root that is not a SquareRelativeLayout fails this cast with ClassCastException, though
      // only after the image lookup has passed.
      SquareRelativeLayout parent = (SquareRelativeLayout) rootView;

      return new ListitemDetailFaceshopBinding((SquareRelativeLayout) rootView, faceImage, parent);
    }
    // Reached only when the face_image lookup breaks, so id names that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
