/*
 * Declares the data-binding view holder for the brower_fragment_chrome layout. It exposes the web
 * container FrameLayout and two ViewStubProxy wrappers whose sub-layouts are inflated only on
 * demand. The static bind and inflate overloads all pass DataBindingUtil's default component on to
 * ViewDataBinding calls keyed by that layout id, then cast the result to this type.
 * BrowerFragmentChromeBindingImpl supplies the concrete behaviour.
 */
package com.solravio.ralnevex.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solravio.ralnevex.hybird.R;

@SuppressWarnings("unchecked")
public abstract class BrowerFragmentChromeBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy flBrowserNoDataLayout;

    @NonNull
    public final ViewStubProxy viewStubBrowserBottomBanner;

    @NonNull
    public final FrameLayout webContainer;

    /**
     * The fields are final and set only here. The views arrive already resolved from the subclass,
     * and localFieldCount is passed to ViewDataBinding unchanged.
     */
    public BrowerFragmentChromeBinding(Object bindingComponent, View root, int localFieldCount,
                                       ViewStubProxy flBrowserNoDataLayout, ViewStubProxy viewStubBrowserBottomBanner, FrameLayout webContainer) {
        super(bindingComponent, root, localFieldCount);
        this.flBrowserNoDataLayout = flBrowserNoDataLayout;
        this.viewStubBrowserBottomBanner = viewStubBrowserBottomBanner;
        this.webContainer = webContainer;
    }

    /**
     * Binds a view of this layout that is already inflated, rather than inflating a new one.
     */
    public static BrowerFragmentChromeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowerFragmentChromeBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrowerFragmentChromeBinding) bind(component, view, R.layout.brower_fragment_chrome);
    }

    @NonNull
    public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.brower_fragment_chrome being of this
        // type.
        return (BrowerFragmentChromeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brower_fragment_chrome, root, attachToRoot, component);
    }
}
