/*
 * Gives typed access to the activity_gift_list layout. It holds a list and a title bar, each an
 * included layout with its own binding, plus a no-data hint and a divider view. inflate builds the
 * tree and passes it to bind. bind looks the children up in order and throws, naming the first
 * absent id. The root RelativeLayout is held twice, because the root and rootView fields both
 * refer to the same object.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.LayoutBaseRecyclerviewBinding;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityGiftListBinding implements ViewBinding {
  /**
   * The object getRoot returns; it is the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Nested binding for the included list layout found under the list id, not a plain view.
   */
  @NonNull
  public final LayoutBaseRecyclerviewBinding list;

  /**
   * Required view under no_data_hint; the binding fails if it is absent, whether or not it is
   * shown.
   */
  @NonNull
  public final LinearLayout noDataHint;

  /**
   * Filled from the same cast as root, so root == rootView holds for every binding that bind
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleLayoutBinding top;

  @NonNull
  public final View viewLine;

  public ActivityGiftListBinding(@NonNull RelativeLayout root,
      @NonNull LayoutBaseRecyclerviewBinding list, @NonNull LinearLayout noDataHint,
      @NonNull RelativeLayout rootView, @NonNull TitleLayoutBinding top,
      @NonNull View viewLine) {
    this.root = root;
    this.list = list;
    this.noDataHint = noDataHint;
    this.rootView = rootView;
    this.top = top;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Built right after the list container is found, before the remaining lookups. If a later id
      // is missing, this nested binding is simply discarded with the exception.
      LayoutBaseRecyclerviewBinding binding_list = LayoutBaseRecyclerviewBinding.bind(list);

      id = R.id.no_data_hint;
      LinearLayout noDataHint = ViewBindings.findChildViewById(rootView, id);
      if (noDataHint == null) {
        break missingId;
      }

      // The root is obtained by cast, not by lookup. Because the cast sits between lookups, a root
      // that is not a RelativeLayout throws ClassCastException before top and view_line are
      // checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TitleLayoutBinding binding_top = TitleLayoutBinding.bind(top);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast root is passed twice: first as root, which getRoot returns, and again through
      // rootView_ as the rootView field.
      return new ActivityGiftListBinding((RelativeLayout) rootView, binding_list, noDataHint,
          rootView_, binding_top, viewLine);
    }
    // id still holds the lookup that broke out of the block; getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
