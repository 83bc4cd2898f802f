/*
 * Wraps one scrollable child inside a ViewPager2 and decides, on each intercepted touch event,
 * whether the nearest ViewPager2 ancestor may take the gesture. onInterceptTouchEvent passes every
 * event to handleTouchEvent. That method stores the down point in downX and downY and asks the
 * parent not to intercept. On later moves it measures the distance from that point and, once past
 * the touch slop, switches the parent's disallow-intercept flag. The actual intercept result is
 * still left to FrameLayout.
 */
package com.solravio.ralnevex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
  private var touchSlop = 0
  private var downX = 0f
  private var downY = 0f

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  init {
    touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  }

  private val child get() = if (childCount > 0) getChildAt(0) else null

  private val parentViewPager: ViewPager2?
    get() {
      var v: View? = parent as? View
      while (v != null && v !is ViewPager2) {
        v = v.parent as? View
      }
      return v as? ViewPager2
    }

  /**
   * A positive delta means the finger moved right or down, so the child is asked about the
   * opposite direction; orientation 0 is horizontal and 1 is vertical.
   */
  private fun canScrollInDirection(orientation: Int, direction: Float): Boolean = when (orientation) {
    0 -> child?.canScrollHorizontally(-sign(direction).toInt()) ?: false
    1 -> child?.canScrollVertically(-sign(direction).toInt()) ?: false
    else -> throw IllegalArgumentException()
  }

  private fun handleTouchEvent(e: MotionEvent) {
    val parentViewPager = parentViewPager ?: return
    val orientation = parentViewPager.orientation

    // 子 View 在 ViewPager 的方向上无法滚动时 返回
    if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
      return
    }

    when (e.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = e.x
        downY = e.y

        parent.requestDisallowInterceptTouchEvent(true)
      }

      MotionEvent.ACTION_MOVE -> {
        val dx = e.x - downX
        val dy = e.y - downY
        val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
        // Movement along the pager axis counts half: with a horizontal pager, dx 30 and dy 20
        // become 15 and 20, so the gesture reads as vertical.
        val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
        val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f
        if (scaledDx > touchSlop || scaledDy > touchSlop) {
          // A gesture across the pager axis lets the parent intercept; a gesture along it stays
          // with the child only while the child can still scroll that way.
          if (isVpHorizontal == (scaledDy > scaledDx)) {
            parent.requestDisallowInterceptTouchEvent(false)
          } else if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy)) {
            parent.requestDisallowInterceptTouchEvent(true)
          } else {
            parent.requestDisallowInterceptTouchEvent(false)
          }
        }
      }
    }
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    handleTouchEvent(e)
    return super.onInterceptTouchEvent(e)
  }
}
