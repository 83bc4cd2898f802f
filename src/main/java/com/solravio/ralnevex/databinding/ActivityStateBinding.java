/*
 * Binds R.layout.activity_state, whose LinearLayout root holds two CheckBoxes and two
 * LinearLayouts split into open and close pairs. inflate inflates the layout and passes the root
 * to bind. bind finds the four children by ID in order and returns them together, or throws a
 * NullPointerException naming the first ID it could not find. The binding stores the views as
 * found and holds no other state.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class ActivityStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each CheckBox is stored separately from its LinearLayout; the binding does not link the open
   * and close pairs.
   */
  @NonNull
  public final CheckBox checkboxIsOpenAddFriendClose;

  @NonNull
  public final CheckBox checkboxIsOpenAddFriendOpen;

  @NonNull
  public final LinearLayout llIsOpenAddFriendClose;

  @NonNull
  public final LinearLayout llIsOpenAddFriendOpen;

  public ActivityStateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxIsOpenAddFriendClose, @NonNull CheckBox checkboxIsOpenAddFriendOpen,
      @NonNull LinearLayout llIsOpenAddFriendClose, @NonNull LinearLayout llIsOpenAddFriendOpen) {
    this.rootView = rootView;
    this.checkboxIsOpenAddFriendClose = checkboxIsOpenAddFriendClose;
    this.checkboxIsOpenAddFriendOpen = checkboxIsOpenAddFriendOpen;
    this.llIsOpenAddFriendClose = llIsOpenAddFriendClose;
    this.llIsOpenAddFriendOpen = llIsOpenAddFriendOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens by hand below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateBinding bind(@NonNull View rootView) {
    int id;
    // Both checkboxes are checked before the rows. If everything is missing,
    // checkbox_isOpenAddFriend_close is the ID reported.
    missingId: {
      id = R.id.checkbox_isOpenAddFriend_close;
      CheckBox checkboxIsOpenAddFriendClose = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.checkbox_isOpenAddFriend_open;
      CheckBox checkboxIsOpenAddFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIsOpenAddFriendOpen == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_close;
      LinearLayout llIsOpenAddFriendClose = ViewBindings.findChildViewById(rootView, id);
      if (llIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_open;
      LinearLayout llIsOpenAddFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (llIsOpenAddFriendOpen == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityStateBinding((LinearLayout) rootView, checkboxIsOpenAddFriendClose,
          checkboxIsOpenAddFriendOpen, llIsOpenAddFriendClose, llIsOpenAddFriendOpen);
    }
    // The numeric id of the failed lookup becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
