/*
 * Callback interface that a global timer calls once per tick, passing the current tick value.
 */
package com.solravio.ralnevex.base.manager.task;

public interface GlobalTimerListener {

    /**
     * 全局定时任务,每次响应回调一次
     */
    void getCurrenTime(int tick);
}
