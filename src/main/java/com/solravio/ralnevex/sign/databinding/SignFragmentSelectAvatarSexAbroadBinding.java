/*
 * Exposes typed handles to the five views of the abroad avatar-and-gender layout and the two
 * bindable variables its concrete subclass sets. The constructor takes the views in a fixed order
 * that the subclass fills from its slots 1 to 5. rgSex is the group that receives the check-change
 * listener during binding, and ivAvatar receives the click command. The factories resolve to
 * inflateInternal or the base bind with R.layout.sign_fragment_select_avatar_sex_abroad, using
 * DataBindingUtil's default component when none is passed.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.ui.fragment.info.SignSelectAvatarSexAbroadFragment;
import com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel;

import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Abstract binding for sign_fragment_select_avatar_sex_abroad (the avatar and gender step of the abroad profile). The concrete subclass implements setClick and
 * setViewModel, which must store into mClick and mViewModel for the getters to see them.
 */
public abstract class SignFragmentSelectAvatarSexAbroadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RadioButton rbBoy;

    @NonNull
    public final RadioButton rbGirl;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final DalvotorTextview tvTitle;

    @Bindable
    protected SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick mClick;

    @Bindable
    protected SignPerFectInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public SignFragmentSelectAvatarSexAbroadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, RadioButton rbBoy, RadioButton rbGirl, RadioGroup rgSex, DalvotorTextview tvTitle) {
        // Parameter order matters: the subclass passes slot 1 as ivAvatar, 2 as rbBoy, 3 as
        // rbGirl, 4 as rgSex and 5 as tvTitle, so swapping two arguments here would misassign the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.rbBoy = rbBoy;
        this.rbGirl = rbGirl;
        this.rgSex = rgSex;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick click);

    @Nullable
    public SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

    @Nullable
    public SignPerFectInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignFragmentSelectAvatarSexAbroadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout joins root; with false, root only shapes its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectAvatarSexAbroadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout params are not resolved against one at
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignFragmentSelectAvatarSexAbroadBinding bind(@NonNull View view) {
        // Attaches to an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectAvatarSexAbroadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated, yet the plain inflate overloads still end up here.
        return ViewDataBinding.<SignFragmentSelectAvatarSexAbroadBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar_sex_abroad, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignFragmentSelectAvatarSexAbroadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignFragmentSelectAvatarSexAbroadBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar_sex_abroad, null, false, component);
    }

    @Deprecated
    public static SignFragmentSelectAvatarSexAbroadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_fragment_select_avatar_sex_abroad.
        return (SignFragmentSelectAvatarSexAbroadBinding)bind(component, view, R.layout.sign_fragment_select_avatar_sex_abroad);
    }
}
