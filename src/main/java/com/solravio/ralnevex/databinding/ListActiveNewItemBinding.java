/*
 * Gives typed access to the list_active_new_item layout: two ImageViews, a LinearLayout and two
 * TextViews under a RelativeLayout root. inflate builds the tree and bind looks up the five views
 * in field order. The first missing view stops bind with an exception naming it. A holder is
 * returned only when all five are found, so callers never see a null field.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ListActiveNewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActiveBg;

  @NonNull
  public final ImageView ivNew;

  /**
   * A container view, held as a LinearLayout; it may itself hold the two TextViews, which are
   * still found by their own ids under the root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActivityDes;

  @NonNull
  public final TextView tvActivityTitle;

  public ListActiveNewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActiveBg, @NonNull ImageView ivNew, @NonNull LinearLayout llContent,
      @NonNull TextView tvActivityDes, @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.ivActiveBg = ivActiveBg;
    this.ivNew = ivNew;
    this.llContent = llContent;
    this.tvActivityDes = tvActivityDes;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActiveNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActiveNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while letting
    // the code below decide whether to add the root.
    View root = inflater.inflate(R.layout.list_active_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActiveNewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first lookup; if iv_active_bg is missing, none of the other four views are searched
      // for.
      id = R.id.iv_active_bg;
      ImageView ivActiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveBg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // If the two images and ll_content are found but tv_activity_des is missing, id holds
      // R.id.tv_activity_des at the break, and tv_activity_title is left unchecked.
      id = R.id.tv_activity_des;
      TextView tvActivityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDes == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though all
      // five lookups succeeded.
      return new ListActiveNewItemBinding((RelativeLayout) rootView, ivActiveBg, ivNew, llContent,
          tvActivityDes, tvActivityTitle);
    }
    // Runs only after a failed lookup; the message carries the resource name of the one view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
