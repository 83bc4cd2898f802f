/*
 * Holds typed references to the guide screen's views: the RelativeLayout root, a BezierIndicator
 * and a ViewPager. Both inflate overloads end in bind, and bind can also be called on an already
 * inflated root. bind looks up each required id in turn and builds the holder only if every lookup
 * succeeds; otherwise it throws, naming the first id not found.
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
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.view.indicator.BezierIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BezierIndicator bezierIndicator;

  @NonNull
  public final ViewPager vpGuide;

  public ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull BezierIndicator bezierIndicator, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.bezierIndicator = bezierIndicator;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw after this block, and the block itself can only
    // exit through its return.
    missingId: {
      id = R.id.bezierIndicator;
      BezierIndicator bezierIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bezierIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ActivityGuideBinding((RelativeLayout) rootView, bezierIndicator, vpGuide);
    }
    // If vp_guide is absent, id still holds R.id.vp_guide, so getResourceName yields its full
    // package:id/vp_guide name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
