/*
 * Gives typed access to the layout_secret_chat_switch_button layout, whose RelativeLayout root
 * holds four ImageViews. inflate builds the tree and bind looks up the four images in a fixed
 * order: close bottom, close top, open bottom, open top. The first image that cannot be found ends
 * bind with an exception naming it. Otherwise the images and the root go into one holder with
 * final fields. The binding only exposes the views; it sets no visibility, image or state on them.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class LayoutSecretChatSwitchButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each of the four image fields must match a view with the same snake_case id in the layout, or
   * bind fails.
   */
  @NonNull
  public final ImageView ivSecretChatSwitchCloseBottom;

  @NonNull
  public final ImageView ivSecretChatSwitchCloseTop;

  @NonNull
  public final ImageView ivSecretChatSwitchOpenBottom;

  @NonNull
  public final ImageView ivSecretChatSwitchOpenTop;

  public LayoutSecretChatSwitchButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSecretChatSwitchCloseBottom,
      @NonNull ImageView ivSecretChatSwitchCloseTop,
      @NonNull ImageView ivSecretChatSwitchOpenBottom,
      @NonNull ImageView ivSecretChatSwitchOpenTop) {
    this.rootView = rootView;
    this.ivSecretChatSwitchCloseBottom = ivSecretChatSwitchCloseBottom;
    this.ivSecretChatSwitchCloseTop = ivSecretChatSwitchCloseTop;
    this.ivSecretChatSwitchOpenBottom = ivSecretChatSwitchOpenBottom;
    this.ivSecretChatSwitchOpenTop = ivSecretChatSwitchOpenTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecretChatSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecretChatSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachToParent decides below whether
    // the root is really added to it.
    View root = inflater.inflate(R.layout.layout_secret_chat_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecretChatSwitchButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id must be set before each lookup, because the error path below reads whatever id was
      // assigned last.
      id = R.id.iv_secret_chat_switch_close_bottom;
      ImageView ivSecretChatSwitchCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretChatSwitchCloseBottom == null) {
        break missingId;
      }

      id = R.id.iv_secret_chat_switch_close_top;
      ImageView ivSecretChatSwitchCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretChatSwitchCloseTop == null) {
        break missingId;
      }

      // If both close images are found but iv_secret_chat_switch_open_bottom is missing, id holds
      // that id at the break and iv_secret_chat_switch_open_top is not searched for.
      id = R.id.iv_secret_chat_switch_open_bottom;
      ImageView ivSecretChatSwitchOpenBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretChatSwitchOpenBottom == null) {
        break missingId;
      }

      id = R.id.iv_secret_chat_switch_open_top;
      ImageView ivSecretChatSwitchOpenTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretChatSwitchOpenTop == null) {
        break missingId;
      }

      // The arguments are passed in the same order as the constructor's parameters, which differs
      // from neither the field order nor the lookup order; all are ImageView, so a swap would
      // still compile.
      return new LayoutSecretChatSwitchButtonBinding((RelativeLayout) rootView,
          ivSecretChatSwitchCloseBottom, ivSecretChatSwitchCloseTop, ivSecretChatSwitchOpenBottom,
          ivSecretChatSwitchOpenTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here for a missing child view, with the resolved resource
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
