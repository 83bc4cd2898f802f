/*
 * Binds a dialog layout whose root is a CardLinearLayout to two typed children: a TextView under
 * dialog_cancel_view and a RecyclerView. inflate builds the tree, and bind resolves both children
 * in order before constructing the binding.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class LayoutShareH5DialogBinding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootView;

  @NonNull
  public final TextView dialogCancelView;

  @NonNull
  public final RecyclerView recyclerViewShare;

  /**
   * The RecyclerView is stored as it is; adapter and layout manager are left to the caller.
   */
  public LayoutShareH5DialogBinding(@NonNull CardLinearLayout rootView,
      @NonNull TextView dialogCancelView, @NonNull RecyclerView recyclerViewShare) {
    this.rootView = rootView;
    this.dialogCancelView = dialogCancelView;
    this.recyclerViewShare = recyclerViewShare;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareH5DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareH5DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets a given parent set the root's layout parameters; addView attaches
    // only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_share_h5_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareH5DialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Only two lookups run; the first missing one leaves its id in place for the error message.
    missingId: {
      id = R.id.dialog_cancel_view;
      TextView dialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelView == null) {
        break missingId;
      }

      id = R.id.recycler_view_share;
      RecyclerView recyclerViewShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShare == null) {
        break missingId;
      }

      // The root must be a CardLinearLayout; any other root type throws ClassCastException instead
      // of the missing-view exception.
      return new LayoutShareH5DialogBinding((CardLinearLayout) rootView, dialogCancelView,
          recyclerViewShare);
    }
    // If dialog_cancel_view is found but recycler_view_share is not, the message names
    // recycler_view_share's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
