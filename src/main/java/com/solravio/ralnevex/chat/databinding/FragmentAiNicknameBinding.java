/*
 * Holds typed references to the views of the fragment_ai_nickname layout, including the name
 * EditText, the gender choices and the submit button. The constructor stores each view once into a
 * public final field. Static bind and inflate factories fix the layout id to
 * R.layout.fragment_ai_nickname, pass through to ViewDataBinding's bind or inflateInternal, and
 * cast the result. The Impl subclass supplies the views after locating them by id.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

/**
 * Abstract, so an instance is always a subclass; FragmentAiNicknameBindingImpl locates the views
 * and calls this constructor.
 */
public abstract class FragmentAiNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout clGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llEditNickname;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvEditNick;

  @NonNull
  public final TextView tvEditNickCount;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvGenderTitleTip;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Parameters are in alphabetical field order, not layout order. For example, btnSubmit comes
   * first here but is the last view mapped in the Impl.
   */
  public FragmentAiNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout clGender, EditText etName, LinearLayout llEditNickname,
      LinearLayout llGender, TextView tvBoy, TextView tvCountTip, TextView tvEditNick,
      TextView tvEditNickCount, TextView tvFirstTitle, TextView tvGenderOther,
      TextView tvGenderTitle, TextView tvGenderTitleTip, TextView tvGril, TextView tvTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clGender = clGender;
    this.etName = etName;
    this.llEditNickname = llEditNickname;
    this.llGender = llGender;
    this.tvBoy = tvBoy;
    this.tvCountTip = tvCountTip;
    this.tvEditNick = tvEditNick;
    this.tvEditNickCount = tvEditNickCount;
    this.tvFirstTitle = tvFirstTitle;
    this.tvGenderOther = tvGenderOther;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGenderTitleTip = tvGenderTitleTip;
    this.tvGril = tvGril;
    this.tvTwoTitle = tvTwoTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null, and expects a view
   * inflated from fragment_ai_nickname.
   */
  public static FragmentAiNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library hands back the binding registered for fragment_ai_nickname.
    return (FragmentAiNicknameBinding)bind(component, view, R.layout.fragment_ai_nickname);
  }

  @NonNull
  public static FragmentAiNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the view to root. False uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no parent layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiNicknameBinding)inflateInternal(inflater, R.layout.fragment_ai_nickname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating.
    return (FragmentAiNicknameBinding)inflateInternal(inflater, R.layout.fragment_ai_nickname, null, false, component);
  }
}
