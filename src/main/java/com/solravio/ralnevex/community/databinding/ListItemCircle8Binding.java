/*
 * Holds typed references to the views of the list_item_circle_8 layout: a LinearLayout root, eight
 * BurnView cells, a View named line and a LongClickTextView. An instance comes from inflate, which
 * creates the layout and hands its root to bind, or from bind called on an existing view. bind
 * calls the constructor only after all ten child ids resolve, so a binding it returns never holds
 * a null field.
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

public final class ListItemCircle8Binding implements ViewBinding {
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
  public final BurnView ivCircle7;

  @NonNull
  public final BurnView ivCircle8;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  /**
   * Stores the references without checking them; non-null fields rely on the caller, which within
   * this file is bind.
   */
  public ListItemCircle8Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull BurnView ivCircle4,
      @NonNull BurnView ivCircle5, @NonNull BurnView ivCircle6, @NonNull BurnView ivCircle7,
      @NonNull BurnView ivCircle8, @NonNull View line, @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivCircle4 = ivCircle4;
    this.ivCircle5 = ivCircle5;
    this.ivCircle6 = ivCircle6;
    this.ivCircle7 = ivCircle7;
    this.ivCircle8 = ivCircle8;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so parent only supplies LayoutParams; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_circle_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ListItemCircle8Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id after break jumps past
    // it.
    int id;
    missingId: {
      // Lookups stop at the first miss: if iv_circle_3 is absent, id ends as R.id.iv_circle_3, and
      // circles 4 to 8, line and tv_content are never searched.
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

      id = R.id.iv_circle_6;
      BurnView ivCircle6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle6 == null) {
        break missingId;
      }

      id = R.id.iv_circle_7;
      BurnView ivCircle7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle7 == null) {
        break missingId;
      }

      id = R.id.iv_circle_8;
      BurnView ivCircle8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle8 == null) {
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

      // Reached only when every lookup succeeded; the root cast comes last, so a missing child is
      // reported before a root of the wrong type.
      return new ListItemCircle8Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          ivCircle4, ivCircle5, ivCircle6, ivCircle7, ivCircle8, line, tvContent);
    }
    // getResourceName turns the integer into a name such as <package>:id/iv_circle_3 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
