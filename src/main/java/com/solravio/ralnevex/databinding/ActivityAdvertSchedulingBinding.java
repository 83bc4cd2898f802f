/*
 * Holds typed references to the views of the activity_advert_scheduling layout: a RelativeLayout
 * root with a SuperButton, a MonthLableView, a CalendarView, a QMUIPriorityLinearLayout and a
 * TitleBar. inflate creates the tree and passes the root to bind. bind finds the five children in
 * order. It either returns an instance with every field set or throws a NullPointerException
 * naming the first absent ID.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.solravio.ralnevex.R;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.dalvotor.lib.calendar.CalendarView;
import com.dalvotor.lib.calendar.MonthLableView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertSchedulingBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the passed view to RelativeLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SuperButton btnTip;

  @NonNull
  public final MonthLableView calendarLable;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final QMUIPriorityLinearLayout layoutLable;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Stores the references without checks; only bind verifies they exist.
   */
  public ActivityAdvertSchedulingBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnTip, @NonNull MonthLableView calendarLable,
      @NonNull CalendarView calendarView, @NonNull QMUIPriorityLinearLayout layoutLable,
      @NonNull TitleBar layoutTitle) {
    this.root = rootView;
    this.btnTip = btnTip;
    this.calendarLable = calendarLable;
    this.calendarView = calendarView;
    this.layoutLable = layoutLable;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree is standalone and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertSchedulingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step sets id before searching, so after a break id names the first missing view and no
    // later view is looked up.
    missingId: {
      id = R.id.btn_tip;
      SuperButton btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.calendar_lable;
      MonthLableView calendarLable = ViewBindings.findChildViewById(rootView, id);
      if (calendarLable == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_lable;
      // The lookup's result is cast to QMUIPriorityLinearLayout on assignment, so a different
      // element type under layout_lable throws ClassCastException.
      QMUIPriorityLinearLayout layoutLable = ViewBindings.findChildViewById(rootView, id);
      if (layoutLable == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityAdvertSchedulingBinding((RelativeLayout) rootView, btnTip, calendarLable,
          calendarView, layoutLable, layoutTitle);
    }
    // Turns the int ID into a name such as package:id/calendar_view for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
