/*
 * Wraps the living_state_layout layout, whose root is a CardLinearLayout holding one ImageView
 * with id living. The inflate methods create the layout and hand its root to bind, which looks up
 * that image and builds the binding. If the image is absent, bind throws a NullPointerException
 * naming the id instead.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class LivingStateLayoutBinding implements ViewBinding {
  @NonNull
  public final CardLinearLayout rootView;

  @NonNull
  public final ImageView living;

  public LivingStateLayoutBinding(@NonNull CardLinearLayout rootView, @NonNull ImageView living) {
    this.rootView = rootView;
    this.living = living;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, then adds it to parent only
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.living_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingStateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.living;
      ImageView living = ViewBindings.findChildViewById(rootView, id);
      if (living == null) {
        break missingId;
      }

      // The root must be a CardLinearLayout, or this cast throws ClassCastException even though
      // the child lookup succeeded.
      return new LivingStateLayoutBinding((CardLinearLayout) rootView, living);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
