/*
 * Gives typed access to the views of the activity_facedetails layout, so callers need not look
 * them up again. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required child by id, in declaration order, and either returns a complete binding or
 * throws, naming the first id it could not find. The top field is not a plain view: it wraps an
 * included title layout in its own TitleLayoutBinding, so that layout's views are reached through
 * top.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityFacedetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view and the value getRoot returns; bind gets it by casting the passed
   * view, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cursorLl;

  @NonNull
  public final TextView faceDetailsDetail;

  @NonNull
  public final TextView faceDetailsGold;

  @NonNull
  public final TextView faceDetailsName;

  @NonNull
  public final LinearLayout faceGoldLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the included view found under the top id; the title bar's own views
   * are fields of this object.
   */
  @NonNull
  public final TitleLayoutBinding top;

  /**
   * Stores the views exactly as given, without null checks; bind is the path that ensures each one
   * was found.
   */
  public ActivityFacedetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cursorLl, @NonNull TextView faceDetailsDetail,
      @NonNull TextView faceDetailsGold, @NonNull TextView faceDetailsName,
      @NonNull LinearLayout faceGoldLayout, @NonNull FrameLayout fl, @NonNull View line,
      @NonNull ViewPager parentLayout, @NonNull ProgressBar progressBar,
      @NonNull TitleLayoutBinding top) {
    this.rootView = rootView;
    this.cursorLl = cursorLl;
    this.faceDetailsDetail = faceDetailsDetail;
    this.faceDetailsGold = faceDetailsGold;
    this.faceDetailsName = faceDetailsName;
    this.faceGoldLayout = faceGoldLayout;
    this.fl = fl;
    this.line = line;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so here the parent only supplies layout params; addView below
    // does the attaching. Passing attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_facedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacedetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that returned
      // null, and the error message can name it.
      id = R.id.cursor_ll;
      LinearLayout cursorLl = ViewBindings.findChildViewById(rootView, id);
      if (cursorLl == null) {
        break missingId;
      }

      id = R.id.face_details_detail;
      TextView faceDetailsDetail = ViewBindings.findChildViewById(rootView, id);
      if (faceDetailsDetail == null) {
        break missingId;
      }

      id = R.id.face_details_gold;
      TextView faceDetailsGold = ViewBindings.findChildViewById(rootView, id);
      if (faceDetailsGold == null) {
        break missingId;
      }

      id = R.id.face_details_name;
      TextView faceDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (faceDetailsName == null) {
        break missingId;
      }

      id = R.id.face_gold_layout;
      LinearLayout faceGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceGoldLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ViewPager parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the included container was found, and wraps that view in the title
      // layout's own binding class.
      TitleLayoutBinding binding_top = TitleLayoutBinding.bind(top);

      // The root is cast only after every child has been found. A root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new ActivityFacedetailsBinding((RelativeLayout) rootView, cursorLl, faceDetailsDetail,
          faceDetailsGold, faceDetailsName, faceGoldLayout, fl, line, parentLayout, progressBar,
          binding_top);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message shows, for example, face_details_gold instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
