/*
 * Exposes typed, non-null fields for the nine id-bearing views of the voice-select layout, plus
 * static factories that inflate or bind that layout. The public inflate and bind methods pass the
 * default binding component to their deprecated overloads. Those overloads call into
 * ViewDataBinding with R.layout.activity_ai_voice_select, which builds the concrete subclass, and
 * that subclass fills these fields through the constructor. No variables are declared, so the
 * binding only exposes views.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public abstract class ActivityAiVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlChatRoot;

  @NonNull
  public final DalvotorFrameLayout top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up and cast by the subclass; _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  public ActivityAiVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorImageView back, Button btnSubmit, RecyclerView recyclerView,
      ConstraintLayout rlChatRoot, DalvotorFrameLayout top, TextView tvAll, TextView tvBoy,
      TextView tvGril, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.rlChatRoot = rlChatRoot;
    this.top = top;
    this.tvAll = tvAll;
    this.tvBoy = tvBoy;
    this.tvGril = tvGril;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAiVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiVoiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it; the cast target must be this layout's binding type or a
    // ClassCastException follows.
    return ViewDataBinding.<ActivityAiVoiceSelectBinding>inflateInternal(inflater, R.layout.activity_ai_voice_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAiVoiceSelectBinding>inflateInternal(inflater, R.layout.activity_ai_voice_select, null, false, component);
  }

  @Deprecated
  public static ActivityAiVoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from activity_ai_voice_select,
    // because the layout id selects which binding class is built.
    return (ActivityAiVoiceSelectBinding)bind(component, view, R.layout.activity_ai_voice_select);
  }
}
