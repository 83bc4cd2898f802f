/*
 * Binds the two required views of the include_pay_btn layout, a button and a text view, after
 * inflating that layout straight into a caller-supplied parent. inflate attaches the layout to the
 * parent and passes the parent to bind. bind looks up both children by ID and throws with the
 * first missing ID's resource name instead of returning a partial binding.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;

public final class IncludePayBtnBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button btnTranslatePay;

  @NonNull
  public final TextView tvPayChooseTip;

  public IncludePayBtnBinding(@NonNull View rootView, @NonNull Button btnTranslatePay,
      @NonNull TextView tvPayChooseTip) {
    this.rootView = rootView;
    this.btnTranslatePay = btnTranslatePay;
    this.tvPayChooseTip = tvPayChooseTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_pay_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludePayBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The button is checked before the tip text, so if both are absent the error names
    // btn_translate_pay.
    missingId: {
      id = R.id.btn_translate_pay;
      Button btnTranslatePay = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslatePay == null) {
        break missingId;
      }

      id = R.id.tv_pay_choose_tip;
      TextView tvPayChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChooseTip == null) {
        break missingId;
      }

      return new IncludePayBtnBinding(rootView, btnTranslatePay, tvPayChooseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
