/*
 * Wraps the views of the dialog_my_order_pending layout, whose root is a CardConstraintLayout
 * exposed both as root and as cdBg. inflate builds the tree detached and passes it to bind, which
 * resolves the divider and two text views by id, in that order, and throws on the first one that
 * is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public final class DialogMyOrderPendingBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout root;

  /**
   * Same instance as root; bind uses one cast for both.
   */
  @NonNull
  public final CardConstraintLayout cdBg;

  @NonNull
  public final View devider;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvRepeatConfirm;

  public DialogMyOrderPendingBinding(@NonNull CardConstraintLayout root,
                                      @NonNull CardConstraintLayout cdBg, @NonNull View devider,
                                      @NonNull AppCompatTextView tvDes,
                                      @NonNull AppCompatTextView tvRepeatConfirm) {
    this.root = root;
    this.cdBg = cdBg;
    this.devider = devider;
    this.tvDes = tvDes;
    this.tvRepeatConfirm = tvRepeatConfirm;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMyOrderPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyOrderPendingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand after inflating detached, so bind sees the inflated root;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_my_order_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyOrderPendingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a CardConstraintLayout.
    CardConstraintLayout cdBg = (CardConstraintLayout) rootView;
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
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

      return new DialogMyOrderPendingBinding((CardConstraintLayout) rootView, cdBg, devider, tvDes,
          tvRepeatConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the id's resource name; for
    // example, a layout lacking tv_des stops at the second lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
