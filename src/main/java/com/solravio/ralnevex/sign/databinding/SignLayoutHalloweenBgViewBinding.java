/*
 * Gives typed access to the sign_layout_halloween_bg_view layout through the data binding library.
 * The non-deprecated inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding,
 * which either inflates the layout or looks up the binding of a view that is already inflated. The
 * object returned is the concrete subclass that the data binding mapper picks for this layout id.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;

/**
 * Abstract binding for sign_layout_halloween_bg_view, the background the sign screens include. The
 * layout has no variables and no id'd views besides its root.
 */
public abstract class SignLayoutHalloweenBgViewBinding extends ViewDataBinding {

    /**
     * The local field count goes to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    public SignLayoutHalloweenBgViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added under root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignLayoutHalloweenBgViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignLayoutHalloweenBgViewBinding>inflateInternal(inflater, R.layout.sign_layout_halloween_bg_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned root gets no layout parameters from a
        // parent until a caller adds it somewhere.
        return ViewDataBinding.<SignLayoutHalloweenBgViewBinding>inflateInternal(inflater, R.layout.sign_layout_halloween_bg_view, null, false, component);
    }

    @Deprecated
    public static SignLayoutHalloweenBgViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sign_layout_halloween_bg_view.
        return (SignLayoutHalloweenBgViewBinding)bind(component, view, R.layout.sign_layout_halloween_bg_view);
    }
}
