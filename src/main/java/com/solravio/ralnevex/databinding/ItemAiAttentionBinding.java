/*
 * Wraps one inflated item_ai_attention layout and exposes its views as final fields, with getRoot
 * returning the top ConstraintLayout. A caller either passes a LayoutInflater to inflate, which
 * builds the view tree and hands it to bind, or calls bind on a tree already built from this
 * layout. bind resolves each required child by id and throws a NullPointerException naming the
 * first id it cannot find, so a returned instance holds only non-null references.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.lib.res.widget.imageview.CardImageView;
import com.solravio.ralnevex.R;

public final class ItemAiAttentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final ConstraintLayout roomIdCollectLayout;

  @NonNull
  public final TextView tvAiIntroduce;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemAiAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivAttention,
      @NonNull ImageView ivIdentity, @NonNull CardImageView ivRoomFace,
      @NonNull ConstraintLayout roomIdCollectLayout, @NonNull TextView tvAiIntroduce,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivAttention = ivAttention;
    this.ivIdentity = ivIdentity;
    this.ivRoomFace = ivRoomFace;
    this.roomIdCollectLayout = roomIdCollectLayout;
    this.tvAiIntroduce = tvAiIntroduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is left to addView below; when attachToParent is true the parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.item_ai_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, and id still holds the
    // last id tried. For example, if iv_identity is absent, id is R.id.iv_identity at the break,
    // and getResourceName turns it into its package:id/iv_identity form for the message.
    missingId: {
      // clItemRoot is the root itself, so clItemRoot and rootView are the same object; a root that
      // is not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_attention;
      // Lookups search below the root and run in field order, so only the first missing view is
      // reported.
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.iv_room_face;
      CardImageView ivRoomFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFace == null) {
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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAiAttentionBinding((ConstraintLayout) rootView, clItemRoot, ivAttention,
          ivIdentity, ivRoomFace, roomIdCollectLayout, tvAiIntroduce, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
