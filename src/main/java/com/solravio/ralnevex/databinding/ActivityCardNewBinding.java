/*
 * Provides typed access to the activity_card_new layout under a RelativeLayout root. Two included
 * layouts appear here as nested bindings: the head bar and the shadow include. The remaining
 * members are a button, a logo image, a message TextView and its container, a SlidingTabLayout, a
 * TextView and a ViewPager. The inflate overloads build the tree and then call bind. bind resolves
 * the ids in order, wraps each included root with its own binding's bind, and throws on the first
 * id it cannot find.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.CommonTopZhuangtailanBinding;
import com.solravio.ralnevex.base.databinding.IncludeMineHeadTitleBarBinding;

public final class ActivityCardNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnGotorecharge;

  /**
   * The included head bar is held as its binding; its root is the view found under R.id.head.
   */
  @NonNull
  public final IncludeMineHeadTitleBarBinding head;

  /**
   * Nested binding for the include_shadow include; its children are resolved starting from that
   * include's root.
   */
  @NonNull
  public final CommonTopZhuangtailanBinding includeShadow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final ViewPager viewPager;

  public ActivityCardNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGotorecharge,
      @NonNull IncludeMineHeadTitleBarBinding head,
      @NonNull CommonTopZhuangtailanBinding includeShadow, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout llContent, @NonNull TextView message,
      @NonNull RelativeLayout messageLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvHide, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnGotorecharge = btnGotorecharge;
    this.head = head;
    this.includeShadow = includeShadow;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.message = message;
    this.messageLayout = messageLayout;
    this.tabLayout = tabLayout;
    this.tvHide = tvHide;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters for the root; the explicit addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardNewBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment runs before its lookup, so a break always reports the view that failed,
    // and no later lookup is attempted.
    missingId: {
      id = R.id.btn_gotorecharge;
      Button btnGotorecharge = ViewBindings.findChildViewById(rootView, R.id.btn_gotorecharge);
      if (btnGotorecharge == null) {
        break missingId;
      }

      id = R.id.head;
      // Only the presence of the included root is checked here, so it is fetched as a plain View
      // before being wrapped.
      View head = ViewBindings.findChildViewById(rootView, R.id.head);
      if (head == null) {
        break missingId;
      }
      // Wrapping the included root lets the head bar's own children be reached through
      // binding_head instead of through rootView.
      IncludeMineHeadTitleBarBinding binding_head = IncludeMineHeadTitleBarBinding.bind(head);

      id = R.id.include_shadow;
      View includeShadow = ViewBindings.findChildViewById(rootView, R.id.include_shadow);
      if (includeShadow == null) {
        break missingId;
      }
      // Same pattern as the head: the include_shadow root is checked for null first and then
      // handed to its own binding.
      CommonTopZhuangtailanBinding binding_includeShadow = CommonTopZhuangtailanBinding.bind(includeShadow);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      // The root view itself is the content layout
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, R.id.message_layout);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, R.id.tv_hide);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // llContent and rootView refer to the same object. No id is checked for llContent, so the
      // content layout can never trigger the missing-view error.
      return new ActivityCardNewBinding((RelativeLayout) rootView, btnGotorecharge, binding_head,
          binding_includeShadow, ivLogo, llContent, message, messageLayout, tabLayout, tvHide,
          viewPager);
    }
    // Example: if btn_gotorecharge, head, include_shadow and iv_logo are found but message is not,
    // id equals R.id.message at the break. The nested bindings that were already built are then
    // discarded along with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
