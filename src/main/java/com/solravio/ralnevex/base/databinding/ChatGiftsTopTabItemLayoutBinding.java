/*
 * Binds a tab item made of a title, an indicator text and an unread marker inside a RelativeLayout
 * root, which is also exposed as rlRoot. bind takes rlRoot from the root cast before any lookup.
 * It then resolves the three children in order and breaks out at the first missing one to throw
 * with its name. inflate shares that path, so a layout lacking any of the three ids fails the same
 * way whether it is inflated or bound.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatGiftsTopTabItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, held in a second field under the rlRoot name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CardTextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardRelativeLayout unread;

  public ChatGiftsTopTabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull CardTextView tvIndicator,
      @NonNull TextView tvTitle, @NonNull CardRelativeLayout unread) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.unread = unread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftsTopTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftsTopTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_gifts_top_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftsTopTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up, because the child search does not match the root
      // itself. A non-RelativeLayout root throws ClassCastException here, before any id is
      // checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_indicator;
      CardTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unread;
      CardRelativeLayout unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      return new ChatGiftsTopTabItemLayoutBinding((RelativeLayout) rootView, rlRoot, tvIndicator,
          tvTitle, unread);
    }
    // id holds the last id tried, so the message names the first of tv_indicator, tv_title and
    // unread that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
