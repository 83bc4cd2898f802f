/*
 * Wraps list_item_circle_1: a LinearLayout root with a BurnView, a plain View and a
 * LongClickTextView, all found by id. Each inflate overload inflates unattached, optionally adds
 * the root to the parent, and calls bind. bind checks the three children in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ListItemCircle1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BurnView ivCircle1;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  /**
   * Stores the views directly, with no check that they come from this layout.
   */
  public ListItemCircle1Binding(@NonNull LinearLayout rootView, @NonNull BurnView ivCircle1,
      @NonNull View line, @NonNull LongClickTextView tvContent) {
    this.rootView = rootView;
    this.ivCircle1 = ivCircle1;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle1Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. Attachment, if requested, happens
    // separately.
    View root = inflater.inflate(R.layout.list_item_circle_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_circle_1;
      // The id R.id.iv_circle_1 is also used by list_item_circle_2, so bind succeeds on any root
      // that contains it as a BurnView.
      BurnView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.line;
      // A plain View type means any view with this id passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ListItemCircle1Binding((LinearLayout) rootView, ivCircle1, line, tvContent);
    }
    // Names the resource of the lookup that failed. For example, a missing tv_content is reported
    // only after the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
