/*
 * Declares the view handles and two bindable variables, a click proxy and a view model, for the
 * perfect-info China layout, and offers the static inflate and bind entry points that return them.
 * The non-deprecated overloads fill in the default binding component and delegate to the
 * deprecated ones, which name the layout resource, so every entry point ends in inflateInternal or
 * the base bind with that layout. A concrete subclass sets the view fields through the constructor
 * and implements the two setters.
 */
package com.solravio.ralnevex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solravio.ralnevex.sign.R;
import com.dalvotor.lib.res.indicator.StepIndicator;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class SignActivityPerfecInfoChinaBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields it tracks; the view
     * arguments are assigned once here and are final afterward.
     */
    public SignActivityPerfecInfoChinaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardButton btnInfo
        , Guideline guideline
        , StepIndicator step
        , CardTextView tvJumpOver
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfo = btnInfo;
        this.guideline = guideline;
        this.step = step;
        this.tvJumpOver = tvJumpOver;
    }

    @NonNull
    public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return inflateInternal(inflater, R.layout.sign_activity_perfec_info_china, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return inflateInternal(inflater, R.layout.sign_activity_perfec_info_china, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static SignActivityPerfecInfoChinaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignActivityPerfecInfoChinaBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return ((SignActivityPerfecInfoChinaBinding)bind(_bindingComponent, view, R.layout.sign_activity_perfec_info_china));
    }

    /**
     * Abstract so the concrete binding decides which dirty bits a new handler sets before
     * rebinding.
     */
    public abstract void setClick(@Nullable com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina Click);

    @Nullable
    public com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel ViewModel);

    @Nullable
    public com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina mClick;
    @Bindable
    protected com.solravio.ralnevex.sign.viewmodel.SignPerFectInfoViewModel mViewModel;
    @NonNull
    public final CardButton btnInfo;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final StepIndicator step;
    @NonNull
    public final CardTextView tvJumpOver;
}
