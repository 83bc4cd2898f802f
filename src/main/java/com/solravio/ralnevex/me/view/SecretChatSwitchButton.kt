/*
 * Animated two-state switch made of four image layers from an inflated layout: closed and open
 * bottom layers, and closed and open top layers. animateToOpen and animateToClosed cross-fade
 * these layers and slide both top layers together, all started from one slide animator, while
 * switchButtonClick toggles or sets the state. isOpening and isClosing keep a reverse animation
 * from starting while the other one runs.
 */
package com.solravio.ralnevex.me.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.sys.util.Util
import kotlin.text.contains

class SecretChatSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These are nullable only until initViews runs from init, and the animate methods dereference
     * them with !!.
     */
    var ivSecretSwitchCloseBottom: ImageView? = null
    var ivSecretSwitchOpenBottom: ImageView? = null
    var ivSecretSwitchCloseTop: ImageView? = null
    var ivSecretSwitchOpenTop: ImageView? = null

    /**
     * Set when an animation is requested, not when it finishes, so it already reads true during
     * the opening animation.
     */
    var secretSwitchOpen=false

    /**
     * True while the opening slide runs, and animateToClosed returns early while it is set.
     */
    private var isOpening = false
    /**
     * The matching guard for the other direction: it blocks animateToOpen while the closing slide
     * runs.
     */
    private var isClosing = false

    init {
        initViews()
    }


    fun initViews() {
        // Inflates the layout into this LinearLayout itself, so the four views are found on this
        // view.
        inflate(context, R.layout.layout_secret_chat_switch_button, this)
        ivSecretSwitchCloseBottom =
            findViewById<ImageView>(R.id.iv_secret_chat_switch_close_bottom)
        ivSecretSwitchOpenBottom = findViewById<ImageView>(R.id.iv_secret_chat_switch_open_bottom)

        ivSecretSwitchCloseTop = findViewById<ImageView>(R.id.iv_secret_chat_switch_close_top)
        ivSecretSwitchOpenTop = findViewById<ImageView>(R.id.iv_secret_chat_switch_open_top)

    }

    fun animateToClosed() {
        if (isOpening) return
        // 执行闭合动画
        ivSecretSwitchCloseBottom!!.alpha = 0f
        ivSecretSwitchCloseTop!!.alpha = 0f
        ivSecretSwitchCloseBottom!!.visibility = View.VISIBLE
        ivSecretSwitchCloseTop!!.visibility = View.VISIBLE
        // 淡出开启图像
        val fadeOutOpenBottom = ObjectAnimator.ofFloat(ivSecretSwitchOpenBottom, "alpha", 1f, 0f)

        // 淡入关闭图像
        val fadeInCloseBottom = ObjectAnimator.ofFloat(ivSecretSwitchCloseBottom, "alpha", 0f, 1f)

        // 移动圆点
        val slide1 = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "translationX", 0f)
        val slide2 = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "translationX", 0f)

        // 淡出开启上图层
        val fadeOutOpenTop = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "alpha", 1f, 0f)

        val fadeInCloseTop = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "alpha", 0f, 1f)

        // 设置动画时长
        fadeOutOpenBottom.duration = 500
        fadeInCloseBottom.duration = 500
        slide1.duration = 500
        slide2.duration = 500
        // The top-layer fades last 200 ms against 500 ms for the slide, so the top image swaps
        // early in its travel.
        fadeOutOpenTop.duration = 200
        fadeInCloseTop.duration = 200





        // 同时执行动画
        slide1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isClosing = true
                fadeOutOpenBottom.start()
                fadeInCloseBottom.start()
                slide2.start()
                fadeOutOpenTop.start()
                fadeInCloseTop.start()
            }

            override fun onAnimationEnd(animation: Animator) {
                isClosing = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        slide1.start()

        // Reached only when the isOpening guard passed, and the flag flips at once while the
        // layers are still animating.
        secretSwitchOpen =false

    }

    fun animateToOpen() {
        if (isClosing) return
        // 执行开启动画
        ivSecretSwitchOpenBottom!!.alpha = 0f
        ivSecretSwitchOpenTop!!.alpha = 0f
        ivSecretSwitchOpenBottom!!.visibility = View.VISIBLE
        ivSecretSwitchOpenTop!!.visibility = View.VISIBLE
        // 淡出关闭图像
        val fadeOutCloseBottom = ObjectAnimator.ofFloat(ivSecretSwitchCloseBottom, "alpha", 1f, 0f)

        // 淡入开启图像
        val fadeInOpenBottom = ObjectAnimator.ofFloat(ivSecretSwitchOpenBottom, "alpha", 0f, 1f)

        // 移动圆点
        val slide1: ObjectAnimator
        // When the server language string contains "ar", both top layers slide to -50 instead of
        // 50, which mirrors the switch.
        if (Util.getLanguage_Server(context).contains("ar")) {
            slide1 = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "translationX", -50f)
        } else {
            slide1 = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "translationX", 50f)
        }
        val slide2: ObjectAnimator
        if (Util.getLanguage_Server(context).contains("ar")) {
            slide2 = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "translationX", -50f)
        } else {
            slide2 = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "translationX", 50f)
        }

        // 淡出关闭上图层
        val fadeOutCloseTop = ObjectAnimator.ofFloat(ivSecretSwitchCloseTop, "alpha", 1f, 0f)

        val fadeInOpenTop = ObjectAnimator.ofFloat(ivSecretSwitchOpenTop, "alpha", 0f, 1f)

        // 设置动画时长
        fadeOutCloseBottom.duration = 500
        fadeInOpenBottom.duration = 500
        slide1.duration = 500
        slide2.duration = 500
        fadeOutCloseTop.duration = 200
        fadeInOpenTop.duration = 200


        // 同时执行动画
        slide1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isOpening = true
                fadeOutCloseBottom.start()
                fadeInOpenBottom.start()
                slide2.start()
                fadeOutCloseTop.start()
                fadeInOpenTop.start()
            }

            override fun onAnimationEnd(animation: Animator) {
                isOpening = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        slide1.start()

        secretSwitchOpen =true

    }


    /**
     * Toggles based on the recorded state. If the matching guard rejects the animation,
     * secretSwitchOpen stays unchanged.
     */
    fun switchButtonClick() {
        if (secretSwitchOpen) {
            animateToClosed()
        } else {
            animateToOpen()
        }
    }

    /**
     * Does nothing when already at targetState; otherwise one toggle reaches it. For example, with
     * open=false and target=true it calls animateToOpen.
     */
    fun switchButtonClick(targetState: Boolean) {
        if (secretSwitchOpen == targetState) return
        switchButtonClick()
    }
}
