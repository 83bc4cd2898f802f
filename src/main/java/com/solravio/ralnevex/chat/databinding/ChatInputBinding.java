/*
 * Abstract binding base for the chat_input layout, giving final references to the input area's
 * views: the edit box, send, voice, emoji and AI controls, several content panels and lists, and
 * the voice progress and animation views. It also holds a ChatAiViewModel variable. The
 * constructor only stores the views it is given, all in one call. setVm is left to a subclass,
 * while getVm returns the stored field. Every static inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with the chat_input layout ID, supplying
 * DataBindingUtil's default component when none is given.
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
import com.solravio.ralnevex.chat.ai.ChatAiViewModel;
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

public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorFrameLayout aiContent;

  @NonNull
  public final DalvotorFrameLayout albumContent;

  @NonNull
  public final DalvotorButton btnAi;

  @NonNull
  public final DalvotorTextview btnChatting;

  @NonNull
  public final CheckEditText etInput;

  @NonNull
  public final DalvotorRecycleView expandLayout;

  @NonNull
  public final DalvotorFrameLayout faceContent;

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
  public final DalvotorTextview tvVoiceTip;

  @NonNull
  public final VoiceAnimLayout voiceAnimLayout;

  @Bindable
  protected ChatAiViewModel mVm;

  /**
   * Several arguments share a type, such as the three recycler views, the three frame layouts and
   * the three custom linear layouts. Swapping two of them still compiles but wires the wrong view
   * to a field.
   */
  public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorFrameLayout aiContent, DalvotorFrameLayout albumContent, DalvotorButton btnAi,
      DalvotorTextview btnChatting, CheckEditText etInput, DalvotorRecycleView expandLayout,
      DalvotorFrameLayout faceContent, DalvotorLinearLayout inputFace,
      DalvotorRelativeLayout inputFaceBottom, DalvotorLinearLayout inputFaceTop, ImageView ivFace,
      DalvotorImageView ivSend, DalvotorImageButton ivVoice, DalvotorLinearLayout llVoice,
      ImageView more, LinearLayout moreLayout, DalvotorProgressBar pbVoice,
      DalvotorRecycleView recycleViewEnlarge, DalvotorRecycleView recycleViewNormal,
      DalvotorTextview tvVoiceTip, VoiceAnimLayout voiceAnimLayout) {
    // The superclass records the component, the root and the local field count before any view
    // reference is assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiContent = aiContent;
    this.albumContent = albumContent;
    this.btnAi = btnAi;
    this.btnChatting = btnChatting;
    this.etInput = etInput;
    this.expandLayout = expandLayout;
    this.faceContent = faceContent;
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
    this.tvVoiceTip = tvVoiceTip;
    this.voiceAnimLayout = voiceAnimLayout;
  }

  /**
   * Left to a subclass; this class only reads mVm back through getVm.
   */
  public abstract void setVm(@Nullable ChatAiViewModel vm);

  @Nullable
  public ChatAiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for the inflated root.
    return ViewDataBinding.<ChatInputBinding>inflateInternal(inflater, R.layout.chat_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the root are not resolved against any container.
    return ViewDataBinding.<ChatInputBinding>inflateInternal(inflater, R.layout.chat_input, null, false, component);
  }

  public static ChatInputBinding bind(@NonNull View view) {
    // view should be the root of an inflated chat_input layout for the cast in the next overload
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding mapped to this layout ID, and the cast narrows it
    // to this type.
    return (ChatInputBinding)bind(component, view, R.layout.chat_input);
  }
}
