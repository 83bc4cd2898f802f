package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.R;

/**
 * <p>The class wraps the passed in {@code rootView}; no direct access to the subviews is
 * available.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link #bind(View)}.
 */
public final class ContextMenuChatTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * No child views are bound; only the root is kept.
   */
  public ContextMenuChatTextBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContextMenuChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.context_menu_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuChatTextBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and be stored, because no child
    // lookup dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a LinearLayout.
    return new ContextMenuChatTextBinding((LinearLayout) rootView);
  }
}
