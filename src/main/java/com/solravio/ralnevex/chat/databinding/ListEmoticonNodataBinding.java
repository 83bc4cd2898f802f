/*
 * Binds the list_emoticon_nodata tree, which has a RelativeLayout root holding a LinearLayout, a
 * name label and an ImageView. Both inflate overloads lead to bind, which looks up the three
 * children in order. It returns the holder only when all three exist; otherwise it throws with the
 * resource name of the first one missing.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;

public final class ListEmoticonNodataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout faceList;

  @NonNull
  public final TextView faceName;

  @NonNull
  public final ImageView sendFace;

  public ListEmoticonNodataBinding(@NonNull RelativeLayout root, @NonNull LinearLayout faceList,
      @NonNull TextView faceName, @NonNull ImageView sendFace) {
    this.root = root;
    this.faceList = faceList;
    this.faceName = faceName;
    this.sendFace = sendFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListEmoticonNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmoticonNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the new root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.list_emoticon_nodata, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmoticonNodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order face_list, face_name, send_face. If both face_name and send_face
      // are absent, the message names face_name.
      id = R.id.face_list;
      LinearLayout faceList = ViewBindings.findChildViewById(rootView, id);
      if (faceList == null) {
        break missingId;
      }

      id = R.id.face_name;
      TextView faceName = ViewBindings.findChildViewById(rootView, id);
      if (faceName == null) {
        break missingId;
      }

      id = R.id.send_face;
      ImageView sendFace = ViewBindings.findChildViewById(rootView, id);
      if (sendFace == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one casts the root to RelativeLayout, and
      // fails with ClassCastException otherwise.
      return new ListEmoticonNodataBinding((RelativeLayout) rootView, faceList, faceName, sendFace);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
