/*
 * Gives typed access to the activity_gift_pay layout. Its LinearLayout root contains one included
 * title layout, reached through layoutSetting. inflate builds the view tree and passes it to bind.
 * bind resolves that single child and returns the binding, or throws with the child's resource
 * name.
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
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityGiftPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding wrapping the included title view found under layout_setting; the title's inner
   * views are fields of this object.
   */
  @NonNull
  public final TitleLayoutBinding layoutSetting;

  public ActivityGiftPayBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding layoutSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params; addView, which needs
    // a non-null parent, attaches when asked.
    View root = inflater.inflate(R.layout.activity_gift_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPayBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.layout_setting;
      View layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      TitleLayoutBinding binding_layoutSetting = TitleLayoutBinding.bind(layoutSetting);

      // Casts the root only after the child was found, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ActivityGiftPayBinding((LinearLayout) rootView, binding_layoutSetting);
    }
    // Only layout_setting can reach this point, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
