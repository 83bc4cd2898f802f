/*
 * Gives typed access to the views of one list_item_circle_6 layout: a LinearLayout root, six
 * BurnView children, a View with id line and a LongClickTextView. Control runs from either inflate
 * overload into bind, or straight into bind for a tree inflated elsewhere. bind looks up each
 * child under the root and builds the instance only when all eight are found, otherwise throwing
 * with the missing id's name. Fields are final and set once, in the constructor.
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

public final class ListItemCircle6Binding implements ViewBinding {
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
  public final BurnView ivCircle5;

  @NonNull
  public final BurnView ivCircle6;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  public ListItemCircle6Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull BurnView ivCircle4,
      @NonNull BurnView ivCircle5, @NonNull BurnView ivCircle6, @NonNull View line,
      @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.ivCircle6 = ivCircle6;
    this.line = line;
    this.tvContent = tvContent;
  }

  /**
   * Covariant override of the binding interface's root accessor, so callers get the LinearLayout
   * type directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout params from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params. attachToParent
    // is applied separately below, and true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.list_item_circle_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle6Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first overwrites id, so when a child is null and the block is left, id holds
    // exactly that child's id for the message.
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

      id = R.id.iv_circle_4;
      BurnView ivCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle4 == null) {
        break missingId;
      }

      id = R.id.iv_circle_5;
      BurnView ivCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle5 == null) {
        break missingId;
      }

      // The searches are independent of each other. The order only decides which of several
      // missing views ends up named in the exception.
      id = R.id.iv_circle_6;
      BurnView ivCircle6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle6 == null) {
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

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ListItemCircle6Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          ivCircle4, ivCircle5, ivCircle6, line, tvContent);
    }
    // Resolves the id to its full package:type/entry resource name. For a missing iv_circle_6,
    // that name is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
