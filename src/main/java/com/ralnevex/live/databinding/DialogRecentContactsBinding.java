/*
 * Binds dialog_recent_contacts: a LinearLayout root holding a RecyclerView, a SmartRefreshLayout,
 * a FrameLayout and two TextViews, all required. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the five ids in a fixed order and constructs the binding
 * only if all are present; otherwise it throws, naming the first missing one.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogRecentContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvRecentContacts;

  public DialogRecentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout space, @NonNull TextView tvFans, @NonNull TextView tvRecentContacts) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.space = space;
    this.tvFans = tvFans;
    this.tvRecentContacts = tvRecentContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failed id for the message after
    // the block, and later views are skipped.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The refresh layout comes from the SmartRefreshLayout library but is looked up and checked
      // the same way as the platform views.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_recent_contacts;
      TextView tvRecentContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentContacts == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new DialogRecentContactsBinding((LinearLayout) rootView, recyclerview, refreshLayout,
          space, tvFans, tvRecentContacts);
    }
    // Converts the numeric id to its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
