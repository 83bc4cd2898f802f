/*
 * Blurs an ImageView in place. It draws the view's current contents into a bitmap of the same
 * size, runs RenderScript's intrinsic blur over that bitmap, then copies the result back and sets
 * it as the image.
 */
package com.solravio.ralnevex.base.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.ImageView

/**
 * ImageView背景虚化
 * @param radius 需要虚化的程度，值越大，虚化的越厉害
 */
fun ImageView.freezeAndBlur(radius: Int = 25){
  // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects zero
  // dimensions, so the call does nothing.
  if (width == 0 || height == 0) {
    return
  }
  val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  val canvas = Canvas(createBitmap)
  draw(canvas)
  val renderScript = RenderScript.create(context)
  val inputAllocation = Allocation.createFromBitmap(renderScript, createBitmap)
  val outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)
  val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
    renderScript,
    Element.U8_4(renderScript)
  )
  scriptIntrinsicBlur.setRadius(radius.toFloat())
  scriptIntrinsicBlur.setInput(inputAllocation)
  scriptIntrinsicBlur.forEach(outputAllocation)
  outputAllocation.copyTo(createBitmap)
  setImageBitmap(createBitmap)
  // Only the RenderScript context is destroyed here.
  renderScript.destroy()
}
