/*
 * Checks the same switch LogUtils uses, so the message string is never built while logging is off.
 */
package com.dalvotor.lib.base.utils

/**
 * 调试日志，message 只在日志开关打开时才求值
 */
fun d(message: () -> String) {
    if (LogUtils.getConfig().isLogSwitch) {
        LogUtils.d(message())
    }
}
