/*
 * Typed access to the sign_layout_toolbar layout: the back and right-hand icons, the toolbar, its
 * right-hand and title texts, and the SignToolbarViewModel bound to them. The view fields are
 * final and are set once by the constructor from views the subclass found. The subclass's
 * setToolbarViewModel stores the view model, and getToolbarViewModel reads it back; the @Bindable
 * field gives the layout a property id for change notification. The inflate and bind overloads add
 * the default binding component and forward to the deprecated versions, which ask ViewDataBinding
 * for the concrete binding of this layout id.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.viewmodel.SignToolbarViewModel;

/**
 * Abstract binding for sign_layout_toolbar, the toolbar the sign screens include. The concrete
 * subclass implements setToolbarViewModel, which must store into mToolbarViewModel.
 */
public abstract class SignLayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvRightText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setToolbarViewModel runs; the getter returns whatever the subclass last stored
     * here.
     */
    @Bindable
    protected SignToolbarViewModel mToolbarViewModel;

    /**
     * The subclass passes the views in this order, cast from its bindings array.
     */
    public SignLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar,
                                    TextView tvRightText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because these fields are final, the binding always points at the views it was built
        // with; a view swapped into the hierarchy later is not reached through them.
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolbarViewModel(@Nullable SignToolbarViewModel toolbarViewModel);

    @Nullable
    public SignToolbarViewModel getToolbarViewModel() {
        // Returns null when no model has been set yet or when null was passed to the setter.
        return mToolbarViewModel;
    }

    @NonNull
    public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // This form suits adding the toolbar under a parent; the one-argument form below inflates
        // it with no parent and no attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignLayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignLayoutToolbarBinding>inflateInternal(inflater, R.layout.sign_layout_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignLayoutToolbarBinding>inflateInternal(inflater, R.layout.sign_layout_toolbar, null, false, component);
    }

    @Deprecated
    public static SignLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_layout_toolbar.
        return (SignLayoutToolbarBinding)bind(component, view, R.layout.sign_layout_toolbar);
    }
}
