/*
 * Holds typed references to the views of the activity_buyvipandhightmenber layout: a cursor image,
 * two TextViews and a ViewPager under a LinearLayout root. The inflate overloads create the tree
 * and then call bind. bind resolves the four ids one after another and builds the holder only when
 * each lookup succeeds.
 */
package com.solravio.ralnevex.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;

public final class ActivityBuyvipandhightmenberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final TextView tvHightMember;

  @NonNull
  public final TextView tvVipMember;

  @NonNull
  public final ViewPager vpMember;

  public ActivityBuyvipandhightmenberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCursor, @NonNull TextView tvHightMember, @NonNull TextView tvVipMember,
      @NonNull ViewPager vpMember) {
    this.rootView = rootView;
    this.ivCursor = ivCursor;
    this.tvHightMember = tvHightMember;
    this.tvVipMember = tvVipMember;
    this.vpMember = vpMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyvipandhightmenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyvipandhightmenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false, so the inflater only uses parent for layout
    // parameters; the conditional addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buyvipandhightmenber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyvipandhightmenberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit; id is always set just before its
    // lookup, so it names the view that was missing.
    missingId: {
      id = R.id.iv_cursor;
      ImageView ivCursor = ViewBindings.findChildViewById(rootView, R.id.iv_cursor);
      if (ivCursor == null) {
        break missingId;
      }

      id = R.id.tv_hight_member;
      TextView tvHightMember = ViewBindings.findChildViewById(rootView, R.id.tv_hight_member);
      if (tvHightMember == null) {
        break missingId;
      }

      id = R.id.tv_vip_member;
      TextView tvVipMember = ViewBindings.findChildViewById(rootView, R.id.tv_vip_member);
      if (tvVipMember == null) {
        break missingId;
      }

      id = R.id.vp_member;
      ViewPager vpMember = ViewBindings.findChildViewById(rootView, R.id.vp_member);
      if (vpMember == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so it must be a LinearLayout or a
      // ClassCastException is thrown here.
      return new ActivityBuyvipandhightmenberBinding((LinearLayout) rootView, ivCursor,
          tvHightMember, tvVipMember, vpMember);
    }
    // Example: if iv_cursor and tv_hight_member are found but tv_vip_member is not, the exception
    // message reports tv_vip_member's full resource name, and vp_member is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
