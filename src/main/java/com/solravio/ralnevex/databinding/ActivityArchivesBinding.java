/*
 * Wraps the activity_archives layout so callers can reach its two CheckBox controls, their two
 * LinearLayout rows and two TextViews through final fields instead of repeated lookups. Either
 * inflate overload builds the tree and then calls bind. bind checks the six ids in a fixed order
 * and stops at the first one that is absent. It returns a holder only when all six views exist, so
 * a caller never receives a partly filled binding.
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

public final class ActivityArchivesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxIsOpenAddFriendClose;

  @NonNull
  public final CheckBox checkboxIsOpenAddFriendOpen;

  @NonNull
  public final LinearLayout llIsOpenAddFriendClose;

  @NonNull
  public final LinearLayout llIsOpenAddFriendOpen;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocl;

  public ActivityArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxIsOpenAddFriendClose,
      @NonNull CheckBox checkboxIsOpenAddFriendOpen, @NonNull LinearLayout llIsOpenAddFriendClose,
      @NonNull LinearLayout llIsOpenAddFriendOpen, @NonNull TextView tvPolicy,
      @NonNull TextView tvProtocl) {
    this.rootView = rootView;
    this.checkboxIsOpenAddFriendClose = checkboxIsOpenAddFriendClose;
    this.checkboxIsOpenAddFriendOpen = checkboxIsOpenAddFriendOpen;
    this.llIsOpenAddFriendClose = llIsOpenAddFriendClose;
    this.llIsOpenAddFriendOpen = llIsOpenAddFriendOpen;
    this.tvPolicy = tvPolicy;
    this.tvProtocl = tvProtocl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters for the inflated root; attaching is left
    // to the explicit addView below, so both code paths attach in the same way.
    View root = inflater.inflate(R.layout.activity_archives, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: close checkbox, open checkbox, close row, open row, policy
    // text, then the tv_protocl text. The first one that is absent sets the id reported in the
    // exception.
    missingId: {
      id = R.id.checkbox_isOpenAddFriend_close;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, so a view
      // matches only if it sits below rootView, not if it is the root itself.
      CheckBox checkboxIsOpenAddFriendClose = ViewBindings.findChildViewById(rootView, R.id.checkbox_isOpenAddFriend_close);
      if (checkboxIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.checkbox_isOpenAddFriend_open;
      CheckBox checkboxIsOpenAddFriendOpen = ViewBindings.findChildViewById(rootView, R.id.checkbox_isOpenAddFriend_open);
      if (checkboxIsOpenAddFriendOpen == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_close;
      LinearLayout llIsOpenAddFriendClose = ViewBindings.findChildViewById(rootView, R.id.ll_isOpenAddFriend_close);
      if (llIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_open;
      LinearLayout llIsOpenAddFriendOpen = ViewBindings.findChildViewById(rootView, R.id.ll_isOpenAddFriend_open);
      if (llIsOpenAddFriendOpen == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_policy);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocl;
      TextView tvProtocl = ViewBindings.findChildViewById(rootView, R.id.tv_protocl);
      if (tvProtocl == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new ActivityArchivesBinding((LinearLayout) rootView, checkboxIsOpenAddFriendClose,
          checkboxIsOpenAddFriendOpen, llIsOpenAddFriendClose, llIsOpenAddFriendOpen, tvPolicy,
          tvProtocl);
    }
    // Example: if both checkboxes and the close row exist but ll_isOpenAddFriend_open does not, id
    // still holds that resource when the break happens, and its full name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
