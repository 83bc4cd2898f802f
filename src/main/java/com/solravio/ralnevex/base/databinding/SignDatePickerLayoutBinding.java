/*
 * Gives typed access to the sign_date_picker_layout tree: a CardRelativeLayout root, six
 * WheelViews named year, month, day, hour, min and second, a LinearLayout called timepicker, two
 * DalvotorTextview buttons and three more container or divider views. Either inflate overload
 * produces a detached root and passes it to bind, which must find all twelve children by id before
 * the constructor runs. Any absent child stops bind with a NullPointerException naming its id, so
 * no caller sees a binding with a null field.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class SignDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final CardRelativeLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final View dialogDividerLineVertical;

  @NonNull
  public final CardFrameLayout flItemBg;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final DalvotorLinearLayout llBottom;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final DalvotorTextview tvNegativeButton;

  @NonNull
  public final DalvotorTextview tvPositiveButton;

  @NonNull
  public final WheelView year;

  /**
   * Fields are assigned without any checks, so non-null views are guaranteed only when the binding
   * comes from bind.
   */
  public SignDatePickerLayoutBinding(@NonNull CardRelativeLayout rootView,
      @NonNull WheelView day, @NonNull View dialogDividerLineVertical,
      @NonNull CardFrameLayout flItemBg, @NonNull WheelView hour,
      @NonNull DalvotorLinearLayout llBottom, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull DalvotorTextview tvNegativeButton, @NonNull DalvotorTextview tvPositiveButton,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.dialogDividerLineVertical = dialogDividerLineVertical;
    this.flItemBg = flItemBg;
    this.hour = hour;
    this.llBottom = llBottom;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.year = year;
  }

  @Override
  @NonNull
  public CardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that inflate returns the layout root rather than the parent,
    // and that root is the view bind must receive; a given parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.sign_date_picker_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDatePickerLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Each failed lookup breaks to the throw with id left at the failing view. Lookups go from day
    // through year in alphabetical id order, so if fl_item_bg and second are both missing,
    // fl_item_bg is the one reported.
    missingId: {
      id = R.id.day;
      // Only views below the root are searched, so an id set on the root itself is not found.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog_divider_line_vertical;
      View dialogDividerLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (dialogDividerLineVertical == null) {
        break missingId;
      }

      id = R.id.fl_item_bg;
      // The cast happens when the result is assigned, so a view with this id that is not a
      // CardFrameLayout throws ClassCastException instead of being reported as missing.
      CardFrameLayout flItemBg = ViewBindings.findChildViewById(rootView, id);
      if (flItemBg == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      DalvotorLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      DalvotorTextview tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      DalvotorTextview tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All twelve children exist at this point, but the root must still be a CardRelativeLayout
      // or this cast throws ClassCastException.
      return new SignDatePickerLayoutBinding((CardRelativeLayout) rootView, day,
          dialogDividerLineVertical, flItemBg, hour, llBottom, min, month, second, timepicker,
          tvNegativeButton, tvPositiveButton, year);
    }
    // The message carries the resource name, not the int, for example ending in id/fl_item_bg when
    // that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
