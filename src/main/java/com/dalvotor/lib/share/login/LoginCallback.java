package com.dalvotor.lib.share.login;

import com.dalvotor.lib.share.login.bean.ThirdLoginInfo;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives third-party login results. Only success and not-supported guarantee a platform. Failure
 * and cancel may pass a null platform, so implementations must handle that case.
 */
public interface LoginCallback {

    /**
     * 三方登录，客户端不支持，如QQ，wechat等未安装
     * @param platform 三方登录类型
     * @param message 提示消息
     */
    void onClientNotSupport(@NotNull DalvotorPlatform platform, @NotNull String message);


    /**
     * 三方登录成功
     * @param platform 登录类型
     * @param loginInfo 登录信息
     */
    void onAuthSuccess(@NotNull DalvotorPlatform platform, @NotNull ThirdLoginInfo loginInfo);

    /**
     * 三方登录失败
     * @param platform 登录类型
     * @param errorCode 错误码
     * @param errorInfo 错误信息
     */
    void onAuthFailed(@Nullable DalvotorPlatform platform, int errorCode, @NotNull String errorInfo);

    /**
     * 取消登录
     * @param platform 登录类型
     */
    void onAuthCancel(@Nullable DalvotorPlatform platform);
}
