/*
 * Declares the data-binding view holder for the browser_layout_h5_gone layout and exposes its
 * single bound view, a NestedWebView, as webContainer. The static bind and inflate overloads pass
 * DataBindingUtil's default component on to ViewDataBinding calls keyed by that layout id and cast
 * the result to this type. BrowserLayoutH5GoneBindingImpl supplies the concrete form.
 */
package com.solravio.ralnevex.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.hybird.R;
import com.dalvotor.lib.res.widget.webview.NestedWebView;

@SuppressWarnings("unchecked")
public abstract class BrowserLayoutH5GoneBinding extends ViewDataBinding {

    @NonNull
    public final NestedWebView webContainer;

    /**
     * localFieldCount is passed through unchanged, and the web view arrives already resolved from
     * the subclass.
     */
    public BrowserLayoutH5GoneBinding(Object bindingComponent, View root, int localFieldCount
            , NestedWebView webContainer) {
        super(bindingComponent, root, localFieldCount);
        this.webContainer = webContainer;
    }

    /**
     * Binds an existing view of this layout instead of inflating one.
     */
    public static BrowserLayoutH5GoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserLayoutH5GoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrowserLayoutH5GoneBinding) bind(component, view, R.layout.browser_layout_h5_gone);
    }

    @NonNull
    public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.browser_layout_h5_gone being of this
        // type.
        return (BrowserLayoutH5GoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_layout_h5_gone, root, attachToRoot, component);
    }
}
