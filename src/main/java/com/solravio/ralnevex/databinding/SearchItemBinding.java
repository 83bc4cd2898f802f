/*
 * Wraps the search_item layout, a ConstraintLayout root with an identity icon, a room image, a
 * label row, a nested ConstraintLayout and four text views, exposed as final fields. The inflate
 * overloads build the tree and pass its root to bind, which reuses that root as one of the fields,
 * looks up the other children by id, and returns a complete binding or throws naming the first
 * missing id.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.widget.imageview.CardImageView;
import com.solravio.ralnevex.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the one cast root view.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ConstraintLayout roomIdCollectLayout;

  @NonNull
  public final TextView tvAiIntroduce;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvSex;

  public SearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivIdentity,
      @NonNull CardImageView ivRoomFace, @NonNull LinearLayout llLabel,
      @NonNull ConstraintLayout roomIdCollectLayout, @NonNull TextView tvAiIntroduce,
      @NonNull TextView tvCountry, @NonNull AppCompatTextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivIdentity = ivIdentity;
    this.ivRoomFace = ivRoomFace;
    this.llLabel = llLabel;
    this.roomIdCollectLayout = roomIdCollectLayout;
    this.tvAiIntroduce = tvAiIntroduce;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params that is not attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and can be given to
    // bind; a non-null parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clItemRoot, so no lookup is made for it; this cast runs before
      // any search, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // Children are searched in this order and the first null breaks out with id still set, so if
      // iv_identity and tv_sex are both absent only iv_identity is reported.
      id = R.id.iv_identity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.iv_room_face;
      // The generic lookup result is cast to CardImageView here, so a view of another class under
      // iv_room_face throws ClassCastException rather than breaking out.
      CardImageView ivRoomFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.room_id_collect_layout;
      ConstraintLayout roomIdCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomIdCollectLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai_introduce;
      TextView tvAiIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAiIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name must resolve to an AppCompatTextView or a subclass; a plain TextView under this id
      // fails the cast with ClassCastException.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; clItemRoot and rootView are passed as the
      // same object.
      return new SearchItemBinding((ConstraintLayout) rootView, clItemRoot, ivIdentity, ivRoomFace,
          llLabel, roomIdCollectLayout, tvAiIntroduce, tvCountry, tvName, tvSex);
    }
    // The failed numeric id becomes its resource name, so the message shows the missing entry, for
    // example one ending in id/tv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
