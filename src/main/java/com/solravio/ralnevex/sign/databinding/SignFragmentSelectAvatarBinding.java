/*
 * Declares the avatar image and title views of the avatar-selection layout, plus a
 * SelectAvatarProxyClick and a SignPerFectInfoViewModel as bindable variables. Its static inflate
 * and bind methods route through inflateInternal or bind with the sign_fragment_select_avatar
 * layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.info.SignSelectAvatarFragment;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;

import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Abstract binding for sign_fragment_select_avatar (the avatar step of the profile). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentSelectAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final DalvotorTextview tvTitle;

    @Bindable
    protected SignSelectAvatarFragment.SelectAvatarProxyClick mClick;

    /**
     * Typed to SignPerFectInfoViewModel, not the SignViewModel used by the login screens.
     */
    @Bindable
    protected SignPerFectInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentSelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, DalvotorTextview tvTitle) {
        // ivAvatar and tvTitle are final, so this constructor is the only place they can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable SignSelectAvatarFragment.SelectAvatarProxyClick click);

    @Nullable
    public SignSelectAvatarFragment.SelectAvatarProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

    @Nullable
    public SignPerFectInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectAvatarBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Returns the typed binding that inflateInternal creates for sign_fragment_select_avatar.
        return ViewDataBinding.<SignFragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Performs the same inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<SignFragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar, null, false, component);
    }

    @Deprecated
    public static SignFragmentSelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_select_avatar.
        return (SignFragmentSelectAvatarBinding)bind(component, view, R.layout.sign_fragment_select_avatar);
    }
}
