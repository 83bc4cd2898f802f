/*
 * Declares the data binding base for the chat_input_face layout: twenty-three typed view fields
 * and one bindable ChatViewModel variable. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding with the layout id. The overloads without a component
 * use the default component from DataBindingUtil. setVm is abstract, and getVm only returns
 * whatever mVm currently holds.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel;
import com.dalvotor.lib.res.animations.VoiceAnimLayout;
import com.dalvotor.lib.res.widget.button.DalvotorButton;
import com.dalvotor.lib.res.widget.button.DalvotorImageButton;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.progressbar.DalvotorProgressBar;
import com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatInputFaceBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorFrameLayout albumContent;

  @NonNull
  public final DalvotorTextview btnChatting;

  @NonNull
  public final DalvotorButton btnTranslate;

  @NonNull
  public final DalvotorFrameLayout cardContent;

  @NonNull
  public final CheckEditText etInput;

  @NonNull
  public final DalvotorRecycleView expandLayout;

  @NonNull
  public final DalvotorFrameLayout faceContent;

  @NonNull
  public final DalvotorFrameLayout giftContent;

  @NonNull
  public final DalvotorLinearLayout inputFace;

  @NonNull
  public final DalvotorRelativeLayout inputFaceBottom;

  @NonNull
  public final DalvotorLinearLayout inputFaceTop;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final DalvotorImageView ivSend;

  @NonNull
  public final DalvotorImageButton ivVoice;

  @NonNull
  public final DalvotorLinearLayout llVoice;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final DalvotorProgressBar pbVoice;

  @NonNull
  public final DalvotorRecycleView recycleViewEnlarge;

  @NonNull
  public final DalvotorRecycleView recycleViewNormal;

  @NonNull
  public final DalvotorFrameLayout redPacketContent;

  @NonNull
  public final DalvotorTextview tvVoiceTip;

  @NonNull
  public final VoiceAnimLayout voiceAnimLayout;

  @Bindable
  protected ChatViewModel mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass watches. The views arrive already resolved, one parameter for each field, in the same
   * order as the fields.
   */
  public ChatInputFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorFrameLayout albumContent, DalvotorTextview btnChatting, DalvotorButton btnTranslate,
      DalvotorFrameLayout cardContent, CheckEditText etInput, DalvotorRecycleView expandLayout,
      DalvotorFrameLayout faceContent, DalvotorFrameLayout giftContent,
      DalvotorLinearLayout inputFace, DalvotorRelativeLayout inputFaceBottom,
      DalvotorLinearLayout inputFaceTop, ImageView ivFace, DalvotorImageView ivSend,
      DalvotorImageButton ivVoice, DalvotorLinearLayout llVoice, ImageView more, LinearLayout moreLayout,
      DalvotorProgressBar pbVoice, DalvotorRecycleView recycleViewEnlarge,
      DalvotorRecycleView recycleViewNormal, DalvotorFrameLayout redPacketContent,
      DalvotorTextview tvVoiceTip, VoiceAnimLayout voiceAnimLayout) {
    // The superclass must be set up first; every view field is final and assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContent = albumContent;
    this.btnChatting = btnChatting;
    this.btnTranslate = btnTranslate;
    this.cardContent = cardContent;
    this.etInput = etInput;
    this.expandLayout = expandLayout;
    this.faceContent = faceContent;
    this.giftContent = giftContent;
    this.inputFace = inputFace;
    this.inputFaceBottom = inputFaceBottom;
    this.inputFaceTop = inputFaceTop;
    this.ivFace = ivFace;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.more = more;
    this.moreLayout = moreLayout;
    this.pbVoice = pbVoice;
    this.recycleViewEnlarge = recycleViewEnlarge;
    this.recycleViewNormal = recycleViewNormal;
    this.redPacketContent = redPacketContent;
    this.tvVoiceTip = tvVoiceTip;
    this.voiceAnimLayout = voiceAnimLayout;
  }

  public abstract void setVm(@Nullable ChatViewModel vm);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default component; when attachToRoot is
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatInputFaceBinding bind(@NonNull View view) {
    // Binds an already inflated chat_input_face view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_input_face and creates the binding for it, using the
    // given component in place of the default one.
    return ViewDataBinding.<ChatInputFaceBinding>inflateInternal(inflater, R.layout.chat_input_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ChatInputFaceBinding>inflateInternal(inflater, R.layout.chat_input_face, null, false, component);
  }

  @Deprecated
  public static ChatInputFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the layout id and returns a plain ViewDataBinding,
    // hence the cast.
    return (ChatInputFaceBinding)bind(component, view, R.layout.chat_input_face);
  }
}
