/*
 * Holds typed references to the im_message_state_layout tree: a FrameLayout root with one
 * RecyclerView under it. inflate creates the tree and passes it to bind, which can also wrap a
 * root built elsewhere. bind throws when the RecyclerView id cannot be found.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class ImMessageStateLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout llFaceContainer;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Plain assignment; when built by bind, llFaceContainer and rootView are the same FrameLayout,
   * so changes through either field hit one view.
   */
  public ImMessageStateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llFaceContainer, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.llFaceContainer = llFaceContainer;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_message_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageStateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llFaceContainer is the root cast, not a child found by id, so it cannot be missing; a root
      // of another type throws ClassCastException before any lookup.
      FrameLayout llFaceContainer = (FrameLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ImMessageStateLayoutBinding((FrameLayout) rootView, llFaceContainer, recycleView);
    }
    // The only lookup in this method is R.id.recycleView, so that is the only name this message
    // can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
