/*
 * Declares the typed holder for the ai-headimg fragment layout: back and submit buttons, a
 * background image, a circular image, an upload row and a title text. The root view is kept by the
 * subclass, not here. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_ai_headimg. The overloads without a component argument supply the default one.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.lib.res.widget.imageview.CircleImageView;
import com.solravio.ralnevex.chat.R;

public abstract class FragmentAiHeadimgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final CircleImageView ivHeadCircle;

  @NonNull
  public final LinearLayout llUploadHead;

  @NonNull
  public final TextView tvFirstTitle;

  public FragmentAiHeadimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnSubmit, ImageView ivHeadBg, CircleImageView ivHeadCircle,
      LinearLayout llUploadHead, TextView tvFirstTitle) {
    // The super call must come first. Each field is final and set once from the views the subclass
    // found.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadCircle = ivHeadCircle;
    this.llUploadHead = llUploadHead;
    this.tvFirstTitle = tvFirstTitle;
  }

  @NonNull
  public static FragmentAiHeadimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for this layout id.
    return ViewDataBinding.<FragmentAiHeadimgBinding>inflateInternal(inflater, R.layout.fragment_ai_headimg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiHeadimgBinding>inflateInternal(inflater, R.layout.fragment_ai_headimg, null, false, component);
  }

  public static FragmentAiHeadimgBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiHeadimgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library call returns the general binding type.
    return (FragmentAiHeadimgBinding)bind(component, view, R.layout.fragment_ai_headimg);
  }
}
