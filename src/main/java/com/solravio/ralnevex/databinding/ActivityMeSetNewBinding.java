/*
 * Exposes the views of the activity_me_set_new layout, whose root is a FrameLayout, through final
 * typed fields. The inflate overloads inflate the layout, optionally add it to a parent, and call
 * bind. bind finds each child by id in a fixed order, takes flRoot from the root itself, and
 * either builds the instance or throws naming the first missing id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

/**
 * Immutable once built; bind is where missing views are detected.
 */
public final class ActivityMeSetNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout cleanAppCache;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llEditLanguage;

  @NonNull
  public final TextView setAboutmeLay;

  @NonNull
  public final TextView setCleanSize;

  @NonNull
  public final TextView setExit;

  @NonNull
  public final TextView setNotification;

  @NonNull
  public final TextView setPasswordLin;

  @NonNull
  public final TextView setState;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvEditDesLanguage;

  /**
   * Trusts its arguments; only bind checks that each view was found.
   */
  public ActivityMeSetNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cleanAppCache, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llEditLanguage, @NonNull TextView setAboutmeLay,
      @NonNull TextView setCleanSize, @NonNull TextView setExit, @NonNull TextView setNotification,
      @NonNull TextView setPasswordLin, @NonNull TextView setState, @NonNull TextView tvBigTitle,
      @NonNull TextView tvEditDesLanguage) {
    this.rootView = rootView;
    this.cleanAppCache = cleanAppCache;
    this.flRoot = flRoot;
    this.llEditLanguage = llEditLanguage;
    this.setAboutmeLay = setAboutmeLay;
    this.setCleanSize = setCleanSize;
    this.setExit = setExit;
    this.setNotification = setNotification;
    this.setPasswordLin = setPasswordLin;
    this.setState = setState;
    this.tvBigTitle = tvBigTitle;
    this.tvEditDesLanguage = tvEditDesLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same root bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind works on the bare root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_me_set_new, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSetNewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks here with id set to that lookup, skipping the return and reaching
    // the throw.
    missingId: {
      id = R.id.clean_app_cache;
      LinearLayout cleanAppCache = ViewBindings.findChildViewById(rootView, id);
      if (cleanAppCache == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be reported missing; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_edit_language;
      LinearLayout llEditLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llEditLanguage == null) {
        break missingId;
      }

      id = R.id.set_aboutme_lay;
      TextView setAboutmeLay = ViewBindings.findChildViewById(rootView, id);
      if (setAboutmeLay == null) {
        break missingId;
      }

      id = R.id.set_clean_size;
      TextView setCleanSize = ViewBindings.findChildViewById(rootView, id);
      if (setCleanSize == null) {
        break missingId;
      }

      id = R.id.set_exit;
      TextView setExit = ViewBindings.findChildViewById(rootView, id);
      if (setExit == null) {
        break missingId;
      }

      id = R.id.set_notification;
      TextView setNotification = ViewBindings.findChildViewById(rootView, id);
      if (setNotification == null) {
        break missingId;
      }

      id = R.id.set_password_lin;
      TextView setPasswordLin = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordLin == null) {
        break missingId;
      }

      id = R.id.set_state;
      TextView setState = ViewBindings.findChildViewById(rootView, id);
      if (setState == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_language;
      TextView tvEditDesLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesLanguage == null) {
        break missingId;
      }

      // rootView and flRoot are passed as the same object.
      return new ActivityMeSetNewBinding((FrameLayout) rootView, cleanAppCache, flRoot,
          llEditLanguage, setAboutmeLay, setCleanSize, setExit, setNotification, setPasswordLin,
          setState, tvBigTitle, tvEditDesLanguage);
    }
    // If set_exit is missing, the message names set_exit and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
