/*
 * Banner that slides in from above, stays for a given time, then slides back up and reports that
 * it is done. show and restore arm autoHide, while hide cancels it, animates out, goes GONE and
 * fires dismissCallback. A downward drag moves the banner, and a release past half its height
 * hides it.
 */
package com.solravio.ralnevex.base.widget.topmessage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import com.solravio.lib.res.utils.DisplayUtils
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.bean.TopMessage
import kotlin.math.max

class TopMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val messageText: TextView

    private var message: TopMessage? = null

    /** 拖拽相关 */
    private var touchStartY = 0f
    private var dragging = false

    /**
     * 用于通知外部当前消息已显示完毕
     */
    private var dismissCallback: (() -> Unit)? = null

    /** The pending auto hide of the shown message; hide() cancels it, so it cannot hide the next one. */
    private val autoHide = Runnable { hide() }

    init {
        inflate(context, R.layout.view_top_message, this)
        messageText = findViewById<TextView>(R.id.text)

        elevation = 20f
        setPadding(0,DisplayUtils.getStatusBarHeight(context),0,0)
        visibility = GONE

        setOnClickListener {
            message?.chatId
            hide()
        }
    }

    /**
     * 展示消息（自动进入 + 自动退出）
     */
    fun show(
        msg: TopMessage,
        durationMs: Long
    ) {
        this.message = msg
        messageText.text = msg.text
        // Posted so that height is the laid-out value; before layout it can be 0, and the banner
        // would not start fully above its rest spot. The timer starts here, so the duration counts
        // from the start of the slide-in.
        post {
            translationY = -height.toFloat()
            visibility = VISIBLE
            animate()
                .translationY(0f)
                .setDuration(300)
                .start()

            postDelayed(autoHide, durationMs)
        }
    }

    /**
     * 恢复显示，用于重新绑定
     */
    fun restore(
        msg: TopMessage,
        durationMs: Long
    ) {
        this.message = msg
        messageText.text = msg.text
        visibility = VISIBLE
        translationY = 0f
        // There is no entry animation here: the banner appears already at rest, with only the
        // remaining time left to run.
        postDelayed(autoHide, durationMs)
    }

    fun setCallback(onDismiss: () -> Unit) {
        dismissCallback = onDismiss
    }

    /* ---------------- 动画 ---------------- */

     fun hide() {
        removeCallbacks(autoHide)
        animate()
            .translationY(-height.toFloat())
            .setDuration(300)
            .withEndAction {
                visibility = GONE
                // 通知 Manager 处理下一个
                dismissCallback?.invoke()
            }
            .start()
    }

    /* ---------------- 拖拽隐藏 ---------------- */

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // rawY is a screen position, so moving the view with translationY does not shift
                // the reference the drag is measured from.
                touchStartY = event.rawY
                dragging = true
                // The parent sees the touch-down too, so a tap reaches the click listener.
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return false
                val dy = event.rawY - touchStartY
                // Clamped at 0, so an upward drag cannot lift the banner above its rest spot.
                translationY = max(0f, dy)
                // A drag past the touch slop is no tap: the banner is no longer pressed, so no click follows.
                if (dy > ViewConfiguration.get(context).scaledTouchSlop) isPressed = false
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Uses integer half height: with height 200, a release at translationY 120 hides
                // the banner, and one at 80 springs it back.
                if (translationY > height / 2) {
                    hide()
                } else {
                    animate().translationY(0f).start()
                }
            }
        }
        return super.onTouchEvent(event)
    }

}
