/*
 * Routes view clicks to a BindingCommand from layout attributes, with optional throttling of
 * repeated clicks.
 */
package com.dalvotor.lib.base.mvvm.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;

/**
 * View 的绑定适配
 */
public class ViewAdapter {
    /**
     * 防重复点击间隔（毫秒）
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * 点击执行命令：parameter 不为 null 时 execute(parameter)，否则 execute()。
     * isThrottleFirst 为 false 时 1 秒内只响应第一次点击，为 true 时每次都响应
     */
    @BindingAdapter(value = {"onClickCommand", "clickParameter", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final Object parameter, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener, so each binding starts unthrottled and 0 means no click has been
            // accepted yet.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Example: clicks at 0, 400 and 1200 ms run the command at 0 and 1200; the click
                // at 400 is dropped and does not move the window.
                if (!isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                // Recorded before the null check, so clicks are throttled even when no command is
                // bound.
                lastClick = now;
                if (clickCommand == null) {
                    return;
                }
                if (parameter != null) {
                    clickCommand.execute(parameter);
                } else {
                    clickCommand.execute();
                }
            }
        });
    }
}
