/*
 * Declares the typed view holder for the activity_ai_create layout: fifty-two final view fields
 * plus one variable slot for a ChatAiViewModel. The constructor takes every view by position and
 * stores each one once. The concrete subclass pulls the views out of the inflated tree and passes
 * them in the matching order. The variable lives in mChatViewModel, which the subclass's
 * setChatViewModel writes and getChatViewModel reads back. Static inflate and bind overloads route
 * to ViewDataBinding with R.layout.activity_ai_create, using DataBindingUtil.getDefaultComponent()
 * where no component is given, so the layout id decides which concrete class comes back.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.sys.view.MidRoundImageVew;
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

/**
 * Callers reach every view through these public final fields, so none of them can be swapped after
 * construction.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAiCreateBinding extends ViewDataBinding {
  @Bindable
  protected ChatAiViewModel mChatViewModel;

  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVoice;

  /**
   * Three of the text inputs are typed as the project's CheckEditText while etName is a plain
   * EditText. Code that needs CheckEditText methods can call them on these three fields without
   * casting, but not on etName.
   */
  @NonNull
  public final CheckEditText etDes;

  @NonNull
  public final CheckEditText etIntroduce;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CheckEditText etPrologue;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRandom;

  /**
   * Typed as the project's MidRoundImageVew rather than ImageView, matching the cast the subclass
   * applies to its slot.
   */
  @NonNull
  public final MidRoundImageVew ivVoiceAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RelativeLayout llEditDes;

  @NonNull
  public final RelativeLayout llEditIntroduce;

  @NonNull
  public final LinearLayout llEditNickname;

  @NonNull
  public final RelativeLayout llEditPrologue;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  /**
   * Exposed as a RecyclerView with no adapter or layout manager set here; whoever owns the binding
   * must attach both before items can show.
   */
  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final RelativeLayout rlAgentTypePrivate;

  @NonNull
  public final RelativeLayout rlAgentTypePublic;

  /**
   * Holds the layout's root view, slot 0 in the subclass's mapping. It is a LinearLayout here,
   * while the field of the same name in the background-setting binding is a ConstraintLayout, so
   * code shared by both screens cannot treat it as one type.
   */
  @NonNull
  public final LinearLayout rlChatRoot;

  @NonNull
  public final TextView tvAgentsTypeTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBirthdaySelect;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvEditDesCount;

  @NonNull
  public final TextView tvEditIntroduceCount;

  @NonNull
  public final TextView tvEditNickCount;

  @NonNull
  public final TextView tvEditPrologueCount;

  @NonNull
  public final TextView tvEditVoice;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPrologueTitle;

  @NonNull
  public final TextView tvRbPrivateHint;

  @NonNull
  public final TextView tvRbPrivateTitle;

  @NonNull
  public final TextView tvRbPublicHint;

  @NonNull
  public final TextView tvRbPublicTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceLabel1;

  @NonNull
  public final TextView tvVoiceSelect;

  @NonNull
  public final TextView tvVoiceSex;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Parameters follow the field order, which is alphabetical and unrelated to the slot numbers.
   * The subclass must pass views in this exact sequence; two neighbours of the same type swapped
   * by mistake, such as rbPrivate and rbPublic, would still compile and silently bind the wrong
   * views.
   */
  public ActivityAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, Button btnSubmit, ConstraintLayout clBirthday,
      ConstraintLayout clBottom, ConstraintLayout clTop, ConstraintLayout clVoice,
      CheckEditText etDes, CheckEditText etIntroduce, EditText etName, CheckEditText etPrologue,
      ImageView ivAvatar, ImageView ivRandom, MidRoundImageVew ivVoiceAvatar, LinearLayout llAvatar,
      RelativeLayout llEditDes, RelativeLayout llEditIntroduce, LinearLayout llEditNickname,
      RelativeLayout llEditPrologue, LinearLayout llGender, RadioButton rbPrivate,
      RadioButton rbPublic, RecyclerView recyclerLabel, RelativeLayout rlAgentTypePrivate,
      RelativeLayout rlAgentTypePublic, LinearLayout rlChatRoot, TextView tvAgentsTypeTitle,
      TextView tvAgreement, TextView tvBirthdaySelect, TextView tvBirthdayTitle, TextView tvBoy,
      TextView tvDesTitle, TextView tvEditDesCount, TextView tvEditIntroduceCount,
      TextView tvEditNickCount, TextView tvEditPrologueCount, TextView tvEditVoice,
      TextView tvGenderOther, TextView tvGenderTitle, TextView tvGril, TextView tvIntroTitle,
      TextView tvLabelTitle, TextView tvNameTitle, TextView tvPrologueTitle,
      TextView tvRbPrivateHint, TextView tvRbPrivateTitle, TextView tvRbPublicHint,
      TextView tvRbPublicTitle, TextView tvTitle, TextView tvVoiceLabel1, TextView tvVoiceSelect,
      TextView tvVoiceSex, TextView tvVoiceTitle) {
    // The subclass passes 0 here, so the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull is a promise from the caller only; the constructor does not check, and a null from
    // a missing id would surface on first use of the field.
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.clBirthday = clBirthday;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.clVoice = clVoice;
    this.etDes = etDes;
    this.etIntroduce = etIntroduce;
    this.etName = etName;
    this.etPrologue = etPrologue;
    this.ivAvatar = ivAvatar;
    this.ivRandom = ivRandom;
    this.ivVoiceAvatar = ivVoiceAvatar;
    this.llAvatar = llAvatar;
    this.llEditDes = llEditDes;
    this.llEditIntroduce = llEditIntroduce;
    this.llEditNickname = llEditNickname;
    this.llEditPrologue = llEditPrologue;
    this.llGender = llGender;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.recyclerLabel = recyclerLabel;
    this.rlAgentTypePrivate = rlAgentTypePrivate;
    this.rlAgentTypePublic = rlAgentTypePublic;
    this.rlChatRoot = rlChatRoot;
    this.tvAgentsTypeTitle = tvAgentsTypeTitle;
    this.tvAgreement = tvAgreement;
    this.tvBirthdaySelect = tvBirthdaySelect;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvBoy = tvBoy;
    this.tvDesTitle = tvDesTitle;
    this.tvEditDesCount = tvEditDesCount;
    this.tvEditIntroduceCount = tvEditIntroduceCount;
    this.tvEditNickCount = tvEditNickCount;
    this.tvEditPrologueCount = tvEditPrologueCount;
    this.tvEditVoice = tvEditVoice;
    this.tvGenderOther = tvGenderOther;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGril = tvGril;
    this.tvIntroTitle = tvIntroTitle;
    this.tvLabelTitle = tvLabelTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPrologueTitle = tvPrologueTitle;
    this.tvRbPrivateHint = tvRbPrivateHint;
    this.tvRbPrivateTitle = tvRbPrivateTitle;
    this.tvRbPublicHint = tvRbPublicHint;
    this.tvRbPublicTitle = tvRbPublicTitle;
    this.tvTitle = tvTitle;
    this.tvVoiceLabel1 = tvVoiceLabel1;
    this.tvVoiceSelect = tvVoiceSelect;
    this.tvVoiceSex = tvVoiceSex;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  /**
   * Abstract so that the concrete class can decide what storing the model triggers. The one shown
   * only assigns the field.
   */
  public abstract void setChatViewModel(@Nullable ChatAiViewModel chatViewModel);

  /**
   * Returns whatever was last set, or null before any call.
   */
  @Nullable
  public ChatAiViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null root and attachToRoot
    // false, so the root receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form inside an adapter or fragment when the parent's layout params must apply to
    // the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent, yet the returned binding still wraps
    // this layout's root rather than the parent.
    return ViewDataBinding.<ActivityAiCreateBinding>inflateInternal(inflater, R.layout.activity_ai_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as above with no parent at all.
    return ViewDataBinding.<ActivityAiCreateBinding>inflateInternal(inflater, R.layout.activity_ai_create, null, false, component);
  }

  public static ActivityAiCreateBinding bind(@NonNull View view) {
    // For a view hierarchy that is already inflated from activity_ai_create; the binding is found
    // or created for that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_ai_create selecting this binding class.
    return (ActivityAiCreateBinding)bind(component, view, R.layout.activity_ai_create);
  }
}
