/*
 * Wraps a layout whose root is itself a RecyclerView and gives typed access to it. Both inflate
 * overloads end in bind, which casts the given root once, so both fields hold the same
 * RecyclerView instance.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solravio.ralnevex.chat.R;

public final class ChatLayoutNolyRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  public ChatLayoutNolyRecyclerviewBinding(@NonNull RecyclerView rootRecyclerView,
      @NonNull RecyclerView recyclerView) {
    this.rootRecyclerView = rootRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static ChatLayoutNolyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutNolyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to the parent afterward, so the binding's
    // root is the inflated RecyclerView rather than the parent.
    View root = inflater.inflate(R.layout.chat_layout_noly_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutNolyRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this binding; a root of any other type throws
    // ClassCastException at this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ChatLayoutNolyRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
