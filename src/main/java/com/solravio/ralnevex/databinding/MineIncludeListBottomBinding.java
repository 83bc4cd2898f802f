/*
 * Binds the mine_include_list_bottom layout, whose LinearLayout root holds twenty-three children
 * that are looked up by id. These are mostly LinearLayout rows, plus a SecretChatSwitchButton, two
 * LinearLayoutCompat rows and one TextView. Both inflate overloads create the tree and pass its
 * root to bind, which checks each id in a fixed order. bind takes llBottom from the root itself
 * and constructs the binding only when every lookup succeeds. The first missing id ends the search
 * and becomes a NullPointerException naming it, and a child of the wrong class raises
 * ClassCastException instead.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.me.view.SecretChatSwitchButton;

public final class MineIncludeListBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the custom SecretChatSwitchButton type. If the view under btn_secret_chat_switch
   * is a different class, bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final SecretChatSwitchButton btnSecretChatSwitch;

  @NonNull
  public final LinearLayout llAnchorShow;

  /**
   * The root itself, cast rather than searched for, so in bindings built by bind llBottom and
   * rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMineAdvert;

  @NonNull
  public final LinearLayout llMineAttention;

  @NonNull
  public final LinearLayout llMineBind;

  @NonNull
  public final LinearLayout llMineDongtai;

  @NonNull
  public final LinearLayout llMineDressUp;

  @NonNull
  public final LinearLayout llMineGuardian;

  @NonNull
  public final LinearLayout llMineInvite;

  @NonNull
  public final LinearLayout llMineOrder;

  @NonNull
  public final LinearLayout llMineQrcode;

  @NonNull
  public final LinearLayout llMineRechargeCard;

  @NonNull
  public final LinearLayout llMineRecommend;

  @NonNull
  public final LinearLayout llMineRecommendQrcode;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llMineTrans;

  @NonNull
  public final LinearLayout llMineUnion;

  @NonNull
  public final LinearLayout llMineVisitor;

  /**
   * Typed as LinearLayoutCompat, unlike the plain LinearLayout rows. The layout must declare that
   * class or a subclass under ll_my_level and ll_my_luckvalue, or bind fails on the cast.
   */
  @NonNull
  public final LinearLayoutCompat llMyLevel;

  @NonNull
  public final LinearLayoutCompat llMyLuckvalue;

  @NonNull
  public final LinearLayout llSecretChat;

  /**
   * Looked up under its own id, separately from btnSecretChatSwitch, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout llSecretChatSwitch;

  /**
   * The only plain TextView child. bind resolves it last, so it can be reported missing only after
   * all earlier lookups have passed.
   */
  @NonNull
  public final TextView tvBindDes;

  /**
   * Takes the root and all twenty-four child references in field order and stores them unchecked.
   * bind passes the same root object for both rootView and llBottom.
   */
  public MineIncludeListBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SecretChatSwitchButton btnSecretChatSwitch, @NonNull LinearLayout llAnchorShow,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMineAdvert,
      @NonNull LinearLayout llMineAttention, @NonNull LinearLayout llMineBind,
      @NonNull LinearLayout llMineDongtai, @NonNull LinearLayout llMineDressUp,
      @NonNull LinearLayout llMineGuardian, @NonNull LinearLayout llMineInvite,
      @NonNull LinearLayout llMineOrder, @NonNull LinearLayout llMineQrcode,
      @NonNull LinearLayout llMineRechargeCard, @NonNull LinearLayout llMineRecommend,
      @NonNull LinearLayout llMineRecommendQrcode, @NonNull LinearLayout llMineSetting,
      @NonNull LinearLayout llMineTrans, @NonNull LinearLayout llMineUnion,
      @NonNull LinearLayout llMineVisitor, @NonNull LinearLayoutCompat llMyLevel,
      @NonNull LinearLayoutCompat llMyLuckvalue, @NonNull LinearLayout llSecretChat,
      @NonNull LinearLayout llSecretChatSwitch, @NonNull TextView tvBindDes) {
    this.rootView = rootView;
    this.btnSecretChatSwitch = btnSecretChatSwitch;
    this.llAnchorShow = llAnchorShow;
    this.llBottom = llBottom;
    this.llMineAdvert = llMineAdvert;
    this.llMineAttention = llMineAttention;
    this.llMineBind = llMineBind;
    this.llMineDongtai = llMineDongtai;
    this.llMineDressUp = llMineDressUp;
    this.llMineGuardian = llMineGuardian;
    this.llMineInvite = llMineInvite;
    this.llMineOrder = llMineOrder;
    this.llMineQrcode = llMineQrcode;
    this.llMineRechargeCard = llMineRechargeCard;
    this.llMineRecommend = llMineRecommend;
    this.llMineRecommendQrcode = llMineRecommendQrcode;
    this.llMineSetting = llMineSetting;
    this.llMineTrans = llMineTrans;
    this.llMineUnion = llMineUnion;
    this.llMineVisitor = llMineVisitor;
    this.llMyLevel = llMyLevel;
    this.llMyLuckvalue = llMyLuckvalue;
    this.llSecretChat = llSecretChat;
    this.llSecretChatSwitch = llSecretChatSwitch;
    this.tvBindDes = tvBindDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while a non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.mine_include_list_bottom, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeListBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // First lookup, so its id is the one reported when several children are missing from the
      // same tree.
      id = R.id.btn_secret_chat_switch;
      SecretChatSwitchButton btnSecretChatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSecretChatSwitch == null) {
        break missingId;
      }

      id = R.id.ll_anchor_show;
      LinearLayout llAnchorShow = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorShow == null) {
        break missingId;
      }

      // Taken from the root between lookups. A root of another class throws ClassCastException
      // here, after the first two children were found but before any later id is tried.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_mine_advert;
      LinearLayout llMineAdvert = ViewBindings.findChildViewById(rootView, id);
      if (llMineAdvert == null) {
        break missingId;
      }

      id = R.id.ll_mine_attention;
      LinearLayout llMineAttention = ViewBindings.findChildViewById(rootView, id);
      if (llMineAttention == null) {
        break missingId;
      }

      id = R.id.ll_mine_bind;
      LinearLayout llMineBind = ViewBindings.findChildViewById(rootView, id);
      if (llMineBind == null) {
        break missingId;
      }

      id = R.id.ll_mine_dongtai;
      LinearLayout llMineDongtai = ViewBindings.findChildViewById(rootView, id);
      if (llMineDongtai == null) {
        break missingId;
      }

      id = R.id.ll_mine_dress_up;
      LinearLayout llMineDressUp = ViewBindings.findChildViewById(rootView, id);
      if (llMineDressUp == null) {
        break missingId;
      }

      id = R.id.ll_mine_guardian;
      LinearLayout llMineGuardian = ViewBindings.findChildViewById(rootView, id);
      if (llMineGuardian == null) {
        break missingId;
      }

      id = R.id.ll_mine_invite;
      LinearLayout llMineInvite = ViewBindings.findChildViewById(rootView, id);
      if (llMineInvite == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      LinearLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.ll_mine_qrcode;
      LinearLayout llMineQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llMineQrcode == null) {
        break missingId;
      }

      id = R.id.ll_mine_recharge_card;
      LinearLayout llMineRechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (llMineRechargeCard == null) {
        break missingId;
      }

      id = R.id.ll_mine_recommend;
      LinearLayout llMineRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llMineRecommend == null) {
        break missingId;
      }

      id = R.id.ll_mine_recommend_qrcode;
      LinearLayout llMineRecommendQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llMineRecommendQrcode == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break, id always identifies the
      // child that was absent and never an earlier one that was found.
      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_trans;
      LinearLayout llMineTrans = ViewBindings.findChildViewById(rootView, id);
      if (llMineTrans == null) {
        break missingId;
      }

      id = R.id.ll_mine_union;
      LinearLayout llMineUnion = ViewBindings.findChildViewById(rootView, id);
      if (llMineUnion == null) {
        break missingId;
      }

      id = R.id.ll_mine_visitor;
      LinearLayout llMineVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llMineVisitor == null) {
        break missingId;
      }

      id = R.id.ll_my_level;
      // The result is assigned to LinearLayoutCompat, so a plain LinearLayout under ll_my_level
      // would fail this implicit cast with ClassCastException.
      LinearLayoutCompat llMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_my_luckvalue;
      LinearLayoutCompat llMyLuckvalue = ViewBindings.findChildViewById(rootView, id);
      if (llMyLuckvalue == null) {
        break missingId;
      }

      id = R.id.ll_secret_chat;
      LinearLayout llSecretChat = ViewBindings.findChildViewById(rootView, id);
      if (llSecretChat == null) {
        break missingId;
      }

      // A separate container id from btn_secret_chat_switch. If it is missing, the search stops
      // here even though the button itself was already found.
      id = R.id.ll_secret_chat_switch;
      LinearLayout llSecretChatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSecretChatSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bind_des;
      TextView tvBindDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBindDes == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The root is passed twice,
      // once as rootView and once as the llBottom taken earlier.
      return new MineIncludeListBottomBinding((LinearLayout) rootView, btnSecretChatSwitch,
          llAnchorShow, llBottom, llMineAdvert, llMineAttention, llMineBind, llMineDongtai,
          llMineDressUp, llMineGuardian, llMineInvite, llMineOrder, llMineQrcode, llMineRechargeCard,
          llMineRecommend, llMineRecommendQrcode, llMineSetting, llMineTrans, llMineUnion,
          llMineVisitor, llMyLevel, llMyLuckvalue, llSecretChat, llSecretChatSwitch, tvBindDes);
    }
    // Example: if ll_mine_setting is missing, id holds R.id.ll_mine_setting. getResourceName turns
    // it into its resource entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
