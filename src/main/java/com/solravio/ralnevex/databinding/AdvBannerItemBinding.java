/*
 * Binds the adv_banner_item layout, a FrameLayout root containing one CardImageView, to typed
 * fields. inflate inflates the layout detached, attaches it to the parent only on request, and
 * calls bind. bind reuses the root as flRoot and requires the iv_adv child, throwing a
 * NullPointerException with that child's resource name if it is absent.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class AdvBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same view as rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CardImageView ivAdv;

  public AdvBannerItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull CardImageView ivAdv) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still lets the inflater apply the parent's layout params, even though
    // nothing is attached yet.
    View root = inflater.inflate(R.layout.adv_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so only a root of the wrong type fails here, with
      // ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_adv;
      CardImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      return new AdvBannerItemBinding((FrameLayout) rootView, flRoot, ivAdv);
    }
    // This line is reached only when iv_adv was not found, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
