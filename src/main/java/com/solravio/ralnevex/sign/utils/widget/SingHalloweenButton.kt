/*
 * Inflates its festival layout into itself on construction and shows itself only while
 * FestivalManager.logRegSwitch() returns true, otherwise it is GONE. The secondary constructors
 * all chain to the four-argument one, so init runs once per instance.
 */
package com.solravio.ralnevex.sign.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.solravio.ralnevex.base.festival.FestivalManager
import com.solravio.ralnevex.sign.R

class SingHalloweenButton(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    init {
        initView()
    }

    /**
     * Calling this again would inflate a second copy of the layout; visibility reflects the switch
     * only at call time.
     */
    fun initView() {
        inflate(context, R.layout.sign_layout_halloween_button, this)
        visibility = if (FestivalManager.logRegSwitch()) VISIBLE else GONE
    }
}
