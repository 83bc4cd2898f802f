/*
 * Binds the list_item_emoticon tree: a header image, two LinearLayouts and six labels under a
 * RelativeLayout root. The root is also exposed as flGame. The inflate overloads lead to bind,
 * which checks the nine children in a fixed order and builds the holder only when all are present.
 * Otherwise it throws naming the first id that failed. root and flGame always refer to the same
 * object, so changes made through one show through the other.
 */
package com.solravio.ralnevex.chat.databinding;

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

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListItemEmoticonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Set from the bound root itself rather than looked up by id, so it can never be the missing
   * view.
   */
  @NonNull
  public final RelativeLayout flGame;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatchCount;

  public ListItemEmoticonBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout flGame,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llAll, @NonNull LinearLayout llTop,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvGive,
      @NonNull TextView tvPrice, @NonNull TextView tvType, @NonNull TextView tvWatchCount) {
    this.root = root;
    this.flGame = flGame;
    this.ivHeader = ivHeader;
    this.llAll = llAll;
    this.llTop = llTop;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvGive = tvGive;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns the new root; attaching is done by hand afterward.
    View root = inflater.inflate(R.layout.list_item_emoticon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmoticonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any lookup; if the root is not a RelativeLayout, bind throws
      // ClassCastException before any id is checked.
      RelativeLayout flGame = (RelativeLayout) rootView;

      // Lookups run from iv_header through tv_watch_count in this order. For example, a row
      // missing both tv_price and tv_type fails naming tv_price.
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // Passes the same RelativeLayout twice, once as root and once as flGame.
      return new ListItemEmoticonBinding((RelativeLayout) rootView, flGame, ivHeader, llAll, llTop,
          tvBuy, tvContent, tvGive, tvPrice, tvType, tvWatchCount);
    }
    // Builds the message from the id of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
