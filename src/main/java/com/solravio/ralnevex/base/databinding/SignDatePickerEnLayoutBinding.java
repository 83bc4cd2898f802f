/*
 * Gives typed access to the sign_date_picker_en_layout tree: a CardRelativeLayout root holding six
 * WheelViews named year, month, day, hour, min and second, two DalvotorTextview buttons, and the
 * containers and divider around them. The inflate overloads inflate the layout unattached and pass
 * its root to bind, which resolves all twelve children by id before calling the constructor. One
 * missing child aborts the bind with a NullPointerException naming that id, so a returned binding
 * has every field filled.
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

public final class SignDatePickerEnLayoutBinding implements ViewBinding {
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
   * The constructor only stores what it is given, and bind is the path that checks each view
   * exists, so direct callers must pass non-null views themselves.
   */
  public SignDatePickerEnLayoutBinding(@NonNull CardRelativeLayout rootView,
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
  public static SignDatePickerEnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root takes no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDatePickerEnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the inflated view is the layout root bind expects; when a
    // parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.sign_date_picker_en_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDatePickerEnLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Lookups run in id order day, dialog_divider_line_vertical, fl_item_bg, hour, ll_bottom, min,
    // month, second, timepicker, tv_negative_button, tv_positive_button, year. The first absent id
    // breaks out, so with timepicker and year both missing, only timepicker is reported.
    missingId: {
      id = R.id.day;
      // The search covers views beneath the root but not the root itself.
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
      // Assigning the generic result casts it, so a view with this id but of another type throws
      // ClassCastException rather than being reported as missing.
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

      // This line is reached only when all twelve lookups succeed; a root that is not a
      // CardRelativeLayout throws ClassCastException here.
      return new SignDatePickerEnLayoutBinding((CardRelativeLayout) rootView, day,
          dialogDividerLineVertical, flItemBg, hour, llBottom, min, month, second, timepicker,
          tvNegativeButton, tvPositiveButton, year);
    }
    // Turns the failing id into its package:id/entry resource name, for example ending in id/year
    // when year is the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
