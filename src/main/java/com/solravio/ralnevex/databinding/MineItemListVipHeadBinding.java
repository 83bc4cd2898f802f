/*
 * Holds typed references to the views of the mine_item_list_vip_head layout, whose FrameLayout
 * root is exposed both as rootView and as ivLogo. Both inflate overloads build the view tree and
 * pass it to bind, which resolves two foreground views and two text views by id and returns the
 * binding, or throws naming the first one it could not find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class MineItemListVipHeadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View ivForeground;

  @NonNull
  public final View ivForeground2;

  @NonNull
  public final FrameLayout ivLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public MineItemListVipHeadBinding(@NonNull FrameLayout rootView, @NonNull View ivForeground,
      @NonNull View ivForeground2, @NonNull FrameLayout ivLogo, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForeground = ivForeground;
    this.ivForeground2 = ivForeground2;
    this.ivLogo = ivLogo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemListVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, then added only
    // if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_list_vip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListVipHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Ids are tried in declared order, and a missing tv_time stops the search before tv_title is
    // checked, so a layout lacking both reports only tv_time.
    missingId: {
      id = R.id.iv_foreground;
      View ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.iv_foreground2;
      View ivForeground2 = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground2 == null) {
        break missingId;
      }

      // ivLogo is the root itself, cast rather than looked up, because the lookup helper searches
      // the root's descendants and not the root; ivLogo and rootView are therefore the same
      // object.
      FrameLayout ivLogo = (FrameLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts need the layout root to be a FrameLayout, or a ClassCastException is thrown
      // before the binding exists.
      return new MineItemListVipHeadBinding((FrameLayout) rootView, ivForeground, ivForeground2,
          ivLogo, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
