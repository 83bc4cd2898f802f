/*
 * Holds typed references to the views of the news screen layout. The root is a RelativeLayout, and
 * an included title bar is wrapped in its own TitleLayoutBinding. Both inflate overloads inflate
 * the layout and then hand the root to bind. bind looks up each required child by ID, in a fixed
 * order, and builds the binding only when every one is found. Otherwise it throws on the first
 * missing ID. The fields are final and set once in the constructor, so a binding always refers to
 * the one view tree it was built from.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsCursor;

  @NonNull
  public final ImageView ivNewsWriteMood;

  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout llNewsMessage;

  @NonNull
  public final LinearLayout llNewsTitle;

  @NonNull
  public final LinearLayout llParentLine;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final TextView tvNewsFriendsCircle;

  @NonNull
  public final TextView tvNewsRecommend;

  @NonNull
  public final TextView tvNewsSquare;

  @NonNull
  public final ViewPager vpNews;

  /**
   * Takes every view already resolved. bind is the usual entry point, since it checks each view
   * for null before calling this.
   */
  public ActivityNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewsCursor,
      @NonNull ImageView ivNewsWriteMood, @NonNull TitleLayoutBinding layoutTitle,
      @NonNull LinearLayout llNewsMessage, @NonNull LinearLayout llNewsTitle,
      @NonNull LinearLayout llParentLine, @NonNull TextView tvMessageHint,
      @NonNull TextView tvNewsFriendsCircle, @NonNull TextView tvNewsRecommend,
      @NonNull TextView tvNewsSquare, @NonNull ViewPager vpNews) {
    this.rootView = rootView;
    this.ivNewsCursor = ivNewsCursor;
    this.ivNewsWriteMood = ivNewsWriteMood;
    this.layoutTitle = layoutTitle;
    this.llNewsMessage = llNewsMessage;
    this.llNewsTitle = llNewsTitle;
    this.llParentLine = llParentLine;
    this.tvMessageHint = tvMessageHint;
    this.tvNewsFriendsCircle = tvNewsFriendsCircle;
    this.tvNewsRecommend = tvNewsRecommend;
    this.tvNewsSquare = tvNewsSquare;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and has no parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that bind always gets the layout's
    // own root view rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // id holds the ID most recently looked up. When any lookup fails, the break leaves the block
    // with id still naming that view, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.iv_news_cursor;
      ImageView ivNewsCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCursor == null) {
        break missingId;
      }

      id = R.id.iv_news_write_mood;
      ImageView ivNewsWriteMood = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsWriteMood == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The included title layout is fetched as a plain View and then wrapped by
      // TitleLayoutBinding.bind. That call applies its own required-view checks to the title's
      // children.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      id = R.id.ll_news_message;
      LinearLayout llNewsMessage = ViewBindings.findChildViewById(rootView, id);
      if (llNewsMessage == null) {
        break missingId;
      }

      id = R.id.ll_news_title;
      LinearLayout llNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNewsTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_line;
      LinearLayout llParentLine = ViewBindings.findChildViewById(rootView, id);
      if (llParentLine == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      TextView tvMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_news_friends_circle;
      TextView tvNewsFriendsCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsFriendsCircle == null) {
        break missingId;
      }

      id = R.id.tv_news_recommend;
      TextView tvNewsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsRecommend == null) {
        break missingId;
      }

      id = R.id.tv_news_square;
      TextView tvNewsSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSquare == null) {
        break missingId;
      }

      id = R.id.vp_news;
      ViewPager vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException, not with the missing-view error.
      return new ActivityNewsBinding((RelativeLayout) rootView, ivNewsCursor, ivNewsWriteMood,
          binding_layoutTitle, llNewsMessage, llNewsTitle, llParentLine, tvMessageHint,
          tvNewsFriendsCircle, tvNewsRecommend, tvNewsSquare, vpNews);
    }
    // Only reached through a break. The message names the first view that was absent: if
    // iv_news_cursor exists but iv_news_write_mood does not, it names iv_news_write_mood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
