/*
 * Inflates or wraps the item_skill_withdrawal_record layout and keeps final references to its
 * RelativeLayout root, which also serves as rlRootItem, and four TextViews. Both inflate overloads
 * end in bind; bind casts the root first, then finds each text view by ID in a fixed order and
 * throws a NullPointerException naming the first that is absent. The fields are set once in the
 * constructor and never reassigned.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ItemSkillWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both parameters.
   */
  @NonNull
  public final RelativeLayout rlRootItem;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  public ItemSkillWithdrawalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootItem, @NonNull TextView tvGold, @NonNull TextView tvMoney,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlRootItem = rlRootItem;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params; the optional
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skill_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      RelativeLayout rlRootItem = (RelativeLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in rlRootItem.
      return new ItemSkillWithdrawalRecordBinding((RelativeLayout) rootView, rlRootItem, tvGold,
          tvMoney, tvStatus, tvTime);
    }
    // id is the first missing view in the order tv_gold, tv_money, tv_status, tv_time. If only
    // tv_status is absent, the message ends in com.solravio.ralnevex:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The cause is a layout lacking an expected child, yet it surfaces as NullPointerException,
    // with the resource name in getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
