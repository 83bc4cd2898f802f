/*
 * Declares the seven view references and two bindable variables of the phone-and-password login
 * layout. It also offers static inflate and bind entry points, which all pass through
 * ViewDataBinding.inflateInternal or bind with the sign_fragment_phone_pwd layout id. The
 * three-argument, one-argument and view forms supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take one explicitly.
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
import com.solravio.ralnevex.sign.ui.fragment.login.phonepwd.SignPhonePwdFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;

import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Abstract binding for sign_fragment_phone_pwd (the phone and password login screen). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentPhonePwdBinding extends ViewDataBinding {
    @NonNull
    public final CardButton btnLogin;

    @NonNull
    public final InputLayoutEditText etMember;

    @NonNull
    public final InputLayoutEditText etPwd;

    /**
     * A nested binding for the included toolbar layout rather than a view; its own views and
     * variables are reached through it.
     */
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;

    @NonNull
    public final UseAgreementView layoutUseAgreement;

    @NonNull
    public final DalvotorTextview tvLoginPhone;

    @NonNull
    public final DalvotorTextview tvLoginPwd;

    /**
     * Read by getClick; the subclass announces a change with notifyPropertyChanged(BR.click) after
     * storing it.
     */
    @Bindable
    protected SignPhonePwdFragment.PhonePwdProxyClick mClick;

    /**
     * Follows the same pattern as mClick, under BR.viewModel.
     */
    @Bindable
    protected SignViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentPhonePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CardButton btnLogin, InputLayoutEditText etMember, InputLayoutEditText etPwd, SignLayoutToolbarBinding includeToolbar, UseAgreementView layoutUseAgreement, DalvotorTextview tvLoginPhone, DalvotorTextview tvLoginPwd) {
        // The base class is built first, sizing its observer table from _localFieldCount, and only
        // then are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etMember = etMember;
        this.etPwd = etPwd;
        this.includeToolbar = includeToolbar;
        this.layoutUseAgreement = layoutUseAgreement;
        this.tvLoginPhone = tvLoginPhone;
        this.tvLoginPwd = tvLoginPwd;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; a null value leaves the
     * click commands null on the next pass.
     */
    public abstract void setClick(@Nullable SignPhonePwdFragment.PhonePwdProxyClick click);

    @Nullable
    public SignPhonePwdFragment.PhonePwdProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentPhonePwdBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it, typed by
        // the explicit type argument.
        return ViewDataBinding.<SignFragmentPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_phone_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form, with a null parent and attachToRoot false.
        return ViewDataBinding.<SignFragmentPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_phone_pwd, null, false, component);
    }

    @Deprecated
    public static SignFragmentPhonePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_phone_pwd.
        return (SignFragmentPhonePwdBinding)bind(component, view, R.layout.sign_fragment_phone_pwd);
    }
}
