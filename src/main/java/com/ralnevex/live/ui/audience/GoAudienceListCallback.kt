/*
 * Turns the room's audience list into join messages for the fragment. Each response becomes a user
 * info record built from its id, number, nickname, avatar and IM fields. The record also gets the
 * local app version and no guardian level, and the response score is added.
 */
package com.ralnevex.live.ui.audience

import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.data.model.live.GuardianLevelName
import com.solravio.ralnevex.data.model.live.LiveAudienceInfoResponse
import com.ralnevex.live.common.widget.TCUserAvatarListAdapter
import com.ralnevex.live.liveroom.IMLVBLiveRoomListener
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo

import java.util.ArrayList

class GoAudienceListCallback(private val fragment: LiveAudienceFragment) : IMLVBLiveRoomListener.GetAudienceListCallback {
    override fun onSuccess(audienceInfoList: ArrayList<LiveAudienceInfoResponse>) {
        // An empty list does nothing.
        if (audienceInfoList.size > 0) {
            // Walks the list from its end, so [A, B, C] reaches the fragment as C, then B, then A.
            for (response in audienceInfoList.reversed()) {
                // The flags true and false are passed to the fragment unchanged for every entry in
                // this list.
                fragment.handleAudienceJoinMsg(
                    TCUserAvatarListAdapter.AudienceItemResponse(
                        LiveBaseUserInfo(
                            response.longId,
                            response.gagaNo,
                            response.nickName,
                            response.avatarUrl,
                            response.imUser,
                            SystemInfo.getAppVersion().toString(),
                            GuardianLevelName.NONE
                        ),
                        response.score
                    ), true, false
                )
            }
        }
    }

    override fun onError(errCode: Int, errInfo: String) {

    }

}
