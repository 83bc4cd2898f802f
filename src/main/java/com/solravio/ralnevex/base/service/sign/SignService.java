package com.solravio.ralnevex.base.service.sign;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter provider for the sign module. Both start and getLiveData hand back user-info LiveData,
 * while getUserInfo is nullable and must be checked.
 */
public interface SignService extends IProvider {

    /**
     * 1. login 模块跳转方法
     * 2. 返回 用户信息 liveData
     *
     * @param context Activity or Application
     */
    @NotNull LiveData<UserLoginInfo> start(@NotNull Context context);

    //获取token
    @NotNull String getToken();

    //设置token
    void setToken(@NotNull String token);

    //获取用户信息liveData
    @NotNull LiveData<UserLoginInfo> getLiveData();

    //获取用户信息
    @Nullable UserLoginInfo getUserInfo();

    //删除用户信息
    void removeUserInfo();

    //activity栈顶是不是login
    boolean isTopOfStackFromSign();

    //是否登录了
    boolean isLogin();
}
