/*
 * Binds the main_bottom_nav_item_layout view tree: a RelativeLayout root with an image, a title
 * text, a new-message text view and a plain View. inflate creates the tree and optionally attaches
 * it, then bind resolves the four children by ID in the order the fields are declared. The result
 * exposes them as final fields, so the caller needs no further lookups.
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

public final class MainBottomNavItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvChatNewMsg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewImgShadow;

  public MainBottomNavItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleImg, @NonNull TextView titleText, @NonNull TextView tvChatNewMsg,
      @NonNull View viewImgShadow) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.titleText = titleText;
    this.tvChatNewMsg = tvChatNewMsg;
    this.viewImgShadow = viewImgShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.main_bottom_nav_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_chat_new_msg;
      TextView tvChatNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNewMsg == null) {
        break missingId;
      }

      id = R.id.view_img_shadow;
      // Any View subclass is accepted here, so this lookup fails only when the ID is absent.
      View viewImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewImgShadow == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new MainBottomNavItemLayoutBinding((RelativeLayout) rootView, titleImg, titleText,
          tvChatNewMsg, viewImgShadow);
    }
    // For example, an absent tv_chat_new_msg gives a name like
    // com.solravio.ralnevex:id/tv_chat_new_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
