/*
 * Abstract binding for the abroad email, code and password sign-up fragment layout. It holds
 * fourteen final handles, including three input fields, a CutDownButton for the code, a register
 * button, a nested toolbar binding and an agreement view, plus a click proxy and a SignViewModel
 * as bindable variables. Callers obtain it through the inflate or bind entry points, which all end
 * at the sign_fragment_abroad_email_code_pwd resource; a concrete subclass supplies the views
 * through the constructor and implements the variable setters.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;

public abstract class SignFragmentAbroadEmailCodePwdBinding extends ViewDataBinding {

    /**
     * The parameter order fixes which view lands in which field, so the concrete binding must pass
     * them in this order from its mapped array.
     */
    public SignFragmentAbroadEmailCodePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalvotor.lib.res.widget.button.CutDownButton btnCode
        , com.dalvotor.lib.res.widget.button.CardButton btnRegister
        , com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout clRoot
        , android.widget.EditText etCode
        , android.widget.EditText etEmail
        , android.widget.EditText etPwd
        , com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding includeToolbar
        , com.solravio.ralnevex.sign.utils.widget.UseAgreementView layoutUseAgreement
        , android.widget.LinearLayout llEmail
        , android.widget.LinearLayout llEtcode
        , android.widget.LinearLayout llPsw
        , com.dalvotor.lib.res.widget.textview.DalvotorTextview tvLoginPhone
        , com.dalvotor.lib.res.widget.textview.DalvotorTextview tvRegisterPhone
        , com.dalvotor.lib.res.widget.textview.DalvotorTextview tvTitle
    ) {
        // Passes the local field count through so the base class can size its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnRegister = btnRegister;
        this.clRoot = clRoot;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPwd = etPwd;
        this.includeToolbar = includeToolbar;
        this.layoutUseAgreement = layoutUseAgreement;
        this.llEmail = llEmail;
        this.llEtcode = llEtcode;
        this.llPsw = llPsw;
        this.tvLoginPhone = tvLoginPhone;
        this.tvRegisterPhone = tvRegisterPhone;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final com.dalvotor.lib.res.widget.button.CutDownButton btnCode;
    @NonNull
    public final com.dalvotor.lib.res.widget.button.CardButton btnRegister;
    @NonNull
    public final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout clRoot;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etPwd;
    /**
     * Binding of an included layout rather than a view; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final com.solravio.ralnevex.sign.databinding.SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final com.solravio.ralnevex.sign.utils.widget.UseAgreementView layoutUseAgreement;
    @NonNull
    public final android.widget.LinearLayout llEmail;
    @NonNull
    public final android.widget.LinearLayout llEtcode;
    @NonNull
    public final android.widget.LinearLayout llPsw;
    @NonNull
    public final com.dalvotor.lib.res.widget.textview.DalvotorTextview tvLoginPhone;
    @NonNull
    public final com.dalvotor.lib.res.widget.textview.DalvotorTextview tvRegisterPhone;
    @NonNull
    public final com.dalvotor.lib.res.widget.textview.DalvotorTextview tvTitle;

    /**
     * With attachToParent true the root is added to parent; with false, parent is used only for
     * layout parameters.
     */
    @NonNull
    public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // All inflate overloads funnel into this call or the one below, the only places that name
        // the layout resource.
        return inflateInternal(inflater, R.layout.sign_fragment_abroad_email_code_pwd, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent, so the returned root is unattached and its layout parameters are not resolved
        // against a container.
        return inflateInternal(inflater, R.layout.sign_fragment_abroad_email_code_pwd, null, false, _bindingComponent);
    }

    public static SignFragmentAbroadEmailCodePwdBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignFragmentAbroadEmailCodePwdBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return ((SignFragmentAbroadEmailCodePwdBinding)bind(_bindingComponent, view, R.layout.sign_fragment_abroad_email_code_pwd));
    }

    /**
     * Abstract: each concrete binding decides which dirty bits a new proxy sets and whether it
     * requests a rebind.
     */
    public abstract void setClick(@Nullable com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick Click);

    @Nullable
    public com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick getClick() {
        return mClick;
    }

    /**
     * Takes the shared SignViewModel type rather than a fragment-specific one; a null argument is
     * allowed.
     */
    public abstract void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignViewModel ViewModel);

    @Nullable
    public com.solravio.ralnevex.sign.viewmodel.SignViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.solravio.ralnevex.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick mClick;
    @Bindable
    protected com.solravio.ralnevex.sign.viewmodel.SignViewModel mViewModel;
}
