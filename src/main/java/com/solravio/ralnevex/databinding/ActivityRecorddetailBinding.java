/*
 * Binds the record detail layout. Inflate produces the root LinearLayout, and bind resolves
 * sixteen child views by ID into final fields. The lookups run inside a labeled block, and each
 * missing view breaks out of it with id still holding the ID that failed. The code after the block
 * turns that ID into a readable resource name for the exception. The constructor runs only when
 * every lookup has succeeded.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityRecorddetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the passed view to LinearLayout only after all child lookups
   * succeed, so a root of another type fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConnectservice;

  @NonNull
  public final LinearLayout llRemarkType;

  /**
   * Typed as RelativeLayout. The constructor takes this view before llRemarkType, unlike the field
   * order, so positional callers must follow the parameter order.
   */
  @NonNull
  public final RelativeLayout llRemarkObject;

  @NonNull
  public final LinearLayout rlCommission;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvRecorddetailCommission;

  @NonNull
  public final TextView tvRecorddetailCurrentstatus;

  @NonNull
  public final TextView tvRecorddetailGood;

  @NonNull
  public final TextView tvRecorddetailMoney;

  @NonNull
  public final TextView tvRecorddetailReceivetime;

  @NonNull
  public final TextView tvRecorddetailRecordNumber;

  @NonNull
  public final TextView tvRecorddetailRecordWay;

  @NonNull
  public final TextView tvRecorddetailTime;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvRemarkObject;

  @NonNull
  public final TextView tvRemarkType;

  /**
   * Stores references only and does no lookup or checking. A direct caller must pass views from
   * the same inflated layout, in parameter order rather than field order.
   */
  public ActivityRecorddetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnectservice, @NonNull RelativeLayout llRemarkObject,
      @NonNull LinearLayout llRemarkType, @NonNull LinearLayout rlCommission,
      @NonNull TextView tvRecordType,
      @NonNull TextView tvRecorddetailCommission, @NonNull TextView tvRecorddetailCurrentstatus,
      @NonNull TextView tvRecorddetailGood, @NonNull TextView tvRecorddetailMoney,
      @NonNull TextView tvRecorddetailReceivetime, @NonNull TextView tvRecorddetailRecordNumber,
      @NonNull TextView tvRecorddetailRecordWay, @NonNull TextView tvRecorddetailTime,
      @NonNull TextView tvRemarkName, @NonNull TextView tvRemarkObject,
      @NonNull TextView tvRemarkType) {
    this.rootView = rootView;
    this.btnConnectservice = btnConnectservice;
    this.llRemarkObject = llRemarkObject;
    this.llRemarkType = llRemarkType;
    this.rlCommission = rlCommission;
    this.tvRecordType = tvRecordType;
    this.tvRecorddetailCommission = tvRecorddetailCommission;
    this.tvRecorddetailCurrentstatus = tvRecorddetailCurrentstatus;
    this.tvRecorddetailGood = tvRecorddetailGood;
    this.tvRecorddetailMoney = tvRecorddetailMoney;
    this.tvRecorddetailReceivetime = tvRecorddetailReceivetime;
    this.tvRecorddetailRecordNumber = tvRecorddetailRecordNumber;
    this.tvRecorddetailRecordWay = tvRecorddetailRecordWay;
    this.tvRecorddetailTime = tvRecorddetailTime;
    this.tvRemarkName = tvRemarkName;
    this.tvRemarkObject = tvRemarkObject;
    this.tvRemarkType = tvRemarkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is not attached, and LayoutInflater drops the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens through addView below, and bind then
    // searches the same root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recorddetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecorddetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which lookup
    // failed.
    int id;
    // Breaking out of missingId skips the constructor and reaches the exception. For example, if
    // ll_remark_type is absent, id still holds R.id.ll_remark_type when control leaves the block.
    missingId: {
      id = R.id.btn_connectservice;
      // ViewBindings.findChildViewById searches the root's descendants by ID. Because the lookups
      // run in this fixed order, only the first missing view in that order is reported.
      Button btnConnectservice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectservice == null) {
        break missingId;
      }

      id = R.id.ll_remark_object;
      RelativeLayout llRemarkObject = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkObject == null) {
        break missingId;
      }

      id = R.id.ll_remark_type;
      LinearLayout llRemarkType = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkType == null) {
        break missingId;
      }

      id = R.id.rl_commission;
      LinearLayout rlCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.tv_record_type;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_commission;
      TextView tvRecorddetailCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailCommission == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_currentstatus;
      TextView tvRecorddetailCurrentstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailCurrentstatus == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_good;
      TextView tvRecorddetailGood = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailGood == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_money;
      TextView tvRecorddetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_receivetime;
      TextView tvRecorddetailReceivetime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailReceivetime == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_record_number;
      TextView tvRecorddetailRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_record_way;
      TextView tvRecorddetailRecordWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailRecordWay == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_time;
      TextView tvRecorddetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorddetailTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_remark_object;
      TextView tvRemarkObject = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkObject == null) {
        break missingId;
      }

      id = R.id.tv_remark_type;
      TextView tvRemarkType = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityRecorddetailBinding((LinearLayout) rootView, btnConnectservice,
          llRemarkObject, llRemarkType, rlCommission, tvRecordType,
          tvRecorddetailCommission, tvRecorddetailCurrentstatus, tvRecorddetailGood,
          tvRecorddetailMoney, tvRecorddetailReceivetime, tvRecorddetailRecordNumber,
          tvRecorddetailRecordWay, tvRecorddetailTime, tvRemarkName, tvRemarkObject, tvRemarkType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
