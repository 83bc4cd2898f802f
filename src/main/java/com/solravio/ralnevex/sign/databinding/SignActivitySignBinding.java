/*
 * Typed wrapper for the sign activity layout: it exposes no view fields or variables, only static
 * inflate and bind entry points that resolve to the sign_activity_sign layout resource with the
 * default or a given binding component.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;

public abstract class SignActivitySignBinding extends ViewDataBinding {

    /**
     * Only the base fields are set; the concrete binding supplies the local field count.
     */
    public SignActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller adds the returned root view where
        // it is needed.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Every inflate path ends here or in the overload below, so the layout resource is named
        // in just these two deprecated overloads.
        return inflateInternal(inflater, R.layout.sign_activity_sign, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return inflateInternal(inflater, R.layout.sign_activity_sign, null, false, _bindingComponent);
    }

    public static SignActivitySignBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignActivitySignBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return ((SignActivitySignBinding)bind(_bindingComponent, view, R.layout.sign_activity_sign));
    }
}
