/*
 * Wraps the fragment_contact layout, whose root is a SmartRefreshLayout holding an IndexStickyView
 * that is found by id. Inflation creates the view detached, adds it to the parent only when asked,
 * and passes it to bind. bind throws a NullPointerException naming the resource when the list view
 * is absent.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.indexlist.IndexStickyView;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * When built by bind, root and refreshLayout are the same SmartRefreshLayout instance, because
   * bind passes the root view for both.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final IndexStickyView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentContactBinding(@NonNull SmartRefreshLayout root,
      @NonNull IndexStickyView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    // A true flag with a null parent fails at addView; inflate(inflater) avoids this by passing
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      IndexStickyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentContactBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
