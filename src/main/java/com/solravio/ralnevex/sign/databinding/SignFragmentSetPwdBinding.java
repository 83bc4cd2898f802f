/*
 * Gives typed access to the views of the change-password layout, which holds three password
 * fields, a button and an included toolbar, along with the click and view model variables. Views
 * are passed in once through the constructor and kept in final fields; the variables change only
 * through the subclass setters. The static factories all end in inflateInternal or the base bind
 * with the sign_fragment_set_pwd layout id. The short forms use DataBindingUtil's default
 * component.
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
import com.solravio.ralnevex.sign.ui.fragment.set.SignSetPwdFragment;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;

import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;

/**
 * Abstract binding for sign_fragment_set_pwd (the change password screen). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentSetPwdBinding extends ViewDataBinding {
    @NonNull
    public final CardButton btnFind;

    @NonNull
    public final InputLayoutEditText etNewPwd;

    @NonNull
    public final InputLayoutEditText etNewPwdToo;

    @NonNull
    public final InputLayoutEditText etOldPwd;

    /**
     * Nested binding of the included toolbar; the subclass hands it the toolbar view model.
     */
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;

    @Bindable
    protected SignSetPwdFragment.SetPwdProxyClick mClick;

    /**
     * Stays null until setViewModel runs; getViewModel returns the same reference.
     */
    @Bindable
    protected SignViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CardButton btnFind, InputLayoutEditText etNewPwd, InputLayoutEditText etNewPwdToo, InputLayoutEditText etOldPwd, SignLayoutToolbarBinding includeToolbar) {
        // The base constructor runs before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFind = btnFind;
        this.etNewPwd = etNewPwd;
        this.etNewPwdToo = etNewPwdToo;
        this.etOldPwd = etOldPwd;
        this.includeToolbar = includeToolbar;
    }

    public abstract void setClick(@Nullable SignSetPwdFragment.SetPwdProxyClick click);

    @Nullable
    public SignSetPwdFragment.SetPwdProxyClick getClick() {
        // Returns what setClick last stored, or null before the first call.
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSetPwdBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends in this call with the layout id of this screen.
        return ViewDataBinding.<SignFragmentSetPwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<SignFragmentSetPwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_pwd, null, false, component);
    }

    @Deprecated
    public static SignFragmentSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_set_pwd.
        return (SignFragmentSetPwdBinding)bind(component, view, R.layout.sign_fragment_set_pwd);
    }
}
