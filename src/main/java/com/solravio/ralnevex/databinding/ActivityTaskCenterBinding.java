/*
 * Declares the data-binding holder for the activity_task_center layout: one final field per view
 * the screen uses. The inflate and bind entry points forward to the ViewDataBinding helpers with
 * this layout's id, and the binding library picks the concrete class to build. The fields are
 * filled by a subclass that maps the inflated tree into an array and passes each slot to the
 * constructor here. The shorter overloads supply the default component from DataBindingUtil, so
 * plain callers never handle a component object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

/**
 * Abstract because the view lookup and rebinding logic live in the implementing subclass. This
 * type only fixes the field set and the entry points.
 */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final Button btnTask1;

  @NonNull
  public final Button btnTask2;

  @NonNull
  public final Button btnTask3;

  @NonNull
  public final Button btnTask4;

  @NonNull
  public final Button btnTaskOnline10;

  @NonNull
  public final Button btnTaskOnline5;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivGameGo;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llOnlineTask;

  @NonNull
  public final LinearLayout llTask4;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementing subclass fills this from slot 0 of its bindings array, the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout rlChatRoot;

  @NonNull
  public final RelativeLayout rlGoldVideo;

  @NonNull
  public final DalvotorFrameLayout top;

  @NonNull
  public final TextView tvGameDemoTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTask1Value;

  @NonNull
  public final TextView tvTask2Value;

  @NonNull
  public final TextView tvTask3Value;

  @NonNull
  public final TextView tvTask4Value;

  @NonNull
  public final TextView tvTaskDetial1;

  @NonNull
  public final TextView tvTaskDetial2;

  @NonNull
  public final TextView tvTaskDetial3;

  @NonNull
  public final TextView tvTaskDetial4;

  @NonNull
  public final TextView tvTaskOnline10;

  @NonNull
  public final TextView tvTaskOnline10Value;

  @NonNull
  public final TextView tvTaskOnline5;

  @NonNull
  public final TextView tvTaskOnline5Value;

  @NonNull
  public final TextView tvTaskTitle1;

  @NonNull
  public final TextView tvTaskTitle2;

  @NonNull
  public final TextView tvTaskTitle3;

  @NonNull
  public final TextView tvTaskTitle4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Forwards the component, root view and local field count to ViewDataBinding, then stores each
   * view reference without checking it. Argument order must match the field order the subclass
   * passes from its bindings array.
   */
  public ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, Button btnTask1, Button btnTask2, Button btnTask3, Button btnTask4,
      Button btnTaskOnline10, Button btnTaskOnline5, FrameLayout flAd, ImageView ivGameGo,
      ImageView ivRule, LinearLayout llOnlineTask, LinearLayout llTask4, RecyclerView recyclerView,
      ConstraintLayout rlChatRoot, RelativeLayout rlGoldVideo, DalvotorFrameLayout top,
      TextView tvGameDemoTitle, TextView tvGold, TextView tvTask1Value, TextView tvTask2Value,
      TextView tvTask3Value, TextView tvTask4Value, TextView tvTaskDetial1, TextView tvTaskDetial2,
      TextView tvTaskDetial3, TextView tvTaskDetial4, TextView tvTaskOnline10,
      TextView tvTaskOnline10Value, TextView tvTaskOnline5, TextView tvTaskOnline5Value,
      TextView tvTaskTitle1, TextView tvTaskTitle2, TextView tvTaskTitle3, TextView tvTaskTitle4,
      TextView tvTitle, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnTask1 = btnTask1;
    this.btnTask2 = btnTask2;
    this.btnTask3 = btnTask3;
    this.btnTask4 = btnTask4;
    this.btnTaskOnline10 = btnTaskOnline10;
    this.btnTaskOnline5 = btnTaskOnline5;
    this.flAd = flAd;
    this.ivGameGo = ivGameGo;
    this.ivRule = ivRule;
    this.llOnlineTask = llOnlineTask;
    this.llTask4 = llTask4;
    this.recyclerView = recyclerView;
    this.rlChatRoot = rlChatRoot;
    this.rlGoldVideo = rlGoldVideo;
    this.top = top;
    this.tvGameDemoTitle = tvGameDemoTitle;
    this.tvGold = tvGold;
    this.tvTask1Value = tvTask1Value;
    this.tvTask2Value = tvTask2Value;
    this.tvTask3Value = tvTask3Value;
    this.tvTask4Value = tvTask4Value;
    this.tvTaskDetial1 = tvTaskDetial1;
    this.tvTaskDetial2 = tvTaskDetial2;
    this.tvTaskDetial3 = tvTaskDetial3;
    this.tvTaskDetial4 = tvTaskDetial4;
    this.tvTaskOnline10 = tvTaskOnline10;
    this.tvTaskOnline10Value = tvTaskOnline10Value;
    this.tvTaskOnline5 = tvTaskOnline5;
    this.tvTaskOnline5Value = tvTaskOnline5Value;
    this.tvTaskTitle1 = tvTaskTitle1;
    this.tvTaskTitle2 = tvTaskTitle2;
    this.tvTaskTitle3 = tvTaskTitle3;
    this.tvTaskTitle4 = tvTaskTitle4;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null root and attach false, so the
    // returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_task_center and returns whatever binding the
    // library associates with that layout id. When attachToRoot is true, root receives the
    // inflated tree.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout's root parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating. The view must come from this layout
    // for the library to produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind checks the layout id and returns a general binding, hence
    // the cast back to this type.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
