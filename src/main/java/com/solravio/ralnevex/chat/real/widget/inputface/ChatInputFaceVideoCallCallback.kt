/*
 * After a permission grant succeeds, it collapses the input panel with a default HideInputState.
 * It then asks the view model to invite a video call from the face's activity.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.chat.real.ui.body.HideInputState

class ChatInputFaceVideoCallCallback(private val face: ChatInputFace) :
PermissionListenerCallBack() {
	override fun success() {
		if (face.binding.vm!!.callBack != null) {
			face.binding.vm!!.callBack?.changeInputState(HideInputState())
		}
		face.binding.vm!!.inviteVideoCall(face.mActivity)
	}
}
