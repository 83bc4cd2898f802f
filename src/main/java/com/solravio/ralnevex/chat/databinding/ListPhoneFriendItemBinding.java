/*
 * Gives typed access to the views of the list_phone_friend_item layout. inflate creates the tree
 * and delegates to bind. bind looks up five children, among them a CircleImageView, casts the root
 * to LinearLayout and passes all of them to the constructor. A binding exists only when every
 * listed view was found, and its fields are never reassigned.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListPhoneFriendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneAdd;

  @NonNull
  public final CircleImageView ivPhonePortrait;

  @NonNull
  public final TextView tvAddHint;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Stores the references directly; nothing here rejects a null, so only bind guarantees that all
   * five views exist.
   */
  public ListPhoneFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoneAdd, @NonNull CircleImageView ivPhonePortrait,
      @NonNull TextView tvAddHint, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.ivPhoneAdd = ivPhoneAdd;
    this.ivPhonePortrait = ivPhonePortrait;
    this.tvAddHint = tvAddHint;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhoneFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhoneFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the item root itself; the parent only supplies layout
    // params, and attaching is done next.
    View root = inflater.inflate(R.layout.list_phone_friend_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhoneFriendItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup records its id first, so the exception names the first view missing in this
    // order; with iv_phone_portrait and tv_phone_name both absent, it reports iv_phone_portrait.
    missingId: {
      id = R.id.iv_phone_add;
      ImageView ivPhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAdd == null) {
        break missingId;
      }

      id = R.id.iv_phone_portrait;
      // Assigning the generic result casts it to CircleImageView, so a different view class under
      // iv_phone_portrait throws ClassCastException rather than the missing-view error.
      CircleImageView ivPhonePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonePortrait == null) {
        break missingId;
      }

      id = R.id.tv_add_hint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new ListPhoneFriendItemBinding((LinearLayout) rootView, ivPhoneAdd, ivPhonePortrait,
          tvAddHint, tvPhoneName, tvPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException naming the missing view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
