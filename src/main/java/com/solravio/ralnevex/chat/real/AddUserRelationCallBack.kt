/*
 * Processes the friend-relation response for ChatActivity. On code 0 it stores the whole relation
 * list through AppDataManager. It then looks for the entry matching the activity's chatGaGaId, and
 * if that entry's relation is 1 it marks the contact as a friend and hides the top message bar.
 */
package com.solravio.ralnevex.chat.real

import android.text.TextUtils
import android.view.View
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.data.AppDataManager
import com.solravio.ralnevex.base.sys.pojo.user.UserFriendRelationResponse
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi

class AddUserRelationCallBack(private val activity: ChatActivity) : ApiCallback<UserFriendRelationResponse>() {
    override fun onSuccess(code: Int, response: UserFriendRelationResponse) {
        if (code == 0) {
            AppDataManager.getInstance().insertUserRelationList(response.data.friendRelation, null)
            for (bean in response.data.friendRelation) {
                // TextUtils.equals treats two nulls as equal, and every matching entry repeats the
                // same update, so duplicates are harmless.
                if (TextUtils.equals(bean.getfGagaId(), activity.chatGaGaId)) {
                    if (bean.getRelation() == 1) {
                        // The contact is marked a friend too, so the bar's pending rebind (isFriend 3) keeps it hidden.
                        ChatApi.get().chatApiData.contact?.isFriend = 1
                        activity.dataBinding.topMessage.llChatTopMessage.visibility = View.GONE
                    }
                }
            }
        }
    }
}
