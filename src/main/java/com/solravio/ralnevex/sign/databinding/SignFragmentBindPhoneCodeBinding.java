/*
 * Declares the view fields and the two bindable variables for the bind-phone-code layout, plus
 * static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which call inflateInternal or
 * bind with this layout's id.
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
import com.solravio.ralnevex.sign.ui.fragment.bind.SignBindPhoneCodeFragment;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;

import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Abstract binding for sign_fragment_bind_phone_code (the bind phone number (third-party account) screen). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentBindPhoneCodeBinding extends ViewDataBinding {
    @NonNull
    public final CardButton btnBindThirdPhone;

    @NonNull
    public final CutDownButton btnCode;

    @NonNull
    public final InputLayoutEditText etCode;

    @NonNull
    public final InputLayoutEditText etPhone;

    /**
     * Not a view but the nested binding of the included toolbar layout, whose root view sits
     * inside this layout.
     */
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;

    @NonNull
    public final DalvotorTextview tvCountryCode;

    @Bindable
    protected SignBindPhoneCodeFragment.BindPhoneCodeProxyClick mClick;

    @Bindable
    protected SignViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentBindPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardButton btnBindThirdPhone, CutDownButton btnCode, InputLayoutEditText etCode, InputLayoutEditText etPhone, SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are final and assigned once here, so a binding always refers to the views it
        // was built on.
        this.btnBindThirdPhone = btnBindThirdPhone;
        this.btnCode = btnCode;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.includeToolbar = includeToolbar;
        this.tvCountryCode = tvCountryCode;
    }

    public abstract void setClick(@Nullable SignBindPhoneCodeFragment.BindPhoneCodeProxyClick click);

    @Nullable
    public SignBindPhoneCodeFragment.BindPhoneCodeProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the new view to root, while
        // false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and the caller must add it to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentBindPhoneCodeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; the type argument only
        // fixes the declared return type.
        return ViewDataBinding.<SignFragmentBindPhoneCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_bind_phone_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentBindPhoneCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_bind_phone_code, null, false, component);
    }

    @Deprecated
    public static SignFragmentBindPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_bind_phone_code.
        return (SignFragmentBindPhoneCodeBinding)bind(component, view, R.layout.sign_fragment_bind_phone_code);
    }
}
