/*
 * Holds typed references to the six views of the layout_relation_header tree: two round avatars,
 * an experience ProgressBar and two level labels. The inflate overloads funnel into bind, which
 * looks up each child by id in a fixed order and builds the holder only when all five are found.
 * Otherwise it throws with the resource name of the first id that failed.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.chat.R;

public final class LayoutRelationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleImageView ivAgent;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ProgressBar pbExp;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  public LayoutRelationHeaderBinding(@NonNull LinearLayout root, @NonNull CircleImageView ivAgent,
      @NonNull CircleImageView ivUser, @NonNull ProgressBar pbExp, @NonNull TextView tvLevel1,
      @NonNull TextView tvLevel2) {
    this.root = root;
    this.ivAgent = ivAgent;
    this.ivUser = ivUser;
    this.pbExp = pbExp;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRelationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns the new root rather than the parent; any attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.layout_relation_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the first missing id is reported, in the order ivAgent, ivUser, pbExp, tvLevel1,
      // tvLevel2. For example, a tree lacking both pbExp and tvLevel2 fails naming pbExp.
      id = R.id.ivAgent;
      CircleImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.pbExp;
      ProgressBar pbExp = ViewBindings.findChildViewById(rootView, id);
      if (pbExp == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast fails with ClassCastException if
      // the tree's root is not a LinearLayout.
      return new LayoutRelationHeaderBinding((LinearLayout) rootView, ivAgent, ivUser, pbExp,
          tvLevel1, tvLevel2);
    }
    // Turns the numeric id kept in id into its full resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
