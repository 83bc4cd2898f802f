/*
 * Receives chat-room callbacks from the Hyphenate IM SDK and passes join and exit events on to one
 * LiveRoomMsgListener. The companion object creates a single shared instance the first time it is
 * asked for. Until setIMMessageListener is called, forwarded events are dropped by the safe calls.
 * A join with a non-empty ext string is parsed as JSON into a LiveBaseUserInfo and sent as a group
 * text message, while an exit sends the raw ext tagged "exit". The other room callbacks do
 * nothing.
 */
package com.ralnevex.live.message

import android.util.Log
import com.hyphenate.EMChatRoomChangeListener
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo
import org.json.JSONObject

class HxChatRoomListener : EMChatRoomChangeListener {

    /**
     * Holds one listener at a time; a new call replaces the previous one and passing null detaches
     * it.
     */
    private var messageListener: LiveRoomMsgListener? = null

    companion object {
        private var sharedInstance: HxChatRoomListener? = null
        fun getInstance(): HxChatRoomListener? {
            if (sharedInstance == null) {
                sharedInstance = HxChatRoomListener()
            }
            return sharedInstance
        }

        /**
         * getInstance assigns the field before returning it, so the non-null assertion holds here.
         */
        fun get(): HxChatRoomListener {
            return getInstance()!!
        }
    }

    fun setIMMessageListener(messageListener: LiveRoomMsgListener?) {
        this.messageListener = messageListener
    }

    override fun onChatRoomDestroyed(roomId: String?, roomName: String?) {

    }

    override fun onMemberJoined(roomId: String?, participant: String?) {
        Log.d("HxChatRoomListener", "onMemberJoined: $roomId====$participant")
    }

    override fun onMemberJoined(roomId: String, participant: String, ext: String) {
        Log.d("HxChatRoomListener", "onMemberJoined roomId:$roomId participant:$participant ext:${ext}")
        // An empty ext carries no profile, so nothing is forwarded; a non-empty ext that is not
        // valid JSON makes JSONObject throw.
        if (ext.length == 0) return
        (JSONObject(ext)).apply {
            // Missing keys become empty strings rather than null, so the user info never receives
            // null for these four fields.
            val gagaId = optString("gagaId", "")
            val audienceId = optString("audienceId", "")
            val nickName = optString("nickName", "")
            val avatarUrl = optString("avatarUrl", "")


            // The IM participant id is added to the parsed fields, with a fixed "0" and null
            // filling the last two arguments.
            val liveBaseUserInfo = LiveBaseUserInfo(gagaId, audienceId, nickName, avatarUrl, participant, "0", null)
            messageListener?.onGroupTextMessage(roomId, liveBaseUserInfo, null)
        }
    }

    override fun onMemberExited(roomId: String?, participant: String?, ext: String?) {
        // The exit ext is passed through unparsed and may be null; the receiver tells exits apart
        // only by the "exit" tag.
        messageListener?.onGroupCustomMessage(roomId, ext, "exit")
    }

    override fun onRemovedFromChatRoom(reason: Int, roomId: String?, participant: String?, roomName: String?) {

    }

    override fun onMuteListAdded(chatRoomId: String?, mutes: MutableList<String>?, expireTime: Long) {

    }

    override fun onMuteListRemoved(chatRoomId: String?, mutes: MutableList<String>?) {

    }

    override fun onWhiteListAdded(chatRoomId: String?, whitelist: MutableList<String>?) {

    }

    override fun onWhiteListRemoved(chatRoomId: String?, whitelist: MutableList<String>?) {

    }

    override fun onAllMemberMuteStateChanged(chatRoomId: String?, isAllMuted: Boolean) {

    }

    override fun onAdminAdded(chatRoomId: String?, admin: String?) {

    }

    override fun onAdminRemoved(chatRoomId: String?, admin: String?) {

    }

    override fun onOwnerChanged(roomId: String?, newOwner: String?, oldOwner: String?) {

    }

    override fun onAnnouncementChanged(chatRoomId: String?, announcement: String?) {

    }
}
