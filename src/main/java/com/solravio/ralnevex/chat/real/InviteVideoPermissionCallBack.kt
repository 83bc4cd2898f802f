/*
 * After the permission is granted, hides the chat input through the view model's callBack if one
 * is set, then starts a video-call invite from the activity.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.chat.real.ui.body.HideInputState

class InviteVideoPermissionCallBack(private val activity: ChatActivity) : PermissionListenerCallBack() {
    override fun success() {
        if (activity.viewModel.callBack != null) {
            activity.viewModel.callBack?.changeInputState(HideInputState());
        }
        activity.viewModel.inviteVideoCall(activity);
    }
}
