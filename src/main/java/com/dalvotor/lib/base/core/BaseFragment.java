/*
 * Splits fragment setup across the lifecycle. onAttach stores the host activity and onCreate
 * passes the arguments to initParameters. onCreateView inflates the layout. onViewCreated then
 * calls initView and initData. Parameters are therefore ready before any view work, and this class
 * never calls initDataBinding itself.
 */
package com.dalvotor.lib.base.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：参数在 onCreate，视图和数据在 onViewCreated 初始化。
 */
public abstract class BaseFragment extends Fragment {

    public AppCompatActivity mActivity;

    public View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not an AppCompatActivity leaves mActivity null.
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no arguments were set, so initParameters must accept null.
        initParameters(getArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mRootView and this class's findViewById are usable here.
        initView();
        initData();
    }

    /**
     * 在根布局中查找 view
     */
    public <T extends View> T findViewById(int id) {
        // mRootView is null until onCreateView runs, so calling this earlier throws.
        return mRootView.findViewById(id);
    }

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    /**
     * 绑定 dataBinding（MVVM 子类实现）
     */
    public void initDataBinding() {

    }

    /**
     * 初始化参数
     */
    public abstract void initParameters(Bundle bundle);

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化data
     */
    public abstract void initData();
}
