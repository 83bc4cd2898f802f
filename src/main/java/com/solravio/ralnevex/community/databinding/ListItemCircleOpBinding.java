/*
 * Binds list_item_circle_op: collect, comment and like count TextViews, delete and transformation
 * ImageViews, and the root LinearLayout, exposed as both rootView and llOp. bind checks
 * collect_count, comment_count, iv_delete, iv_transformation and like_count in that order and
 * throws for the first one absent; inflate only creates the view tree, optionally attaches it, and
 * delegates to bind.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.community.R;

public final class ListItemCircleOpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTransformation;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout llOp;

  /**
   * Fields are assigned as given; rootView and llOp receive the same object when built by bind.
   */
  public ListItemCircleOpBinding(@NonNull LinearLayout rootView, @NonNull TextView collectCount,
      @NonNull TextView commentCount, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTransformation, @NonNull TextView likeCount,
      @NonNull LinearLayout llOp) {
    this.rootView = rootView;
    this.collectCount = collectCount;
    this.commentCount = commentCount;
    this.ivDelete = ivDelete;
    this.ivTransformation = ivTransformation;
    this.likeCount = likeCount;
    this.llOp = llOp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so parent only yields LayoutParams; the
    // explicit addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_circle_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind failure leaves the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static ListItemCircleOpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collect_count;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_transformation;
      ImageView ivTransformation = ViewBindings.findChildViewById(rootView, id);
      if (ivTransformation == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // llOp is not searched for by id: it is the root itself, cast only after all five children
      // were found.
      LinearLayout llOp = (LinearLayout) rootView;

      return new ListItemCircleOpBinding((LinearLayout) rootView, collectCount, commentCount,
          ivDelete, ivTransformation, likeCount, llOp);
    }
    // If both iv_delete and like_count are absent, id stopped at R.id.iv_delete, so only that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
