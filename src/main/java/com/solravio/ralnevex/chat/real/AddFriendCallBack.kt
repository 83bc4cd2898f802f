/*
 * Handles the add-friend request result for ChatActivity. Both outcomes first dismiss the
 * activity's dialog, and failure then shows the server message. On success with code 0, it marks
 * the current contact as a friend, pushes the contact to the view model and hides the top
 * bind-phone/add-friend bar.
 */
package com.solravio.ralnevex.chat.real

import android.view.View
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi

/**
 * description:加好友回调
 */

class AddFriendCallBack(private val activity: ChatActivity) : ApiCallback<String>() {
    override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)
        activity.dismissDialog()
        CustomToast.showMessage(message)
    }

    override fun onSuccess(code: Int, result: String?) {
        activity.dismissDialog()
        // Any non-zero code counts as a failure even though onSuccess ran, and shows the generic
        // operation-failed toast.
        if (code == 0) {
            if (ChatApi.get().chatApiData.contact != null) {
                //修改当前会话联系人为好友
                ChatApi.get().chatApiData.contact?.setIsFriend(1)
                //更新当前数据
                activity.viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
            }
            ChatApi.get().chatApiData.contact
            //隐藏绑定手机/加好友提示布局
            activity.dataBinding.topMessage.bindPhoneLayout.rlChatTopMessage.visibility = View.GONE
        } else {
            CustomToast.showMessage(activity.getString(R.string.operation_faile))
        }
    }
}
