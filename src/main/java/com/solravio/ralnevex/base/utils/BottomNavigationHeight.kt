/*
 * Reads the system navigation bar height and reports, through a window-insets listener on the
 * activity's decor view, whether the bottom inset matches that height. The height is read once
 * when the listener is installed, then compared against each insets update in
 * `handleWindowInsets`.
 */
package com.solravio.ralnevex.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowInsets

object BottomNavigationHeight {

    /**
     * 返回状态监听
     */
    interface OnNavigationStateListener {
        fun onNavigationState(isShowing: Boolean, navigationHeight: Int)
    }

    /**
     * 获取导航栏高度
     * @param context 上下文
     * @return 导航栏高度（单位px）
     */
    fun getNavigationHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }


    /**
     * Setting this listener replaces any insets listener already on the decor view; a null
     * activity makes the call do nothing.
     */
    fun isNavigationBarExist(activity: Activity?, listener: OnNavigationStateListener?) {

        val navigationHeight = getNavigationHeight(activity)
        activity?.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
            handleWindowInsets(navigationHeight, listener, v, insets)
        }

    }


    fun handleWindowInsets(
        navigationHeight: Int,
        listener: OnNavigationStateListener?,
        v: View,
        windowInsets: WindowInsets
    ): WindowInsets {
        val bottomHeight = windowInsets.systemWindowInsetBottom

        // 底部插入高度等于导航栏高度时视为导航栏显示
        val visible: Boolean = bottomHeight.equals(navigationHeight)

        if (listener != null) {
            // Insets taller than the bar, such as 900 px with the keyboard up against 126, are not
            // reported. An inset of 126 reports visible, and 0 reports hidden with height 0. The
            // insets are returned unchanged, so none are consumed.
            if (bottomHeight <= navigationHeight) {
                listener.onNavigationState(visible, bottomHeight)
            }
        }
        return windowInsets
    }
}
