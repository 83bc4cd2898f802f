/*
 * Paints the text with a horizontal two-colour gradient, set on the paint just before the normal
 * draw and removed right after.
 */
package com.solravio.ralnevex.base.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class VipGradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    public override fun onDraw(canvas: Canvas) {
        // Built from the current width on each draw, so resizes are followed; CLAMP keeps the end
        // colours past the edges.
        paint.shader = LinearGradient(
            0F, 0F, width.toFloat(), 0F,
            intArrayOf(Color.parseColor("#FFF7E07C"), Color.parseColor("#FFD18B00")), null,
            Shader.TileMode.CLAMP
        )
        super.onDraw(canvas)
        // Clearing the shader stops later uses of this paint from keeping the gradient.
        paint.shader = null
    }
}
