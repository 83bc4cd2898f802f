/*
 * Declares the view references and bindable variables for the abroad phone-and-password login
 * layout, plus static factories that inflate that layout or attach to it. The constructor only
 * stores the views it is handed. A concrete subclass supplies those views and implements setClick
 * and setViewModel. Every inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the sign_fragment_abroad_phone_pwd layout. The returned object is the binding class the
 * framework has registered for that layout, seen through this abstract type.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.login.SignAbroadPhonePwdFragment;
import com.solravio.ralnevex.sign.utils.widget.UseAgreementView;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Callers hold this abstract type; the instance from inflate or bind is a subclass that implements
 * the two abstract setters.
 */
public abstract class SignFragmentAbroadPhonePwdBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor from the views found in the
     * inflated layout.
     */
    @NonNull
    public final CardButton btnLogin;
    @NonNull
    public final ConstraintLayout clBelow;
    @NonNull
    public final ConstraintLayout clFirst;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clTwo;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etAccountPsw;
    @NonNull
    public final InputLayoutEditText etMember;
    @NonNull
    public final InputLayoutEditText etPwd;
    @NonNull
    public final Guideline guideline;
    /**
     * The toolbar comes from an included layout, so it is exposed as its own binding object rather
     * than as a View.
     */
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final ImageView ivAccountLogin;
    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final ImageView ivFackbook;
    @NonNull
    public final ImageView ivGoogle;
    @NonNull
    public final ImageView ivInstagram;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivTwitter;
    @NonNull
    public final UseAgreementView layoutUseAgreement;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llFacebookLogin;
    @NonNull
    public final LinearLayout llGoogleLogin;
    @NonNull
    public final LinearLayout llPsw;
    @NonNull
    public final LinearLayout llTiktokLogin;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final DalvotorTextview tvForgetPwd;
    @NonNull
    public final DalvotorTextview tvRegister;
    @NonNull
    public final TextView tvSelectOr;
    @NonNull
    public final DalvotorTextview tvTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewCancel;
    @Bindable
    protected SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick mClick;
    @Bindable
    protected SignViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     * The view arguments are stored in the order given, and none is checked for null here.
     */
    public SignFragmentAbroadPhonePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CardButton btnLogin, ConstraintLayout clBelow,
            ConstraintLayout clFirst, ConstraintLayout clRoot, ConstraintLayout clTwo, EditText etAccount,
            EditText etAccountPsw, InputLayoutEditText etMember, InputLayoutEditText etPwd, Guideline guideline,
            SignLayoutToolbarBinding includeToolbar, ImageView ivAccountLogin, ImageView ivEmail, ImageView ivFackbook,
            ImageView ivGoogle, ImageView ivInstagram, ImageView ivPhone, ImageView ivTwitter,
            UseAgreementView layoutUseAgreement, LinearLayout llAccount, LinearLayout llFacebookLogin,
            LinearLayout llGoogleLogin, LinearLayout llPsw, LinearLayout llTiktokLogin, TextView tvDialogTitle,
            DalvotorTextview tvForgetPwd, DalvotorTextview tvRegister, TextView tvSelectOr,
            DalvotorTextview tvTitle, View view1, View view2, View viewBottom, View viewCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.clBelow = clBelow;
        this.clFirst = clFirst;
        this.clRoot = clRoot;
        this.clTwo = clTwo;
        this.etAccount = etAccount;
        this.etAccountPsw = etAccountPsw;
        this.etMember = etMember;
        this.etPwd = etPwd;
        this.guideline = guideline;
        this.includeToolbar = includeToolbar;
        this.ivAccountLogin = ivAccountLogin;
        this.ivEmail = ivEmail;
        this.ivFackbook = ivFackbook;
        this.ivGoogle = ivGoogle;
        this.ivInstagram = ivInstagram;
        this.ivPhone = ivPhone;
        this.ivTwitter = ivTwitter;
        this.layoutUseAgreement = layoutUseAgreement;
        this.llAccount = llAccount;
        this.llFacebookLogin = llFacebookLogin;
        this.llGoogleLogin = llGoogleLogin;
        this.llPsw = llPsw;
        this.llTiktokLogin = llTiktokLogin;
        this.tvDialogTitle = tvDialogTitle;
        this.tvForgetPwd = tvForgetPwd;
        this.tvRegister = tvRegister;
        this.tvSelectOr = tvSelectOr;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.viewBottom = viewBottom;
        this.viewCancel = viewCancel;
    }

    /**
     * Returns mClick as it stands, which is null until it has been assigned.
     */
    @Nullable
    public SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick getClick() {
        return mClick;
    }

    /**
     * Returns mViewModel as it stands, which is null until it has been assigned.
     */
    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick click);

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    /**
     * Uses the default binding component from DataBindingUtil; the result is not attached to any
     * parent.
     */
    @NonNull
    public static SignFragmentAbroadPhonePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; with a null root nothing is
     * attached.
     */
    @NonNull
    public static SignFragmentAbroadPhonePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed to inflateInternal unchanged, and the layout is always
     * sign_fragment_abroad_phone_pwd, whatever the caller passes.
     */
    @NonNull
    @Deprecated
    public static SignFragmentAbroadPhonePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentAbroadPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_pwd, root, attachToRoot, component);
    }

    /**
     * Behaves like the four-argument form with no parent and no attaching.
     */
    @NonNull
    @Deprecated
    public static SignFragmentAbroadPhonePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SignFragmentAbroadPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_pwd, null, false, component);
    }

    /**
     * Attaches to an already inflated view instead of inflating; the view should be the root of
     * the sign_fragment_abroad_phone_pwd layout.
     */
    public static SignFragmentAbroadPhonePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignFragmentAbroadPhonePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding returned for that layout id being this class or a
        // subclass.
        return (SignFragmentAbroadPhonePwdBinding)bind(component, view, R.layout.sign_fragment_abroad_phone_pwd);
    }
}
