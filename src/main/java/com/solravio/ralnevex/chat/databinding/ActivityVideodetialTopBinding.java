/*
 * Holds typed references to the views of the activity_videodetial_top layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and a caller that already has the inflated view
 * can call bind directly. bind looks up each required child by id in a fixed order, wraps the
 * included locationLayout child in its own LocationLayoutBinding, and passes everything to the
 * constructor. If any id is not found, no binding is built and a NullPointerException naming that
 * id's resource is thrown.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.base.sys.view.LongClickTextView;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

/**
 * Every field is final and set once by the constructor, so an instance reflects the view tree as
 * it was when bind ran; views added or replaced afterwards are not picked up.
 */
public final class ActivityVideodetialTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final LongClickTextView content;

  @NonNull
  public final ImageView imageviewZan;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final View lineReply;

  @NonNull
  public final View lineZan;

  /**
   * Not a view but a nested binding over the child with id locationLayout, created inside bind
   * once that child has been found.
   */
  @NonNull
  public final LocationLayoutBinding locationLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final NiceImageView portrait;

  @NonNull
  public final LinearLayout portraitLayout;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final RecyclerView replyLayout;

  @NonNull
  public final LinearLayout replyLayoutParent;

  @NonNull
  public final LinearLayout rlVideoThem;

  @NonNull
  public final ImageView transTextview;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final TextView tvVideoThem;

  @NonNull
  public final LinearLayout zanContentLayout;

  @NonNull
  public final ImageView zanCount;

  @NonNull
  public final RecyclerView zanGridView;

  @NonNull
  public final ImageView zanImage;

  public ActivityVideodetialTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clockText, @NonNull LongClickTextView content,
      @NonNull ImageView imageviewZan, @NonNull ImageView ivCrown, @NonNull View lineReply,
      @NonNull View lineZan, @NonNull LocationLayoutBinding locationLayout, @NonNull TextView name,
      @NonNull NiceImageView portrait, @NonNull LinearLayout portraitLayout,
      @NonNull ImageView replyImage, @NonNull RecyclerView replyLayout,
      @NonNull LinearLayout replyLayoutParent, @NonNull LinearLayout rlVideoThem,
      @NonNull ImageView transTextview, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTranslateContent, @NonNull TextView tvVideoThem,
      @NonNull LinearLayout zanContentLayout, @NonNull ImageView zanCount,
      @NonNull RecyclerView zanGridView, @NonNull ImageView zanImage) {
    this.rootView = rootView;
    this.clockText = clockText;
    this.content = content;
    this.imageviewZan = imageviewZan;
    this.ivCrown = ivCrown;
    this.lineReply = lineReply;
    this.lineZan = lineZan;
    this.locationLayout = locationLayout;
    this.name = name;
    this.portrait = portrait;
    this.portraitLayout = portraitLayout;
    this.replyImage = replyImage;
    this.replyLayout = replyLayout;
    this.replyLayoutParent = replyLayoutParent;
    this.rlVideoThem = rlVideoThem;
    this.transTextview = transTextview;
    this.tvLikeCount = tvLikeCount;
    this.tvTranslateContent = tvTranslateContent;
    this.tvVideoThem = tvVideoThem;
    this.zanContentLayout = zanContentLayout;
    this.zanCount = zanCount;
    this.zanGridView = zanGridView;
    this.zanImage = zanImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This LinearLayout is the inflated top-level view, the one to add to a container or set as
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityVideodetialTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideodetialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned root is the
    // layout's own LinearLayout rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_videodetial_top, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be reached without
    // failing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideodetialTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed; for
    // example, if clock_text is present but content is not, id is R.id.content when control leaves
    // the block. A full pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.clock_text;
      TextView clockText = ViewBindings.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.content;
      LongClickTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageview_zan;
      ImageView imageviewZan = ViewBindings.findChildViewById(rootView, id);
      if (imageviewZan == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.line_reply;
      View lineReply = ViewBindings.findChildViewById(rootView, id);
      if (lineReply == null) {
        break missingId;
      }

      id = R.id.line_zan;
      View lineZan = ViewBindings.findChildViewById(rootView, id);
      if (lineZan == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      // The included child is bound between the locationLayout and name lookups, so any failure
      // inside LocationLayoutBinding.bind surfaces before the later ids are checked.
      LocationLayoutBinding binding_locationLayout = LocationLayoutBinding.bind(locationLayout);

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

      id = R.id.portrait_layout;
      LinearLayout portraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitLayout == null) {
        break missingId;
      }

      id = R.id.reply_image;
      ImageView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RecyclerView replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout_parent;
      LinearLayout replyLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (replyLayoutParent == null) {
        break missingId;
      }

      id = R.id.rl_video_them;
      LinearLayout rlVideoThem = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoThem == null) {
        break missingId;
      }

      id = R.id.trans_textview;
      ImageView transTextview = ViewBindings.findChildViewById(rootView, id);
      if (transTextview == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      TextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      id = R.id.tv_video_them;
      TextView tvVideoThem = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoThem == null) {
        break missingId;
      }

      id = R.id.zan_content_layout;
      LinearLayout zanContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanContentLayout == null) {
        break missingId;
      }

      id = R.id.zanCount;
      ImageView zanCount = ViewBindings.findChildViewById(rootView, id);
      if (zanCount == null) {
        break missingId;
      }

      id = R.id.zan_grid_view;
      RecyclerView zanGridView = ViewBindings.findChildViewById(rootView, id);
      if (zanGridView == null) {
        break missingId;
      }

      id = R.id.zan_image;
      ImageView zanImage = ViewBindings.findChildViewById(rootView, id);
      if (zanImage == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityVideodetialTopBinding((LinearLayout) rootView, clockText, content,
          imageviewZan, ivCrown, lineReply, lineZan, binding_locationLayout, name, portrait,
          portraitLayout, replyImage, replyLayout, replyLayoutParent, rlVideoThem, transTextview,
          tvLikeCount, tvTranslateContent, tvVideoThem, zanContentLayout, zanCount, zanGridView,
          zanImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
