/*
 * Holds typed references to the chat-item popup's root linear layout, its content frame, and its
 * down and up arrow images. The inflate overloads inflate the popup layout detached and hand it to
 * bind. bind resolves the three children by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.solravio.lib.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.R;
import com.solravio.lib.res.widget.framelayout.CardFrameLayout;
import com.solravio.lib.res.widget.imageview.DalvotorImageView;
import com.solravio.lib.res.widget.linearlayout.DalvotorLinearLayout;

public final class ChatItemClickPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final DalvotorLinearLayout rootView;

  @NonNull
  public final CardFrameLayout flContainer;

  @NonNull
  public final DalvotorImageView ivArrowDown;

  @NonNull
  public final DalvotorImageView ivArrowUp;

  public ChatItemClickPopupLayoutBinding(@NonNull DalvotorLinearLayout rootView,
      @NonNull CardFrameLayout flContainer, @NonNull DalvotorImageView ivArrowDown,
      @NonNull DalvotorImageView ivArrowUp) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
  }

  @Override
  @NonNull
  public DalvotorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemClickPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemClickPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent is used only for layout params,
    // and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.chat_item_click_popup_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemClickPopupLayoutBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // Lookups run fl_container, then iv_arrow_down, then iv_arrow_up; each null result breaks out
    // early with id left at the failing view.
    missingId: {
      id = R.id.fl_container;
      CardFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      DalvotorImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      DalvotorImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DalvotorLinearLayout.
      return new ChatItemClickPopupLayoutBinding((DalvotorLinearLayout) rootView, flContainer,
          ivArrowDown, ivArrowUp);
    }
    // Reached only through a break; id holds the first missing view, and its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
