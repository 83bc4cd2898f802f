/*
 * Runs after a permission grant succeeds and toggles the hidden input panel for this bean's tab by
 * handing a new HideInputState to the view model's callback.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType
import com.solravio.ralnevex.chat.real.ui.body.HideInputState
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean

class ChatInputFaceExpandPanelToggleCallback(
	private val face: ChatInputFace,
	private val bean: ChatTabBean
) : PermissionListenerCallBack() {
	override fun success() {
		// The check compares identity: when the open tab is this one, NONE closes it, and
		// otherwise this tab opens. A null vm throws.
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
