/*
 * Binds activity_single_gift_list: a RelativeLayout root with the FrameLayout flGiftContent and a
 * title bar. inflate builds the tree and passes it to bind, which requires both children and
 * throws an exception naming the first one not found.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySingleGiftListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGiftContent;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Fields are final and assigned once; the constructor itself does no checking.
   */
  public ActivitySingleGiftListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGiftContent, @NonNull TitleBar layoutTitle) {
    this.rootView = rootView;
    this.flGiftContent = flGiftContent;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added through addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_single_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleGiftListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // fl_gift_content is checked before layout_title; if both are absent the message names
    // fl_gift_content.
    missingId: {
      id = R.id.fl_gift_content;
      FrameLayout flGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (flGiftContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivitySingleGiftListBinding((RelativeLayout) rootView, flGiftContent,
          layoutTitle);
    }
    // Builds the error text from the id of the failed lookup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
