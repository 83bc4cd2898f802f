/*
 * Gives typed access to the fragment_ai_voice layout: two buttons, a CheckEditText, four TextViews
 * and three layout containers. The constructor sets each final field once, from views the subclass
 * takes out of its mapped binding array. Inflate overloads without a component delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those call the runtime's
 * inflateInternal with this layout id, and the runtime constructs the concrete subclass.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.R;

public abstract class FragmentAiVoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckEditText etGreeting;

  @NonNull
  public final LinearLayout llChangeSound;

  @NonNull
  public final RelativeLayout llEditGreet;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final TextView tvEditGreetingCount;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvGreetTip;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Views arrive in field order and are only stored. Which view goes to which parameter is decided
   * by the array indices the subclass casts, so reordering these parameters without changing those
   * casts would swap or mistype fields.
   */
  public FragmentAiVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnSubmit, CheckEditText etGreeting, LinearLayout llChangeSound,
      RelativeLayout llEditGreet, LinearLayout llPreview, TextView tvEditGreetingCount,
      TextView tvFirstTitle, TextView tvGreetTip, TextView tvTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etGreeting = etGreeting;
    this.llChangeSound = llChangeSound;
    this.llEditGreet = llEditGreet;
    this.llPreview = llPreview;
    this.tvEditGreetingCount = tvEditGreetingCount;
    this.tvFirstTitle = tvFirstTitle;
    this.tvGreetTip = tvGreetTip;
    this.tvTwoTitle = tvTwoTitle;
  }

  @NonNull
  public static FragmentAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the runtime adds the inflated view to parent during inflation,
    // then builds the binding for the layout's root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_voice, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_voice, null, false, component);
  }

  public static FragmentAiVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_ai_voice layout, because the runtime chooses
    // the binding class from the layout id passed here.
    return (FragmentAiVoiceBinding)bind(component, view, R.layout.fragment_ai_voice);
  }
}
