/*
 * Binds the login_user_list_item layout, a LinearLayout root with three children: linearLayout1,
 * the login_username text and the user_delete image. Both inflate methods funnel into bind, which
 * checks the three ids in that order. bind stops at the first id not found and throws a
 * NullPointerException that names it. Only a binding with all three views found is returned.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class LoginUserListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view type for this id without the lookup
   * failing on a cast.
   */
  @NonNull
  public final View linearLayout1;

  @NonNull
  public final TextView loginUsername;

  @NonNull
  public final ImageView userDelete;

  public LoginUserListItemBinding(@NonNull LinearLayout rootView, @NonNull View linearLayout1,
      @NonNull TextView loginUsername, @NonNull ImageView userDelete) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.loginUsername = loginUsername;
    this.userDelete = userDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root, so bind searches the right
    // tree; any attaching happens afterwards.
    View root = inflater.inflate(R.layout.login_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUserListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.linearLayout1;
      View linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.login_username;
      TextView loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.user_delete;
      // The lookup result is cast to the variable's type, so a view with this id that is not an
      // ImageView fails with ClassCastException rather than the missing-view exception.
      ImageView userDelete = ViewBindings.findChildViewById(rootView, id);
      if (userDelete == null) {
        break missingId;
      }

      return new LoginUserListItemBinding((LinearLayout) rootView, linearLayout1, loginUsername,
          userDelete);
    }
    // Example: if user_delete is missing, id ends at R.id.user_delete and the message reads
    // "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
