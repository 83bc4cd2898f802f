/*
 * Wraps ARouter so screens are opened by path, mostly with an int extra animType: 1 for the slide
 * style and 2 for the bottom push-in style, following the existing comments. The create methods
 * return a Postcard so callers can add extras before passing it to a navigation overload. Other
 * overloads build and navigate in one step, optionally with a Context, an Activity plus request
 * code, or a login check. The navigationFragment variants cast the navigation result to a
 * Fragment.
 */
package com.solravio.ralnevex.base.arouter

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.manager.BaseManager

object JumpUtils {
    @JvmStatic
    fun createNormal(path: String): Postcard {
        return ARouter.getInstance().build(path)
            .withInt("animType", 1)
    }

    @JvmStatic
    fun createBottom(path: String): Postcard {
        return ARouter.getInstance().build(path)
            .withInt("animType", 2)
    }

    /**
     * 创建一个可以配置的路由
     */
    @JvmStatic
    fun create(path: String): Postcard {
        // Builds the same postcard as createNormal.
        return ARouter.getInstance().build(path)
            .withInt("animType", 1)
    }

    /**
     * 跳转 平移动画
     */
    @JvmStatic
    fun navigation(path: String) {
        ARouter.getInstance().build(path)
            .withInt("animType", 1)
            .navigation()
    }

    /**
     * 跳转 底部推入动画
     */
    @JvmStatic
    fun navigationBottom(path: String) {
        ARouter.getInstance().build(path)
            .withInt("animType", 2)
            .navigation()
    }

    @JvmStatic
    fun navigationFragment(context: Context?, path: String): Fragment? {
        // Nullable cast: a null result gives null, but a target that is not a Fragment throws
        // ClassCastException.
        return ARouter.getInstance().build(path).navigation(context) as Fragment?
    }

    @JvmStatic
    fun navigation(context:Context?,path: String, isLogin: Boolean) {
        // When isLogin is true and no user is logged in, the sign-in route opens instead of path.
        if (isLogin) {
            if (!BaseManager.isLogined()) {
                ARouter.getInstance().build("/sign/SignMixActivity").navigation(context)
            } else {
                ARouter.getInstance().build(path).navigation(context)
            }
        } else {
            ARouter.getInstance().build(path).navigation(context)
        }
    }

    @JvmStatic
    fun navigationFragment(postcard: Postcard, context: Context) = postcard.navigation(context) as Fragment

    @JvmStatic
    fun navigationFragment(postcard: Postcard)=postcard.navigation() as Fragment


    @JvmStatic
    fun navigation(context: Context?, path: String) {
        // Unlike navigation(path), this adds no animType extra.
        ARouter.getInstance().build(path).navigation(context)
    }

    @JvmStatic
    fun navigation(postcard: Postcard) {
        postcard.navigation()
    }

    @JvmStatic
    fun navigation(postcard: Postcard, activity: Activity?) {
            // A null activity means nothing is navigated.
            activity?.run { postcard.navigation(this) }
    }

    @JvmStatic
    fun navigation(postcard: Postcard, activity: Activity,requestCode: Int) {
        // Passing the activity with a request code lets ARouter start the target for a result
        // delivered back to that activity.
        postcard.navigation(activity,requestCode)
    }

}
