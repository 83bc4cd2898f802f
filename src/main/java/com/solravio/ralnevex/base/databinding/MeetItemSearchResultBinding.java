/*
 * Gives typed access to the meet_item_search_result layout: a LinearLayout root holding two
 * CircleImageView children (iv_country, iv_header), two ImageViews (iv_level, iv_right_arrow) and
 * two TextViews (tv_name, tv_nick_name). Either inflate method creates the layout detached and
 * passes its root to bind. bind resolves the six ids in the order listed and creates the binding
 * only when all are present. A missing id aborts with a NullPointerException carrying that id's
 * resource name.
 */
package com.solravio.ralnevex.base.databinding;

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

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class MeetItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  public MeetItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivCountry, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRightArrow, @NonNull TextView tvName,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.ivRightArrow = ivRightArrow;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the layout's own
    // top view; parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.meet_item_search_result, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_country;
      // The generic lookup is cast to the variable's type, so a view with this id that is not a
      // CircleImageView fails with ClassCastException rather than the missing-view exception.
      CircleImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast only after all six children were found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new MeetItemSearchResultBinding((LinearLayout) rootView, ivCountry, ivHeader, ivLevel,
          ivRightArrow, tvName, tvNickName);
    }
    // Example: with tv_name absent, the first four lookups succeed, id holds R.id.tv_name, and
    // tv_nick_name is never looked up; the message shows tv_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
