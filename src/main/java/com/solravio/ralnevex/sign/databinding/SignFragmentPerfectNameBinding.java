/*
 * Holds typed references to the nickname input and the two text views of the perfect-name layout,
 * plus a NameProxyClick and a SignPerFectInfoViewModel as bindable variables. The inflate and bind
 * factories mirror those of SignFragmentPerfectInfoBinding but use
 * R.layout.sign_fragment_perfect_name. The setters are abstract, so the subclass decides what to
 * refresh when a variable changes.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.info.SignPerfectNameFragment;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentPerfectNameBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutEditText etNickname;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Its click holder type differs from the info screen's, while the view model type is the same
   * SignPerFectInfoViewModel, so both screens can bind one model.
   */
  @Bindable
  protected SignPerfectNameFragment.NameProxyClick mClick;

  @Bindable
  protected SignPerFectInfoViewModel mViewModel;

  /**
   * Views must be passed in the order etNickname, tvDes, tvTitle. The count tells the base class
   * how many observable fields the subclass tracks.
   */
  public SignFragmentPerfectNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutEditText etNickname, DalvotorTextview tvDes, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the layout's adapters run without a custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static SignFragmentPerfectNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SignFragmentPerfectNameBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<SignFragmentPerfectNameBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_name, null, false, component);
  }

  @Deprecated
  public static SignFragmentPerfectNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignFragmentPerfectNameBinding)bind(component, view, R.layout.sign_fragment_perfect_name);
  }

  @Nullable
  public SignPerfectNameFragment.NameProxyClick getClick() {
    return mClick;
  }

  /**
   * Left to the subclass, which must store the holder and request a rebind for any views that
   * depend on it.
   */
  public abstract void setClick(@Nullable SignPerfectNameFragment.NameProxyClick click);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, which must store the model and re-read whatever LiveData the layout
   * binds from it.
   */
  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);
}
