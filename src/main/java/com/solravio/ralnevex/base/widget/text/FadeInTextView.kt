package com.solravio.ralnevex.base.widget.text

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a reply as if typed: after setTextString, startFadeInAnimation reveals it character by
 * character.
 */
class FadeInTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: String = ""
    private var animator: ValueAnimator? = null

    fun setTextString(text: String?): FadeInTextView {
        fullText = text ?: ""
        return this
    }

    /** About 50 ms a character; the whole text shows at the end. */
    fun startFadeInAnimation(): FadeInTextView {
        stopFadeInAnimation()
        val anim = ValueAnimator.ofInt(0, fullText.length)
        anim.duration = fullText.length * 50L
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener { text = fullText.substring(0, it.animatedValue as Int) }
        animator = anim
        anim.start()
        return this
    }

    /** Ends a running animation and leaves the view as it is. */
    fun stopFadeInAnimation() {
        animator?.cancel()
        animator = null
    }
}
