/*
 * Binds one inflated list_item_circle_4 layout to final fields: a LinearLayout root, four BurnView
 * children, a View with id line and a LongClickTextView. Callers either inflate, which always ends
 * in bind, or call bind on a view they already have. bind checks each child and throws if any is
 * absent, so a returned instance never has a null field.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.BurnView;
import com.solravio.ralnevex.base.sys.view.LongClickTextView;
import com.solravio.ralnevex.community.R;

public final class ListItemCircle4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BurnView ivCircle1;

  @NonNull
  public final BurnView ivCircle2;

  @NonNull
  public final BurnView ivCircle3;

  @NonNull
  public final BurnView ivCircle4;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  public ListItemCircle4Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull BurnView ivCircle4,
      @NonNull View line, @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.line = line;
    this.tvContent = tvContent;
  }

  /**
   * Returns the root as a LinearLayout rather than a View, so layout-specific methods need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent, if given, only shapes the root's layout
    // params, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_circle_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle4Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break, id names the missing view.
    // Lookups run in field order, and the first missing view is the one reported.
    missingId: {
      id = R.id.iv_circle_1;
      BurnView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle_2;
      BurnView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle_3;
      BurnView ivCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle3 == null) {
        break missingId;
      }

      // Each found view is assigned to its declared type, so a view of another class under this id
      // fails with ClassCastException.
      id = R.id.iv_circle_4;
      BurnView ivCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ListItemCircle4Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          ivCircle4, line, tvContent);
    }
    // For a missing tv_content, getResourceName returns its full package:type/entry name, which
    // the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
