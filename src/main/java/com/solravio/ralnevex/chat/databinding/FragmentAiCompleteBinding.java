/*
 * Declares the typed holder for the AI-complete fragment layout: a submit button, a card view, an
 * image and two title text views. The layout root is not exposed here; the subclass keeps it. The
 * inflate and bind overloads delegate to ViewDataBinding with this layout's id and supply the
 * default DataBindingComponent when none is given.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public abstract class FragmentAiCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvTwoTitle;

  public FragmentAiCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CardView cardview, ImageView ivImage, TextView tvFirstTitle,
      TextView tvTwoTitle) {
    // The views are stored after the super call, which takes the root and component; the subclass
    // passes a field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardview = cardview;
    this.ivImage = ivImage;
    this.tvFirstTitle = tvFirstTitle;
    this.tvTwoTitle = tvTwoTitle;
  }

  @NonNull
  public static FragmentAiCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the component overload with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads go through inflateInternal, which inflates
    // R.layout.fragment_ai_complete and returns the binding created for it.
    return ViewDataBinding.<FragmentAiCompleteBinding>inflateInternal(inflater, R.layout.fragment_ai_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCompleteBinding>inflateInternal(inflater, R.layout.fragment_ai_complete, null, false, component);
  }

  public static FragmentAiCompleteBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiCompleteBinding)bind(component, view, R.layout.fragment_ai_complete);
  }
}
