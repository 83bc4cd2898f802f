/*
 * Binds input_text_face_layout, a RelativeLayout root holding a GridView with id faceGridView.
 * bind finds the grid by id and stores the root in both rootView and faceLayout, so those two
 * fields refer to the same object. A missing grid raises a NullPointerException that names its id.
 */
package com.ralnevex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevex.live.R;

public final class InputTextFaceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GridView faceGridView;

  @NonNull
  public final RelativeLayout faceLayout;

  public InputTextFaceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView faceGridView, @NonNull RelativeLayout faceLayout) {
    this.rootView = rootView;
    this.faceGridView = faceGridView;
    this.faceLayout = faceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root; a non-null parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.input_text_face_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextFaceLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.faceGridView;
      // Only the children of rootView are searched, so this lookup cannot return the root and the
      // grid must sit below it.
      GridView faceGridView = ViewBindings.findChildViewById(rootView, id);
      if (faceGridView == null) {
        break missingId;
      }

      // The root view itself is the face layout.
      RelativeLayout faceLayout = (RelativeLayout) rootView;

      // Both casts throw ClassCastException if rootView is not a RelativeLayout; the grid is the
      // only lookup that can break out.
      return new InputTextFaceLayoutBinding((RelativeLayout) rootView, faceGridView, faceLayout);
    }
    // Only reachable when the grid is missing, so the message always names faceGridView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
