/*
 * Binds the channel activities dialog layout, whose root is a FrameLayout, to its close button
 * image and its activities image. The inflate overloads create the views from the layout resource
 * and always finish in bind. bind resolves both children by id in a fixed order. A missing child
 * becomes a NullPointerException naming its resource, so a caller never receives a binding with a
 * null field.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class DialogChannelActivitesLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView dialogBtnClose;

  @NonNull
  public final ImageView ivActivitiesImage;

  public DialogChannelActivitesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogBtnClose, @NonNull ImageView ivActivitiesImage) {
    this.rootView = rootView;
    this.dialogBtnClose = dialogBtnClose;
    this.ivActivitiesImage = ivActivitiesImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelActivitesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelActivitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here. Real attachment is the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_channel_activites_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelActivitesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run close button first, then image. If both are absent, the error names
    // dialog_btn_close, because the block is left before the second lookup.
    missingId: {
      id = R.id.dialog_btn_close;
      ImageView dialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_activities_image;
      ImageView ivActivitiesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitiesImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even after both
      // lookups succeeded.
      return new DialogChannelActivitesLayoutBinding((FrameLayout) rootView, dialogBtnClose,
          ivActivitiesImage);
    }
    // getResourceName turns the integer id into its package-qualified name, such as
    // package:id/iv_activities_image, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
