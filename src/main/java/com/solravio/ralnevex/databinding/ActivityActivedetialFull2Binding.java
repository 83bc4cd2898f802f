/*
 * Binds the full-screen active detail layout, which has a RelativeLayout root, a title bar, a
 * progress bar, an ObservableWebView and a nested error page. bind resolves the children by id in
 * a fixed order and wraps the included error view in its own AgentwebErrorPageBinding. It stops at
 * the first missing id with a NullPointerException naming it. rlRoot and root end up as the same
 * object.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.webview.ObservableWebView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityActivedetialFull2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout flTitle;

    @NonNull
    public final TitleBar layoutTitle;

    @NonNull
    public final ProgressBar progressbarWebview;

    /**
     * Same object as root; bind assigns it from rootView instead of a lookup, so it gets no id
     * check.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * A nested binding, not a view; its own bind resolves the error page's children, and the error
     * page view itself is reached through viewError.getRoot().
     */
    @NonNull
    public final AgentwebErrorPageBinding viewError;

    @NonNull
    public final ObservableWebView wvActiveDetial;

    public ActivityActivedetialFull2Binding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout flTitle, @NonNull TitleBar layoutTitle,
            @NonNull ProgressBar progressbarWebview, @NonNull RelativeLayout rlRoot,
            @NonNull AgentwebErrorPageBinding viewError, @NonNull ObservableWebView wvActiveDetial) {
        this.root = rootView;
        this.flTitle = flTitle;
        this.layoutTitle = layoutTitle;
        this.progressbarWebview = progressbarWebview;
        this.rlRoot = rlRoot;
        this.viewError = viewError;
        this.wvActiveDetial = wvActiveDetial;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityActivedetialFull2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivedetialFull2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view only if asked, so LayoutParams come from
        // the parent while this method controls attachment.
        View root = inflater.inflate(R.layout.activity_activedetial_full_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivedetialFull2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_title;
            LinearLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.layout_title;
            TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.progressbar_webview;
            ProgressBar progressbarWebview = ViewBindings.findChildViewById(rootView, id);
            if (progressbarWebview == null) {
                break missingId;
            }

            // The root view doubles as rlRoot, so no lookup or null check is needed, and id keeps
            // the value from the previous lookup.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.view_error;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            // Only after the null check does the found view go to the nested binding, which builds
            // its own references from it.
            AgentwebErrorPageBinding binding_viewError = AgentwebErrorPageBinding.bind(viewError);

            id = R.id.wv_active_detial;
            ObservableWebView wvActiveDetial = ViewBindings.findChildViewById(rootView, id);
            if (wvActiveDetial == null) {
                break missingId;
            }

            return new ActivityActivedetialFull2Binding((RelativeLayout) rootView, flTitle,
                    layoutTitle, progressbarWebview, rlRoot, binding_viewError, wvActiveDetial);
        }
        // id holds the last lookup attempted, so the message names the first view that was
        // missing, for example view_error when the error include is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
