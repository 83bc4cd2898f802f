/*
 * Holds typed references to the views of the mine_vip_item_list_head layout, whose RelativeLayout
 * root is exposed both as rootView and as rlContent. Both inflate overloads create the view tree
 * and pass it to bind, which finds five text views and one plain view by id and returns the
 * binding, or throws naming the first id it could not find.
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

public final class MineVipItemListHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View viewDw;

  public MineVipItemListHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDiscount, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthMoney, @NonNull TextView tvTime, @NonNull TextView tvTotalMoney,
      @NonNull View viewDw) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvDiscount = tvDiscount;
    this.tvMonth = tvMonth;
    this.tvMonthMoney = tvMonthMoney;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.viewDw = viewDw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipItemListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipItemListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so parent supplies its layout params, but it is added
    // only if attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_vip_item_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipItemListHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // rlContent is the root itself, cast rather than looked up, since the lookup helper searches
      // only the root's descendants; rlContent and rootView are the same object. This cast also
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Six ids are checked in the order discount, month, month money, time, total money, dw; id
      // always holds the one under test, so a layout lacking tv_month_money and tv_time reports
      // only tv_month_money.
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_money;
      TextView tvMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_dw;
      View viewDw = ViewBindings.findChildViewById(rootView, id);
      if (viewDw == null) {
        break missingId;
      }

      // Only reached once all six lookups returned non-null, so every field of the binding is set.
      return new MineVipItemListHeadBinding((RelativeLayout) rootView, rlContent, tvDiscount,
          tvMonth, tvMonthMoney, tvTime, tvTotalMoney, viewDw);
    }
    // Runs only after a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
