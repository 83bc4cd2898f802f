/*
 * Binds the native_express_ad_container_chat layout, whose root is a RelativeLayout, to six final
 * view fields. inflate creates the tree and calls bind, which looks up the required children in a
 * fixed order and throws on the first absent one. bind may also be given a tree inflated
 * elsewhere.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class NativeExpressAdContainerChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final NiceImageView portrait;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvAds;

  public NativeExpressAdContainerChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout llContent, @NonNull TextView name,
      @NonNull NiceImageView portrait, @NonNull RelativeLayout rlAds, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.content = content;
    this.llContent = llContent;
    this.name = name;
    this.portrait = portrait;
    this.rlAds = rlAds;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExpressAdContainerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExpressAdContainerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params. The addView below
    // performs the attach and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.native_express_ad_container_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExpressAdContainerChatBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps straight to the throw, and because id is reassigned before
    // every search it names the view that was missing. A layout without ll_content reports
    // ll_content and never searches name, portrait or tv_ads.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // rlAds is not looked up; it is the root cast to RelativeLayout, so rlAds and rootView are
      // the same object. A root of another type fails here with ClassCastException before tv_ads
      // is searched.
      RelativeLayout rlAds = (RelativeLayout) rootView;

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      return new NativeExpressAdContainerChatBinding((RelativeLayout) rootView, content, llContent,
          name, portrait, rlAds, tvAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
