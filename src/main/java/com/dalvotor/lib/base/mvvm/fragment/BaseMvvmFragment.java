/*
 * Base fragment that binds a data-binding layout to a view model. onCreateView inflates the layout
 * from getLayoutId, stores the binding and root view, then calls initDataBinding. That method gets
 * the view model from the owner returned by getViewModelContext, or from the fragment itself, and
 * makes it observe the fragment lifecycle. It then binds the layout to this fragment and routes
 * the view model's dialog show and dismiss events to the subclass's showDialog and dismissDialog.
 */
package com.dalvotor.lib.base.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalvotor.lib.base.core.BaseFragment;
import com.dalvotor.lib.base.mvvm.ext.GetViewModelExtKt;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;

/**
 * mvvm架构Fragment基类
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseMvvmViewModel> extends BaseFragment {
    /**
     * Assigned in onCreateView before initDataBinding runs, so it is null until the layout is
     * inflated. Non-null from then on, which Kotlin subclasses rely on (they pass nullable type
     * arguments, as BaseMixFragment does).
     */
    @NonNull
    public V dataBinding;
    /**
     * Set by initDataBinding, so it is null until onCreateView has run; ViewModelProvider returns
     * the same instance for every request with the same owner and class.
     */
    @NonNull
    public VM viewModel;

    @Override
    public void initParameters(Bundle bundle) {

    }

    /**
     * Returning an activity here lets fragments that ask it for the same class share one view
     * model; returning null scopes the view model to this fragment.
     */
    public abstract ViewModelStoreOwner getViewModelContext();

    public abstract void showDialog(String message);

    public abstract void dismissDialog();


    @Override
    public void initDataBinding() {
        //获取ViewModel实例
        if (getViewModelContext() != null) {
            ViewModelStoreOwner owner = getViewModelContext();
            //通过指定的ViewModelStoreOwner获取ViewModel
            viewModel = new ViewModelProvider(owner).get((Class<VM>) GetViewModelExtKt.getVmClazz(this));
        } else {
            //通过Fragment获取ViewModel
            viewModel = new ViewModelProvider(this).get((Class<VM>) GetViewModelExtKt.getVmClazz(this));
        }
        //生命周期感应绑定
        getLifecycle().addObserver(viewModel);
        //获取dataBinding并设置
        dataBinding.setLifecycleOwner(this);
        // Forces pending binding expressions to run now, so the root view returned from
        // onCreateView already shows bound values.
        dataBinding.executePendingBindings();
        //注册公共UI变化监听
        registorCommonUIChangeLiveDataCallBack();
    }


    /**
     * 加载布局
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; initDataBinding below dereferences this field, so it must be assigned
        // first.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View roView = dataBinding.getRoot();
        mRootView = roView;
        initDataBinding();
        return roView;
    }

    /**
     * 注册公共UI变化
     */
    public void registorCommonUIChangeLiveDataCallBack() {
        //显示对话框
        viewModel.getViewChange().getShowDialogEvent()
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String msg) {
                        showDialog(msg);
                    }
                });
        //隐藏dialog
        viewModel.getViewChange().getDismissDialogEvent()
                .observe(getViewLifecycleOwner(), new Observer<Void>() {
                    @Override
                    public void onChanged(@Nullable Void v) {
                        dismissDialog();
                    }
                });

    }
}
