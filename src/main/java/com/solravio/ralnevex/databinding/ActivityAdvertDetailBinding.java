/*
 * Holds typed references to the views of the activity_advert_detail layout, so callers can reach
 * them without doing their own lookups. A caller either inflates through one of the inflate
 * overloads or passes an already inflated tree to bind. bind finds twenty-three child views by id,
 * stops at the first one that is absent and throws. Otherwise it passes them all, with the root
 * cast to RelativeLayout, into the constructor. The resulting instance only stores these
 * references, and getRoot returns the top view.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.TranslucentNestScrollView;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the single
 * tree it was built from; a freshly inflated tree needs a new instance.
 */
public final class ActivityAdvertDetailBinding implements ViewBinding {
  /**
   * Top view of the tree; bind gets it by casting the view it received, so the layout root must be
   * a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TranslucentNestScrollView svMain;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClickHint;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final SuperTextView tvInterval;

  @NonNull
  public final SuperTextView tvLink;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPredict;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final SuperTextView tvScheduling;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final SuperTextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final View viewHeng;

  @NonNull
  public final View viewShu;

  /**
   * Stores the views that bind already resolved and checks nothing itself; a caller building one
   * directly must pass views from one inflated tree so the fields agree with getRoot.
   */
  public ActivityAdvertDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btEdit,
      @NonNull FrameLayout flTop, @NonNull ImageView ivSelectPic, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llPic, @NonNull TranslucentNestScrollView svMain,
      @NonNull TextView tvClick, @NonNull TextView tvClickHint, @NonNull TextView tvCreatTime,
      @NonNull TextView tvDay, @NonNull TextView tvDayHint, @NonNull SuperTextView tvInterval,
      @NonNull SuperTextView tvLink, @NonNull TextView tvLocation, @NonNull TextView tvPredict,
      @NonNull TextView tvReason, @NonNull SuperTextView tvScheduling,
      @NonNull SuperTextView tvState, @NonNull SuperTextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvUsed, @NonNull View viewHeng, @NonNull View viewShu) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.flTop = flTop;
    this.ivSelectPic = ivSelectPic;
    this.layoutTitle = layoutTitle;
    this.llPic = llPic;
    this.svMain = svMain;
    this.tvClick = tvClick;
    this.tvClickHint = tvClickHint;
    this.tvCreatTime = tvCreatTime;
    this.tvDay = tvDay;
    this.tvDayHint = tvDayHint;
    this.tvInterval = tvInterval;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvPredict = tvPredict;
    this.tvReason = tvReason;
    this.tvScheduling = tvScheduling;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUsed = tvUsed;
    this.viewHeng = viewHeng;
    this.viewShu = viewShu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root instead of searching again, so the call costs nothing and always
    // yields the same view.
    return rootView;
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // for the root from the parent without adding it. The returned view is therefore the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_advert_detail, parent, false);
    // Attaching is done by hand after inflation so that bind still receives the layout root; with
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // and the message at the end can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the search; if both bt_edit
      // and tv_used were missing, only bt_edit would be reported.
      id = R.id.bt_edit;
      // findChildViewById takes its target type from the local variable, so a view with this id
      // but another class fails with ClassCastException, not with the missing-view message.
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.sv_main;
      TranslucentNestScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_click_hint;
      TextView tvClickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHint == null) {
        break missingId;
      }

      id = R.id.tv_creat_time;
      TextView tvCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHint == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      SuperTextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_link;
      SuperTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_scheduling;
      SuperTextView tvScheduling = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduling == null) {
        break missingId;
      }

      id = R.id.tv_state;
      SuperTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view_heng;
      View viewHeng = ViewBindings.findChildViewById(rootView, id);
      if (viewHeng == null) {
        break missingId;
      }

      id = R.id.view_shu;
      View viewShu = ViewBindings.findChildViewById(rootView, id);
      if (viewShu == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityAdvertDetailBinding((RelativeLayout) rootView, btEdit, flTop, ivSelectPic,
          layoutTitle, llPic, svMain, tvClick, tvClickHint, tvCreatTime, tvDay, tvDayHint,
          tvInterval, tvLink, tvLocation, tvPredict, tvReason, tvScheduling, tvState, tvTitle, tvTop,
          tvUsed, viewHeng, viewShu);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry (for example a
    // name ending in id/tv_day), so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, instead of returning a partly filled
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
