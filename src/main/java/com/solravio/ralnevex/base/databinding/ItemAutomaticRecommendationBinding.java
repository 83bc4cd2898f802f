/*
 * Gives typed access to the views of the item_automatic_recommendation layout. Either inflate
 * overload builds the view tree and hands it to bind. bind finds six child views by id, checks
 * that each one is present, and passes them with the root to the constructor. After that the
 * instance only holds these fixed references and never looks a view up again.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ItemAutomaticRecommendationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final AppCompatImageView ivSayHi;

  @NonNull
  public final CardTextView tvCall;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vOnline;

  public ItemAutomaticRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avHead, @NonNull AppCompatImageView ivSayHi,
      @NonNull CardTextView tvCall, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvName, @NonNull View vOnline) {
    this.rootLayout = rootView;
    this.avHead = avHead;
    this.ivSayHi = ivSayHi;
    this.tvCall = tvCall;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAutomaticRecommendationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, and the message below names that view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if av_head and iv_say_hi
    // are found but tv_call is not, the break leaves id equal to R.id.tv_call and tv_id, tv_name
    // and v_online are never searched.
    missingId: {
      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.iv_say_hi;
      AppCompatImageView ivSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      id = R.id.tv_call;
      CardTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_online;
      View vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAutomaticRecommendationBinding((ConstraintLayout) rootView, avHead, ivSayHi,
          tvCall, tvId, tvName, vOnline);
    }
    // getResourceName returns the full package:id/entry form, and it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAutomaticRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomaticRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, but parent is still passed so the inflater can build
    // layout params from it. The view joins parent only through addView below, and that call
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_automatic_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
