/*
 * Declares the base binding for the input-code screen. It holds the button, code field, included
 * toolbar binding and two text views found in the layout, plus the two bindable variables (view
 * model and click handler) whose setters a subclass implements. The static inflate and bind
 * methods create a binding for R.layout.sign_fragment_input_code, or attach one to an existing
 * view, through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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
import com.solravio.ralnevex.sign.ui.fragment.login.phonecode.SignInputCodeFragment;
import com.solravio.ralnevex.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.VerificationCodeEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentInputCodeBinding extends ViewDataBinding {
    @NonNull
    public final CutDownButton btnCode;
    @NonNull
    public final VerificationCodeEditText etCode;
    @NonNull
    public final SignLayoutToolbarBinding includeToolbar;
    @NonNull
    public final DalvotorTextview tvDes;
    @NonNull
    public final DalvotorTextview tvTitle;
    /**
     * Written only by the subclass setter; getViewModel returns the last value set, or null before
     * any call.
     */
    @Bindable
    protected SignViewModel mViewModel;
    @Bindable
    protected SignInputCodeFragment.InputCodeProxyClick mClick;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, and it is passed
     * through to ViewDataBinding.
     */
    public SignFragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CutDownButton btnCode,
        VerificationCodeEditText etCode, SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvDes,
        DalvotorTextview tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.etCode = etCode;
        this.includeToolbar = includeToolbar;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable SignInputCodeFragment.InputCodeProxyClick click);

    @Nullable
    public SignInputCodeFragment.InputCodeProxyClick getClick() {
        return mClick;
    }

    /**
     * Inflates with the given parent; when attachToRoot is true, the inflated view is added to
     * that parent.
     */
    @NonNull
    public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentInputCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_input_code, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SignFragmentInputCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_input_code, null, false, component);
    }
    /**
     * Binds to a view that has already been inflated from this layout, using the default
     * component.
     */
    public static SignFragmentInputCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignFragmentInputCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SignFragmentInputCodeBinding)bind(component, view, R.layout.sign_fragment_input_code);
    }
}
