/*
 * Maps the activity_card layout to typed fields under a RelativeLayout root. The fields cover a
 * button, a cursor image, two LinearLayouts, a loading ProgressBar, a message TextView and its
 * container, four item TextViews and a ViewPager. The title area comes from an included layout and
 * is exposed as a nested TitleLayoutBinding instead of a plain view. The inflate overloads create
 * the tree and then call bind. bind resolves thirteen ids in a fixed order and builds the holder
 * only when all of them are found.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnGotorecharge;

  @NonNull
  public final ImageView ivNewsCursor;

  /**
   * This field is a binding, not a view; the title's own children are reached through it, and its
   * root is the view found under R.id.layout_title.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llNewsTitle;

  @NonNull
  public final LinearLayout llParentLine;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView tvItem01;

  @NonNull
  public final TextView tvItem02;

  @NonNull
  public final TextView tvItem03;

  @NonNull
  public final TextView tvItem04;

  @NonNull
  public final ViewPager vpNews;

  public ActivityCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGotorecharge,
      @NonNull ImageView ivNewsCursor, @NonNull TitleLayoutBinding layoutTitle,
      @NonNull LinearLayout llNewsTitle, @NonNull LinearLayout llParentLine,
      @NonNull ProgressBar loadingProgressbar, @NonNull TextView message,
      @NonNull LinearLayout messageLayout, @NonNull TextView tvItem01, @NonNull TextView tvItem02,
      @NonNull TextView tvItem03, @NonNull TextView tvItem04, @NonNull ViewPager vpNews) {
    this.rootView = rootView;
    this.btnGotorecharge = btnGotorecharge;
    this.ivNewsCursor = ivNewsCursor;
    this.layoutTitle = layoutTitle;
    this.llNewsTitle = llNewsTitle;
    this.llParentLine = llParentLine;
    this.loadingProgressbar = loadingProgressbar;
    this.message = message;
    this.messageLayout = messageLayout;
    this.tvItem01 = tvItem01;
    this.tvItem02 = tvItem02;
    this.tvItem03 = tvItem03;
    this.tvItem04 = tvItem04;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it names the first view that was
    // missing, and views after it are never searched for.
    missingId: {
      id = R.id.btn_gotorecharge;
      Button btnGotorecharge = ViewBindings.findChildViewById(rootView, R.id.btn_gotorecharge);
      if (btnGotorecharge == null) {
        break missingId;
      }

      id = R.id.iv_news_cursor;
      ImageView ivNewsCursor = ViewBindings.findChildViewById(rootView, R.id.iv_news_cursor);
      if (ivNewsCursor == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The included title is looked up as a plain View, because its concrete type belongs to the
      // included layout; only its presence is checked here.
      View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The view found above is handed to the nested binding's bind, so the title's children are
      // resolved relative to that included root rather than to rootView.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.ll_news_title;
      LinearLayout llNewsTitle = ViewBindings.findChildViewById(rootView, R.id.ll_news_title);
      if (llNewsTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_line;
      LinearLayout llParentLine = ViewBindings.findChildViewById(rootView, R.id.ll_parent_line);
      if (llParentLine == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, R.id.loading_progressbar);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, R.id.message_layout);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_01;
      TextView tvItem01 = ViewBindings.findChildViewById(rootView, R.id.tv_item_01);
      if (tvItem01 == null) {
        break missingId;
      }

      id = R.id.tv_item_02;
      TextView tvItem02 = ViewBindings.findChildViewById(rootView, R.id.tv_item_02);
      if (tvItem02 == null) {
        break missingId;
      }

      id = R.id.tv_item_03;
      TextView tvItem03 = ViewBindings.findChildViewById(rootView, R.id.tv_item_03);
      if (tvItem03 == null) {
        break missingId;
      }

      id = R.id.tv_item_04;
      TextView tvItem04 = ViewBindings.findChildViewById(rootView, R.id.tv_item_04);
      if (tvItem04 == null) {
        break missingId;
      }

      id = R.id.vp_news;
      ViewPager vpNews = ViewBindings.findChildViewById(rootView, R.id.vp_news);
      if (vpNews == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // RelativeLayout; the nested title binding is stored in place of the raw View.
      return new ActivityCardBinding((RelativeLayout) rootView, btnGotorecharge, ivNewsCursor,
          binding_layoutTitle, llNewsTitle, llParentLine, loadingProgressbar, message,
          messageLayout, tvItem01, tvItem02, tvItem03, tvItem04, vpNews);
    }
    // Example: with all views present except tv_item_03, the lookups for tv_item_01 and tv_item_02
    // succeed. The block then breaks with id equal to R.id.tv_item_03, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
