/*
 * Gives typed, final access to the views of the activity_edit_info layout, so screen code does not
 * look them up by id itself. Both inflate overloads inflate that layout and end in bind, while
 * bind alone accepts a root that was inflated elsewhere. bind resolves twenty-two child ids one
 * after another in a fixed order and builds the object only when all of them are found. The first
 * missing id stops the search and is reported by name in a NullPointerException. After
 * construction the object only holds references and does no further work.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayout, so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the project's CheckEditText rather than a plain EditText, so the cast in bind
   * fails if the layout puts another class under R.id.et_info.
   */
  @NonNull
  public final CheckEditText etInfo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivEditFlag;

  @NonNull
  public final LinearLayout llAvatar;

  /**
   * The llEdit containers line up by name with the tvEditDes text views further down, except
   * llEditHobby, which has no text view of its own in this binding.
   */
  @NonNull
  public final LinearLayout llEditAge;

  @NonNull
  public final LinearLayout llEditHeight;

  @NonNull
  public final LinearLayout llEditHobby;

  @NonNull
  public final LinearLayout llEditLanguage;

  @NonNull
  public final LinearLayout llEditNationality;

  @NonNull
  public final LinearLayout llEditNickname;

  @NonNull
  public final LinearLayout llEditProfession;

  @NonNull
  public final LinearLayout llEditSex;

  @NonNull
  public final LinearLayout llEditWeight;

  /**
   * The one RecyclerView here; bind treats it as required, just like the plain containers.
   */
  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView tvEditDesAge;

  @NonNull
  public final TextView tvEditDesHeight;

  @NonNull
  public final TextView tvEditDesLanguage;

  @NonNull
  public final TextView tvEditDesNationality;

  @NonNull
  public final TextView tvEditDesNickname;

  @NonNull
  public final TextView tvEditDesProfession;

  @NonNull
  public final TextView tvEditDesSex;

  @NonNull
  public final TextView tvEditDesWeight;

  public ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckEditText etInfo,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivEditFlag,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llEditAge,
      @NonNull LinearLayout llEditHeight, @NonNull LinearLayout llEditHobby,
      @NonNull LinearLayout llEditLanguage, @NonNull LinearLayout llEditNationality,
      @NonNull LinearLayout llEditNickname, @NonNull LinearLayout llEditProfession,
      @NonNull LinearLayout llEditSex, @NonNull LinearLayout llEditWeight,
      @NonNull RecyclerView selectList, @NonNull TextView tvEditDesAge,
      @NonNull TextView tvEditDesHeight, @NonNull TextView tvEditDesLanguage,
      @NonNull TextView tvEditDesNationality, @NonNull TextView tvEditDesNickname,
      @NonNull TextView tvEditDesProfession, @NonNull TextView tvEditDesSex,
      @NonNull TextView tvEditDesWeight) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivAvatar = ivAvatar;
    this.ivEditFlag = ivEditFlag;
    this.llAvatar = llAvatar;
    this.llEditAge = llEditAge;
    this.llEditHeight = llEditHeight;
    this.llEditHobby = llEditHobby;
    this.llEditLanguage = llEditLanguage;
    this.llEditNationality = llEditNationality;
    this.llEditNickname = llEditNickname;
    this.llEditProfession = llEditProfession;
    this.llEditSex = llEditSex;
    this.llEditWeight = llEditWeight;
    this.selectList = selectList;
    this.tvEditDesAge = tvEditDesAge;
    this.tvEditDesHeight = tvEditDesHeight;
    this.tvEditDesLanguage = tvEditDesLanguage;
    this.tvEditDesNationality = tvEditDesNationality;
    this.tvEditDesNickname = tvEditDesNickname;
    this.tvEditDesProfession = tvEditDesProfession;
    this.tvEditDesSex = tvEditDesSex;
    this.tvEditDesWeight = tvEditDesWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the root view itself, not the parent, comes back
    // and can be handed to bind; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // Attaching is done by hand instead. attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order listed and keeps the local variable id pointing at the one being
   * looked up, so at any break it names the first missing view.
   */
  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call and lands on the error code
    // below. Falling through the block is impossible because it ends in a return.
    missingId: {
      id = R.id.et_info;
      // findChildViewById searches below the given root, and the cast trusts the layout: a view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      CheckEditText etInfo = (CheckEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_flag;
      CircleImageView ivEditFlag = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditFlag == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_edit_age;
      LinearLayout llEditAge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditAge == null) {
        break missingId;
      }

      id = R.id.ll_edit_height;
      LinearLayout llEditHeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditHeight == null) {
        break missingId;
      }

      id = R.id.ll_edit_hobby;
      LinearLayout llEditHobby = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditHobby == null) {
        break missingId;
      }

      id = R.id.ll_edit_language;
      LinearLayout llEditLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditLanguage == null) {
        break missingId;
      }

      id = R.id.ll_edit_nationality;
      LinearLayout llEditNationality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditNationality == null) {
        break missingId;
      }

      id = R.id.ll_edit_nickname;
      LinearLayout llEditNickname = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditNickname == null) {
        break missingId;
      }

      id = R.id.ll_edit_profession;
      LinearLayout llEditProfession = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditProfession == null) {
        break missingId;
      }

      id = R.id.ll_edit_sex;
      LinearLayout llEditSex = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditSex == null) {
        break missingId;
      }

      id = R.id.ll_edit_weight;
      LinearLayout llEditWeight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditWeight == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_age;
      TextView tvEditDesAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesAge == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_height;
      TextView tvEditDesHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesHeight == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_language;
      TextView tvEditDesLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesLanguage == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_nationality;
      TextView tvEditDesNationality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesNationality == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_nickname;
      TextView tvEditDesNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesNickname == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_profession;
      TextView tvEditDesProfession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesProfession == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_sex;
      TextView tvEditDesSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesSex == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_weight;
      TextView tvEditDesWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditDesWeight == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded, so every argument here is non-null.
      return new ActivityEditInfoBinding((LinearLayout) rootView, etInfo, ivAvatar, ivEditFlag,
          llAvatar, llEditAge, llEditHeight, llEditHobby, llEditLanguage, llEditNationality,
          llEditNickname, llEditProfession, llEditSex, llEditWeight, selectList, tvEditDesAge,
          tvEditDesHeight, tvEditDesLanguage, tvEditDesNationality, tvEditDesNickname,
          tvEditDesProfession, tvEditDesSex, tvEditDesWeight);
    }
    // Example: if the layout lacks iv_avatar, the lookups stop after et_info succeeds and id still
    // holds R.id.iv_avatar. getResourceName then turns it into the full name ending in
    // :id/iv_avatar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
