/*
 * Binds the views of the activity_advert_interval layout: two check boxes with their rows, a
 * RangeSeekBar, a time text view and a TitleBar. inflate builds the tree and hands it to bind.
 * bind resolves seven views by id in a fixed order and throws, naming the first missing one.
 * Otherwise it builds an instance whose LinearLayout root is returned by getRoot.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.jaygoo.widget.RangeSeekBar;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * Instances only hold the resolved references; no listeners or state are attached in this class,
 * so nothing here keeps the check boxes and seek bar consistent.
 */
public final class ActivityAdvertIntervalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxTimeAll;

  @NonNull
  public final CheckBox checkboxTimeInterval;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llTimeAll;

  @NonNull
  public final LinearLayout llTimeInterval;

  @NonNull
  public final RangeSeekBar sbRange;

  @NonNull
  public final TextView tvTime;

  public ActivityAdvertIntervalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxTimeAll, @NonNull CheckBox checkboxTimeInterval,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout llTimeAll,
      @NonNull LinearLayout llTimeInterval, @NonNull RangeSeekBar sbRange, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkboxTimeAll = checkboxTimeAll;
    this.checkboxTimeInterval = checkboxTimeInterval;
    this.layoutTitle = layoutTitle;
    this.llTimeAll = llTimeAll;
    this.llTimeInterval = llTimeInterval;
    this.sbRange = sbRange;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root lacks
    // parent-derived layout params until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching happens next, which keeps root pointing at
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_advert_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertIntervalBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure path after the labeled block knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.checkbox_time_all;
      CheckBox checkboxTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTimeAll == null) {
        break missingId;
      }

      id = R.id.checkbox_time_interval;
      CheckBox checkboxTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTimeInterval == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_time_all;
      LinearLayout llTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAll == null) {
        break missingId;
      }

      id = R.id.ll_time_interval;
      LinearLayout llTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (llTimeInterval == null) {
        break missingId;
      }

      id = R.id.sb_range;
      // If the view at sb_range is not a RangeSeekBar, the assignment throws ClassCastException
      // rather than the missing-view error.
      RangeSeekBar sbRange = ViewBindings.findChildViewById(rootView, id);
      if (sbRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityAdvertIntervalBinding((LinearLayout) rootView, checkboxTimeAll,
          checkboxTimeInterval, layoutTitle, llTimeAll, llTimeInterval, sbRange, tvTime);
    }
    // For example, if tv_time is absent, id still equals R.id.tv_time and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
