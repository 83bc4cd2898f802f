/*
 * Binds the add_reply_popupwindow layout: inflate creates the tree, and bind checks its one
 * required child, menu_divider_line, then wraps that child together with the root.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.community.R;

/**
 * View binding for the layout add_reply_popupwindow.
 */
public final class AddReplyPopupwindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView menuDividerLine;

  /**
   * Same RelativeLayout as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout root;

  public AddReplyPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuDividerLine, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.menuDividerLine = menuDividerLine;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReplyPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReplyPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when attachToParent is true, so bind gets the
    // layout root; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.add_reply_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReplyPopupwindowBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menu_divider_line;
      ImageView menuDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new AddReplyPopupwindowBinding((RelativeLayout) rootView, menuDividerLine, root);
    }
    // Reached only when menu_divider_line is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
