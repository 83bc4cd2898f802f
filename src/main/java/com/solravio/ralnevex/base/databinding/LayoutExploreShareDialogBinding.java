/*
 * Gives typed access to the views of layout_explore_share_dialog: the dialog_cancel_view image and
 * eight text views with ib_ ids, all inside a LinearLayout root. Both inflate overloads create the
 * tree and call bind. bind resolves the nine children one at a time, and the constructor copies
 * them into final fields. Callers therefore get every one of the nine views or an exception, never
 * a partial set.
 */
package com.solravio.ralnevex.base.databinding;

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

import com.solravio.ralnevex.base.R;

public final class LayoutExploreShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * dialogCancelView is the only ImageView here; every ib_ field is typed as TextView, so each of
   * those ids must belong to a TextView or a subclass.
   */
  @NonNull
  public final ImageView dialogCancelView;

  @NonNull
  public final TextView ibFacebook;

  @NonNull
  public final TextView ibGjq;

  @NonNull
  public final TextView ibQq;

  @NonNull
  public final TextView ibQzone;

  @NonNull
  public final TextView ibSinaweibo;

  @NonNull
  public final TextView ibTwitter;

  @NonNull
  public final TextView ibWechatmoments;

  @NonNull
  public final TextView ibWeixin;

  public LayoutExploreShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCancelView, @NonNull TextView ibFacebook, @NonNull TextView ibGjq,
      @NonNull TextView ibQq, @NonNull TextView ibQzone, @NonNull TextView ibSinaweibo,
      @NonNull TextView ibTwitter, @NonNull TextView ibWechatmoments, @NonNull TextView ibWeixin) {
    this.rootLayout = rootView;
    this.dialogCancelView = dialogCancelView;
    this.ibFacebook = ibFacebook;
    this.ibGjq = ibGjq;
    this.ibQq = ibQq;
    this.ibQzone = ibQzone;
    this.ibSinaweibo = ibSinaweibo;
    this.ibTwitter = ibTwitter;
    this.ibWechatmoments = ibWechatmoments;
    this.ibWeixin = ibWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutExploreShareDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after the labeled block, so it names the
    // view that ended the search.
    int id;
    missingId: {
      // The order of checks is dialog_cancel_view, ib_facebook, ib_gjq, ib_qq, ib_qzone,
      // ib_sinaweibo, ib_twitter, ib_wechatmoments, ib_weixin. If ib_qzone is the first id not
      // found, the message names ib_qzone, and the four lookups after it never run.
      id = R.id.dialog_cancel_view;
      ImageView dialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelView == null) {
        break missingId;
      }

      id = R.id.ib_facebook;
      TextView ibFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ibFacebook == null) {
        break missingId;
      }

      id = R.id.ib_gjq;
      TextView ibGjq = ViewBindings.findChildViewById(rootView, id);
      if (ibGjq == null) {
        break missingId;
      }

      id = R.id.ib_qq;
      TextView ibQq = ViewBindings.findChildViewById(rootView, id);
      if (ibQq == null) {
        break missingId;
      }

      id = R.id.ib_qzone;
      TextView ibQzone = ViewBindings.findChildViewById(rootView, id);
      if (ibQzone == null) {
        break missingId;
      }

      id = R.id.ib_sinaweibo;
      TextView ibSinaweibo = ViewBindings.findChildViewById(rootView, id);
      if (ibSinaweibo == null) {
        break missingId;
      }

      id = R.id.ib_twitter;
      TextView ibTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ibTwitter == null) {
        break missingId;
      }

      id = R.id.ib_wechatmoments;
      TextView ibWechatmoments = ViewBindings.findChildViewById(rootView, id);
      if (ibWechatmoments == null) {
        break missingId;
      }

      id = R.id.ib_weixin;
      TextView ibWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ibWeixin == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all nine children are found. A different root type
      // then throws ClassCastException, not the missing-id NullPointerException.
      return new LayoutExploreShareDialogBinding((LinearLayout) rootView, dialogCancelView,
          ibFacebook, ibGjq, ibQq, ibQzone, ibSinaweibo, ibTwitter, ibWechatmoments, ibWeixin);
    }
    // The thrown message joins the fixed prefix with the full resource name, for example one
    // ending in id/ib_qzone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutExploreShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means the returned root is the inflated
    // view, even when it is attached to parent.
    View root = inflater.inflate(R.layout.layout_explore_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
