/*
 * Holds typed references to the children of the activity_text_recngnition layout, whose root is a
 * ScrollView. The inflate overloads build a detached view tree from the layout and pass it to
 * bind. bind looks up each required child by ID in a fixed order and creates the binding only once
 * all of them are found. If a lookup fails, it throws and names the missing ID instead.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;

public final class ActivityTextRecngnitionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView ivLangCenter;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout llSend;

  @NonNull
  public final TextView remainNum;

  @NonNull
  public final RelativeLayout tabsRg;

  @NonNull
  public final TextView tvLanguageLeft;

  @NonNull
  public final TextView tvLanguageRight;

  @NonNull
  public final CheckEditText txt;

  public ActivityTextRecngnitionBinding(@NonNull ScrollView rootView, @NonNull TextView btnSend,
      @NonNull ImageView ivLangCenter, @NonNull ImageView leftImage,
      @NonNull RelativeLayout llSend, @NonNull TextView remainNum,
      @NonNull RelativeLayout tabsRg, @NonNull TextView tvLanguageLeft,
      @NonNull TextView tvLanguageRight, @NonNull CheckEditText txt) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivLangCenter = ivLangCenter;
    this.leftImage = leftImage;
    this.llSend = llSend;
    this.remainNum = remainNum;
    this.tabsRg = tabsRg;
    this.tvLanguageLeft = tvLanguageLeft;
    this.tvLanguageRight = tvLanguageRight;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextRecngnitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRecngnitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_text_recngnition, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextRecngnitionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Each failed lookup breaks out to the throw below this block. The return at its end is
    // reached only when all nine children are present.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById searches rootView's descendants. The result is cast to the declared
      // variable type, so a view of another class under this ID fails with a ClassCastException,
      // not null.
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_lang_center;
      ImageView ivLangCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLangCenter == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_send;
      RelativeLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RelativeLayout tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.tv_language_left;
      TextView tvLanguageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLeft == null) {
        break missingId;
      }

      id = R.id.tv_language_right;
      TextView tvLanguageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageRight == null) {
        break missingId;
      }

      id = R.id.txt;
      CheckEditText txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root type throws here even when
      // every child exists.
      return new ActivityTextRecngnitionBinding((ScrollView) rootView, btnSend, ivLangCenter,
          leftImage, llSend, remainNum, tabsRg, tvLanguageLeft, tvLanguageRight, txt);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/remain_num, so the
    // message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
