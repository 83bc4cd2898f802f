/*
 * Wraps input_face_normal: a LinearLayout root holding an ImageView, a FrameLayout, a
 * CheckEditText and a FaceView, the last two from the base module. Each inflate overload inflates
 * unattached, adds the root to the parent when asked, and then calls bind. bind finds the four
 * children by id in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException that names the missing resource.
 */
package com.solravio.ralnevex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.base.widget.face.FaceView;
import com.solravio.ralnevex.community.R;

public final class InputFaceNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final FrameLayout btnSubmitReply;

  @NonNull
  public final CheckEditText etAddReply;

  @NonNull
  public final FaceView faceView;

  /**
   * Assigns the views directly. Nothing here checks that they belong to the same layout.
   */
  public InputFaceNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull FrameLayout btnSubmitReply, @NonNull CheckEditText etAddReply,
      @NonNull FaceView faceView) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnSubmitReply = btnSubmitReply;
    this.etAddReply = etAddReply;
    this.faceView = faceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFaceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFaceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root. The root is attached by hand afterwards so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.input_face_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFaceNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_face;
      ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_submit_reply;
      FrameLayout btnSubmitReply = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReply == null) {
        break missingId;
      }

      id = R.id.et_add_reply;
      // The lookup is typed as CheckEditText. The view with this id must be that class or a
      // subclass for the assignment to succeed.
      CheckEditText etAddReply = ViewBindings.findChildViewById(rootView, id);
      if (etAddReply == null) {
        break missingId;
      }

      id = R.id.face_view;
      // Checked last, so when several views are missing, the error names the first one in lookup
      // order instead of this one.
      FaceView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. The cast requires the root to
      // be a LinearLayout.
      return new InputFaceNormalBinding((LinearLayout) rootView, btnFace, btnSubmitReply,
          etAddReply, faceView);
    }
    // id still holds the last id tried. For example, if btn_submit_reply is absent, the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
