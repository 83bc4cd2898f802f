/*
 * Wraps the native_express_ad_container layout. inflate builds the view tree, and bind resolves
 * five required descendants by ID into final fields, with the LinearLayout root kept separately
 * for getRoot. A missing view stops binding at once with a NullPointerException naming its
 * resource ID, so a caller never receives a partly filled binding.
 */
package com.solravio.ralnevex.databinding;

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

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class NativeExpressAdContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imagecontent;

  @NonNull
  public final TextView name;

  @NonNull
  public final NiceImageView portrait;

  @NonNull
  public final TextView tvAds;

  public NativeExpressAdContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imagecontent, @NonNull TextView name, @NonNull NiceImageView portrait,
      @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.content = content;
    this.imagecontent = imagecontent;
    this.name = name;
    this.portrait = portrait;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false. Attaching is left to the
    // addView call, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.native_express_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExpressAdContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its search, so after a break id is the ID that came back
    // null. A layout lacking tv_ads, for example, passes the first four checks and reports tv_ads.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imagecontent;
      ImageView imagecontent = ViewBindings.findChildViewById(rootView, id);
      if (imagecontent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      NiceImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      // Every field besides the root is a descendant found above; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new NativeExpressAdContainerBinding((LinearLayout) rootView, content, imagecontent,
          name, portrait, tvAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
