/*
 * Binds the inflated activity_vip_pay_new layout, whose root is a LinearLayout, to typed fields.
 * Both inflate overloads inflate the layout without attaching it, add the root to the parent only
 * when asked, and pass the root to bind. bind finds the layout_setting child and wraps it in its
 * own IncludeMineHeadTitleBarBinding. If that child is absent, bind throws a NullPointerException
 * that names the resource.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.IncludeMineHeadTitleBarBinding;

public final class ActivityVipPayNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeMineHeadTitleBarBinding layoutSetting;

  public ActivityVipPayNewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMineHeadTitleBarBinding layoutSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives the view it casts.
    View root = inflater.inflate(R.layout.activity_vip_pay_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing ID, so
    // the single throw below reports that ID.
    missingId: {
      id = R.id.layout_setting;
      View layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      IncludeMineHeadTitleBarBinding binding_layoutSetting = IncludeMineHeadTitleBarBinding.bind(layoutSetting);

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityVipPayNewBinding((LinearLayout) rootView, binding_layoutSetting);
    }
    // getResourceName gives the package:type/name form that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
