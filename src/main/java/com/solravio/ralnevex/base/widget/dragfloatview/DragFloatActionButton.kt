/*
 * Moves the view by setting x and y from raw touch deltas, clamped so it stays inside the parent's
 * bounds. Touch state lives in downX, downY and dragging, which reset on each ACTION_DOWN. Events
 * that are not part of a drag go to the image view's own handling, so clicks still fire.
 */
package com.solravio.ralnevex.base.widget.dragfloatview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating button that can be dragged inside its parent. A touch that moves less than the touch
 * slop is a click.
 */
class DragFloatActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to clamp to, so the touch is handled as a
        // plain view.
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // Squared distances avoid a square root. With a slop of 8, a move of (6, 6) gives
                // 72 > 64 and starts a drag.
                if (!dragging && dx * dx + dy * dy > touchSlop * touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    x = (x + dx).coerceIn(0f, (parentView.width - width).toFloat())
                    y = (y + dy).coerceIn(0f, (parentView.height - height).toFloat())
                    // The origin moves to the current point, so the next MOVE adds only its own
                    // delta.
                    downX = event.rawX
                    downY = event.rawY
                    return true
                }
            }
            // Consuming UP after a drag keeps super from firing a click; the pressed state set
            // during DOWN is cleared here.
            MotionEvent.ACTION_UP -> if (dragging) {
                isPressed = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
