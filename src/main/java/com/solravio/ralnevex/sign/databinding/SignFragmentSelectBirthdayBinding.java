/*
 * Holds the single typed handle of the birthday layout, the FrameLayout that hosts the date
 * picker, together with the click and viewModel variables that the concrete subclass stores. Every
 * factory resolves to inflateInternal or the base bind with
 * R.layout.sign_fragment_select_birthday. The overloads that take no component fill in
 * DataBindingUtil's default one.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.info.SignSelectBirthdayFragment;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;

/**
 * Abstract binding for sign_fragment_select_birthday (the birthday step of the profile). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentSelectBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flDatePicker;

    @Bindable
    protected SignSelectBirthdayFragment.SelectBirthdayProxyClick mClick;

    @Bindable
    protected SignPerFectInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentSelectBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDatePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDatePicker = flDatePicker;
    }

    public abstract void setClick(@Nullable SignSelectBirthdayFragment.SelectBirthdayProxyClick click);

    @Nullable
    public SignSelectBirthdayFragment.SelectBirthdayProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

    @Nullable
    public SignPerFectInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the layout to root, false only uses root
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout params are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectBirthdayBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated, but still the method the plain inflate overloads delegate to.
        return ViewDataBinding.<SignFragmentSelectBirthdayBinding>inflateInternal(inflater, R.layout.sign_fragment_select_birthday, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentSelectBirthdayBinding>inflateInternal(inflater, R.layout.sign_fragment_select_birthday, null, false, component);
    }

    @Deprecated
    public static SignFragmentSelectBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_select_birthday.
        return (SignFragmentSelectBirthdayBinding)bind(component, view, R.layout.sign_fragment_select_birthday);
    }
}
