/*
 * Runs after a permission grant succeeds. It makes sure the album panel holds a BottomAlbumView,
 * then toggles the hidden input area between this tab and no tab. It does the toggle by sending a
 * new HideInputState to the view model's callback.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType
import com.solravio.ralnevex.chat.real.ui.body.HideInputState
import com.solravio.ralnevex.chat.real.widget.bottomselect.album.BottomAlbumView
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack

class ChatInputFaceEnlargeAlbumCallback(
	private val face: ChatInputFace,
	private val bean: ChatTabBean
) : PermissionListenerCallBack() {
	override fun success() {
		// The album view is built only on the first grant. Later grants reuse the child already in
		// albumContent, so repeated taps never stack views.
		if (face.binding.albumContent.childCount == 0) {
			val view =
				BottomAlbumView(face.context, face.binding.vm!!.chatInfo)
			face.binding.albumContent.addView(view)
		}
		// Tabs are compared by identity: if this tab is already open, NONE closes the panel. A
		// null vm throws here; a null callBack silently skips.
		if (face.currentHideInputState.chatTabItemType === bean.tabItemType) {
			face.binding.vm!!.callBack?.changeInputState(
				HideInputState().setChatTabItemType(
					ChatTabItemType.NONE
				)
			)
		} else {
			face.binding.vm!!.callBack?.changeInputState(
				HideInputState().setChatTabItemType(
					bean.tabItemType
				)
			)
		}
	}
}
