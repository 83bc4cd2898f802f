/*
 * Wraps the dialog_promote_vip_priviege layout, a FrameLayout root holding one RecyclerView;
 * inflate delegates to bind, which requires that list and throws if it is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class DialogPromoteVipPriviegeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogPromoteVipPriviegeBinding(@NonNull FrameLayout root,
                                          @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPromoteVipPriviegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, giving a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoteVipPriviegeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root for bind; a requested
    // attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promote_vip_priviege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoteVipPriviegeBinding bind(@NonNull View rootView) {
    // Only recycler_view is required, so a missing view always reports that id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogPromoteVipPriviegeBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
