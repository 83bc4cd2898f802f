/*
 * Gives typed access to the views of the list_item_video_comment layout, holding library and
 * project widget types directly. inflate creates the tree and passes its root to bind. bind looks
 * up five views, assigning each generic lookup result straight to its declared field type, and
 * casts the root to LinearLayout. The constructor only stores the references, so a binding
 * returned from bind has every field set.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

/**
 * Holds the views of list_item_video_comment: a CircleImageView header, two DalvotorTextView fields
 * and two plain TextViews. Bind requires all five.
 */
public final class ListItemVideoCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final DalvotorTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DalvotorTextView tvTranslateContent;

  /**
   * Keeps the references exactly as passed; presence is checked only in bind, so direct
   * construction must supply all five views.
   */
  public ListItemVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull DalvotorTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull DalvotorTextView tvTranslateContent) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; the parent is passed only
    // for layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.list_item_video_comment, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Stops at the first view not found, leaving its id in id: with tv_name and tv_time both
    // absent, the message names tv_name.
    missingId: {
      id = R.id.iv_header;
      // The generic lookup is cast to CircleImageView by this assignment, so a view of another
      // class under iv_header throws ClassCastException.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic result is cast to DalvotorTextView on assignment. A view of another class under
      // tv_content throws ClassCastException, not the missing-view exception.
      DalvotorTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      // The same cast-on-assignment as tv_content applies, here to tv_translate_content.
      DalvotorTextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ListItemVideoCommentBinding((LinearLayout) rootView, ivHeader, tvContent, tvName,
          tvTime, tvTranslateContent);
    }
    // Builds the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
