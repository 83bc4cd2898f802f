/*
 * Gives typed, final access to the five child views of the activity_editage layout plus its
 * LinearLayout root. Both inflate overloads inflate that layout unattached and pass the root to
 * bind. bind looks up the ids in a fixed order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.SwitchView;

public final class ActivityEditageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ageTextview;

  @NonNull
  public final TextView editFlagTv;

  /**
   * Typed as the project's SwitchView, so the cast in bind fails if the layout places another
   * class under R.id.iv_open_myage.
   */
  @NonNull
  public final SwitchView ivOpenMyage;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final TextView setFriends;

  public ActivityEditageBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTextview,
      @NonNull TextView editFlagTv, @NonNull SwitchView ivOpenMyage,
      @NonNull LinearLayout llInputParent, @NonNull TextView setFriends) {
    this.rootView = rootView;
    this.ageTextview = ageTextview;
    this.editFlagTv = editFlagTv;
    this.ivOpenMyage = ivOpenMyage;
    this.llInputParent = llInputParent;
    this.setFriends = setFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that bind receives the inflated root. When the caller
    // asks to attach, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_editage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to that view's id for the
    // message built below.
    missingId: {
      id = R.id.age_textview;
      TextView ageTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTextview == null) {
        break missingId;
      }

      id = R.id.edit_flag_tv;
      TextView editFlagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editFlagTv == null) {
        break missingId;
      }

      id = R.id.iv_open_myage;
      SwitchView ivOpenMyage = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenMyage == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.set_friends;
      TextView setFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setFriends == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view; the root cast requires the layout root
      // to be a LinearLayout.
      return new ActivityEditageBinding((LinearLayout) rootView, ageTextview, editFlagTv,
          ivOpenMyage, llInputParent, setFriends);
    }
    // Example: if set_friends is missing, the first four lookups pass and id still holds
    // R.id.set_friends when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
