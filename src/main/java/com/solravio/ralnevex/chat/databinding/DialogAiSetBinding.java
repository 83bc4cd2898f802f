/*
 * Binding base for the dialog_ai_set layout, which has no bound variables. It exposes the delete
 * container and the title text as final fields and provides inflate and bind factories. Every
 * factory goes through the data binding library with R.layout.dialog_ai_set.
 */
package com.solravio.ralnevex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.chat.R;

public abstract class DialogAiSetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both fields come from views that the subclass has already found by id.
   */
  public DialogAiSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDelete = rlDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads add the default binding component and delegate to the forms that take a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_ai_set. When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<DialogAiSetBinding>inflateInternal(inflater, R.layout.dialog_ai_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAiSetBinding>inflateInternal(inflater, R.layout.dialog_ai_set, null, false, component);
  }

  public static DialogAiSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_ai_set view and casts the result to this type.
    return (DialogAiSetBinding)bind(component, view, R.layout.dialog_ai_set);
  }
}
