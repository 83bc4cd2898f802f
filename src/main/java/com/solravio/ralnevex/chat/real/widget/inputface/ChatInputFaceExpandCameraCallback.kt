/*
 * Runs once permission is granted. It sets up a picture builder for a single camera capture,
 * tagged with the face's TAG, and launches it from the chat's context. Blur is turned on only when
 * Util.burnSwitch() is true and the chat is not a group, not isGaga and not a service chat.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.base.sys.util.Util
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder

class ChatInputFaceExpandCameraCallback(private val face: ChatInputFace) : PermissionListenerCallBack() {
	/**
	 * Runs once permission is granted and opens the camera directly instead of the album.
	 */
	override fun success() {
		PictureBuilder.Builder()
			.engine(GlideEngine.createGlideEngine())
			.camera(true)
			.isOriginalControl(false)
			.selectionMode(0)
			.setTag(face.TAG).enableBlur(
                if (Util.burnSwitch() && !face.binding.vm!!.chatInfo.isGroup && !face.binding.vm!!.chatInfo.isGaga && !face.binding.vm!!.chatInfo.isService)
                    true
                else
                    false
            )
			.iniConfig()
			.builder().goCamer(face.binding.vm!!.chatInfo.context)
	}
}
