/*
 * Holds the views of one inflated list_item_circle_3 layout, each in a final field: a LinearLayout
 * root, three BurnView children, a View with id line and a LongClickTextView. Both inflate
 * overloads end in bind, which is the only place that looks up the children and calls the
 * constructor.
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

public final class ListItemCircle3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BurnView ivCircle1;

  @NonNull
  public final BurnView ivCircle2;

  @NonNull
  public final BurnView ivCircle3;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  public ListItemCircle3Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull BurnView ivCircle2, @NonNull BurnView ivCircle3, @NonNull View line,
      @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no container layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and handled below, so a true value needs a
    // non-null parent. Here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_circle_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it on the first missing
    // view. For example, a missing iv_circle_2 leaves R.id.iv_circle_2 in id, and the lookups
    // after it are skipped.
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

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ListItemCircle3Binding((LinearLayout) rootView, ivCircle1, ivCircle2, ivCircle3,
          line, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
