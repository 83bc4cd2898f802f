/*
 * Binds the views of the R.layout.activity_me_binding screen to typed, final fields so callers can
 * reach them without repeated findViewById calls. The two inflate methods create the view tree
 * with LayoutInflater and pass its root to bind. bind looks up each required view by id, wraps the
 * included title with TitleLayoutBinding, and passes everything to the constructor. If any id
 * cannot be found, construction stops and a NullPointerException names the first missing resource.
 * Most fields follow one six-view pattern (LinearLayout, Button, ImageView, Num TextView,
 * RelativeLayout, Tv TextView) repeated for eight name prefixes, plus a few standalone views.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

/**
 * Holds 52 view references: the root, the title binding, eight groups of six views, meBindingInfo
 * and meFanyiBindingInfoTv. Each field is final and set once in the constructor, so an instance
 * always points at the view tree it was bound to.
 */
public final class ActivityMeBindingBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which getRoot returns. bind casts the view it receives to
   * LinearLayout, so a layout whose root is any other type fails with ClassCastException before
   * the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view: bind finds the view with id layout_title and hands
   * it to TitleLayoutBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  /**
   * First field of the email group. The same six suffixes (plain container, Btn, Img, Num, Rl, Tv)
   * repeat for the Facebook, Instagram, Phone, Qq, Twitter, Wechat and Weibo prefixes below, with
   * the same view types in the same order.
   */
  @NonNull
  public final LinearLayout meBindingEmail;

  @NonNull
  public final Button meBindingEmailBtn;

  @NonNull
  public final ImageView meBindingEmailImg;

  @NonNull
  public final TextView meBindingEmailNum;

  @NonNull
  public final RelativeLayout meBindingEmailRl;

  @NonNull
  public final TextView meBindingEmailTv;

  /**
   * Start of the Facebook group, which has the same six view types and suffixes as the email group
   * above.
   */
  @NonNull
  public final LinearLayout meBindingFacebook;

  @NonNull
  public final Button meBindingFacebookBtn;

  @NonNull
  public final ImageView meBindingFacebookImg;

  @NonNull
  public final TextView meBindingFacebookNum;

  @NonNull
  public final RelativeLayout meBindingFacebookRl;

  @NonNull
  public final TextView meBindingFacebookTv;

  /**
   * A standalone LinearLayout outside the eight groups. Its id, me_binding_info, sorts between the
   * Facebook and Instagram ids, which is why it is declared, passed and looked up between those
   * two groups.
   */
  @NonNull
  public final LinearLayout meBindingInfo;

  /**
   * Start of the Instagram group, built on the same six-view pattern as the other prefixes.
   */
  @NonNull
  public final LinearLayout meBindingInstagram;

  @NonNull
  public final Button meBindingInstagramBtn;

  @NonNull
  public final ImageView meBindingInstagramImg;

  @NonNull
  public final TextView meBindingInstagramNum;

  @NonNull
  public final RelativeLayout meBindingInstagramRl;

  @NonNull
  public final TextView meBindingInstagramTv;

  /**
   * Start of the Phone group, with the same six-view pattern.
   */
  @NonNull
  public final LinearLayout meBindingPhone;

  @NonNull
  public final Button meBindingPhoneBtn;

  @NonNull
  public final ImageView meBindingPhoneImg;

  @NonNull
  public final TextView meBindingPhoneNum;

  @NonNull
  public final RelativeLayout meBindingPhoneRl;

  @NonNull
  public final TextView meBindingPhoneTv;

  /**
   * Start of the Qq group, with the same six-view pattern.
   */
  @NonNull
  public final LinearLayout meBindingQq;

  @NonNull
  public final Button meBindingQqBtn;

  @NonNull
  public final ImageView meBindingQqImg;

  @NonNull
  public final TextView meBindingQqNum;

  @NonNull
  public final RelativeLayout meBindingQqRl;

  @NonNull
  public final TextView meBindingQqTv;

  /**
   * Start of the Twitter group, with the same six-view pattern.
   */
  @NonNull
  public final LinearLayout meBindingTwitter;

  @NonNull
  public final Button meBindingTwitterBtn;

  @NonNull
  public final ImageView meBindingTwitterImg;

  @NonNull
  public final TextView meBindingTwitterNum;

  @NonNull
  public final RelativeLayout meBindingTwitterRl;

  @NonNull
  public final TextView meBindingTwitterTv;

  /**
   * Start of the Wechat group, with the same six-view pattern.
   */
  @NonNull
  public final LinearLayout meBindingWechat;

  @NonNull
  public final Button meBindingWechatBtn;

  @NonNull
  public final ImageView meBindingWechatImg;

  @NonNull
  public final TextView meBindingWechatNum;

  @NonNull
  public final RelativeLayout meBindingWechatRl;

  @NonNull
  public final TextView meBindingWechatTv;

  /**
   * Start of the Weibo group, the last of the eight six-view groups.
   */
  @NonNull
  public final LinearLayout meBindingWeibo;

  @NonNull
  public final Button meBindingWeiboBtn;

  @NonNull
  public final ImageView meBindingWeiboImg;

  @NonNull
  public final TextView meBindingWeiboNum;

  @NonNull
  public final RelativeLayout meBindingWeiboRl;

  @NonNull
  public final TextView meBindingWeiboTv;

  /**
   * A standalone TextView. It is the last id bind checks, so it is reported missing only when
   * every other required view was found.
   */
  @NonNull
  public final TextView meFanyiBindingInfoTv;

  /**
   * Stores the given references and does no lookup or null check of its own. Arguments must come
   * in the same order as the fields. bind passes them in that order after confirming each one is
   * non-null, so it is the normal way to get an instance.
   */
  public ActivityMeBindingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding layoutTitle, @NonNull LinearLayout meBindingEmail,
      @NonNull Button meBindingEmailBtn, @NonNull ImageView meBindingEmailImg,
      @NonNull TextView meBindingEmailNum, @NonNull RelativeLayout meBindingEmailRl,
      @NonNull TextView meBindingEmailTv, @NonNull LinearLayout meBindingFacebook,
      @NonNull Button meBindingFacebookBtn, @NonNull ImageView meBindingFacebookImg,
      @NonNull TextView meBindingFacebookNum, @NonNull RelativeLayout meBindingFacebookRl,
      @NonNull TextView meBindingFacebookTv, @NonNull LinearLayout meBindingInfo,
      @NonNull LinearLayout meBindingInstagram, @NonNull Button meBindingInstagramBtn,
      @NonNull ImageView meBindingInstagramImg, @NonNull TextView meBindingInstagramNum,
      @NonNull RelativeLayout meBindingInstagramRl, @NonNull TextView meBindingInstagramTv,
      @NonNull LinearLayout meBindingPhone, @NonNull Button meBindingPhoneBtn,
      @NonNull ImageView meBindingPhoneImg, @NonNull TextView meBindingPhoneNum,
      @NonNull RelativeLayout meBindingPhoneRl, @NonNull TextView meBindingPhoneTv,
      @NonNull LinearLayout meBindingQq, @NonNull Button meBindingQqBtn,
      @NonNull ImageView meBindingQqImg, @NonNull TextView meBindingQqNum,
      @NonNull RelativeLayout meBindingQqRl, @NonNull TextView meBindingQqTv,
      @NonNull LinearLayout meBindingTwitter, @NonNull Button meBindingTwitterBtn,
      @NonNull ImageView meBindingTwitterImg, @NonNull TextView meBindingTwitterNum,
      @NonNull RelativeLayout meBindingTwitterRl, @NonNull TextView meBindingTwitterTv,
      @NonNull LinearLayout meBindingWechat, @NonNull Button meBindingWechatBtn,
      @NonNull ImageView meBindingWechatImg, @NonNull TextView meBindingWechatNum,
      @NonNull RelativeLayout meBindingWechatRl, @NonNull TextView meBindingWechatTv,
      @NonNull LinearLayout meBindingWeibo, @NonNull Button meBindingWeiboBtn,
      @NonNull ImageView meBindingWeiboImg, @NonNull TextView meBindingWeiboNum,
      @NonNull RelativeLayout meBindingWeiboRl, @NonNull TextView meBindingWeiboTv,
      @NonNull TextView meFanyiBindingInfoTv) {
    // Plain one-to-one assignments. Because each field is final, a view cannot be swapped later;
    // rebinding to a new view tree means creating a new instance.
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.meBindingEmail = meBindingEmail;
    this.meBindingEmailBtn = meBindingEmailBtn;
    this.meBindingEmailImg = meBindingEmailImg;
    this.meBindingEmailNum = meBindingEmailNum;
    this.meBindingEmailRl = meBindingEmailRl;
    this.meBindingEmailTv = meBindingEmailTv;
    this.meBindingFacebook = meBindingFacebook;
    this.meBindingFacebookBtn = meBindingFacebookBtn;
    this.meBindingFacebookImg = meBindingFacebookImg;
    this.meBindingFacebookNum = meBindingFacebookNum;
    this.meBindingFacebookRl = meBindingFacebookRl;
    this.meBindingFacebookTv = meBindingFacebookTv;
    this.meBindingInfo = meBindingInfo;
    this.meBindingInstagram = meBindingInstagram;
    this.meBindingInstagramBtn = meBindingInstagramBtn;
    this.meBindingInstagramImg = meBindingInstagramImg;
    this.meBindingInstagramNum = meBindingInstagramNum;
    this.meBindingInstagramRl = meBindingInstagramRl;
    this.meBindingInstagramTv = meBindingInstagramTv;
    this.meBindingPhone = meBindingPhone;
    this.meBindingPhoneBtn = meBindingPhoneBtn;
    this.meBindingPhoneImg = meBindingPhoneImg;
    this.meBindingPhoneNum = meBindingPhoneNum;
    this.meBindingPhoneRl = meBindingPhoneRl;
    this.meBindingPhoneTv = meBindingPhoneTv;
    this.meBindingQq = meBindingQq;
    this.meBindingQqBtn = meBindingQqBtn;
    this.meBindingQqImg = meBindingQqImg;
    this.meBindingQqNum = meBindingQqNum;
    this.meBindingQqRl = meBindingQqRl;
    this.meBindingQqTv = meBindingQqTv;
    this.meBindingTwitter = meBindingTwitter;
    this.meBindingTwitterBtn = meBindingTwitterBtn;
    this.meBindingTwitterImg = meBindingTwitterImg;
    this.meBindingTwitterNum = meBindingTwitterNum;
    this.meBindingTwitterRl = meBindingTwitterRl;
    this.meBindingTwitterTv = meBindingTwitterTv;
    this.meBindingWechat = meBindingWechat;
    this.meBindingWechatBtn = meBindingWechatBtn;
    this.meBindingWechatImg = meBindingWechatImg;
    this.meBindingWechatNum = meBindingWechatNum;
    this.meBindingWechatRl = meBindingWechatRl;
    this.meBindingWechatTv = meBindingWechatTv;
    this.meBindingWeibo = meBindingWeibo;
    this.meBindingWeiboBtn = meBindingWeiboBtn;
    this.meBindingWeiboImg = meBindingWeiboImg;
    this.meBindingWeiboNum = meBindingWeiboNum;
    this.meBindingWeiboRl = meBindingWeiboRl;
    this.meBindingWeiboTv = meBindingWeiboTv;
    this.meFanyiBindingInfoTv = meFanyiBindingInfoTv;
  }

  /**
   * Returns the LinearLayout stored at construction, so callers such as an activity can pass it to
   * setContentView without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known, such as inflating a whole activity screen. No
   * layout params come from a parent, and the tree is left detached.
   */
  @NonNull
  public static ActivityMeBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the other overload from calling addView on a missing parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added with parent.addView and nothing checks parent first.
   */
  @NonNull
  public static ActivityMeBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false even when attaching is asked for. With true,
    // LayoutInflater.inflate returns the parent instead of the new root, and bind would then
    // search the wrong view. Passing parent still lets the root get layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_me_binding, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated LinearLayout while
    // still giving the same on-screen result as inflating with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces from bind as a NullPointerException. If attachToParent was true, the
    // root is already in parent when that happens.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one created by inflate. rootView must be the
   * LinearLayout root of activity_me_binding, or a view whose hierarchy holds every required id.
   * The first id that cannot be found ends the lookup with an exception.
   */
  @NonNull
  public static ActivityMeBindingBinding bind(@NonNull View rootView) {
    // Set to each id just before that id is looked up. When a lookup fails and control leaves the
    // block, id still holds the failing id, which the error message below turns into a resource
    // name.
    int id;
    // A labeled block used as an early exit. Each break jumps past the constructor call straight
    // to the throw, so there is one error path instead of a throw after every lookup.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. For example, if only
      // me_binding_facebook_btn is absent, the six email lookups and me_binding_facebook succeed,
      // id then becomes R.id.me_binding_facebook_btn, the lookup returns null, and that is the id
      // reported.
      id = R.id.layout_title;
      // ViewBindings.findChildViewById searches inside rootView's hierarchy. The result is
      // assigned to a typed local, so a view with the right id but a different class fails with
      // ClassCastException instead of a null break.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title is wrapped before the remaining lookups. Any failure inside
      // TitleLayoutBinding.bind comes from that class, not from the missingId path here.
      TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

      // From here to me_fanyi_binding_info_tv, every step follows the same three parts: set id,
      // look it up, and break on null. A new required view needs all three in its sorted position,
      // plus a field and a constructor parameter in matching order.
      id = R.id.me_binding_email;
      LinearLayout meBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (meBindingEmail == null) {
        break missingId;
      }

      id = R.id.me_binding_email_btn;
      Button meBindingEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingEmailBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_email_img;
      ImageView meBindingEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingEmailImg == null) {
        break missingId;
      }

      id = R.id.me_binding_email_num;
      TextView meBindingEmailNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingEmailNum == null) {
        break missingId;
      }

      id = R.id.me_binding_email_rl;
      RelativeLayout meBindingEmailRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingEmailRl == null) {
        break missingId;
      }

      id = R.id.me_binding_email_tv;
      TextView meBindingEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingEmailTv == null) {
        break missingId;
      }

      id = R.id.me_binding_facebook;
      LinearLayout meBindingFacebook = ViewBindings.findChildViewById(rootView, id);
      if (meBindingFacebook == null) {
        break missingId;
      }

      id = R.id.me_binding_facebook_btn;
      Button meBindingFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingFacebookBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_facebook_img;
      ImageView meBindingFacebookImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingFacebookImg == null) {
        break missingId;
      }

      id = R.id.me_binding_facebook_num;
      TextView meBindingFacebookNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingFacebookNum == null) {
        break missingId;
      }

      id = R.id.me_binding_facebook_rl;
      RelativeLayout meBindingFacebookRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingFacebookRl == null) {
        break missingId;
      }

      id = R.id.me_binding_facebook_tv;
      TextView meBindingFacebookTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingFacebookTv == null) {
        break missingId;
      }

      // meBindingInfo is checked between the Facebook and Instagram groups because of its id's
      // sort position, not because of any grouping in the layout.
      id = R.id.me_binding_info;
      LinearLayout meBindingInfo = ViewBindings.findChildViewById(rootView, id);
      if (meBindingInfo == null) {
        break missingId;
      }

      id = R.id.me_binding_instagram;
      LinearLayout meBindingInstagram = ViewBindings.findChildViewById(rootView, id);
      if (meBindingInstagram == null) {
        break missingId;
      }

      id = R.id.me_binding_instagram_btn;
      Button meBindingInstagramBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingInstagramBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_instagram_img;
      ImageView meBindingInstagramImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingInstagramImg == null) {
        break missingId;
      }

      id = R.id.me_binding_instagram_num;
      TextView meBindingInstagramNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingInstagramNum == null) {
        break missingId;
      }

      id = R.id.me_binding_instagram_rl;
      RelativeLayout meBindingInstagramRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingInstagramRl == null) {
        break missingId;
      }

      id = R.id.me_binding_instagram_tv;
      TextView meBindingInstagramTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingInstagramTv == null) {
        break missingId;
      }

      id = R.id.me_binding_phone;
      LinearLayout meBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (meBindingPhone == null) {
        break missingId;
      }

      id = R.id.me_binding_phone_btn;
      Button meBindingPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingPhoneBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_phone_img;
      ImageView meBindingPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingPhoneImg == null) {
        break missingId;
      }

      id = R.id.me_binding_phone_num;
      TextView meBindingPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingPhoneNum == null) {
        break missingId;
      }

      id = R.id.me_binding_phone_rl;
      RelativeLayout meBindingPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingPhoneRl == null) {
        break missingId;
      }

      id = R.id.me_binding_phone_tv;
      TextView meBindingPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingPhoneTv == null) {
        break missingId;
      }

      id = R.id.me_binding_qq;
      LinearLayout meBindingQq = ViewBindings.findChildViewById(rootView, id);
      if (meBindingQq == null) {
        break missingId;
      }

      id = R.id.me_binding_qq_btn;
      Button meBindingQqBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingQqBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_qq_img;
      ImageView meBindingQqImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingQqImg == null) {
        break missingId;
      }

      id = R.id.me_binding_qq_num;
      TextView meBindingQqNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingQqNum == null) {
        break missingId;
      }

      id = R.id.me_binding_qq_rl;
      RelativeLayout meBindingQqRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingQqRl == null) {
        break missingId;
      }

      id = R.id.me_binding_qq_tv;
      TextView meBindingQqTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingQqTv == null) {
        break missingId;
      }

      id = R.id.me_binding_twitter;
      LinearLayout meBindingTwitter = ViewBindings.findChildViewById(rootView, id);
      if (meBindingTwitter == null) {
        break missingId;
      }

      id = R.id.me_binding_twitter_btn;
      Button meBindingTwitterBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingTwitterBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_twitter_img;
      ImageView meBindingTwitterImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingTwitterImg == null) {
        break missingId;
      }

      id = R.id.me_binding_twitter_num;
      TextView meBindingTwitterNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingTwitterNum == null) {
        break missingId;
      }

      id = R.id.me_binding_twitter_rl;
      RelativeLayout meBindingTwitterRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingTwitterRl == null) {
        break missingId;
      }

      id = R.id.me_binding_twitter_tv;
      TextView meBindingTwitterTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingTwitterTv == null) {
        break missingId;
      }

      id = R.id.me_binding_wechat;
      LinearLayout meBindingWechat = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWechat == null) {
        break missingId;
      }

      id = R.id.me_binding_wechat_btn;
      Button meBindingWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWechatBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_wechat_img;
      ImageView meBindingWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWechatImg == null) {
        break missingId;
      }

      id = R.id.me_binding_wechat_num;
      TextView meBindingWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWechatNum == null) {
        break missingId;
      }

      id = R.id.me_binding_wechat_rl;
      RelativeLayout meBindingWechatRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWechatRl == null) {
        break missingId;
      }

      id = R.id.me_binding_wechat_tv;
      TextView meBindingWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWechatTv == null) {
        break missingId;
      }

      id = R.id.me_binding_weibo;
      LinearLayout meBindingWeibo = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWeibo == null) {
        break missingId;
      }

      id = R.id.me_binding_weibo_btn;
      Button meBindingWeiboBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWeiboBtn == null) {
        break missingId;
      }

      id = R.id.me_binding_weibo_img;
      ImageView meBindingWeiboImg = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWeiboImg == null) {
        break missingId;
      }

      id = R.id.me_binding_weibo_num;
      TextView meBindingWeiboNum = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWeiboNum == null) {
        break missingId;
      }

      id = R.id.me_binding_weibo_rl;
      RelativeLayout meBindingWeiboRl = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWeiboRl == null) {
        break missingId;
      }

      id = R.id.me_binding_weibo_tv;
      TextView meBindingWeiboTv = ViewBindings.findChildViewById(rootView, id);
      if (meBindingWeiboTv == null) {
        break missingId;
      }

      // The final required lookup; reaching the constructor call below means all 51 lookups after
      // the root returned non-null views.
      id = R.id.me_fanyi_binding_info_tv;
      TextView meFanyiBindingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (meFanyiBindingInfoTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout happens
      // here, so a root of the wrong type is detected only after all ids have been found.
      return new ActivityMeBindingBinding((LinearLayout) rootView, binding_layoutTitle,
          meBindingEmail, meBindingEmailBtn, meBindingEmailImg, meBindingEmailNum,
          meBindingEmailRl, meBindingEmailTv, meBindingFacebook, meBindingFacebookBtn,
          meBindingFacebookImg, meBindingFacebookNum, meBindingFacebookRl, meBindingFacebookTv,
          meBindingInfo, meBindingInstagram, meBindingInstagramBtn, meBindingInstagramImg,
          meBindingInstagramNum, meBindingInstagramRl, meBindingInstagramTv, meBindingPhone,
          meBindingPhoneBtn, meBindingPhoneImg, meBindingPhoneNum, meBindingPhoneRl,
          meBindingPhoneTv, meBindingQq, meBindingQqBtn, meBindingQqImg, meBindingQqNum,
          meBindingQqRl, meBindingQqTv, meBindingTwitter, meBindingTwitterBtn, meBindingTwitterImg,
          meBindingTwitterNum, meBindingTwitterRl, meBindingTwitterTv, meBindingWechat,
          meBindingWechatBtn, meBindingWechatImg, meBindingWechatNum, meBindingWechatRl,
          meBindingWechatTv, meBindingWeibo, meBindingWeiboBtn, meBindingWeiboImg, meBindingWeiboNum,
          meBindingWeiboRl, meBindingWeiboTv, meFanyiBindingInfoTv);
    }
    // getResourceName turns the leftover numeric id into its full name, in the form
    // package:id/entry_name, so the message shows which view was missing rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a binding
    // with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
