/*
 * Wraps the dialog_recommend_banner_item layout, a ConstraintLayout root holding a CardImageView,
 * a close image, a nested ConstraintLayout, a Button and two text views. inflate builds the tree
 * detached and passes its root to bind, which looks up the six children by id in a fixed order.
 * The root is exposed twice, as root and as flRoot, and any absent child aborts binding with an
 * exception naming it.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class DialogRecommendBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; bind casts the root view once for this field.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final CardImageView ivAdv;

  @NonNull
  public final ImageView ivClose;

  /**
   * A ConstraintLayout found by id inside the root, distinct from flRoot.
   */
  @NonNull
  public final ConstraintLayout roomIdCollectLayout;

  @NonNull
  public final TextView tvAiIntroduce;

  @NonNull
  public final Button tvChat;

  @NonNull
  public final AppCompatTextView tvName;

  public DialogRecommendBannerItemBinding(@NonNull ConstraintLayout root,
                                           @NonNull ConstraintLayout flRoot, @NonNull CardImageView ivAdv,
                                           @NonNull ImageView ivClose,
                                           @NonNull ConstraintLayout roomIdCollectLayout,
                                           @NonNull TextView tvAiIntroduce, @NonNull Button tvChat,
                                           @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.flRoot = flRoot;
    this.ivAdv = ivAdv;
    this.ivClose = ivClose;
    this.roomIdCollectLayout = roomIdCollectLayout;
    this.tvAiIntroduce = tvAiIntroduce;
    this.tvChat = tvChat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind works on this layout's own root; when attachToParent
    // is true the view is added by hand, which requires a parent.
    View root = inflater.inflate(R.layout.dialog_recommend_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBannerItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
    ConstraintLayout flRoot = (ConstraintLayout) rootView;
    // Updated before each lookup so that, on a break, it names the view not found.
    int id;
    missingId: {
      id = R.id.iv_adv;
      CardImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Searched among the root's descendants rather than the root itself.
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

      id = R.id.tv_chat;
      Button tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed both as root and as flRoot.
      return new DialogRecommendBannerItemBinding((ConstraintLayout) rootView, flRoot, ivAdv,
          ivClose, roomIdCollectLayout, tvAiIntroduce, tvChat, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_chat passes four lookups, breaks on the fifth, and the
    // message names tv_chat's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
