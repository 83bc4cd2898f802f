/*
 * Binds item_union_select, a ConstraintLayout root holding two TextViews with ids btn_join and
 * tv_name. bind looks up btn_join first, then tv_name, and throws a NullPointerException naming
 * whichever is missing first. Both inflate overloads finish by calling bind.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class ItemUnionSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView tvName;

  public ItemUnionSelectBinding(@NonNull ConstraintLayout root, @NonNull TextView btnJoin,
      @NonNull TextView tvName) {
    this.root = root;
    this.btnJoin = btnJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUnionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the ConstraintLayout root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_union_select, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_join;
      // The button is typed as a TextView, so whatever view carries btn_join must be a TextView or
      // the assignment throws ClassCastException.
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemUnionSelectBinding((ConstraintLayout) rootView, btnJoin, tvName);
    }
    // If both ids are missing, only btn_join is reported, since the block breaks at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
