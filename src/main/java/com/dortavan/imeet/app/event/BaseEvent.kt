/*
 * Lets any subclass post itself through LiveEventBus under a caller-chosen key, immediately or
 * after a delay.
 */
package com.dortavan.imeet.app.event

import com.jeremyliao.liveeventbus.LiveEventBus

open class BaseEvent {

    /**
     * Post对应key的消息到LiveEventBus *
     */
    fun post(key: String) {
        // The channel is typed as Any, so observers must cast to the subclass.
        LiveEventBus.get<Any>(key).post(this)
    }

    /**
     * Post对应key的消息到LiveEventBus
     *
     * @param delay 延时
     */
    fun postDelay(key: String, delay: Long) {
        LiveEventBus.get<Any>(key).postDelay(this, delay)
    }
}
