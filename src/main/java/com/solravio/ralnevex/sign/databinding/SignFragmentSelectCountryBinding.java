/*
 * Declares the typed binding for the country selection layout. It holds the tvCountry view and the
 * click and view model variables, and offers static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the component-taking
 * versions. Those versions either inflate R.layout.sign_fragment_select_country through
 * inflateInternal or cast the result of bind for an existing view.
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
import com.solravio.ralnevex.sign.ui.fragment.info.SignSelectCountryFragment;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;

import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Abstract binding for sign_fragment_select_country (the country step of the profile). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentSelectCountryBinding extends ViewDataBinding {
    /**
     * View with id tv_country, handed in by the subclass from its mapped view array. Being final,
     * it refers to the same inflated view for the binding's whole life.
     */
    @NonNull
    public final DalvotorTextview tvCountry;

    @Bindable
    protected SignSelectCountryFragment.SelectCountryProxyClick mClick;

    @Bindable
    protected SignPerFectInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, DalvotorTextview tvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountry = tvCountry;
    }

    public abstract void setClick(@Nullable SignSelectCountryFragment.SelectCountryProxyClick click);

    @Nullable
    public SignSelectCountryFragment.SelectCountryProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

    @Nullable
    public SignPerFectInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This is the usual entry point for a fragment, using the default component. With attachToRoot
     * false, root only supplies layout params and the inflated view is not added to it.
     */
    @NonNull
    public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates this layout and returns its
        // binding, typed by the explicit type argument.
        return ViewDataBinding.<SignFragmentSelectCountryBinding>inflateInternal(inflater, R.layout.sign_fragment_select_country, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentSelectCountryBinding>inflateInternal(inflater, R.layout.sign_fragment_select_country, null, false, component);
    }

    @Deprecated
    public static SignFragmentSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_select_country.
        return (SignFragmentSelectCountryBinding)bind(component, view, R.layout.sign_fragment_select_country);
    }
}
