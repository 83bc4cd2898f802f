/*
 * Sets the content view, then calls initParameters, initView and initData in that order, so views
 * exist before data is loaded.
 */
package com.dalvotor.lib.base.core;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 基类：布局、参数、视图、数据依次初始化。
 * MVVM 子类在 super.onCreate 之前把 isMVVM 置为 true，由 initDataBinding 设置布局。
 */
public abstract class BaseActivity extends AppCompatActivity {

    public AppCompatActivity mActivity;

    public boolean isMVVM = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout so initDataBinding can already use it.
        mActivity = this;
        if (isMVVM) {
            initDataBinding();
        } else {
            setContentView(getLayoutId());
        }
        // getExtras() is null when the intent carries no extras, so implementations must accept a
        // null bundle.
        initParameters(getIntent().getExtras());
        initView();
        initData();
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
