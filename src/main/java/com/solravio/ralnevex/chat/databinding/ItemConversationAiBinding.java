/*
 * Binds one conversation row to typed fields. The row has a swipe-menu root containing an avatar,
 * an online image, name, time, unread and history texts, layout containers and a text view named
 * shanchu. inflate loads R.layout.item_conversation_ai and delegates to bind. bind searches for
 * eleven children by id in a fixed order and throws, naming the first one that is absent.
 * slideView is not searched for: it is the root cast to SwipeMenuView, so rootView and slideView
 * always refer to the same view.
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

import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;

public final class ItemConversationAiBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CardImageView charCarimgIsonline;

  @NonNull
  public final DalvotorTextView chatHistory;

  @NonNull
  public final LinearLayout llRightShow;

  @NonNull
  public final TextView shanchu;

  @NonNull
  public final LinearLayout slide;

  @NonNull
  public final RelativeLayout slideItemView;

  /**
   * Holds the root view again, not a separate child; bind fills it from the root cast.
   */
  @NonNull
  public final SwipeMenuView slideView;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final DalvotorTextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  public ItemConversationAiBinding(@NonNull SwipeMenuView rootView,
      @NonNull AvatarView avatarView, @NonNull CardImageView charCarimgIsonline,
      @NonNull DalvotorTextView chatHistory, @NonNull LinearLayout llRightShow,
      @NonNull TextView shanchu, @NonNull LinearLayout slide, @NonNull RelativeLayout slideItemView,
      @NonNull SwipeMenuView slideView, @NonNull RelativeLayout talkLayout,
      @NonNull DalvotorTextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.charCarimgIsonline = charCarimgIsonline;
    this.chatHistory = chatHistory;
    this.llRightShow = llRightShow;
    this.shanchu = shanchu;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.slideView = slideView;
    this.talkLayout = talkLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since parent.addView would otherwise throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_conversation_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each null lookup breaks out with id still set to the id that failed. For example, if tv_time
    // is missing, the ten ids before it were found, tv_unread is never searched and the error
    // names tv_time.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.char_carimg_isonline;
      CardImageView charCarimgIsonline = ViewBindings.findChildViewById(rootView, id);
      if (charCarimgIsonline == null) {
        break missingId;
      }

      id = R.id.chat_history;
      DalvotorTextView chatHistory = ViewBindings.findChildViewById(rootView, id);
      if (chatHistory == null) {
        break missingId;
      }

      id = R.id.ll_right_show;
      LinearLayout llRightShow = ViewBindings.findChildViewById(rootView, id);
      if (llRightShow == null) {
        break missingId;
      }

      id = R.id.shanchu;
      TextView shanchu = ViewBindings.findChildViewById(rootView, id);
      if (shanchu == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      // slideItemView is found as a descendant of the root, so it is a different view from
      // slideView, which is the root itself.
      id = R.id.slide_itemView;
      RelativeLayout slideItemView = ViewBindings.findChildViewById(rootView, id);
      if (slideItemView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a SwipeMenuView throws
      // ClassCastException only after the first seven children were found.
      SwipeMenuView slideView = (SwipeMenuView) rootView;

      id = R.id.talk_layout;
      RelativeLayout talkLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DalvotorTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The same root object goes in twice, as rootView and again as slideView.
      return new ItemConversationAiBinding((SwipeMenuView) rootView, avatarView, charCarimgIsonline,
          chatHistory, llRightShow, shanchu, slide, slideItemView, slideView, talkLayout, tvName,
          tvTime, tvUnread);
    }
    // getResourceName maps the recorded int id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
