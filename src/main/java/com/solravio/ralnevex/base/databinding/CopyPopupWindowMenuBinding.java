/*
 * Connects the copy_popup_window_menu layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind, which finds four required children by
 * ID. It returns them, together with the root, in one object whose fields are final, so callers
 * reach each view through a field and use getRoot to place the top LinearLayout.
 */
package com.solravio.ralnevex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.R;

public final class CopyPopupWindowMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupWindowMenu;

  @NonNull
  public final TextView tvPopupShow;

  @NonNull
  public final TextView tvPopupShowRecall;

  @NonNull
  public final View vDivide;

  public CopyPopupWindowMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupWindowMenu, @NonNull TextView tvPopupShow,
      @NonNull TextView tvPopupShowRecall, @NonNull View vDivide) {
    this.rootView = rootView;
    this.popupWindowMenu = popupWindowMenu;
    this.tvPopupShow = tvPopupShow;
    this.tvPopupShowRecall = tvPopupShowRecall;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while a non-null
    // parent still supplies layout params; attaching happens next, so bind always receives the
    // root.
    View root = inflater.inflate(R.layout.copy_popup_window_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyPopupWindowMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so its last value is still in scope after a break;
    // if only v_divide is missing, the three earlier lookups succeed and id equals R.id.v_divide
    // at the throw.
    missingId: {
      id = R.id.popup_window_menu;
      LinearLayout popupWindowMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowMenu == null) {
        break missingId;
      }

      id = R.id.tv_popup_show;
      TextView tvPopupShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupShow == null) {
        break missingId;
      }

      id = R.id.tv_popup_show_recall;
      TextView tvPopupShowRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupShowRecall == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      return new CopyPopupWindowMenuBinding((LinearLayout) rootView, popupWindowMenu, tvPopupShow,
          tvPopupShowRecall, vDivide);
    }
    // getResourceName expands the integer ID to its full resource name, so the message shows a
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
