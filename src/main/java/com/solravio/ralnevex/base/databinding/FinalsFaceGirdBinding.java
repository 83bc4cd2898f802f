/*
 * Maps the finals_face_gird layout onto typed fields so callers avoid repeated view lookups. A
 * view tree from inflate, or one passed in by the caller, goes to bind. bind checks each id in
 * sequence and builds the binding only after the last one, send_face, is found. A missing view
 * stops binding with a NullPointerException whose message carries that view's resource name.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * Binding for finals_face_gird with seven required child views. delete and send use the
 * CardRelativeLayout and CardTextView classes from com.dalvotor.lib.res.
 */
public final class FinalsFaceGirdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigFaceTopLayout;

  @NonNull
  public final CardRelativeLayout delete;

  @NonNull
  public final TextView faceName;

  /**
   * A GridView, so its cells come from whatever adapter a caller sets; the binding only holds the
   * reference.
   */
  @NonNull
  public final GridView faces;

  @NonNull
  public final LinearLayout normalFaceBottomLayout;

  @NonNull
  public final CardTextView send;

  @NonNull
  public final ImageView sendFace;

  /**
   * Parameters follow the same order as bind's lookups. The constructor stores each reference
   * without checking it, so the non-null guarantee comes from bind.
   */
  public FinalsFaceGirdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigFaceTopLayout, @NonNull CardRelativeLayout delete,
      @NonNull TextView faceName, @NonNull GridView faces,
      @NonNull LinearLayout normalFaceBottomLayout, @NonNull CardTextView send,
      @NonNull ImageView sendFace) {
    this.rootView = rootView;
    this.bigFaceTopLayout = bigFaceTopLayout;
    this.delete = delete;
    this.faceName = faceName;
    this.faces = faces;
    this.normalFaceBottomLayout = normalFaceBottomLayout;
    this.send = send;
    this.sendFace = sendFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalsFaceGirdBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking face_name passes the bigFaceTopLayout and delete checks and
    // then breaks with id set to R.id.face_name. It never looks up faces, normalFaceBottomLayout,
    // send or send_face.
    missingId: {
      id = R.id.bigFaceTopLayout;
      LinearLayout bigFaceTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigFaceTopLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      CardRelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.face_name;
      TextView faceName = ViewBindings.findChildViewById(rootView, id);
      if (faceName == null) {
        break missingId;
      }

      id = R.id.faces;
      GridView faces = ViewBindings.findChildViewById(rootView, id);
      if (faces == null) {
        break missingId;
      }

      id = R.id.normalFaceBottomLayout;
      LinearLayout normalFaceBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalFaceBottomLayout == null) {
        break missingId;
      }

      id = R.id.send;
      // findChildViewById infers its return type from the assignment, so a send view of a
      // different class fails here with ClassCastException rather than returning null.
      CardTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_face;
      ImageView sendFace = ViewBindings.findChildViewById(rootView, id);
      if (sendFace == null) {
        break missingId;
      }

      return new FinalsFaceGirdBinding((LinearLayout) rootView, bigFaceTopLayout, delete, faceName,
          faces, normalFaceBottomLayout, send, sendFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FinalsFaceGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalsFaceGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finals_face_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
