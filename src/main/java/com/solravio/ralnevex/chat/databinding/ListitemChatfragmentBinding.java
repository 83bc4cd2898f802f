/*
 * Wraps one inflated chat-list row so callers reach its views through twenty typed fields instead
 * of repeated lookups. Either inflate method builds the view tree and hands it to bind, and bind
 * also works on a row inflated elsewhere. bind finds each required child by id, takes the root
 * itself as the SwipeMenuView, and throws on the first child it cannot find, so a binding it
 * returns has every field filled. The fields are final and set once in the constructor, so a
 * binding stays tied to the one row it was built from.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ListitemChatfragmentBinding implements ViewBinding {
  /**
   * Root of the row and the value of getRoot; bind makes it the same object as slideView.
   */
  @NonNull
  public final SwipeMenuView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CardImageView charCarimgIsonline;

  @NonNull
  public final DalvotorTextView chatHistory;

  @NonNull
  public final ImageView ivOnlineFlag;

  @NonNull
  public final ImageView ivSkillServicing;

  @NonNull
  public final LinearLayout llRightShow;

  @NonNull
  public final LinearLayout llSkillServicing;

  @NonNull
  public final LinearLayout llSkillServicingMini;

  @NonNull
  public final FrameLayout rlSkillServerState;

  @NonNull
  public final TextView shanchu;

  @NonNull
  public final LinearLayout slide;

  @NonNull
  public final RelativeLayout slideItemView;

  /**
   * Refers to the root rather than a child, because bind fills it by casting the root view.
   */
  @NonNull
  public final SwipeMenuView slideView;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final DalvotorTextView tvName;

  @NonNull
  public final TextView tvSkillServicing;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final ImageView zhiding;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures they all come from
   * one tree and are non-null.
   */
  public ListitemChatfragmentBinding(@NonNull SwipeMenuView rootView,
      @NonNull AvatarView avatarView, @NonNull CardImageView charCarimgIsonline,
      @NonNull DalvotorTextView chatHistory, @NonNull ImageView ivOnlineFlag,
      @NonNull ImageView ivSkillServicing, @NonNull LinearLayout llRightShow,
      @NonNull LinearLayout llSkillServicing, @NonNull LinearLayout llSkillServicingMini,
      @NonNull FrameLayout rlSkillServerState, @NonNull TextView shanchu,
      @NonNull LinearLayout slide, @NonNull RelativeLayout slideItemView,
      @NonNull SwipeMenuView slideView,
      @NonNull RelativeLayout talkLayout, @NonNull DalvotorTextView tvName,
      @NonNull TextView tvSkillServicing, @NonNull TextView tvTime, @NonNull TextView tvUnread,
      @NonNull ImageView zhiding) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.charCarimgIsonline = charCarimgIsonline;
    this.chatHistory = chatHistory;
    this.ivOnlineFlag = ivOnlineFlag;
    this.ivSkillServicing = ivSkillServicing;
    this.llRightShow = llRightShow;
    this.llSkillServicing = llSkillServicing;
    this.llSkillServicingMini = llSkillServicingMini;
    this.rlSkillServerState = rlSkillServerState;
    this.shanchu = shanchu;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.slideView = slideView;
    this.talkLayout = talkLayout;
    this.tvName = tvName;
    this.tvSkillServicing = tvSkillServicing;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
    this.zhiding = zhiding;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ListitemChatfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it, while false keeps it
    // from attaching; the attach happens below only when asked. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.listitem_chatfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatfragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and
    // reaching the throw below; only a pass through every lookup returns a binding.
    missingId: {
      id = R.id.avatar_view;
      // findChildViewById searches beneath the root, so null here means no descendant carries this
      // id.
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

      id = R.id.iv_online_flag;
      ImageView ivOnlineFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineFlag == null) {
        break missingId;
      }

      id = R.id.iv_skill_servicing;
      ImageView ivSkillServicing = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillServicing == null) {
        break missingId;
      }

      id = R.id.ll_right_show;
      LinearLayout llRightShow = ViewBindings.findChildViewById(rootView, id);
      if (llRightShow == null) {
        break missingId;
      }

      id = R.id.ll_skill_servicing;
      LinearLayout llSkillServicing = ViewBindings.findChildViewById(rootView, id);
      if (llSkillServicing == null) {
        break missingId;
      }

      id = R.id.ll_skill_servicing_mini;
      LinearLayout llSkillServicingMini = ViewBindings.findChildViewById(rootView, id);
      if (llSkillServicingMini == null) {
        break missingId;
      }

      id = R.id.rl_skill_server_state;
      FrameLayout rlSkillServerState = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillServerState == null) {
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

      id = R.id.slide_itemView;
      RelativeLayout slideItemView = ViewBindings.findChildViewById(rootView, id);
      if (slideItemView == null) {
        break missingId;
      }

      // Cast with no lookup: the root is the swipe view, so a root of any other type fails here
      // with ClassCastException before the later lookups run.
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

      id = R.id.tv_skill_servicing;
      TextView tvSkillServicing = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillServicing == null) {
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

      id = R.id.zhiding;
      ImageView zhiding = ViewBindings.findChildViewById(rootView, id);
      if (zhiding == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and slideView end up the same
      // object.
      return new ListitemChatfragmentBinding((SwipeMenuView) rootView, avatarView,
          charCarimgIsonline, chatHistory, ivOnlineFlag, ivSkillServicing, llRightShow,
          llSkillServicing, llSkillServicingMini, rlSkillServerState, shanchu, slide, slideItemView,
          slideView, talkLayout, tvName, tvSkillServicing, tvTime, tvUnread, zhiding);
    }
    // Example: if every lookup up to tv_time succeeds but tv_time is absent, id still holds
    // R.id.tv_time and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
