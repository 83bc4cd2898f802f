/*
 * Gives typed access to the views of the activity_rechargeresult layout: a LinearLayout root, a
 * Button, an ImageView, seven RelativeLayouts and ten TextViews. The inflate overloads inflate
 * that layout and pass the root to bind. bind looks up all nineteen children by id, in declaration
 * order, and either builds the object through the constructor or throws, naming the first id it
 * could not find. Every field is final and non-null once bind returns, so callers need no null
 * checks.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityRechargeresultBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivRecordDetailStatus;

  /**
   * Each of the seven RelativeLayout fields from here on shares a suffix with one of the TextView
   * fields below, for example rlRechargesdetailReceivetime and tvRechargesdetailReceivetime. bind
   * looks them up separately and requires every one of them.
   */
  @NonNull
  public final RelativeLayout rlRechargesdetailReceivetime;

  @NonNull
  public final RelativeLayout rlRechargesdetailRechargeErrorCode;

  @NonNull
  public final RelativeLayout rlRechargesdetailRechargeErrorMessage;

  @NonNull
  public final RelativeLayout rlRechargesdetailRechargeNumber;

  @NonNull
  public final RelativeLayout rlRechargesdetailRechargemoney;

  @NonNull
  public final RelativeLayout rlRechargesdetailRechargetime;

  @NonNull
  public final RelativeLayout rlRechargesdetailRechargeway;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvRechargesdetailReceivetime;

  @NonNull
  public final TextView tvRechargesdetailRechargeErrorCode;

  @NonNull
  public final TextView tvRechargesdetailRechargeErrorMessage;

  @NonNull
  public final TextView tvRechargesdetailRechargeNumber;

  @NonNull
  public final TextView tvRechargesdetailRechargemoney;

  @NonNull
  public final TextView tvRechargesdetailRechargetime;

  @NonNull
  public final TextView tvRechargesdetailRechargeway;

  /**
   * Shares its suffix with ivRecordDetailStatus; bind requires both views.
   */
  @NonNull
  public final TextView tvRecordDetailStatus;

  @NonNull
  public final TextView tvRecordDetailTip;

  public ActivityRechargeresultBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageView ivRecordDetailStatus,
      @NonNull RelativeLayout rlRechargesdetailReceivetime,
      @NonNull RelativeLayout rlRechargesdetailRechargeErrorCode,
      @NonNull RelativeLayout rlRechargesdetailRechargeErrorMessage,
      @NonNull RelativeLayout rlRechargesdetailRechargeNumber,
      @NonNull RelativeLayout rlRechargesdetailRechargemoney,
      @NonNull RelativeLayout rlRechargesdetailRechargetime,
      @NonNull RelativeLayout rlRechargesdetailRechargeway, @NonNull TextView tvMsgTitle,
      @NonNull TextView tvRechargesdetailReceivetime,
      @NonNull TextView tvRechargesdetailRechargeErrorCode,
      @NonNull TextView tvRechargesdetailRechargeErrorMessage,
      @NonNull TextView tvRechargesdetailRechargeNumber,
      @NonNull TextView tvRechargesdetailRechargemoney,
      @NonNull TextView tvRechargesdetailRechargetime,
      @NonNull TextView tvRechargesdetailRechargeway, @NonNull TextView tvRecordDetailStatus,
      @NonNull TextView tvRecordDetailTip) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivRecordDetailStatus = ivRecordDetailStatus;
    this.rlRechargesdetailReceivetime = rlRechargesdetailReceivetime;
    this.rlRechargesdetailRechargeErrorCode = rlRechargesdetailRechargeErrorCode;
    this.rlRechargesdetailRechargeErrorMessage = rlRechargesdetailRechargeErrorMessage;
    this.rlRechargesdetailRechargeNumber = rlRechargesdetailRechargeNumber;
    this.rlRechargesdetailRechargemoney = rlRechargesdetailRechargemoney;
    this.rlRechargesdetailRechargetime = rlRechargesdetailRechargetime;
    this.rlRechargesdetailRechargeway = rlRechargesdetailRechargeway;
    this.tvMsgTitle = tvMsgTitle;
    this.tvRechargesdetailReceivetime = tvRechargesdetailReceivetime;
    this.tvRechargesdetailRechargeErrorCode = tvRechargesdetailRechargeErrorCode;
    this.tvRechargesdetailRechargeErrorMessage = tvRechargesdetailRechargeErrorMessage;
    this.tvRechargesdetailRechargeNumber = tvRechargesdetailRechargeNumber;
    this.tvRechargesdetailRechargemoney = tvRechargesdetailRechargemoney;
    this.tvRechargesdetailRechargetime = tvRechargesdetailRechargetime;
    this.tvRechargesdetailRechargeway = tvRechargesdetailRechargeway;
    this.tvRecordDetailStatus = tvRecordDetailStatus;
    this.tvRecordDetailTip = tvRecordDetailTip;
  }

  /**
   * The return type is narrowed to LinearLayout from the View declared by ViewBinding, so callers
   * get the root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeresultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root. Any attaching happens
    // through addView below, which keeps bind's argument the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_rechargeresult, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeresultBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the throw, with id holding the id that failed.
    // Example: if btn_finish and iv_record_detail_status exist but rl_rechargesdetail_receivetime
    // does not, the third check breaks with id equal to R.id.rl_rechargesdetail_receivetime; that
    // id is reported and the remaining sixteen are never checked.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_record_detail_status;
      ImageView ivRecordDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDetailStatus == null) {
        break missingId;
      }

      // The seven row lookups run before any TextView lookup, so a missing row is reported ahead
      // of a missing TextView in the same layout.
      id = R.id.rl_rechargesdetail_receivetime;
      RelativeLayout rlRechargesdetailReceivetime = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargesdetailReceivetime == null) {
        break missingId;
      }

      id = R.id.rl_rechargesdetail_recharge_error_code;
      RelativeLayout rlRechargesdetailRechargeErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargesdetailRechargeErrorCode == null) {
        break missingId;
      }

      id = R.id.rl_rechargesdetail_recharge_error_message;
      RelativeLayout rlRechargesdetailRechargeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargesdetailRechargeErrorMessage == null) {
        break missingId;
      }

      id = R.id.rl_rechargesdetail_recharge_number;
      RelativeLayout rlRechargesdetailRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargesdetailRechargeNumber == null) {
        break missingId;
      }

      id = R.id.rl_rechargesdetail_rechargemoney;
      RelativeLayout rlRechargesdetailRechargemoney = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargesdetailRechargemoney == null) {
        break missingId;
      }

      id = R.id.rl_rechargesdetail_rechargetime;
      RelativeLayout rlRechargesdetailRechargetime = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargesdetailRechargetime == null) {
        break missingId;
      }

      id = R.id.rl_rechargesdetail_rechargeway;
      RelativeLayout rlRechargesdetailRechargeway = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargesdetailRechargeway == null) {
        break missingId;
      }

      // The TextView lookups begin here, in the same order as the constructor parameters.
      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_rechargesdetail_receivetime;
      TextView tvRechargesdetailReceivetime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesdetailReceivetime == null) {
        break missingId;
      }

      id = R.id.tv_rechargesdetail_recharge_error_code;
      TextView tvRechargesdetailRechargeErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesdetailRechargeErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_rechargesdetail_recharge_error_message;
      TextView tvRechargesdetailRechargeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesdetailRechargeErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_rechargesdetail_recharge_number;
      TextView tvRechargesdetailRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesdetailRechargeNumber == null) {
        break missingId;
      }

      id = R.id.tv_rechargesdetail_rechargemoney;
      TextView tvRechargesdetailRechargemoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesdetailRechargemoney == null) {
        break missingId;
      }

      id = R.id.tv_rechargesdetail_rechargetime;
      TextView tvRechargesdetailRechargetime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesdetailRechargetime == null) {
        break missingId;
      }

      id = R.id.tv_rechargesdetail_rechargeway;
      TextView tvRechargesdetailRechargeway = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargesdetailRechargeway == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_status;
      TextView tvRecordDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_detail_tip;
      TextView tvRecordDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetailTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root is cast to
      // LinearLayout, so a different root type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityRechargeresultBinding((LinearLayout) rootView, btnFinish,
          ivRecordDetailStatus, rlRechargesdetailReceivetime, rlRechargesdetailRechargeErrorCode,
          rlRechargesdetailRechargeErrorMessage, rlRechargesdetailRechargeNumber,
          rlRechargesdetailRechargemoney, rlRechargesdetailRechargetime, rlRechargesdetailRechargeway,
          tvMsgTitle, tvRechargesdetailReceivetime, tvRechargesdetailRechargeErrorCode,
          tvRechargesdetailRechargeErrorMessage, tvRechargesdetailRechargeNumber,
          tvRechargesdetailRechargemoney, tvRechargesdetailRechargetime,
          tvRechargesdetailRechargeway, tvRecordDetailStatus, tvRecordDetailTip);
    }
    // Resolves the id to a name such as com.solravio.ralnevex:id/btn_finish for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that neither bind nor inflate ever hands back a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
