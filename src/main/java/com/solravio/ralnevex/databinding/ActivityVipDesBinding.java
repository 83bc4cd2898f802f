/*
 * Declares the typed view fields of the activity_vip_des layout for use with the data binding
 * library; a concrete subclass fills them in. The fields cover plain views and nested bindings for
 * the included value items and compare rows. The static inflate and bind methods take either an
 * explicit binding component or DataBindingUtil's default one. They pass R.layout.activity_vip_des
 * to ViewDataBinding, which maps that layout id to the concrete binding class and returns an
 * instance of it.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public abstract class ActivityVipDesBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopBg;

  /**
   * itemVip1, itemVip11 and itemVip2 are bindings of included item layouts, not views. Their
   * children are reached through these objects.
   */
  @NonNull
  public final ItemVipValueBinding itemVip1;

  @NonNull
  public final ItemVipValueBinding itemVip11;

  @NonNull
  public final ItemVipValueBinding itemVip2;

  @NonNull
  public final ConstraintLayout ivVipDes;

  @NonNull
  public final DalvotorFrameLayout left;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final DalvotorFrameLayout top;

  @NonNull
  public final TextView tvMix;

  /**
   * Each userRow field is an ItemCompareRowBinding for one included row. The numbering is not
   * contiguous: there is no row 5 or 8.
   */
  @NonNull
  public final ItemCompareRowBinding userRow1;

  @NonNull
  public final ItemCompareRowBinding userRow10;

  @NonNull
  public final ItemCompareRowBinding userRow11;

  @NonNull
  public final ItemCompareRowBinding userRow2;

  @NonNull
  public final ItemCompareRowBinding userRow3;

  @NonNull
  public final ItemCompareRowBinding userRow4;

  @NonNull
  public final ItemCompareRowBinding userRow6;

  @NonNull
  public final ItemCompareRowBinding userRow7;

  @NonNull
  public final ItemCompareRowBinding userRow9;

  @NonNull
  public final LinearLayout vipCard;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks.
   * The subclass shown passes 0.
   */
  public ActivityVipDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, Button btnBuy, ConstraintLayout clRoot, ConstraintLayout clTopBg,
      ItemVipValueBinding itemVip1, ItemVipValueBinding itemVip11, ItemVipValueBinding itemVip2,
      ConstraintLayout ivVipDes, DalvotorFrameLayout left, LinearLayout llTable,
      RecyclerView recyclerView, TextView title, DalvotorFrameLayout top, TextView tvMix,
      ItemCompareRowBinding userRow1, ItemCompareRowBinding userRow10,
      ItemCompareRowBinding userRow11, ItemCompareRowBinding userRow2,
      ItemCompareRowBinding userRow3, ItemCompareRowBinding userRow4,
      ItemCompareRowBinding userRow6, ItemCompareRowBinding userRow7,
      ItemCompareRowBinding userRow9, LinearLayout vipCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBuy = btnBuy;
    this.clRoot = clRoot;
    this.clTopBg = clTopBg;
    this.itemVip1 = itemVip1;
    this.itemVip11 = itemVip11;
    this.itemVip2 = itemVip2;
    this.ivVipDes = ivVipDes;
    this.left = left;
    this.llTable = llTable;
    this.recyclerView = recyclerView;
    this.title = title;
    this.top = top;
    this.tvMix = tvMix;
    this.userRow1 = userRow1;
    this.userRow10 = userRow10;
    this.userRow11 = userRow11;
    this.userRow2 = userRow2;
    this.userRow3 = userRow3;
    this.userRow4 = userRow4;
    this.userRow6 = userRow6;
    this.userRow7 = userRow7;
    this.userRow9 = userRow9;
    this.vipCard = vipCard;
  }

  @NonNull
  public static ActivityVipDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root. root must be non-null if attachToRoot is true for the layout to be
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout, again with the default component.
   */
  public static ActivityVipDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_vip_des and returns the binding the library
    // creates for it. The type argument fixes the return type.
    return ViewDataBinding.<ActivityVipDesBinding>inflateInternal(inflater, R.layout.activity_vip_des, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDesBinding>inflateInternal(inflater, R.layout.activity_vip_des, null, false, component);
  }

  @Deprecated
  public static ActivityVipDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id. The cast is valid because the
    // id passed is this class's own layout.
    return (ActivityVipDesBinding)bind(component, view, R.layout.activity_vip_des);
  }
}
