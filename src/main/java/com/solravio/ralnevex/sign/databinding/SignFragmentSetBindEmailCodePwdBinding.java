/*
 * Declares the typed binding for the email binding and password form. It exposes btnCode,
 * btnRegister, the three input fields, tvSetPhone and the nested toolbar binding, plus the click
 * and SignViewModel variables. The componentless inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() on to the component versions. Those versions inflate
 * R.layout.sign_fragment_set_bind_email_code_pwd through inflateInternal or cast the result of
 * bind. The concrete subclass pushes values, commands, listeners and the toolbar view model into
 * these fields.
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
import com.solravio.ralnevex.sign.ui.fragment.set.SignBindSetEmailCodePwdFragment;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;

import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Abstract binding for sign_fragment_set_bind_email_code_pwd (the bind email and set password screen). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentSetBindEmailCodePwdBinding extends ViewDataBinding {
    /**
     * Receives the click variable's getGetEmailCode command in the subclass's binding pass.
     */
    @NonNull
    public final CutDownButton btnCode;

    @NonNull
    public final CardButton btnRegister;

    /**
     * The three input fields display viewModel LiveData values, and the subclass's inverse
     * listeners write edits from them back into the same LiveData.
     */
    @NonNull
    public final InputLayoutEditText etCode;

    @NonNull
    public final InputLayoutEditText etEmail;

    @NonNull
    public final InputLayoutEditText etPwd;

    /**
     * A child binding rather than a view. It is built for the included sign_layout_toolbar and
     * receives the toolbar view model and the lifecycle owner from this binding.
     */
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;

    @NonNull
    public final DalvotorTextview tvSetPhone;

    @Bindable
    protected SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick mClick;

    /**
     * Bound as BR.viewModel. Its emailCode, setEmail and emailPwd LiveData and its
     * toolbarViewModel field feed this layout.
     */
    @Bindable
    protected SignViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentSetBindEmailCodePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CutDownButton btnCode, CardButton btnRegister, InputLayoutEditText etCode, InputLayoutEditText etEmail, InputLayoutEditText etPwd, SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvSetPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPwd = etPwd;
        this.includeToolbar = includeToolbar;
        this.tvSetPhone = tvSetPhone;
    }

    public abstract void setClick(@Nullable SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick click);

    @Nullable
    public SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root only lends layout params unless attachToRoot is true.
     */
    @NonNull
    public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSetBindEmailCodePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, inflating the layout with the given component.
        return ViewDataBinding.<SignFragmentSetBindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_bind_email_code_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentSetBindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_bind_email_code_pwd, null, false, component);
    }

    @Deprecated
    public static SignFragmentSetBindEmailCodePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_set_bind_email_code_pwd.
        return (SignFragmentSetBindEmailCodePwdBinding)bind(component, view, R.layout.sign_fragment_set_bind_email_code_pwd);
    }
}
