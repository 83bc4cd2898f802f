/*
 * Queues banner messages and shows them one at a time on the bound TopMessageView, 4000 ms each.
 * showFromAnyThread moves work to the main thread, enqueue appends, and showNext starts the head
 * only when nothing is showing and a view is bound. The view's dismiss callback clears the current
 * message and pulls the next one.
 */
package com.solravio.ralnevex.base.widget.topmessage

import android.os.Handler
import android.os.Looper
import com.solravio.ralnevex.base.bean.TopMessage
import java.util.ArrayDeque

object TopMessageManager {

    private val queue = ArrayDeque<TopMessage>()
    /**
     * True from showNext until the view reports dismissal, so a second message cannot start over
     * the first.
     */
    private var showing = false
    private const val DURATION = 4000L
    private var currentView: TopMessageView? = null
    /* ---------------- 绑定 ---------------- */

    fun bind(view: TopMessageView) {
        currentView = view
        view.setCallback(this::onDismiss)

        // 如果已有正在显示的消息，需要重新显示
        currentMessage?.let { message ->
            remainingTime = DURATION - (System.currentTimeMillis() - showStartTime)
            view.restore(message, remainingTime)
        }
    }

    fun unbind(view: TopMessageView) {
        // Only the currently bound view clears itself, so a late unbind from an old view leaves a
        // newer one attached.
        if (currentView == view) {
            currentView = null
        }
    }

    /* ---------------- 其他 ---------------- */

    /**
     * 保存当前显示的消息
     */
    private var currentMessage: TopMessage? = null

    /**
     * 剩余展示时间
     */
    private var remainingTime: Long = 0

    private var showStartTime: Long = 0
    /**
     * Bumped for each shown message, so a timer left over from an earlier one sees a mismatch and
     * does nothing.
     */
    private var showSeq = 0

    /* ---------------- 对外 API（线程安全） ---------------- */

    fun showFromAnyThread(message: TopMessage) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            enqueue(message)
        } else {
            Handler(Looper.getMainLooper()).post {
                // 保证在主线程
                enqueue(message)
            }
        }
    }

    /* ---------------- 队列控制 ---------------- */

    private fun enqueue(message: TopMessage) {
        queue.addLast(message)
        showNext()
    }

    private fun showNext() {
        if (showing || currentView == null) return

        val next = queue.pollFirst() ?: return
        currentMessage = next
        showing = true
        remainingTime = DURATION
        val time = System.currentTimeMillis()
        showStartTime = time
        val seq = ++showSeq
        currentView?.show(next, DURATION)
        // This manager-side timeout runs alongside the view's own auto hide, and either one ends
        // the message.
        currentView?.postDelayed( {
            // UI 被销毁也没关系
            if (seq != showSeq) return@postDelayed
            remainingTime -= System.currentTimeMillis() - time
            hideMessage()
        }, remainingTime)

    }

    private fun hideMessage(){
        currentView?.hide()
    }

    private fun onDismiss() {
        showing = false
        currentMessage = null
        showNext()
    }
}
