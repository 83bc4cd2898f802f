/*
 * Holds typed references to the views of the fragment_ai_label layout, with one final, non-null
 * field per view that has an id. Each field is set once in the constructor. Static factories
 * either inflate that layout or wrap a view that is already inflated. Every factory ends in one of
 * two ViewDataBinding helpers, bind or inflateInternal, passing R.layout.fragment_ai_label and a
 * binding component, then casts the result to this type. The Impl subclass finds the views and
 * fills the fields, and callers read fields such as btnSubmit or recyclerLabel directly.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.sys.view.editext.CheckEditText;
import com.solravio.ralnevex.chat.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so every instance is some subclass; FragmentAiLabelBindingImpl is the one that locates
 * each view by id and passes it up through the constructor.
 */
public abstract class FragmentAiLabelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckEditText etStoryBackground;

  @NonNull
  public final TagFlowLayout flowlayoutSelectLabel;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final RelativeLayout llLabel1;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final RecyclerView recyclerLabel2;

  @NonNull
  public final RelativeLayout rlLabel2;

  @NonNull
  public final RelativeLayout rlLabel3;

  @NonNull
  public final TextView tvEditAi;

  @NonNull
  public final TextView tvEditStoryCount;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvLabeltip1;

  @NonNull
  public final TextView tvLabeltip2;

  @NonNull
  public final TextView tvLabeltip3;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final TextView tvUndate;

  @NonNull
  public final TextView tvWriteSelfContent;

  @NonNull
  public final TextView tvWriteSelfTip;

  @NonNull
  public final TextView tvWriteSelfTitle;

  /**
   * Views arrive in alphabetical field order, not layout order. The first three arguments go to
   * ViewDataBinding, and _localFieldCount is how many observable fields the binding tracks (the
   * Impl passes 0).
   */
  public FragmentAiLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnSubmit, CheckEditText etStoryBackground,
      TagFlowLayout flowlayoutSelectLabel, ImageView ivTranslation, RelativeLayout llLabel1,
      RecyclerView recyclerLabel, RecyclerView recyclerLabel2, RelativeLayout rlLabel2,
      RelativeLayout rlLabel3, TextView tvEditAi, TextView tvEditStoryCount, TextView tvFirstTitle,
      TextView tvLabeltip1, TextView tvLabeltip2, TextView tvLabeltip3, TextView tvTwoTitle,
      TextView tvUndate, TextView tvWriteSelfContent, TextView tvWriteSelfTip,
      TextView tvWriteSelfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etStoryBackground = etStoryBackground;
    this.flowlayoutSelectLabel = flowlayoutSelectLabel;
    this.ivTranslation = ivTranslation;
    this.llLabel1 = llLabel1;
    this.recyclerLabel = recyclerLabel;
    this.recyclerLabel2 = recyclerLabel2;
    this.rlLabel2 = rlLabel2;
    this.rlLabel3 = rlLabel3;
    this.tvEditAi = tvEditAi;
    this.tvEditStoryCount = tvEditStoryCount;
    this.tvFirstTitle = tvFirstTitle;
    this.tvLabeltip1 = tvLabeltip1;
    this.tvLabeltip2 = tvLabeltip2;
    this.tvLabeltip3 = tvLabeltip3;
    this.tvTwoTitle = tvTwoTitle;
    this.tvUndate = tvUndate;
    this.tvWriteSelfContent = tvWriteSelfContent;
    this.tvWriteSelfTip = tvWriteSelfTip;
    this.tvWriteSelfTitle = tvWriteSelfTitle;
  }

  /**
   * Wraps a view already inflated from fragment_ai_label, using whatever default component
   * DataBindingUtil holds, which may be null.
   */
  public static FragmentAiLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id; the view
    // passed in must come from that layout.
    return (FragmentAiLabelBinding)bind(component, view, R.layout.fragment_ai_label);
  }

  @NonNull
  public static FragmentAiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root. With false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no parent layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiLabelBinding)inflateInternal(inflater, R.layout.fragment_ai_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return (FragmentAiLabelBinding)inflateInternal(inflater, R.layout.fragment_ai_label, null, false, component);
  }
}
