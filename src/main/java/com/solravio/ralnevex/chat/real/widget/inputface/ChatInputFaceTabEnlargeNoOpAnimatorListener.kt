/*
 * Empty Animator.AnimatorListener. Attaching it changes nothing about an animation, so any
 * reaction to start, end, cancel or repeat has to be written into these bodies.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import android.animation.Animator

/**
 * No-op listener that ignores every animation callback.
 */
class ChatInputFaceTabEnlargeNoOpAnimatorListener : Animator.AnimatorListener {
	override fun onAnimationStart(animator: Animator) {}
	override fun onAnimationEnd(animator: Animator) {}
	override fun onAnimationCancel(animator: Animator) {}
	override fun onAnimationRepeat(animator: Animator) {}
}
