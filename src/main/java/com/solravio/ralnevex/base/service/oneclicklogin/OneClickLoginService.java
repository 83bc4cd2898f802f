package com.solravio.ralnevex.base.service.oneclicklogin;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

/**
 * 一键登录Service
 */
public interface OneClickLoginService extends IProvider {
    //初始化
    void initAuth(@NotNull Context activity);

    //判断设备和网络环境
    void checkEnvAvailable(@NotNull AppCompatActivity activity);

    //进入一键登录
    void toAuthLogin(@NotNull AppCompatActivity activity);
}
