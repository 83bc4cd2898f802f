/*
 * Binds the notify item layout: a RelativeLayout root holding a title container and three text
 * views. Both inflate paths end in bind. bind looks each child up by id in a fixed order. It
 * either builds the binding with all four children or fails on the first one it cannot find.
 */
package com.solravio.ralnevex.chat.databinding;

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

import com.solravio.ralnevex.chat.R;

public final class ChatLayoutNotifyItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llNotifyTitle;

  @NonNull
  public final TextView tvNotifyCount;

  @NonNull
  public final TextView tvNotifyMsgUnreadCount;

  @NonNull
  public final TextView tvNotifyTitle;

  public ChatLayoutNotifyItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout llNotifyTitle, @NonNull TextView tvNotifyCount,
      @NonNull TextView tvNotifyMsgUnreadCount, @NonNull TextView tvNotifyTitle) {
    this.rootLayout = rootLayout;
    this.llNotifyTitle = llNotifyTitle;
    this.tvNotifyCount = tvNotifyCount;
    this.tvNotifyMsgUnreadCount = tvNotifyMsgUnreadCount;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatLayoutNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added afterward, so the returned root is the
    // inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.chat_layout_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutNotifyItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view
    int id;
    // A missing child breaks out of this block to the error below. Passing all four checks reaches
    // the return, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.ll_notify_title;
      LinearLayout llNotifyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_count;
      TextView tvNotifyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg_unread_count;
      TextView tvNotifyMsgUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMsgUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even when all four children exist.
      return new ChatLayoutNotifyItemBinding((RelativeLayout) rootView, llNotifyTitle,
          tvNotifyCount, tvNotifyMsgUnreadCount, tvNotifyTitle);
    }
    // For example, if tv_notify_count is absent, id still holds that value when the loop breaks,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
