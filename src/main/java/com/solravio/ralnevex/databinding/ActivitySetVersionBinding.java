/*
 * Keeps typed references to the views of R.layout.activity_set_version. inflate builds the tree
 * and passes it to bind, which looks up each child by ID in a fixed order and stops at the first
 * one not found, throwing with that ID's resource name. The view with ID layout_setting is not
 * stored raw but wrapped in its own TitleLayoutBinding, so callers reach its children through that
 * nested binding.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivitySetVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TitleLayoutBinding layoutSetting;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView versionDescribe;

  @NonNull
  public final TextView versionNumber;

  public ActivitySetVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull TitleLayoutBinding layoutSetting, @NonNull ScrollView scrollView1,
      @NonNull Button update, @NonNull TextView versionDescribe, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.layoutSetting = layoutSetting;
    this.scrollView1 = scrollView1;
    this.update = update;
    this.versionDescribe = versionDescribe;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the caller's flag only decides the manual addView
    // below. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_set_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetVersionBinding bind(@NonNull View rootView) {
    // Always holds the ID being checked, so after a break it still names the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block, so only a complete set of views reaches
    // the return inside it.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      View layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      // Wrapped right after the lookup, so any failure inside this nested bind surfaces before
      // scrollView1 and the remaining IDs are checked.
      TitleLayoutBinding binding_layoutSetting = TitleLayoutBinding.bind(layoutSetting);

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version_describe;
      TextView versionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (versionDescribe == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivitySetVersionBinding((LinearLayout) rootView, imageView1,
          binding_layoutSetting, scrollView1, update, versionDescribe, versionNumber);
    }
    // getResourceName turns the numeric ID into its full name, so a missing button ends in
    // id/update in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
