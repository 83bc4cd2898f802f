/*
 * Declares the data-binding base for the sign_fragment_phone_code layout: public view references,
 * two bindable variables (mClick and mViewModel), and static factories. A concrete subclass
 * implements setClick and setViewModel along with the binding logic. The factories only choose the
 * layout and a binding component, and let ViewDataBinding create that subclass.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.login.phonecode.SignPhoneCodeFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentPhoneCodeBinding extends ViewDataBinding {
    @NonNull
    public final CardButton btnCode;

    @NonNull
    public final InputLayoutEditText etPhone;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivSina;

    @NonNull
    public final ImageView ivWeixin;

    @NonNull
    public final UseAgreementView layoutUseAgreement;

    @NonNull
    public final DalvotorTextview tvCountryCode;

    @NonNull
    public final DalvotorTextview tvDes;

    @NonNull
    public final DalvotorTextview tvLoginPhone;

    @NonNull
    public final DalvotorTextview tvLoginPwd;

    @NonNull
    public final DalvotorTextview tvTitle;

    @NonNull
    public final View viewBottom;

    /**
     * Written by the subclass's setClick; getClick returns the last value stored, or null before
     * any call.
     */
    @Bindable
    protected SignPhoneCodeFragment.PhoneCodeProxyClick mClick;

    @Bindable
    protected SignViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the view arguments are stored as given.
     */
    public SignFragmentPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CardButton btnCode, InputLayoutEditText etPhone, Guideline guideline,
                                           SignLayoutToolbarBinding includeToolbar, ImageView ivQq, ImageView ivSina,
                                           ImageView ivWeixin, UseAgreementView layoutUseAgreement,
                                           DalvotorTextview tvCountryCode, DalvotorTextview tvDes,
                                           DalvotorTextview tvLoginPhone, DalvotorTextview tvLoginPwd,
                                           DalvotorTextview tvTitle, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.etPhone = etPhone;
        this.guideline = guideline;
        this.includeToolbar = includeToolbar;
        this.ivQq = ivQq;
        this.ivSina = ivSina;
        this.ivWeixin = ivWeixin;
        this.layoutUseAgreement = layoutUseAgreement;
        this.tvCountryCode = tvCountryCode;
        this.tvDes = tvDes;
        this.tvLoginPhone = tvLoginPhone;
        this.tvLoginPwd = tvLoginPwd;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * The subclass must store the value in mClick, or getClick keeps returning the old one.
     */
    public abstract void setClick(@Nullable SignPhoneCodeFragment.PhoneCodeProxyClick click);

    @Nullable
    public SignPhoneCodeFragment.PhoneCodeProxyClick getClick() {
        return mClick;
    }

    /**
     * Same contract as setClick, with mViewModel behind getViewModel.
     */
    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout sign_fragment_phone_code and returns the binding
        // registered for that layout, cast to this type.
        return ViewDataBinding.<SignFragmentPhoneCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_phone_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentPhoneCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_phone_code, null, false, component);
    }

    @Deprecated
    public static SignFragmentPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated sign_fragment_phone_code layout;
        // ViewDataBinding.bind looks up the binding class by that layout id.
        return (SignFragmentPhoneCodeBinding)bind(component, view, R.layout.sign_fragment_phone_code);
    }
}
