/*
 * Binds the photo list layout: a RelativeLayout root with an empty-state hint container, a
 * GridView and an included title bar. bind resolves the three in a fixed order and stops at the
 * first missing one. The included title is wrapped in its own TitleLayoutBinding before the
 * binding object is built.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityPhotoListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noDataHint;

  @NonNull
  public final GridView photoGrid;

  @NonNull
  public final TitleLayoutBinding top;

  public ActivityPhotoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataHint, @NonNull GridView photoGrid,
      @NonNull TitleLayoutBinding top) {
    this.rootView = rootView;
    this.noDataHint = noDataHint;
    this.photoGrid = photoGrid;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The views are checked in this order, so when several are missing, the error reports only
      // no_data_hint.
      id = R.id.no_data_hint;
      LinearLayout noDataHint = ViewBindings.findChildViewById(rootView, id);
      if (noDataHint == null) {
        break missingId;
      }

      // The fully qualified R names the same resource class as the imported R, so the ID is the
      // same one either way.
      id = com.solravio.ralnevex.R.id.photoGrid;
      GridView photoGrid = ViewBindings.findChildViewById(rootView, id);
      if (photoGrid == null) {
        break missingId;
      }

      id = com.solravio.ralnevex.R.id.top;
      // top is an include, so it is fetched as a plain View and then bound as a
      // TitleLayoutBinding. That bind applies its own checks to the title's children.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TitleLayoutBinding binding_top = TitleLayoutBinding.bind(top);

      // The cast requires a RelativeLayout root. A root of another type causes a
      // ClassCastException rather than the missing-view error.
      return new ActivityPhotoListBinding((RelativeLayout) rootView, noDataHint, photoGrid,
          binding_top);
    }
    // Only reached by a break. id still holds the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
