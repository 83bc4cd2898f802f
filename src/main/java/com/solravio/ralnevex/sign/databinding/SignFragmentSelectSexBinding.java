/*
 * Declares the typed binding for the sex selection layout. It exposes the two radio buttons and
 * their group, and carries the click and view model variables. The static inflate and bind
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). They end in
 * inflateInternal or in a cast of bind for R.layout.sign_fragment_select_sex, while the concrete
 * subclass wires views to variables.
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
import com.solravio.ralnevex.sign.ui.fragment.info.SignSelectSexFragment;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;

/**
 * Abstract binding for sign_fragment_select_sex (the gender step of the profile). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentSelectSexBinding extends ViewDataBinding {
    /**
     * The three view fields come from the subclass's mapped array and are final, so each refers to
     * the same inflated view for the binding's life.
     */
    @NonNull
    public final RadioButton rbBoy;

    @NonNull
    public final RadioButton rbGirl;

    @NonNull
    public final RadioGroup rgSex;

    @Bindable
    protected SignSelectSexFragment.SelectSexProxyClick mClick;

    /**
     * Bound as BR.viewModel. It uses the same SignPerFectInfoViewModel type as the country
     * selection binding.
     */
    @Bindable
    protected SignPerFectInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbBoy, RadioButton rbGirl, RadioGroup rgSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbBoy = rbBoy;
        this.rbGirl = rbGirl;
        this.rgSex = rgSex;
    }

    public abstract void setClick(@Nullable SignSelectSexFragment.SelectSexProxyClick click);

    @Nullable
    public SignSelectSexFragment.SelectSexProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

    @Nullable
    public SignPerFectInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root. With false, root only
     * supplies layout params.
     */
    @NonNull
    public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root has no layout params from a container.
     */
    @NonNull
    public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.sign_fragment_select_sex with the given component and returns its
        // binding, typed by the explicit type argument.
        return ViewDataBinding.<SignFragmentSelectSexBinding>inflateInternal(inflater, R.layout.sign_fragment_select_sex, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentSelectSexBinding>inflateInternal(inflater, R.layout.sign_fragment_select_sex, null, false, component);
    }

    @Deprecated
    public static SignFragmentSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_select_sex.
        return (SignFragmentSelectSexBinding)bind(component, view, R.layout.sign_fragment_select_sex);
    }
}
