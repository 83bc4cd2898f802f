/*
 * Wraps the new face shop screen's layout; its binding exposes only the LinearLayoutCompat root
 * and looks up no child views.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.chat.R;

public final class ChatActivityNewFaceShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ChatActivityNewFaceShopBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityNewFaceShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityNewFaceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity_new_face_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityNewFaceShopBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so a null argument is
    // reported here as NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ChatActivityNewFaceShopBinding((LinearLayoutCompat) rootView);
  }
}
