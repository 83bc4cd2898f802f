/*
 * Gives typed access to the list_active_old_item layout. It has the same ll_content,
 * tv_activity_des and tv_activity_title views as the new item binding, but without the two images.
 * bind looks them up in that order and throws when the first one is missing. The result holds the
 * three views and the RelativeLayout root.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ListActiveOldItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by the same id, ll_content, used in the new item binding, so each binding needs that id
   * in its own layout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActivityDes;

  @NonNull
  public final TextView tvActivityTitle;

  public ListActiveOldItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvActivityDes,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvActivityDes = tvActivityDes;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActiveOldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActiveOldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this step; addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.list_active_old_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActiveOldItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if ll_content and tv_activity_title are both
      // missing, only ll_content is named.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_des;
      TextView tvActivityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDes == null) {
        break missingId;
      }

      // If this lookup fails, id equals R.id.tv_activity_title, and the message names it.
      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ListActiveOldItemBinding((RelativeLayout) rootView, llContent, tvActivityDes,
          tvActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
