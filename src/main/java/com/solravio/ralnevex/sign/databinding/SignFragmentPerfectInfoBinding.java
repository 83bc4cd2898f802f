/*
 * Holds typed references to the views of the perfect-info sign-up layout, along with two bindable
 * variables: a click holder and a view model. The concrete subclass wires these variables to the
 * views. The static inflate and bind methods create a binding for
 * R.layout.sign_fragment_perfect_info or attach one to an existing view. setClick and setViewModel
 * are abstract, so the subclass decides which views to refresh when either variable changes.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.info.SignPerfectInfoFragment;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentPerfectInfoBinding extends ViewDataBinding {
  /**
   * Nickname input; the subclass binds its text both ways to the view model's nickname LiveData.
   */
  @NonNull
  public final InputLayoutEditText etNickname;

  @NonNull
  public final DalvotorImageView ivBirthdayRight;

  /**
   * Tapping this image runs the click holder's selectCountry command, and its drawable is looked
   * up from the view model's country id.
   */
  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final DalvotorImageView ivCountryRight;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  /**
   * Its checked-change listener comes from the click holder's sexSelect. The checked state of
   * rbBoy and rbGirl is derived separately from the view model's gender value.
   */
  @NonNull
  public final RadioGroup rgGender;

  /**
   * Shows the view model's birthday. Any text change on it is copied back into that LiveData, and
   * tapping it runs selectBirthday.
   */
  @NonNull
  public final DalvotorTextview tvBirthday;

  @NonNull
  public final DalvotorTextview tvCountry;

  @NonNull
  public final DalvotorTextview tvDesBirthday;

  @NonNull
  public final DalvotorTextview tvDesCountry;

  @NonNull
  public final DalvotorTextview tvDesGender;

  @NonNull
  public final DalvotorTextview tvDesNick;

  @NonNull
  public final DalvotorTextview tvSexTips;

  @NonNull
  public final DalvotorTextview tvTitle;

  @Bindable
  protected SignPerfectInfoFragment.PerfectInfoProxyClick mClick;

  @Bindable
  protected SignPerFectInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 5, one per LiveData. The views are stored as given, so callers must pass them in exactly this
   * parameter order.
   */
  public SignFragmentPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutEditText etNickname, DalvotorImageView ivBirthdayRight, CircleImageView ivCountry,
      DalvotorImageView ivCountryRight, RadioButton rbBoy, RadioButton rbGirl, RadioGroup rgGender,
      DalvotorTextview tvBirthday, DalvotorTextview tvCountry, DalvotorTextview tvDesBirthday,
      DalvotorTextview tvDesCountry, DalvotorTextview tvDesGender, DalvotorTextview tvDesNick,
      DalvotorTextview tvSexTips, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivBirthdayRight = ivBirthdayRight;
    this.ivCountry = ivCountry;
    this.ivCountryRight = ivCountryRight;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGender = rgGender;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvDesBirthday = tvDesBirthday;
    this.tvDesCountry = tvDesCountry;
    this.tvDesGender = tvDesGender;
    this.tvDesNick = tvDesNick;
    this.tvSexTips = tvSexTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent, so the layout's adapters run without a custom
   * component.
   */
  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static SignFragmentPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<SignFragmentPerfectInfoBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<SignFragmentPerfectInfoBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_info, null, false, component);
  }

  @Deprecated
  public static SignFragmentPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class for this layout before the cast.
    return (SignFragmentPerfectInfoBinding)bind(component, view, R.layout.sign_fragment_perfect_info);
  }

  @Nullable
  public SignPerfectInfoFragment.PerfectInfoProxyClick getClick() {
    return mClick;
  }

  /**
   * The subclass must store the holder and request a rebind, because the click-driven listeners
   * are only rewired during executeBindings.
   */
  public abstract void setClick(@Nullable SignPerfectInfoFragment.PerfectInfoProxyClick click);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);
}
