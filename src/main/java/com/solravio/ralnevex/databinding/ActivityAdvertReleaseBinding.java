/*
 * Holds typed references to the twenty child views of the activity_advert_release layout, plus its
 * RelativeLayout root. Either inflate overload creates the tree from the layout resource and
 * passes its root to bind. bind resolves each child by ID in a fixed order and stops at the first
 * absent one, throwing a NullPointerException with that view's resource name. An instance is built
 * only after every lookup returned non-null, so code holding a bound object can use every field
 * without null checks. Each lookup's result is cast to its declared type on assignment, so a type
 * mismatch with the layout throws ClassCastException.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.TranslucentNestScrollView;
import com.dalvotor.lib.res.widget.relativelayout.CustomerSuperTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertReleaseBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the passed view to RelativeLayout and fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox advertCk;

  @NonNull
  public final SuperButton btnRecharge;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TranslucentNestScrollView svMain;

  @NonNull
  public final TextView tvAdvertChargingTips;

  @NonNull
  public final TextView tvAdvertMoney;

  @NonNull
  public final TextView tvAdvertTips;

  @NonNull
  public final TextView tvAgree;

  /**
   * tvCost and tvCycle are CustomerSuperTextView while most other rows are SuperTextView. Each
   * field type must match its element in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomerSuperTextView tvCost;

  @NonNull
  public final CustomerSuperTextView tvCycle;

  @NonNull
  public final SuperTextView tvInterval;

  @NonNull
  public final SuperTextView tvLink;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final SuperTextView tvPic;

  @NonNull
  public final SuperTextView tvScheduling;

  @NonNull
  public final SuperTextView tvTitle;

  /**
   * Parameters are positional and follow the field order. Swapping two of the same type, such as
   * tvCost and tvCycle or any two SuperTextViews, still compiles but binds the wrong views. A new
   * field must take the same position here and in the call at the end of bind.
   */
  public ActivityAdvertReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox advertCk, @NonNull SuperButton btnRecharge, @NonNull ImageView ivLeft,
      @NonNull ImageView ivSelectPic, @NonNull TitleBar layoutTitle, @NonNull View lineBottom,
      @NonNull LinearLayout llPic, @NonNull TranslucentNestScrollView svMain,
      @NonNull TextView tvAdvertChargingTips, @NonNull TextView tvAdvertMoney,
      @NonNull TextView tvAdvertTips, @NonNull TextView tvAgree,
      @NonNull CustomerSuperTextView tvCost, @NonNull CustomerSuperTextView tvCycle,
      @NonNull SuperTextView tvInterval, @NonNull SuperTextView tvLink,
      @NonNull TextView tvLocation, @NonNull SuperTextView tvPic,
      @NonNull SuperTextView tvScheduling, @NonNull SuperTextView tvTitle) {
    this.root = rootView;
    this.advertCk = advertCk;
    this.btnRecharge = btnRecharge;
    this.ivLeft = ivLeft;
    this.ivSelectPic = ivSelectPic;
    this.layoutTitle = layoutTitle;
    this.lineBottom = lineBottom;
    this.llPic = llPic;
    this.svMain = svMain;
    this.tvAdvertChargingTips = tvAdvertChargingTips;
    this.tvAdvertMoney = tvAdvertMoney;
    this.tvAdvertTips = tvAdvertTips;
    this.tvAgree = tvAgree;
    this.tvCost = tvCost;
    this.tvCycle = tvCycle;
    this.tvInterval = tvInterval;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvPic = tvPic;
    this.tvScheduling = tvScheduling;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the tree; passing parent only lets the inflater derive layout
    // params. Attaching happens afterwards through addView, which fails if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_advert_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertReleaseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The labelled block is a single exit for lookup failures: each step stores the ID it is about
    // to search for, and break jumps to the throw with that ID still set. Example: if
    // tv_advert_money is absent, the views from advert_ck through tv_advert_charging_tips are
    // found, then id holds R.id.tv_advert_money, and tv_advert_tips onward are never looked up.
    missingId: {
      id = R.id.advert_ck;
      // A null result means no view with this ID was found under rootView.
      CheckBox advertCk = ViewBindings.findChildViewById(rootView, id);
      if (advertCk == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      SuperButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      id = R.id.tv_advert_charging_tips;
      TextView tvAdvertChargingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertChargingTips == null) {
        break missingId;
      }

      id = R.id.tv_advert_money;
      TextView tvAdvertMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertMoney == null) {
        break missingId;
      }

      id = R.id.tv_advert_tips;
      TextView tvAdvertTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTips == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      CustomerSuperTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      CustomerSuperTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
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

      id = R.id.tv_pic;
      SuperTextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_scheduling;
      SuperTextView tvScheduling = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduling == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityAdvertReleaseBinding((RelativeLayout) rootView, advertCk, btnRecharge,
          ivLeft, ivSelectPic, layoutTitle, lineBottom, llPic, svMain, tvAdvertChargingTips,
          tvAdvertMoney, tvAdvertTips, tvAgree, tvCost, tvCycle, tvInterval, tvLink, tvLocation,
          tvPic, tvScheduling, tvTitle);
    }
    // getResourceName maps the int ID to a readable name for the message, such as
    // package:id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
