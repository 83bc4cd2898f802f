/*
 * Leaves only onSuccess to subclasses: errors are passed to LogUtils.e and nothing more happens.
 */
package com.dalvotor.lib.base.utils.rx2.subsciber;

import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.rx2.exception.RxException;

/**
 * 只需实现 onSuccess 的订阅者，错误只记日志
 */
public abstract class SimpleSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onError(RxException e) {
        LogUtils.e(e);
    }
}
