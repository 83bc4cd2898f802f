/*
 * Wraps the views of the dialog_my_order_error layout: inflate creates the tree and hands its root
 * to bind, which finds each required child by id and returns one object holding them all, or
 * throws naming the first id it could not find. The root itself is a CardConstraintLayout and is
 * exposed twice, as root and as cdBg.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class DialogMyOrderErrorBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout root;

  /**
   * Refers to the same object as root, since bind casts the root view for both.
   */
  @NonNull
  public final CardConstraintLayout cdBg;

  @NonNull
  public final View devider;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvRepeatConfirm;

  public DialogMyOrderErrorBinding(@NonNull CardConstraintLayout root,
                                    @NonNull CardConstraintLayout cdBg, @NonNull View devider,
                                    @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView tvDes,
                                    @NonNull AppCompatTextView tvRepeatConfirm) {
    this.root = root;
    this.cdBg = cdBg;
    this.devider = devider;
    this.ivTop = ivTop;
    this.tvDes = tvDes;
    this.tvRepeatConfirm = tvRepeatConfirm;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMyOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root rather than the parent;
    // attaching then happens by hand, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_my_order_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyOrderErrorBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with a ClassCastException.
    CardConstraintLayout cdBg = (CardConstraintLayout) rootView;
    // Tracks the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent child stops the rest.
      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_repeat_confirm;
      AppCompatTextView tvRepeatConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatConfirm == null) {
        break missingId;
      }

      return new DialogMyOrderErrorBinding((CardConstraintLayout) rootView, cdBg, devider, ivTop,
          tvDes, tvRepeatConfirm);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
